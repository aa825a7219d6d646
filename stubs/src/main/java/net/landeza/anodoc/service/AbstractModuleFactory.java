// Stand-in for net.landeza.anodoc's AbstractModuleFactory (the maker's library is not available): makes a module's empty instance and its documents by list.
package net.landeza.anodoc.service;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.data.Module;

public abstract class AbstractModuleFactory {

	/** A new, empty module. */
	public abstract Module recreateModule(String ownerId, String copyId);

	/** A new, empty document with the given id for the given list. */
	public abstract Document createDocument(String id, DataHolder context);
}
