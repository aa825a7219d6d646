// Stand-in for net.landeza.maf's mapping registry (the maker's library is not available): mappings by name, action given as class or class name.
package net.landeza.maf.action;

import java.util.HashMap;
import java.util.Map;

public class ActionMappings {

	private final Map<String, ActionMapping> mappings = new HashMap<>();

	public void addMapping(String name, Class<?> actionClass, ActionCommand... commands) {
		addMapping(name, actionClass.getName(), commands);
	}

	public void addMapping(String name, String actionClassName, ActionCommand... commands) {
		mappings.put(name, new ActionMapping(name, actionClassName, commands));
	}

	public ActionMapping findMapping(String name) {
		return mappings.get(name);
	}
}
