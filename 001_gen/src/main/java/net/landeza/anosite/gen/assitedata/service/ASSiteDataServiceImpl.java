/*
 * Serves one lazily created instance that reads and writes eight kinds of document kept in the
 * "assitedata" module: page templates, media links, scripts, sites, navigation items, entry
 * points, page aliases and redirect URLs. Every write changes the module object and stores it with
 * updateModule before any listener event fires. Reads copy the module's list before filtering,
 * sorting or slicing it. Fetch methods walk references across this and other services into one
 * JSON array, visiting each document once, and executeParsingForDocument feeds that JSON back in
 * through update-or-import.
 */
package net.landeza.anosite.gen.assitedata.service;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.landeza.anodoc.data.NoSuchPropertyException;
import net.landeza.anodoc.data.Property;
import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anodoc.util.mapper.ObjectMapperUtil;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException;
import net.landeza.anosite.gen.asfederateddata.service.ASFederatedDataServiceException;
import net.landeza.anosite.gen.aslayoutdata.service.ASLayoutDataServiceException;
import net.landeza.anosite.gen.asresourcedata.service.ASResourceDataServiceException;
import net.landeza.anosite.gen.assitedata.data.EntryPoint;
import net.landeza.anosite.gen.assitedata.data.EntryPointDocument;
import net.landeza.anosite.gen.assitedata.data.EntryPointXMLHelper;
import net.landeza.anosite.gen.assitedata.data.MediaLink;
import net.landeza.anosite.gen.assitedata.data.MediaLinkDocument;
import net.landeza.anosite.gen.assitedata.data.MediaLinkXMLHelper;
import net.landeza.anosite.gen.assitedata.data.ModuleASSiteData;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.data.NaviItemDocument;
import net.landeza.anosite.gen.assitedata.data.NaviItemXMLHelper;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.assitedata.data.PageAliasDocument;
import net.landeza.anosite.gen.assitedata.data.PageAliasXMLHelper;
import net.landeza.anosite.gen.assitedata.data.PageTemplate;
import net.landeza.anosite.gen.assitedata.data.PageTemplateDocument;
import net.landeza.anosite.gen.assitedata.data.PageTemplateXMLHelper;
import net.landeza.anosite.gen.assitedata.data.RedirectUrl;
import net.landeza.anosite.gen.assitedata.data.RedirectUrlDocument;
import net.landeza.anosite.gen.assitedata.data.RedirectUrlXMLHelper;
import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.anosite.gen.assitedata.data.ScriptDocument;
import net.landeza.anosite.gen.assitedata.data.ScriptXMLHelper;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.assitedata.data.SiteDocument;
import net.landeza.anosite.gen.assitedata.data.SiteXMLHelper;
import net.landeza.anosite.gen.aswebdata.service.ASWebDataServiceException;
import net.landeza.anosite.gen.shared.service.BasicCMSService;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.util.listener.IModuleListener;
import net.landeza.util.StringUtils;
import net.landeza.util.slicer.Segment;
import net.landeza.util.slicer.Slicer;
import net.landeza.util.sorter.SortType;
import net.landeza.util.sorter.StaticQuickSorter;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class ASSiteDataServiceImpl extends BasicCMSService implements IASSiteDataService, IModuleListener {

	/**
	 * The single instance, set on the first getInstance call; the constructor is private, so
	 * getInstance is the only way to obtain one.
	 */
	private static ASSiteDataServiceImpl instance;

	/**
	 * Registers the logging listener, and this instance as the listener of the
	 * "assitedata" module so that loads are reported.
	 */
	private ASSiteDataServiceImpl(){
		//adding listeners
		this.addServiceListener(new CRUDLogListener());
		// Uses the same module name as _getModuleASSiteData, so the loads that reach moduleLoaded
		// are loads of the module this service reads from.
		this.addModuleListener("assitedata",this);
	}


	/**
	 * Creates the instance on the first call and returns that same instance on each later call.
	 */
	static final ASSiteDataServiceImpl getInstance(){
		if (instance==null)
			instance = new ASSiteDataServiceImpl();
		return instance;
	}

	/**
	 * Most methods reach stored data through this lookup; anything other than a ModuleASSiteData
	 * registered under this name makes the cast throw ClassCastException.
	 */
	private ModuleASSiteData _getModuleASSiteData(){
		return (ModuleASSiteData)getModule("assitedata");
	}

	/**
	 * Each load is passed on to listeners as a persistence change; the module argument is not
	 * inspected.
	 */
	@Override public void moduleLoaded(net.landeza.anodoc.data.Module module) {
		this.firePersistenceChangedEvent();
	}






////////////////////////// PageTemplateManipulation methods //////////////////////////

	@Override public List<PageTemplate> getPageTemplates(){
		// Returns a new ArrayList holding the module's templates, so callers and the sorting,
		// filtering and slicing methods below can reorder or trim it without changing the module's
		// list; the elements are the same objects the module returned.
		List<PageTemplate> pageTemplates = new ArrayList<PageTemplate>();
		pageTemplates.addAll(_getModuleASSiteData().getPageTemplates());
		return pageTemplates;
	}

	/**
	 * Sorting acts on that copy, so the order chosen by sortType never reaches the module.
	 */
	@Override public List<PageTemplate> getPageTemplates(SortType sortType){
		return StaticQuickSorter.sort(getPageTemplates(),sortType);
	}

	public List<PageTemplate> getPageTemplates(List<String> ids){
		// A null or empty id list returns an empty list without touching the module. Otherwise
		// each stored template whose id is in ids is kept, at the cost of one linear contains per
		// template. The result follows module order, not the order of ids, and an id listed twice
		// still yields its template once.
		if (ids==null || ids.size()==0) return new ArrayList<PageTemplate>(0);
		List<PageTemplate> all = getPageTemplates();
		List<PageTemplate> ret = new ArrayList<PageTemplate>();
		for (PageTemplate pageTemplate : all){
			if (ids.contains(pageTemplate.getId())){
				ret.add(pageTemplate);
			}
		}
		return ret;
	}

	/**
	 * Filters first, then sorts only the selected templates.
	 */
	public List<PageTemplate> getPageTemplates(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getPageTemplates(ids),sortType);
	}

	/**
	 * Only the id of the passed object is used, so the stored template with that id is removed
	 * whatever the argument's other fields hold.
	 */
	@Override public void deletePageTemplate(PageTemplate pageTemplate){
		deletePageTemplate(pageTemplate.getId());
	}

	@Override public void deletePageTemplate(String id){
		// The stored template is read before the delete, because afterwards the module no longer
		// has it, and only when listeners exist; with no listeners, or a null lookup, no deleted
		// event fires.
		ModuleASSiteData module = _getModuleASSiteData();
		PageTemplate existing = hasServiceListeners() ? module.getPageTemplate(id) : null;
		// The module object is changed first and then handed to updateModule; listeners hear about
		// the delete only after that call returns.
		module.deletePageTemplate(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deletePageTemplates(List<PageTemplate> list){
		// All ids are removed from the module before one updateModule call, so deleting n
		// templates costs one store rather than n.
		ModuleASSiteData module = _getModuleASSiteData();
		for (PageTemplate pageTemplate : list){
			module.deletePageTemplate(pageTemplate.getId());
		}
		updateModule(module);
		// Unlike the single-id delete, these events carry the objects passed in rather than stored
		// versions, one per list entry in list order.
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	/**
	 * No copy is made here, unlike the list getters; the caller gets whatever object the module
	 * returns.
	 */
	@Override public PageTemplate getPageTemplate(String id){
		return _getModuleASSiteData().getPageTemplate(id);
	}

	/**
	 * The cast means only a PageTemplateDocument can be imported; any other PageTemplate throws
	 * ClassCastException before the module changes. The argument, not the value
	 * module.importPageTemplate returns, is announced and returned.
	 */
	@Override public PageTemplate importPageTemplate(PageTemplate pageTemplate) {
		ModuleASSiteData module = _getModuleASSiteData();
		module.importPageTemplate((PageTemplateDocument) pageTemplate);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(pageTemplate);
		}

		return pageTemplate;
	}

	/**
	 * Unlike the single import, the returned list and the imported events hold the objects
	 * module.importPageTemplate returns, not the list entries. A cast that fails part way through
	 * throws before updateModule is reached.
	 */
	@Override public List<PageTemplate> importPageTemplates(List<PageTemplate> list) {
		ModuleASSiteData module = _getModuleASSiteData();
		List<PageTemplate> ret = new ArrayList<PageTemplate>();
		for (PageTemplate pageTemplate : list){
			PageTemplate imported = module.importPageTemplate((PageTemplateDocument) pageTemplate);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PageTemplate pageTemplate : ret){
				fireObjectImportedEvent(pageTemplate);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * Fires the created event without first checking hasServiceListeners, and returns the argument
	 * rather than what module.createPageTemplate returns.
	 */
	@Override public PageTemplate createPageTemplate(PageTemplate pageTemplate){
		ModuleASSiteData module = _getModuleASSiteData();
		module.createPageTemplate((PageTemplateDocument) pageTemplate);
		updateModule(module);
		fireObjectCreatedEvent(pageTemplate);
		return pageTemplate;
	}

	/**
	 * One updateModule call covers the whole list; created events go out for the objects the
	 * module returned, in input order, and only when listeners exist.
	 */
	@Override public List<PageTemplate> createPageTemplates(List<PageTemplate> list){
		ModuleASSiteData module = _getModuleASSiteData();
		List<PageTemplate> ret = new ArrayList<PageTemplate>();
		for (PageTemplate pageTemplate : list){
			PageTemplate created = module.createPageTemplate((PageTemplateDocument) pageTemplate);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PageTemplate pageTemplate : ret){
				fireObjectCreatedEvent(pageTemplate);
			}

			return ret;
		}
		return ret;
	}


	@Override public PageTemplate updatePageTemplate(PageTemplate pageTemplate){

		// Stays null without listeners, which also keeps the updated event below from firing.
		PageTemplate oldVersion = null;
		ModuleASSiteData module = _getModuleASSiteData();

		// The stored version has to be read before updatePageTemplate replaces it, so that
		// listeners receive both the before and the after object.
		if (hasServiceListeners())
			oldVersion = module.getPageTemplate(pageTemplate.getId());

		module.updatePageTemplate((PageTemplateDocument) pageTemplate);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,pageTemplate);


		return pageTemplate;
	}

	/**
	 * oldList exists only when listeners do and is filled in step with list, so oldList.get(t) is
	 * the stored version of list.get(t); without listeners there are no lookups and no events.
	 */
	@Override public List<PageTemplate> updatePageTemplates(List<PageTemplate> list){

		List<PageTemplate> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<PageTemplate>(list.size());

		ModuleASSiteData module = _getModuleASSiteData();

		for (PageTemplate pageTemplate: list){
			if (oldList!=null)
				oldList.add(module.getPageTemplate(pageTemplate.getId()));

			module.updatePageTemplate((PageTemplateDocument) pageTemplate);

		}
		// A single store after every update; the input list itself is returned.
		updateModule(module);

		// Example: for [a, b] listeners get (stored a, a) and then (stored b, b), both after the
		// module has been stored.
		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	/**
	 * Exact-value search by property name. A null value matches templates whose property holds
	 * null or that lack the property, signalled by NoSuchPropertyException; a non-null value
	 * matches when the stored value equals it.
	 */
	@Override
	public List<PageTemplate> getPageTemplatesByProperty(String propertyName, Object value) {
		List<PageTemplate> allPageTemplates = getPageTemplates();
		List<PageTemplate> ret = new ArrayList<PageTemplate>();
		for (int i=0; i<allPageTemplates.size(); i++){
			PageTemplate pageTemplate = allPageTemplates.get(i);
			try{
				// A template that is not a PageTemplateDocument fails this cast. Like any
				// exception other than NoSuchPropertyException, that leaves the template out of
				// the result with no error.
				Property property = ((PageTemplateDocument)pageTemplate).getProperty(propertyName);
				// Example: with value "x", a template whose property holds null calls equals on
				// null, the NullPointerException lands in the last catch, and the template is
				// skipped; with value null the same template is added.
				if (property.getValue() == null && value == null)
				{
					ret.add(pageTemplate);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(pageTemplate);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(pageTemplate);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	/**
	 * The filter runs over the unsorted copy, and only its matches are sorted.
	 */
	@Override
	public List<PageTemplate> getPageTemplatesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getPageTemplatesByProperty(propertyName, value), sortType);
	}


	/**
	 * Runs the query on each stored template in module order and adds that template's entry list
	 * to one QueryResult.
	 */
	@Override
	public QueryResult executeQueryOnPageTemplates(DocumentQuery query) {
		List<PageTemplate> allPageTemplates = getPageTemplates();
		QueryResult result = new QueryResult();
		for (int i=0; i<allPageTemplates.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allPageTemplates.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * A template passes only when every QueryProperty matches its value under that property's
	 * name; the inner loop stops at the first miss. With no QueryProperty given, every template
	 * passes. Nothing is caught here, so an exception from getPropertyValue or doesMatch reaches
	 * the caller.
	 */
	@Override
	public List<PageTemplate> getPageTemplatesByProperty(QueryProperty ...property) {
		List<PageTemplate> ret = new ArrayList<PageTemplate>();
		List<PageTemplate> src = getPageTemplates();
		for (PageTemplate pageTemplate : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pageTemplate.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(pageTemplate);
		}
		return ret;
	}

	/**
	 * Sorting happens after filtering, on the matches only.
	 */
	@Override
	public List<PageTemplate> getPageTemplatesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getPageTemplatesByProperty(property),sortType);
	}


	/**
	 * Counts the module's list directly, with no copy and no filter.
	 */
	@Override
	public int getPageTemplatesCount() {
		return _getModuleASSiteData().getPageTemplates().size();
	}

	/**
	 * Slices the full, unfiltered copy; Slicer decides the window from the segment.
	 */
	@Override
	public List<PageTemplate> getPageTemplates(Segment aSegment) {
		return Slicer.slice(aSegment, getPageTemplates()).getSliceData();
	}

	/**
	 * Uses the same AND filter as the unpaged form, but stops scanning once there are more matches
	 * than offset plus limit, then lets Slicer cut the requested slice from that prefix.
	 */
	@Override
	public List<PageTemplate> getPageTemplatesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Equals (sliceNumber - 1) * elementsPerSlice, so slice 1 starts at 0; for example, slice
		// 3 with 10 per slice gives offset 20 and limit 10.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<PageTemplate> ret = new ArrayList<PageTemplate>();
		List<PageTemplate> src = getPageTemplates();
		for (PageTemplate pageTemplate : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pageTemplate.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(pageTemplate);
			}
			// In that example the loop ends once ret holds 31 matches, one more than 20 + 10;
			// templates later in module order are never tested.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * Sorts after slicing, so the order applies only within the returned page; module order
	 * decides which templates fall on the page.
	 */
	@Override
	public List<PageTemplate> getPageTemplatesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getPageTemplatesByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * Appends this template to data, preceded by the documents it refers to, each as a wrapper
     * JSON object. addedDocuments holds keys made of the type name plus the id, so id "7" gives
     * "PageTemplate7". An empty id or a key already present returns at once, so each document is
     * written once and reference cycles end. id must not be null, since isEmpty is called on it.
     */
    @Override
    public void fetchPageTemplate(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("PageTemplate").append(id).toString()))) {
            return;
        }
        try {
            // The key is added after the lookup but before any reference is followed, so a nested
            // document that points back at this template stops at the check above instead of
            // recursing.
            PageTemplateDocument pageTemplate = _getModuleASSiteData().getPageTemplate(id);
            addedDocuments.add(new StringBuilder("PageTemplate").append(id).toString());
            // Single references are followed only when non-empty: the layout through the layout
            // data service, the site through the site data service's fetchSite.
            if (!StringUtils.isEmpty(pageTemplate.getLayout())) {
                getASLayoutDataService().fetchPageLayout(pageTemplate.getLayout(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(pageTemplate.getSite())) {
                getASSiteDataService().fetchSite(pageTemplate.getSite(), addedDocuments, data);
            }
            // List references are followed in list order. Media links and scripts go to this
            // service's own fetch methods, while the C1first through C3last, meta, header and
            // footer lists hold ids that are fetched as boxes from the web data service.
            if (!pageTemplate.getMediaLinks().isEmpty()) {
            	for (String aMediaLinksId : pageTemplate.getMediaLinks()) {
                    getASSiteDataService().fetchMediaLink(aMediaLinksId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getScripts().isEmpty()) {
            	for (String aScriptsId : pageTemplate.getScripts()) {
                    getASSiteDataService().fetchScript(aScriptsId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getC1first().isEmpty()) {
            	for (String aC1firstId : pageTemplate.getC1first()) {
                    getASWebDataService().fetchBox(aC1firstId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getC2first().isEmpty()) {
            	for (String aC2firstId : pageTemplate.getC2first()) {
                    getASWebDataService().fetchBox(aC2firstId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getC3first().isEmpty()) {
            	for (String aC3firstId : pageTemplate.getC3first()) {
                    getASWebDataService().fetchBox(aC3firstId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getC1last().isEmpty()) {
            	for (String aC1lastId : pageTemplate.getC1last()) {
                    getASWebDataService().fetchBox(aC1lastId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getC2last().isEmpty()) {
            	for (String aC2lastId : pageTemplate.getC2last()) {
                    getASWebDataService().fetchBox(aC2lastId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getC3last().isEmpty()) {
            	for (String aC3lastId : pageTemplate.getC3last()) {
                    getASWebDataService().fetchBox(aC3lastId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getMeta().isEmpty()) {
            	for (String aMetaId : pageTemplate.getMeta()) {
                    getASWebDataService().fetchBox(aMetaId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getHeader().isEmpty()) {
            	for (String aHeaderId : pageTemplate.getHeader()) {
                    getASWebDataService().fetchBox(aHeaderId, addedDocuments, data);
                }
            }
            if (!pageTemplate.getFooter().isEmpty()) {
            	for (String aFooterId : pageTemplate.getFooter()) {
                    getASWebDataService().fetchBox(aFooterId, addedDocuments, data);
                }
            }
            // Localization ids are fetched as localization bundles from the resource data service.
            if (!pageTemplate.getLocalizations().isEmpty()) {
            	for (String aLocalizationsId : pageTemplate.getLocalizations()) {
                    getASResourceDataService().fetchLocalizationBundle(aLocalizationsId, addedDocuments, data);
                }
            }
            // Referenced documents have been appended by now, so, apart from cycles, data lists
            // each document after the ones it uses.
            JSONObject dataObject = new JSONObject();
            // The template is serialized by the shared object mapper into a JSON string and stored
            // as that string under "object", next to the service and document labels.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(pageTemplate);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteData");
            dataObject.put("document", "ASSiteData_PageTemplate");
            data.put(dataObject);

        } catch (ASSiteDataServiceException e) {
            // Every nested failure, including one from a recursive fetch in this service, is
            // rethrown as ASSiteDataServiceException with a prefix naming the source service; only
            // the message is carried over, not the cause.
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASSiteData").append(e.getMessage()).toString());
        } catch (ASLayoutDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASLayoutData").append(e.getMessage()).toString());
        } catch (ASWebDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASWebData").append(e.getMessage()).toString());
        } catch (ASResourceDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (IOException e) {
            // IOException comes from the mapper's writeValueAsString, JSONException from the put
            // calls on the wrapper.
            throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this PageTemplate instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this PageTemplate instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Reverses fetchPageTemplate for one wrapper: reads the "object" string, decodes it as UTF-8
     * bytes into a PageTemplateDocument, then tries an update.
     */
    private void saveTransferredPageTemplate(JSONObject data)  throws ASSiteDataServiceException {
        try {
            String objectData = data.getString("object");
			PageTemplate pageTemplate = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), PageTemplateDocument.class);
            try {
                this.updatePageTemplate(pageTemplate);
            } catch (Exception e) {
                this.importPageTemplate(pageTemplate);
            }

        } catch (JSONException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting data from json PageTemplate instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with parsing data for this PageTemplate instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// PageTemplateManipulation methods end //////////////////////////




////////////////////////// MediaLinkManipulation methods //////////////////////////

	@Override public List<MediaLink> getMediaLinks(){
		// A new list holding the module's media links; changing its membership or order leaves the
		// module's list as it was.
		List<MediaLink> mediaLinks = new ArrayList<MediaLink>();
		mediaLinks.addAll(_getModuleASSiteData().getMediaLinks());
		return mediaLinks;
	}

	/**
	 * Sorts that copy, not the module's list.
	 */
	@Override public List<MediaLink> getMediaLinks(SortType sortType){
		return StaticQuickSorter.sort(getMediaLinks(),sortType);
	}

	public List<MediaLink> getMediaLinks(List<String> ids){
		// Null or empty ids give an empty list without reading the module; otherwise media links
		// whose id appears in ids are kept in module order, each at most once.
		if (ids==null || ids.size()==0) return new ArrayList<MediaLink>(0);
		List<MediaLink> all = getMediaLinks();
		List<MediaLink> ret = new ArrayList<MediaLink>();
		for (MediaLink mediaLink : all){
			if (ids.contains(mediaLink.getId())){
				ret.add(mediaLink);
			}
		}
		return ret;
	}

	/**
	 * Filters by ids, then sorts the survivors.
	 */
	public List<MediaLink> getMediaLinks(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getMediaLinks(ids),sortType);
	}

	/**
	 * Deletes by the argument's id alone.
	 */
	@Override public void deleteMediaLink(MediaLink mediaLink){
		deleteMediaLink(mediaLink.getId());
	}

	@Override public void deleteMediaLink(String id){
		ModuleASSiteData module = _getModuleASSiteData();
		// Read before deletion, and only when listeners are present, because the deleted event
		// needs the stored object and it is gone afterwards.
		MediaLink existing = hasServiceListeners() ? module.getMediaLink(id) : null;
		module.deleteMediaLink(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * One updateModule call for the whole list; with listeners, a deleted event follows for each
	 * passed-in media link in list order.
	 */
	@Override public void deleteMediaLinks(List<MediaLink> list){
		ModuleASSiteData module = _getModuleASSiteData();
		for (MediaLink mediaLink : list){
			module.deleteMediaLink(mediaLink.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	/**
	 * Returned as the module gives it, without copying.
	 */
	@Override public MediaLink getMediaLink(String id){
		return _getModuleASSiteData().getMediaLink(id);
	}

	/**
	 * A MediaLink that is not a MediaLinkDocument fails the cast before anything is stored; the
	 * caller's object is returned and sent in the imported event.
	 */
	@Override public MediaLink importMediaLink(MediaLink mediaLink) {
		ModuleASSiteData module = _getModuleASSiteData();
		module.importMediaLink((MediaLinkDocument) mediaLink);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(mediaLink);
		}

		return mediaLink;
	}

	/**
	 * Each import result from the module, not the input entry, goes into the returned list and
	 * into the imported events, which fire only after the single updateModule.
	 */
	@Override public List<MediaLink> importMediaLinks(List<MediaLink> list) {
		ModuleASSiteData module = _getModuleASSiteData();
		List<MediaLink> ret = new ArrayList<MediaLink>();
		for (MediaLink mediaLink : list){
			MediaLink imported = module.importMediaLink((MediaLinkDocument) mediaLink);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (MediaLink mediaLink : ret){
				fireObjectImportedEvent(mediaLink);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * The created event fires whether or not listeners exist; the argument is returned.
	 */
	@Override public MediaLink createMediaLink(MediaLink mediaLink){
		ModuleASSiteData module = _getModuleASSiteData();
		module.createMediaLink((MediaLinkDocument) mediaLink);
		updateModule(module);
		fireObjectCreatedEvent(mediaLink);
		return mediaLink;
	}

	/**
	 * The created objects returned by the module are collected, stored with one updateModule call,
	 * and announced only when listeners exist.
	 */
	@Override public List<MediaLink> createMediaLinks(List<MediaLink> list){
		ModuleASSiteData module = _getModuleASSiteData();
		List<MediaLink> ret = new ArrayList<MediaLink>();
		for (MediaLink mediaLink : list){
			MediaLink created = module.createMediaLink((MediaLinkDocument) mediaLink);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (MediaLink mediaLink : ret){
				fireObjectCreatedEvent(mediaLink);
			}

			return ret;
		}
		return ret;
	}


	/**
	 * Without listeners oldVersion stays null and no updated event fires; with them, the stored
	 * media link is read before updateMediaLink overwrites it.
	 */
	@Override public MediaLink updateMediaLink(MediaLink mediaLink){

		MediaLink oldVersion = null;
		ModuleASSiteData module = _getModuleASSiteData();

		if (hasServiceListeners())
			oldVersion = module.getMediaLink(mediaLink.getId());

		module.updateMediaLink((MediaLinkDocument) mediaLink);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,mediaLink);


		return mediaLink;
	}

	/**
	 * Old versions are gathered in the same loop as the updates, index by index, so for [m1, m2]
	 * listeners receive (stored m1, m1) and then (stored m2, m2) once the module is stored.
	 */
	@Override public List<MediaLink> updateMediaLinks(List<MediaLink> list){

		List<MediaLink> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<MediaLink>(list.size());

		ModuleASSiteData module = _getModuleASSiteData();

		for (MediaLink mediaLink: list){
			if (oldList!=null)
				oldList.add(module.getMediaLink(mediaLink.getId()));

			module.updateMediaLink((MediaLinkDocument) mediaLink);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	/**
	 * A null value keeps media links that lack the property or hold null in it; a non-null value
	 * keeps those whose stored value equals it. A stored null compared against a non-null value, a
	 * failing cast, or any other exception leaves the media link out.
	 */
	@Override
	public List<MediaLink> getMediaLinksByProperty(String propertyName, Object value) {
		List<MediaLink> allMediaLinks = getMediaLinks();
		List<MediaLink> ret = new ArrayList<MediaLink>();
		for (int i=0; i<allMediaLinks.size(); i++){
			MediaLink mediaLink = allMediaLinks.get(i);
			try{
				Property property = ((MediaLinkDocument)mediaLink).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(mediaLink);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(mediaLink);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(mediaLink);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	@Override
	public List<MediaLink> getMediaLinksByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getMediaLinksByProperty(propertyName, value), sortType);
	}


	/**
	 * One query run per stored media link, in module order, with each entry list added to the
	 * shared result.
	 */
	@Override
	public QueryResult executeQueryOnMediaLinks(DocumentQuery query) {
		List<MediaLink> allMediaLinks = getMediaLinks();
		QueryResult result = new QueryResult();
		for (int i=0; i<allMediaLinks.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allMediaLinks.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Every QueryProperty must match, checked through getPropertyValue. An empty argument list
	 * lets every media link through, and exceptions are not caught.
	 */
	@Override
	public List<MediaLink> getMediaLinksByProperty(QueryProperty ...property) {
		List<MediaLink> ret = new ArrayList<MediaLink>();
		List<MediaLink> src = getMediaLinks();
		for (MediaLink mediaLink : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(mediaLink.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(mediaLink);
		}
		return ret;
	}

	/**
	 * Filters, then sorts the matches.
	 */
	@Override
	public List<MediaLink> getMediaLinksByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getMediaLinksByProperty(property),sortType);
	}


	/**
	 * Size of the module's own list, read without copying.
	 */
	@Override
	public int getMediaLinksCount() {
		return _getModuleASSiteData().getMediaLinks().size();
	}

	/**
	 * Pages the whole copy with Slicer; no filter applies.
	 */
	@Override
	public List<MediaLink> getMediaLinks(Segment aSegment) {
		return Slicer.slice(aSegment, getMediaLinks()).getSliceData();
	}

	@Override
	public List<MediaLink> getMediaLinksByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Example: slice 1 with 5 per slice gives offset 0 and limit 5, so scanning ends once six
		// media links have matched, and Slicer cuts slice 1 from those six.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<MediaLink> ret = new ArrayList<MediaLink>();
		List<MediaLink> src = getMediaLinks();
		for (MediaLink mediaLink : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(mediaLink.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(mediaLink);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * The page is cut in module order first and sorted afterwards, so sorting never changes which
	 * media links are on it.
	 */
	@Override
	public List<MediaLink> getMediaLinksByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getMediaLinksByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * Writes the media link after its file link, fetched from the resource data service, and its
     * guard definitions, fetched from the federated data service. The key "MediaLink" plus id
     * keeps it from being written twice, and an empty id writes nothing.
     */
    @Override
    public void fetchMediaLink(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("MediaLink").append(id).toString()))) {
            return;
        }
        try {
            MediaLinkDocument mediaLink = _getModuleASSiteData().getMediaLink(id);
            addedDocuments.add(new StringBuilder("MediaLink").append(id).toString());
            if (!StringUtils.isEmpty(mediaLink.getFile())) {
                getASResourceDataService().fetchFileLink(mediaLink.getFile(), addedDocuments, data);
            }
            // Guard ids are followed in list order, and the same addedDocuments set and data array
            // are passed on, so all documents land in one array.
            if (!mediaLink.getGuards().isEmpty()) {
            	for (String aGuardsId : mediaLink.getGuards()) {
                    getASFederatedDataService().fetchGuardDef(aGuardsId, addedDocuments, data);
                }
            }
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(mediaLink);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteData");
            dataObject.put("document", "ASSiteData_MediaLink");
            data.put(dataObject);

        } catch (ASResourceDataServiceException e) {
            // Only resource and federated failures are wrapped, besides serialization and JSON
            // errors, because those are the only services this fetch calls.
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (ASFederatedDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASFederatedData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this MediaLink instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this MediaLink instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Decodes the "object" string as UTF-8 into a MediaLinkDocument and stores it by update,
     * falling back to import when the update throws anything; JSON and parse errors become
     * ASSiteDataServiceException.
     */
    private void saveTransferredMediaLink(JSONObject data)  throws ASSiteDataServiceException {
        try {
            String objectData = data.getString("object");
			MediaLink mediaLink = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), MediaLinkDocument.class);
            try {
                this.updateMediaLink(mediaLink);
            } catch (Exception e) {
                this.importMediaLink(mediaLink);
            }

        } catch (JSONException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting data from json MediaLink instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with parsing data for this MediaLink instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// MediaLinkManipulation methods end //////////////////////////




////////////////////////// ScriptManipulation methods //////////////////////////

	@Override public List<Script> getScripts(){
		// Copies the module's scripts into a new list, so callers may sort or filter it freely;
		// the script objects themselves are shared with the module's list.
		List<Script> scripts = new ArrayList<Script>();
		scripts.addAll(_getModuleASSiteData().getScripts());
		return scripts;
	}

	@Override public List<Script> getScripts(SortType sortType){
		return StaticQuickSorter.sort(getScripts(),sortType);
	}

	public List<Script> getScripts(List<String> ids){
		// Empty or null ids short-circuit to an empty list; otherwise scripts are kept in module
		// order when ids contains their id.
		if (ids==null || ids.size()==0) return new ArrayList<Script>(0);
		List<Script> all = getScripts();
		List<Script> ret = new ArrayList<Script>();
		for (Script script : all){
			if (ids.contains(script.getId())){
				ret.add(script);
			}
		}
		return ret;
	}

	/**
	 * Sorting sees only the scripts selected by ids.
	 */
	public List<Script> getScripts(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getScripts(ids),sortType);
	}

	/**
	 * The stored script with the same id is removed; nothing else in the argument matters.
	 */
	@Override public void deleteScript(Script script){
		deleteScript(script.getId());
	}

	@Override public void deleteScript(String id){
		ModuleASSiteData module = _getModuleASSiteData();
		// The lookup runs only for listeners and before the delete; a null result means the delete
		// happens with no event.
		Script existing = hasServiceListeners() ? module.getScript(id) : null;
		module.deleteScript(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * All scripts are removed before one store; events then use the caller's objects, in list
	 * order, and only if listeners exist.
	 */
	@Override public void deleteScripts(List<Script> list){
		ModuleASSiteData module = _getModuleASSiteData();
		for (Script script : list){
			module.deleteScript(script.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	/**
	 * Returns the module's script for the id, with no copy.
	 */
	@Override public Script getScript(String id){
		return _getModuleASSiteData().getScript(id);
	}

	/**
	 * Casts to ScriptDocument, so a Script of any other implementation fails before the module
	 * changes; the argument is returned.
	 */
	@Override public Script importScript(Script script) {
		ModuleASSiteData module = _getModuleASSiteData();
		module.importScript((ScriptDocument) script);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(script);
		}

		return script;
	}

	/**
	 * Whatever the module's importScript returns for each entry is what gets returned and
	 * announced, after the single store.
	 */
	@Override public List<Script> importScripts(List<Script> list) {
		ModuleASSiteData module = _getModuleASSiteData();
		List<Script> ret = new ArrayList<Script>();
		for (Script script : list){
			Script imported = module.importScript((ScriptDocument) script);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Script script : ret){
				fireObjectImportedEvent(script);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * Announces the creation even without listeners and returns the passed script.
	 */
	@Override public Script createScript(Script script){
		ModuleASSiteData module = _getModuleASSiteData();
		module.createScript((ScriptDocument) script);
		updateModule(module);
		fireObjectCreatedEvent(script);
		return script;
	}

	/**
	 * Batch creation stores once and announces the module-returned scripts only to existing
	 * listeners.
	 */
	@Override public List<Script> createScripts(List<Script> list){
		ModuleASSiteData module = _getModuleASSiteData();
		List<Script> ret = new ArrayList<Script>();
		for (Script script : list){
			Script created = module.createScript((ScriptDocument) script);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Script script : ret){
				fireObjectCreatedEvent(script);
			}

			return ret;
		}
		return ret;
	}


	/**
	 * Listeners get the stored script as it was before updateScript, paired with the argument;
	 * without listeners there is no lookup and no event.
	 */
	@Override public Script updateScript(Script script){

		Script oldVersion = null;
		ModuleASSiteData module = _getModuleASSiteData();

		if (hasServiceListeners())
			oldVersion = module.getScript(script.getId());

		module.updateScript((ScriptDocument) script);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,script);


		return script;
	}

	/**
	 * Keeps stored versions aligned with list positions, so each updated event pairs the right old
	 * and new script; the same list is returned.
	 */
	@Override public List<Script> updateScripts(List<Script> list){

		List<Script> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<Script>(list.size());

		ModuleASSiteData module = _getModuleASSiteData();

		for (Script script: list){
			if (oldList!=null)
				oldList.add(module.getScript(script.getId()));

			module.updateScript((ScriptDocument) script);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	/**
	 * For example, getScriptsByProperty("x", null) returns scripts whose "x" property holds null,
	 * plus those with no "x" property at all. With a non-null value only equal stored values
	 * match, and a stored null or any other exception skips the script.
	 */
	@Override
	public List<Script> getScriptsByProperty(String propertyName, Object value) {
		List<Script> allScripts = getScripts();
		List<Script> ret = new ArrayList<Script>();
		for (int i=0; i<allScripts.size(); i++){
			Script script = allScripts.get(i);
			try{
				Property property = ((ScriptDocument)script).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(script);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(script);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(script);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	@Override
	public List<Script> getScriptsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getScriptsByProperty(propertyName, value), sortType);
	}


	/**
	 * Each script is matched separately, in module order, and every result list is added to one
	 * QueryResult.
	 */
	@Override
	public QueryResult executeQueryOnScripts(DocumentQuery query) {
		List<Script> allScripts = getScripts();
		QueryResult result = new QueryResult();
		for (int i=0; i<allScripts.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allScripts.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Applies the AND of all QueryProperty checks to each script, stopping at the first miss; no
	 * properties means all scripts pass, and exceptions propagate.
	 */
	@Override
	public List<Script> getScriptsByProperty(QueryProperty ...property) {
		List<Script> ret = new ArrayList<Script>();
		List<Script> src = getScripts();
		for (Script script : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(script.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(script);
		}
		return ret;
	}

	/**
	 * Sorts after filtering.
	 */
	@Override
	public List<Script> getScriptsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getScriptsByProperty(property),sortType);
	}


	/**
	 * Count of the module's scripts; no copy is made.
	 */
	@Override
	public int getScriptsCount() {
		return _getModuleASSiteData().getScripts().size();
	}

	/**
	 * Slices all scripts as stored; no filter applies.
	 */
	@Override
	public List<Script> getScripts(Segment aSegment) {
		return Slicer.slice(aSegment, getScripts()).getSliceData();
	}

	@Override
	public List<Script> getScriptsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset of the first wanted match: slice 2 with 25 per slice gives 25, so scanning stops
		// once 51 scripts have matched.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<Script> ret = new ArrayList<Script>();
		List<Script> src = getScripts();
		for (Script script : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(script.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(script);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * Sorts only the page already cut in module order.
	 */
	@Override
	public List<Script> getScriptsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getScriptsByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * Same reference walk as fetchMediaLink: the script's file link from the resource data service
     * and its guard definitions from the federated data service come first, then the script itself
     * under the document label "ASSiteData_Script". The "Script" plus id key in addedDocuments
     * stops a second visit.
     */
    @Override
    public void fetchScript(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("Script").append(id).toString()))) {
            return;
        }
        try {
            ScriptDocument script = _getModuleASSiteData().getScript(id);
            addedDocuments.add(new StringBuilder("Script").append(id).toString());
            if (!StringUtils.isEmpty(script.getFile())) {
                getASResourceDataService().fetchFileLink(script.getFile(), addedDocuments, data);
            }
            if (!script.getGuards().isEmpty()) {
            	for (String aGuardsId : script.getGuards()) {
                    getASFederatedDataService().fetchGuardDef(aGuardsId, addedDocuments, data);
                }
            }
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(script);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteData");
            dataObject.put("document", "ASSiteData_Script");
            data.put(dataObject);

        } catch (ASResourceDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (ASFederatedDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASFederatedData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this Script instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this Script instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Turns one transferred wrapper back into a ScriptDocument from the UTF-8 bytes of its
     * "object" string and stores it, trying update first and import on any exception from the
     * update.
     */
    private void saveTransferredScript(JSONObject data)  throws ASSiteDataServiceException {
        try {
            String objectData = data.getString("object");
			Script script = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), ScriptDocument.class);
            try {
                this.updateScript(script);
            } catch (Exception e) {
                this.importScript(script);
            }

        } catch (JSONException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting data from json Script instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with parsing data for this Script instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// ScriptManipulation methods end //////////////////////////




////////////////////////// SiteManipulation methods //////////////////////////

	@Override public List<Site> getSites(){
		// New list of the module's sites; callers of getSites, including
		// copyMultilingualAttributesInAllSites, work on this copy of the list.
		List<Site> sites = new ArrayList<Site>();
		sites.addAll(_getModuleASSiteData().getSites());
		return sites;
	}

	/**
	 * Sorts the copy only.
	 */
	@Override public List<Site> getSites(SortType sortType){
		return StaticQuickSorter.sort(getSites(),sortType);
	}

	public List<Site> getSites(List<String> ids){
		// A null or empty ids returns an empty list at once; otherwise sites are kept in module
		// order when their id is listed.
		if (ids==null || ids.size()==0) return new ArrayList<Site>(0);
		List<Site> all = getSites();
		List<Site> ret = new ArrayList<Site>();
		for (Site site : all){
			if (ids.contains(site.getId())){
				ret.add(site);
			}
		}
		return ret;
	}

	/**
	 * Selects by ids, then sorts the selection.
	 */
	public List<Site> getSites(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getSites(ids),sortType);
	}

	/**
	 * Deletes by the argument's id.
	 */
	@Override public void deleteSite(Site site){
		deleteSite(site.getId());
	}

	@Override public void deleteSite(String id){
		ModuleASSiteData module = _getModuleASSiteData();
		// The stored site is read first, and only when listeners exist, so that there is an object
		// for the deleted event.
		Site existing = hasServiceListeners() ? module.getSite(id) : null;
		module.deleteSite(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * Removes every listed site, stores once, then fires one deleted event per passed site when
	 * listeners exist.
	 */
	@Override public void deleteSites(List<Site> list){
		ModuleASSiteData module = _getModuleASSiteData();
		for (Site site : list){
			module.deleteSite(site.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	/**
	 * The module's object for the id is returned as it is.
	 */
	@Override public Site getSite(String id){
		return _getModuleASSiteData().getSite(id);
	}

	/**
	 * Only a SiteDocument passes the cast; the caller's site is returned and announced.
	 */
	@Override public Site importSite(Site site) {
		ModuleASSiteData module = _getModuleASSiteData();
		module.importSite((SiteDocument) site);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(site);
		}

		return site;
	}

	/**
	 * Returns and announces the module's import results instead of the inputs.
	 */
	@Override public List<Site> importSites(List<Site> list) {
		ModuleASSiteData module = _getModuleASSiteData();
		List<Site> ret = new ArrayList<Site>();
		for (Site site : list){
			Site imported = module.importSite((SiteDocument) site);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Site site : ret){
				fireObjectImportedEvent(site);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * The created event fires without a listener check.
	 */
	@Override public Site createSite(Site site){
		ModuleASSiteData module = _getModuleASSiteData();
		module.createSite((SiteDocument) site);
		updateModule(module);
		fireObjectCreatedEvent(site);
		return site;
	}

	/**
	 * Stores all created sites with one updateModule call and announces the module's returned
	 * objects only to existing listeners.
	 */
	@Override public List<Site> createSites(List<Site> list){
		ModuleASSiteData module = _getModuleASSiteData();
		List<Site> ret = new ArrayList<Site>();
		for (Site site : list){
			Site created = module.createSite((SiteDocument) site);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Site site : ret){
				fireObjectCreatedEvent(site);
			}

			return ret;
		}
		return ret;
	}


	/**
	 * The old version is read only for listeners and before the update, so the event shows the
	 * site before and after.
	 */
	@Override public Site updateSite(Site site){

		Site oldVersion = null;
		ModuleASSiteData module = _getModuleASSiteData();

		if (hasServiceListeners())
			oldVersion = module.getSite(site.getId());

		module.updateSite((SiteDocument) site);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,site);


		return site;
	}

	/**
	 * Also the store step of copyMultilingualAttributesInAllSites, which passes every site. With
	 * listeners, each site is looked up before its update and paired with it by index in the
	 * events.
	 */
	@Override public List<Site> updateSites(List<Site> list){

		List<Site> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<Site>(list.size());

		ModuleASSiteData module = _getModuleASSiteData();

		for (Site site: list){
			if (oldList!=null)
				oldList.add(module.getSite(site.getId()));

			module.updateSite((SiteDocument) site);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	/**
	 * Same matching as the other name/value searches: null matches missing or null properties, a
	 * non-null value needs equals on the stored value, and any other exception, including a stored
	 * null against a non-null value, drops the site.
	 */
	@Override
	public List<Site> getSitesByProperty(String propertyName, Object value) {
		List<Site> allSites = getSites();
		List<Site> ret = new ArrayList<Site>();
		for (int i=0; i<allSites.size(); i++){
			Site site = allSites.get(i);
			try{
				Property property = ((SiteDocument)site).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(site);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(site);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(site);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	/**
	 * Sorts only the matches.
	 */
	@Override
	public List<Site> getSitesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getSitesByProperty(propertyName, value), sortType);
	}


	/**
	 * One match call per site, in module order, with every entry list added to one result.
	 */
	@Override
	public QueryResult executeQueryOnSites(DocumentQuery query) {
		List<Site> allSites = getSites();
		QueryResult result = new QueryResult();
		for (int i=0; i<allSites.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allSites.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * A site passes only if every QueryProperty matches; zero properties pass all sites, and
	 * nothing is caught.
	 */
	@Override
	public List<Site> getSitesByProperty(QueryProperty ...property) {
		List<Site> ret = new ArrayList<Site>();
		List<Site> src = getSites();
		for (Site site : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(site.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(site);
		}
		return ret;
	}

	/**
	 * Filters, then sorts.
	 */
	@Override
	public List<Site> getSitesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getSitesByProperty(property),sortType);
	}


	/**
	 * Counts the module's sites without copying.
	 */
	@Override
	public int getSitesCount() {
		return _getModuleASSiteData().getSites().size();
	}

	/**
	 * Pages the unfiltered copy through Slicer.
	 */
	@Override
	public List<Site> getSites(Segment aSegment) {
		return Slicer.slice(aSegment, getSites()).getSliceData();
	}

	@Override
	public List<Site> getSitesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Example: slice 4 with 3 per slice gives offset 9 and limit 3, so the loop ends at 13
		// matches.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<Site> ret = new ArrayList<Site>();
		List<Site> src = getSites();
		for (Site site : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(site.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(site);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * The sort applies within the page only.
	 */
	@Override
	public List<Site> getSitesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getSitesByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * Fetches the site's start and search pages as pages and its header background and logo as
     * images from other services, then its main and top navigation items through this service,
     * before writing the site itself. The key "Site" plus id in addedDocuments stops repeat
     * visits, and an empty id does nothing.
     */
    @Override
    public void fetchSite(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("Site").append(id).toString()))) {
            return;
        }
        try {
            SiteDocument site = _getModuleASSiteData().getSite(id);
            addedDocuments.add(new StringBuilder("Site").append(id).toString());
            if (!StringUtils.isEmpty(site.getStartpage())) {
                getASWebDataService().fetchPagex(site.getStartpage(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(site.getSearchpage())) {
                getASWebDataService().fetchPagex(site.getSearchpage(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(site.getHeaderBackground())) {
                getASResourceDataService().fetchImage(site.getHeaderBackground(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(site.getSiteLogo())) {
                getASResourceDataService().fetchImage(site.getSiteLogo(), addedDocuments, data);
            }
            // Each mainNavi and topNavi entry is a navi item id. fetchNaviItem recurses into
            // sub-navigation, so the navigation tree under the site is written, each item once.
            if (!site.getMainNavi().isEmpty()) {
            	for (String aMainNaviId : site.getMainNavi()) {
                    getASSiteDataService().fetchNaviItem(aMainNaviId, addedDocuments, data);
                }
            }
            if (!site.getTopNavi().isEmpty()) {
            	for (String aTopNaviId : site.getTopNavi()) {
                    getASSiteDataService().fetchNaviItem(aTopNaviId, addedDocuments, data);
                }
            }
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(site);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteData");
            dataObject.put("document", "ASSiteData_Site");
            data.put(dataObject);

        } catch (ASSiteDataServiceException e) {
            // A failure in a nested navi item fetch is already an ASSiteDataServiceException and
            // gets wrapped again under another prefix.
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASSiteData").append(e.getMessage()).toString());
        } catch (ASWebDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASWebData").append(e.getMessage()).toString());
        } catch (ASResourceDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this Site instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this Site instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Rebuilds a SiteDocument from the UTF-8 bytes of the wrapper's "object" string and stores it,
     * falling back from update to import when the update throws.
     */
    private void saveTransferredSite(JSONObject data)  throws ASSiteDataServiceException {
        try {
            String objectData = data.getString("object");
			Site site = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), SiteDocument.class);
            try {
                this.updateSite(site);
            } catch (Exception e) {
                this.importSite(site);
            }

        } catch (JSONException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting data from json Site instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with parsing data for this Site instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// SiteManipulation methods end //////////////////////////




////////////////////////// NaviItemManipulation methods //////////////////////////

	@Override public List<NaviItem> getNaviItems(){
		// A fresh list of the module's navi items, so later filtering and sorting leave the
		// module's list alone.
		List<NaviItem> naviItems = new ArrayList<NaviItem>();
		naviItems.addAll(_getModuleASSiteData().getNaviItems());
		return naviItems;
	}

	/**
	 * Sorts that fresh list.
	 */
	@Override public List<NaviItem> getNaviItems(SortType sortType){
		return StaticQuickSorter.sort(getNaviItems(),sortType);
	}

	public List<NaviItem> getNaviItems(List<String> ids){
		// Null or empty ids yield an empty list; otherwise the result holds the navi items whose
		// id is listed, in module order, each once.
		if (ids==null || ids.size()==0) return new ArrayList<NaviItem>(0);
		List<NaviItem> all = getNaviItems();
		List<NaviItem> ret = new ArrayList<NaviItem>();
		for (NaviItem naviItem : all){
			if (ids.contains(naviItem.getId())){
				ret.add(naviItem);
			}
		}
		return ret;
	}

	/**
	 * Filters by ids before sorting.
	 */
	public List<NaviItem> getNaviItems(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getNaviItems(ids),sortType);
	}

	/**
	 * Removal by id only.
	 */
	@Override public void deleteNaviItem(NaviItem naviItem){
		deleteNaviItem(naviItem.getId());
	}

	@Override public void deleteNaviItem(String id){
		ModuleASSiteData module = _getModuleASSiteData();
		// The stored item is read ahead of deletion, and only with listeners, so that a deleted
		// event has something to carry.
		NaviItem existing = hasServiceListeners() ? module.getNaviItem(id) : null;
		module.deleteNaviItem(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * Batch delete with one store; the events that follow use the passed objects.
	 */
	@Override public void deleteNaviItems(List<NaviItem> list){
		ModuleASSiteData module = _getModuleASSiteData();
		for (NaviItem naviItem : list){
			module.deleteNaviItem(naviItem.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	/**
	 * No copy of the stored item is made.
	 */
	@Override public NaviItem getNaviItem(String id){
		return _getModuleASSiteData().getNaviItem(id);
	}

	/**
	 * Requires a NaviItemDocument because of the cast; returns and announces the argument.
	 */
	@Override public NaviItem importNaviItem(NaviItem naviItem) {
		ModuleASSiteData module = _getModuleASSiteData();
		module.importNaviItem((NaviItemDocument) naviItem);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(naviItem);
		}

		return naviItem;
	}

	/**
	 * The module's import results, not the inputs, are returned and announced.
	 */
	@Override public List<NaviItem> importNaviItems(List<NaviItem> list) {
		ModuleASSiteData module = _getModuleASSiteData();
		List<NaviItem> ret = new ArrayList<NaviItem>();
		for (NaviItem naviItem : list){
			NaviItem imported = module.importNaviItem((NaviItemDocument) naviItem);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (NaviItem naviItem : ret){
				fireObjectImportedEvent(naviItem);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * Fires the created event without checking for listeners.
	 */
	@Override public NaviItem createNaviItem(NaviItem naviItem){
		ModuleASSiteData module = _getModuleASSiteData();
		module.createNaviItem((NaviItemDocument) naviItem);
		updateModule(module);
		fireObjectCreatedEvent(naviItem);
		return naviItem;
	}

	/**
	 * One store, then events for the module-returned items only when listeners exist.
	 */
	@Override public List<NaviItem> createNaviItems(List<NaviItem> list){
		ModuleASSiteData module = _getModuleASSiteData();
		List<NaviItem> ret = new ArrayList<NaviItem>();
		for (NaviItem naviItem : list){
			NaviItem created = module.createNaviItem((NaviItemDocument) naviItem);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (NaviItem naviItem : ret){
				fireObjectCreatedEvent(naviItem);
			}

			return ret;
		}
		return ret;
	}


	/**
	 * Provides the before and after objects for the event; both the lookup and the event depend on
	 * listeners being present.
	 */
	@Override public NaviItem updateNaviItem(NaviItem naviItem){

		NaviItem oldVersion = null;
		ModuleASSiteData module = _getModuleASSiteData();

		if (hasServiceListeners())
			oldVersion = module.getNaviItem(naviItem.getId());

		module.updateNaviItem((NaviItemDocument) naviItem);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,naviItem);


		return naviItem;
	}

	/**
	 * Also the store step of copyMultilingualAttributesInAllNaviItems. oldList stays aligned with
	 * list by index, so the t-th event pairs the stored and new versions of the t-th item.
	 */
	@Override public List<NaviItem> updateNaviItems(List<NaviItem> list){

		List<NaviItem> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<NaviItem>(list.size());

		ModuleASSiteData module = _getModuleASSiteData();

		for (NaviItem naviItem: list){
			if (oldList!=null)
				oldList.add(module.getNaviItem(naviItem.getId()));

			module.updateNaviItem((NaviItemDocument) naviItem);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	/**
	 * A null value matches items that lack the property or hold null; a non-null value needs an
	 * equal stored value. A stored null against a non-null value throws in equals and, like any
	 * other exception, drops the item.
	 */
	@Override
	public List<NaviItem> getNaviItemsByProperty(String propertyName, Object value) {
		List<NaviItem> allNaviItems = getNaviItems();
		List<NaviItem> ret = new ArrayList<NaviItem>();
		for (int i=0; i<allNaviItems.size(); i++){
			NaviItem naviItem = allNaviItems.get(i);
			try{
				Property property = ((NaviItemDocument)naviItem).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(naviItem);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(naviItem);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(naviItem);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	/**
	 * Sorts after the name/value filter.
	 */
	@Override
	public List<NaviItem> getNaviItemsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getNaviItemsByProperty(propertyName, value), sortType);
	}


	/**
	 * One match call per navi item, in module order, with all entry lists added to one result.
	 */
	@Override
	public QueryResult executeQueryOnNaviItems(DocumentQuery query) {
		List<NaviItem> allNaviItems = getNaviItems();
		QueryResult result = new QueryResult();
		for (int i=0; i<allNaviItems.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allNaviItems.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Every QueryProperty must match; zero properties pass everything, and exceptions reach the
	 * caller.
	 */
	@Override
	public List<NaviItem> getNaviItemsByProperty(QueryProperty ...property) {
		List<NaviItem> ret = new ArrayList<NaviItem>();
		List<NaviItem> src = getNaviItems();
		for (NaviItem naviItem : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(naviItem.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(naviItem);
		}
		return ret;
	}

	/**
	 * Filters, then sorts the matches.
	 */
	@Override
	public List<NaviItem> getNaviItemsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getNaviItemsByProperty(property),sortType);
	}


	/**
	 * Module list size, no copy.
	 */
	@Override
	public int getNaviItemsCount() {
		return _getModuleASSiteData().getNaviItems().size();
	}

	/**
	 * Slices all navi items with no filter.
	 */
	@Override
	public List<NaviItem> getNaviItems(Segment aSegment) {
		return Slicer.slice(aSegment, getNaviItems()).getSliceData();
	}

	@Override
	public List<NaviItem> getNaviItemsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Example: slice 2 with 8 per slice gives offset 8 and limit 8, so scanning ends at 17
		// matches.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<NaviItem> ret = new ArrayList<NaviItem>();
		List<NaviItem> src = getNaviItems();
		for (NaviItem naviItem : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(naviItem.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(naviItem);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * The sort reorders only the returned page.
	 */
	@Override
	public List<NaviItem> getNaviItemsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getNaviItemsByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * Besides its internal link page, page alias and access operation, a navi item pulls in its
     * sub-navigation items recursively through this service, along with its guard definitions. The
     * "NaviItem" plus id key is added before any recursion, so cycles in the sub-navigation end.
     */
    @Override
    public void fetchNaviItem(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("NaviItem").append(id).toString()))) {
            return;
        }
        try {
            NaviItemDocument naviItem = _getModuleASSiteData().getNaviItem(id);
            addedDocuments.add(new StringBuilder("NaviItem").append(id).toString());
            if (!StringUtils.isEmpty(naviItem.getInternalLink())) {
                getASWebDataService().fetchPagex(naviItem.getInternalLink(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(naviItem.getPageAlias())) {
                getASSiteDataService().fetchPageAlias(naviItem.getPageAlias(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(naviItem.getAccessOperation())) {
                // The access operation comes from the access configuration service, whose failures
                // are wrapped below like the others.
                getAnoAccessConfigurationService().fetchAccessOperation(naviItem.getAccessOperation(), addedDocuments, data);
            }
            if (!naviItem.getSubNavi().isEmpty()) {
            	for (String aSubNaviId : naviItem.getSubNavi()) {
                    getASSiteDataService().fetchNaviItem(aSubNaviId, addedDocuments, data);
                }
            }
            if (!naviItem.getGuards().isEmpty()) {
            	for (String aGuardsId : naviItem.getGuards()) {
                    getASFederatedDataService().fetchGuardDef(aGuardsId, addedDocuments, data);
                }
            }
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(naviItem);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteData");
            dataObject.put("document", "ASSiteData_NaviItem");
            data.put(dataObject);

        } catch (ASSiteDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASSiteData").append(e.getMessage()).toString());
        } catch (ASWebDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASWebData").append(e.getMessage()).toString());
        } catch (AnoAccessConfigurationServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from AnoAccessConfiguration").append(e.getMessage()).toString());
        } catch (ASFederatedDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASFederatedData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this NaviItem instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this NaviItem instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Decodes the wrapper's "object" string as UTF-8 into a NaviItemDocument and stores it through
     * update, or through import if the update throws.
     */
    private void saveTransferredNaviItem(JSONObject data)  throws ASSiteDataServiceException {
        try {
            String objectData = data.getString("object");
			NaviItem naviItem = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), NaviItemDocument.class);
            try {
                this.updateNaviItem(naviItem);
            } catch (Exception e) {
                this.importNaviItem(naviItem);
            }

        } catch (JSONException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting data from json NaviItem instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with parsing data for this NaviItem instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// NaviItemManipulation methods end //////////////////////////




////////////////////////// EntryPointManipulation methods //////////////////////////

	@Override public List<EntryPoint> getEntryPoints(){
		// New list holding the module's entry points; reordering or trimming it does not touch the
		// module.
		List<EntryPoint> entryPoints = new ArrayList<EntryPoint>();
		entryPoints.addAll(_getModuleASSiteData().getEntryPoints());
		return entryPoints;
	}

	/**
	 * Sorts the copy.
	 */
	@Override public List<EntryPoint> getEntryPoints(SortType sortType){
		return StaticQuickSorter.sort(getEntryPoints(),sortType);
	}

	public List<EntryPoint> getEntryPoints(List<String> ids){
		// Empty or null ids give an empty result; otherwise the entry points with listed ids, in
		// module order.
		if (ids==null || ids.size()==0) return new ArrayList<EntryPoint>(0);
		List<EntryPoint> all = getEntryPoints();
		List<EntryPoint> ret = new ArrayList<EntryPoint>();
		for (EntryPoint entryPoint : all){
			if (ids.contains(entryPoint.getId())){
				ret.add(entryPoint);
			}
		}
		return ret;
	}

	/**
	 * Selects by ids, then sorts.
	 */
	public List<EntryPoint> getEntryPoints(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getEntryPoints(ids),sortType);
	}

	/**
	 * Uses only the argument's id.
	 */
	@Override public void deleteEntryPoint(EntryPoint entryPoint){
		deleteEntryPoint(entryPoint.getId());
	}

	@Override public void deleteEntryPoint(String id){
		ModuleASSiteData module = _getModuleASSiteData();
		// The lookup runs only for listeners and before deletion; no event fires without a stored
		// entry point.
		EntryPoint existing = hasServiceListeners() ? module.getEntryPoint(id) : null;
		module.deleteEntryPoint(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * A single store for the batch; deleted events use the passed entry points, in list order.
	 */
	@Override public void deleteEntryPoints(List<EntryPoint> list){
		ModuleASSiteData module = _getModuleASSiteData();
		for (EntryPoint entryPoint : list){
			module.deleteEntryPoint(entryPoint.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	/**
	 * Returns the module's object without copying.
	 */
	@Override public EntryPoint getEntryPoint(String id){
		return _getModuleASSiteData().getEntryPoint(id);
	}

	/**
	 * Only an EntryPointDocument passes the cast; the argument is returned and announced.
	 */
	@Override public EntryPoint importEntryPoint(EntryPoint entryPoint) {
		ModuleASSiteData module = _getModuleASSiteData();
		module.importEntryPoint((EntryPointDocument) entryPoint);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(entryPoint);
		}

		return entryPoint;
	}

	/**
	 * Returns and announces what the module's importEntryPoint produced.
	 */
	@Override public List<EntryPoint> importEntryPoints(List<EntryPoint> list) {
		ModuleASSiteData module = _getModuleASSiteData();
		List<EntryPoint> ret = new ArrayList<EntryPoint>();
		for (EntryPoint entryPoint : list){
			EntryPoint imported = module.importEntryPoint((EntryPointDocument) entryPoint);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (EntryPoint entryPoint : ret){
				fireObjectImportedEvent(entryPoint);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * The created event goes out even without listeners.
	 */
	@Override public EntryPoint createEntryPoint(EntryPoint entryPoint){
		ModuleASSiteData module = _getModuleASSiteData();
		module.createEntryPoint((EntryPointDocument) entryPoint);
		updateModule(module);
		fireObjectCreatedEvent(entryPoint);
		return entryPoint;
	}

	/**
	 * One store for all creations; events are sent only to existing listeners, using the module's
	 * results.
	 */
	@Override public List<EntryPoint> createEntryPoints(List<EntryPoint> list){
		ModuleASSiteData module = _getModuleASSiteData();
		List<EntryPoint> ret = new ArrayList<EntryPoint>();
		for (EntryPoint entryPoint : list){
			EntryPoint created = module.createEntryPoint((EntryPointDocument) entryPoint);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (EntryPoint entryPoint : ret){
				fireObjectCreatedEvent(entryPoint);
			}

			return ret;
		}
		return ret;
	}


	/**
	 * The stored entry point is read before updateEntryPoint only when listeners exist, and is
	 * then paired with the argument in the updated event.
	 */
	@Override public EntryPoint updateEntryPoint(EntryPoint entryPoint){

		EntryPoint oldVersion = null;
		ModuleASSiteData module = _getModuleASSiteData();

		if (hasServiceListeners())
			oldVersion = module.getEntryPoint(entryPoint.getId());

		module.updateEntryPoint((EntryPointDocument) entryPoint);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,entryPoint);


		return entryPoint;
	}

	/**
	 * Stored versions are collected in list order during the update loop and paired by index in
	 * the events.
	 */
	@Override public List<EntryPoint> updateEntryPoints(List<EntryPoint> list){

		List<EntryPoint> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<EntryPoint>(list.size());

		ModuleASSiteData module = _getModuleASSiteData();

		for (EntryPoint entryPoint: list){
			if (oldList!=null)
				oldList.add(module.getEntryPoint(entryPoint.getId()));

			module.updateEntryPoint((EntryPointDocument) entryPoint);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	/**
	 * Name/value equality search: null selects entry points with a null or missing property, a
	 * non-null value selects equal stored values, and any other exception skips the entry point.
	 */
	@Override
	public List<EntryPoint> getEntryPointsByProperty(String propertyName, Object value) {
		List<EntryPoint> allEntryPoints = getEntryPoints();
		List<EntryPoint> ret = new ArrayList<EntryPoint>();
		for (int i=0; i<allEntryPoints.size(); i++){
			EntryPoint entryPoint = allEntryPoints.get(i);
			try{
				Property property = ((EntryPointDocument)entryPoint).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(entryPoint);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(entryPoint);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(entryPoint);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	@Override
	public List<EntryPoint> getEntryPointsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getEntryPointsByProperty(propertyName, value), sortType);
	}


	/**
	 * Matches each entry point separately, in module order, into one result.
	 */
	@Override
	public QueryResult executeQueryOnEntryPoints(DocumentQuery query) {
		List<EntryPoint> allEntryPoints = getEntryPoints();
		QueryResult result = new QueryResult();
		for (int i=0; i<allEntryPoints.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allEntryPoints.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * AND over all QueryProperty checks; with none, every entry point passes.
	 */
	@Override
	public List<EntryPoint> getEntryPointsByProperty(QueryProperty ...property) {
		List<EntryPoint> ret = new ArrayList<EntryPoint>();
		List<EntryPoint> src = getEntryPoints();
		for (EntryPoint entryPoint : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(entryPoint.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(entryPoint);
		}
		return ret;
	}

	@Override
	public List<EntryPoint> getEntryPointsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getEntryPointsByProperty(property),sortType);
	}


	/**
	 * Counts the module's list directly.
	 */
	@Override
	public int getEntryPointsCount() {
		return _getModuleASSiteData().getEntryPoints().size();
	}

	/**
	 * Slices the unfiltered copy.
	 */
	@Override
	public List<EntryPoint> getEntryPoints(Segment aSegment) {
		return Slicer.slice(aSegment, getEntryPoints()).getSliceData();
	}

	@Override
	public List<EntryPoint> getEntryPointsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Example: slice 1 with 20 per slice means offset 0 and limit 20, so the loop stops at 21
		// matches.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<EntryPoint> ret = new ArrayList<EntryPoint>();
		List<EntryPoint> src = getEntryPoints();
		for (EntryPoint entryPoint : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(entryPoint.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(entryPoint);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * Sorts only the page.
	 */
	@Override
	public List<EntryPoint> getEntryPointsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getEntryPointsByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * Writes the start page from the web data service and the start site through the site data
     * service's fetchSite, which in turn pulls in that site's pages, images and navigation, before
     * writing the entry point itself.
     */
    @Override
    public void fetchEntryPoint(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("EntryPoint").append(id).toString()))) {
            return;
        }
        try {
            EntryPointDocument entryPoint = _getModuleASSiteData().getEntryPoint(id);
            addedDocuments.add(new StringBuilder("EntryPoint").append(id).toString());
            if (!StringUtils.isEmpty(entryPoint.getStartPage())) {
                getASWebDataService().fetchPagex(entryPoint.getStartPage(), addedDocuments, data);
            }
            // The same site can also be reached from a page template's fetch; sharing the
            // addedDocuments set keeps it from being written twice in one run.
            if (!StringUtils.isEmpty(entryPoint.getStartSite())) {
                getASSiteDataService().fetchSite(entryPoint.getStartSite(), addedDocuments, data);
            }
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(entryPoint);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteData");
            dataObject.put("document", "ASSiteData_EntryPoint");
            data.put(dataObject);

        } catch (ASSiteDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASSiteData").append(e.getMessage()).toString());
        } catch (ASWebDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASWebData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this EntryPoint instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this EntryPoint instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Rebuilds an EntryPointDocument from the wrapper and stores it by update, falling back to
     * import when the update throws.
     */
    private void saveTransferredEntryPoint(JSONObject data)  throws ASSiteDataServiceException {
        try {
            String objectData = data.getString("object");
			EntryPoint entryPoint = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), EntryPointDocument.class);
            try {
                this.updateEntryPoint(entryPoint);
            } catch (Exception e) {
                this.importEntryPoint(entryPoint);
            }

        } catch (JSONException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting data from json EntryPoint instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with parsing data for this EntryPoint instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// EntryPointManipulation methods end //////////////////////////




////////////////////////// PageAliasManipulation methods //////////////////////////

	@Override public List<PageAlias> getPageAliass(){
		// Copy of the module's page alias list; later sorting or filtering changes only the copy.
		List<PageAlias> pageAliass = new ArrayList<PageAlias>();
		pageAliass.addAll(_getModuleASSiteData().getPageAliass());
		return pageAliass;
	}

	/**
	 * Sorts the copy.
	 */
	@Override public List<PageAlias> getPageAliass(SortType sortType){
		return StaticQuickSorter.sort(getPageAliass(),sortType);
	}

	public List<PageAlias> getPageAliass(List<String> ids){
		// Null or empty ids return an empty list; otherwise aliases with listed ids, in module
		// order, each once.
		if (ids==null || ids.size()==0) return new ArrayList<PageAlias>(0);
		List<PageAlias> all = getPageAliass();
		List<PageAlias> ret = new ArrayList<PageAlias>();
		for (PageAlias pageAlias : all){
			if (ids.contains(pageAlias.getId())){
				ret.add(pageAlias);
			}
		}
		return ret;
	}

	/**
	 * Filters by ids, then sorts.
	 */
	public List<PageAlias> getPageAliass(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getPageAliass(ids),sortType);
	}

	/**
	 * The alias is deleted by its id only.
	 */
	@Override public void deletePageAlias(PageAlias pageAlias){
		deletePageAlias(pageAlias.getId());
	}

	@Override public void deletePageAlias(String id){
		ModuleASSiteData module = _getModuleASSiteData();
		// Reads the stored alias before deletion, only for listeners, so that the deleted event
		// carries it.
		PageAlias existing = hasServiceListeners() ? module.getPageAlias(id) : null;
		module.deletePageAlias(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * Removes all listed aliases, then does one store, then fires events for the passed objects if
	 * there are listeners.
	 */
	@Override public void deletePageAliass(List<PageAlias> list){
		ModuleASSiteData module = _getModuleASSiteData();
		for (PageAlias pageAlias : list){
			module.deletePageAlias(pageAlias.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	/**
	 * The module's object is returned without copying.
	 */
	@Override public PageAlias getPageAlias(String id){
		return _getModuleASSiteData().getPageAlias(id);
	}

	/**
	 * The cast admits only a PageAliasDocument; the argument is returned and announced.
	 */
	@Override public PageAlias importPageAlias(PageAlias pageAlias) {
		ModuleASSiteData module = _getModuleASSiteData();
		module.importPageAlias((PageAliasDocument) pageAlias);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(pageAlias);
		}

		return pageAlias;
	}

	/**
	 * The module's import results are what get returned and announced.
	 */
	@Override public List<PageAlias> importPageAliass(List<PageAlias> list) {
		ModuleASSiteData module = _getModuleASSiteData();
		List<PageAlias> ret = new ArrayList<PageAlias>();
		for (PageAlias pageAlias : list){
			PageAlias imported = module.importPageAlias((PageAliasDocument) pageAlias);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PageAlias pageAlias : ret){
				fireObjectImportedEvent(pageAlias);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * Fires the created event without a listener check.
	 */
	@Override public PageAlias createPageAlias(PageAlias pageAlias){
		ModuleASSiteData module = _getModuleASSiteData();
		module.createPageAlias((PageAliasDocument) pageAlias);
		updateModule(module);
		fireObjectCreatedEvent(pageAlias);
		return pageAlias;
	}

	/**
	 * One store for the batch; created events only when listeners exist.
	 */
	@Override public List<PageAlias> createPageAliass(List<PageAlias> list){
		ModuleASSiteData module = _getModuleASSiteData();
		List<PageAlias> ret = new ArrayList<PageAlias>();
		for (PageAlias pageAlias : list){
			PageAlias created = module.createPageAlias((PageAliasDocument) pageAlias);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PageAlias pageAlias : ret){
				fireObjectCreatedEvent(pageAlias);
			}

			return ret;
		}
		return ret;
	}


	/**
	 * Before and after versions for the event are gathered only when listeners exist, the old one
	 * before updatePageAlias runs.
	 */
	@Override public PageAlias updatePageAlias(PageAlias pageAlias){

		PageAlias oldVersion = null;
		ModuleASSiteData module = _getModuleASSiteData();

		if (hasServiceListeners())
			oldVersion = module.getPageAlias(pageAlias.getId());

		module.updatePageAlias((PageAliasDocument) pageAlias);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,pageAlias);


		return pageAlias;
	}

	/**
	 * oldList mirrors list by index, so each updated event pairs the stored and new versions of
	 * one alias.
	 */
	@Override public List<PageAlias> updatePageAliass(List<PageAlias> list){

		List<PageAlias> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<PageAlias>(list.size());

		ModuleASSiteData module = _getModuleASSiteData();

		for (PageAlias pageAlias: list){
			if (oldList!=null)
				oldList.add(module.getPageAlias(pageAlias.getId()));

			module.updatePageAlias((PageAliasDocument) pageAlias);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	/**
	 * Null matches aliases with a null or missing property; a non-null value needs equals on the
	 * stored value; any other exception, including a stored null against a non-null value, skips
	 * the alias.
	 */
	@Override
	public List<PageAlias> getPageAliassByProperty(String propertyName, Object value) {
		List<PageAlias> allPageAliass = getPageAliass();
		List<PageAlias> ret = new ArrayList<PageAlias>();
		for (int i=0; i<allPageAliass.size(); i++){
			PageAlias pageAlias = allPageAliass.get(i);
			try{
				Property property = ((PageAliasDocument)pageAlias).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(pageAlias);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(pageAlias);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(pageAlias);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	/**
	 * Sorts the filtered aliases.
	 */
	@Override
	public List<PageAlias> getPageAliassByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getPageAliassByProperty(propertyName, value), sortType);
	}


	/**
	 * Runs the query on each alias in module order and adds every entry list to one result.
	 */
	@Override
	public QueryResult executeQueryOnPageAliass(DocumentQuery query) {
		List<PageAlias> allPageAliass = getPageAliass();
		QueryResult result = new QueryResult();
		for (int i=0; i<allPageAliass.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allPageAliass.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * An alias passes only when all QueryProperty checks match; no checks let every alias pass.
	 */
	@Override
	public List<PageAlias> getPageAliassByProperty(QueryProperty ...property) {
		List<PageAlias> ret = new ArrayList<PageAlias>();
		List<PageAlias> src = getPageAliass();
		for (PageAlias pageAlias : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pageAlias.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(pageAlias);
		}
		return ret;
	}

	@Override
	public List<PageAlias> getPageAliassByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getPageAliassByProperty(property),sortType);
	}


	/**
	 * Size of the module's list, without copying.
	 */
	@Override
	public int getPageAliassCount() {
		return _getModuleASSiteData().getPageAliass().size();
	}

	/**
	 * Slices all aliases, unfiltered.
	 */
	@Override
	public List<PageAlias> getPageAliass(Segment aSegment) {
		return Slicer.slice(aSegment, getPageAliass()).getSliceData();
	}

	@Override
	public List<PageAlias> getPageAliassByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Example: slice 5 with 4 per slice gives offset 16 and limit 4, so scanning ends at 21
		// matches.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<PageAlias> ret = new ArrayList<PageAlias>();
		List<PageAlias> src = getPageAliass();
		for (PageAlias pageAlias : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pageAlias.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(pageAlias);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * Sorting reorders only the returned page.
	 */
	@Override
	public List<PageAlias> getPageAliassByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getPageAliassByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * Fetches only the target page, from the web data service, before writing the alias.
     * "PageAlias" plus id is the visited key, and navi items reach this method through their page
     * alias reference.
     */
    @Override
    public void fetchPageAlias(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("PageAlias").append(id).toString()))) {
            return;
        }
        try {
            PageAliasDocument pageAlias = _getModuleASSiteData().getPageAlias(id);
            addedDocuments.add(new StringBuilder("PageAlias").append(id).toString());
            if (!StringUtils.isEmpty(pageAlias.getTargetPage())) {
                getASWebDataService().fetchPagex(pageAlias.getTargetPage(), addedDocuments, data);
            }
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(pageAlias);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteData");
            dataObject.put("document", "ASSiteData_PageAlias");
            data.put(dataObject);

        } catch (ASWebDataServiceException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting document from ASWebData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this PageAlias instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this PageAlias instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Decodes a PageAliasDocument from the wrapper's UTF-8 "object" string and stores it by
     * update, or by import when the update throws.
     */
    private void saveTransferredPageAlias(JSONObject data)  throws ASSiteDataServiceException {
        try {
            String objectData = data.getString("object");
			PageAlias pageAlias = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), PageAliasDocument.class);
            try {
                this.updatePageAlias(pageAlias);
            } catch (Exception e) {
                this.importPageAlias(pageAlias);
            }

        } catch (JSONException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting data from json PageAlias instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with parsing data for this PageAlias instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// PageAliasManipulation methods end //////////////////////////




////////////////////////// RedirectUrlManipulation methods //////////////////////////

	@Override public List<RedirectUrl> getRedirectUrls(){
		// New list of the module's redirect URLs, so sorting or filtering it does not touch the
		// module.
		List<RedirectUrl> redirectUrls = new ArrayList<RedirectUrl>();
		redirectUrls.addAll(_getModuleASSiteData().getRedirectUrls());
		return redirectUrls;
	}

	/**
	 * Sorts that new list.
	 */
	@Override public List<RedirectUrl> getRedirectUrls(SortType sortType){
		return StaticQuickSorter.sort(getRedirectUrls(),sortType);
	}

	public List<RedirectUrl> getRedirectUrls(List<String> ids){
		// Null or empty ids give an empty list; otherwise redirect URLs with listed ids, in module
		// order.
		if (ids==null || ids.size()==0) return new ArrayList<RedirectUrl>(0);
		List<RedirectUrl> all = getRedirectUrls();
		List<RedirectUrl> ret = new ArrayList<RedirectUrl>();
		for (RedirectUrl redirectUrl : all){
			if (ids.contains(redirectUrl.getId())){
				ret.add(redirectUrl);
			}
		}
		return ret;
	}

	/**
	 * Filters by ids, then sorts.
	 */
	public List<RedirectUrl> getRedirectUrls(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getRedirectUrls(ids),sortType);
	}

	/**
	 * Deletes the stored redirect URL that has the argument's id.
	 */
	@Override public void deleteRedirectUrl(RedirectUrl redirectUrl){
		deleteRedirectUrl(redirectUrl.getId());
	}

	@Override public void deleteRedirectUrl(String id){
		ModuleASSiteData module = _getModuleASSiteData();
		// The stored object is read before the delete and only for listeners; without it, no event
		// fires.
		RedirectUrl existing = hasServiceListeners() ? module.getRedirectUrl(id) : null;
		module.deleteRedirectUrl(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * One store after all deletions, then a deleted event per passed redirect URL when listeners
	 * exist.
	 */
	@Override public void deleteRedirectUrls(List<RedirectUrl> list){
		ModuleASSiteData module = _getModuleASSiteData();
		for (RedirectUrl redirectUrl : list){
			module.deleteRedirectUrl(redirectUrl.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	/**
	 * Hands back the module's object without copying.
	 */
	@Override public RedirectUrl getRedirectUrl(String id){
		return _getModuleASSiteData().getRedirectUrl(id);
	}

	/**
	 * Only a RedirectUrlDocument passes the cast; the argument is returned and announced.
	 */
	@Override public RedirectUrl importRedirectUrl(RedirectUrl redirectUrl) {
		ModuleASSiteData module = _getModuleASSiteData();
		module.importRedirectUrl((RedirectUrlDocument) redirectUrl);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(redirectUrl);
		}

		return redirectUrl;
	}

	/**
	 * Returns and announces the module's import results rather than the inputs.
	 */
	@Override public List<RedirectUrl> importRedirectUrls(List<RedirectUrl> list) {
		ModuleASSiteData module = _getModuleASSiteData();
		List<RedirectUrl> ret = new ArrayList<RedirectUrl>();
		for (RedirectUrl redirectUrl : list){
			RedirectUrl imported = module.importRedirectUrl((RedirectUrlDocument) redirectUrl);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (RedirectUrl redirectUrl : ret){
				fireObjectImportedEvent(redirectUrl);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * The created event fires without checking for listeners.
	 */
	@Override public RedirectUrl createRedirectUrl(RedirectUrl redirectUrl){
		ModuleASSiteData module = _getModuleASSiteData();
		module.createRedirectUrl((RedirectUrlDocument) redirectUrl);
		updateModule(module);
		fireObjectCreatedEvent(redirectUrl);
		return redirectUrl;
	}

	/**
	 * A single store, then events for the module-returned objects only when listeners exist.
	 */
	@Override public List<RedirectUrl> createRedirectUrls(List<RedirectUrl> list){
		ModuleASSiteData module = _getModuleASSiteData();
		List<RedirectUrl> ret = new ArrayList<RedirectUrl>();
		for (RedirectUrl redirectUrl : list){
			RedirectUrl created = module.createRedirectUrl((RedirectUrlDocument) redirectUrl);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (RedirectUrl redirectUrl : ret){
				fireObjectCreatedEvent(redirectUrl);
			}

			return ret;
		}
		return ret;
	}


	/**
	 * The old version is read before updateRedirectUrl, and only when listeners exist, so the
	 * event carries both states.
	 */
	@Override public RedirectUrl updateRedirectUrl(RedirectUrl redirectUrl){

		RedirectUrl oldVersion = null;
		ModuleASSiteData module = _getModuleASSiteData();

		if (hasServiceListeners())
			oldVersion = module.getRedirectUrl(redirectUrl.getId());

		module.updateRedirectUrl((RedirectUrlDocument) redirectUrl);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,redirectUrl);


		return redirectUrl;
	}

	/**
	 * Old versions are collected in list order and paired by index with the new ones in the
	 * events.
	 */
	@Override public List<RedirectUrl> updateRedirectUrls(List<RedirectUrl> list){

		List<RedirectUrl> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<RedirectUrl>(list.size());

		ModuleASSiteData module = _getModuleASSiteData();

		for (RedirectUrl redirectUrl: list){
			if (oldList!=null)
				oldList.add(module.getRedirectUrl(redirectUrl.getId()));

			module.updateRedirectUrl((RedirectUrlDocument) redirectUrl);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	/**
	 * Exact-value search: null matches a null or missing property, a non-null value needs an equal
	 * stored value, and any other exception drops the redirect URL.
	 */
	@Override
	public List<RedirectUrl> getRedirectUrlsByProperty(String propertyName, Object value) {
		List<RedirectUrl> allRedirectUrls = getRedirectUrls();
		List<RedirectUrl> ret = new ArrayList<RedirectUrl>();
		for (int i=0; i<allRedirectUrls.size(); i++){
			RedirectUrl redirectUrl = allRedirectUrls.get(i);
			try{
				Property property = ((RedirectUrlDocument)redirectUrl).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(redirectUrl);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(redirectUrl);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(redirectUrl);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	/**
	 * Filters, then sorts.
	 */
	@Override
	public List<RedirectUrl> getRedirectUrlsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getRedirectUrlsByProperty(propertyName, value), sortType);
	}


	/**
	 * One match call per redirect URL, in module order, all added to one result.
	 */
	@Override
	public QueryResult executeQueryOnRedirectUrls(DocumentQuery query) {
		List<RedirectUrl> allRedirectUrls = getRedirectUrls();
		QueryResult result = new QueryResult();
		for (int i=0; i<allRedirectUrls.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allRedirectUrls.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Requires every QueryProperty to match; none given means all pass.
	 */
	@Override
	public List<RedirectUrl> getRedirectUrlsByProperty(QueryProperty ...property) {
		List<RedirectUrl> ret = new ArrayList<RedirectUrl>();
		List<RedirectUrl> src = getRedirectUrls();
		for (RedirectUrl redirectUrl : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(redirectUrl.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(redirectUrl);
		}
		return ret;
	}

	@Override
	public List<RedirectUrl> getRedirectUrlsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getRedirectUrlsByProperty(property),sortType);
	}


	/**
	 * Counts the module's list directly.
	 */
	@Override
	public int getRedirectUrlsCount() {
		return _getModuleASSiteData().getRedirectUrls().size();
	}

	/**
	 * Slices the whole unfiltered copy.
	 */
	@Override
	public List<RedirectUrl> getRedirectUrls(Segment aSegment) {
		return Slicer.slice(aSegment, getRedirectUrls()).getSliceData();
	}

	@Override
	public List<RedirectUrl> getRedirectUrlsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Example: slice 2 with 50 per slice gives offset 50 and limit 50, so the loop stops at
		// 101 matches.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<RedirectUrl> ret = new ArrayList<RedirectUrl>();
		List<RedirectUrl> src = getRedirectUrls();
		for (RedirectUrl redirectUrl : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(redirectUrl.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(redirectUrl);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * Sorts only the cut page.
	 */
	@Override
	public List<RedirectUrl> getRedirectUrlsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getRedirectUrlsByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * A redirect URL refers to no other document, so only its own wrapper is written; the visited
     * key "RedirectUrl" plus id still stops duplicates, and only serialization and JSON errors can
     * occur.
     */
    @Override
    public void fetchRedirectUrl(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("RedirectUrl").append(id).toString()))) {
            return;
        }
        try {
            RedirectUrlDocument redirectUrl = _getModuleASSiteData().getRedirectUrl(id);
            addedDocuments.add(new StringBuilder("RedirectUrl").append(id).toString());
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(redirectUrl);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteData");
            dataObject.put("document", "ASSiteData_RedirectUrl");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this RedirectUrl instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteDataServiceException(new StringBuilder("Problem with fetching data for this RedirectUrl instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Decodes a RedirectUrlDocument from the wrapper's UTF-8 "object" string and stores it through
     * update, or through import when the update throws.
     */
    private void saveTransferredRedirectUrl(JSONObject data)  throws ASSiteDataServiceException {
        try {
            String objectData = data.getString("object");
			RedirectUrl redirectUrl = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), RedirectUrlDocument.class);
            try {
                this.updateRedirectUrl(redirectUrl);
            } catch (Exception e) {
                this.importRedirectUrl(redirectUrl);
            }

        } catch (JSONException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with getting data from json RedirectUrl instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteDataServiceException(new StringBuilder("Problem with parsing data for this RedirectUrl instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// RedirectUrlManipulation methods end //////////////////////////




////////////////////////// Other methods //////////////////////////


    @Override
    public void executeParsingForDocument(DocumentName documentName,
                                          JSONObject data) throws ASSiteDataServiceException {
        // Each of the eight document names goes to its saveTransferred method and returns; any
        // other name is logged and rejected with ASSiteDataServiceException.
        switch (documentName) {
            case DOCUMENT_ASSITEDATA_PAGETEMPLATE: {
                saveTransferredPageTemplate(data);
                return;
            }
            case DOCUMENT_ASSITEDATA_MEDIALINK: {
                saveTransferredMediaLink(data);
                return;
            }
            case DOCUMENT_ASSITEDATA_SCRIPT: {
                saveTransferredScript(data);
                return;
            }
            case DOCUMENT_ASSITEDATA_SITE: {
                saveTransferredSite(data);
                return;
            }
            case DOCUMENT_ASSITEDATA_NAVIITEM: {
                saveTransferredNaviItem(data);
                return;
            }
            case DOCUMENT_ASSITEDATA_ENTRYPOINT: {
                saveTransferredEntryPoint(data);
                return;
            }
            case DOCUMENT_ASSITEDATA_PAGEALIAS: {
                saveTransferredPageAlias(data);
                return;
            }
            case DOCUMENT_ASSITEDATA_REDIRECTURL: {
                saveTransferredRedirectUrl(data);
                return;
            }
            default: {
                log.info(new StringBuilder("There is no correct document: ").append(documentName).append("in this service").toString());
                throw new ASSiteDataServiceException("No such document");
            }
        }
    }

    /**
     * Creates copies of the multilingual attributes from the source language to the target language
     * in all Sites and NaviItems and saves them.
     *
     * @param sourceLanguage
     * @param targetLanguage
     */
	@Override public void copyMultilingualAttributesInAllObjects(String sourceLanguage, String targetLanguage){

		//Site
		copyMultilingualAttributesInAllSites(sourceLanguage, targetLanguage);
		//NaviItem
		copyMultilingualAttributesInAllNaviItems(sourceLanguage, targetLanguage);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link Site} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllSites(String sourceLanguage, String targetLanguage){

		// Sites are changed in place with copyLANG2LANG and stored together only afterwards, so an
		// exception from copyLANG2LANG ends the call before updateSites runs.
		List<Site> allDocumentsSrc = getSites();
		List<Site> allDocuments = new ArrayList<Site>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (Site document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		// One updateSites call stores every site with a single updateModule and, when listeners
		// exist, fires one updated event per site.
		updateSites(allDocuments);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link NaviItem} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllNaviItems(String sourceLanguage, String targetLanguage){

		// Navi items are changed in place first and stored afterwards, so a failure in
		// copyLANG2LANG stops the call before anything is stored.
		List<NaviItem> allDocumentsSrc = getNaviItems();
		List<NaviItem> allDocuments = new ArrayList<NaviItem>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (NaviItem document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		// Stores all navi items at once; updated events follow only when listeners exist.
		updateNaviItems(allDocuments);

	}

	/**
	 * Makes a query on all objects.
	 */
	@Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query) {
		// Entries are added in a fixed order of document types, page templates first and redirect
		// URLs last, and each type's part comes from its own executeQueryOn method in module
		// order.
		QueryResult ret = new QueryResult();
		//PageTemplate
		ret.add(executeQueryOnPageTemplates(query).getEntries());
		//MediaLink
		ret.add(executeQueryOnMediaLinks(query).getEntries());
		//Script
		ret.add(executeQueryOnScripts(query).getEntries());
		//Site
		ret.add(executeQueryOnSites(query).getEntries());
		//NaviItem
		ret.add(executeQueryOnNaviItems(query).getEntries());
		//EntryPoint
		ret.add(executeQueryOnEntryPoints(query).getEntries());
		//PageAlias
		ret.add(executeQueryOnPageAliass(query).getEntries());
		//RedirectUrl
		ret.add(executeQueryOnRedirectUrls(query).getEntries());
		return ret;
	}

	/**
	 * The count attribute holds the number of child elements that follow.
	 */
	public XMLNode exportPageTemplatesToXML(){
		XMLNode ret = new XMLNode("PageTemplates");
		List<PageTemplate> list = getPageTemplates();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageTemplate object : list){
			ret.addChildNode(PageTemplateXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Exports exactly the given list, which does not have to be stored in the module; a null list
	 * throws NullPointerException at list.size().
	 */
	@Override public XMLNode exportPageTemplatesToXML(List<PageTemplate> list){
		XMLNode ret = new XMLNode("PageTemplates");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageTemplate object : list){
			ret.addChildNode(PageTemplateXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Passes languages on to each helper; the form above uses the one-argument toXML instead.
	 */
	public XMLNode exportPageTemplatesToXML(String[] languages){
		XMLNode ret = new XMLNode("PageTemplates");
		List<PageTemplate> list = getPageTemplates();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageTemplate object : list){
			ret.addChildNode(PageTemplateXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Exports every stored media link, with count set to their number.
	 */
	public XMLNode exportMediaLinksToXML(){
		XMLNode ret = new XMLNode("MediaLinks");
		List<MediaLink> list = getMediaLinks();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (MediaLink object : list){
			ret.addChildNode(MediaLinkXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Exports the given media links only.
	 */
	@Override public XMLNode exportMediaLinksToXML(List<MediaLink> list){
		XMLNode ret = new XMLNode("MediaLinks");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (MediaLink object : list){
			ret.addChildNode(MediaLinkXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Like the stored-list export, but with the chosen languages.
	 */
	public XMLNode exportMediaLinksToXML(String[] languages){
		XMLNode ret = new XMLNode("MediaLinks");
		List<MediaLink> list = getMediaLinks();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (MediaLink object : list){
			ret.addChildNode(MediaLinkXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * ScriptXMLHelper.toXML(object) writes with its LANGUAGES default, and the languages form
	 * below falls back to that default for a null or empty array.
	 */
	public XMLNode exportScriptsToXML(){
		XMLNode ret = new XMLNode("Scripts");
		List<Script> list = getScripts();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Script object : list){
			ret.addChildNode(ScriptXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Exports only the scripts in the given list.
	 */
	@Override public XMLNode exportScriptsToXML(List<Script> list){
		XMLNode ret = new XMLNode("Scripts");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Script object : list){
			ret.addChildNode(ScriptXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportScriptsToXML(String[] languages){
		XMLNode ret = new XMLNode("Scripts");
		List<Script> list = getScripts();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Script object : list){
			ret.addChildNode(ScriptXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Exports every stored site, with count set to their number.
	 */
	public XMLNode exportSitesToXML(){
		XMLNode ret = new XMLNode("Sites");
		List<Site> list = getSites();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Site object : list){
			ret.addChildNode(SiteXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportSitesToXML(List<Site> list){
		XMLNode ret = new XMLNode("Sites");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Site object : list){
			ret.addChildNode(SiteXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportSitesToXML(String[] languages){
		XMLNode ret = new XMLNode("Sites");
		List<Site> list = getSites();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Site object : list){
			ret.addChildNode(SiteXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Combines a chosen list with chosen languages; count is the size of the given list.
	 */
	@Override public XMLNode exportSitesToXML(String[] languages, List<Site> list){
		XMLNode ret = new XMLNode("Sites");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Site object : list){
			ret.addChildNode(SiteXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Exports every stored navi item.
	 */
	public XMLNode exportNaviItemsToXML(){
		XMLNode ret = new XMLNode("NaviItems");
		List<NaviItem> list = getNaviItems();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (NaviItem object : list){
			ret.addChildNode(NaviItemXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportNaviItemsToXML(List<NaviItem> list){
		XMLNode ret = new XMLNode("NaviItems");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (NaviItem object : list){
			ret.addChildNode(NaviItemXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportNaviItemsToXML(String[] languages){
		XMLNode ret = new XMLNode("NaviItems");
		List<NaviItem> list = getNaviItems();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (NaviItem object : list){
			ret.addChildNode(NaviItemXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * A chosen list of navi items with chosen languages.
	 */
	@Override public XMLNode exportNaviItemsToXML(String[] languages, List<NaviItem> list){
		XMLNode ret = new XMLNode("NaviItems");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (NaviItem object : list){
			ret.addChildNode(NaviItemXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Exports every stored entry point.
	 */
	public XMLNode exportEntryPointsToXML(){
		XMLNode ret = new XMLNode("EntryPoints");
		List<EntryPoint> list = getEntryPoints();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (EntryPoint object : list){
			ret.addChildNode(EntryPointXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportEntryPointsToXML(List<EntryPoint> list){
		XMLNode ret = new XMLNode("EntryPoints");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (EntryPoint object : list){
			ret.addChildNode(EntryPointXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportEntryPointsToXML(String[] languages){
		XMLNode ret = new XMLNode("EntryPoints");
		List<EntryPoint> list = getEntryPoints();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (EntryPoint object : list){
			ret.addChildNode(EntryPointXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * A chosen list of entry points with chosen languages.
	 */
	@Override public XMLNode exportEntryPointsToXML(String[] languages, List<EntryPoint> list){
		XMLNode ret = new XMLNode("EntryPoints");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (EntryPoint object : list){
			ret.addChildNode(EntryPointXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Exports every stored page alias under a "PageAliass" element.
	 */
	public XMLNode exportPageAliassToXML(){
		XMLNode ret = new XMLNode("PageAliass");
		List<PageAlias> list = getPageAliass();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageAlias object : list){
			ret.addChildNode(PageAliasXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportPageAliassToXML(List<PageAlias> list){
		XMLNode ret = new XMLNode("PageAliass");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageAlias object : list){
			ret.addChildNode(PageAliasXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportPageAliassToXML(String[] languages){
		XMLNode ret = new XMLNode("PageAliass");
		List<PageAlias> list = getPageAliass();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageAlias object : list){
			ret.addChildNode(PageAliasXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * A chosen list of aliases with chosen languages.
	 */
	@Override public XMLNode exportPageAliassToXML(String[] languages, List<PageAlias> list){
		XMLNode ret = new XMLNode("PageAliass");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageAlias object : list){
			ret.addChildNode(PageAliasXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Exports every stored redirect URL.
	 */
	public XMLNode exportRedirectUrlsToXML(){
		XMLNode ret = new XMLNode("RedirectUrls");
		List<RedirectUrl> list = getRedirectUrls();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (RedirectUrl object : list){
			ret.addChildNode(RedirectUrlXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportRedirectUrlsToXML(List<RedirectUrl> list){
		XMLNode ret = new XMLNode("RedirectUrls");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (RedirectUrl object : list){
			ret.addChildNode(RedirectUrlXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportRedirectUrlsToXML(String[] languages){
		XMLNode ret = new XMLNode("RedirectUrls");
		List<RedirectUrl> list = getRedirectUrls();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (RedirectUrl object : list){
			ret.addChildNode(RedirectUrlXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * A chosen list of redirect URLs with chosen languages.
	 */
	@Override public XMLNode exportRedirectUrlsToXML(String[] languages, List<RedirectUrl> list){
		XMLNode ret = new XMLNode("RedirectUrls");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (RedirectUrl object : list){
			ret.addChildNode(RedirectUrlXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Children appear in a fixed order (PageTemplates, MediaLinks, Scripts, Sites, NaviItems,
	 * EntryPoints, PageAliass, RedirectUrls), each built from the module's current contents.
	 */
	@Override public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("ASSiteData");
		ret.addChildNode(exportPageTemplatesToXML());
		ret.addChildNode(exportMediaLinksToXML());
		ret.addChildNode(exportScriptsToXML());
		ret.addChildNode(exportSitesToXML());
		ret.addChildNode(exportNaviItemsToXML());
		ret.addChildNode(exportEntryPointsToXML());
		ret.addChildNode(exportPageAliassToXML());
		ret.addChildNode(exportRedirectUrlsToXML());

		return ret;
	}

	/**
	 * Same element layout as exportToXML(), with languages passed to every type's helper.
	 */
	@Override public XMLNode exportToXML(String[] languages){
		XMLNode ret = new XMLNode("ASSiteData");
		ret.addChildNode(exportPageTemplatesToXML(languages));
		ret.addChildNode(exportMediaLinksToXML(languages));
		ret.addChildNode(exportScriptsToXML(languages));
		ret.addChildNode(exportSitesToXML(languages));
		ret.addChildNode(exportNaviItemsToXML(languages));
		ret.addChildNode(exportEntryPointsToXML(languages));
		ret.addChildNode(exportPageAliassToXML(languages));
		ret.addChildNode(exportRedirectUrlsToXML(languages));

		return ret;
	}


}
