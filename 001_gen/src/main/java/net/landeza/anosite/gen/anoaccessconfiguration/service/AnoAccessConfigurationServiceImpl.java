/*
 * Serves five kinds of access-configuration documents: access operations, roles, permissions,
 * constraints and context initializers. All of them come from one module, looked up by name on
 * each call, and each kind has the same set of read, write, query, paging, transfer and XML export
 * methods. A write changes the module, stores it with updateModule and only then fires listener
 * events. Transfer has two halves: fetch methods walk references depth first into a JSONArray,
 * with a shared key set stopping repeats, and executeParsingForDocument sends each received entry
 * to an update that falls back to an import.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.service;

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
import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperationDocument;
import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperationXMLHelper;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ConstraintDocument;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ConstraintXMLHelper;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializerDocument;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializerXMLHelper;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ModuleAnoAccessConfiguration;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.anosite.gen.anoaccessconfiguration.data.PermissionDocument;
import net.landeza.anosite.gen.anoaccessconfiguration.data.PermissionXMLHelper;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Role;
import net.landeza.anosite.gen.anoaccessconfiguration.data.RoleDocument;
import net.landeza.anosite.gen.anoaccessconfiguration.data.RoleXMLHelper;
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
 * @see net.landeza.anosite.gen.anoaccessconfiguration.service.IAnoAccessConfigurationService
 */
