// Stand-in for org.distributeme (not on Maven Central here): the central registry. There is none on this machine, so binding fails; servers run with -DskipCentralRegistry=true.
package org.distributeme.core;

public final class RegistryUtil {

	private RegistryUtil() {
	}

	public static ServiceDescriptor createLocalServiceDescription(ServiceDescriptor.Protocol protocol, String serviceId, String instanceId, int port) {
		return new ServiceDescriptor(protocol, serviceId, instanceId, "localhost", port);
	}

	public static boolean bind(ServiceDescriptor descriptor) {
		return false;
	}

	public static String describeRegistry() {
		return "(none: no central registry here, start with -DskipCentralRegistry=true)";
	}
}
