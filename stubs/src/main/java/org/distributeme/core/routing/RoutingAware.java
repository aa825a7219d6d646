// Stand-in for org.distributeme (not on Maven Central here): a service that wants to know the id it was bound under.
package org.distributeme.core.routing;

public interface RoutingAware {

	void notifyServiceId(String definedServiceId, String registeredServiceId, String routerParameter, Object routerConfiguration);
}
