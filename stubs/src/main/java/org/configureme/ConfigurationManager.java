// Stand-in for org.configureme's ConfigurationManager (not served here): the default environment, from the system property configureme.defaultEnvironment ("dev" if unset).
package org.configureme;

public enum ConfigurationManager {
	INSTANCE;

	public Environment getDefaultEnvironment() {
		return new Environment(System.getProperty("configureme.defaultEnvironment", "dev"));
	}
}
