// Stand-in for org.distributeme (not on Maven Central here): gives the name a service is bound under.
package org.distributeme.core.routing;

public interface RegistrationNameProvider {

	String getRegistrationName(String serviceId);
}
