// Stand-in for net.landeza.maf's configurator contract (the maker's library is not available): a web application registers its mappings here.
package net.landeza.maf.action;

public interface ActionMappingsConfigurator {
	void configureActionMappings(ActionMappings mappings);
}
