// Stand-in for org.distributeme (not on Maven Central here): the descriptors of the services this JVM serves.
package org.distributeme.core.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.distributeme.core.ServiceDescriptor;

public final class LocalServiceDescriptorStore {

	private static final LocalServiceDescriptorStore INSTANCE = new LocalServiceDescriptorStore();

	private final List<ServiceDescriptor> descriptors = new CopyOnWriteArrayList<>();

	private LocalServiceDescriptorStore() {
	}

	public static LocalServiceDescriptorStore getInstance() {
		return INSTANCE;
	}

	public void addServiceDescriptor(ServiceDescriptor descriptor) {
		descriptors.add(descriptor);
	}
}
