/*
 * Serves the WizardDef and WizardHandlerDef documents held in the "aswizarddata" module of the
 * BasicCMSService base, as a singleton created on first use. Each change method fetches the
 * module, changes it, writes it back with updateModule and only then fires listener events. Read
 * methods work on copies of the module's lists, filtering them and passing them to
 * StaticQuickSorter and Slicer for ordering and paging. For transfer, the fetch methods append
 * documents as JSON entries to a shared array, executeParsingForDocument stores received entries
 * by update or import, and the export methods build an XML tree of both document types.
 */
package net.landeza.anosite.gen.aswizarddata.service;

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
import net.landeza.anosite.gen.aswizarddata.data.ModuleASWizardData;
import net.landeza.anosite.gen.aswizarddata.data.WizardDef;
import net.landeza.anosite.gen.aswizarddata.data.WizardDefDocument;
import net.landeza.anosite.gen.aswizarddata.data.WizardDefXMLHelper;
import net.landeza.anosite.gen.aswizarddata.data.WizardHandlerDef;
import net.landeza.anosite.gen.aswizarddata.data.WizardHandlerDefDocument;
import net.landeza.anosite.gen.aswizarddata.data.WizardHandlerDefXMLHelper;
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
 * @see net.landeza.anosite.gen.aswizarddata.service.IASWizardDataService
 */
