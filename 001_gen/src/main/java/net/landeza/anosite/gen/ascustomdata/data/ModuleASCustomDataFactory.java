/*
 * recreateModule hands back a fresh empty ModuleASCustomData on each call, and createDocument
 * picks the document class from the id of the list that holds the document.
 */
package net.landeza.anosite.gen.ascustomdata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * Supplies new, empty ascustomdata modules and the right document type for each stored list.
 */
public class ModuleASCustomDataFactory extends AbstractModuleFactory{
	
	public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId){
		return new ModuleASCustomData();
	}
	
	public Document createDocument(String id, DataHolder context){
		if (context.getId().equals(ModuleASCustomData.LIST_CUSTOMBOXTYPE))
			return new CustomBoxTypeDocument(id);
		if (context.getId().equals(ModuleASCustomData.LIST_CUSTOMBOXHANDLERDEF))
			return new CustomBoxHandlerDefDocument(id);
		if (context.getId().equals(ModuleASCustomData.LIST_CUSTOMGUARDDEF))
			return new CustomGuardDefDocument(id);
		// Any list id other than the three in ModuleASCustomData throws a RuntimeException naming
		// it.
		throw new RuntimeException("Unexpected document in list:"+context.getId());
	}
}
