/*
 * Rebuilds this module and its documents. recreateModule returns a new ModuleASWebData and ignores
 * ownerId and copyId, and createDocument picks the document class from the id of the list that
 * holds it.
 */
package net.landeza.anosite.gen.aswebdata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

public class ModuleASWebDataFactory extends AbstractModuleFactory{
	
	public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId){
		return new ModuleASWebData();
	}
	
	/**
	 * Only the three list names of ModuleASWebData are accepted; any other list id throws a
	 * RuntimeException naming it.
	 */
	public Document createDocument(String id, DataHolder context){
		if (context.getId().equals(ModuleASWebData.LIST_PAGEX))
			return new PagexDocument(id);
		if (context.getId().equals(ModuleASWebData.LIST_BOX))
			return new BoxDocument(id);
		if (context.getId().equals(ModuleASWebData.LIST_ATTRIBUTE))
			return new AttributeDocument(id);
		throw new RuntimeException("Unexpected document in list:"+context.getId());
	}
}
