/*
 * Declares one service contract over eight document types: PageTemplate, MediaLink, Script, Site,
 * NaviItem, EntryPoint, PageAlias and RedirectUrl, each given the same block of signatures. A
 * block offers listing (plain, sorted or sliced by a Segment), a count, lookup by id, deletion by
 * id, object or list, and single and list forms of import, create and update. It also has property
 * and DocumentQuery lookups, an XML export and a JSON fetch. Site and NaviItem add a per-type copy
 * of multilingual attributes, and five types add an export that takes a references array. The
 * closing methods act across all types.
 */
package net.landeza.anosite.gen.assitedata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.assitedata.data.EntryPoint;
import net.landeza.anosite.gen.assitedata.data.MediaLink;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.assitedata.data.PageTemplate;
import net.landeza.anosite.gen.assitedata.data.RedirectUrl;
import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * javac ignores SuppressWarnings keys it does not recognise, so this affects only tools that read
 * this key. No method here has a default body, so any method added to the interface must also be
 * written in every implementing class before that class compiles.
 */
@SuppressWarnings("UnusedParameters")
public interface IASSiteDataService extends ASGService{

	/**
	 * The PageTemplate block sets the pattern the other seven types copy name for name; a
	 * signature changed here is not changed in those blocks unless they are edited too.
	 */
	List<PageTemplate> getPageTemplates() throws ASSiteDataServiceException ; 

	/**
	 * Only the extra SortType separates this from the plain listing; a null SortType compiles
	 * because the parameter is an ordinary reference, and its effect is left to the
	 * implementation.
	 */
	List<PageTemplate> getPageTemplates(SortType sort) throws ASSiteDataServiceException ; 

	/**
	 * Delete takes an id, an object or a list. A bare deletePageTemplate(null) does not compile:
	 * String and PageTemplate are unrelated types, so neither overload is more specific and the
	 * call is ambiguous. Cast the null to pick one; the same holds for every type's single delete.
	 */
	void deletePageTemplate(String pageTemplateId) throws ASSiteDataServiceException ; 

	void deletePageTemplate(PageTemplate pageTemplate) throws ASSiteDataServiceException ; 

	void deletePageTemplates(List<PageTemplate> pageTemplate) throws ASSiteDataServiceException ; 

	/**
	 * Only a String id is accepted. The signature promises nothing about a missing id beyond
	 * ASSiteDataServiceException, so whether a miss gives null or throws depends on the
	 * implementation.
	 */
	PageTemplate getPageTemplate(String pageTemplateId) throws ASSiteDataServiceException ; 

	/**
	 * Import, create and update each come as a single form and a list form, and all return the
	 * object or list instead of void, so the implementation may hand back instances other than the
	 * ones it received; callers that need the stored state should keep the returned value.
	 */
	PageTemplate importPageTemplate(PageTemplate pageTemplate) throws ASSiteDataServiceException ; 

	List<PageTemplate> importPageTemplates(List<PageTemplate> pageTemplate) throws ASSiteDataServiceException ; 

	PageTemplate createPageTemplate(PageTemplate pageTemplate) throws ASSiteDataServiceException ; 

	List<PageTemplate> createPageTemplates(List<PageTemplate> pageTemplate) throws ASSiteDataServiceException ; 

	PageTemplate updatePageTemplate(PageTemplate pageTemplate) throws ASSiteDataServiceException ; 

	List<PageTemplate> updatePageTemplates(List<PageTemplate> pageTemplate) throws ASSiteDataServiceException ; 

	/**
	 * The value is typed Object, so a value of the wrong type for the named property is not caught
	 * by the compiler.
	 */
	List<PageTemplate> getPageTemplatesByProperty(String propertyName, Object value) throws ASSiteDataServiceException ; 

	/**
	 * Sort goes last here but first in the varargs overloads that follow, because Java requires a
	 * varargs parameter to be the final one.
	 */
	List<PageTemplate> getPageTemplatesByProperty(String propertyName, Object value, SortType sort) throws ASSiteDataServiceException ;

	/**
	 * Returns the query library's QueryResult rather than a List<PageTemplate>, so callers read
	 * entries through that result type instead of getting typed objects.
	 */
	QueryResult executeQueryOnPageTemplates(DocumentQuery query) throws ASSiteDataServiceException ;

