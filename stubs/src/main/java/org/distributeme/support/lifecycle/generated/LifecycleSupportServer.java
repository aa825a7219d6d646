// Stand-in for org.distributeme (not on Maven Central here): the lifecycle support support service, which this machine does not offer (servers may skip it).
package org.distributeme.support.lifecycle.generated;

public final class LifecycleSupportServer {

	private LifecycleSupportServer() {
	}

	public static void init() {
	}

	public static void createServiceAndRegisterLocally() {
	}
}
