// Stand-in for org.distributeme (not on Maven Central here): the transporter agent support service, which this machine does not offer (servers may skip it).
package org.distributeme.agents.transporter.generated;

public final class TransporterServer {

	private TransporterServer() {
	}

	public static void init() {
	}

	public static void createServiceAndRegisterLocally() {
	}
}
