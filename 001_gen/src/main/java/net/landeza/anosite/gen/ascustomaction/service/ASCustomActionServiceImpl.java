/*
 * Implements the custom action service on top of one ModuleASCustomAction. Reads fetch the module,
 * and writes change it through the module's methods, store it with updateModule and then may
 * notify service listeners. Both kinds, action mapping defs and custom action defs, get the same
 * operations: listing, sorting, paging, property search, queries, single and bulk create, import,
 * update and delete, JSON transfer and XML export. Old versions are looked up for events only when
 * listeners exist. Fetch methods append a document, after the documents it refers to, to a JSON
 * array, and executeParsingForDocument reads one such entry back and saves it.
 */
package net.landeza.anosite.gen.ascustomaction.service;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.landeza.anodoc.data.Module;
import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anodoc.data.NoSuchPropertyException;
import net.landeza.anodoc.data.Property;
import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anodoc.util.mapper.ObjectMapperUtil;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException;
import net.landeza.anosite.gen.asaction.service.ASActionServiceException;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDef;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDefDocument;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDefXMLHelper;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDefDocument;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDefXMLHelper;
import net.landeza.anosite.gen.ascustomaction.data.ModuleASCustomAction;
import net.landeza.anosite.gen.asresourcedata.service.ASResourceDataServiceException;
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

/**
 * @see net.landeza.anosite.gen.shared.service.BasicCMSService
 * @see net.landeza.anosite.gen.ascustomaction.service.IASCustomActionService
 */
