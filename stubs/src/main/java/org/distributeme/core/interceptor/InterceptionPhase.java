// Stand-in for org.distributeme (not on Maven Central here): the phase an interceptor is called in.
package org.distributeme.core.interceptor;

public enum InterceptionPhase {
	BEFORE_SERVANT_CALL, AFTER_SERVANT_CALL
}
