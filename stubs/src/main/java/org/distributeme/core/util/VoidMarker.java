// Stand-in for org.distributeme (not on Maven Central here): the result of a void remote call.
package org.distributeme.core.util;

public enum VoidMarker {
	VOID
}
