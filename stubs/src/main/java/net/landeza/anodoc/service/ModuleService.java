// Stand-in for net.landeza.anodoc's module storage (the maker's library is not available): keeps each module in memory and saves it as a JSON file in a folder.
package net.landeza.anodoc.service;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.Module;
import net.landeza.anodoc.util.mapper.ObjectMapperUtil;

/**
 * Modules are read from {@code <folder>/<moduleId>.json} on first use; a module never stored starts
 * empty from its registered factory. Documents in lists are rebuilt by the factory, so each list
 * gets its own document class.
 */
public class ModuleService {

	/** System property naming the storage folder. */
	public static final String STORAGE_DIR_PROPERTY = "anodoc.storage.dir";

	private static ModuleService instance;

	private final File folder;
	private final Map<String, AbstractModuleFactory> factories = new HashMap<>();
	private final Map<String, Module> modules = new HashMap<>();

	/** The shared storage in the folder the system property names, by default {@code <java.io.tmpdir>/anodoc}. */
	public static synchronized ModuleService getInstance() {
		if (instance == null)
			instance = new ModuleService(new File(System.getProperty(STORAGE_DIR_PROPERTY,
					new File(System.getProperty("java.io.tmpdir"), "anodoc").getPath())));
		return instance;
	}

	public ModuleService(File folder) {
		this.folder = folder;
	}

	public synchronized void registerModuleFactory(String moduleId, AbstractModuleFactory factory) {
		factories.put(moduleId, factory);
	}

	public synchronized Module getModule(String moduleId) {
		Module module = modules.get(moduleId);
		if (module == null) {
			AbstractModuleFactory factory = factories.get(moduleId);
			if (factory == null)
				throw new IllegalStateException("No module factory registered for " + moduleId);
			File file = fileOf(moduleId);
			try {
				module = file.exists() ? read(file, factory) : factory.recreateModule("", "");
			} catch (IOException e) {
				throw new UncheckedIOException("Cannot read module " + file, e);
			}
			modules.put(moduleId, module);
		}
		return module;
	}

	/** Writes the module to a temporary file, then moves it over the module's file. */
	public synchronized void storeModule(Module module) {
		File file = fileOf(module.getId());
		File tmp = new File(folder, module.getId() + ".json.tmp");
		try {
			Files.createDirectories(folder.toPath());
			ObjectMapperUtil.getMapperInstance().writeValue(tmp, module);
			Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot store module " + file, e);
		}
		modules.put(module.getId(), module);
	}

	private File fileOf(String moduleId) {
		return new File(folder, moduleId + ".json");
	}

	private static Module read(File file, AbstractModuleFactory factory) throws IOException {
		ObjectMapper mapper = ObjectMapperUtil.getMapperInstance();
		ObjectNode root = (ObjectNode) mapper.readTree(file);
		JsonNode lists = root.remove("lists");
		Module module = factory.recreateModule("", "");
		mapper.readerForUpdating(module).readValue(root);
		for (JsonNode listNode : lists) {
			DocumentList<Document> list = new DocumentList<>(listNode.get("id").asText());
			for (JsonNode docNode : listNode.get("documents")) {
				Document doc = factory.createDocument(docNode.get("id").asText(), list);
				mapper.readerForUpdating(doc).readValue(docNode);
				list.addDocument(doc);
			}
			module.putList(list);
		}
		return module;
	}
}
