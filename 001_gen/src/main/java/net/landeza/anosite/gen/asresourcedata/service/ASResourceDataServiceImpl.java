/*
 * Implements the resource-data service for seven document types: text resources, localization
 * bundles, mail, PDF and push templates, images and file links. All of them are held in the
 * ModuleASResourceData module, which is looked up on every call through BasicCMSService. Each
 * write reads the module, changes it, saves it with updateModule and only then fires service
 * events. Reads copy the module's lists and filter, sort or slice them in memory. The fetch
 * methods append JSON records of a document and its dependencies to an export array, and
 * executeParsingForDocument sends such records back through update-or-import.
 */
package net.landeza.anosite.gen.asresourcedata.service;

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
import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.anosite.gen.asresourcedata.data.FileLinkDocument;
import net.landeza.anosite.gen.asresourcedata.data.FileLinkXMLHelper;
import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.anosite.gen.asresourcedata.data.ImageDocument;
import net.landeza.anosite.gen.asresourcedata.data.ImageXMLHelper;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleDocument;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleXMLHelper;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplate;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplateDocument;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplateXMLHelper;
import net.landeza.anosite.gen.asresourcedata.data.ModuleASResourceData;
import net.landeza.anosite.gen.asresourcedata.data.PdfTemplate;
import net.landeza.anosite.gen.asresourcedata.data.PdfTemplateDocument;
import net.landeza.anosite.gen.asresourcedata.data.PdfTemplateXMLHelper;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplateDocument;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplateXMLHelper;
import net.landeza.anosite.gen.asresourcedata.data.TextResource;
import net.landeza.anosite.gen.asresourcedata.data.TextResourceDocument;
import net.landeza.anosite.gen.asresourcedata.data.TextResourceXMLHelper;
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

/**
 * Also implements IModuleListener. The constructor registers this object for the asresourcedata
 * module, so moduleLoaded is called whenever that module loads.
 */
public class ASResourceDataServiceImpl extends BasicCMSService implements IASResourceDataService, IModuleListener {

	/**
	 * The single instance, created lazily by getInstance. ASResourceDataServiceFactory obtains it
	 * there and wraps it in a stats proxy.
	 */
	private static ASResourceDataServiceImpl instance;

	/**
	 * Registers a CRUDLogListener as a service listener and this object as the module listener for
	 * asresourcedata. Both happen once, because only getInstance calls this constructor.
	 */
	private ASResourceDataServiceImpl(){
		//adding listeners
		this.addServiceListener(new CRUDLogListener());
		this.addModuleListener("asresourcedata",this);
	}


	/**
	 * Creates the instance on the first call and returns that same object on later calls. The
	 * method is package-private, so code outside this package goes through
	 * ASResourceDataServiceFactory.
	 */
	static final ASResourceDataServiceImpl getInstance(){
		if (instance==null)
			instance = new ASResourceDataServiceImpl();
		return instance;
	}

	/**
	 * Fetches the module by name on every call. Each write method below holds one reference from
	 * its start up to updateModule, so all its changes go into the same save.
	 */
	private ModuleASResourceData _getModuleASResourceData(){
		return (ModuleASResourceData)getModule("asresourcedata");
	}

	/**
	 * Fires a persistence-changed event on any load of the module. The module argument itself is
	 * not inspected.
	 */
	@Override public void moduleLoaded(net.landeza.anodoc.data.Module module) {
		this.firePersistenceChangedEvent();
	}



////////////////////////// TextResourceManipulation methods //////////////////////////

	@Override public List<TextResource> getTextResources(){
		// Copies the module's documents into a new ArrayList so callers and the sorter can reorder
		// or trim it without changing the list the module returns. The list holds the same
		// document objects; they are not cloned.
		List<TextResource> textresources = new ArrayList<TextResource>();
		textresources.addAll(_getModuleASResourceData().getTextResources());
		return textresources;
	}

	@Override public List<TextResource> getTextResources(SortType sortType){
		// Sorts a fresh copy on each call, so the order chosen by sortType never reaches the
		// module's own list.
		return StaticQuickSorter.sort(getTextResources(),sortType);
	}

	public List<TextResource> getTextResources(List<String> ids){
		// A null or empty id list yields an empty list, not all documents. Results keep the
		// module's order, not the order of ids: with ids [b, a] and stored order a, b, the result
		// is a, b. Each document costs a linear contains check on the id list.
		if (ids==null || ids.size()==0) return new ArrayList<TextResource>(0);
		List<TextResource> all = getTextResources();
		List<TextResource> ret = new ArrayList<TextResource>();
		for (TextResource textresource : all){
			if (ids.contains(textresource.getId())){
				ret.add(textresource);
			}
		}
		return ret;
	}

	public List<TextResource> getTextResources(List<String> ids, SortType sortType){
		// Filters by id before sorting, so only the matching documents are sorted.
		return StaticQuickSorter.sort(getTextResources(ids),sortType);
	}

	@Override public void deleteTextResource(TextResource textresource){
		// Delegates by id, so only getId of the passed object is used.
		deleteTextResource(textresource.getId());
	}

	@Override public void deleteTextResource(String id){
		ModuleASResourceData module = _getModuleASResourceData();
		// The stored document is read only when listeners exist, so the deleted event can carry
		// it. The read happens before the delete, and nothing extra is looked up when nobody is
		// listening.
		TextResource existing = hasServiceListeners() ? module.getTextResource(id) : null;
		module.deleteTextResource(id);
		// Saving comes before the event, so listeners are notified only after updateModule
		// returns.
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * Removes every id through the one module reference and saves once after the loop, not once
	 * per document.
	 */
	@Override public void deleteTextResources(List<TextResource> list){
		ModuleASResourceData module = _getModuleASResourceData();
		for (TextResource textresource : list){
			module.deleteTextResource(textresource.getId());
		}
		updateModule(module);
		// Deleted events carry the caller's objects in list order, not the stored versions, and
		// fire only after the save.
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public TextResource getTextResource(String id){
		return _getModuleASResourceData().getTextResource(id);
	}

	@Override public TextResource importTextResource(TextResource textresource) {
		ModuleASResourceData module = _getModuleASResourceData();
		// The cast requires a TextResourceDocument. Any other TextResource implementation throws
		// ClassCastException here, before the module is touched.
		module.importTextResource((TextResourceDocument) textresource);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(textresource);
		}

		// Returns the object passed in, not any value module.importTextResource returns.
		// importTextResources, by contrast, collects the returned values.
		return textresource;
	}

	/**
	 * Imports each document and keeps what the module returns for it, so the returned list may
	 * hold different objects than the input. A single updateModule call follows the loop.
	 */
	@Override public List<TextResource> importTextResources(List<TextResource> list) {
		ModuleASResourceData module = _getModuleASResourceData();
		List<TextResource> ret = new ArrayList<TextResource>();
		for (TextResource textresource : list){
			TextResource imported = module.importTextResource((TextResourceDocument) textresource);
			ret.add(imported);
		}

		updateModule(module);

		// Fires one imported event per returned object, and only when listeners exist.
		if (hasServiceListeners()){
			for (TextResource textresource : ret){
				fireObjectImportedEvent(textresource);
			}

			return ret;
		}
		return ret;
	}

	@Override public TextResource createTextResource(TextResource textresource){
		ModuleASResourceData module = _getModuleASResourceData();
		// Requires a TextResourceDocument, like every write path here. The module's return value
		// is ignored and the argument itself is returned.
		module.createTextResource((TextResourceDocument) textresource);
		updateModule(module);
		// Unlike createTextResources, this single create fires its created event without first
		// checking hasServiceListeners.
		fireObjectCreatedEvent(textresource);
		return textresource;
	}

	/**
	 * Batch create mirrors batch import: module results are collected, one save follows, and
	 * created events fire only when listeners exist.
	 */
	@Override public List<TextResource> createTextResources(List<TextResource> list){
		ModuleASResourceData module = _getModuleASResourceData();
		List<TextResource> ret = new ArrayList<TextResource>();
		for (TextResource textresource : list){
			TextResource created = module.createTextResource((TextResourceDocument) textresource);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (TextResource textresource : ret){
				fireObjectCreatedEvent(textresource);
			}

			return ret;
		}
		return ret;
	}


	@Override public TextResource updateTextResource(TextResource textresource){

		TextResource oldVersion = null;
		ModuleASResourceData module = _getModuleASResourceData();

		// The old version is read before the module update so listeners can get a before-and-after
		// pair. Without listeners it stays null and no event fires.
		if (hasServiceListeners())
			oldVersion = module.getTextResource(textresource.getId());

		module.updateTextResource((TextResourceDocument) textresource);
		updateModule(module);

		// An updated event needs the old version; when the lookup returned null, nothing is fired.
		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,textresource);


		return textresource;
	}

