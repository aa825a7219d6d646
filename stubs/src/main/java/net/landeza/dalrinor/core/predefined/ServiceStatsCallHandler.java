// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): counts a call and hands it to the servant.
package net.landeza.dalrinor.core.predefined;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ServiceStatsCallHandler {

	/** The servant's own exception reaches the caller unchanged. */
	public Object invoke(Object target, Method method, Object[] args, ServiceStats stats) throws Throwable {
		stats.addRequest();
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			stats.notifyError();
			throw e.getCause();
		}
	}
}