public class AnoAccessConfigurationServiceImpl extends BasicCMSService implements IAnoAccessConfigurationService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static AnoAccessConfigurationServiceImpl instance;

	/**
	 * The constructor.    
	 */
	private AnoAccessConfigurationServiceImpl(){

		// Adds a CRUDLogListener through addServiceListener. hasServiceListeners decides whether
		// most write methods below look up old versions and fire events.
		this.addServiceListener(new CRUDLogListener());

		// Registers this instance under the module name as its IModuleListener, which is how
		// moduleLoaded gets called.
		addModuleListener("anoaccessconfiguration", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link AnoAccessConfigurationServiceImpl}
	 */
	final static AnoAccessConfigurationServiceImpl getInstance(){

		// Lazy creation: the first call builds the instance and every later call returns that same
		// object.
		if (instance == null) {

			instance = new AnoAccessConfigurationServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleAnoAccessConfiguration}
	 */
	private ModuleAnoAccessConfiguration _getModuleAnoAccessConfiguration() {
		// The module is fetched by name on every call rather than held in a field of this class.
		return (ModuleAnoAccessConfiguration)getModule("anoaccessconfiguration");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A module load or reload is passed on as one persistence-changed event, with no
		// per-object events.
		firePersistenceChangedEvent();

	}

	// AccessOperation methods

	/**
	 * Gets {@link AccessOperation}s.
	 * 
	 * @return List<{@link AccessOperation}>
	 */
	public List<AccessOperation> getAccessOperations(){
		// The module's list is copied into a new ArrayList, so callers can sort, slice or change
		// the returned list without changing the module's list. The element objects are still
		// shared.
		List<AccessOperation> accessoperations = new ArrayList<AccessOperation>();
		accessoperations.addAll( _getModuleAnoAccessConfiguration().getAccessOperations() );
		return accessoperations;
	}

	@Override
	public List<AccessOperation> getAccessOperations(SortType sortType) {
		// Sorts the fresh copy from getAccessOperations, so the module's own order is left as it
		// was.
		return StaticQuickSorter.sort(getAccessOperations(), sortType);
	}

	/**
	 * Deletes {@link AccessOperation}.    
	 * 
	 * @param object {@link AccessOperation}
	 */
	public void deleteAccessOperation(AccessOperation object){

		// Only the id of the given object is used. When listeners exist, the deleted event carries
		// the stored object found under that id.
		deleteAccessOperation(object.getId());
	}

	/**
	 * Deletes {@link AccessOperation}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteAccessOperation(String id){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The stored object is looked up only when someone listens, because it is needed only for
		// the deleted event. It has to be read before m.deleteAccessOperation so the event gets
		// the object as it was stored.
		AccessOperation existing = hasServiceListeners() ? m.getAccessOperation(id) : null;
		m.deleteAccessOperation(id);
		// The changed module is stored before the event fires, so listeners see the deletion
		// already saved.
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteAccessOperations(List<AccessOperation> list) {
		// All deletions go into one module instance and are saved with a single updateModule call.
		// The events carry the objects from the caller's list, not the stored ones. If a deletion
		// throws midway, updateModule is never reached and no events fire.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (AccessOperation object : list)
			m.deleteAccessOperation(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public AccessOperation getAccessOperation(String id) {
		// Reads straight from the module, with no copy and no listener involvement.
		return _getModuleAnoAccessConfiguration().getAccessOperation(id);
	}
	
	@Override
	public AccessOperation importAccessOperation(AccessOperation object){

		// The cast accepts only AccessOperationDocument objects. Any other implementation fails
		// with ClassCastException before the module changes.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		m.importAccessOperation((AccessOperationDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		// Returns the caller's object and ignores the module's return value, unlike the batch
		// import below, which returns the module's results.
		return object;
	}

	@Override
	public List<AccessOperation> importAccessOperations(List<AccessOperation> list) {
		// Imports every entry into one module instance and saves once. It then fires one imported
		// event per object the module returned, in input order.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<AccessOperation> ret = new ArrayList<AccessOperation>();
		for (AccessOperation object : list) {
			AccessOperation imported = m.importAccessOperation((AccessOperationDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (AccessOperation f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link AccessOperation}.   
	 * 
	 * @param object {@link AccessOperation}
	 * @return {@link AccessOperation}
	 */
	public AccessOperation createAccessOperation(AccessOperation object){

		// Unlike the batch create, this single create fires the created event without checking
		// hasServiceListeners. It returns the caller's object rather than the module's return
		// value.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		m.createAccessOperation((AccessOperationDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<AccessOperation> createAccessOperations(List<AccessOperation> list) {
		// The returned list holds what m.createAccessOperation gave back for each entry, in input
		// order. Events go out only after the single updateModule.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<AccessOperation> ret = new ArrayList<AccessOperation>();
		for (AccessOperation object : list) {
			AccessOperation created = m.createAccessOperation((AccessOperationDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (AccessOperation f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link AccessOperation}.    
	 * 
	 * @param object {@link AccessOperation}
     * @return {@link AccessOperation}
	 */
	public AccessOperation updateAccessOperation(AccessOperation object){

		// The old version is read before the update so the event can carry both the prior and the
		// new state. Without listeners, or when no old version is found, no updated event fires.
		AccessOperation oldVersion = null;
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		if (hasServiceListeners())
			oldVersion = m.getAccessOperation(object.getId());
		m.updateAccessOperation((AccessOperationDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<AccessOperation> updateAccessOperations(List<AccessOperation> list) {
		// oldList stays null when nobody listens, which also skips the per-item lookups. When it
		// is built, oldList.get(t) is the stored version of list.get(t), so the events pair each
		// old object with its replacement by index.
		List<AccessOperation> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<AccessOperation>(list.size());
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (AccessOperation object : list){
			if(oldList != null)
				oldList.add(m.getAccessOperation(object.getId()));
			m.updateAccessOperation((AccessOperationDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		// Returns the caller's list itself, not the module's results.
		return list;
	}

	/**
	 * Gets a list of {@link AccessOperation}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link AccessOperation}>
	 */
	public List<AccessOperation> getAccessOperationsByProperty(String propertyName, Object value){
		// Linear scan over a copy of all objects. A null value matches objects whose property is
		// null or missing, and a non-null value matches by equals on the stored value. Any other
		// exception drops that object, including the NullPointerException from a null stored value
		// compared with a non-null search value.
		List<AccessOperation> allAccessOperations = getAccessOperations();
		List<AccessOperation> ret = new ArrayList<AccessOperation>();
		for (int i = 0; i < allAccessOperations.size(); i++){
			AccessOperation accessoperation = allAccessOperations.get(i);
			try{
				Property property = ((AccessOperationDocument)accessoperation).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(accessoperation);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(accessoperation);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(accessoperation);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<AccessOperation> getAccessOperationsByProperty(String propertyName, Object value, SortType sortType) {
		// Filters first, then sorts only the matching objects.
		return StaticQuickSorter.sort(getAccessOperationsByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on AccessOperations.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnAccessOperations(DocumentQuery query){
		// Each object is matched in list order, and the entries it yields are added to one
		// QueryResult.
		List<AccessOperation> allAccessOperations = getAccessOperations();
		QueryResult result = new QueryResult();
		for (int i=0; i<allAccessOperations.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allAccessOperations.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link AccessOperation}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link AccessOperation}>
	 */
	public List<AccessOperation> getAccessOperationsByProperty(QueryProperty...property){
		// The query properties are combined with AND. Once one fails, mayPass stays false and &&
		// skips the remaining doesMatch calls for that object. With no properties, every object
		// passes.
		List<AccessOperation> ret = new ArrayList<AccessOperation>();
		List<AccessOperation> src = getAccessOperations();
		for (AccessOperation f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<AccessOperation> getAccessOperationsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getAccessOperationsByProperty(property), sortType);
	}	

	@Override
	public int getAccessOperationsCount() {
		// Counts the module's list directly, without making the copy that getAccessOperations
		// makes.
		return _getModuleAnoAccessConfiguration().getAccessOperations().size();
	}

	@Override
	public List<AccessOperation> getAccessOperations(Segment aSegment) {
		// Cuts the requested segment out of the full copied list.
		return Slicer.slice(aSegment, getAccessOperations()).getSliceData();
	}

	@Override
	public List<AccessOperation> getAccessOperationsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// pOffset counts the entries before the requested slice, with slices numbered from 1. For
		// example, slice 3 with 10 per slice gives 3*10-10 = 20.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<AccessOperation> ret = new ArrayList<AccessOperation>();
		List<AccessOperation> src = getAccessOperations();
		for (AccessOperation f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// Stops scanning once more than pOffset + pLimit matches are collected. For slice 3 of
			// 10, that is right after the 31st match, so the rest of the list is never examined.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		// Slicer gets only the matches collected so far, at most pOffset + pLimit + 1 entries, and
		// cuts the requested segment from them.
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<AccessOperation> getAccessOperationsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorting happens after paging, so it orders only the entries inside the page, not the
		// whole set of matches.
		return StaticQuickSorter.sort(getAccessOperationsByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this AccessOperation and everything it refers to into data for transfer, depth first.
	 */
	public void fetchAccessOperation(String id, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException {
		// An empty id means nothing is referenced, so nothing is added.
		if (id.isEmpty())
			return;

		// addedDocuments holds type name plus id, for example "AccessOperation" followed by the
		// id. Each document is therefore written at most once per transfer, even when several
		// others refer to it.
		if (addedDocuments.contains("AccessOperation" + id ))
			return;

		try {
			AccessOperationDocument document = _getModuleAnoAccessConfiguration().getAccessOperation(id);
			// The key is recorded as soon as the document is read, before serialization, so a
			// later reference to the same id stops at the check above.
			addedDocuments.add("AccessOperation" + id);


        JSONObject dataObject = new JSONObject();

        // The document is serialized by the shared mapper and nested as a JSON string under
        // "object". "service" and "document" tell the receiving side which service and document
        // type to parse it as.
        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "AnoAccessConfiguration");
        dataObject.put("document", "AnoAccessConfiguration_AccessOperation");
        data.put(dataObject);


		} catch (IOException e){
			// Serialization and JSON errors are rethrown as service exceptions that keep only the
			// cause's message text.
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this AccessOperation instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this AccessOperation instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one AccessOperation that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredAccessOperation(JSONObject data) throws AnoAccessConfigurationServiceException{


		try {
			// A missing "object" key raises JSONException, which the outer catch turns into a
			// service exception.
			String objectData = data.getString("object");
			// The string is turned into UTF-8 bytes and read into the concrete document class,
			// which the update and import casts below need.
			AccessOperation accessoperation = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),AccessOperationDocument.class);
			try{
				// Update first. Any exception from the update, whatever its cause, leads to an
				// import of the same object instead.
				updateAccessOperation(accessoperation);
			}catch (Exception ignored){
				importAccessOperation(accessoperation);
			}
		} catch (JSONException e) {
			throw new AnoAccessConfigurationServiceException("Problem with getting data from json AccessOperation instance :" + e.getMessage());
		} catch (IOException e) {
			throw new AnoAccessConfigurationServiceException("Problem with parsing data for this AccessOperation instance :" + e.getMessage());
		}

	}

	// Role methods

	/**
	 * Gets {@link Role}s.
	 * 
	 * @return List<{@link Role}>
	 */
	public List<Role> getRoles(){
		// Same copying as getAccessOperations: a fresh ArrayList over the module's roles, safe to
		// reorder without touching the module.
		List<Role> roles = new ArrayList<Role>();
		roles.addAll( _getModuleAnoAccessConfiguration().getRoles() );
		return roles;
	}

	@Override
	public List<Role> getRoles(SortType sortType) {
		// Sorts the copy by the given sort type, whose codes RoleDocument.compareTo understands.
		return StaticQuickSorter.sort(getRoles(), sortType);
	}

	/**
	 * Deletes {@link Role}.    
	 * 
	 * @param object {@link Role}
	 */
	public void deleteRole(Role object){

		// Only the role's id matters here. The object passed in is not what the deleted event
		// carries.
		deleteRole(object.getId());
	}

	/**
	 * Deletes {@link Role}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteRole(String id){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The stored role is read only when listeners exist, and it must be read before
		// m.deleteRole so the event carries the role as it was stored.
		Role existing = hasServiceListeners() ? m.getRole(id) : null;
		m.deleteRole(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteRoles(List<Role> list) {
		// Deleting three roles costs three module deletions but only one updateModule. An
		// exception from any deleteRole skips both the save and every event.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (Role object : list)
			m.deleteRole(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public Role getRole(String id) {
		// Returns the module's own role object with no copy, so changes to it are changes to the
		// module's role.
		return _getModuleAnoAccessConfiguration().getRole(id);
	}
	
	@Override
	public Role importRole(Role object){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The cast restricts imports to RoleDocument instances. Other Role implementations fail
		// with ClassCastException before the module changes.
		m.importRole((RoleDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<Role> importRoles(List<Role> list) {
		// Every role is imported into the same module instance, which is then saved once. The
		// events use the roles the module returned.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<Role> ret = new ArrayList<Role>();
		for (Role object : list) {
			Role imported = m.importRole((RoleDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Role f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link Role}.   
	 * 
	 * @param object {@link Role}
	 * @return {@link Role}
	 */
	public Role createRole(Role object){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The caller's role is announced and returned, and m.createRole's return value is not used
		// here. The event is fired regardless of hasServiceListeners.
		m.createRole((RoleDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<Role> createRoles(List<Role> list) {
		// Collects the module's return value for each created role. Those are the objects returned
		// and announced after the single save.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<Role> ret = new ArrayList<Role>();
		for (Role object : list) {
			Role created = m.createRole((RoleDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Role f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link Role}.    
	 * 
	 * @param object {@link Role}
     * @return {@link Role}
	 */
	public Role updateRole(Role object){

		Role oldVersion = null;
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The stored version is captured before m.updateRole so listeners receive both states.
		// With no listeners, oldVersion stays null and no event fires.
		if (hasServiceListeners())
			oldVersion = m.getRole(object.getId());
		m.updateRole((RoleDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<Role> updateRoles(List<Role> list) {
		// For [r1, r2] with listeners present, oldList becomes [stored r1, stored r2] and two
		// events fire: (stored r1, r1), then (stored r2, r2).
		List<Role> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<Role>(list.size());
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (Role object : list){
			if(oldList != null)
				oldList.add(m.getRole(object.getId()));
			m.updateRole((RoleDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link Role}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link Role}>
	 */
	public List<Role> getRolesByProperty(String propertyName, Object value){
		// For example, getRolesByProperty("description", null) keeps a role whose description is
		// null and also one where the lookup throws NoSuchPropertyException. Searching for "admin"
		// keeps only roles whose stored value equals "admin".
		List<Role> allRoles = getRoles();
		List<Role> ret = new ArrayList<Role>();
		for (int i = 0; i < allRoles.size(); i++){
			Role role = allRoles.get(i);
			try{
				Property property = ((RoleDocument)role).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(role);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(role);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(role);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<Role> getRolesByProperty(String propertyName, Object value, SortType sortType) {
		// Filters all roles first, then sorts the matches.
		return StaticQuickSorter.sort(getRolesByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on Roles.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnRoles(DocumentQuery query){
		// Runs the document query against every role in turn and adds each role's entries to one
		// result.
		List<Role> allRoles = getRoles();
		QueryResult result = new QueryResult();
		for (int i=0; i<allRoles.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allRoles.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link Role}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link Role}>
	 */
	public List<Role> getRolesByProperty(QueryProperty...property){
		// Each role must satisfy every QueryProperty. A role missing a property is tested with
		// whatever getPropertyValue returns for that name.
		List<Role> ret = new ArrayList<Role>();
		List<Role> src = getRoles();
		for (Role f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<Role> getRolesByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getRolesByProperty(property), sortType);
	}	

	@Override
	public int getRolesCount() {
		// Size of the module's role list, read without copying.
		return _getModuleAnoAccessConfiguration().getRoles().size();
	}

	@Override
	public List<Role> getRoles(Segment aSegment) {
		// Slices the full copied role list by the segment.
		return Slicer.slice(aSegment, getRoles()).getSliceData();
	}

	@Override
	public List<Role> getRolesByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// For slice 1 with 25 per slice, pOffset is 1*25-25 = 0, so the scan stops after the 26th
		// match.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<Role> ret = new ArrayList<Role>();
		List<Role> src = getRoles();
		for (Role f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// The early break keeps the scan from walking the remaining roles once enough matches
			// for the slice are held.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Role> getRolesByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorts only the roles already cut to the page, not every matching role.
		return StaticQuickSorter.sort(getRolesByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this Role and everything it refers to into data for transfer, depth first.
	 */
	public void fetchRole(String id, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException {
		// An empty reference ends the walk for this branch.
		if (id.isEmpty())
			return;

		// Keys are prefixed with the type name, so a role and a permission with the same id do not
		// block each other.
		if (addedDocuments.contains("Role" + id ))
			return;

		try {
			RoleDocument document = _getModuleAnoAccessConfiguration().getRole(id);
			// Marked before the references are followed, so a reference cycle back to this role
			// stops at the check above.
			addedDocuments.add("Role" + id);

			// Referenced permissions are fetched before the role's own entry is appended, so each
			// permission and what it refers to appear in data before the role that lists it. The
			// calls go through getAnoAccessConfigurationService() with the same addedDocuments
			// set, so a permission already added for another role is skipped.
			if(!document.getPermissions().isEmpty())
				for(String aPermissionsId:document.getPermissions())
					getAnoAccessConfigurationService().fetchPermission(aPermissionsId,addedDocuments,data);
			// Context initializers follow the permissions, and the role's own entry is appended
			// last.
			if(!document.getContextInitializers().isEmpty())
				for(String aContextInitializersId:document.getContextInitializers())
					getAnoAccessConfigurationService().fetchContextInitializer(aContextInitializersId,addedDocuments,data);

        JSONObject dataObject = new JSONObject();

        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "AnoAccessConfiguration");
        dataObject.put("document", "AnoAccessConfiguration_Role");
        data.put(dataObject);


		} catch (AnoAccessConfigurationServiceException e) {
			// Failures from nested fetches are rewrapped with a prefix in front of the inner
			// message. A chain several levels deep therefore gets one prefix per level.
			throw new AnoAccessConfigurationServiceException("Problem with getting document from AnoAccessConfiguration" + e.getMessage());
		} catch (IOException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this Role instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this Role instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one Role that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredRole(JSONObject data) throws AnoAccessConfigurationServiceException{


		try {
			String objectData = data.getString("object");
			// Reads the transferred text as UTF-8 into a RoleDocument, the type that updateRole
			// and importRole cast to.
			Role role = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),RoleDocument.class);
			try{
				// Any failure of the update, whatever its cause, falls through to importRole with
				// the same role. An exception from the import itself propagates.
				updateRole(role);
			}catch (Exception ignored){
				importRole(role);
			}
		} catch (JSONException e) {
			throw new AnoAccessConfigurationServiceException("Problem with getting data from json Role instance :" + e.getMessage());
		} catch (IOException e) {
			throw new AnoAccessConfigurationServiceException("Problem with parsing data for this Role instance :" + e.getMessage());
		}

	}

	// Permission methods

	/**
	 * Gets {@link Permission}s.
	 * 
	 * @return List<{@link Permission}>
	 */
	public List<Permission> getPermissions(){
		// Fresh ArrayList over the module's permissions. Element objects are shared with the
		// module.
		List<Permission> permissions = new ArrayList<Permission>();
		permissions.addAll( _getModuleAnoAccessConfiguration().getPermissions() );
		return permissions;
	}

	@Override
	public List<Permission> getPermissions(SortType sortType) {
		return StaticQuickSorter.sort(getPermissions(), sortType);
	}

	/**
	 * Deletes {@link Permission}.    
	 * 
	 * @param object {@link Permission}
	 */
	public void deletePermission(Permission object){

		// Delegates by id, so only the id of the given permission is used.
		deletePermission(object.getId());
	}

	/**
	 * Deletes {@link Permission}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deletePermission(String id){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The stored permission is read only for the deleted event, and only when listeners exist.
		Permission existing = hasServiceListeners() ? m.getPermission(id) : null;
		m.deletePermission(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deletePermissions(List<Permission> list) {
		// One save for the whole batch. The events report the caller's permission objects after
		// the save.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (Permission object : list)
			m.deletePermission(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public Permission getPermission(String id) {
		return _getModuleAnoAccessConfiguration().getPermission(id);
	}
	
	@Override
	public Permission importPermission(Permission object){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The cast means only PermissionDocument objects can be imported.
		m.importPermission((PermissionDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<Permission> importPermissions(List<Permission> list) {
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<Permission> ret = new ArrayList<Permission>();
		for (Permission object : list) {
			// Keeps the module's returned permission for each input, in order, and fires import
			// events for those.
			Permission imported = m.importPermission((PermissionDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Permission f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link Permission}.   
	 * 
	 * @param object {@link Permission}
	 * @return {@link Permission}
	 */
	public Permission createPermission(Permission object){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The created event here is fired even when hasServiceListeners would report none.
		m.createPermission((PermissionDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<Permission> createPermissions(List<Permission> list) {
		// The module's returned permissions make up both the result and the event payloads.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<Permission> ret = new ArrayList<Permission>();
		for (Permission object : list) {
			Permission created = m.createPermission((PermissionDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Permission f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link Permission}.    
	 * 
	 * @param object {@link Permission}
     * @return {@link Permission}
	 */
	public Permission updatePermission(Permission object){

		Permission oldVersion = null;
		// The stored permission is read before the update so the event carries the old and new
		// versions.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		if (hasServiceListeners())
			oldVersion = m.getPermission(object.getId());
		m.updatePermission((PermissionDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<Permission> updatePermissions(List<Permission> list) {
		// With listeners present, the old versions are gathered in step with the updates, one per
		// input entry, so the indices of oldList and list line up for the events.
		List<Permission> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<Permission>(list.size());
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (Permission object : list){
			if(oldList != null)
				oldList.add(m.getPermission(object.getId()));
			m.updatePermission((PermissionDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link Permission}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link Permission}>
	 */
	public List<Permission> getPermissionsByProperty(String propertyName, Object value){
		// Same null and missing-property rules as the other by-property searches. Exceptions other
		// than NoSuchPropertyException silently leave a permission out.
		List<Permission> allPermissions = getPermissions();
		List<Permission> ret = new ArrayList<Permission>();
		for (int i = 0; i < allPermissions.size(); i++){
			Permission permission = allPermissions.get(i);
			try{
				Property property = ((PermissionDocument)permission).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(permission);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(permission);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(permission);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<Permission> getPermissionsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getPermissionsByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on Permissions.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnPermissions(DocumentQuery query){
		// Matches the query against each permission and collects every entry into one result.
		List<Permission> allPermissions = getPermissions();
		QueryResult result = new QueryResult();
		for (int i=0; i<allPermissions.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allPermissions.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link Permission}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link Permission}>
	 */
	public List<Permission> getPermissionsByProperty(QueryProperty...property){
		// A permission is kept only when every given QueryProperty matches its value for that
		// property's name.
		List<Permission> ret = new ArrayList<Permission>();
		List<Permission> src = getPermissions();
		for (Permission f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<Permission> getPermissionsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getPermissionsByProperty(property), sortType);
	}	

	@Override
	public int getPermissionsCount() {
		// Reads the size straight from the module's permission list.
		return _getModuleAnoAccessConfiguration().getPermissions().size();
	}

	@Override
	public List<Permission> getPermissions(Segment aSegment) {
		return Slicer.slice(aSegment, getPermissions()).getSliceData();
	}

	@Override
	public List<Permission> getPermissionsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// For slice 4 with 5 per slice, pOffset is 4*5-5 = 15, so the scan below stops after the
		// 21st matching permission.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<Permission> ret = new ArrayList<Permission>();
		List<Permission> src = getPermissions();
		for (Permission f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// Stops once the matches exceed pOffset + pLimit, leaving the rest of the permissions
			// unscanned.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Permission> getPermissionsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// The sort applies only to the page already cut, so a different slice can hold entries
		// that would sort before this one.
		return StaticQuickSorter.sort(getPermissionsByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this Permission and everything it refers to into data for transfer, depth first.
	 */
	public void fetchPermission(String id, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException {
		// Nothing is added for an empty id.
		if (id.isEmpty())
			return;

		if (addedDocuments.contains("Permission" + id ))
			return;

		try {
			PermissionDocument document = _getModuleAnoAccessConfiguration().getPermission(id);
			// The key is recorded before the references are followed, so a cycle through this
			// permission ends at the check above.
			addedDocuments.add("Permission" + id);

			// The single access operation reference is followed first and skipped when
			// StringUtils.isEmpty reports it empty. Each constraint id follows, and constraints
			// add their context initializers before themselves, so data runs: access operation,
			// then each constraint's initializers and the constraint, then the permission.
			if(!StringUtils.isEmpty(document.getAccessOperation()))
				getAnoAccessConfigurationService().fetchAccessOperation(document.getAccessOperation(),addedDocuments,data);
			if(!document.getConstraints().isEmpty())
				for(String aConstraintsId:document.getConstraints())
					getAnoAccessConfigurationService().fetchConstraint(aConstraintsId,addedDocuments,data);

        JSONObject dataObject = new JSONObject();

        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "AnoAccessConfiguration");
        dataObject.put("document", "AnoAccessConfiguration_Permission");
        data.put(dataObject);


		} catch (AnoAccessConfigurationServiceException e) {
			// Errors from the nested access operation and constraint fetches are rewrapped here,
			// adding one more prefix to their messages.
			throw new AnoAccessConfigurationServiceException("Problem with getting document from AnoAccessConfiguration" + e.getMessage());
		} catch (IOException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this Permission instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this Permission instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one Permission that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredPermission(JSONObject data) throws AnoAccessConfigurationServiceException{


		try {
			String objectData = data.getString("object");
			// Parses the transferred text as UTF-8 into a PermissionDocument.
			Permission permission = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),PermissionDocument.class);
			try{
				// A failed update, for any reason, leads to importPermission with the same object.
				updatePermission(permission);
			}catch (Exception ignored){
				importPermission(permission);
			}
		} catch (JSONException e) {
			throw new AnoAccessConfigurationServiceException("Problem with getting data from json Permission instance :" + e.getMessage());
		} catch (IOException e) {
			throw new AnoAccessConfigurationServiceException("Problem with parsing data for this Permission instance :" + e.getMessage());
		}

	}

	// Constraint methods

	/**
	 * Gets {@link Constraint}s.
	 * 
	 * @return List<{@link Constraint}>
	 */
	public List<Constraint> getConstraints(){
		// Copies the module's constraints into a new list for the caller.
		List<Constraint> constraints = new ArrayList<Constraint>();
		constraints.addAll( _getModuleAnoAccessConfiguration().getConstraints() );
		return constraints;
	}

	@Override
	public List<Constraint> getConstraints(SortType sortType) {
		return StaticQuickSorter.sort(getConstraints(), sortType);
	}

	/**
	 * Deletes {@link Constraint}.    
	 * 
	 * @param object {@link Constraint}
	 */
	public void deleteConstraint(Constraint object){

		// Deletes by the constraint's id only.
		deleteConstraint(object.getId());
	}

	/**
	 * Deletes {@link Constraint}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteConstraint(String id){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The lookup happens before the deletion and only when listeners exist, since only the
		// event uses it.
		Constraint existing = hasServiceListeners() ? m.getConstraint(id) : null;
		m.deleteConstraint(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteConstraints(List<Constraint> list) {
		// All constraints are deleted before the single save. Events follow only if listeners
		// exist and carry the caller's objects.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (Constraint object : list)
			m.deleteConstraint(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public Constraint getConstraint(String id) {
		return _getModuleAnoAccessConfiguration().getConstraint(id);
	}
	
	@Override
	public Constraint importConstraint(Constraint object){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// Only ConstraintDocument instances pass the cast. The caller's object is returned and
		// announced.
		m.importConstraint((ConstraintDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<Constraint> importConstraints(List<Constraint> list) {
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<Constraint> ret = new ArrayList<Constraint>();
		for (Constraint object : list) {
			// Batch import with one save. The results and events use the module's returned
			// constraints.
			Constraint imported = m.importConstraint((ConstraintDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Constraint f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link Constraint}.   
	 * 
	 * @param object {@link Constraint}
	 * @return {@link Constraint}
	 */
	public Constraint createConstraint(Constraint object){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// Fires the created event unconditionally and returns the caller's constraint.
		m.createConstraint((ConstraintDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<Constraint> createConstraints(List<Constraint> list) {
		// Each constraint is created in the module, the module is saved once, and then events fire
		// for the returned objects.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<Constraint> ret = new ArrayList<Constraint>();
		for (Constraint object : list) {
			Constraint created = m.createConstraint((ConstraintDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Constraint f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link Constraint}.    
	 * 
	 * @param object {@link Constraint}
     * @return {@link Constraint}
	 */
	public Constraint updateConstraint(Constraint object){

		Constraint oldVersion = null;
		// The stored version is taken first so the updated event can show the change. A missing
		// stored version means no event.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		if (hasServiceListeners())
			oldVersion = m.getConstraint(object.getId());
		m.updateConstraint((ConstraintDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<Constraint> updateConstraints(List<Constraint> list) {
		// oldList mirrors list by index and exists only when listeners exist.
		List<Constraint> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<Constraint>(list.size());
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (Constraint object : list){
			if(oldList != null)
				oldList.add(m.getConstraint(object.getId()));
			m.updateConstraint((ConstraintDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link Constraint}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link Constraint}>
	 */
	public List<Constraint> getConstraintsByProperty(String propertyName, Object value){
		// A null search value also matches constraints that lack the property. Other exceptions
		// drop the constraint from the result.
		List<Constraint> allConstraints = getConstraints();
		List<Constraint> ret = new ArrayList<Constraint>();
		for (int i = 0; i < allConstraints.size(); i++){
			Constraint constraint = allConstraints.get(i);
			try{
				Property property = ((ConstraintDocument)constraint).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(constraint);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(constraint);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(constraint);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<Constraint> getConstraintsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getConstraintsByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on Constraints.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnConstraints(DocumentQuery query){
		// Collects query entries from every constraint, one constraint at a time in list order.
		List<Constraint> allConstraints = getConstraints();
		QueryResult result = new QueryResult();
		for (int i=0; i<allConstraints.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allConstraints.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link Constraint}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link Constraint}>
	 */
	public List<Constraint> getConstraintsByProperty(QueryProperty...property){
		// Every QueryProperty must match. The && skips later checks once one fails.
		List<Constraint> ret = new ArrayList<Constraint>();
		List<Constraint> src = getConstraints();
		for (Constraint f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<Constraint> getConstraintsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getConstraintsByProperty(property), sortType);
	}	

	@Override
	public int getConstraintsCount() {
		// Counts the module's constraints without copying them.
		return _getModuleAnoAccessConfiguration().getConstraints().size();
	}

	@Override
	public List<Constraint> getConstraints(Segment aSegment) {
		return Slicer.slice(aSegment, getConstraints()).getSliceData();
	}

	@Override
	public List<Constraint> getConstraintsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// For slice 2 with 10 per slice, pOffset is 10, and the scan stops once 21 constraints
		// have matched.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<Constraint> ret = new ArrayList<Constraint>();
		List<Constraint> src = getConstraints();
		for (Constraint f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// The break ends the scan early, so constraints after that point are never tested.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Constraint> getConstraintsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorts the page, not the whole set of matches.
		return StaticQuickSorter.sort(getConstraintsByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this Constraint and everything it refers to into data for transfer, depth first.
	 */
	public void fetchConstraint(String id, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException {
		// No constraint is fetched for an empty id.
		if (id.isEmpty())
			return;

		if (addedDocuments.contains("Constraint" + id ))
			return;

		try {
			ConstraintDocument document = _getModuleAnoAccessConfiguration().getConstraint(id);
			// Recorded before the context initializers are fetched, so the same constraint reached
			// again through another permission is skipped.
			addedDocuments.add("Constraint" + id);

			// Each referenced context initializer goes into data before the constraint's own
			// entry.
			if(!document.getContextInitializers().isEmpty())
				for(String aContextInitializersId:document.getContextInitializers())
					getAnoAccessConfigurationService().fetchContextInitializer(aContextInitializersId,addedDocuments,data);

        JSONObject dataObject = new JSONObject();

        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "AnoAccessConfiguration");
        dataObject.put("document", "AnoAccessConfiguration_Constraint");
        data.put(dataObject);


		} catch (AnoAccessConfigurationServiceException e) {
			// Wraps failures from the context initializer fetches with a further prefix.
			throw new AnoAccessConfigurationServiceException("Problem with getting document from AnoAccessConfiguration" + e.getMessage());
		} catch (IOException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this Constraint instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this Constraint instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one Constraint that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredConstraint(JSONObject data) throws AnoAccessConfigurationServiceException{


		try {
			String objectData = data.getString("object");
			// Reads UTF-8 bytes into a ConstraintDocument, then tries an update and falls back to
			// an import on any failure.
			Constraint constraint = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),ConstraintDocument.class);
			try{
				updateConstraint(constraint);
			}catch (Exception ignored){
				importConstraint(constraint);
			}
		} catch (JSONException e) {
			throw new AnoAccessConfigurationServiceException("Problem with getting data from json Constraint instance :" + e.getMessage());
		} catch (IOException e) {
			throw new AnoAccessConfigurationServiceException("Problem with parsing data for this Constraint instance :" + e.getMessage());
		}

	}

	// ContextInitializer methods

	/**
	 * Gets {@link ContextInitializer}s.
	 * 
	 * @return List<{@link ContextInitializer}>
	 */
	public List<ContextInitializer> getContextInitializers(){
		// New list over the module's context initializers, so callers can reorder it freely.
		List<ContextInitializer> contextinitializers = new ArrayList<ContextInitializer>();
		contextinitializers.addAll( _getModuleAnoAccessConfiguration().getContextInitializers() );
		return contextinitializers;
	}

	@Override
	public List<ContextInitializer> getContextInitializers(SortType sortType) {
		return StaticQuickSorter.sort(getContextInitializers(), sortType);
	}

	/**
	 * Deletes {@link ContextInitializer}.    
	 * 
	 * @param object {@link ContextInitializer}
	 */
	public void deleteContextInitializer(ContextInitializer object){

		// Only the id of the given context initializer is used for the deletion.
		deleteContextInitializer(object.getId());
	}

	/**
	 * Deletes {@link ContextInitializer}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteContextInitializer(String id){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The stored object is needed only for the event, so it is read only when listeners exist.
		ContextInitializer existing = hasServiceListeners() ? m.getContextInitializer(id) : null;
		m.deleteContextInitializer(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteContextInitializers(List<ContextInitializer> list) {
		// Deletes every entry, saves once, then notifies with the caller's objects.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (ContextInitializer object : list)
			m.deleteContextInitializer(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public ContextInitializer getContextInitializer(String id) {
		return _getModuleAnoAccessConfiguration().getContextInitializer(id);
	}
	
	@Override
	public ContextInitializer importContextInitializer(ContextInitializer object){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The cast restricts imports to ContextInitializerDocument instances.
		m.importContextInitializer((ContextInitializerDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<ContextInitializer> importContextInitializers(List<ContextInitializer> list) {
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<ContextInitializer> ret = new ArrayList<ContextInitializer>();
		for (ContextInitializer object : list) {
			// Each import result from the module is kept in order and used for the events after
			// the single save.
			ContextInitializer imported = m.importContextInitializer((ContextInitializerDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (ContextInitializer f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link ContextInitializer}.   
	 * 
	 * @param object {@link ContextInitializer}
	 * @return {@link ContextInitializer}
	 */
	public ContextInitializer createContextInitializer(ContextInitializer object){

		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		// The created event fires without the listener check used in the batch variant.
		m.createContextInitializer((ContextInitializerDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<ContextInitializer> createContextInitializers(List<ContextInitializer> list) {
		// One save after all creations. Events name the module's returned objects.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		List<ContextInitializer> ret = new ArrayList<ContextInitializer>();
		for (ContextInitializer object : list) {
			ContextInitializer created = m.createContextInitializer((ContextInitializerDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (ContextInitializer f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link ContextInitializer}.    
	 * 
	 * @param object {@link ContextInitializer}
     * @return {@link ContextInitializer}
	 */
	public ContextInitializer updateContextInitializer(ContextInitializer object){

		ContextInitializer oldVersion = null;
		// Captures the old state before m.updateContextInitializer overwrites it, but only when
		// someone listens.
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		if (hasServiceListeners())
			oldVersion = m.getContextInitializer(object.getId());
		m.updateContextInitializer((ContextInitializerDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<ContextInitializer> updateContextInitializers(List<ContextInitializer> list) {
		// Old versions are collected in step with the updates, so each event pairs an old object
		// with the new one at the same index.
		List<ContextInitializer> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<ContextInitializer>(list.size());
		ModuleAnoAccessConfiguration m = _getModuleAnoAccessConfiguration();
		for (ContextInitializer object : list){
			if(oldList != null)
				oldList.add(m.getContextInitializer(object.getId()));
			m.updateContextInitializer((ContextInitializerDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link ContextInitializer}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link ContextInitializer}>
	 */
	public List<ContextInitializer> getContextInitializersByProperty(String propertyName, Object value){
		// Same matching rules as the other by-property searches: null matches null or missing
		// values, and other exceptions exclude the object.
		List<ContextInitializer> allContextInitializers = getContextInitializers();
		List<ContextInitializer> ret = new ArrayList<ContextInitializer>();
		for (int i = 0; i < allContextInitializers.size(); i++){
			ContextInitializer contextinitializer = allContextInitializers.get(i);
			try{
				Property property = ((ContextInitializerDocument)contextinitializer).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(contextinitializer);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(contextinitializer);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(contextinitializer);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<ContextInitializer> getContextInitializersByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getContextInitializersByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on ContextInitializers.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnContextInitializers(DocumentQuery query){
		// Applies the query to each context initializer and merges the entries in list order.
		List<ContextInitializer> allContextInitializers = getContextInitializers();
		QueryResult result = new QueryResult();
		for (int i=0; i<allContextInitializers.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allContextInitializers.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link ContextInitializer}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link ContextInitializer}>
	 */
	public List<ContextInitializer> getContextInitializersByProperty(QueryProperty...property){
		// Keeps a context initializer only when all given query properties match.
		List<ContextInitializer> ret = new ArrayList<ContextInitializer>();
		List<ContextInitializer> src = getContextInitializers();
		for (ContextInitializer f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<ContextInitializer> getContextInitializersByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getContextInitializersByProperty(property), sortType);
	}	

	@Override
	public int getContextInitializersCount() {
		// Size of the module's context initializer list.
		return _getModuleAnoAccessConfiguration().getContextInitializers().size();
	}

	@Override
	public List<ContextInitializer> getContextInitializers(Segment aSegment) {
		return Slicer.slice(aSegment, getContextInitializers()).getSliceData();
	}

	@Override
	public List<ContextInitializer> getContextInitializersByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// pOffset is the count of entries before the slice: (sliceNumber - 1) times the slice
		// size.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<ContextInitializer> ret = new ArrayList<ContextInitializer>();
		List<ContextInitializer> src = getContextInitializers();
		for (ContextInitializer f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// Stops after pOffset + pLimit + 1 matches, which is as far as the slice can reach.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<ContextInitializer> getContextInitializersByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorting after paging orders only this page's entries.
		return StaticQuickSorter.sort(getContextInitializersByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this ContextInitializer and everything it refers to into data for transfer, depth first.
	 */
	public void fetchContextInitializer(String id, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException {
		// An empty id adds nothing.
		if (id.isEmpty())
			return;

		if (addedDocuments.contains("ContextInitializer" + id ))
			return;

		try {
			// Context initializers refer to no other documents here, so this is where the fetch
			// walk ends. With no nested fetch calls, only IOException and JSONException need
			// handling.
			ContextInitializerDocument document = _getModuleAnoAccessConfiguration().getContextInitializer(id);
			addedDocuments.add("ContextInitializer" + id);


        JSONObject dataObject = new JSONObject();

        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "AnoAccessConfiguration");
        dataObject.put("document", "AnoAccessConfiguration_ContextInitializer");
        data.put(dataObject);


		} catch (IOException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this ContextInitializer instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new AnoAccessConfigurationServiceException("Problem with fetching data for this ContextInitializer instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one ContextInitializer that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredContextInitializer(JSONObject data) throws AnoAccessConfigurationServiceException{


		try {
			String objectData = data.getString("object");
			// Parses the transferred text as UTF-8 into a ContextInitializerDocument. An update is
			// tried first, and an import follows if it throws.
			ContextInitializer contextinitializer = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),ContextInitializerDocument.class);
			try{
				updateContextInitializer(contextinitializer);
			}catch (Exception ignored){
				importContextInitializer(contextinitializer);
			}
		} catch (JSONException e) {
			throw new AnoAccessConfigurationServiceException("Problem with getting data from json ContextInitializer instance :" + e.getMessage());
		} catch (IOException e) {
			throw new AnoAccessConfigurationServiceException("Problem with parsing data for this ContextInitializer instance :" + e.getMessage());
		}

	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws AnoAccessConfigurationServiceException{
    	
        // Routes on the DocumentName constant to the matching saveTransferred method. Any other
        // document name is logged and refused with a service exception.
        switch (documentName){
        case DOCUMENT_ANOACCESSCONFIGURATION_ACCESSOPERATION: 
            saveTransferredAccessOperation(data);
            break;
        case DOCUMENT_ANOACCESSCONFIGURATION_ROLE: 
            saveTransferredRole(data);
            break;
        case DOCUMENT_ANOACCESSCONFIGURATION_PERMISSION: 
            saveTransferredPermission(data);
            break;
        case DOCUMENT_ANOACCESSCONFIGURATION_CONSTRAINT: 
            saveTransferredConstraint(data);
            break;
        case DOCUMENT_ANOACCESSCONFIGURATION_CONTEXTINITIALIZER: 
            saveTransferredContextInitializer(data);
            break;
        default: 
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new AnoAccessConfigurationServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		// Concatenates the entries of the five per-type queries in a fixed order: access
		// operations, roles, permissions, constraints, context initializers.
		QueryResult ret = new QueryResult();
		ret.add(executeQueryOnAccessOperations(query).getEntries());
		ret.add(executeQueryOnRoles(query).getEntries());
		ret.add(executeQueryOnPermissions(query).getEntries());
		ret.add(executeQueryOnConstraints(query).getEntries());
		ret.add(executeQueryOnContextInitializers(query).getEntries());
		return ret;
	}

	// XML transformers

	@Override
	public XMLNode exportAccessOperationsToXML(List<AccessOperation> list) {
		XMLNode ret = new XMLNode("AccessOperations");
		// The count attribute is the size of the given list, so it matches the number of child
		// nodes added below.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (AccessOperation object : list)
			ret.addChildNode(AccessOperationXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportRolesToXML(List<Role> list) {
		XMLNode ret = new XMLNode("Roles");
		// One Role child per list entry, built by RoleXMLHelper with its default languages.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (Role object : list)
			ret.addChildNode(RoleXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportPermissionsToXML(List<Permission> list) {
		XMLNode ret = new XMLNode("Permissions");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (Permission object : list)
			ret.addChildNode(PermissionXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportConstraintsToXML(List<Constraint> list) {
		XMLNode ret = new XMLNode("Constraints");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (Constraint object : list)
			ret.addChildNode(ConstraintXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportContextInitializersToXML(List<ContextInitializer> list) {
		XMLNode ret = new XMLNode("ContextInitializers");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (ContextInitializer object : list)
			ret.addChildNode(ContextInitializerXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		// Exports every document of all five types, each under its own wrapper node, in the same
		// type order as executeQueryOnAllObjects. Each getter supplies a fresh copy of the
		// module's list.
		XMLNode ret = new XMLNode("AnoAccessConfiguration");
		ret.addChildNode(exportAccessOperationsToXML(getAccessOperations()));
		ret.addChildNode(exportRolesToXML(getRoles()));
		ret.addChildNode(exportPermissionsToXML(getPermissions()));
		ret.addChildNode(exportConstraintsToXML(getConstraints()));
		ret.addChildNode(exportContextInitializersToXML(getContextInitializers()));
		return ret;
	}
	
}
