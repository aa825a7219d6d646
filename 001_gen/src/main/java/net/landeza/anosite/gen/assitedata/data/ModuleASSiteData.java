package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * ModuleASSiteData class.
 */
public class ModuleASSiteData extends net.landeza.anodoc.data.Module{
	/**
	 * Key of this module. Each document type below has its own list key and its own id holder key
	 * inside it.
	 */
	public static final String MODULE_ID="assitedata";

	/**
	 * List pagetemplate id.
	 */
	public static final String LIST_PAGETEMPLATE = "list_pagetemplate";
	/**
	 * ID holder pagetemplate id.
	 */
	public static final String ID_HOLDER_PAGETEMPLATE = "anodoc.id.holder."+"pagetemplate";
	/**
	 * List medialink id.
	 */
	public static final String LIST_MEDIALINK = "list_medialink";
	/**
	 * ID holder medialink id.
	 */
	public static final String ID_HOLDER_MEDIALINK = "anodoc.id.holder."+"medialink";
	/**
	 * List script id.
	 */
	public static final String LIST_SCRIPT = "list_script";
	/**
	 * ID holder script id.
	 */
	public static final String ID_HOLDER_SCRIPT = "anodoc.id.holder."+"script";
	/**
	 * List site id.
	 */
	public static final String LIST_SITE = "list_site";
	/**
	 * ID holder site id.
	 */
	public static final String ID_HOLDER_SITE = "anodoc.id.holder."+"site";
	/**
	 * List naviitem id.
	 */
	public static final String LIST_NAVIITEM = "list_naviitem";
	/**
	 * ID holder naviitem id.
	 */
	public static final String ID_HOLDER_NAVIITEM = "anodoc.id.holder."+"naviitem";
	/**
	 * List entrypoint id.
	 */
	public static final String LIST_ENTRYPOINT = "list_entrypoint";
	/**
	 * ID holder entrypoint id.
	 */
	public static final String ID_HOLDER_ENTRYPOINT = "anodoc.id.holder."+"entrypoint";
	/**
	 * List pagealias id.
	 */
	public static final String LIST_PAGEALIAS = "list_pagealias";
	/**
	 * ID holder pagealias id.
	 */
	public static final String ID_HOLDER_PAGEALIAS = "anodoc.id.holder."+"pagealias";
	/**
	 * List redirecturl id.
	 */
	public static final String LIST_REDIRECTURL = "list_redirecturl";
	/**
	 * ID holder redirecturl id.
	 */
	public static final String ID_HOLDER_REDIRECTURL = "anodoc.id.holder."+"redirecturl";
	
	/**
	 * Creates new ModuleASSiteData module object.
	 */
	public ModuleASSiteData(){
		super(MODULE_ID);
	}

	//PageTemplate
	/**
	 * Gets the list of all pagetemplates from list. "global methode"
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.PageTemplateDocument} documents.
	 */
	private DocumentList<PageTemplateDocument> _getPageTemplates(){
		// A missing list is not an error. A new empty list with the same key is returned, and it
		// is stored only when a write method later passes it to putList.
		try{
			return (DocumentList<PageTemplateDocument>)getList(LIST_PAGETEMPLATE);	
		}catch(NoSuchDocumentListException e){
			return new DocumentList<PageTemplateDocument>(LIST_PAGETEMPLATE);
		}
	}
	
	/**
	 * Puts list of pagetemplates.
	 * 
	 * @param list with list of pagetemplates.
	 */
	private void _updatePageTemplates(DocumentList<PageTemplateDocument> list){
		// Stores the whole list under its key, replacing the previous one. Every write re-saves
		// the full list, not a single document.
		putList(list);
	}
	
	/**
	 * Returns list of all PageTemplateDocument objects.
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.PageTemplateDocument} documents.
	 */
	public List<PageTemplateDocument> getPageTemplates(){
		return _getPageTemplates().getList();
	}
	
	/**
	 * Returns PageTemplateDocument object by sepcified page template id.
	 * 
	 * @param id of the page template.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.PageTemplateDocument} document.
	 */
	public PageTemplateDocument getPageTemplate(String id){
		DocumentList<PageTemplateDocument> pagetemplates = _getPageTemplates();
		return pagetemplates.getDocumentById(id);
	}

