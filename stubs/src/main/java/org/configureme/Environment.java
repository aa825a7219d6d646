// Stand-in for org.configureme's environment (not served here): an environment name such as "dev" or "prod".
package org.configureme;

public class Environment {

	private final String name;

	public Environment(String name) {
		this.name = name;
	}

	public String expandedStringForm() {
		return name;
	}
}