public class ASWizardDataServiceImpl extends BasicCMSService implements IASWizardDataService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static ASWizardDataServiceImpl instance;

	/**
	 * The constructor.    
	 */
	private ASWizardDataServiceImpl(){

		// Adds the CRUD log listener as a service listener, one of those notified by the created,
		// updated, deleted and imported events fired below.
		this.addServiceListener(new CRUDLogListener());

		// Registers this service for the "aswizarddata" module, so moduleLoaded runs when that
		// module is loaded.
		addModuleListener("aswizarddata", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link ASWizardDataServiceImpl}
	 */
	final static ASWizardDataServiceImpl getInstance(){

		// The instance is made on the first call and reused afterwards, so the constructor's
		// listener registration runs once per instance.
		if (instance == null) {

			instance = new ASWizardDataServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleASWizardData}
	 */
	private ModuleASWizardData _getModuleASWizardData() {
		// The module is looked up by name on each call rather than kept in a field, so every
		// operation uses the module the base holds at that moment; the cast throws
		// ClassCastException if another module type is registered under that name.
		return (ModuleASWizardData)getModule("aswizarddata");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A module load is passed on as a persistence-changed event, so those listeners can
		// refresh what they read before.
		firePersistenceChangedEvent();

	}

	// WizardDef methods

	@Override
	public List<WizardDef> getWizardDefs(){
		// Copies the module's documents into a new list, so sorting, slicing or filtering the
		// result does not reorder or change the module's own list object.
		List<WizardDef> wizarddefs = new ArrayList<WizardDef>();
		wizarddefs.addAll( _getModuleASWizardData().getWizardDefs() );
		return wizarddefs;
	}

	@Override
	public List<WizardDef> getWizardDefs(SortType sortType) {
		// Sorts the fresh copy, so the requested order does not carry over into later unsorted
		// reads.
		return StaticQuickSorter.sort(getWizardDefs(), sortType);
	}

	@Override
	public void deleteWizardDef(WizardDef object){
		// Deletes by the object's id; the deleted event carries the caller's object, not the
		// version stored in the module.
		ModuleASWizardData m = _getModuleASWizardData();
		m.deleteWizardDef(object.getId());
		updateModule(m);
		if (hasServiceListeners()) {
			fireObjectDeletedEvent(object);
		}
	}

	@Override
	public void deleteWizardDef(String id){
		ModuleASWizardData m = _getModuleASWizardData();
		// The stored version is read before the delete because it can't be read afterwards for the
		// event; with no listeners both the lookup and the event are skipped.
		WizardDef existing = hasServiceListeners() ? m.getWizardDef(id) : null;
		m.deleteWizardDef(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteWizardDefs(List<WizardDef> list) {
		ModuleASWizardData m = _getModuleASWizardData();
		// All deletes go into one module instance that a single updateModule call writes back; the
		// events follow afterwards, one per entry in list order.
		for (WizardDef object : list)
			m.deleteWizardDef(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public WizardDef getWizardDef(String id) {
		try{
			// The module's NoSuchDocumentException becomes the service's own not-found exception
			// carrying the requested id.
			return _getModuleASWizardData().getWizardDef(id);
		}catch (NoSuchDocumentException e){
			throw new WizardDefNotFoundInASWizardDataServiceException(id);
		}
	}

	@Override
	public WizardDef importWizardDef(WizardDef object){
		ModuleASWizardData m = _getModuleASWizardData();
		// The module's return value is not used: the argument itself goes into the event and is
		// returned, unlike importWizardDefs, which returns what the module gives back.
		m.importWizardDef((WizardDefDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<WizardDef> importWizardDefs(List<WizardDef> list) {
		ModuleASWizardData m = _getModuleASWizardData();
		List<WizardDef> ret = new ArrayList<WizardDef>();
		for (WizardDef object : list) {
			// Keeps the documents the module returns; these, not the inputs, go into the events
			// and the result.
			WizardDef imported = m.importWizardDef((WizardDefDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (WizardDef f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	@Override
	public WizardDef createWizardDef(WizardDef object){
		ModuleASWizardData m = _getModuleASWizardData();
		m.createWizardDef((WizardDefDocument)object);
		updateModule(m);
		// The created event fires without the hasServiceListeners check that the list variant
		// makes.
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<WizardDef> createWizardDefs(List<WizardDef> list) {
		ModuleASWizardData m = _getModuleASWizardData();
		List<WizardDef> ret = new ArrayList<WizardDef>();
		for (WizardDef object : list) {
			// As with imports, the events and the result carry the module's return values.
			WizardDef created = m.createWizardDef((WizardDefDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (WizardDef f : ret)
				fireObjectCreatedEvent(f);
		return ret;
	}

	@Override
	public WizardDef updateWizardDef(WizardDef object){
		// The old version is read before the change so the event can carry both states; with no
		// listeners it stays null and no event is fired.
		WizardDef oldVersion = null;
		ModuleASWizardData m = _getModuleASWizardData();
		if (hasServiceListeners())
			oldVersion = m.getWizardDef(object.getId());
		m.updateWizardDef((WizardDefDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<WizardDef> updateWizardDefs(List<WizardDef> list) {
		List<WizardDef> oldList = null;
		// oldList also serves as the listener flag: it exists only when listeners are present, and
		// then holds one stored version per input, in input order.
		if (hasServiceListeners())
			oldList = new ArrayList<WizardDef>(list.size());
		ModuleASWizardData m = _getModuleASWizardData();
		for (WizardDef object : list){
			if(oldList != null)
				oldList.add(m.getWizardDef(object.getId()));
			m.updateWizardDef((WizardDefDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			// Index t pairs each stored old version with the input that replaced it, e.g.
			// oldList.get(0) with list.get(0); the input list itself is returned.
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	@Override
	public List<WizardDef> getWizardDefsByProperty(String propertyName, Object value){
		// Scans every document through its generic property lookup; the cast requires each element
		// to be a WizardDefDocument.
		List<WizardDef> allWizardDefs = getWizardDefs();
		List<WizardDef> ret = new ArrayList<WizardDef>();
		for (int i = 0; i < allWizardDefs.size(); i++){
			WizardDef wizarddef = allWizardDefs.get(i);
			try{
				Property property = ((WizardDefDocument)wizarddef).getProperty(propertyName);
				// A stored null matches only a null value, and a non-null value must equal the
				// stored one by equals called on the stored side. A stored null checked against
				// "x" throws NullPointerException, which the last catch swallows, so that document
				// is left out, as is any document whose check throws.
				if (property.getValue() == null && value == null)
					ret.add(wizarddef);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(wizarddef);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(wizarddef);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<WizardDef> getWizardDefsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getWizardDefsByProperty(propertyName, value), sortType);
	}

	@Override
	public QueryResult executeQueryOnWizardDefs(DocumentQuery query){
		List<WizardDef> allWizardDefs = getWizardDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allWizardDefs.size(); i++ ){
			// Each document's matches are added as one list, so the result entries follow document
			// order.
			List<QueryResultEntry> partialResult = query.match(allWizardDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<WizardDef> getWizardDefsByProperty(QueryProperty...property){
		List<WizardDef> ret = new ArrayList<WizardDef>();
		List<WizardDef> src = getWizardDefs();
		for (WizardDef f : src){
			boolean mayPass = true;
			// All properties must match: once mayPass is false, && skips the remaining doesMatch
			// calls, and an empty property list lets every document pass.
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}

	@Override
	public List<WizardDef> getWizardDefsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getWizardDefsByProperty(property), sortType);
	}

	@Override
	public int getWizardDefsCount() {
		// Counts the module's list directly, without the copy that getWizardDefs makes.
		return _getModuleASWizardData().getWizardDefs().size();
	}

	@Override
	public List<WizardDef> getWizardDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getWizardDefs()).getSliceData();
	}

	@Override
	public List<WizardDef> getWizardDefsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Slice numbers start at 1: slice 3 with 10 per slice gives pOffset 20 and pLimit 10,
		// while slice 1 gives pOffset 0.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<WizardDef> ret = new ArrayList<WizardDef>();
		List<WizardDef> src = getWizardDefs();
		for (WizardDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// Stops scanning once more than pOffset + pLimit matches are held, e.g. at 31 for
			// slice 3 of 10, since later matches can't fall into that slice.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		// Matches are gathered from the first document on, so Slicer can cut the requested slice
		// out of them at its usual offset.
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<WizardDef> getWizardDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorting runs after slicing, so only the entries of the chosen slice are ordered among
		// themselves, not the whole match set.
		return StaticQuickSorter.sort(getWizardDefsByProperty(aSegment, aProperty), aSortType);
	}

	@Override
	public void fetchWizardDef(String id, Set<String> addedDocuments, JSONArray data) throws ASWizardDataServiceException {
		// An empty id ends the call with nothing added; a null id fails here with
		// NullPointerException.
		if (id.isEmpty())
			return;

		// addedDocuments holds the type name joined to the id, e.g. "WizardDefw1", so a document
		// already written by an earlier fetch that shares the set is not written twice.
		if (addedDocuments.contains("WizardDef" + id ))
			return;

		try {
			WizardDefDocument document = _getModuleASWizardData().getWizardDef(id);
			// The key is added before the access operation is fetched, so a chain of references
			// that leads back to this document stops at the check above.
			addedDocuments.add("WizardDef" + id);
			// A non-empty access operation is exported by the access configuration service into
			// the same set and array, so its entry comes before this document's.
			if(!StringUtils.isEmpty(document.getAccessOperation()))
				getAnoAccessConfigurationService().fetchAccessOperation(document.getAccessOperation(),addedDocuments,data);

			JSONObject dataObject = new JSONObject();
			// The document is serialized with the shared object mapper and stored under "object"
			// as a JSON string, not as a nested object; saveTransferredWizardDef reads that string
			// back.
			String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
			dataObject.put("object", jsonObject);
			// The service and document names tag the entry, so the receiving side can tell which
			// service and document type it belongs to.
			dataObject.put("service", "ASWizardData");
			dataObject.put("document", "ASWizardData_WizardDef");
			data.put(dataObject);

		} catch (AnoAccessConfigurationServiceException e) {
			throw new ASWizardDataServiceException("Problem with getting document from AnoAccessConfiguration" + e.getMessage());
		} catch (IOException e){
			throw new ASWizardDataServiceException("Problem with fetching data for this WizardDef instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASWizardDataServiceException("Problem with fetching data for this WizardDef instance in json :" + e.getMessage());
		}

	}

	private void saveTransferredWizardDef(JSONObject data) throws ASWizardDataServiceException{
		try {
			String objectData = data.getString("object");
			// Parsed into the concrete WizardDefDocument class, which the casts in updateWizardDef
			// and importWizardDef require.
			WizardDef wizarddef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),WizardDefDocument.class);
			// An update is tried first; any exception it throws, whatever the cause, switches to
			// importing the same object instead.
			try{
				updateWizardDef(wizarddef);
			}catch (Exception ignored){
				importWizardDef(wizarddef);
			}
		} catch (JSONException e) {
			throw new ASWizardDataServiceException("Problem with getting data from json WizardDef instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASWizardDataServiceException("Problem with parsing data for this WizardDef instance :" + e.getMessage());
		}
	}

	// WizardHandlerDef methods

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefs(){
		// Same copy-on-read as getWizardDefs, for handler documents.
		List<WizardHandlerDef> wizardhandlerdefs = new ArrayList<WizardHandlerDef>();
		wizardhandlerdefs.addAll( _getModuleASWizardData().getWizardHandlerDefs() );
		return wizardhandlerdefs;
	}

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefs(SortType sortType) {
		return StaticQuickSorter.sort(getWizardHandlerDefs(), sortType);
	}

	@Override
	public void deleteWizardHandlerDef(WizardHandlerDef object){
		ModuleASWizardData m = _getModuleASWizardData();
		m.deleteWizardHandlerDef(object.getId());
		updateModule(m);
		if (hasServiceListeners()) {
			fireObjectDeletedEvent(object);
		}
	}

	@Override
	public void deleteWizardHandlerDef(String id){
		ModuleASWizardData m = _getModuleASWizardData();
		// As in deleteWizardDef(String): the stored version is read while it still exists, and
		// only when listeners are present.
		WizardHandlerDef existing = hasServiceListeners() ? m.getWizardHandlerDef(id) : null;
		m.deleteWizardHandlerDef(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteWizardHandlerDefs(List<WizardHandlerDef> list) {
		ModuleASWizardData m = _getModuleASWizardData();
		for (WizardHandlerDef object : list)
			m.deleteWizardHandlerDef(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public WizardHandlerDef getWizardHandlerDef(String id) {
		try{
			// Not-found handling mirrors getWizardDef, with the handler-specific exception.
			return _getModuleASWizardData().getWizardHandlerDef(id);
		}catch (NoSuchDocumentException e){
			throw new WizardHandlerDefNotFoundInASWizardDataServiceException(id);
		}
	}

	@Override
	public WizardHandlerDef importWizardHandlerDef(WizardHandlerDef object){
		ModuleASWizardData m = _getModuleASWizardData();
		// As with WizardDef imports, the argument, not the module's result, is reported and
		// returned.
		m.importWizardHandlerDef((WizardHandlerDefDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<WizardHandlerDef> importWizardHandlerDefs(List<WizardHandlerDef> list) {
		ModuleASWizardData m = _getModuleASWizardData();
		List<WizardHandlerDef> ret = new ArrayList<WizardHandlerDef>();
		for (WizardHandlerDef object : list) {
			// The documents the module returns feed both the events and the result.
			WizardHandlerDef imported = m.importWizardHandlerDef((WizardHandlerDefDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (WizardHandlerDef f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	@Override
	public WizardHandlerDef createWizardHandlerDef(WizardHandlerDef object){
		ModuleASWizardData m = _getModuleASWizardData();
		m.createWizardHandlerDef((WizardHandlerDefDocument)object);
		updateModule(m);
		// Fires without a listener check, like createWizardDef.
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<WizardHandlerDef> createWizardHandlerDefs(List<WizardHandlerDef> list) {
		ModuleASWizardData m = _getModuleASWizardData();
		List<WizardHandlerDef> ret = new ArrayList<WizardHandlerDef>();
		for (WizardHandlerDef object : list) {
			WizardHandlerDef created = m.createWizardHandlerDef((WizardHandlerDefDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (WizardHandlerDef f : ret)
				fireObjectCreatedEvent(f);
		return ret;
	}

	@Override
	public WizardHandlerDef updateWizardHandlerDef(WizardHandlerDef object){
		WizardHandlerDef oldVersion = null;
		ModuleASWizardData m = _getModuleASWizardData();
		if (hasServiceListeners())
			oldVersion = m.getWizardHandlerDef(object.getId());
		m.updateWizardHandlerDef((WizardHandlerDefDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<WizardHandlerDef> updateWizardHandlerDefs(List<WizardHandlerDef> list) {
		List<WizardHandlerDef> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<WizardHandlerDef>(list.size());
		ModuleASWizardData m = _getModuleASWizardData();
		for (WizardHandlerDef object : list){
			// Old versions are collected in input order only when listeners exist, and pair by
			// index with the inputs for the events below.
			if(oldList != null)
				oldList.add(m.getWizardHandlerDef(object.getId()));
			m.updateWizardHandlerDef((WizardHandlerDefDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefsByProperty(String propertyName, Object value){
		List<WizardHandlerDef> allWizardHandlerDefs = getWizardHandlerDefs();
		List<WizardHandlerDef> ret = new ArrayList<WizardHandlerDef>();
		for (int i = 0; i < allWizardHandlerDefs.size(); i++){
			WizardHandlerDef wizardhandlerdef = allWizardHandlerDefs.get(i);
			try{
				Property property = ((WizardHandlerDefDocument)wizardhandlerdef).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(wizardhandlerdef);
				else if (value != null){
					// Same match rules as the WizardDef lookup: a stored null checked against a
					// non-null value throws inside the try, and the document is skipped.
					if (property.getValue().equals(value))
						ret.add(wizardhandlerdef);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(wizardhandlerdef);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getWizardHandlerDefsByProperty(propertyName, value), sortType);
	}

	@Override
	public QueryResult executeQueryOnWizardHandlerDefs(DocumentQuery query){
		List<WizardHandlerDef> allWizardHandlerDefs = getWizardHandlerDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allWizardHandlerDefs.size(); i++ ){
			// Entries are merged per document, in list order.
			List<QueryResultEntry> partialResult = query.match(allWizardHandlerDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefsByProperty(QueryProperty...property){
		List<WizardHandlerDef> ret = new ArrayList<WizardHandlerDef>();
		List<WizardHandlerDef> src = getWizardHandlerDefs();
		for (WizardHandlerDef f : src){
			boolean mayPass = true;
			// Every property must match; an empty list lets every handler pass.
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getWizardHandlerDefsByProperty(property), sortType);
	}

	@Override
	public int getWizardHandlerDefsCount() {
		return _getModuleASWizardData().getWizardHandlerDefs().size();
	}

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getWizardHandlerDefs()).getSliceData();
	}

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Same 1-based slice arithmetic as the WizardDef variant: slice 2 of 5 gives pOffset 5.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<WizardHandlerDef> ret = new ArrayList<WizardHandlerDef>();
		List<WizardHandlerDef> src = getWizardHandlerDefs();
		for (WizardHandlerDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// Stops early after pOffset + pLimit + 1 matches, e.g. 11 for slice 2 of 5.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<WizardHandlerDef> getWizardHandlerDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		return StaticQuickSorter.sort(getWizardHandlerDefsByProperty(aSegment, aProperty), aSortType);
	}

	@Override
	public void fetchWizardHandlerDef(String id, Set<String> addedDocuments, JSONArray data) throws ASWizardDataServiceException {
		if (id.isEmpty())
			return;

		// Uses the same type-plus-id key scheme as WizardDefs to prevent exporting a document
		// twice.
		if (addedDocuments.contains("WizardHandlerDef" + id ))
			return;

		try {
			// A handler pulls no referenced documents along, so it is marked and appended
			// directly.
			WizardHandlerDefDocument document = _getModuleASWizardData().getWizardHandlerDef(id);
			addedDocuments.add("WizardHandlerDef" + id);
			JSONObject dataObject = new JSONObject();
			String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
			dataObject.put("object", jsonObject);
			dataObject.put("service", "ASWizardData");
			dataObject.put("document", "ASWizardData_WizardHandlerDef");
			data.put(dataObject);

		} catch (IOException e){
			throw new ASWizardDataServiceException("Problem with fetching data for this WizardHandlerDef instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASWizardDataServiceException("Problem with fetching data for this WizardHandlerDef instance in json :" + e.getMessage());
		}

	}

	private void saveTransferredWizardHandlerDef(JSONObject data) throws ASWizardDataServiceException{
		try {
			String objectData = data.getString("object");
			WizardHandlerDef wizardhandlerdef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),WizardHandlerDefDocument.class);
			// Update first and import on any failure, as for WizardDefs.
			try{
				updateWizardHandlerDef(wizardhandlerdef);
			}catch (Exception ignored){
				importWizardHandlerDef(wizardhandlerdef);
			}
		} catch (JSONException e) {
			throw new ASWizardDataServiceException("Problem with getting data from json WizardHandlerDef instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASWizardDataServiceException("Problem with parsing data for this WizardHandlerDef instance :" + e.getMessage());
		}
	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws ASWizardDataServiceException{

        // Dispatches a received entry by its document type; the two types of this service go to
        // their save methods.
        switch (documentName){
        case DOCUMENT_ASWIZARDDATA_WIZARDDEF: 
            saveTransferredWizardDef(data);
            break;
        case DOCUMENT_ASWIZARDDATA_WIZARDHANDLERDEF: 
            saveTransferredWizardHandlerDef(data);
            break;
        // Any other document name is logged and rejected with an exception, so nothing is stored.
        default: 
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new ASWizardDataServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		// WizardDef matches come first, then WizardHandlerDef matches, each in document order.
		QueryResult ret = new QueryResult();
		ret.add(executeQueryOnWizardDefs(query).getEntries());
		ret.add(executeQueryOnWizardHandlerDefs(query).getEntries());
		return ret;
	}

	// XML transformers

	public XMLNode exportWizardDefsToXML(){
		XMLNode ret = new XMLNode("WizardDefs");
		List<WizardDef> list = getWizardDefs();
		// The count attribute equals the number of child nodes, one per document from a fresh copy
		// of the module's list.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (WizardDef object : list)
			ret.addChildNode(WizardDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportWizardDefsToXML(List<WizardDef> list) {
		// Exports only the given list, in its order, without checking that the documents are
		// stored.
		XMLNode ret = new XMLNode("WizardDefs");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (WizardDef object : list)
			ret.addChildNode(WizardDefXMLHelper.toXML(object));
		return ret;
	}

	public XMLNode exportWizardHandlerDefsToXML(){
		// Same layout for handlers: a count attribute and one child per stored document.
		XMLNode ret = new XMLNode("WizardHandlerDefs");
		List<WizardHandlerDef> list = getWizardHandlerDefs();
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (WizardHandlerDef object : list)
			ret.addChildNode(WizardHandlerDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportWizardHandlerDefsToXML(List<WizardHandlerDef> list) {
		XMLNode ret = new XMLNode("WizardHandlerDefs");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (WizardHandlerDef object : list)
			ret.addChildNode(WizardHandlerDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		// The root holds the WizardDefs element first and the WizardHandlerDefs element second,
		// each built from the module's current lists.
		XMLNode ret = new XMLNode("ASWizardData");
		ret.addChildNode(exportWizardDefsToXML());
		ret.addChildNode(exportWizardHandlerDefsToXML());
		return ret;
	}
	
}
