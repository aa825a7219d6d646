// Stand-in for org.distributeme (not on Maven Central here): called around each servant call.
package org.distributeme.core.interceptor;

import org.distributeme.core.ServerSideCallContext;

public interface ServerSideRequestInterceptor {

	InterceptorResponse beforeServantCall(ServerSideCallContext context, InterceptionContext iContext);

	InterceptorResponse afterServantCall(ServerSideCallContext context, InterceptionContext iContext);
}
