// Stand-in for org.distributeme (not on Maven Central here): runs when a centrally bound server stops.
package org.distributeme.core;

import org.slf4j.LoggerFactory;

public class ServerShutdownHook extends Thread {

	private final ServiceDescriptor descriptor;

	public ServerShutdownHook(ServiceDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	@Override
	public void run() {
		LoggerFactory.getLogger(ServerShutdownHook.class).info("Shutting down " + descriptor);
	}
}