	/**
	 * Updates page template.
	 * 
	 * @param pagetemplate specified sepcified page template document.
	 */
	public void updatePageTemplate(PageTemplateDocument pagetemplate){
		// Update removes by id and then adds. An id not yet present therefore ends up added rather
		// than rejected.
		DocumentList<PageTemplateDocument> pagetemplates = _getPageTemplates();
		pagetemplates.removeDocumentById(pagetemplate.getId());
		// Last-update time and author are set here on every update, so callers need not set them.
		pagetemplate.setLastUpdateNow();
		pagetemplate.setCallContextAuthor();
		pagetemplates.addDocument(pagetemplate);
		_updatePageTemplates(pagetemplates);
	}
	
	/**
	 * Deletes page template by specified page template id.
	 * 
	 * @param id of the page template.
	 */
	public void deletePageTemplate(String id){
		// The list is written back even when nothing was removed. If no list existed before, this
		// stores an empty one.
		DocumentList<PageTemplateDocument> entries = _getPageTemplates();
		entries.removeDocumentById(id);
		_updatePageTemplates(entries);
	}

	/**
	 * Creates page template.
	 * 
	 * @param pagetemplate specified pagetemplate doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.PageTemplateDocument} document.
	 */
	public PageTemplateDocument createPageTemplate(PageTemplateDocument pagetemplate){
		// The id always comes from the per-type holder, never from the caller. Any id already on
		// the document is replaced.
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGETEMPLATE);
		int id = idh.getNextIdInt();
		// Ids are stored as the decimal string of the counter, for example 42 becomes "42".
		pagetemplate.renameTo(""+id);
		
		// The holder is saved before the list, so its counter stays advanced even if adding the
		// document fails afterwards.
		putDocument(idh);
		
