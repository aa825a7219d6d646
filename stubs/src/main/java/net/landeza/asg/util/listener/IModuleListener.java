// Stand-in for net.landeza.asg's IModuleListener (the maker's library is not available): told when a module was (re)loaded from storage.
package net.landeza.asg.util.listener;

import net.landeza.anodoc.data.Module;

public interface IModuleListener {
	void moduleLoaded(Module module);
}
