/*
 * Rebuilds the layout-data module and makes the empty document for a list: the id of the list
 * decides between a PageStyleDocument and a PageLayoutDocument.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

public class ModuleASLayoutDataFactory extends AbstractModuleFactory{
	
	/**
	 * ownerId and copyId are not used; a new module with the fixed module id is returned each
	 * time.
	 */
	public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId){
		return new ModuleASLayoutData();
	}
	
	public Document createDocument(String id, DataHolder context){
		if (context.getId().equals(ModuleASLayoutData.LIST_PAGESTYLE))
			return new PageStyleDocument(id);
		if (context.getId().equals(ModuleASLayoutData.LIST_PAGELAYOUT))
			return new PageLayoutDocument(id);
		// Any other list id has no document type here, so an exception naming that list is thrown.
		throw new RuntimeException("Unexpected document in list:"+context.getId());
	}
}
