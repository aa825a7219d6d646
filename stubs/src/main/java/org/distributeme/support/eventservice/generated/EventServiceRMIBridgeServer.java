// Stand-in for org.distributeme (not on Maven Central here): the event service bridge support service, which this machine does not offer (servers may skip it).
package org.distributeme.support.eventservice.generated;

public final class EventServiceRMIBridgeServer {

	private EventServiceRMIBridgeServer() {
	}

	public static void init() {
	}

	public static void createServiceAndRegisterLocally() {
	}
}
