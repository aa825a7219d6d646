package net.landeza.anosite.gen.shared.service;

import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.landeza.anodoc.data.Module;
import net.landeza.anodoc.service.ModuleService;
import net.landeza.asg.util.listener.IModuleListener;

/**
 * Base of the services that keep their documents in an anodoc module.
 */
public class BasicCMSService extends BasicService {

	/**
	 * Each list is copy-on-write, so a listener can be added while others are being notified.
	 */
	private final Map<String, List<IModuleListener>> moduleListeners = new ConcurrentHashMap<String, List<IModuleListener>>();

	private final Map<String, Module> loadedModules = new ConcurrentHashMap<String, Module>();

	protected void addModuleListener(String moduleId, IModuleListener listener){
		moduleListeners.computeIfAbsent(moduleId, k -> new CopyOnWriteArrayList<IModuleListener>()).add(listener);
	}

	/**
	 * A module the storage (re)loaded since the last call is reported to the module's listeners.
	 */
	protected Module getModule(String moduleId){
		Module module = ModuleService.getInstance().getModule(moduleId);
		// Compared by identity: the first call for a module and every new instance from storage
		// notify the listeners; ConcurrentHashMap rejects a null module.
		if (loadedModules.put(moduleId, module) != module)
			for (IModuleListener listener : moduleListeners.getOrDefault(moduleId, List.of()))
				listener.moduleLoaded(module);
		return module;
	}

	protected void updateModule(Module module){
		ModuleService.getInstance().storeModule(module);
		// Remembering the stored instance keeps the next getModule from reporting this service's
		// own store as a reload.
		loadedModules.put(module.getId(), module);
	}
}
