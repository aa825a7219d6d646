/*
 * recreateModule ignores its arguments and returns a new ModuleASSiteConfig; createDocument builds
 * documents only for the filtered IP list.
 */
package net.landeza.anosite.gen.assiteconfig.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

public class ModuleASSiteConfigFactory extends AbstractModuleFactory{

	@Override public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId){
		return new ModuleASSiteConfig();
	}
	
	@Override
	public Document createDocument(String id, DataHolder context){
		// The literal matches ModuleASSiteConfig.LIST_FILTEREDIP; any other list id throws a
		// RuntimeException.
		if (context.getId().equals("list_filteredip"))
			return new FilteredIPDocument(id);
		throw new RuntimeException("Unexpected document in list:"+context.getId());
	}
}
