// Stand-in for org.distributeme (not on Maven Central here): one call on the server side, with the context map that travels back to the caller.
package org.distributeme.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerSideCallContext {

	private final String methodName;
	private final HashMap<Object, Object> transportableCallContext = new HashMap<>();
	private String serviceId;
	private List<Object> parameters;

	public ServerSideCallContext(String methodName, Map<?, ?> aTransportableCallContext) {
		this.methodName = methodName;
		if (aTransportableCallContext != null)
			transportableCallContext.putAll(aTransportableCallContext);
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setParameters(List<Object> parameters) {
		this.parameters = parameters;
	}

	public HashMap<Object, Object> getTransportableCallContext() {
		return transportableCallContext;
	}
}
