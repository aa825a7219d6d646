/*
 * Singleton CMS service over the "asgenericaction" module that stores generic action definitions.
 * Each write fetches the module, changes it and hands it back through updateModule before firing
 * listener events. When listeners exist, old versions are read first so that update and delete
 * events can carry them. Reads copy the module's list, then filter, sort with StaticQuickSorter or
 * slice by Segment. fetchGenericActionDef and executeParsingForDocument are the two ends of a
 * transfer: one serialises a definition into a tagged JSON entry, the other reads such an entry
 * back and saves it.
 */
package net.landeza.anosite.gen.asgenericaction.service;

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
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDefDocument;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDefXMLHelper;
import net.landeza.anosite.gen.asgenericaction.data.ModuleASGenericAction;
import net.landeza.anosite.gen.shared.service.BasicCMSService;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.util.listener.IModuleListener;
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
 * @see net.landeza.anosite.gen.asgenericaction.service.IASGenericActionService
 */
public class ASGenericActionServiceImpl extends BasicCMSService implements IASGenericActionService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static ASGenericActionServiceImpl instance;

	/**
	 * The constructor.    
	 */
	private ASGenericActionServiceImpl(){

		// Registers a CRUD log listener as a service listener; the write methods consult
		// hasServiceListeners before loading old versions and firing events.
		this.addServiceListener(new CRUDLogListener());

		// Subscribes to reloads of the "asgenericaction" module, which arrive at moduleLoaded.
		addModuleListener("asgenericaction", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link ASGenericActionServiceImpl}
	 */
	final static ASGenericActionServiceImpl getInstance(){

		// The first call builds the instance, and with it the listener registrations; later calls
		// return that same instance.
		if (instance == null) {

			instance = new ASGenericActionServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleASGenericAction}
	 */
	private ModuleASGenericAction _getModuleASGenericAction() {
		return (ModuleASGenericAction)getModule("asgenericaction");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A module reload is reported to listeners as a persistence change event.
		firePersistenceChangedEvent();

	}

	// GenericActionDef methods

	@Override
	public List<GenericActionDef> getGenericActionDefs(){
		// Copies into a new ArrayList, so sorting or slicing the result reorders only this list.
		List<GenericActionDef> genericactiondefs = new ArrayList<GenericActionDef>();
		genericactiondefs.addAll( _getModuleASGenericAction().getGenericActionDefs() );
		return genericactiondefs;
	}

	@Override
	public List<GenericActionDef> getGenericActionDefs(SortType sortType) {
		return StaticQuickSorter.sort(getGenericActionDefs(), sortType);
	}

	@Override
	public void deleteGenericActionDef(GenericActionDef object){
		deleteGenericActionDef(object.getId());
	}

	@Override
	public void deleteGenericActionDef(String id){
		ModuleASGenericAction m = _getModuleASGenericAction();
		// The old object is read before deletion only when listeners exist, since the event needs
		// it; without listeners there is no lookup and no event.
		GenericActionDef existing = hasServiceListeners() ? m.getGenericActionDef(id) : null;
		m.deleteGenericActionDef(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteGenericActionDefs(List<GenericActionDef> list) {
		// All deletions go into one module update, followed by one deleted event per list element,
		// using the caller's objects rather than reloaded ones.
		ModuleASGenericAction m = _getModuleASGenericAction();
		for (GenericActionDef object : list)
			m.deleteGenericActionDef(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public GenericActionDef getGenericActionDef(String id) {
		try{
			return _getModuleASGenericAction().getGenericActionDef(id);
		}catch (NoSuchDocumentException e){
			// Turns the module's NoSuchDocumentException into the service's own not-found
			// exception, which carries the requested id.
			throw new GenericActionDefNotFoundInASGenericActionServiceException(id);
		}
	}

	@Override
	public GenericActionDef importGenericActionDef(GenericActionDef object){
		ModuleASGenericAction m = _getModuleASGenericAction();
		// The cast requires a GenericActionDefDocument; any other GenericActionDef implementation
		// fails with ClassCastException, and the same holds for create and update.
		m.importGenericActionDef((GenericActionDefDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		// Returns the argument itself, whereas importGenericActionDefs collects what the module
		// returns for each import.
		return object;
	}

	@Override
	public List<GenericActionDef> importGenericActionDefs(List<GenericActionDef> list) {
		ModuleASGenericAction m = _getModuleASGenericAction();
		List<GenericActionDef> ret = new ArrayList<GenericActionDef>();
		for (GenericActionDef object : list) {
			GenericActionDef imported = m.importGenericActionDef((GenericActionDefDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (GenericActionDef f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	@Override
	public GenericActionDef createGenericActionDef(GenericActionDef object){
		ModuleASGenericAction m = _getModuleASGenericAction();
		m.createGenericActionDef((GenericActionDefDocument)object);
		updateModule(m);
		// Fires the created event without the hasServiceListeners check that the other write
		// methods make.
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<GenericActionDef> createGenericActionDefs(List<GenericActionDef> list) {
		ModuleASGenericAction m = _getModuleASGenericAction();
		List<GenericActionDef> ret = new ArrayList<GenericActionDef>();
		for (GenericActionDef object : list) {
			GenericActionDef created = m.createGenericActionDef((GenericActionDefDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (GenericActionDef f : ret)
				fireObjectCreatedEvent(f);
		return ret;
	}

	@Override
	public GenericActionDef updateGenericActionDef(GenericActionDef object){
		GenericActionDef oldVersion = null;
		ModuleASGenericAction m = _getModuleASGenericAction();
		// The old version is read before the update so the event can carry both states; without
		// listeners oldVersion stays null and no event fires.
		if (hasServiceListeners())
			oldVersion = m.getGenericActionDef(object.getId());
		m.updateGenericActionDef((GenericActionDefDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<GenericActionDef> updateGenericActionDefs(List<GenericActionDef> list) {
		// When built, oldList lines up index for index with list, so the closing loop pairs each
		// old version with its new object.
		List<GenericActionDef> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<GenericActionDef>(list.size());
		ModuleASGenericAction m = _getModuleASGenericAction();
		for (GenericActionDef object : list){
			if(oldList != null)
				oldList.add(m.getGenericActionDef(object.getId()));
			m.updateGenericActionDef((GenericActionDefDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		// Returns the same list that was passed in.
		return list;
	}

	@Override
	public List<GenericActionDef> getGenericActionDefsByProperty(String propertyName, Object value){
		List<GenericActionDef> allGenericActionDefs = getGenericActionDefs();
		List<GenericActionDef> ret = new ArrayList<GenericActionDef>();
		for (int i = 0; i < allGenericActionDefs.size(); i++){
			GenericActionDef genericactiondef = allGenericActionDefs.get(i);
			try{
				// A null value matches objects whose property is null or missing. A non-null value
				// matches only when the stored value equals it, so a stored null never matches
				// "x". Any other exception while reading skips that object.
				Property property = ((GenericActionDefDocument)genericactiondef).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(genericactiondef);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(genericactiondef);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(genericactiondef);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<GenericActionDef> getGenericActionDefsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getGenericActionDefsByProperty(propertyName, value), sortType);
	}

	@Override
	public QueryResult executeQueryOnGenericActionDefs(DocumentQuery query){
		List<GenericActionDef> allGenericActionDefs = getGenericActionDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allGenericActionDefs.size(); i++ ){
			// Every definition is matched and its entries appended, so the result follows the
			// module's list order.
			List<QueryResultEntry> partialResult = query.match(allGenericActionDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<GenericActionDef> getGenericActionDefsByProperty(QueryProperty...property){
		List<GenericActionDef> ret = new ArrayList<GenericActionDef>();
		List<GenericActionDef> src = getGenericActionDefs();
		for (GenericActionDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}

	@Override
	public List<GenericActionDef> getGenericActionDefsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getGenericActionDefsByProperty(property), sortType);
	}

	@Override
	public int getGenericActionDefsCount() {
		return _getModuleASGenericAction().getGenericActionDefs().size();
	}

	@Override
	public List<GenericActionDef> getGenericActionDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getGenericActionDefs()).getSliceData();
	}

	@Override
	public List<GenericActionDef> getGenericActionDefsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Start index for 1-based slice numbers: slice 3 with 10 per slice gives 3*10-10 = 20.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<GenericActionDef> ret = new ArrayList<GenericActionDef>();
		List<GenericActionDef> src = getGenericActionDefs();
		for (GenericActionDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// Stops collecting once more than offset plus limit matches exist, because the slice
			// needs at most those; for slice 3 of 10 it stops at the 31st match, and Slicer cuts
			// the page from this shortened list.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<GenericActionDef> getGenericActionDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorting runs after slicing, so only the elements of the chosen page are put in order,
		// not the whole match set.
		return StaticQuickSorter.sort(getGenericActionDefsByProperty(aSegment, aProperty), aSortType);
	}

	@Override
	public void fetchGenericActionDef(String id, Set<String> addedDocuments, JSONArray data) throws ASGenericActionServiceException {
		// An empty id adds nothing to the array.
		if (id.isEmpty())
			return;

		// The key joins the document name and the id, so ids of different document kinds can share
		// one set; a definition already in the set is skipped.
		if (addedDocuments.contains("GenericActionDef" + id ))
			return;

		try {
			GenericActionDefDocument document = _getModuleASGenericAction().getGenericActionDef(id);
			// The key is recorded only after the lookup succeeded.
			addedDocuments.add("GenericActionDef" + id);
			JSONObject dataObject = new JSONObject();
			String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
			// The definition goes in as a serialised JSON string under "object", not as a nested
			// object; saveTransferredGenericActionDef reads it with getString and parses it again.
			dataObject.put("object", jsonObject);
			dataObject.put("service", "ASGenericAction");
			dataObject.put("document", "ASGenericAction_GenericActionDef");
			data.put(dataObject);

		} catch (IOException e){
			throw new ASGenericActionServiceException("Problem with fetching data for this GenericActionDef instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASGenericActionServiceException("Problem with fetching data for this GenericActionDef instance in json :" + e.getMessage());
		}

	}

	private void saveTransferredGenericActionDef(JSONObject data) throws ASGenericActionServiceException{
		try {
			String objectData = data.getString("object");
			GenericActionDef genericactiondef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),GenericActionDefDocument.class);
			try{
				// Tries update first; any exception from the update leads to importing the same
				// object instead.
				updateGenericActionDef(genericactiondef);
			}catch (Exception ignored){
				importGenericActionDef(genericactiondef);
			}
		} catch (JSONException e) {
			throw new ASGenericActionServiceException("Problem with getting data from json GenericActionDef instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASGenericActionServiceException("Problem with parsing data for this GenericActionDef instance :" + e.getMessage());
		}
	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws ASGenericActionServiceException{

        switch (documentName){
        // Only the generic action definition document is handled; any other document name is
        // logged and rejected with ASGenericActionServiceException.
        case DOCUMENT_ASGENERICACTION_GENERICACTIONDEF: 
            saveTransferredGenericActionDef(data);
            break;
        default: 
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new ASGenericActionServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		QueryResult ret = new QueryResult();
		// Generic action definitions are the only document kind here, so querying all objects
		// means querying them.
		ret.add(executeQueryOnGenericActionDefs(query).getEntries());
		return ret;
	}

	// XML transformers

	public XMLNode exportGenericActionDefsToXML(){
		XMLNode ret = new XMLNode("GenericActionDefs");
		List<GenericActionDef> list = getGenericActionDefs();
		// The count attribute holds the list size and is added before the child nodes.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (GenericActionDef object : list)
			ret.addChildNode(GenericActionDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportGenericActionDefsToXML(List<GenericActionDef> list) {
		XMLNode ret = new XMLNode("GenericActionDefs");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (GenericActionDef object : list)
			ret.addChildNode(GenericActionDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		// The root node named after the service wraps the export of all definitions.
		XMLNode ret = new XMLNode("ASGenericAction");
		ret.addChildNode(exportGenericActionDefsToXML());
		return ret;
	}
	
}
