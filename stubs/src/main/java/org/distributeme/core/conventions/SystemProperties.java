// Stand-in for org.distributeme (not on Maven Central here): the server settings, read from system properties.
package org.distributeme.core.conventions;

public enum SystemProperties {
	/** Port the services are exported on; 0 takes any free one. */
	SERVICE_BINDING_PORT("serviceBindingPort", "0"),
	/** Port of the local RMI registry; 0 takes any free one. */
	LOCAL_RMI_REGISTRY_PORT("localRmiRegistryPort", "0"),
	/** True when there is no central registry to announce the services to. */
	SKIP_CENTRAL_REGISTRY("skipCentralRegistry", "false");

	private final String key;
	private final String defaultValue;

	SystemProperties(String key, String defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public int getAsInt() {
		return Integer.parseInt(System.getProperty(key, defaultValue));
	}

	public boolean getAsBoolean() {
		return Boolean.parseBoolean(System.getProperty(key, defaultValue));
	}
}