	/**
	 * Called with no arguments, this resolves here with an empty QueryProperty array; a lone null
	 * argument binds to the array itself, not to a one-element array holding null.
	 */
	List<PageTemplate> getPageTemplatesByProperty(QueryProperty... properties) throws ASSiteDataServiceException ;

	/**
	 * Both varargs overloads accept zero properties, so sorting alone needs no QueryProperty.
	 */
	List<PageTemplate> getPageTemplatesByProperty(SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ;

	 /**
	  * The count takes no arguments, so it cannot reflect a property filter or Segment passed to
	  * the other methods.
	  */
	 int getPageTemplatesCount() throws ASSiteDataServiceException ; 
	
	 /**
	  * The three Segment overloads mirror the plain listing and the two varargs lookups, each with
	  * the Segment first.
	  */
	 List<PageTemplate> getPageTemplates(Segment segment) throws ASSiteDataServiceException ; 
	
	 /**
	  * getPageTemplatesByProperty(segment) with no properties resolves here with an empty array.
	  */
	 List<PageTemplate> getPageTemplatesByProperty(Segment segment, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	 /**
	  * A call (segment, null) binds null to the QueryProperty array of the overload above, not to
	  * this SortType, because matching without varargs expansion is tried first and that overload
	  * takes exactly two parameters.
	  */
	 List<PageTemplate> getPageTemplatesByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	/**
	 * PageTemplate, MediaLink and Script have only this list form of export; the five other types
	 * add a form that also takes a references array.
	 */
	XMLNode exportPageTemplatesToXML(List<PageTemplate> pageTemplate) throws ASSiteDataServiceException;

	/**
	 * Returns nothing, so the only objects it can hand results back through are the Set and
	 * JSONArray the caller passes in.
	 */
	void fetchPageTemplate(String id, Set<String> references, JSONArray jsonArray) throws ASSiteDataServiceException;

	/**
	 * MediaLink repeats the PageTemplate block one for one, including the ambiguous null delete
	 * and the varargs binding rules.
	 */
	List<MediaLink> getMediaLinks() throws ASSiteDataServiceException ; 

	List<MediaLink> getMediaLinks(SortType sort) throws ASSiteDataServiceException ; 

	void deleteMediaLink(String mediaLinkId) throws ASSiteDataServiceException ; 

	void deleteMediaLink(MediaLink mediaLink) throws ASSiteDataServiceException ; 

	void deleteMediaLinks(List<MediaLink> mediaLink) throws ASSiteDataServiceException ; 

	/**
	 * MediaLinkNotFoundInASSiteDataServiceException is a subtype of the declared exception, so a
	 * catch of ASSiteDataServiceException also covers it if it is thrown here.
	 */
	MediaLink getMediaLink(String mediaLinkId) throws ASSiteDataServiceException ; 

	MediaLink importMediaLink(MediaLink mediaLink) throws ASSiteDataServiceException ; 

	List<MediaLink> importMediaLinks(List<MediaLink> mediaLink) throws ASSiteDataServiceException ; 

	MediaLink createMediaLink(MediaLink mediaLink) throws ASSiteDataServiceException ; 

	List<MediaLink> createMediaLinks(List<MediaLink> mediaLink) throws ASSiteDataServiceException ; 

	MediaLink updateMediaLink(MediaLink mediaLink) throws ASSiteDataServiceException ; 

	List<MediaLink> updateMediaLinks(List<MediaLink> mediaLink) throws ASSiteDataServiceException ; 

	List<MediaLink> getMediaLinksByProperty(String propertyName, Object value) throws ASSiteDataServiceException ; 

	List<MediaLink> getMediaLinksByProperty(String propertyName, Object value, SortType sort) throws ASSiteDataServiceException ;

	QueryResult executeQueryOnMediaLinks(DocumentQuery query) throws ASSiteDataServiceException ;

	List<MediaLink> getMediaLinksByProperty(QueryProperty... properties) throws ASSiteDataServiceException ;

	List<MediaLink> getMediaLinksByProperty(SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ;

	 int getMediaLinksCount() throws ASSiteDataServiceException ; 
	
	 List<MediaLink> getMediaLinks(Segment segment) throws ASSiteDataServiceException ; 
	
	 List<MediaLink> getMediaLinksByProperty(Segment segment, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	 List<MediaLink> getMediaLinksByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	XMLNode exportMediaLinksToXML(List<MediaLink> mediaLink) throws ASSiteDataServiceException;

	void fetchMediaLink(String id, Set<String> references, JSONArray jsonArray) throws ASSiteDataServiceException;

	/**
	 * Script follows the same block with no extra members; like PageTemplate and MediaLink, it has
	 * no references export.
	 */
	List<Script> getScripts() throws ASSiteDataServiceException ; 

	List<Script> getScripts(SortType sort) throws ASSiteDataServiceException ; 

	void deleteScript(String scriptId) throws ASSiteDataServiceException ; 

	void deleteScript(Script script) throws ASSiteDataServiceException ; 

	void deleteScripts(List<Script> script) throws ASSiteDataServiceException ; 

	Script getScript(String scriptId) throws ASSiteDataServiceException ; 

	Script importScript(Script script) throws ASSiteDataServiceException ; 

	List<Script> importScripts(List<Script> script) throws ASSiteDataServiceException ; 

	Script createScript(Script script) throws ASSiteDataServiceException ; 

	List<Script> createScripts(List<Script> script) throws ASSiteDataServiceException ; 

	Script updateScript(Script script) throws ASSiteDataServiceException ; 

	List<Script> updateScripts(List<Script> script) throws ASSiteDataServiceException ; 

	List<Script> getScriptsByProperty(String propertyName, Object value) throws ASSiteDataServiceException ; 

	List<Script> getScriptsByProperty(String propertyName, Object value, SortType sort) throws ASSiteDataServiceException ;

	QueryResult executeQueryOnScripts(DocumentQuery query) throws ASSiteDataServiceException ;

	List<Script> getScriptsByProperty(QueryProperty... properties) throws ASSiteDataServiceException ;

	List<Script> getScriptsByProperty(SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ;

	 int getScriptsCount() throws ASSiteDataServiceException ; 
	
	 List<Script> getScripts(Segment segment) throws ASSiteDataServiceException ; 
	
	 List<Script> getScriptsByProperty(Segment segment, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	 List<Script> getScriptsByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	XMLNode exportScriptsToXML(List<Script> script) throws ASSiteDataServiceException;

	void fetchScript(String id, Set<String> references, JSONArray jsonArray) throws ASSiteDataServiceException;

	/**
	 * Site extends the common block with copyMultilingualAttributesInAllSites and a references
	 * export, both placed after its Segment lookups.
	 */
	List<Site> getSites() throws ASSiteDataServiceException ; 

	List<Site> getSites(SortType sort) throws ASSiteDataServiceException ; 

	void deleteSite(String siteId) throws ASSiteDataServiceException ; 

	void deleteSite(Site site) throws ASSiteDataServiceException ; 

	void deleteSites(List<Site> site) throws ASSiteDataServiceException ; 

	Site getSite(String siteId) throws ASSiteDataServiceException ; 

	Site importSite(Site site) throws ASSiteDataServiceException ; 

	List<Site> importSites(List<Site> site) throws ASSiteDataServiceException ; 

	Site createSite(Site site) throws ASSiteDataServiceException ; 

	List<Site> createSites(List<Site> site) throws ASSiteDataServiceException ; 

	Site updateSite(Site site) throws ASSiteDataServiceException ; 

	List<Site> updateSites(List<Site> site) throws ASSiteDataServiceException ; 

	List<Site> getSitesByProperty(String propertyName, Object value) throws ASSiteDataServiceException ; 

	List<Site> getSitesByProperty(String propertyName, Object value, SortType sort) throws ASSiteDataServiceException ;

	QueryResult executeQueryOnSites(DocumentQuery query) throws ASSiteDataServiceException ;

	List<Site> getSitesByProperty(QueryProperty... properties) throws ASSiteDataServiceException ;

	List<Site> getSitesByProperty(SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ;

	 int getSitesCount() throws ASSiteDataServiceException ; 
	
	 List<Site> getSites(Segment segment) throws ASSiteDataServiceException ; 
	
	 List<Site> getSitesByProperty(Segment segment, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	 List<Site> getSitesByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	/**
	 * Both languages are plain Strings, so a bad or equal pair compiles and any check rests with
	 * the implementation; only Site and NaviItem have a per-type form of this copy.
	 */
	void copyMultilingualAttributesInAllSites(String fromLang, String toLang) throws ASSiteDataServiceException;

	XMLNode exportSitesToXML(List<Site> site) throws ASSiteDataServiceException;

	/**
	 * The references array comes before the list, so exportSitesToXML(null, sites) compiles and
	 * passes a null array; the list-only overload has one parameter and cannot match two
	 * arguments.
	 */
	XMLNode exportSitesToXML(String[] references, List<Site> site) throws ASSiteDataServiceException;

	void fetchSite(String id, Set<String> references, JSONArray jsonArray) throws ASSiteDataServiceException;

	/**
	 * NaviItem carries the same two extras as Site: a copy of multilingual attributes and a
	 * references export.
	 */
	List<NaviItem> getNaviItems() throws ASSiteDataServiceException ; 

	List<NaviItem> getNaviItems(SortType sort) throws ASSiteDataServiceException ; 

	void deleteNaviItem(String naviItemId) throws ASSiteDataServiceException ; 

	void deleteNaviItem(NaviItem naviItem) throws ASSiteDataServiceException ; 

	void deleteNaviItems(List<NaviItem> naviItem) throws ASSiteDataServiceException ; 

	NaviItem getNaviItem(String naviItemId) throws ASSiteDataServiceException ; 

	NaviItem importNaviItem(NaviItem naviItem) throws ASSiteDataServiceException ; 

	List<NaviItem> importNaviItems(List<NaviItem> naviItem) throws ASSiteDataServiceException ; 

	NaviItem createNaviItem(NaviItem naviItem) throws ASSiteDataServiceException ; 

	List<NaviItem> createNaviItems(List<NaviItem> naviItem) throws ASSiteDataServiceException ; 

	NaviItem updateNaviItem(NaviItem naviItem) throws ASSiteDataServiceException ; 

	List<NaviItem> updateNaviItems(List<NaviItem> naviItem) throws ASSiteDataServiceException ; 

	List<NaviItem> getNaviItemsByProperty(String propertyName, Object value) throws ASSiteDataServiceException ; 

	List<NaviItem> getNaviItemsByProperty(String propertyName, Object value, SortType sort) throws ASSiteDataServiceException ;

	QueryResult executeQueryOnNaviItems(DocumentQuery query) throws ASSiteDataServiceException ;

	List<NaviItem> getNaviItemsByProperty(QueryProperty... properties) throws ASSiteDataServiceException ;

	List<NaviItem> getNaviItemsByProperty(SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ;

	 int getNaviItemsCount() throws ASSiteDataServiceException ; 
	
	 List<NaviItem> getNaviItems(Segment segment) throws ASSiteDataServiceException ; 
	
	 List<NaviItem> getNaviItemsByProperty(Segment segment, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	 List<NaviItem> getNaviItemsByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	/**
	 * Same parameter shape as copyMultilingualAttributesInAllSites; both per-type copies and the
	 * all-objects copy near the end take the pair in the order fromLang, then toLang.
	 */
	void copyMultilingualAttributesInAllNaviItems(String fromLang, String toLang) throws ASSiteDataServiceException;

	XMLNode exportNaviItemsToXML(List<NaviItem> naviItem) throws ASSiteDataServiceException;

	XMLNode exportNaviItemsToXML(String[] references, List<NaviItem> naviItem) throws ASSiteDataServiceException;

	void fetchNaviItem(String id, Set<String> references, JSONArray jsonArray) throws ASSiteDataServiceException;

	/**
	 * EntryPoint has the references export but no multilingual copy of its own.
	 */
	List<EntryPoint> getEntryPoints() throws ASSiteDataServiceException ; 

	List<EntryPoint> getEntryPoints(SortType sort) throws ASSiteDataServiceException ; 

	void deleteEntryPoint(String entryPointId) throws ASSiteDataServiceException ; 

	void deleteEntryPoint(EntryPoint entryPoint) throws ASSiteDataServiceException ; 

	void deleteEntryPoints(List<EntryPoint> entryPoint) throws ASSiteDataServiceException ; 

	EntryPoint getEntryPoint(String entryPointId) throws ASSiteDataServiceException ; 

	EntryPoint importEntryPoint(EntryPoint entryPoint) throws ASSiteDataServiceException ; 

	List<EntryPoint> importEntryPoints(List<EntryPoint> entryPoint) throws ASSiteDataServiceException ; 

	EntryPoint createEntryPoint(EntryPoint entryPoint) throws ASSiteDataServiceException ; 

	List<EntryPoint> createEntryPoints(List<EntryPoint> entryPoint) throws ASSiteDataServiceException ; 

	EntryPoint updateEntryPoint(EntryPoint entryPoint) throws ASSiteDataServiceException ; 

	List<EntryPoint> updateEntryPoints(List<EntryPoint> entryPoint) throws ASSiteDataServiceException ; 

	List<EntryPoint> getEntryPointsByProperty(String propertyName, Object value) throws ASSiteDataServiceException ; 

	List<EntryPoint> getEntryPointsByProperty(String propertyName, Object value, SortType sort) throws ASSiteDataServiceException ;

	QueryResult executeQueryOnEntryPoints(DocumentQuery query) throws ASSiteDataServiceException ;

	List<EntryPoint> getEntryPointsByProperty(QueryProperty... properties) throws ASSiteDataServiceException ;

	List<EntryPoint> getEntryPointsByProperty(SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ;

	 int getEntryPointsCount() throws ASSiteDataServiceException ; 
	
	 List<EntryPoint> getEntryPoints(Segment segment) throws ASSiteDataServiceException ; 
	
	 List<EntryPoint> getEntryPointsByProperty(Segment segment, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	 List<EntryPoint> getEntryPointsByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	XMLNode exportEntryPointsToXML(List<EntryPoint> entryPoint) throws ASSiteDataServiceException;

	XMLNode exportEntryPointsToXML(String[] references, List<EntryPoint> entryPoint) throws ASSiteDataServiceException;

	void fetchEntryPoint(String id, Set<String> references, JSONArray jsonArray) throws ASSiteDataServiceException;

	/**
	 * PageAlias keeps the PageAliass spelling in every plural name, such as getPageAliassCount and
	 * deletePageAliass, and callers must use it exactly. It has the references export but no
	 * multilingual copy.
	 */
	List<PageAlias> getPageAliass() throws ASSiteDataServiceException ; 

	List<PageAlias> getPageAliass(SortType sort) throws ASSiteDataServiceException ; 

	void deletePageAlias(String pageAliasId) throws ASSiteDataServiceException ; 

	void deletePageAlias(PageAlias pageAlias) throws ASSiteDataServiceException ; 

	void deletePageAliass(List<PageAlias> pageAlias) throws ASSiteDataServiceException ; 

	PageAlias getPageAlias(String pageAliasId) throws ASSiteDataServiceException ; 

	PageAlias importPageAlias(PageAlias pageAlias) throws ASSiteDataServiceException ; 

	List<PageAlias> importPageAliass(List<PageAlias> pageAlias) throws ASSiteDataServiceException ; 

	PageAlias createPageAlias(PageAlias pageAlias) throws ASSiteDataServiceException ; 

	List<PageAlias> createPageAliass(List<PageAlias> pageAlias) throws ASSiteDataServiceException ; 

	PageAlias updatePageAlias(PageAlias pageAlias) throws ASSiteDataServiceException ; 

	List<PageAlias> updatePageAliass(List<PageAlias> pageAlias) throws ASSiteDataServiceException ; 

	List<PageAlias> getPageAliassByProperty(String propertyName, Object value) throws ASSiteDataServiceException ; 

	List<PageAlias> getPageAliassByProperty(String propertyName, Object value, SortType sort) throws ASSiteDataServiceException ;

	QueryResult executeQueryOnPageAliass(DocumentQuery query) throws ASSiteDataServiceException ;

	List<PageAlias> getPageAliassByProperty(QueryProperty... properties) throws ASSiteDataServiceException ;

	List<PageAlias> getPageAliassByProperty(SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ;

	 int getPageAliassCount() throws ASSiteDataServiceException ; 
	
	 List<PageAlias> getPageAliass(Segment segment) throws ASSiteDataServiceException ; 
	
	 List<PageAlias> getPageAliassByProperty(Segment segment, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	 List<PageAlias> getPageAliassByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	XMLNode exportPageAliassToXML(List<PageAlias> pageAlias) throws ASSiteDataServiceException;

	XMLNode exportPageAliassToXML(String[] references, List<PageAlias> pageAlias) throws ASSiteDataServiceException;

	void fetchPageAlias(String id, Set<String> references, JSONArray jsonArray) throws ASSiteDataServiceException;

	/**
	 * RedirectUrl is the last per-type block and, like EntryPoint and PageAlias, adds only the
	 * references export.
	 */
	List<RedirectUrl> getRedirectUrls() throws ASSiteDataServiceException ; 

	List<RedirectUrl> getRedirectUrls(SortType sort) throws ASSiteDataServiceException ; 

	void deleteRedirectUrl(String redirectUrlId) throws ASSiteDataServiceException ; 

	void deleteRedirectUrl(RedirectUrl redirectUrl) throws ASSiteDataServiceException ; 

	void deleteRedirectUrls(List<RedirectUrl> redirectUrl) throws ASSiteDataServiceException ; 

	RedirectUrl getRedirectUrl(String redirectUrlId) throws ASSiteDataServiceException ; 

	RedirectUrl importRedirectUrl(RedirectUrl redirectUrl) throws ASSiteDataServiceException ; 

	List<RedirectUrl> importRedirectUrls(List<RedirectUrl> redirectUrl) throws ASSiteDataServiceException ; 

	RedirectUrl createRedirectUrl(RedirectUrl redirectUrl) throws ASSiteDataServiceException ; 

	List<RedirectUrl> createRedirectUrls(List<RedirectUrl> redirectUrl) throws ASSiteDataServiceException ; 

	RedirectUrl updateRedirectUrl(RedirectUrl redirectUrl) throws ASSiteDataServiceException ; 

	List<RedirectUrl> updateRedirectUrls(List<RedirectUrl> redirectUrl) throws ASSiteDataServiceException ; 

	List<RedirectUrl> getRedirectUrlsByProperty(String propertyName, Object value) throws ASSiteDataServiceException ; 

	List<RedirectUrl> getRedirectUrlsByProperty(String propertyName, Object value, SortType sort) throws ASSiteDataServiceException ;

	QueryResult executeQueryOnRedirectUrls(DocumentQuery query) throws ASSiteDataServiceException ;

	List<RedirectUrl> getRedirectUrlsByProperty(QueryProperty... properties) throws ASSiteDataServiceException ;

	List<RedirectUrl> getRedirectUrlsByProperty(SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ;

	 int getRedirectUrlsCount() throws ASSiteDataServiceException ; 
	
	 List<RedirectUrl> getRedirectUrls(Segment segment) throws ASSiteDataServiceException ; 
	
	 List<RedirectUrl> getRedirectUrlsByProperty(Segment segment, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	 List<RedirectUrl> getRedirectUrlsByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASSiteDataServiceException ; 
	
	XMLNode exportRedirectUrlsToXML(List<RedirectUrl> redirectUrl) throws ASSiteDataServiceException;

	XMLNode exportRedirectUrlsToXML(String[] references, List<RedirectUrl> redirectUrl) throws ASSiteDataServiceException;

	void fetchRedirectUrl(String id, Set<String> references, JSONArray jsonArray) throws ASSiteDataServiceException;

	/**
	 * Names its target document through DocumentName and takes conditions as a raw JSONObject, so
	 * the compiler checks none of their structure.
	 */
	void executeParsingForDocument(DocumentName name, JSONObject jsonConditions) throws ASSiteDataServiceException;
	
	/**
	 * Takes the same two language Strings as the Site and NaviItem copies but names no type.
	 */
	void copyMultilingualAttributesInAllObjects(String fromLang, String toLang) throws ASSiteDataServiceException;

	/**
	 * Runs one DocumentQuery without a per-type method and returns a single QueryResult.
	 */
	QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASSiteDataServiceException;

	/**
	 * Neither whole-store export takes a list, so the caller cannot limit it to chosen objects;
	 * the two overloads differ only in the references array.
	 */
	XMLNode exportToXML() throws ASSiteDataServiceException;

	/**
	 * exportToXML(null) compiles and picks this overload with a null array, since it is the only
	 * one-parameter form.
	 */
	XMLNode exportToXML(String[] references) throws ASSiteDataServiceException;

}
