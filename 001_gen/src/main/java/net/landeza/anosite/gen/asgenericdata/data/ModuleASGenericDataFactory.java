/*
 * Rebuilds ModuleASGenericData instances and maps each stored list id to its document class, so
 * documents read back from a list get the right type. recreateModule ignores both ids and returns
 * a new module. createDocument throws a RuntimeException for any list id other than the three
 * LIST_ constants.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * Supplies new, empty asgenericdata modules and the right document type for each stored list.
 */
public class ModuleASGenericDataFactory extends AbstractModuleFactory{
	
	public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId){
		return new ModuleASGenericData();
	}
	
	public Document createDocument(String id, DataHolder context){
		if (context.getId().equals(ModuleASGenericData.LIST_GENERICBOXTYPE))
			return new GenericBoxTypeDocument(id);
		if (context.getId().equals(ModuleASGenericData.LIST_GENERICBOXHANDLERDEF))
			return new GenericBoxHandlerDefDocument(id);
		if (context.getId().equals(ModuleASGenericData.LIST_GENERICGUARDDEF))
			return new GenericGuardDefDocument(id);
		throw new RuntimeException("Unexpected document in list:"+context.getId());
	}
}
