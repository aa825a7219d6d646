// Stand-in for org.distributeme (not on Maven Central here): tells the listeners that the server stops.
package org.distributeme.core.listener;

import java.util.List;

import org.slf4j.LoggerFactory;

public class ServerLifecycleListenerShutdownHook extends Thread {

	private final List<ServerLifecycleListener> listeners;

	public ServerLifecycleListenerShutdownHook(List<ServerLifecycleListener> listeners) {
		this.listeners = listeners;
	}

	@Override
	public void run() {
		for (ServerLifecycleListener l : listeners) {
			try {
				l.beforeShutdown();
			} catch (Exception e) {
				LoggerFactory.getLogger(ServerLifecycleListenerShutdownHook.class).error("beforeShutdown failed on " + l, e);
			}
		}
	}
}
