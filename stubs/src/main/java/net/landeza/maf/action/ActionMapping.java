// Stand-in for net.landeza.maf's action mapping (the maker's library is not available): a mapping name, its action class and its named forwards.
package net.landeza.maf.action;

import java.util.HashMap;
import java.util.Map;

public class ActionMapping {

	private final String name;
	private final String actionClassName;
	private final Map<String, ActionCommand> commands = new HashMap<>();

	public ActionMapping(String name, String actionClassName, ActionCommand... commands) {
		this.name = name;
		this.actionClassName = actionClassName;
		for (ActionCommand c : commands)
			if (c instanceof CommandForward f)
				this.commands.put(f.getName(), f);
	}

	public String getName() {
		return name;
	}

	/** The request path of this mapping: "/" and the mapping name. */
	public String getPath() {
		return "/" + name;
	}

	public String getActionClassName() {
		return actionClassName;
	}

	public ActionCommand findCommand(String commandName) {
		return commands.get(commandName);
	}

	/** The forward named "success", or null if the mapping declares none. */
	public ActionCommand success() {
		return findCommand("success");
	}
}
