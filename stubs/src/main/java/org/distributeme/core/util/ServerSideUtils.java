// Stand-in for org.distributeme (not on Maven Central here): JVM set-up of a server.
package org.distributeme.core.util;

public final class ServerSideUtils {

	private ServerSideUtils() {
	}

	/** No security manager is required: the services load no code from their callers. */
	public static void setSecurityManagerIfRequired() {
	}
}
