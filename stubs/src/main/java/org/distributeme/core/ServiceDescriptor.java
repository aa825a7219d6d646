// Stand-in for org.distributeme (not on Maven Central here): where a service instance can be reached.
package org.distributeme.core;

import java.io.Serializable;

public class ServiceDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum Protocol {
		RMI
	}

	private final Protocol protocol;
	private final String serviceId;
	private final String instanceId;
	private final String host;
	private final int port;

	public ServiceDescriptor(Protocol protocol, String serviceId, String instanceId, String host, int port) {
		this.protocol = protocol;
		this.serviceId = serviceId;
		this.instanceId = instanceId;
		this.host = host;
		this.port = port;
	}

	@Override
	public String toString() {
		return protocol.name().toLowerCase() + "://" + host + ":" + port + "/" + serviceId + "." + instanceId;
	}
}
