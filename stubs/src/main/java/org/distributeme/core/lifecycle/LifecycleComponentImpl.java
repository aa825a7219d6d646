// Stand-in for org.distributeme (not on Maven Central here): the public services of this JVM by service id.
package org.distributeme.core.lifecycle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum LifecycleComponentImpl {
	INSTANCE;

	private final Map<String, Object> publicServices = new ConcurrentHashMap<>();

	public void registerPublicService(String serviceId, Object service) {
		publicServices.put(serviceId, service);
	}
}