		DocumentList<PageTemplateDocument> entries = _getPageTemplates();
		pagetemplate.setLastUpdateNow();
		pagetemplate.setCallContextAuthor();
		entries.addDocument(pagetemplate);
		_updatePageTemplates(entries);
		return pagetemplate;
	}
	
	/**
	 * Imports page template.
	 * 
	 * @param pagetemplate specified pagetemplate doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.PageTemplateDocument} document.
	 */
	public PageTemplateDocument importPageTemplate(PageTemplateDocument pagetemplate){
		// Import keeps the document's own id and passes it to adjustTill, so the holder is brought
		// in line with imported ids before it is saved.
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGETEMPLATE);
		idh.adjustTill(pagetemplate.getId());
		putDocument(idh);
		
		DocumentList<PageTemplateDocument> entries = _getPageTemplates();
		pagetemplate.setLastUpdateNow();
		pagetemplate.setCallContextAuthor();
		// Unlike update, no entry with the same id is removed first. Importing an id that is
		// already present depends on how addDocument treats duplicates.
		entries.addDocument(pagetemplate);
		_updatePageTemplates(entries);
		return pagetemplate;
	}

	//MediaLink
	/**
	 * Gets the list of all medialinks from list. "global methode"
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.MediaLinkDocument} documents.
	 */
	private DocumentList<MediaLinkDocument> _getMediaLinks(){
		// Same fallback as for page templates: a missing list yields an empty one that is stored
		// only on the next write.
		try{
			return (DocumentList<MediaLinkDocument>)getList(LIST_MEDIALINK);	
		}catch(NoSuchDocumentListException e){
			return new DocumentList<MediaLinkDocument>(LIST_MEDIALINK);
		}
	}
	
	/**
	 * Puts list of medialinks.
	 * 
	 * @param list with list of medialinks.
	 */
	private void _updateMediaLinks(DocumentList<MediaLinkDocument> list){
		putList(list);
	}
	
	/**
	 * Returns list of all MediaLinkDocument objects.
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.MediaLinkDocument} documents.
	 */
	public List<MediaLinkDocument> getMediaLinks(){
		return _getMediaLinks().getList();
	}
	
	/**
	 * Returns MediaLinkDocument object by sepcified media link id.
	 * 
	 * @param id of the media link.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.MediaLinkDocument} document.
	 */
	public MediaLinkDocument getMediaLink(String id){
		DocumentList<MediaLinkDocument> medialinks = _getMediaLinks();
		return medialinks.getDocumentById(id);
	}

	/**
	 * Updates media link.
	 * 
	 * @param medialink specified sepcified media link document.
	 */
	public void updateMediaLink(MediaLinkDocument medialink){
		// Remove-then-add by id, with the timestamp and author stamped on every call.
		DocumentList<MediaLinkDocument> medialinks = _getMediaLinks();
		medialinks.removeDocumentById(medialink.getId());
		medialink.setLastUpdateNow();
		medialink.setCallContextAuthor();
		medialinks.addDocument(medialink);
		_updateMediaLinks(medialinks);
	}
	
	/**
	 * Deletes media link by specified media link id.
	 * 
	 * @param id of the media link.
	 */
	public void deleteMediaLink(String id){
		DocumentList<MediaLinkDocument> entries = _getMediaLinks();
		entries.removeDocumentById(id);
		_updateMediaLinks(entries);
	}

	/**
	 * Creates media link.
	 * 
	 * @param medialink specified medialink doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.MediaLinkDocument} document.
	 */
	public MediaLinkDocument createMediaLink(MediaLinkDocument medialink){
		// A fresh id is drawn from the media link holder, replacing any id the document already
		// had.
		IDHolder idh = _getIdHolder(ID_HOLDER_MEDIALINK);
		int id = idh.getNextIdInt();
		medialink.renameTo(""+id);
		
		// The holder is persisted before the list is touched, so the counter is not rolled back if
		// a later step fails.
		putDocument(idh);
		
		DocumentList<MediaLinkDocument> entries = _getMediaLinks();
		medialink.setLastUpdateNow();
		medialink.setCallContextAuthor();
		entries.addDocument(medialink);
		_updateMediaLinks(entries);
		return medialink;
	}
	
	/**
	 * Imports media link.
	 * 
	 * @param medialink specified medialink doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.MediaLinkDocument} document.
	 */
	public MediaLinkDocument importMediaLink(MediaLinkDocument medialink){
		// Keeps the imported id and adjusts the holder to it instead of drawing a new one.
		IDHolder idh = _getIdHolder(ID_HOLDER_MEDIALINK);
		idh.adjustTill(medialink.getId());
		putDocument(idh);
		
		DocumentList<MediaLinkDocument> entries = _getMediaLinks();
		medialink.setLastUpdateNow();
		medialink.setCallContextAuthor();
		// Added without removing an existing entry of the same id.
		entries.addDocument(medialink);
		_updateMediaLinks(entries);
		return medialink;
	}

	//Script
	/**
	 * Gets the list of all scripts from list. "global methode"
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.ScriptDocument} documents.
	 */
	private DocumentList<ScriptDocument> _getScripts(){
		// A missing script list yields an empty one, persisted only by a later write.
		try{
			return (DocumentList<ScriptDocument>)getList(LIST_SCRIPT);	
		}catch(NoSuchDocumentListException e){
			return new DocumentList<ScriptDocument>(LIST_SCRIPT);
		}
	}
	
	/**
	 * Puts list of scripts.
	 * 
	 * @param list with list of scripts.
	 */
	private void _updateScripts(DocumentList<ScriptDocument> list){
		putList(list);
	}
	
	/**
	 * Returns list of all ScriptDocument objects.
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.ScriptDocument} documents.
	 */
	public List<ScriptDocument> getScripts(){
		return _getScripts().getList();
	}
	
	/**
	 * Returns ScriptDocument object by sepcified script id.
	 * 
	 * @param id of the script.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.ScriptDocument} document.
	 */
	public ScriptDocument getScript(String id){
		DocumentList<ScriptDocument> scripts = _getScripts();
		return scripts.getDocumentById(id);
	}

	/**
	 * Updates script
	 * 
	 * @param script specified sepcified script document.
	 */
	public void updateScript(ScriptDocument script){
		// Replaces any entry with this id, or adds it if absent, and stamps time and author.
		DocumentList<ScriptDocument> scripts = _getScripts();
		scripts.removeDocumentById(script.getId());
		script.setLastUpdateNow();
		script.setCallContextAuthor();
		scripts.addDocument(script);
		_updateScripts(scripts);
	}
	
	/**
	 * Deletes script by specified script id.
	 * 
	 * @param id of the script.
	 */
	public void deleteScript(String id){
		DocumentList<ScriptDocument> entries = _getScripts();
		entries.removeDocumentById(id);
		_updateScripts(entries);
	}

	/**
	 * Creates script.
	 * 
	 * @param script specified script doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.ScriptDocument} document.
	 */
	public ScriptDocument createScript(ScriptDocument script){
		// The script id comes from its own holder, independent of the other document types.
		IDHolder idh = _getIdHolder(ID_HOLDER_SCRIPT);
		int id = idh.getNextIdInt();
		script.renameTo(""+id);
		
		// The holder is saved first, so the drawn id stays consumed even if adding the script
		// fails.
		putDocument(idh);
		
		DocumentList<ScriptDocument> entries = _getScripts();
		script.setLastUpdateNow();
		script.setCallContextAuthor();
		entries.addDocument(script);
		_updateScripts(entries);
		return script;
	}
	
	/**
	 * Imports script.
	 * 
	 * @param script specified script doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.ScriptDocument} document.
	 */
	public ScriptDocument importScript(ScriptDocument script){
		// Import keeps the given id; the holder is adjusted to it and saved before the list is
		// written.
		IDHolder idh = _getIdHolder(ID_HOLDER_SCRIPT);
		idh.adjustTill(script.getId());
		putDocument(idh);
		
		DocumentList<ScriptDocument> entries = _getScripts();
		script.setLastUpdateNow();
		script.setCallContextAuthor();
		// No prior removal here, unlike update.
		entries.addDocument(script);
		_updateScripts(entries);
		return script;
	}

	//Site
	/**
	 * Gets the list of all sites from list. "global methode"
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.SiteDocument} documents.
	 */
	private DocumentList<SiteDocument> _getSites(){
		// A missing site list is replaced by an empty one, which is stored only on the next write.
		try{
			return (DocumentList<SiteDocument>)getList(LIST_SITE);	
		}catch(NoSuchDocumentListException e){
			return new DocumentList<SiteDocument>(LIST_SITE);
		}
	}
	
	/**
	 * Puts list of sites.
	 * 
	 * @param list with list of sites.
	 */
	private void _updateSites(DocumentList<SiteDocument> list){
		putList(list);
	}
	
	/**
	 * Returns list of all SiteDocument objects.
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.SiteDocument} documents.
	 */
	public List<SiteDocument> getSites(){
		return _getSites().getList();
	}
	
	/**
	 * Returns SiteDocument object by sepcified site id.
	 * 
	 * @param id of the site.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.SiteDocument} document.
	 */
	public SiteDocument getSite(String id){
		DocumentList<SiteDocument> sites = _getSites();
		return sites.getDocumentById(id);
	}

	/**
	 * Updates site.
	 * 
	 * @param site specified sepcified site document.
	 */
	public void updateSite(SiteDocument site){
		// Remove then add by id; time and author are refreshed on every update.
		DocumentList<SiteDocument> sites = _getSites();
		sites.removeDocumentById(site.getId());
		site.setLastUpdateNow();
		site.setCallContextAuthor();
		sites.addDocument(site);
		_updateSites(sites);
	}
	
	/**
	 * Deletes site by specified site id.
	 * 
	 * @param id of the site.
	 */
	public void deleteSite(String id){
		DocumentList<SiteDocument> entries = _getSites();
		entries.removeDocumentById(id);
		_updateSites(entries);
	}

	/**
	 * Creates site.
	 * 
	 * @param site specified site doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.SiteDocument} document.
	 */
	public SiteDocument createSite(SiteDocument site){
		// Site ids are counted by the site holder alone and written as decimal strings.
		IDHolder idh = _getIdHolder(ID_HOLDER_SITE);
		int id = idh.getNextIdInt();
		site.renameTo(""+id);
		
		// The holder is saved before the list, keeping the counter ahead of any failed add.
		putDocument(idh);
		
		DocumentList<SiteDocument> entries = _getSites();
		site.setLastUpdateNow();
		site.setCallContextAuthor();
		entries.addDocument(site);
		_updateSites(entries);
		return site;
	}
	
	/**
	 * Imports site.
	 * 
	 * @param site specified site doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.SiteDocument} document.
	 */
	public SiteDocument importSite(SiteDocument site){
		// The imported id is kept, and the holder is adjusted to it before saving.
		IDHolder idh = _getIdHolder(ID_HOLDER_SITE);
		idh.adjustTill(site.getId());
		putDocument(idh);
		
		DocumentList<SiteDocument> entries = _getSites();
		site.setLastUpdateNow();
		site.setCallContextAuthor();
		// Added directly, without removing an entry of the same id first.
		entries.addDocument(site);
		_updateSites(entries);
		return site;
	}

	//NaviItem
	/**
	 * Gets the list of all naviitems from list. "global methode"
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.NaviItemDocument} documents.
	 */
	private DocumentList<NaviItemDocument> _getNaviItems(){
		// A missing list falls back to an empty one, saved only when a write method stores it.
		try{
			return (DocumentList<NaviItemDocument>)getList(LIST_NAVIITEM);	
		}catch(NoSuchDocumentListException e){
			return new DocumentList<NaviItemDocument>(LIST_NAVIITEM);
		}
	}
	
	/**
	 * Puts list of naviitems.
	 * 
	 * @param list with list of naviitems.
	 */
	private void _updateNaviItems(DocumentList<NaviItemDocument> list){
		putList(list);
	}
	
	/**
	 * Returns list of all NaviItemDocument objects.
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.NaviItemDocument} documents.
	 */
	public List<NaviItemDocument> getNaviItems(){
		return _getNaviItems().getList();
	}
	
	/**
	 * Returns NaviItemDocument object by sepcified navi item id.
	 * 
	 * @param id of the navi item.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.NaviItemDocument} document.
	 */
	public NaviItemDocument getNaviItem(String id){
		DocumentList<NaviItemDocument> naviitems = _getNaviItems();
		return naviitems.getDocumentById(id);
	}

	/**
	 * Updates navi item.
	 * 
	 * @param naviitem specified navi item document.
	 */
	public void updateNaviItem(NaviItemDocument naviitem){
		// Remove-then-add makes this an upsert by id; the stamps are set each time.
		DocumentList<NaviItemDocument> naviitems = _getNaviItems();
		naviitems.removeDocumentById(naviitem.getId());
		naviitem.setLastUpdateNow();
		naviitem.setCallContextAuthor();
		naviitems.addDocument(naviitem);
		_updateNaviItems(naviitems);
	}
	
	/**
	 * Deletes navi item by specified navi item id.
	 * 
	 * @param id of the navi item.
	 */
	public void deleteNaviItem(String id){
		DocumentList<NaviItemDocument> entries = _getNaviItems();
		entries.removeDocumentById(id);
		_updateNaviItems(entries);
	}

	/**
	 * Creates navi item.
	 * 
	 * @param naviitem specified navi item doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.NaviItemDocument} document.
	 */
	public NaviItemDocument createNaviItem(NaviItemDocument naviitem){
		// The navi item id is drawn from its own holder, and any previous id is overwritten.
		IDHolder idh = _getIdHolder(ID_HOLDER_NAVIITEM);
		int id = idh.getNextIdInt();
		naviitem.renameTo(""+id);
		
		// The holder is persisted ahead of the list so the drawn id is not handed out again after
		// a failure.
		putDocument(idh);
		
		DocumentList<NaviItemDocument> entries = _getNaviItems();
		naviitem.setLastUpdateNow();
		naviitem.setCallContextAuthor();
		entries.addDocument(naviitem);
		_updateNaviItems(entries);
		return naviitem;
	}
	
	/**
	 * Imports navi item.
	 * 
	 * @param naviitem specified navi item doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.NaviItemDocument} document.
	 */
	public NaviItemDocument importNaviItem(NaviItemDocument naviitem){
		// Import uses the document's id as given and adjusts the holder to it.
		IDHolder idh = _getIdHolder(ID_HOLDER_NAVIITEM);
		idh.adjustTill(naviitem.getId());
		putDocument(idh);
		
		DocumentList<NaviItemDocument> entries = _getNaviItems();
		naviitem.setLastUpdateNow();
		naviitem.setCallContextAuthor();
		// No removal of an existing entry with the same id precedes this add.
		entries.addDocument(naviitem);
		_updateNaviItems(entries);
		return naviitem;
	}

	//EntryPoint
	/**
	 * Gets the list of all entrypoints from list. "global methode"
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.EntryPointDocument} documents.
	 */
	private DocumentList<EntryPointDocument> _getEntryPoints(){
		// An absent entry point list becomes an empty one that is stored only by the next write.
		try{
			return (DocumentList<EntryPointDocument>)getList(LIST_ENTRYPOINT);	
		}catch(NoSuchDocumentListException e){
			return new DocumentList<EntryPointDocument>(LIST_ENTRYPOINT);
		}
	}
	
	/**
	 * Puts list of entrypoints.
	 * 
	 * @param list with list of entrypoints.
	 */
	private void _updateEntryPoints(DocumentList<EntryPointDocument> list){
		putList(list);
	}
	
	/**
	 * Returns list of all EntryPointDocument objects.
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.EntryPointDocument} documents.
	 */
	public List<EntryPointDocument> getEntryPoints(){
		return _getEntryPoints().getList();
	}
	
	/**
	 * Returns EntryPointDocument object by sepcified entry point id.
	 * 
	 * @param id of the entry point.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.EntryPointDocument} document.
	 */
	public EntryPointDocument getEntryPoint(String id){
		DocumentList<EntryPointDocument> entrypoints = _getEntryPoints();
		return entrypoints.getDocumentById(id);
	}

	/**
	 * Updates entry point.
	 * 
	 * @param entrypoint specified entry point document.
	 */
	public void updateEntryPoint(EntryPointDocument entrypoint){
		// Remove by id, stamp time and author, then add; an unknown id simply gets added.
		DocumentList<EntryPointDocument> entrypoints = _getEntryPoints();
		entrypoints.removeDocumentById(entrypoint.getId());
		entrypoint.setLastUpdateNow();
		entrypoint.setCallContextAuthor();
		entrypoints.addDocument(entrypoint);
		_updateEntryPoints(entrypoints);
	}
	
	/**
	 * Deletes entry point by specified entry point id.
	 * 
	 * @param id of the entry point.
	 */
	public void deleteEntryPoint(String id){
		DocumentList<EntryPointDocument> entries = _getEntryPoints();
		entries.removeDocumentById(id);
		_updateEntryPoints(entries);
	}

	/**
	 * Creates entry point.
	 * 
	 * @param entrypoint specified entry point doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.EntryPointDocument} document.
	 */
	public EntryPointDocument createEntryPoint(EntryPointDocument entrypoint){
		// The id comes from the entry point holder, never from the caller.
		IDHolder idh = _getIdHolder(ID_HOLDER_ENTRYPOINT);
		int id = idh.getNextIdInt();
		entrypoint.renameTo(""+id);
		
		// The holder is saved before the list update, so its counter stays advanced if adding
		// fails.
		putDocument(idh);
		
		DocumentList<EntryPointDocument> entries = _getEntryPoints();
		entrypoint.setLastUpdateNow();
		entrypoint.setCallContextAuthor();
		entries.addDocument(entrypoint);
		_updateEntryPoints(entries);
		return entrypoint;
	}
	
	/**
	 * Imports entry point.
	 * 
	 * @param entrypoint specified entry point doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.EntryPointDocument} document.
	 */
	public EntryPointDocument importEntryPoint(EntryPointDocument entrypoint){
		// The imported id is kept, and the holder is adjusted to it before saving.
		IDHolder idh = _getIdHolder(ID_HOLDER_ENTRYPOINT);
		idh.adjustTill(entrypoint.getId());
		putDocument(idh);
		
		DocumentList<EntryPointDocument> entries = _getEntryPoints();
		entrypoint.setLastUpdateNow();
		entrypoint.setCallContextAuthor();
		// Unlike update, any entry already holding this id is not removed first.
		entries.addDocument(entrypoint);
		_updateEntryPoints(entries);
		return entrypoint;
	}

	//PageAlias
	/**
	 * Gets the list of all pagealiass from list. "global methode"
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.PageAliasDocument} documents.
	 */
	private DocumentList<PageAliasDocument> _getPageAliass(){
		// A missing page alias list yields an empty one, persisted only on a later write.
		try{
			return (DocumentList<PageAliasDocument>)getList(LIST_PAGEALIAS);	
		}catch(NoSuchDocumentListException e){
			return new DocumentList<PageAliasDocument>(LIST_PAGEALIAS);
		}
	}
	
	/**
	 * Puts list of pagealiass.
	 * 
	 * @param list with list of pagealiass.
	 */
	private void _updatePageAliass(DocumentList<PageAliasDocument> list){
		putList(list);
	}
	
	/**
	 * Returns list of all PageAliasDocument objects.
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.PageAliasDocument} documents.
	 */
	public List<PageAliasDocument> getPageAliass(){
		return _getPageAliass().getList();
	}
	
	/**
	 * Returns PageAliasDocument object by sepcified page alias id.
	 * 
	 * @param id of the page alias.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.PageAliasDocument} document.
	 */
	public PageAliasDocument getPageAlias(String id){
		DocumentList<PageAliasDocument> pagealiass = _getPageAliass();
		return pagealiass.getDocumentById(id);
	}

	/**
	 * Updates page alias.
	 * 
	 * @param pagealias specified sepcified page alias document
	 */
	public void updatePageAlias(PageAliasDocument pagealias){
		// Upsert by id through remove-then-add, refreshing time and author.
		DocumentList<PageAliasDocument> pagealiass = _getPageAliass();
		pagealiass.removeDocumentById(pagealias.getId());
		pagealias.setLastUpdateNow();
		pagealias.setCallContextAuthor();
		pagealiass.addDocument(pagealias);
		_updatePageAliass(pagealiass);
	}
	
	/**
	 * Deletes page alias by specified page alias id.
	 * 
	 * @param id of the page alias.
	 */
	public void deletePageAlias(String id){
		DocumentList<PageAliasDocument> entries = _getPageAliass();
		entries.removeDocumentById(id);
		_updatePageAliass(entries);
	}

	/**
	 * Creates page alias.
	 * 
	 * @param pagealias specified page alias doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.PageAliasDocument} document.
	 */
	public PageAliasDocument createPageAlias(PageAliasDocument pagealias){
		// A new id is drawn from the page alias holder and replaces the document's current id.
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGEALIAS);
		int id = idh.getNextIdInt();
		pagealias.renameTo(""+id);
		
		// The holder is written first, so the id stays used even if the list write does not
		// happen.
		putDocument(idh);
		
		DocumentList<PageAliasDocument> entries = _getPageAliass();
		pagealias.setLastUpdateNow();
		pagealias.setCallContextAuthor();
		entries.addDocument(pagealias);
		_updatePageAliass(entries);
		return pagealias;
	}
	
	/**
	 * Imports page alias.
	 * 
	 * @param pagealias specified page alias doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.PageAliasDocument} document.
	 */
	public PageAliasDocument importPageAlias(PageAliasDocument pagealias){
		// Import keeps the given id and adjusts the holder to it.
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGEALIAS);
		idh.adjustTill(pagealias.getId());
		putDocument(idh);
		
		DocumentList<PageAliasDocument> entries = _getPageAliass();
		pagealias.setLastUpdateNow();
		pagealias.setCallContextAuthor();
		// Added without first removing an entry with the same id.
		entries.addDocument(pagealias);
		_updatePageAliass(entries);
		return pagealias;
	}

	//RedirectUrl
	/**
	 * Gets the list of all redirecturls from list. "global methode"
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.RedirectUrlDocument} documents.
	 */
	private DocumentList<RedirectUrlDocument> _getRedirectUrls(){
		// A missing redirect url list falls back to an empty one, which is stored only on the next
		// write.
		try{
			return (DocumentList<RedirectUrlDocument>)getList(LIST_REDIRECTURL);	
		}catch(NoSuchDocumentListException e){
			return new DocumentList<RedirectUrlDocument>(LIST_REDIRECTURL);
		}
	}
	
	/**
	 * Puts list of redirecturls.
	 * 
	 * @param list with list of redirecturls.
	 */
	private void _updateRedirectUrls(DocumentList<RedirectUrlDocument> list){
		putList(list);
	}
	
	/**
	 * Returns list of all RedirectUrlDocument objects.
	 * 
	 * @return list of {@link net.landeza.anosite.gen.assitedata.data.RedirectUrlDocument} documents.
	 */
	public List<RedirectUrlDocument> getRedirectUrls(){
		return _getRedirectUrls().getList();
	}
	
	/**
	 * Returns RedirectUrlDocument object by sepcified redirect url id.
	 * 
	 * @param id of the redirect url.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.RedirectUrlDocument} document.
	 */
	public RedirectUrlDocument getRedirectUrl(String id){
		DocumentList<RedirectUrlDocument> redirecturls = _getRedirectUrls();
		return redirecturls.getDocumentById(id);
	}

	/**
	 * Updates redirect url.
	 * 
	 * @param redirecturl specified redirect url document.
	 */
	public void updateRedirectUrl(RedirectUrlDocument redirecturl){
		// Remove then add by id; time and author are stamped on every update.
		DocumentList<RedirectUrlDocument> redirecturls = _getRedirectUrls();
		redirecturls.removeDocumentById(redirecturl.getId());
		redirecturl.setLastUpdateNow();
		redirecturl.setCallContextAuthor();
		redirecturls.addDocument(redirecturl);
		_updateRedirectUrls(redirecturls);
	}
	
	/**
	 * Deletes redirect url by specified redirect url id.
	 * 
	 * @param id of the redirect url.
	 */
	public void deleteRedirectUrl(String id){
		DocumentList<RedirectUrlDocument> entries = _getRedirectUrls();
		entries.removeDocumentById(id);
		_updateRedirectUrls(entries);
	}

	/**
	 * Creates redirect url.
	 * 
	 * @param redirecturl specified redirect url doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.RedirectUrlDocument} document.
	 */
	public RedirectUrlDocument createRedirectUrl(RedirectUrlDocument redirecturl){
		// The redirect url id is drawn from its own holder, and any id on the document is
		// replaced.
		IDHolder idh = _getIdHolder(ID_HOLDER_REDIRECTURL);
		int id = idh.getNextIdInt();
		redirecturl.renameTo(""+id);
		
		// The holder is saved ahead of the list, so the counter does not step back after a failed
		// add.
		putDocument(idh);
		
		DocumentList<RedirectUrlDocument> entries = _getRedirectUrls();
		redirecturl.setLastUpdateNow();
		redirecturl.setCallContextAuthor();
		entries.addDocument(redirecturl);
		_updateRedirectUrls(entries);
		return redirecturl;
	}
	
	/**
	 * Imports redirect url.
	 * 
	 * @param redirecturl specified redirect url doucment
	 * @return {@link net.landeza.anosite.gen.assitedata.data.RedirectUrlDocument} document.
	 */
	public RedirectUrlDocument importRedirectUrl(RedirectUrlDocument redirecturl){
		// Import keeps the document's id and adjusts the holder to it before saving.
		IDHolder idh = _getIdHolder(ID_HOLDER_REDIRECTURL);
		idh.adjustTill(redirecturl.getId());
		putDocument(idh);
		
		DocumentList<RedirectUrlDocument> entries = _getRedirectUrls();
		redirecturl.setLastUpdateNow();
		redirecturl.setCallContextAuthor();
		// No prior removal by id happens here, unlike update.
		entries.addDocument(redirecturl);
		_updateRedirectUrls(entries);
		return redirecturl;
	}

}