	@Override public List<TextResource> updateTextResources(List<TextResource> list){

		List<TextResource> oldList = null;

		// oldList exists only when listeners are present, and whether it is null later decides if
		// any events fire.
		if (hasServiceListeners())
			oldList = new ArrayList<TextResource>(list.size());

		ModuleASResourceData module = _getModuleASResourceData();

		for (TextResource textresource: list){
			// Each old version is read just before its own update, so index t in oldList and in
			// list refers to the same document.
			if (oldList!=null)
				oldList.add(module.getTextResource(textresource.getId()));

			module.updateTextResource((TextResourceDocument) textresource);

		}
		// One save covers the whole batch.
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			// Returns the input list itself in both branches, not objects from the module.
			return list;
		}
		return list;
	}

	@Override
	public List<TextResource> getTextResourcesByProperty(String propertyName, Object value) {
		List<TextResource> allTextResources = getTextResources();
		List<TextResource> ret = new ArrayList<TextResource>();
		for (int i=0; i<allTextResources.size(); i++){
			TextResource textresource = allTextResources.get(i);
			try{
				// getProperty is a TextResourceDocument method, so the cast is needed. A
				// non-document element throws ClassCastException, which the generic catch drops.
				Property property = ((TextResourceDocument)textresource).getProperty(propertyName);
				// A null stored value matches a null argument, and a non-null argument matches by
				// equals on the stored value. When the stored value is null and the argument is
				// not, equals throws NullPointerException. The generic catch then leaves that
				// document out and the scan continues, as it does for any other unexpected
				// exception.
				if (property.getValue() == null && value == null)
				{
					ret.add(textresource);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(textresource);
				}
			}catch(NoSuchPropertyException e){
				// A document without the property counts as holding null, so a search for null
				// also returns documents that never had it set.
				if (value == null)
					ret.add(textresource);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<TextResource> getTextResourcesByProperty(String propertyName, Object value, SortType sortType){
		// Filters first, then sorts only the matching documents.
		return StaticQuickSorter.sort(getTextResourcesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnTextResources(DocumentQuery query) {
		List<TextResource> allTextResources = getTextResources();
		QueryResult result = new QueryResult();
		for (int i=0; i<allTextResources.size(); i++){
			// Runs query.match on every text resource and passes each partial result to the same
			// QueryResult, in module order.
			List<QueryResultEntry> partialResult = query.match(allTextResources.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<TextResource> getTextResourcesByProperty(QueryProperty ...property) {
		List<TextResource> ret = new ArrayList<TextResource>();
		List<TextResource> src = getTextResources();
		for (TextResource textresource : src){
			// The properties are combined with AND: a document passes only if every QueryProperty
			// matches the value stored under its name. Checking stops at the first mismatch, and
			// with no properties given every document passes.
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(textresource.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(textresource);
		}
		return ret;
	}

	@Override
	public List<TextResource> getTextResourcesByProperty(SortType sortType, QueryProperty ...property){
		// The sort type comes first here because the properties form the varargs tail.
		return StaticQuickSorter.sort(getTextResourcesByProperty(property),sortType);
	}


	@Override
	public int getTextResourcesCount() {
		// Counts the module's list directly without building a copy.
		return _getModuleASResourceData().getTextResources().size();
	}

	@Override
	public List<TextResource> getTextResources(Segment aSegment) {
		// Slices the full, unfiltered and unsorted list, so the page holds documents in module
		// order.
		return Slicer.slice(aSegment, getTextResources()).getSliceData();
	}

	@Override
	public List<TextResource> getTextResourcesByProperty(Segment aSegment, QueryProperty ...property) {
		// Offset of the requested slice, with slice numbers starting at 1. Slice 3 with 10 per
		// slice gives 3*10-10 = 20 matches to skip, and slice 1 gives 0.
		int pLimit = aSegment.getElementsPerSlice();
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<TextResource> ret = new ArrayList<TextResource>();
		List<TextResource> src = getTextResources();
		for (TextResource textresource : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(textresource.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(textresource);
			}
			// Stops scanning once more matches than offset plus limit are held. With offset 20 and
			// limit 10, the loop ends at the 31st match, and Slicer then cuts the requested slice
			// from that prefix.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<TextResource> getTextResourcesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// Sorting happens after slicing, so only the entries of the chosen page are reordered, not
		// the whole set of matches.
		return StaticQuickSorter.sort(getTextResourcesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchTextResource(String id, Set<String> addedDocuments, JSONArray data) throws ASResourceDataServiceException {
        // addedDocuments holds the type name plus the id, such as TextResource42, so a document
        // already exported in this run is not written twice. An empty id is skipped, and a null id
        // throws NullPointerException on isEmpty.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("TextResource").append(id).toString()))) {
            return;
        }
        try {
            TextResourceDocument textresource = _getModuleASResourceData().getTextResource(id);
            // The key is recorded before serializing, so the document counts as handled even if
            // writing the JSON then fails.
            addedDocuments.add(new StringBuilder("TextResource").append(id).toString());
            JSONObject dataObject = new JSONObject();
            // The record holds the document as a JSON string under object, together with service
            // and document names that identify its type.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(textresource);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASResourceData");
            dataObject.put("document", "ASResourceData_TextResource");
            data.put(dataObject);

        } catch (IOException e) {
            // Serialization errors and JSON errors both become ASResourceDataServiceException with
            // the cause's message appended.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this TextResource instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this TextResource instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredTextResource(JSONObject data)  throws ASResourceDataServiceException {
        try {
            String objectData = data.getString("object");
			// Reads the object string as UTF-8 bytes and maps it to a TextResourceDocument, the
			// concrete class that the update and import paths cast to.
			TextResource textresource = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), TextResourceDocument.class);
            // Tries an update first. If that throws any exception, the same object is imported
            // instead.
            try {
                this.updateTextResource(textresource);
            } catch (Exception e) {
                this.importTextResource(textresource);
            }

        } catch (JSONException e) {
            // A missing object key surfaces as JSONException, and a failure inside the mapper
            // surfaces as IOException.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting data from json TextResource instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with parsing data for this TextResource instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// TextResourceManipulation methods end //////////////////////////





////////////////////////// LocalizationBundleManipulation methods //////////////////////////

	@Override public List<LocalizationBundle> getLocalizationBundles(){
		// Copies the module's bundle list, as getTextResources does, so sorting and slicing here
		// never reorder the module's list.
		List<LocalizationBundle> localizationbundles = new ArrayList<LocalizationBundle>();
		localizationbundles.addAll(_getModuleASResourceData().getLocalizationBundles());
		return localizationbundles;
	}

	@Override public List<LocalizationBundle> getLocalizationBundles(SortType sortType){
		return StaticQuickSorter.sort(getLocalizationBundles(),sortType);
	}

	public List<LocalizationBundle> getLocalizationBundles(List<String> ids){
		// Null or empty ids give an empty list; matching bundles keep module order.
		if (ids==null || ids.size()==0) return new ArrayList<LocalizationBundle>(0);
		List<LocalizationBundle> all = getLocalizationBundles();
		List<LocalizationBundle> ret = new ArrayList<LocalizationBundle>();
		for (LocalizationBundle localizationbundle : all){
			if (ids.contains(localizationbundle.getId())){
				ret.add(localizationbundle);
			}
		}
		return ret;
	}

	public List<LocalizationBundle> getLocalizationBundles(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getLocalizationBundles(ids),sortType);
	}

	@Override public void deleteLocalizationBundle(LocalizationBundle localizationbundle){
		deleteLocalizationBundle(localizationbundle.getId());
	}

	@Override public void deleteLocalizationBundle(String id){
		ModuleASResourceData module = _getModuleASResourceData();
		// The stored bundle is read before deletion only when someone listens. The deleted event
		// then fires after the save.
		LocalizationBundle existing = hasServiceListeners() ? module.getLocalizationBundle(id) : null;
		module.deleteLocalizationBundle(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteLocalizationBundles(List<LocalizationBundle> list){
		ModuleASResourceData module = _getModuleASResourceData();
		for (LocalizationBundle localizationbundle : list){
			// Deletes by id for each element; one updateModule call follows for the whole batch.
			module.deleteLocalizationBundle(localizationbundle.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public LocalizationBundle getLocalizationBundle(String id){
		return _getModuleASResourceData().getLocalizationBundle(id);
	}

	@Override public LocalizationBundle importLocalizationBundle(LocalizationBundle localizationbundle) {
		ModuleASResourceData module = _getModuleASResourceData();
		// Needs a LocalizationBundleDocument; other LocalizationBundle implementations fail the
		// cast.
		module.importLocalizationBundle((LocalizationBundleDocument) localizationbundle);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(localizationbundle);
		}

		return localizationbundle;
	}

	@Override public List<LocalizationBundle> importLocalizationBundles(List<LocalizationBundle> list) {
		ModuleASResourceData module = _getModuleASResourceData();
		List<LocalizationBundle> ret = new ArrayList<LocalizationBundle>();
		for (LocalizationBundle localizationbundle : list){
			// The objects the module returns, not the inputs, make up the result and are what the
			// imported events carry.
			LocalizationBundle imported = module.importLocalizationBundle((LocalizationBundleDocument) localizationbundle);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (LocalizationBundle localizationbundle : ret){
				fireObjectImportedEvent(localizationbundle);
			}

			return ret;
		}
		return ret;
	}

	@Override public LocalizationBundle createLocalizationBundle(LocalizationBundle localizationbundle){
		ModuleASResourceData module = _getModuleASResourceData();
		module.createLocalizationBundle((LocalizationBundleDocument) localizationbundle);
		updateModule(module);
		// The created event fires here without a hasServiceListeners check, unlike in
		// createLocalizationBundles.
		fireObjectCreatedEvent(localizationbundle);
		return localizationbundle;
	}

	@Override public List<LocalizationBundle> createLocalizationBundles(List<LocalizationBundle> list){
		ModuleASResourceData module = _getModuleASResourceData();
		List<LocalizationBundle> ret = new ArrayList<LocalizationBundle>();
		for (LocalizationBundle localizationbundle : list){
			LocalizationBundle created = module.createLocalizationBundle((LocalizationBundleDocument) localizationbundle);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (LocalizationBundle localizationbundle : ret){
				fireObjectCreatedEvent(localizationbundle);
			}

			return ret;
		}
		return ret;
	}


	@Override public LocalizationBundle updateLocalizationBundle(LocalizationBundle localizationbundle){

		LocalizationBundle oldVersion = null;
		ModuleASResourceData module = _getModuleASResourceData();

		// The old version is captured before the update to build the before-and-after event pair.
		if (hasServiceListeners())
			oldVersion = module.getLocalizationBundle(localizationbundle.getId());

		module.updateLocalizationBundle((LocalizationBundleDocument) localizationbundle);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,localizationbundle);


		return localizationbundle;
	}

	@Override public List<LocalizationBundle> updateLocalizationBundles(List<LocalizationBundle> list){

		List<LocalizationBundle> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<LocalizationBundle>(list.size());

		ModuleASResourceData module = _getModuleASResourceData();

		for (LocalizationBundle localizationbundle: list){
			// Old versions are gathered in list order so the events can pair them by index after
			// the single save.
			if (oldList!=null)
				oldList.add(module.getLocalizationBundle(localizationbundle.getId()));

			module.updateLocalizationBundle((LocalizationBundleDocument) localizationbundle);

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

	@Override
	public List<LocalizationBundle> getLocalizationBundlesByProperty(String propertyName, Object value) {
		List<LocalizationBundle> allLocalizationBundles = getLocalizationBundles();
		List<LocalizationBundle> ret = new ArrayList<LocalizationBundle>();
		for (int i=0; i<allLocalizationBundles.size(); i++){
			LocalizationBundle localizationbundle = allLocalizationBundles.get(i);
			try{
				Property property = ((LocalizationBundleDocument)localizationbundle).getProperty(propertyName);
				// Matching follows getTextResourcesByProperty: null matches null, otherwise equals
				// decides, and a missing property counts as null. Any other exception only drops
				// that bundle.
				if (property.getValue() == null && value == null)
				{
					ret.add(localizationbundle);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(localizationbundle);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(localizationbundle);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<LocalizationBundle> getLocalizationBundlesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getLocalizationBundlesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnLocalizationBundles(DocumentQuery query) {
		List<LocalizationBundle> allLocalizationBundles = getLocalizationBundles();
		QueryResult result = new QueryResult();
		for (int i=0; i<allLocalizationBundles.size(); i++){
			// Adds each bundle's match entries to one QueryResult, in module order.
			List<QueryResultEntry> partialResult = query.match(allLocalizationBundles.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<LocalizationBundle> getLocalizationBundlesByProperty(QueryProperty ...property) {
		List<LocalizationBundle> ret = new ArrayList<LocalizationBundle>();
		List<LocalizationBundle> src = getLocalizationBundles();
		for (LocalizationBundle localizationbundle : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// All given properties must match; an empty property array lets every bundle
				// through.
				mayPass = mayPass && qp.doesMatch(localizationbundle.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(localizationbundle);
		}
		return ret;
	}

	@Override
	public List<LocalizationBundle> getLocalizationBundlesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getLocalizationBundlesByProperty(property),sortType);
	}


	@Override
	public int getLocalizationBundlesCount() {
		// Returns the size of the module's list without copying it.
		return _getModuleASResourceData().getLocalizationBundles().size();
	}

	@Override
	public List<LocalizationBundle> getLocalizationBundles(Segment aSegment) {
		return Slicer.slice(aSegment, getLocalizationBundles()).getSliceData();
	}

	@Override
	public List<LocalizationBundle> getLocalizationBundlesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Computes (sliceNumber - 1) * elementsPerSlice: slice 1 starts at 0, and slice 4 at 25
		// per slice starts at 75.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<LocalizationBundle> ret = new ArrayList<LocalizationBundle>();
		List<LocalizationBundle> src = getLocalizationBundles();
		for (LocalizationBundle localizationbundle : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(localizationbundle.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(localizationbundle);
			}
			// Scanning ends after offset plus limit plus one matches, 101 for slice 4 at 25 per
			// slice, and the requested slice lies inside that prefix.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<LocalizationBundle> getLocalizationBundlesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getLocalizationBundlesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchLocalizationBundle(String id, Set<String> addedDocuments, JSONArray data) throws ASResourceDataServiceException {
        // Returns at once for an empty id or a bundle already listed under LocalizationBundle plus
        // its id. This check is also what ends a parent chain that loops back.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("LocalizationBundle").append(id).toString()))) {
            return;
        }
        try {
            LocalizationBundleDocument localizationbundle = _getModuleASResourceData().getLocalizationBundle(id);
            // The key is stored before the parent is visited, so a chain from B to A and back to B
            // returns at the second B instead of recursing without end.
            addedDocuments.add(new StringBuilder("LocalizationBundle").append(id).toString());
            // A non-empty parentBundle is fetched first, through getASResourceDataService() rather
            // than directly on this object, so parents go into the array before their children.
            // For bundle B whose parent is A, the array ends up with A, then B.
            if (!StringUtils.isEmpty(localizationbundle.getParentBundle())) {
                getASResourceDataService().fetchLocalizationBundle(localizationbundle.getParentBundle(), addedDocuments, data);
            }
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(localizationbundle);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASResourceData");
            dataObject.put("document", "ASResourceData_LocalizationBundle");
            data.put(dataObject);

        } catch (ASResourceDataServiceException e) {
            // An exception from the parent fetch is wrapped again here, so every level of a parent
            // chain prepends this prefix to the message.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this LocalizationBundle instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this LocalizationBundle instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredLocalizationBundle(JSONObject data)  throws ASResourceDataServiceException {
        try {
            String objectData = data.getString("object");
			// Deserializes into a LocalizationBundleDocument, then tries an update and falls back
			// to import if the update throws anything.
			LocalizationBundle localizationbundle = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), LocalizationBundleDocument.class);
            try {
                this.updateLocalizationBundle(localizationbundle);
            } catch (Exception e) {
                this.importLocalizationBundle(localizationbundle);
            }

        } catch (JSONException e) {
            // A missing object key gives JSONException and a mapper failure gives IOException;
            // both become service exceptions.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting data from json LocalizationBundle instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with parsing data for this LocalizationBundle instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// LocalizationBundleManipulation methods end //////////////////////////





////////////////////////// MailTemplateManipulation methods //////////////////////////

	@Override public List<MailTemplate> getMailTemplates(){
		// Returns a fresh copy of the stored mail templates, as for the other types.
		List<MailTemplate> mailtemplates = new ArrayList<MailTemplate>();
		mailtemplates.addAll(_getModuleASResourceData().getMailTemplates());
		return mailtemplates;
	}

	@Override public List<MailTemplate> getMailTemplates(SortType sortType){
		return StaticQuickSorter.sort(getMailTemplates(),sortType);
	}

	public List<MailTemplate> getMailTemplates(List<String> ids){
		// Id filtering scans every template and keeps module order; null or empty ids yield
		// nothing.
		if (ids==null || ids.size()==0) return new ArrayList<MailTemplate>(0);
		List<MailTemplate> all = getMailTemplates();
		List<MailTemplate> ret = new ArrayList<MailTemplate>();
		for (MailTemplate mailtemplate : all){
			if (ids.contains(mailtemplate.getId())){
				ret.add(mailtemplate);
			}
		}
		return ret;
	}

	public List<MailTemplate> getMailTemplates(List<String> ids, SortType sortType){
		// Filters by id, then sorts the filtered templates.
		return StaticQuickSorter.sort(getMailTemplates(ids),sortType);
	}

	@Override public void deleteMailTemplate(MailTemplate mailtemplate){
		deleteMailTemplate(mailtemplate.getId());
	}

	@Override public void deleteMailTemplate(String id){
		ModuleASResourceData module = _getModuleASResourceData();
		// The old template is captured only when listeners exist; the event follows the save.
		MailTemplate existing = hasServiceListeners() ? module.getMailTemplate(id) : null;
		module.deleteMailTemplate(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteMailTemplates(List<MailTemplate> list){
		ModuleASResourceData module = _getModuleASResourceData();
		for (MailTemplate mailtemplate : list){
			module.deleteMailTemplate(mailtemplate.getId());
		}
		// Saves once after all deletes.
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public MailTemplate getMailTemplate(String id){
		return _getModuleASResourceData().getMailTemplate(id);
	}

	@Override public MailTemplate importMailTemplate(MailTemplate mailtemplate) {
		ModuleASResourceData module = _getModuleASResourceData();
		// Casts to MailTemplateDocument, the type the module's getMailTemplate returns.
		module.importMailTemplate((MailTemplateDocument) mailtemplate);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(mailtemplate);
		}

		return mailtemplate;
	}

	@Override public List<MailTemplate> importMailTemplates(List<MailTemplate> list) {
		ModuleASResourceData module = _getModuleASResourceData();
		List<MailTemplate> ret = new ArrayList<MailTemplate>();
		for (MailTemplate mailtemplate : list){
			// For each input, keeps the object the module returns.
			MailTemplate imported = module.importMailTemplate((MailTemplateDocument) mailtemplate);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (MailTemplate mailtemplate : ret){
				fireObjectImportedEvent(mailtemplate);
			}

			return ret;
		}
		return ret;
	}

	@Override public MailTemplate createMailTemplate(MailTemplate mailtemplate){
		ModuleASResourceData module = _getModuleASResourceData();
		module.createMailTemplate((MailTemplateDocument) mailtemplate);
		updateModule(module);
		// The created event is fired without a listener check for a single template.
		fireObjectCreatedEvent(mailtemplate);
		return mailtemplate;
	}

	/**
	 * Builds the result from the module's return values and fires created events only when
	 * listeners are present.
	 */
	@Override public List<MailTemplate> createMailTemplates(List<MailTemplate> list){
		ModuleASResourceData module = _getModuleASResourceData();
		List<MailTemplate> ret = new ArrayList<MailTemplate>();
		for (MailTemplate mailtemplate : list){
			MailTemplate created = module.createMailTemplate((MailTemplateDocument) mailtemplate);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (MailTemplate mailtemplate : ret){
				fireObjectCreatedEvent(mailtemplate);
			}

			return ret;
		}
		return ret;
	}


	@Override public MailTemplate updateMailTemplate(MailTemplate mailtemplate){

		MailTemplate oldVersion = null;
		ModuleASResourceData module = _getModuleASResourceData();

		// The previous version is read before the module update so the event can carry both
		// versions.
		if (hasServiceListeners())
			oldVersion = module.getMailTemplate(mailtemplate.getId());

		module.updateMailTemplate((MailTemplateDocument) mailtemplate);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,mailtemplate);


		return mailtemplate;
	}

	@Override public List<MailTemplate> updateMailTemplates(List<MailTemplate> list){

		List<MailTemplate> oldList = null;

		// Without listeners, oldList stays null and no updated events fire at all.
		if (hasServiceListeners())
			oldList = new ArrayList<MailTemplate>(list.size());

		ModuleASResourceData module = _getModuleASResourceData();

		for (MailTemplate mailtemplate: list){
			if (oldList!=null)
				oldList.add(module.getMailTemplate(mailtemplate.getId()));

			module.updateMailTemplate((MailTemplateDocument) mailtemplate);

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

	@Override
	public List<MailTemplate> getMailTemplatesByProperty(String propertyName, Object value) {
		List<MailTemplate> allMailTemplates = getMailTemplates();
		List<MailTemplate> ret = new ArrayList<MailTemplate>();
		for (int i=0; i<allMailTemplates.size(); i++){
			MailTemplate mailtemplate = allMailTemplates.get(i);
			try{
				Property property = ((MailTemplateDocument)mailtemplate).getProperty(propertyName);
				// Uses the same equality rules as the other ByProperty searches. A stored null
				// compared with a non-null value throws inside equals, and that template is left
				// out without any report.
				if (property.getValue() == null && value == null)
				{
					ret.add(mailtemplate);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(mailtemplate);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(mailtemplate);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<MailTemplate> getMailTemplatesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getMailTemplatesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnMailTemplates(DocumentQuery query) {
		List<MailTemplate> allMailTemplates = getMailTemplates();
		QueryResult result = new QueryResult();
		for (int i=0; i<allMailTemplates.size(); i++){
			// Runs query.match on each template and collects the partial results in module order.
			List<QueryResultEntry> partialResult = query.match(allMailTemplates.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<MailTemplate> getMailTemplatesByProperty(QueryProperty ...property) {
		List<MailTemplate> ret = new ArrayList<MailTemplate>();
		List<MailTemplate> src = getMailTemplates();
		for (MailTemplate mailtemplate : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// A template passes only if every QueryProperty accepts its value for that
				// property name.
				mayPass = mayPass && qp.doesMatch(mailtemplate.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(mailtemplate);
		}
		return ret;
	}

	@Override
	public List<MailTemplate> getMailTemplatesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getMailTemplatesByProperty(property),sortType);
	}


	@Override
	public int getMailTemplatesCount() {
		return _getModuleASResourceData().getMailTemplates().size();
	}

	@Override
	public List<MailTemplate> getMailTemplates(Segment aSegment) {
		// Takes the page from all templates in module order, with no filtering.
		return Slicer.slice(aSegment, getMailTemplates()).getSliceData();
	}

	@Override
	public List<MailTemplate> getMailTemplatesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Worked offset: slice 2 at 20 per slice skips 2*20-20 = 20 matches.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<MailTemplate> ret = new ArrayList<MailTemplate>();
		List<MailTemplate> src = getMailTemplates();
		for (MailTemplate mailtemplate : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(mailtemplate.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(mailtemplate);
			}
			// With that offset and limit, the scan stops once 41 matches are held.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<MailTemplate> getMailTemplatesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// Only the sliced page is sorted, so which templates land on a page follows module order,
		// not the sort.
		return StaticQuickSorter.sort(getMailTemplatesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchMailTemplate(String id, Set<String> addedDocuments, JSONArray data) throws ASResourceDataServiceException {
        // Skips empty ids and templates already written in this export run.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("MailTemplate").append(id).toString()))) {
            return;
        }
        try {
            MailTemplateDocument mailtemplate = _getModuleASResourceData().getMailTemplate(id);
            // The key is recorded before the bundles are fetched.
            addedDocuments.add(new StringBuilder("MailTemplate").append(id).toString());
            // Each id in localizations is fetched as a bundle before the template's own record is
            // written. The array therefore lists those bundles, and through
            // fetchLocalizationBundle their parents, ahead of the template. Bundles already listed
            // are skipped inside that call.
            if (!mailtemplate.getLocalizations().isEmpty()) {
            	for (String aLocalizationsId : mailtemplate.getLocalizations()) {
                    getASResourceDataService().fetchLocalizationBundle(aLocalizationsId, addedDocuments, data);
                }
            }
            JSONObject dataObject = new JSONObject();
            // The template is serialized whole as a JSON string in the record's object field.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(mailtemplate);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASResourceData");
            dataObject.put("document", "ASResourceData_MailTemplate");
            data.put(dataObject);

        } catch (ASResourceDataServiceException e) {
            // Errors from the bundle fetches arrive here and are wrapped again with a prefix.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this MailTemplate instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this MailTemplate instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredMailTemplate(JSONObject data)  throws ASResourceDataServiceException {
        try {
            String objectData = data.getString("object");
			// Attempts an update first and imports if the update throws.
			MailTemplate mailtemplate = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), MailTemplateDocument.class);
            try {
                this.updateMailTemplate(mailtemplate);
            } catch (Exception e) {
                this.importMailTemplate(mailtemplate);
            }

        } catch (JSONException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting data from json MailTemplate instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with parsing data for this MailTemplate instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// MailTemplateManipulation methods end //////////////////////////





////////////////////////// PdfTemplateManipulation methods //////////////////////////

	@Override public List<PdfTemplate> getPdfTemplates(){
		// Returns a new list holding the module's PDF templates, so later sorting leaves the
		// module's list as it was.
		List<PdfTemplate> pdftemplates = new ArrayList<PdfTemplate>();
		pdftemplates.addAll(_getModuleASResourceData().getPdfTemplates());
		return pdftemplates;
	}

	@Override public List<PdfTemplate> getPdfTemplates(SortType sortType){
		return StaticQuickSorter.sort(getPdfTemplates(),sortType);
	}

	public List<PdfTemplate> getPdfTemplates(List<String> ids){
		// Null or empty id lists short-circuit to an empty result.
		if (ids==null || ids.size()==0) return new ArrayList<PdfTemplate>(0);
		List<PdfTemplate> all = getPdfTemplates();
		List<PdfTemplate> ret = new ArrayList<PdfTemplate>();
		for (PdfTemplate pdftemplate : all){
			if (ids.contains(pdftemplate.getId())){
				ret.add(pdftemplate);
			}
		}
		return ret;
	}

	public List<PdfTemplate> getPdfTemplates(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getPdfTemplates(ids),sortType);
	}

	@Override public void deletePdfTemplate(PdfTemplate pdftemplate){
		deletePdfTemplate(pdftemplate.getId());
	}

	@Override public void deletePdfTemplate(String id){
		ModuleASResourceData module = _getModuleASResourceData();
		// The template to report is looked up only if listeners are registered.
		PdfTemplate existing = hasServiceListeners() ? module.getPdfTemplate(id) : null;
		module.deletePdfTemplate(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * Batch delete removes ids one by one, saves once, then fires events for the given objects.
	 */
	@Override public void deletePdfTemplates(List<PdfTemplate> list){
		ModuleASResourceData module = _getModuleASResourceData();
		for (PdfTemplate pdftemplate : list){
			module.deletePdfTemplate(pdftemplate.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public PdfTemplate getPdfTemplate(String id){
		return _getModuleASResourceData().getPdfTemplate(id);
	}

	@Override public PdfTemplate importPdfTemplate(PdfTemplate pdftemplate) {
		ModuleASResourceData module = _getModuleASResourceData();
		// The cast requires a PdfTemplateDocument.
		module.importPdfTemplate((PdfTemplateDocument) pdftemplate);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(pdftemplate);
		}

		// Returns the argument to the caller, not the module's return value.
		return pdftemplate;
	}

	@Override public List<PdfTemplate> importPdfTemplates(List<PdfTemplate> list) {
		ModuleASResourceData module = _getModuleASResourceData();
		List<PdfTemplate> ret = new ArrayList<PdfTemplate>();
		for (PdfTemplate pdftemplate : list){
			// Keeps each import's module result; one save follows the loop.
			PdfTemplate imported = module.importPdfTemplate((PdfTemplateDocument) pdftemplate);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PdfTemplate pdftemplate : ret){
				fireObjectImportedEvent(pdftemplate);
			}

			return ret;
		}
		return ret;
	}

	@Override public PdfTemplate createPdfTemplate(PdfTemplate pdftemplate){
		ModuleASResourceData module = _getModuleASResourceData();
		module.createPdfTemplate((PdfTemplateDocument) pdftemplate);
		updateModule(module);
		// Fires the created event without a listener check.
		fireObjectCreatedEvent(pdftemplate);
		return pdftemplate;
	}

	@Override public List<PdfTemplate> createPdfTemplates(List<PdfTemplate> list){
		ModuleASResourceData module = _getModuleASResourceData();
		List<PdfTemplate> ret = new ArrayList<PdfTemplate>();
		for (PdfTemplate pdftemplate : list){
			// Created events for the batch depend on hasServiceListeners, unlike in
			// createPdfTemplate.
			PdfTemplate created = module.createPdfTemplate((PdfTemplateDocument) pdftemplate);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PdfTemplate pdftemplate : ret){
				fireObjectCreatedEvent(pdftemplate);
			}

			return ret;
		}
		return ret;
	}


	@Override public PdfTemplate updatePdfTemplate(PdfTemplate pdftemplate){

		PdfTemplate oldVersion = null;
		ModuleASResourceData module = _getModuleASResourceData();

		// The old version is read only when it can be reported.
		if (hasServiceListeners())
			oldVersion = module.getPdfTemplate(pdftemplate.getId());

		module.updatePdfTemplate((PdfTemplateDocument) pdftemplate);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,pdftemplate);


		return pdftemplate;
	}

	@Override public List<PdfTemplate> updatePdfTemplates(List<PdfTemplate> list){

		List<PdfTemplate> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<PdfTemplate>(list.size());

		ModuleASResourceData module = _getModuleASResourceData();

		for (PdfTemplate pdftemplate: list){
			// Builds a parallel list of old versions, each filled just before its update.
			if (oldList!=null)
				oldList.add(module.getPdfTemplate(pdftemplate.getId()));

			module.updatePdfTemplate((PdfTemplateDocument) pdftemplate);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			// Returns the same list that was passed in.
			return list;
		}
		return list;
	}

	@Override
	public List<PdfTemplate> getPdfTemplatesByProperty(String propertyName, Object value) {
		List<PdfTemplate> allPdfTemplates = getPdfTemplates();
		List<PdfTemplate> ret = new ArrayList<PdfTemplate>();
		for (int i=0; i<allPdfTemplates.size(); i++){
			PdfTemplate pdftemplate = allPdfTemplates.get(i);
			try{
				// Casting to PdfTemplateDocument gives access to getProperty. Any failure other
				// than a missing property leaves the template out.
				Property property = ((PdfTemplateDocument)pdftemplate).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(pdftemplate);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(pdftemplate);
				}
			}catch(NoSuchPropertyException e){
				// A missing property is treated as a null value.
				if (value == null)
					ret.add(pdftemplate);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<PdfTemplate> getPdfTemplatesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getPdfTemplatesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnPdfTemplates(DocumentQuery query) {
		List<PdfTemplate> allPdfTemplates = getPdfTemplates();
		QueryResult result = new QueryResult();
		for (int i=0; i<allPdfTemplates.size(); i++){
			// Matches every template and collects the entries in module order.
			List<QueryResultEntry> partialResult = query.match(allPdfTemplates.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<PdfTemplate> getPdfTemplatesByProperty(QueryProperty ...property) {
		List<PdfTemplate> ret = new ArrayList<PdfTemplate>();
		List<PdfTemplate> src = getPdfTemplates();
		for (PdfTemplate pdftemplate : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// Combines the query properties with AND and stops at the first mismatch.
				mayPass = mayPass && qp.doesMatch(pdftemplate.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(pdftemplate);
		}
		return ret;
	}

	@Override
	public List<PdfTemplate> getPdfTemplatesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getPdfTemplatesByProperty(property),sortType);
	}


	@Override
	public int getPdfTemplatesCount() {
		// Counts without copying.
		return _getModuleASResourceData().getPdfTemplates().size();
	}

	@Override
	public List<PdfTemplate> getPdfTemplates(Segment aSegment) {
		// Returns a plain page of all templates in stored order.
		return Slicer.slice(aSegment, getPdfTemplates()).getSliceData();
	}

	@Override
	public List<PdfTemplate> getPdfTemplatesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset for slice numbers starting at 1: slice 1 gives 0, and slice 3 at 15 per slice
		// gives 30.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<PdfTemplate> ret = new ArrayList<PdfTemplate>();
		List<PdfTemplate> src = getPdfTemplates();
		for (PdfTemplate pdftemplate : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pdftemplate.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(pdftemplate);
			}
			// Exits early once the prefix that holds the requested slice plus one extra match has
			// been collected.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<PdfTemplate> getPdfTemplatesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// Slices first, then sorts the page.
		return StaticQuickSorter.sort(getPdfTemplatesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchPdfTemplate(String id, Set<String> addedDocuments, JSONArray data) throws ASResourceDataServiceException {
        // Produces no output for an empty id or a template already in addedDocuments.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("PdfTemplate").append(id).toString()))) {
            return;
        }
        try {
            PdfTemplateDocument pdftemplate = _getModuleASResourceData().getPdfTemplate(id);
            addedDocuments.add(new StringBuilder("PdfTemplate").append(id).toString());
            // Bundles named in localizations go into the array first, each through
            // fetchLocalizationBundle, which also skips those already added.
            if (!pdftemplate.getLocalizations().isEmpty()) {
            	for (String aLocalizationsId : pdftemplate.getLocalizations()) {
                    getASResourceDataService().fetchLocalizationBundle(aLocalizationsId, addedDocuments, data);
                }
            }
            JSONObject dataObject = new JSONObject();
            // The template is serialized after its bundles, so it follows them in the array.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(pdftemplate);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASResourceData");
            dataObject.put("document", "ASResourceData_PdfTemplate");
            data.put(dataObject);

        } catch (ASResourceDataServiceException e) {
            // A failure in any bundle fetch aborts this template and is wrapped again.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this PdfTemplate instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this PdfTemplate instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredPdfTemplate(JSONObject data)  throws ASResourceDataServiceException {
        try {
            String objectData = data.getString("object");
			// Incoming JSON becomes a PdfTemplateDocument, which is then updated, with import as
			// the fallback.
			PdfTemplate pdftemplate = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), PdfTemplateDocument.class);
            try {
                this.updatePdfTemplate(pdftemplate);
            } catch (Exception e) {
                this.importPdfTemplate(pdftemplate);
            }

        } catch (JSONException e) {
            // JSONException means a missing object field; IOException means a mapper failure.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting data from json PdfTemplate instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with parsing data for this PdfTemplate instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// PdfTemplateManipulation methods end //////////////////////////





////////////////////////// PushNotificationTemplateManipulation methods //////////////////////////

	@Override public List<PushNotificationTemplate> getPushNotificationTemplates(){
		// Copies the module's push notification templates, so the sorter can reorder the result
		// without touching the module's list.
		List<PushNotificationTemplate> pushnotificationtemplates = new ArrayList<PushNotificationTemplate>();
		pushnotificationtemplates.addAll(_getModuleASResourceData().getPushNotificationTemplates());
		return pushnotificationtemplates;
	}

	@Override public List<PushNotificationTemplate> getPushNotificationTemplates(SortType sortType){
		// Sorts a fresh copy on each call.
		return StaticQuickSorter.sort(getPushNotificationTemplates(),sortType);
	}

	public List<PushNotificationTemplate> getPushNotificationTemplates(List<String> ids){
		// Returns an empty list for null or empty ids. Otherwise keeps the templates whose id is
		// listed, in module order.
		if (ids==null || ids.size()==0) return new ArrayList<PushNotificationTemplate>(0);
		List<PushNotificationTemplate> all = getPushNotificationTemplates();
		List<PushNotificationTemplate> ret = new ArrayList<PushNotificationTemplate>();
		for (PushNotificationTemplate pushnotificationtemplate : all){
			if (ids.contains(pushnotificationtemplate.getId())){
				ret.add(pushnotificationtemplate);
			}
		}
		return ret;
	}

	public List<PushNotificationTemplate> getPushNotificationTemplates(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getPushNotificationTemplates(ids),sortType);
	}

	@Override public void deletePushNotificationTemplate(PushNotificationTemplate pushnotificationtemplate){
		deletePushNotificationTemplate(pushnotificationtemplate.getId());
	}

	@Override public void deletePushNotificationTemplate(String id){
		ModuleASResourceData module = _getModuleASResourceData();
		// Captures the stored template before removing it, only when listeners are present.
		PushNotificationTemplate existing = hasServiceListeners() ? module.getPushNotificationTemplate(id) : null;
		module.deletePushNotificationTemplate(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deletePushNotificationTemplates(List<PushNotificationTemplate> list){
		ModuleASResourceData module = _getModuleASResourceData();
		for (PushNotificationTemplate pushnotificationtemplate : list){
			module.deletePushNotificationTemplate(pushnotificationtemplate.getId());
		}
		// Saves once after all removals; the events follow.
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public PushNotificationTemplate getPushNotificationTemplate(String id){
		return _getModuleASResourceData().getPushNotificationTemplate(id);
	}

	@Override public PushNotificationTemplate importPushNotificationTemplate(PushNotificationTemplate pushnotificationtemplate) {
		ModuleASResourceData module = _getModuleASResourceData();
		// Casts to PushNotificationTemplateDocument; other implementations throw.
		module.importPushNotificationTemplate((PushNotificationTemplateDocument) pushnotificationtemplate);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(pushnotificationtemplate);
		}

		return pushnotificationtemplate;
	}

	@Override public List<PushNotificationTemplate> importPushNotificationTemplates(List<PushNotificationTemplate> list) {
		ModuleASResourceData module = _getModuleASResourceData();
		List<PushNotificationTemplate> ret = new ArrayList<PushNotificationTemplate>();
		for (PushNotificationTemplate pushnotificationtemplate : list){
			// Keeps the object the module returns for each input.
			PushNotificationTemplate imported = module.importPushNotificationTemplate((PushNotificationTemplateDocument) pushnotificationtemplate);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PushNotificationTemplate pushnotificationtemplate : ret){
				fireObjectImportedEvent(pushnotificationtemplate);
			}

			return ret;
		}
		return ret;
	}

	@Override public PushNotificationTemplate createPushNotificationTemplate(PushNotificationTemplate pushnotificationtemplate){
		ModuleASResourceData module = _getModuleASResourceData();
		module.createPushNotificationTemplate((PushNotificationTemplateDocument) pushnotificationtemplate);
		updateModule(module);
		// A single create fires its event without checking for listeners.
		fireObjectCreatedEvent(pushnotificationtemplate);
		return pushnotificationtemplate;
	}

	@Override public List<PushNotificationTemplate> createPushNotificationTemplates(List<PushNotificationTemplate> list){
		ModuleASResourceData module = _getModuleASResourceData();
		List<PushNotificationTemplate> ret = new ArrayList<PushNotificationTemplate>();
		for (PushNotificationTemplate pushnotificationtemplate : list){
			// Batch create collects module results, saves once and fires events only when
			// listeners exist.
			PushNotificationTemplate created = module.createPushNotificationTemplate((PushNotificationTemplateDocument) pushnotificationtemplate);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PushNotificationTemplate pushnotificationtemplate : ret){
				fireObjectCreatedEvent(pushnotificationtemplate);
			}

			return ret;
		}
		return ret;
	}


	@Override public PushNotificationTemplate updatePushNotificationTemplate(PushNotificationTemplate pushnotificationtemplate){

		PushNotificationTemplate oldVersion = null;
		ModuleASResourceData module = _getModuleASResourceData();

		// The old version is fetched only when an event may be fired.
		if (hasServiceListeners())
			oldVersion = module.getPushNotificationTemplate(pushnotificationtemplate.getId());

		module.updatePushNotificationTemplate((PushNotificationTemplateDocument) pushnotificationtemplate);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,pushnotificationtemplate);


		return pushnotificationtemplate;
	}

	@Override public List<PushNotificationTemplate> updatePushNotificationTemplates(List<PushNotificationTemplate> list){

		List<PushNotificationTemplate> oldList = null;

		// oldList stays null without listeners, and that suppresses every updated event.
		if (hasServiceListeners())
			oldList = new ArrayList<PushNotificationTemplate>(list.size());

		ModuleASResourceData module = _getModuleASResourceData();

		for (PushNotificationTemplate pushnotificationtemplate: list){
			// Collects old versions by index, alongside list.
			if (oldList!=null)
				oldList.add(module.getPushNotificationTemplate(pushnotificationtemplate.getId()));

			module.updatePushNotificationTemplate((PushNotificationTemplateDocument) pushnotificationtemplate);

		}
		updateModule(module);

		// Each event pairs oldList.get(t) with list.get(t) after the save.
		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	@Override
	public List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(String propertyName, Object value) {
		List<PushNotificationTemplate> allPushNotificationTemplates = getPushNotificationTemplates();
		List<PushNotificationTemplate> ret = new ArrayList<PushNotificationTemplate>();
		for (int i=0; i<allPushNotificationTemplates.size(); i++){
			PushNotificationTemplate pushnotificationtemplate = allPushNotificationTemplates.get(i);
			try{
				// getProperty needs the document class. Any exception other than a missing
				// property excludes the template.
				Property property = ((PushNotificationTemplateDocument)pushnotificationtemplate).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(pushnotificationtemplate);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(pushnotificationtemplate);
				}
			}catch(NoSuchPropertyException e){
				// A missing property matches a null search value.
				if (value == null)
					ret.add(pushnotificationtemplate);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getPushNotificationTemplatesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnPushNotificationTemplates(DocumentQuery query) {
		List<PushNotificationTemplate> allPushNotificationTemplates = getPushNotificationTemplates();
		QueryResult result = new QueryResult();
		for (int i=0; i<allPushNotificationTemplates.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allPushNotificationTemplates.get(i));
			// Adds the partial results from query.match to one QueryResult, in module order.
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(QueryProperty ...property) {
		List<PushNotificationTemplate> ret = new ArrayList<PushNotificationTemplate>();
		List<PushNotificationTemplate> src = getPushNotificationTemplates();
		for (PushNotificationTemplate pushnotificationtemplate : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// All query properties must match the template's values; checking stops at the
				// first that does not.
				mayPass = mayPass && qp.doesMatch(pushnotificationtemplate.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(pushnotificationtemplate);
		}
		return ret;
	}

	@Override
	public List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getPushNotificationTemplatesByProperty(property),sortType);
	}


	@Override
	public int getPushNotificationTemplatesCount() {
		// Returns the module list's size without copying.
		return _getModuleASResourceData().getPushNotificationTemplates().size();
	}

	@Override
	public List<PushNotificationTemplate> getPushNotificationTemplates(Segment aSegment) {
		return Slicer.slice(aSegment, getPushNotificationTemplates()).getSliceData();
	}

	@Override
	public List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Slice 5 at 8 per slice gives an offset of 5*8-8 = 32.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<PushNotificationTemplate> ret = new ArrayList<PushNotificationTemplate>();
		List<PushNotificationTemplate> src = getPushNotificationTemplates();
		for (PushNotificationTemplate pushnotificationtemplate : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pushnotificationtemplate.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(pushnotificationtemplate);
			}
			// In that case the loop ends after 32 + 8 + 1 = 41 matches.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// Sorting applies to the sliced page only.
		return StaticQuickSorter.sort(getPushNotificationTemplatesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchPushNotificationTemplate(String id, Set<String> addedDocuments, JSONArray data) throws ASResourceDataServiceException {
        // An empty id or an already exported template adds nothing.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("PushNotificationTemplate").append(id).toString()))) {
            return;
        }
        try {
            PushNotificationTemplateDocument pushnotificationtemplate = _getModuleASResourceData().getPushNotificationTemplate(id);
            addedDocuments.add(new StringBuilder("PushNotificationTemplate").append(id).toString());
            // Bundles listed in localizations are exported ahead of the template, each once per
            // run.
            if (!pushnotificationtemplate.getLocalizations().isEmpty()) {
            	for (String aLocalizationsId : pushnotificationtemplate.getLocalizations()) {
                    getASResourceDataService().fetchLocalizationBundle(aLocalizationsId, addedDocuments, data);
                }
            }
            JSONObject dataObject = new JSONObject();
            // The template's JSON is added after its bundles.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(pushnotificationtemplate);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASResourceData");
            dataObject.put("document", "ASResourceData_PushNotificationTemplate");
            data.put(dataObject);

        } catch (ASResourceDataServiceException e) {
            // Bundle fetch failures are wrapped again with a service prefix.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this PushNotificationTemplate instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this PushNotificationTemplate instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredPushNotificationTemplate(JSONObject data)  throws ASResourceDataServiceException {
        try {
            String objectData = data.getString("object");
			// Parses into a PushNotificationTemplateDocument, attempts an update and imports on
			// any exception.
			PushNotificationTemplate pushnotificationtemplate = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), PushNotificationTemplateDocument.class);
            try {
                this.updatePushNotificationTemplate(pushnotificationtemplate);
            } catch (Exception e) {
                this.importPushNotificationTemplate(pushnotificationtemplate);
            }

        } catch (JSONException e) {
            // JSON and mapper errors both become ASResourceDataServiceException.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting data from json PushNotificationTemplate instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with parsing data for this PushNotificationTemplate instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// PushNotificationTemplateManipulation methods end //////////////////////////





////////////////////////// ImageManipulation methods //////////////////////////

	@Override public List<Image> getImages(){
		// Returns a new list holding the module's images.
		List<Image> images = new ArrayList<Image>();
		images.addAll(_getModuleASResourceData().getImages());
		return images;
	}

	@Override public List<Image> getImages(SortType sortType){
		return StaticQuickSorter.sort(getImages(),sortType);
	}

	public List<Image> getImages(List<String> ids){
		// No ids means no images; matching images keep module order.
		if (ids==null || ids.size()==0) return new ArrayList<Image>(0);
		List<Image> all = getImages();
		List<Image> ret = new ArrayList<Image>();
		for (Image image : all){
			if (ids.contains(image.getId())){
				ret.add(image);
			}
		}
		return ret;
	}

	public List<Image> getImages(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getImages(ids),sortType);
	}

	@Override public void deleteImage(Image image){
		deleteImage(image.getId());
	}

	@Override public void deleteImage(String id){
		ModuleASResourceData module = _getModuleASResourceData();
		// The stored image is read before deletion when listeners exist.
		Image existing = hasServiceListeners() ? module.getImage(id) : null;
		module.deleteImage(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteImages(List<Image> list){
		ModuleASResourceData module = _getModuleASResourceData();
		for (Image image : list){
			module.deleteImage(image.getId());
		}
		// Saves once for the batch, then fires deleted events for the passed images.
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public Image getImage(String id){
		return _getModuleASResourceData().getImage(id);
	}

	@Override public Image importImage(Image image) {
		ModuleASResourceData module = _getModuleASResourceData();
		// Requires an ImageDocument.
		module.importImage((ImageDocument) image);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(image);
		}

		return image;
	}

	@Override public List<Image> importImages(List<Image> list) {
		ModuleASResourceData module = _getModuleASResourceData();
		List<Image> ret = new ArrayList<Image>();
		for (Image image : list){
			// The module's return values form the result.
			Image imported = module.importImage((ImageDocument) image);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Image image : ret){
				// Fires one imported event per returned image, only when listeners exist.
				fireObjectImportedEvent(image);
			}

			return ret;
		}
		return ret;
	}

	@Override public Image createImage(Image image){
		ModuleASResourceData module = _getModuleASResourceData();
		module.createImage((ImageDocument) image);
		updateModule(module);
		// Fires the created event whether or not there are listeners.
		fireObjectCreatedEvent(image);
		return image;
	}

	@Override public List<Image> createImages(List<Image> list){
		ModuleASResourceData module = _getModuleASResourceData();
		List<Image> ret = new ArrayList<Image>();
		for (Image image : list){
			Image created = module.createImage((ImageDocument) image);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Image image : ret){
				fireObjectCreatedEvent(image);
			}

			return ret;
		}
		return ret;
	}


	@Override public Image updateImage(Image image){

		Image oldVersion = null;
		ModuleASResourceData module = _getModuleASResourceData();

		// The old image is captured for the update event only when someone could receive it.
		if (hasServiceListeners())
			oldVersion = module.getImage(image.getId());

		module.updateImage((ImageDocument) image);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,image);


		return image;
	}

	@Override public List<Image> updateImages(List<Image> list){

		List<Image> oldList = null;

		// Without listeners, no old versions are kept and no events fire.
		if (hasServiceListeners())
			oldList = new ArrayList<Image>(list.size());

		ModuleASResourceData module = _getModuleASResourceData();

		for (Image image: list){
			// Each old image is read just before its own update.
			if (oldList!=null)
				oldList.add(module.getImage(image.getId()));

			module.updateImage((ImageDocument) image);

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

	@Override
	public List<Image> getImagesByProperty(String propertyName, Object value) {
		List<Image> allImages = getImages();
		List<Image> ret = new ArrayList<Image>();
		for (int i=0; i<allImages.size(); i++){
			Image image = allImages.get(i);
			try{
				// Uses the same equality rules as the other ByProperty lookups; any other
				// exception skips the image.
				Property property = ((ImageDocument)image).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(image);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(image);
				}
			}catch(NoSuchPropertyException e){
				// Images without the property match a null value.
				if (value == null)
					ret.add(image);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<Image> getImagesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getImagesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnImages(DocumentQuery query) {
		List<Image> allImages = getImages();
		QueryResult result = new QueryResult();
		for (int i=0; i<allImages.size(); i++){
			// Adds the query match results for each image in stored order.
			List<QueryResultEntry> partialResult = query.match(allImages.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<Image> getImagesByProperty(QueryProperty ...property) {
		List<Image> ret = new ArrayList<Image>();
		List<Image> src = getImages();
		for (Image image : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// Every property must match; with none given, all images pass.
				mayPass = mayPass && qp.doesMatch(image.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(image);
		}
		return ret;
	}

	@Override
	public List<Image> getImagesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getImagesByProperty(property),sortType);
	}


	@Override
	public int getImagesCount() {
		return _getModuleASResourceData().getImages().size();
	}

	@Override
	public List<Image> getImages(Segment aSegment) {
		// Cuts the page from the unfiltered, unsorted image list.
		return Slicer.slice(aSegment, getImages()).getSliceData();
	}

	@Override
	public List<Image> getImagesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset of the slice, with slice numbers starting at 1, as in the other segment lookups.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<Image> ret = new ArrayList<Image>();
		List<Image> src = getImages();
		for (Image image : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(image.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(image);
			}
			// Stops once offset + limit + 1 matches are gathered.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Image> getImagesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// The page is sorted after slicing.
		return StaticQuickSorter.sort(getImagesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchImage(String id, Set<String> addedDocuments, JSONArray data) throws ASResourceDataServiceException {
        // Skips empty ids and images already exported in this run.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("Image").append(id).toString()))) {
            return;
        }
        try {
            ImageDocument image = _getModuleASResourceData().getImage(id);
            // An image pulls in no other documents, so only its own record is appended. With no
            // nested fetch, only serialization and JSON errors are caught.
            addedDocuments.add(new StringBuilder("Image").append(id).toString());
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(image);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASResourceData");
            dataObject.put("document", "ASResourceData_Image");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this Image instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this Image instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredImage(JSONObject data)  throws ASResourceDataServiceException {
        try {
            String objectData = data.getString("object");
			// Parses into an ImageDocument. Records named either DOCUMENT_IMAGES_IMAGE or
			// DOCUMENT_ASRESOURCEDATA_IMAGE arrive here.
			Image image = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), ImageDocument.class);
            // Updates first, then imports if the update throws.
            try {
                this.updateImage(image);
            } catch (Exception e) {
                this.importImage(image);
            }

        } catch (JSONException e) {
            // A missing object key is reported as a JSON problem and a mapper failure as a parse
            // problem.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting data from json Image instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with parsing data for this Image instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// ImageManipulation methods end //////////////////////////





////////////////////////// FileLinkManipulation methods //////////////////////////

	@Override public List<FileLink> getFileLinks(){
		// Returns a new list of the module's file links.
		List<FileLink> filelinks = new ArrayList<FileLink>();
		filelinks.addAll(_getModuleASResourceData().getFileLinks());
		return filelinks;
	}

	@Override public List<FileLink> getFileLinks(SortType sortType){
		return StaticQuickSorter.sort(getFileLinks(),sortType);
	}

	public List<FileLink> getFileLinks(List<String> ids){
		// Null or empty ids give an empty list.
		if (ids==null || ids.size()==0) return new ArrayList<FileLink>(0);
		List<FileLink> all = getFileLinks();
		List<FileLink> ret = new ArrayList<FileLink>();
		for (FileLink filelink : all){
			if (ids.contains(filelink.getId())){
				ret.add(filelink);
			}
		}
		return ret;
	}

	public List<FileLink> getFileLinks(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getFileLinks(ids),sortType);
	}

	@Override public void deleteFileLink(FileLink filelink){
		deleteFileLink(filelink.getId());
	}

	@Override public void deleteFileLink(String id){
		ModuleASResourceData module = _getModuleASResourceData();
		// The stored link is fetched before deletion only when listeners are present.
		FileLink existing = hasServiceListeners() ? module.getFileLink(id) : null;
		module.deleteFileLink(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteFileLinks(List<FileLink> list){
		ModuleASResourceData module = _getModuleASResourceData();
		for (FileLink filelink : list){
			module.deleteFileLink(filelink.getId());
		}
		// Saves once for the batch delete.
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public FileLink getFileLink(String id){
		return _getModuleASResourceData().getFileLink(id);
	}

	@Override public FileLink importFileLink(FileLink filelink) {
		ModuleASResourceData module = _getModuleASResourceData();
		// Requires a FileLinkDocument.
		module.importFileLink((FileLinkDocument) filelink);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(filelink);
		}

		return filelink;
	}

	@Override public List<FileLink> importFileLinks(List<FileLink> list) {
		ModuleASResourceData module = _getModuleASResourceData();
		List<FileLink> ret = new ArrayList<FileLink>();
		for (FileLink filelink : list){
			// Collects the module's result for each imported link.
			FileLink imported = module.importFileLink((FileLinkDocument) filelink);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (FileLink filelink : ret){
				fireObjectImportedEvent(filelink);
			}

			return ret;
		}
		return ret;
	}

	@Override public FileLink createFileLink(FileLink filelink){
		ModuleASResourceData module = _getModuleASResourceData();
		module.createFileLink((FileLinkDocument) filelink);
		updateModule(module);
		// A single create fires its event without a listener check.
		fireObjectCreatedEvent(filelink);
		return filelink;
	}

	@Override public List<FileLink> createFileLinks(List<FileLink> list){
		ModuleASResourceData module = _getModuleASResourceData();
		List<FileLink> ret = new ArrayList<FileLink>();
		for (FileLink filelink : list){
			// Collects module results, saves once and fires created events only when listeners
			// exist.
			FileLink created = module.createFileLink((FileLinkDocument) filelink);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (FileLink filelink : ret){
				fireObjectCreatedEvent(filelink);
			}

			return ret;
		}
		return ret;
	}


	@Override public FileLink updateFileLink(FileLink filelink){

		FileLink oldVersion = null;
		ModuleASResourceData module = _getModuleASResourceData();

		// The old link is captured for the update event only when listeners exist.
		if (hasServiceListeners())
			oldVersion = module.getFileLink(filelink.getId());

		module.updateFileLink((FileLinkDocument) filelink);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,filelink);


		return filelink;
	}

	@Override public List<FileLink> updateFileLinks(List<FileLink> list){

		List<FileLink> oldList = null;

		// oldList exists only when there are listeners; otherwise no updated events fire.
		if (hasServiceListeners())
			oldList = new ArrayList<FileLink>(list.size());

		ModuleASResourceData module = _getModuleASResourceData();

		for (FileLink filelink: list){
			// Old versions line up with list by index.
			if (oldList!=null)
				oldList.add(module.getFileLink(filelink.getId()));

			module.updateFileLink((FileLinkDocument) filelink);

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

	@Override
	public List<FileLink> getFileLinksByProperty(String propertyName, Object value) {
		List<FileLink> allFileLinks = getFileLinks();
		List<FileLink> ret = new ArrayList<FileLink>();
		for (int i=0; i<allFileLinks.size(); i++){
			FileLink filelink = allFileLinks.get(i);
			try{
				// Casts to FileLinkDocument for getProperty. Any exception other than a missing
				// property drops the link.
				Property property = ((FileLinkDocument)filelink).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(filelink);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(filelink);
				}
			}catch(NoSuchPropertyException e){
				// A missing property counts as null.
				if (value == null)
					ret.add(filelink);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<FileLink> getFileLinksByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getFileLinksByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnFileLinks(DocumentQuery query) {
		List<FileLink> allFileLinks = getFileLinks();
		QueryResult result = new QueryResult();
		for (int i=0; i<allFileLinks.size(); i++){
			// Adds each link's partial query result in stored order.
			List<QueryResultEntry> partialResult = query.match(allFileLinks.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<FileLink> getFileLinksByProperty(QueryProperty ...property) {
		List<FileLink> ret = new ArrayList<FileLink>();
		List<FileLink> src = getFileLinks();
		for (FileLink filelink : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// Combines all query properties with AND and breaks at the first mismatch.
				mayPass = mayPass && qp.doesMatch(filelink.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(filelink);
		}
		return ret;
	}

	@Override
	public List<FileLink> getFileLinksByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getFileLinksByProperty(property),sortType);
	}


	@Override
	public int getFileLinksCount() {
		// Counts straight from the module list.
		return _getModuleASResourceData().getFileLinks().size();
	}

	@Override
	public List<FileLink> getFileLinks(Segment aSegment) {
		// Returns a plain page over all links.
		return Slicer.slice(aSegment, getFileLinks()).getSliceData();
	}

	@Override
	public List<FileLink> getFileLinksByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset for slice numbers starting at 1: slice 2 at 50 per slice skips 50.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<FileLink> ret = new ArrayList<FileLink>();
		List<FileLink> src = getFileLinks();
		for (FileLink filelink : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(filelink.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(filelink);
			}
			// In that example, scanning stops after 101 matches.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<FileLink> getFileLinksByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// Sorts the chosen page after slicing.
		return StaticQuickSorter.sort(getFileLinksByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchFileLink(String id, Set<String> addedDocuments, JSONArray data) throws ASResourceDataServiceException {
        // Returns at once for an empty id or a link already exported.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("FileLink").append(id).toString()))) {
            return;
        }
        try {
            FileLinkDocument filelink = _getModuleASResourceData().getFileLink(id);
            // A file link pulls in no other documents, so only its own record is added.
            addedDocuments.add(new StringBuilder("FileLink").append(id).toString());
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(filelink);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASResourceData");
            dataObject.put("document", "ASResourceData_FileLink");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this FileLink instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASResourceDataServiceException(new StringBuilder("Problem with fetching data for this FileLink instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredFileLink(JSONObject data)  throws ASResourceDataServiceException {
        try {
            String objectData = data.getString("object");
			// Parses into a FileLinkDocument and stores it by update, or by import if the update
			// throws.
			FileLink filelink = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), FileLinkDocument.class);
            try {
                this.updateFileLink(filelink);
            } catch (Exception e) {
                this.importFileLink(filelink);
            }

        } catch (JSONException e) {
            // Both kinds of failure end as ASResourceDataServiceException.
            throw new ASResourceDataServiceException(new StringBuilder("Problem with getting data from json FileLink instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASResourceDataServiceException(new StringBuilder("Problem with parsing data for this FileLink instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// FileLinkManipulation methods end //////////////////////////




////////////////////////// Other methods //////////////////////////


    @Override
    public void executeParsingForDocument(DocumentName documentName,
                                          JSONObject data) throws ASResourceDataServiceException {
        // Sends a transferred record, by its DocumentName, to the matching saveTransferred method,
        // which runs update-or-import.
        switch (documentName) {
            case DOCUMENT_ASRESOURCEDATA_TEXTRESOURCE: {
                saveTransferredTextResource(data);
                return;
            }
            case DOCUMENT_ASRESOURCEDATA_LOCALIZATIONBUNDLE: {
                saveTransferredLocalizationBundle(data);
                return;
            }
            case DOCUMENT_ASRESOURCEDATA_MAILTEMPLATE: {
                saveTransferredMailTemplate(data);
                return;
            }
            case DOCUMENT_ASRESOURCEDATA_PDFTEMPLATE: {
                saveTransferredPdfTemplate(data);
                return;
            }
            case DOCUMENT_ASRESOURCEDATA_PUSHNOTIFICATIONTEMPLATE: {
                saveTransferredPushNotificationTemplate(data);
                return;
            }
            // Two document names share the image path, so records with either name are stored as
            // Image documents.
            case DOCUMENT_IMAGES_IMAGE:
            case DOCUMENT_ASRESOURCEDATA_IMAGE: {
                saveTransferredImage(data);
                return;
            }
            case DOCUMENT_ASRESOURCEDATA_FILELINK: {
                saveTransferredFileLink(data);
                return;
            }
            // Any other document name is logged at info level and rejected with an exception, so
            // records for other services must not reach this method.
            default: {
                log.info(new StringBuilder("There is no correct document: ").append(documentName).append("in this service").toString());
                throw new ASResourceDataServiceException("No such document");
            }
        }
    }

    /**
     * Creates copies of the multilingual attributes from the source language to the target language
     * in all documents and saves them.
     *
     * @param sourceLanguage
     * @param targetLanguage
     */
	@Override public void copyMultilingualAttributesInAllObjects(String sourceLanguage, String targetLanguage){

		//TextResource
		copyMultilingualAttributesInAllTextResources(sourceLanguage, targetLanguage);
		//LocalizationBundle
		copyMultilingualAttributesInAllLocalizationBundles(sourceLanguage, targetLanguage);
		//MailTemplate
		copyMultilingualAttributesInAllMailTemplates(sourceLanguage, targetLanguage);
		//PdfTemplate
		copyMultilingualAttributesInAllPdfTemplates(sourceLanguage, targetLanguage);
		//PushNotificationTemplate
		copyMultilingualAttributesInAllPushNotificationTemplates(sourceLanguage, targetLanguage);
		//Image
		copyMultilingualAttributesInAllImages(sourceLanguage, targetLanguage);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link TextResource} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllTextResources(String sourceLanguage, String targetLanguage){

		// Copies the list once more and changes each text resource in place with copyLANG2LANG.
		// Then all of them are saved in one batch update, which also fires updated events when
		// listeners exist.
		List<TextResource> allDocumentsSrc = getTextResources();
		List<TextResource> allDocuments = new ArrayList<TextResource>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (TextResource document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		updateTextResources(allDocuments);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link LocalizationBundle} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllLocalizationBundles(String sourceLanguage, String targetLanguage){

		// Same steps for localization bundles: copy the list, copy the language values in each
		// bundle, then run one batch update.
		List<LocalizationBundle> allDocumentsSrc = getLocalizationBundles();
		List<LocalizationBundle> allDocuments = new ArrayList<LocalizationBundle>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (LocalizationBundle document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		updateLocalizationBundles(allDocuments);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link MailTemplate} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllMailTemplates(String sourceLanguage, String targetLanguage){

		// Mail templates get the same treatment and are saved through updateMailTemplates.
		List<MailTemplate> allDocumentsSrc = getMailTemplates();
		List<MailTemplate> allDocuments = new ArrayList<MailTemplate>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (MailTemplate document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		updateMailTemplates(allDocuments);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link PdfTemplate} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllPdfTemplates(String sourceLanguage, String targetLanguage){

		// PDF templates get a language copy per document, then updatePdfTemplates on the whole
		// list.
		List<PdfTemplate> allDocumentsSrc = getPdfTemplates();
		List<PdfTemplate> allDocuments = new ArrayList<PdfTemplate>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (PdfTemplate document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		updatePdfTemplates(allDocuments);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link PushNotificationTemplate} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllPushNotificationTemplates(String sourceLanguage, String targetLanguage){

		// Push notification templates get a language copy each, then one batch update.
		List<PushNotificationTemplate> allDocumentsSrc = getPushNotificationTemplates();
		List<PushNotificationTemplate> allDocuments = new ArrayList<PushNotificationTemplate>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (PushNotificationTemplate document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		updatePushNotificationTemplates(allDocuments);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link Image} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllImages(String sourceLanguage, String targetLanguage){

		// Images get a language copy each, then updateImages. File links are not handled by
		// copyMultilingualAttributesInAllObjects.
		List<Image> allDocumentsSrc = getImages();
		List<Image> allDocuments = new ArrayList<Image>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (Image document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		updateImages(allDocuments);

	}

	/**
	 * Makes a query on all objects.
	 */
	@Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query) {
		// Gathers the entries from every type's query into one QueryResult in a fixed order, text
		// resources first and file links last.
		QueryResult ret = new QueryResult();
		//TextResource
		ret.add(executeQueryOnTextResources(query).getEntries());
		//LocalizationBundle
		ret.add(executeQueryOnLocalizationBundles(query).getEntries());
		//MailTemplate
		ret.add(executeQueryOnMailTemplates(query).getEntries());
		//PdfTemplate
		ret.add(executeQueryOnPdfTemplates(query).getEntries());
		//PushNotificationTemplate
		ret.add(executeQueryOnPushNotificationTemplates(query).getEntries());
		//Image
		ret.add(executeQueryOnImages(query).getEntries());
		//FileLink
		ret.add(executeQueryOnFileLinks(query).getEntries());
		return ret;
	}

	/**
	 * Wraps all stored text resources in a TextResources node whose count attribute is the list
	 * size. Each child uses TextResourceXMLHelper's default languages.
	 */
	public XMLNode exportTextResourcesToXML(){
		XMLNode ret = new XMLNode("TextResources");
		List<TextResource> list = getTextResources();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (TextResource object : list){
			ret.addChildNode(TextResourceXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Exports the caller's list instead of the stored one; count reflects that list.
	 */
	@Override public XMLNode exportTextResourcesToXML(List<TextResource> list){
		XMLNode ret = new XMLNode("TextResources");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (TextResource object : list){
			ret.addChildNode(TextResourceXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Passes the languages on to TextResourceXMLHelper, which falls back to its LANGUAGES for null
	 * or empty arrays.
	 */
	public XMLNode exportTextResourcesToXML(String[] languages){
		XMLNode ret = new XMLNode("TextResources");
		List<TextResource> list = getTextResources();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (TextResource object : list){
			ret.addChildNode(TextResourceXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Exports the caller's list with explicit languages.
	 */
	@Override public XMLNode exportTextResourcesToXML(String[] languages, List<TextResource> list){
		XMLNode ret = new XMLNode("TextResources");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (TextResource object : list){
			ret.addChildNode(TextResourceXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Builds a LocalizationBundles node for all stored bundles, with count set to their number.
	 */
	public XMLNode exportLocalizationBundlesToXML(){
		XMLNode ret = new XMLNode("LocalizationBundles");
		List<LocalizationBundle> list = getLocalizationBundles();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (LocalizationBundle object : list){
			ret.addChildNode(LocalizationBundleXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportLocalizationBundlesToXML(List<LocalizationBundle> list){
		XMLNode ret = new XMLNode("LocalizationBundles");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (LocalizationBundle object : list){
			ret.addChildNode(LocalizationBundleXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Exports bundles with the given languages handed to LocalizationBundleXMLHelper.
	 */
	public XMLNode exportLocalizationBundlesToXML(String[] languages){
		XMLNode ret = new XMLNode("LocalizationBundles");
		List<LocalizationBundle> list = getLocalizationBundles();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (LocalizationBundle object : list){
			ret.addChildNode(LocalizationBundleXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportLocalizationBundlesToXML(String[] languages, List<LocalizationBundle> list){
		XMLNode ret = new XMLNode("LocalizationBundles");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (LocalizationBundle object : list){
			ret.addChildNode(LocalizationBundleXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Builds a MailTemplates node with a count attribute and one child per stored template.
	 */
	public XMLNode exportMailTemplatesToXML(){
		XMLNode ret = new XMLNode("MailTemplates");
		List<MailTemplate> list = getMailTemplates();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (MailTemplate object : list){
			ret.addChildNode(MailTemplateXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportMailTemplatesToXML(List<MailTemplate> list){
		XMLNode ret = new XMLNode("MailTemplates");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (MailTemplate object : list){
			ret.addChildNode(MailTemplateXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Exports mail templates with the languages handed to MailTemplateXMLHelper.
	 */
	public XMLNode exportMailTemplatesToXML(String[] languages){
		XMLNode ret = new XMLNode("MailTemplates");
		List<MailTemplate> list = getMailTemplates();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (MailTemplate object : list){
			ret.addChildNode(MailTemplateXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportMailTemplatesToXML(String[] languages, List<MailTemplate> list){
		XMLNode ret = new XMLNode("MailTemplates");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (MailTemplate object : list){
			ret.addChildNode(MailTemplateXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Builds a PdfTemplates node the same way from all stored PDF templates.
	 */
	public XMLNode exportPdfTemplatesToXML(){
		XMLNode ret = new XMLNode("PdfTemplates");
		List<PdfTemplate> list = getPdfTemplates();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PdfTemplate object : list){
			ret.addChildNode(PdfTemplateXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportPdfTemplatesToXML(List<PdfTemplate> list){
		XMLNode ret = new XMLNode("PdfTemplates");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PdfTemplate object : list){
			ret.addChildNode(PdfTemplateXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportPdfTemplatesToXML(String[] languages){
		XMLNode ret = new XMLNode("PdfTemplates");
		List<PdfTemplate> list = getPdfTemplates();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PdfTemplate object : list){
			ret.addChildNode(PdfTemplateXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportPdfTemplatesToXML(String[] languages, List<PdfTemplate> list){
		XMLNode ret = new XMLNode("PdfTemplates");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PdfTemplate object : list){
			ret.addChildNode(PdfTemplateXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Puts all stored push templates under one node; PushNotificationTemplateXMLHelper uses EN
	 * when no languages are given.
	 */
	public XMLNode exportPushNotificationTemplatesToXML(){
		XMLNode ret = new XMLNode("PushNotificationTemplates");
		List<PushNotificationTemplate> list = getPushNotificationTemplates();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PushNotificationTemplate object : list){
			ret.addChildNode(PushNotificationTemplateXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportPushNotificationTemplatesToXML(List<PushNotificationTemplate> list){
		XMLNode ret = new XMLNode("PushNotificationTemplates");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PushNotificationTemplate object : list){
			ret.addChildNode(PushNotificationTemplateXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * With languages given, each push template's message element uses them; an empty array falls
	 * back to EN in the helper.
	 */
	public XMLNode exportPushNotificationTemplatesToXML(String[] languages){
		XMLNode ret = new XMLNode("PushNotificationTemplates");
		List<PushNotificationTemplate> list = getPushNotificationTemplates();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PushNotificationTemplate object : list){
			ret.addChildNode(PushNotificationTemplateXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportPushNotificationTemplatesToXML(String[] languages, List<PushNotificationTemplate> list){
		XMLNode ret = new XMLNode("PushNotificationTemplates");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PushNotificationTemplate object : list){
			ret.addChildNode(PushNotificationTemplateXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Builds an Images node over all stored images, with their count.
	 */
	public XMLNode exportImagesToXML(){
		XMLNode ret = new XMLNode("Images");
		List<Image> list = getImages();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Image object : list){
			ret.addChildNode(ImageXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportImagesToXML(List<Image> list){
		XMLNode ret = new XMLNode("Images");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Image object : list){
			ret.addChildNode(ImageXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportImagesToXML(String[] languages){
		XMLNode ret = new XMLNode("Images");
		List<Image> list = getImages();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Image object : list){
			ret.addChildNode(ImageXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportImagesToXML(String[] languages, List<Image> list){
		XMLNode ret = new XMLNode("Images");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Image object : list){
			ret.addChildNode(ImageXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Builds a FileLinks node over all stored file links, with their count.
	 */
	public XMLNode exportFileLinksToXML(){
		XMLNode ret = new XMLNode("FileLinks");
		List<FileLink> list = getFileLinks();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (FileLink object : list){
			ret.addChildNode(FileLinkXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportFileLinksToXML(List<FileLink> list){
		XMLNode ret = new XMLNode("FileLinks");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (FileLink object : list){
			ret.addChildNode(FileLinkXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportFileLinksToXML(String[] languages){
		XMLNode ret = new XMLNode("FileLinks");
		List<FileLink> list = getFileLinks();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (FileLink object : list){
			ret.addChildNode(FileLinkXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportFileLinksToXML(String[] languages, List<FileLink> list){
		XMLNode ret = new XMLNode("FileLinks");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (FileLink object : list){
			ret.addChildNode(FileLinkXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	/**
	 * Builds one ASResourceData root with seven collection nodes in a fixed order, each made from
	 * a fresh read of the module.
	 */
	@Override public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("ASResourceData");
		ret.addChildNode(exportTextResourcesToXML());
		ret.addChildNode(exportLocalizationBundlesToXML());
		ret.addChildNode(exportMailTemplatesToXML());
		ret.addChildNode(exportPdfTemplatesToXML());
		ret.addChildNode(exportPushNotificationTemplatesToXML());
		ret.addChildNode(exportImagesToXML());
		ret.addChildNode(exportFileLinksToXML());

		return ret;
	}

	/**
	 * Builds the same tree, with the languages array handed to every collection export.
	 */
	@Override public XMLNode exportToXML(String[] languages){
		XMLNode ret = new XMLNode("ASResourceData");
		ret.addChildNode(exportTextResourcesToXML(languages));
		ret.addChildNode(exportLocalizationBundlesToXML(languages));
		ret.addChildNode(exportMailTemplatesToXML(languages));
		ret.addChildNode(exportPdfTemplatesToXML(languages));
		ret.addChildNode(exportPushNotificationTemplatesToXML(languages));
		ret.addChildNode(exportImagesToXML(languages));
		ret.addChildNode(exportFileLinksToXML(languages));

		return ret;
	}


}
