// Stand-in for net.landeza.maf's named forward (the maker's library is not available): the filter forwards the request to its path.
package net.landeza.maf.action;

public class CommandForward implements ActionCommand {

	private final String name;
	private final String path;

	public CommandForward(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
}
