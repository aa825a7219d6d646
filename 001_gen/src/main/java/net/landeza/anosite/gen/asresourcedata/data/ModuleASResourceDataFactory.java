/*
 * Builds objects for the resource-data module. recreateModule returns a fresh
 * ModuleASResourceData, and createDocument picks the document class by the id of the list that
 * will contain it, matching the seven LIST_ names of ModuleASResourceData.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

public class ModuleASResourceDataFactory extends AbstractModuleFactory{
	
	/**
	 * Both arguments are ignored, and each call returns a new module built only from MODULE_ID.
	 */
	public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId){
		return new ModuleASResourceData();
	}
	
	public Document createDocument(String id, DataHolder context){
		if (context.getId().equals(ModuleASResourceData.LIST_TEXTRESOURCE))
			return new TextResourceDocument(id);
		if (context.getId().equals(ModuleASResourceData.LIST_LOCALIZATIONBUNDLE))
			return new LocalizationBundleDocument(id);
		if (context.getId().equals(ModuleASResourceData.LIST_MAILTEMPLATE))
			return new MailTemplateDocument(id);
		if (context.getId().equals(ModuleASResourceData.LIST_PDFTEMPLATE))
			return new PdfTemplateDocument(id);
		if (context.getId().equals(ModuleASResourceData.LIST_PUSHNOTIFICATIONTEMPLATE))
			return new PushNotificationTemplateDocument(id);
		if (context.getId().equals(ModuleASResourceData.LIST_IMAGE))
			return new ImageDocument(id);
		if (context.getId().equals(ModuleASResourceData.LIST_FILELINK))
			return new FileLinkDocument(id);
		// A context id that matches none of the seven list names throws, so a new kind needs a
		// branch here as well as its own list constant.
		throw new RuntimeException("Unexpected document in list:"+context.getId());
	}
}
