// Stand-in for org.distributeme (not on Maven Central here): the lifecycle listeners of this JVM.
package org.distributeme.core.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {

	private static final ListenerRegistry INSTANCE = new ListenerRegistry();

	private final List<ServerLifecycleListener> serverLifecycleListeners = new CopyOnWriteArrayList<>();

	private ListenerRegistry() {
	}

	public static ListenerRegistry getInstance() {
		return INSTANCE;
	}

	public List<ServerLifecycleListener> getServerLifecycleListeners() {
		return serverLifecycleListeners;
	}
}