public class ASCustomActionServiceImpl extends BasicCMSService implements IASCustomActionService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static ASCustomActionServiceImpl instance;

	/**
	 * The constructor.    
	 */
	private ASCustomActionServiceImpl(){

		// Listeners are added in the private constructor, so they are added once for each instance
		// that getInstance creates.
		this.addServiceListener(new CRUDLogListener());

		// The module id must equal ModuleASCustomAction.MODULE_ID so that moduleLoaded runs for
		// this service's module.
		addModuleListener("ascustomaction", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link ASCustomActionServiceImpl}
	 */
	final static ASCustomActionServiceImpl getInstance(){

		// Lazy creation: the first call builds the instance and later calls return that same
		// object.
		if (instance == null) {

			instance = new ASCustomActionServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleASCustomAction}
	 */
	private ModuleASCustomAction _getModuleASCustomAction() {
		// Not cached: each operation asks getModule again, and the cast relies on the module
		// registered under this id being a ModuleASCustomAction.
		return (ModuleASCustomAction)getModule("ascustomaction");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A reload of the module is reported to this service's listeners as a persistence change.
		firePersistenceChangedEvent();

	}

	// ActionMappingDef methods

	@Override
	public List<ActionMappingDef> getActionMappingDefs(){
		// Returns a new ArrayList, so sorting or removing from the result leaves the module's own
		// list unchanged.
		List<ActionMappingDef> actionmappingdefs = new ArrayList<ActionMappingDef>();
		actionmappingdefs.addAll( _getModuleASCustomAction().getActionMappingDefs() );
		return actionmappingdefs;
	}

	@Override
	public List<ActionMappingDef> getActionMappingDefs(SortType sortType) {
		// Sorts the fresh copy from getActionMappingDefs(), not the module's list.
		return StaticQuickSorter.sort(getActionMappingDefs(), sortType);
	}

	@Override
	public void deleteActionMappingDef(ActionMappingDef object){
		deleteActionMappingDef(object.getId());
	}

	@Override
	public void deleteActionMappingDef(String id){
		ModuleASCustomAction m = _getModuleASCustomAction();
		// The stored document is read only when listeners exist, because it is needed just for the
		// deleted event, and it is read before the delete runs.
		ActionMappingDef existing = hasServiceListeners() ? m.getActionMappingDef(id) : null;
		m.deleteActionMappingDef(id);
		// The module is saved before the event fires, so listeners see the deletion already
		// stored.
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteActionMappingDefs(List<ActionMappingDef> list) {
		ModuleASCustomAction m = _getModuleASCustomAction();
		// All deletions are made on one module object and saved with one updateModule call. The
		// deleted events then carry the objects from the passed list, in list order, not the
		// stored documents.
		for (ActionMappingDef object : list)
			m.deleteActionMappingDef(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public ActionMappingDef getActionMappingDef(String id) {
		try{
			return _getModuleASCustomAction().getActionMappingDef(id);
		}catch (NoSuchDocumentException e){
			// Translates the document layer's missing-document error into this service's
			// exception, which carries the id.
			throw new ActionMappingDefNotFoundInASCustomActionServiceException(id);
		}
	}

	@Override
	public ActionMappingDef importActionMappingDef(ActionMappingDef object){
		ModuleASCustomAction m = _getModuleASCustomAction();
		// The cast requires an ActionMappingDefDocument; any other ActionMappingDef implementation
		// fails here with a ClassCastException before anything is saved.
		m.importActionMappingDef((ActionMappingDefDocument)object);
		updateModule(m);
		// Import events fire only when listeners are registered.
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<ActionMappingDef> importActionMappingDefs(List<ActionMappingDef> list) {
		ModuleASCustomAction m = _getModuleASCustomAction();
		List<ActionMappingDef> ret = new ArrayList<ActionMappingDef>();
		for (ActionMappingDef object : list) {
			// The module returns the same document it was given, so ret holds the passed objects
			// with their own ids.
			ActionMappingDef imported = m.importActionMappingDef((ActionMappingDefDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (ActionMappingDef f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	@Override
	public ActionMappingDef createActionMappingDef(ActionMappingDef object){
		ModuleASCustomAction m = _getModuleASCustomAction();
		// The module renames the passed document to the next id, so after the call object.getId()
		// holds the new number, for example "12" when the holder gave 12. The created event here
		// fires without a hasServiceListeners check, unlike the bulk variant.
		m.createActionMappingDef((ActionMappingDefDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<ActionMappingDef> createActionMappingDefs(List<ActionMappingDef> list) {
		ModuleASCustomAction m = _getModuleASCustomAction();
		List<ActionMappingDef> ret = new ArrayList<ActionMappingDef>();
		for (ActionMappingDef object : list) {
			// Each document draws its own number from the holder in list order, and only one
			// module save follows.
			ActionMappingDef created = m.createActionMappingDef((ActionMappingDefDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (ActionMappingDef f : ret)
				fireObjectCreatedEvent(f);
		return ret;
	}

	@Override
	public ActionMappingDef updateActionMappingDef(ActionMappingDef object){
		ActionMappingDef oldVersion = null;
		ModuleASCustomAction m = _getModuleASCustomAction();
		// The old version is read before the update so that the updated event can carry both
		// states; without listeners there is no lookup and no event.
		if (hasServiceListeners())
			oldVersion = m.getActionMappingDef(object.getId());
		m.updateActionMappingDef((ActionMappingDefDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<ActionMappingDef> updateActionMappingDefs(List<ActionMappingDef> list) {
		List<ActionMappingDef> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<ActionMappingDef>(list.size());
		ModuleASCustomAction m = _getModuleASCustomAction();
		for (ActionMappingDef object : list){
			if(oldList != null)
				oldList.add(m.getActionMappingDef(object.getId()));
			m.updateActionMappingDef((ActionMappingDefDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	@Override
	public List<ActionMappingDef> getActionMappingDefsByProperty(String propertyName, Object value){
		// A null value matches documents whose stored value is null, and a non-null value matches
		// by equals on the stored value. If the stored value is null while value is not, equals
		// throws a NullPointerException that the last catch swallows, so for value "x" such a
		// document is skipped. Any other exception, including a failed cast, also just skips the
		// document.
		List<ActionMappingDef> allActionMappingDefs = getActionMappingDefs();
		List<ActionMappingDef> ret = new ArrayList<ActionMappingDef>();
		for (int i = 0; i < allActionMappingDefs.size(); i++){
			ActionMappingDef actionmappingdef = allActionMappingDefs.get(i);
			try{
				Property property = ((ActionMappingDefDocument)actionmappingdef).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(actionmappingdef);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(actionmappingdef);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(actionmappingdef);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<ActionMappingDef> getActionMappingDefsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getActionMappingDefsByProperty(propertyName, value), sortType);
	}

	@Override
	public QueryResult executeQueryOnActionMappingDefs(DocumentQuery query){
		List<ActionMappingDef> allActionMappingDefs = getActionMappingDefs();
		QueryResult result = new QueryResult();
		// Every stored document is matched against the query, and each one's entries are added to
		// one QueryResult in stored order.
		for (int i=0; i<allActionMappingDefs.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allActionMappingDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<ActionMappingDef> getActionMappingDefsByProperty(QueryProperty...property){
		List<ActionMappingDef> ret = new ArrayList<ActionMappingDef>();
		List<ActionMappingDef> src = getActionMappingDefs();
		// All query properties must match, and once one fails, doesMatch is not called for the
		// rest. With no properties given, every document passes.
		for (ActionMappingDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}

	@Override
	public List<ActionMappingDef> getActionMappingDefsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getActionMappingDefsByProperty(property), sortType);
	}

	@Override
	public int getActionMappingDefsCount() {
		// Counts the module's list directly, without the copy that getActionMappingDefs makes.
		return _getModuleASCustomAction().getActionMappingDefs().size();
	}

	@Override
	public List<ActionMappingDef> getActionMappingDefs(Segment aSegment) {
		// Slices a fresh copy of all stored defs by the segment.
		return Slicer.slice(aSegment, getActionMappingDefs()).getSliceData();
	}

	@Override
	public List<ActionMappingDef> getActionMappingDefsByProperty(Segment aSegment, QueryProperty...property) {
		// Slice numbers start at 1 here: slice 3 with 10 per slice gives offset 20 and limit 10.
		// The scan stops once it has more than offset plus limit matches, 31 in that example, and
		// Slicer then cuts the requested slice from those.
		int pLimit = aSegment.getElementsPerSlice();
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<ActionMappingDef> ret = new ArrayList<ActionMappingDef>();
		List<ActionMappingDef> src = getActionMappingDefs();
		for (ActionMappingDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<ActionMappingDef> getActionMappingDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorting happens after slicing, so only the items of the requested slice are put in
		// order, not the whole match set.
		return StaticQuickSorter.sort(getActionMappingDefsByProperty(aSegment, aProperty), aSortType);
	}

	@Override
	public void fetchActionMappingDef(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomActionServiceException {
		// An empty id adds nothing. The set key joins the kind and the id, for example
		// "ActionMappingDef5", so a document already in this transfer is skipped, while
		// "CustomActionDef5" stays a different key.
		if (id.isEmpty())
			return;

		if (addedDocuments.contains("ActionMappingDef" + id ))
			return;

		try {
			ActionMappingDefDocument document = _getModuleASCustomAction().getActionMappingDef(id);
			// The key is added before the referenced documents are fetched, so a reference that
			// leads back to this def returns at once instead of looping.
			addedDocuments.add("ActionMappingDef" + id);
			// Referenced localization bundles, the action and the page are fetched first, so their
			// entries come before this def's entry in the array.
			if(!document.getLocalizationBundles().isEmpty())
				for(String aLocalizationBundlesId:document.getLocalizationBundles())
					getASResourceDataService().fetchLocalizationBundle(aLocalizationBundlesId,addedDocuments,data);
			if(!StringUtils.isEmpty(document.getAction()))
				getASActionService().fetchActionDef(document.getAction(),addedDocuments,data);
			if(!StringUtils.isEmpty(document.getPage()))
				getASWebDataService().fetchPagex(document.getPage(),addedDocuments,data);

			JSONObject dataObject = new JSONObject();
			// Each array entry holds the document serialized to a JSON string under "object", next
			// to fixed service and document names that identify its kind.
			String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
			dataObject.put("object", jsonObject);
			dataObject.put("service", "ASCustomAction");
			dataObject.put("document", "ASCustomAction_ActionMappingDef");
			data.put(dataObject);

		} catch (ASResourceDataServiceException e) {
			// Errors from other services are rewrapped with their message only; the original
			// exception is not attached as a cause.
			throw new ASCustomActionServiceException("Problem with getting document from ASResourceData" + e.getMessage());
		} catch (ASActionServiceException e) {
			throw new ASCustomActionServiceException("Problem with getting document from ASAction" + e.getMessage());
		} catch (ASWebDataServiceException e) {
			throw new ASCustomActionServiceException("Problem with getting document from ASWebData" + e.getMessage());
		} catch (IOException e){
			throw new ASCustomActionServiceException("Problem with fetching data for this ActionMappingDef instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASCustomActionServiceException("Problem with fetching data for this ActionMappingDef instance in json :" + e.getMessage());
		}

	}

	private void saveTransferredActionMappingDef(JSONObject data) throws ASCustomActionServiceException{
		try {
			String objectData = data.getString("object");
			// The "object" string is turned into UTF-8 bytes and read back as an
			// ActionMappingDefDocument, the concrete type that both update and import cast to.
			ActionMappingDef actionmappingdef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),ActionMappingDefDocument.class);
			try{
				// A transferred def is first saved as an update; if the update throws for any
				// reason, the def is imported instead, which keeps the transferred id.
				updateActionMappingDef(actionmappingdef);
			}catch (Exception ignored){
				importActionMappingDef(actionmappingdef);
			}
		} catch (JSONException e) {
			throw new ASCustomActionServiceException("Problem with getting data from json ActionMappingDef instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASCustomActionServiceException("Problem with parsing data for this ActionMappingDef instance :" + e.getMessage());
		}
	}

	// CustomActionDef methods

	@Override
	public List<CustomActionDef> getCustomActionDefs(){
		// Same copying as for action mapping defs: a new list over the module's documents.
		List<CustomActionDef> customactiondefs = new ArrayList<CustomActionDef>();
		customactiondefs.addAll( _getModuleASCustomAction().getCustomActionDefs() );
		return customactiondefs;
	}

	@Override
	public List<CustomActionDef> getCustomActionDefs(SortType sortType) {
		return StaticQuickSorter.sort(getCustomActionDefs(), sortType);
	}

	@Override
	public void deleteCustomActionDef(CustomActionDef object){
		deleteCustomActionDef(object.getId());
	}

	@Override
	public void deleteCustomActionDef(String id){
		ModuleASCustomAction m = _getModuleASCustomAction();
		// As with action mapping defs, the stored version is read before deletion only when a
		// deleted event will be needed.
		CustomActionDef existing = hasServiceListeners() ? m.getCustomActionDef(id) : null;
		m.deleteCustomActionDef(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteCustomActionDefs(List<CustomActionDef> list) {
		ModuleASCustomAction m = _getModuleASCustomAction();
		for (CustomActionDef object : list)
			m.deleteCustomActionDef(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public CustomActionDef getCustomActionDef(String id) {
		try{
			return _getModuleASCustomAction().getCustomActionDef(id);
		}catch (NoSuchDocumentException e){
			throw new CustomActionDefNotFoundInASCustomActionServiceException(id);
		}
	}

	@Override
	public CustomActionDef importCustomActionDef(CustomActionDef object){
		ModuleASCustomAction m = _getModuleASCustomAction();
		m.importCustomActionDef((CustomActionDefDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<CustomActionDef> importCustomActionDefs(List<CustomActionDef> list) {
		ModuleASCustomAction m = _getModuleASCustomAction();
		List<CustomActionDef> ret = new ArrayList<CustomActionDef>();
		for (CustomActionDef object : list) {
			CustomActionDef imported = m.importCustomActionDef((CustomActionDefDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (CustomActionDef f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	@Override
	public CustomActionDef createCustomActionDef(CustomActionDef object){
		ModuleASCustomAction m = _getModuleASCustomAction();
		m.createCustomActionDef((CustomActionDefDocument)object);
		updateModule(m);
		// Fires the created event without a listener check, as the single action mapping create
		// does.
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<CustomActionDef> createCustomActionDefs(List<CustomActionDef> list) {
		ModuleASCustomAction m = _getModuleASCustomAction();
		List<CustomActionDef> ret = new ArrayList<CustomActionDef>();
		for (CustomActionDef object : list) {
			CustomActionDef created = m.createCustomActionDef((CustomActionDefDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (CustomActionDef f : ret)
				fireObjectCreatedEvent(f);
		return ret;
	}

	@Override
	public CustomActionDef updateCustomActionDef(CustomActionDef object){
		CustomActionDef oldVersion = null;
		ModuleASCustomAction m = _getModuleASCustomAction();
		if (hasServiceListeners())
			oldVersion = m.getCustomActionDef(object.getId());
		m.updateCustomActionDef((CustomActionDefDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<CustomActionDef> updateCustomActionDefs(List<CustomActionDef> list) {
		List<CustomActionDef> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<CustomActionDef>(list.size());
		ModuleASCustomAction m = _getModuleASCustomAction();
		for (CustomActionDef object : list){
			if(oldList != null)
				oldList.add(m.getCustomActionDef(object.getId()));
			m.updateCustomActionDef((CustomActionDefDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	@Override
	public List<CustomActionDef> getCustomActionDefsByProperty(String propertyName, Object value){
		List<CustomActionDef> allCustomActionDefs = getCustomActionDefs();
		List<CustomActionDef> ret = new ArrayList<CustomActionDef>();
		for (int i = 0; i < allCustomActionDefs.size(); i++){
			CustomActionDef customactiondef = allCustomActionDefs.get(i);
			try{
				Property property = ((CustomActionDefDocument)customactiondef).getProperty(propertyName);
				// Same rules as the action mapping search: nulls match nulls, and a null stored
				// value compared with a non-null value is skipped through the swallowed exception.
				if (property.getValue() == null && value == null)
					ret.add(customactiondef);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(customactiondef);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(customactiondef);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<CustomActionDef> getCustomActionDefsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getCustomActionDefsByProperty(propertyName, value), sortType);
	}

	@Override
	public QueryResult executeQueryOnCustomActionDefs(DocumentQuery query){
		List<CustomActionDef> allCustomActionDefs = getCustomActionDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allCustomActionDefs.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allCustomActionDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<CustomActionDef> getCustomActionDefsByProperty(QueryProperty...property){
		List<CustomActionDef> ret = new ArrayList<CustomActionDef>();
		List<CustomActionDef> src = getCustomActionDefs();
		for (CustomActionDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}

	@Override
	public List<CustomActionDef> getCustomActionDefsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getCustomActionDefsByProperty(property), sortType);
	}

	@Override
	public int getCustomActionDefsCount() {
		return _getModuleASCustomAction().getCustomActionDefs().size();
	}

	@Override
	public List<CustomActionDef> getCustomActionDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getCustomActionDefs()).getSliceData();
	}

	@Override
	public List<CustomActionDef> getCustomActionDefsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Same page arithmetic as before: slice 1 with 5 per slice gives offset 0, so the scan
		// stops after 6 matches.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<CustomActionDef> ret = new ArrayList<CustomActionDef>();
		List<CustomActionDef> src = getCustomActionDefs();
		for (CustomActionDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<CustomActionDef> getCustomActionDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorts only the sliced page.
		return StaticQuickSorter.sort(getCustomActionDefsByProperty(aSegment, aProperty), aSortType);
	}

	@Override
	public void fetchCustomActionDef(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomActionServiceException {
		if (id.isEmpty())
			return;

		if (addedDocuments.contains("CustomActionDef" + id ))
			return;

		try {
			CustomActionDefDocument document = _getModuleASCustomAction().getCustomActionDef(id);
			addedDocuments.add("CustomActionDef" + id);
			// Only the referenced access operation is fetched before this def, and the key
			// "CustomActionDef" plus id keeps the def from being added twice.
			if(!StringUtils.isEmpty(document.getAccessOperation()))
				getAnoAccessConfigurationService().fetchAccessOperation(document.getAccessOperation(),addedDocuments,data);

			JSONObject dataObject = new JSONObject();
			String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
			dataObject.put("object", jsonObject);
			dataObject.put("service", "ASCustomAction");
			dataObject.put("document", "ASCustomAction_CustomActionDef");
			data.put(dataObject);

		} catch (AnoAccessConfigurationServiceException e) {
			// Access configuration errors are rewrapped with the message only.
			throw new ASCustomActionServiceException("Problem with getting document from AnoAccessConfiguration" + e.getMessage());
		} catch (IOException e){
			throw new ASCustomActionServiceException("Problem with fetching data for this CustomActionDef instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASCustomActionServiceException("Problem with fetching data for this CustomActionDef instance in json :" + e.getMessage());
		}

	}

	private void saveTransferredCustomActionDef(JSONObject data) throws ASCustomActionServiceException{
		try {
			String objectData = data.getString("object");
			CustomActionDef customactiondef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),CustomActionDefDocument.class);
			try{
				// Update first, then import on any exception, just as for action mapping defs; the
				// parsed type must be CustomActionDefDocument for both casts.
				updateCustomActionDef(customactiondef);
			}catch (Exception ignored){
				importCustomActionDef(customactiondef);
			}
		} catch (JSONException e) {
			throw new ASCustomActionServiceException("Problem with getting data from json CustomActionDef instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASCustomActionServiceException("Problem with parsing data for this CustomActionDef instance :" + e.getMessage());
		}
	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws ASCustomActionServiceException{

        // Routes one transferred JSON entry to the saver for its kind; any other document name is
        // logged and rejected with an ASCustomActionServiceException.
        switch (documentName){
        case DOCUMENT_ASCUSTOMACTION_ACTIONMAPPINGDEF: 
            saveTransferredActionMappingDef(data);
            break;
        case DOCUMENT_ASCUSTOMACTION_CUSTOMACTIONDEF: 
            saveTransferredCustomActionDef(data);
            break;
        default: 
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new ASCustomActionServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		QueryResult ret = new QueryResult();
		// Action mapping entries come first in the combined result, followed by custom action
		// entries.
		ret.add(executeQueryOnActionMappingDefs(query).getEntries());
		ret.add(executeQueryOnCustomActionDefs(query).getEntries());
		return ret;
	}

	// XML transformers

	public XMLNode exportActionMappingDefsToXML(){
		XMLNode ret = new XMLNode("ActionMappingDefs");
		List<ActionMappingDef> list = getActionMappingDefs();
		// The count attribute equals the number of child nodes, since both come from the same
		// list; this variant exports every stored def.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (ActionMappingDef object : list)
			ret.addChildNode(ActionMappingDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportActionMappingDefsToXML(List<ActionMappingDef> list) {
		XMLNode ret = new XMLNode("ActionMappingDefs");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (ActionMappingDef object : list)
			ret.addChildNode(ActionMappingDefXMLHelper.toXML(object));
		return ret;
	}

	public XMLNode exportCustomActionDefsToXML(){
		XMLNode ret = new XMLNode("CustomActionDefs");
		List<CustomActionDef> list = getCustomActionDefs();
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (CustomActionDef object : list)
			ret.addChildNode(CustomActionDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportCustomActionDefsToXML(List<CustomActionDef> list) {
		XMLNode ret = new XMLNode("CustomActionDefs");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (CustomActionDef object : list)
			ret.addChildNode(CustomActionDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		// The root holds the full action mapping export, followed by the full custom action
		// export.
		XMLNode ret = new XMLNode("ASCustomAction");
		ret.addChildNode(exportActionMappingDefsToXML());
		ret.addChildNode(exportCustomActionDefsToXML());
		return ret;
	}
	
}
