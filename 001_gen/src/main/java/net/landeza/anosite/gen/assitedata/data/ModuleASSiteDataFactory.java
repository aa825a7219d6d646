/*
 * Maps a list context to the concrete document class for module ASSiteData: createDocument picks
 * the class from the context's id, and recreateModule supplies a new module instance.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * Generic module factory for module ASSiteData
 */
public class ModuleASSiteDataFactory extends AbstractModuleFactory{
	@Override
	public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
		// Both ids are ignored; each call yields a fresh module.
		return new ModuleASSiteData();
	}
	@Override
	public Document createDocument(String id, DataHolder context) {
		// Matching is exact and case-sensitive on the context id, so list_naviitem yields a
		// NaviItemDocument with the given id, and any id not listed reaches the throw below.
		if (context.getId().equals("list_pagetemplate")) return new PageTemplateDocument(id);
		if (context.getId().equals("list_medialink")) return new MediaLinkDocument(id);
		if (context.getId().equals("list_script")) return new ScriptDocument(id);
		if (context.getId().equals("list_site")) return new SiteDocument(id);
		if (context.getId().equals("list_naviitem")) return new NaviItemDocument(id);
		if (context.getId().equals("list_entrypoint")) return new EntryPointDocument(id);
		if (context.getId().equals("list_pagealias")) return new PageAliasDocument(id);
		if (context.getId().equals("list_redirecturl")) return new RedirectUrlDocument(id);
		
		throw new RuntimeException("Unexpected document in list:"+context.getId());
	}

}
