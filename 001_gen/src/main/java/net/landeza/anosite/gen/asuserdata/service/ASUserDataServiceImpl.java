package net.landeza.anosite.gen.asuserdata.service;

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
import net.landeza.anosite.gen.asuserdata.data.ModuleASUserData;
import net.landeza.anosite.gen.asuserdata.data.RoleDef;
import net.landeza.anosite.gen.asuserdata.data.RoleDefDocument;
import net.landeza.anosite.gen.asuserdata.data.RoleDefXMLHelper;
import net.landeza.anosite.gen.asuserdata.data.UserDef;
import net.landeza.anosite.gen.asuserdata.data.UserDefDocument;
import net.landeza.anosite.gen.asuserdata.data.UserDefXMLHelper;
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
 * @see net.landeza.anosite.gen.asuserdata.service.IASUserDataService
 */
public class ASUserDataServiceImpl extends BasicCMSService implements IASUserDataService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static ASUserDataServiceImpl instance;

	/**
	 * The constructor.    
	 */
	private ASUserDataServiceImpl(){

		this.addServiceListener(new CRUDLogListener());

		// Registers for reloads of the "asuserdata" module so moduleLoaded below is called.
		addModuleListener("asuserdata", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link ASUserDataServiceImpl}
	 */
	final static ASUserDataServiceImpl getInstance(){

		if (instance == null) {

			instance = new ASUserDataServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleASUserData}
	 */
	private ModuleASUserData _getModuleASUserData() {
		return (ModuleASUserData)getModule("asuserdata");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A reload can replace the stored data, so persistence listeners are told to refresh.
		firePersistenceChangedEvent();

	}

	// UserDef methods

	/**
	 * Gets {@link UserDef}s.
	 * 
	 * @return List<{@link UserDef}>
	 */
	public List<UserDef> getUserDefs(){
		// A new list is returned, so callers adding or removing entries don't change the module's
		// own collection.
		List<UserDef> userdefs = new ArrayList<UserDef>();
		userdefs.addAll( _getModuleASUserData().getUserDefs() );
		return userdefs;
	}

	@Override
	public List<UserDef> getUserDefs(SortType sortType) {
		return StaticQuickSorter.sort(getUserDefs(), sortType);
	}

	/**
	 * Deletes {@link UserDef}.    
	 * 
	 * @param object {@link UserDef}
	 */
	public void deleteUserDef(UserDef object){

		deleteUserDef(object.getId());
	}

	/**
	 * Deletes {@link UserDef}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteUserDef(String id){

		ModuleASUserData m = _getModuleASUserData();
		// The stored object must be read before the delete, because afterwards it can no longer be
		// fetched for the event. It is read only when someone listens.
		UserDef existing = hasServiceListeners() ? m.getUserDef(id) : null;
		m.deleteUserDef(id);
		updateModule(m);
		// The deleted event fires only after updateModule has stored the change.
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteUserDefs(List<UserDef> list) {
		ModuleASUserData m = _getModuleASUserData();
		for (UserDef object : list)
			m.deleteUserDef(object.getId());
		updateModule(m);
		// Events receive the objects passed in, not the stored versions.
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public UserDef getUserDef(String id) {
		return _getModuleASUserData().getUserDef(id);
	}
	
	@Override
	public UserDef importUserDef(UserDef object){

		ModuleASUserData m = _getModuleASUserData();
		// The object must be a UserDefDocument, otherwise the cast throws ClassCastException.
		m.importUserDef((UserDefDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<UserDef> importUserDefs(List<UserDef> list) {
		ModuleASUserData m = _getModuleASUserData();
		List<UserDef> ret = new ArrayList<UserDef>();
		for (UserDef object : list) {
			// The objects returned by the module, not the inputs, are collected and passed to the
			// events.
			UserDef imported = m.importUserDef((UserDefDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (UserDef f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link UserDef}.   
	 * 
	 * @param object {@link UserDef}
	 * @return {@link UserDef}
	 */
	public UserDef createUserDef(UserDef object){

		ModuleASUserData m = _getModuleASUserData();
		// The object must be a UserDefDocument, otherwise the cast throws ClassCastException.
		m.createUserDef((UserDefDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<UserDef> createUserDefs(List<UserDef> list) {
		ModuleASUserData m = _getModuleASUserData();
		List<UserDef> ret = new ArrayList<UserDef>();
		for (UserDef object : list) {
			// The module's returned objects are what this method returns and what the events
			// receive.
			UserDef created = m.createUserDef((UserDefDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (UserDef f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link UserDef}.    
	 * 
	 * @param object {@link UserDef}
     * @return {@link UserDef}
	 */
	public UserDef updateUserDef(UserDef object){

		UserDef oldVersion = null;
		ModuleASUserData m = _getModuleASUserData();
		// The old version is read before the update so listeners get a before and after pair. If
		// nothing is stored under the id, no update event fires.
		if (hasServiceListeners())
			oldVersion = m.getUserDef(object.getId());
		m.updateUserDef((UserDefDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<UserDef> updateUserDefs(List<UserDef> list) {
		List<UserDef> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<UserDef>(list.size());
		ModuleASUserData m = _getModuleASUserData();
		for (UserDef object : list){
			// oldList keeps one entry per input in the same order, so index t below pairs the old
			// and new version of the same object.
			if(oldList != null)
				oldList.add(m.getUserDef(object.getId()));
			m.updateUserDef((UserDefDocument)object);
		}
		// The module is stored once for the whole batch, and events fire only after that.
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		// The input list is returned as given, with the same objects and order.
		return list;
	}

	/**
	 * Gets a list of {@link UserDef}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link UserDef}>
	 */
	public List<UserDef> getUserDefsByProperty(String propertyName, Object value){
		List<UserDef> allUserDefs = getUserDefs();
		List<UserDef> ret = new ArrayList<UserDef>();
		for (int i = 0; i < allUserDefs.size(); i++){
			UserDef userdef = allUserDefs.get(i);
			try{
				Property property = ((UserDefDocument)userdef).getProperty(propertyName);
				// A null value matches a null property value. A non-null value against a null
				// property value throws NullPointerException at equals, and the generic catch
				// turns that into no match.
				if (property.getValue() == null && value == null)
					ret.add(userdef);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(userdef);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(userdef);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<UserDef> getUserDefsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getUserDefsByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on UserDefs.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnUserDefs(DocumentQuery query){
		List<UserDef> allUserDefs = getUserDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allUserDefs.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allUserDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link UserDef}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link UserDef}>
	 */
	public List<UserDef> getUserDefsByProperty(QueryProperty...property){
		List<UserDef> ret = new ArrayList<UserDef>();
		List<UserDef> src = getUserDefs();
		for (UserDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<UserDef> getUserDefsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getUserDefsByProperty(property), sortType);
	}	

	@Override
	public int getUserDefsCount() {
		// The count is read from the module's collection directly, without copying it.
		return _getModuleASUserData().getUserDefs().size();
	}

	@Override
	public List<UserDef> getUserDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getUserDefs()).getSliceData();
	}

	@Override
	public List<UserDef> getUserDefsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Slice numbers start at 1, so the offset is the number of matches on earlier pages. For
		// example, slice 3 with 10 per slice gives an offset of 20 and a limit of 10.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<UserDef> ret = new ArrayList<UserDef>();
		List<UserDef> src = getUserDefs();
		for (UserDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// The scan stops once offset + limit + 1 matches are collected (31 in the example),
			// and Slicer then cuts out the requested page. Matches past that point are never read,
			// so the sorted overload below orders only this page, not all matches.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<UserDef> getUserDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		return StaticQuickSorter.sort(getUserDefsByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this UserDef and everything it refers to into data for transfer, depth first.
	 */
	public void fetchUserDef(String id, Set<String> addedDocuments, JSONArray data) throws ASUserDataServiceException {
		// An empty id adds nothing. A null id throws NullPointerException here.
		if (id.isEmpty())
			return;

		// The key is prefixed with the type so a UserDef and a RoleDef with the same id don't
		// block each other in the shared set.
		if (addedDocuments.contains("UserDef" + id ))
			return;

		try {
			UserDefDocument document = _getModuleASUserData().getUserDef(id);
			// The id is marked before serializing, so it stays marked and is skipped next time
			// even if serialization below fails.
			addedDocuments.add("UserDef" + id);


        JSONObject dataObject = new JSONObject();

        // The document goes in as a JSON string inside the "object" field, not as a nested object.
        // The receiving side reads it back with getString and parses it again.
        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "ASUserData");
        dataObject.put("document", "ASUserData_UserDef");
        data.put(dataObject);


		} catch (IOException e){
			throw new ASUserDataServiceException("Problem with fetching data for this UserDef instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASUserDataServiceException("Problem with fetching data for this UserDef instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one UserDef that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredUserDef(JSONObject data) throws ASUserDataServiceException{


		try {
			String objectData = data.getString("object");
			// The UTF-8 charset is named explicitly so parsing does not depend on the platform
			// default charset.
			UserDef userdef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),UserDefDocument.class);
			try{
				// Any exception from the update, whatever its cause, falls back to an import.
				// Exceptions from the import itself propagate.
				updateUserDef(userdef);
			}catch (Exception ignored){
				importUserDef(userdef);
			}
		} catch (JSONException e) {
			throw new ASUserDataServiceException("Problem with getting data from json UserDef instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASUserDataServiceException("Problem with parsing data for this UserDef instance :" + e.getMessage());
		}

	}

	// RoleDef methods

	/**
	 * Gets {@link RoleDef}s.
	 * 
	 * @return List<{@link RoleDef}>
	 */
	public List<RoleDef> getRoleDefs(){
		// A new list is returned, so callers changing it don't change the module's own collection.
		List<RoleDef> roledefs = new ArrayList<RoleDef>();
		roledefs.addAll( _getModuleASUserData().getRoleDefs() );
		return roledefs;
	}

	@Override
	public List<RoleDef> getRoleDefs(SortType sortType) {
		return StaticQuickSorter.sort(getRoleDefs(), sortType);
	}

	/**
	 * Deletes {@link RoleDef}.    
	 * 
	 * @param object {@link RoleDef}
	 */
	public void deleteRoleDef(RoleDef object){

		deleteRoleDef(object.getId());
	}

	/**
	 * Deletes {@link RoleDef}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteRoleDef(String id){

		ModuleASUserData m = _getModuleASUserData();
		// The stored object must be read before the delete, because afterwards it can no longer be
		// fetched for the event.
		RoleDef existing = hasServiceListeners() ? m.getRoleDef(id) : null;
		m.deleteRoleDef(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteRoleDefs(List<RoleDef> list) {
		ModuleASUserData m = _getModuleASUserData();
		for (RoleDef object : list)
			m.deleteRoleDef(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public RoleDef getRoleDef(String id) {
		return _getModuleASUserData().getRoleDef(id);
	}
	
	@Override
	public RoleDef importRoleDef(RoleDef object){

		ModuleASUserData m = _getModuleASUserData();
		m.importRoleDef((RoleDefDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<RoleDef> importRoleDefs(List<RoleDef> list) {
		ModuleASUserData m = _getModuleASUserData();
		List<RoleDef> ret = new ArrayList<RoleDef>();
		for (RoleDef object : list) {
			RoleDef imported = m.importRoleDef((RoleDefDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (RoleDef f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link RoleDef}.   
	 * 
	 * @param object {@link RoleDef}
	 * @return {@link RoleDef}
	 */
	public RoleDef createRoleDef(RoleDef object){

		ModuleASUserData m = _getModuleASUserData();
		m.createRoleDef((RoleDefDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<RoleDef> createRoleDefs(List<RoleDef> list) {
		ModuleASUserData m = _getModuleASUserData();
		List<RoleDef> ret = new ArrayList<RoleDef>();
		for (RoleDef object : list) {
			RoleDef created = m.createRoleDef((RoleDefDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (RoleDef f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link RoleDef}.    
	 * 
	 * @param object {@link RoleDef}
     * @return {@link RoleDef}
	 */
	public RoleDef updateRoleDef(RoleDef object){

		RoleDef oldVersion = null;
		ModuleASUserData m = _getModuleASUserData();
		// The old version is read before the update so listeners get a before and after pair.
		if (hasServiceListeners())
			oldVersion = m.getRoleDef(object.getId());
		m.updateRoleDef((RoleDefDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<RoleDef> updateRoleDefs(List<RoleDef> list) {
		List<RoleDef> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<RoleDef>(list.size());
		ModuleASUserData m = _getModuleASUserData();
		for (RoleDef object : list){
			// oldList keeps one entry per input in the same order, so index t pairs old and new
			// versions.
			if(oldList != null)
				oldList.add(m.getRoleDef(object.getId()));
			m.updateRoleDef((RoleDefDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link RoleDef}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link RoleDef}>
	 */
	public List<RoleDef> getRoleDefsByProperty(String propertyName, Object value){
		List<RoleDef> allRoleDefs = getRoleDefs();
		List<RoleDef> ret = new ArrayList<RoleDef>();
		for (int i = 0; i < allRoleDefs.size(); i++){
			RoleDef roledef = allRoleDefs.get(i);
			try{
				Property property = ((RoleDefDocument)roledef).getProperty(propertyName);
				// A non-null value against a null property value throws NullPointerException at
				// equals, and the generic catch treats it as no match.
				if (property.getValue() == null && value == null)
					ret.add(roledef);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(roledef);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(roledef);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<RoleDef> getRoleDefsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getRoleDefsByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on RoleDefs.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnRoleDefs(DocumentQuery query){
		List<RoleDef> allRoleDefs = getRoleDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allRoleDefs.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allRoleDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link RoleDef}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link RoleDef}>
	 */
	public List<RoleDef> getRoleDefsByProperty(QueryProperty...property){
		List<RoleDef> ret = new ArrayList<RoleDef>();
		List<RoleDef> src = getRoleDefs();
		for (RoleDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<RoleDef> getRoleDefsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getRoleDefsByProperty(property), sortType);
	}	

	@Override
	public int getRoleDefsCount() {
		return _getModuleASUserData().getRoleDefs().size();
	}

	@Override
	public List<RoleDef> getRoleDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getRoleDefs()).getSliceData();
	}

	@Override
	public List<RoleDef> getRoleDefsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<RoleDef> ret = new ArrayList<RoleDef>();
		List<RoleDef> src = getRoleDefs();
		for (RoleDef f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// The scan stops once offset + limit + 1 matches are collected, and Slicer then cuts
			// out the page. The sorted overload below therefore orders only this page, not all
			// matches.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<RoleDef> getRoleDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		return StaticQuickSorter.sort(getRoleDefsByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this RoleDef and everything it refers to into data for transfer, depth first.
	 */
	public void fetchRoleDef(String id, Set<String> addedDocuments, JSONArray data) throws ASUserDataServiceException {
		if (id.isEmpty())
			return;

		if (addedDocuments.contains("RoleDef" + id ))
			return;

		try {
			RoleDefDocument document = _getModuleASUserData().getRoleDef(id);
			// The id is marked before serializing, so it stays marked even if serialization fails.
			addedDocuments.add("RoleDef" + id);


        JSONObject dataObject = new JSONObject();

        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "ASUserData");
        dataObject.put("document", "ASUserData_RoleDef");
        data.put(dataObject);


		} catch (IOException e){
			throw new ASUserDataServiceException("Problem with fetching data for this RoleDef instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASUserDataServiceException("Problem with fetching data for this RoleDef instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one RoleDef that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredRoleDef(JSONObject data) throws ASUserDataServiceException{


		try {
			String objectData = data.getString("object");
			RoleDef roledef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),RoleDefDocument.class);
			try{
				// Any exception from the update falls back to an import. Exceptions from the
				// import propagate.
				updateRoleDef(roledef);
			}catch (Exception ignored){
				importRoleDef(roledef);
			}
		} catch (JSONException e) {
			throw new ASUserDataServiceException("Problem with getting data from json RoleDef instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASUserDataServiceException("Problem with parsing data for this RoleDef instance :" + e.getMessage());
		}

	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws ASUserDataServiceException{
    	
        switch (documentName){
        case DOCUMENT_ASUSERDATA_USERDEF: 
            saveTransferredUserDef(data);
            break;
        case DOCUMENT_ASUSERDATA_ROLEDEF: 
            saveTransferredRoleDef(data);
            break;
        default: 
            // An unknown document name is logged and rejected, never silently skipped.
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new ASUserDataServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		QueryResult ret = new QueryResult();
		// UserDef entries come first, then RoleDef entries.
		ret.add(executeQueryOnUserDefs(query).getEntries());
		ret.add(executeQueryOnRoleDefs(query).getEntries());
		return ret;
	}

	// XML transformers

	@Override
	public XMLNode exportUserDefsToXML(List<UserDef> list) {
		XMLNode ret = new XMLNode("UserDefs");
		// The count attribute always equals the number of child nodes added below.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (UserDef object : list)
			ret.addChildNode(UserDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportRoleDefsToXML(List<RoleDef> list) {
		XMLNode ret = new XMLNode("RoleDefs");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (RoleDef object : list)
			ret.addChildNode(RoleDefXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("ASUserData");
		ret.addChildNode(exportUserDefsToXML(getUserDefs()));
		ret.addChildNode(exportRoleDefsToXML(getRoleDefs()));
		return ret;
	}
	
}
