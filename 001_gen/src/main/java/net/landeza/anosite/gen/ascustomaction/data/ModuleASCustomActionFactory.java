/*
 * recreateModule ignores both ids it is given and returns a fresh module each time; createDocument
 * picks the document class from the id of the list being read.
 */
package net.landeza.anosite.gen.ascustomaction.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * Supplies new, empty ascustomaction modules and the right document type for each stored list.
 */
public class ModuleASCustomActionFactory extends AbstractModuleFactory{
	
	public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId){
		return new ModuleASCustomAction();
	}
	
	public Document createDocument(String id, DataHolder context){
		if (context.getId().equals(ModuleASCustomAction.LIST_ACTIONMAPPINGDEF))
			return new ActionMappingDefDocument(id);
		if (context.getId().equals(ModuleASCustomAction.LIST_CUSTOMACTIONDEF))
			return new CustomActionDefDocument(id);
		// Any other list id is an error, so each list the module stores needs a branch above.
		throw new RuntimeException("Unexpected document in list:"+context.getId());
	}
}
