/*
 * Exposes UserData storage as a lazily created single service instance over the
 * anoaccessapplicationdata module. Each change fetches the module, applies the change through the
 * module's methods, stores it once with updateModule, and only then fires created, updated,
 * deleted or imported events. Update and delete read the old state beforehand when listeners are
 * present. Queries load all documents into a fresh list and filter, sort or slice it in memory.
 * Documents also travel as JSON: fetchUserData writes one entry per id, and
 * executeParsingForDocument reads such an entry back as an update or an import.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.service;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.landeza.anodoc.data.Module;
import net.landeza.anodoc.data.NoSuchPropertyException;
import net.landeza.anodoc.data.Property;
import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anodoc.util.mapper.ObjectMapperUtil;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.ModuleAnoAccessApplicationData;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserDataDocument;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserDataXMLHelper;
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
 * @see net.landeza.anosite.gen.anoaccessapplicationdata.service.IAnoAccessApplicationDataService
 */
public class AnoAccessApplicationDataServiceImpl extends BasicCMSService implements IAnoAccessApplicationDataService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static AnoAccessApplicationDataServiceImpl instance;

	/**
	 * The constructor; protected for the fixture variant.    
	 */
	protected AnoAccessApplicationDataServiceImpl(){

		// The CRUD log listener is registered on every instance, and the service registers itself
		// for the anoaccessapplicationdata module so that moduleLoaded runs when that module is
		// loaded again.
		this.addServiceListener(new CRUDLogListener());

		addModuleListener("anoaccessapplicationdata", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link AnoAccessApplicationDataServiceImpl}
	 */
	final static AnoAccessApplicationDataServiceImpl getInstance(){

		// Creates the instance on the first call and returns the same one afterwards.
		if (instance == null) {

			instance = new AnoAccessApplicationDataServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleAnoAccessApplicationData}
	 */
	private ModuleAnoAccessApplicationData _getModuleAnoAccessApplicationData() {
		return (ModuleAnoAccessApplicationData)getModule("anoaccessapplicationdata");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A reload of the module notifies persistence listeners only; no object-level events are
		// fired for it.
		firePersistenceChangedEvent();

	}

	// UserData methods

	/**
	 * Gets {@link UserData}s.
	 * 
	 * @return List<{@link UserData}>
	 */
	public List<UserData> getUserDatas(){
		// Copies into a new ArrayList, so callers and the sorting overloads can reorder or change
		// the returned list without touching the list object the module returned.
		List<UserData> userdatas = new ArrayList<UserData>();
		userdatas.addAll( _getModuleAnoAccessApplicationData().getUserDatas() );
		return userdatas;
	}

	@Override
	public List<UserData> getUserDatas(SortType sortType) {
		return StaticQuickSorter.sort(getUserDatas(), sortType);
	}

	/**
	 * Deletes {@link UserData}.    
	 * 
	 * @param object {@link UserData}
	 */
	public void deleteUserData(UserData object){

		deleteUserData(object.getId());
	}

	/**
	 * Deletes {@link UserData}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteUserData(String id){

		ModuleAnoAccessApplicationData m = _getModuleAnoAccessApplicationData();
		// The document is looked up before deletion only when listeners exist, since it is the
		// event payload and is gone afterwards; no event fires when there are no listeners or the
		// lookup gives null.
		UserData existing = hasServiceListeners() ? m.getUserData(id) : null;
		m.deleteUserData(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteUserDatas(List<UserData> list) {
		// All ids are removed from the same module instance and stored with one updateModule call;
		// events then fire in list order with the passed objects, not stored copies.
		ModuleAnoAccessApplicationData m = _getModuleAnoAccessApplicationData();
		for (UserData object : list)
			m.deleteUserData(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public UserData getUserData(String id) {
		return _getModuleAnoAccessApplicationData().getUserData(id);
	}
	
	@Override
	public UserData importUserData(UserData object){

		ModuleAnoAccessApplicationData m = _getModuleAnoAccessApplicationData();
		// The object must be a UserDataDocument, as the cast shows, and it keeps its own id,
		// unlike createUserData.
		m.importUserData((UserDataDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<UserData> importUserDatas(List<UserData> list) {
		ModuleAnoAccessApplicationData m = _getModuleAnoAccessApplicationData();
		List<UserData> ret = new ArrayList<UserData>();
		for (UserData object : list) {
			// Objects are imported in list order into one module instance, stored once, and
			// returned in a new list holding the same objects.
			UserData imported = m.importUserData((UserDataDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (UserData f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link UserData}.   
	 * 
	 * @param object {@link UserData}
	 * @return {@link UserData}
	 */
	public UserData createUserData(UserData object){

		ModuleAnoAccessApplicationData m = _getModuleAnoAccessApplicationData();
		// The module renames the passed document to its new numeric id, so the returned object,
		// which is the one passed in, carries that id.
		m.createUserData((UserDataDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<UserData> createUserDatas(List<UserData> list) {
		ModuleAnoAccessApplicationData m = _getModuleAnoAccessApplicationData();
		List<UserData> ret = new ArrayList<UserData>();
		for (UserData object : list) {
			// Each object draws the next id from the holder in list order before the module is
			// stored once.
			UserData created = m.createUserData((UserDataDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (UserData f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link UserData}.    
	 * 
	 * @param object {@link UserData}
     * @return {@link UserData}
	 */
	public UserData updateUserData(UserData object){

		UserData oldVersion = null;
		ModuleAnoAccessApplicationData m = _getModuleAnoAccessApplicationData();
		// The stored version is read before the update only when listeners exist, and the updated
		// event fires only when that lookup gave a non-null old version.
		if (hasServiceListeners())
			oldVersion = m.getUserData(object.getId());
		m.updateUserData((UserDataDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<UserData> updateUserDatas(List<UserData> list) {
		List<UserData> oldList = null;
		// oldList is filled in the same order as list, so index t pairs each stored old version
		// with its new object when events fire after the single updateModule call.
		if (hasServiceListeners())
			oldList = new ArrayList<UserData>(list.size());
		ModuleAnoAccessApplicationData m = _getModuleAnoAccessApplicationData();
		for (UserData object : list){
			if(oldList != null)
				oldList.add(m.getUserData(object.getId()));
			m.updateUserData((UserDataDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link UserData}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link UserData}>
	 */
	public List<UserData> getUserDatasByProperty(String propertyName, Object value){
		List<UserData> allUserDatas = getUserDatas();
		List<UserData> ret = new ArrayList<UserData>();
		for (int i = 0; i < allUserDatas.size(); i++){
			UserData userdata = allUserDatas.get(i);
			try{
				// Matching uses equals on the stored property value, and a null value matches
				// objects whose property is null or missing. A non-null value against a null
				// property throws NullPointerException inside the try, and the generic catch skips
				// that object, as it does any object whose cast or lookup fails another way.
				Property property = ((UserDataDocument)userdata).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(userdata);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(userdata);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(userdata);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<UserData> getUserDatasByProperty(String propertyName, Object value, SortType sortType) {
		// Filters first, then sorts only the matching objects.
		return StaticQuickSorter.sort(getUserDatasByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on UserDatas.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnUserDatas(DocumentQuery query){
		List<UserData> allUserDatas = getUserDatas();
		QueryResult result = new QueryResult();
		for (int i=0; i<allUserDatas.size(); i++ ){
			// Every document is passed to query.match and all returned entries are appended to one
			// result, so a document may contribute several entries or none.
			List<QueryResultEntry> partialResult = query.match(allUserDatas.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link UserData}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link UserData}>
	 */
	public List<UserData> getUserDatasByProperty(QueryProperty...property){
		List<UserData> ret = new ArrayList<UserData>();
		List<UserData> src = getUserDatas();
		for (UserData f : src){
			boolean mayPass = true;
			// All query properties must match, combined with AND, and with no properties every
			// document passes; the && stops calling doesMatch after the first failure.
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<UserData> getUserDatasByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getUserDatasByProperty(property), sortType);
	}	

	@Override
	public int getUserDatasCount() {
		return _getModuleAnoAccessApplicationData().getUserDatas().size();
	}

	@Override
	public List<UserData> getUserDatas(Segment aSegment) {
		// The whole list is loaded and Slicer cuts out the requested slice.
		return Slicer.slice(aSegment, getUserDatas()).getSliceData();
	}

	@Override
	public List<UserData> getUserDatasByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Slice numbers count from 1: slice 3 with 10 elements per slice gives limit 10 and offset
		// 20.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<UserData> ret = new ArrayList<UserData>();
		List<UserData> src = getUserDatas();
		for (UserData f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// Scanning stops once more than offset plus limit matches are collected, 31 in the
			// example above, and Slicer then cuts the slice from that prefix; the sorting overload
			// below sorts only this slice.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<UserData> getUserDatasByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		return StaticQuickSorter.sort(getUserDatasByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this UserData and everything it refers to into data for transfer, depth first.
	 */
	public void fetchUserData(String id, Set<String> addedDocuments, JSONArray data) throws AnoAccessApplicationDataServiceException {
		// An empty id adds nothing, and the addedDocuments key "UserData" plus id keeps the same
		// document from being written twice when several fetches share the set.
		if (id.isEmpty())
			return;

		if (addedDocuments.contains("UserData" + id ))
			return;

		try {
			UserDataDocument document = _getModuleAnoAccessApplicationData().getUserData(id);
			// The key is recorded before serialization, so a failure below still leaves the id
			// marked as added.
			addedDocuments.add("UserData" + id);


        JSONObject dataObject = new JSONObject();

        // The shared ObjectMapper serializes the document to a JSON string, which is stored as a
        // string value under "object" next to fixed service and document names.
        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "AnoAccessApplicationData");
        dataObject.put("document", "AnoAccessApplicationData_UserData");
        data.put(dataObject);


		} catch (IOException e){
			throw new AnoAccessApplicationDataServiceException("Problem with fetching data for this UserData instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new AnoAccessApplicationDataServiceException("Problem with fetching data for this UserData instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one UserData that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredUserData(JSONObject data) throws AnoAccessApplicationDataServiceException{


		try {
			String objectData = data.getString("object");
			// The "object" string is read back as UTF-8 bytes into a UserDataDocument, the
			// counterpart of what fetchUserData writes.
			UserData userdata = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),UserDataDocument.class);
			// Any exception from the update, including one thrown by a listener, makes the same
			// object be imported instead; an exception from the import itself reaches the caller.
			try{
				updateUserData(userdata);
			}catch (Exception ignored){
				importUserData(userdata);
			}
		} catch (JSONException e) {
			throw new AnoAccessApplicationDataServiceException("Problem with getting data from json UserData instance :" + e.getMessage());
		} catch (IOException e) {
			throw new AnoAccessApplicationDataServiceException("Problem with parsing data for this UserData instance :" + e.getMessage());
		}

	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws AnoAccessApplicationDataServiceException{
    	
        // Only the UserData document name is handled; any other name is logged and rejected with a
        // service exception.
        switch (documentName){
        case DOCUMENT_ANOACCESSAPPLICATIONDATA_USERDATA: 
            saveTransferredUserData(data);
            break;
        default: 
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new AnoAccessApplicationDataServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		QueryResult ret = new QueryResult();
		// UserData is the only document type here, so querying all objects gives the UserData
		// query's entries copied into a new result.
		ret.add(executeQueryOnUserDatas(query).getEntries());
		return ret;
	}

	// XML transformers

	@Override
	public XMLNode exportUserDatasToXML(List<UserData> list) {
		XMLNode ret = new XMLNode("UserDatas");
		// The count attribute records the list size, and each object becomes a child built by
		// UserDataXMLHelper with the default languages.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (UserData object : list)
			ret.addChildNode(UserDataXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("AnoAccessApplicationData");
		// Exports every stored UserData, in the order the module lists them, under a root named
		// after the module.
		ret.addChildNode(exportUserDatasToXML(getUserDatas()));
		return ret;
	}
	
}
