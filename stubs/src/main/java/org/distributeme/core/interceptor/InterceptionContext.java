// Stand-in for org.distributeme (not on Maven Central here): what interceptors of one call see.
package org.distributeme.core.interceptor;

public class InterceptionContext {

	private InterceptionPhase currentPhase;
	private Object returnValue;

	public void setCurrentPhase(InterceptionPhase currentPhase) {
		this.currentPhase = currentPhase;
	}

	public void setReturnValue(Object returnValue) {
		this.returnValue = returnValue;
	}
}
