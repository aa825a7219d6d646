// Stand-in for org.distributeme (not on Maven Central here): the server-side interceptors of this JVM.
package org.distributeme.core.interceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InterceptorRegistry {

	private static final InterceptorRegistry INSTANCE = new InterceptorRegistry();

	private final List<ServerSideRequestInterceptor> serverSideRequestInterceptors = new CopyOnWriteArrayList<>();

	private InterceptorRegistry() {
	}

	public static InterceptorRegistry getInstance() {
		return INSTANCE;
	}

	public List<ServerSideRequestInterceptor> getServerSideRequestInterceptors() {
		return serverSideRequestInterceptors;
	}
}
