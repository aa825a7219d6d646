package net.landeza.anosite.gen.asuserdata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asuserdata.data.RoleDef;
import net.landeza.anosite.gen.asuserdata.data.UserDef;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * This service is able to store and manage UserDef and RoleDef objects.
 * 
 * @see net.landeza.anosite.gen.asuserdata.data.UserDef
 * @see net.landeza.anosite.gen.asuserdata.data.RoleDef
 */
public interface IASUserDataService extends ASGService {

    /**
     * Returns all userdefs from this service.
     */
    List<UserDef> getUserDefs () throws ASUserDataServiceException;
    /**
     * Returns sorted list of all userdefs.
     */    
    List<UserDef> getUserDefs(SortType sortType)  throws ASUserDataServiceException;

    /**
     * Deletes a userdef with specified id from this service.
     */
    void deleteUserDef (final String objectId) throws ASUserDataServiceException;
    /**
     * Deletes a userdef from this service.
     */
    void deleteUserDef (final UserDef userdef) throws ASUserDataServiceException;
    /**
     * Deletes a list of userdefs from this service.
     */
    void deleteUserDefs (final List<UserDef> userdefs) throws ASUserDataServiceException;

    /**
     * Returns the userdef with the specified id.
     */
    UserDef getUserDef (String userdefId) throws ASUserDataServiceException;

    /**
     * Imports userdef into this service.
     */
    UserDef importUserDef(UserDef newUserDef) throws ASUserDataServiceException;
    
    /**
     * Imports a list of userdefs into this service.
     */
    List<UserDef> importUserDefs(List<UserDef> newUserDefs) throws ASUserDataServiceException;
    
    /**
     * Creates a new userdef in this service.
     */
    UserDef createUserDef(UserDef newUserDef) throws ASUserDataServiceException;
    /**
     * Creates a list of userdefs in this service.
     */
    List<UserDef> createUserDefs(List<UserDef> newUserDefs) throws ASUserDataServiceException;
    
    
    /**
     * Updates a userdef in this service.
     */
    UserDef updateUserDef(UserDef newUserDef) throws ASUserDataServiceException;
    /**
     * Updates a list of userdefs in this service.
     */
    List<UserDef> updateUserDefs(List<UserDef> newUserDefs) throws ASUserDataServiceException;    

    /**
     * Returns a list of userdefs with the specified property equals to the supplied value.
     */
	List<UserDef> getUserDefsByProperty(String propertyName, Object value) throws ASUserDataServiceException;
	/**
	 * Returns a sorted list of userdefs with the specified property equals to the supplied value.
	 */
	List<UserDef> getUserDefsByProperty(String propertyName, Object value, SortType sort) throws ASUserDataServiceException;
	/**
	 * Executes a query on userdefs and returns it's results. 
	 */
	QueryResult executeQueryOnUserDefs(DocumentQuery byExample) throws ASUserDataServiceException;


    /**
     * Returns a list of userdefs with the supplied properties.
     * @param qp
     */
	List<UserDef> getUserDefsByProperty(QueryProperty... qp) throws ASUserDataServiceException;
	/**
	 * Returns a sorted list of userdefs with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<UserDef> getUserDefsByProperty(SortType sort, QueryProperty... qp) throws ASUserDataServiceException;
	/**
	 * Returns number of userdefs;
	 */
	int getUserDefsCount() throws ASUserDataServiceException;

	
	/**
	 * Returns a part of a list of userdefs.  
	 */
	List<UserDef> getUserDefs(Segment s) throws ASUserDataServiceException;
	
	/**
	 * Returns a part of a list of userdefs by supplied properties.  
	 */
	List<UserDef> getUserDefsByProperty(Segment s, QueryProperty... properties) throws ASUserDataServiceException;
	
	/**
	 * Returns a part of a list of userdefs by supplied properties.  
	 */
	List<UserDef> getUserDefsByProperty(Segment s, SortType sort, QueryProperty... properties)  throws ASUserDataServiceException;
    
	/**
	 * Exports a list of userdefs to XML.
	 */
	XMLNode exportUserDefsToXML(List<UserDef> userdefs) throws ASUserDataServiceException;
    
    /**
     * Adds the userdef and the documents it refers to into the json array for transfer.
     * @param userdefId
     * @param addedDocuments
     * @param data
     */
    void fetchUserDef(String userdefId, Set<String> addedDocuments, JSONArray data) throws ASUserDataServiceException;

    /**
     * Returns all roledefs from this service.
     */
    List<RoleDef> getRoleDefs () throws ASUserDataServiceException;
    /**
     * Returns sorted list of all roledefs.
     */    
    List<RoleDef> getRoleDefs(SortType sortType)  throws ASUserDataServiceException;

    /**
     * Deletes a roledef with specified id from this service.
     */
    void deleteRoleDef (final String objectId) throws ASUserDataServiceException;
    /**
     * Deletes a roledef from this service.
     */
    void deleteRoleDef (final RoleDef roledef) throws ASUserDataServiceException;
    /**
     * Deletes a list of roledefs from this service.
     */
    void deleteRoleDefs (final List<RoleDef> roledefs) throws ASUserDataServiceException;

    /**
     * Returns the roledef with the specified id.
     */
    RoleDef getRoleDef (String roledefId) throws ASUserDataServiceException;

    /**
     * Imports roledef into this service.
     */
    RoleDef importRoleDef(RoleDef newRoleDef) throws ASUserDataServiceException;
    
    /**
     * Imports a list of roledefs into this service.
     */
    List<RoleDef> importRoleDefs(List<RoleDef> newRoleDefs) throws ASUserDataServiceException;
    
    /**
     * Creates a new roledef in this service.
     */
    RoleDef createRoleDef(RoleDef newRoleDef) throws ASUserDataServiceException;
    /**
     * Creates a list of roledefs in this service.
     */
    List<RoleDef> createRoleDefs(List<RoleDef> newRoleDefs) throws ASUserDataServiceException;
    
    
    /**
     * Updates a roledef in this service.
     */
    RoleDef updateRoleDef(RoleDef newRoleDef) throws ASUserDataServiceException;
    /**
     * Updates a list of roledefs in this service.
     */
    List<RoleDef> updateRoleDefs(List<RoleDef> newRoleDefs) throws ASUserDataServiceException;    

    /**
     * Returns a list of roledefs with the specified property equals to the supplied value.
     */
	List<RoleDef> getRoleDefsByProperty(String propertyName, Object value) throws ASUserDataServiceException;
	/**
	 * Returns a sorted list of roledefs with the specified property equals to the supplied value.
	 */
	List<RoleDef> getRoleDefsByProperty(String propertyName, Object value, SortType sort) throws ASUserDataServiceException;
	/**
	 * Executes a query on roledefs and returns it's results. 
	 */
	QueryResult executeQueryOnRoleDefs(DocumentQuery byExample) throws ASUserDataServiceException;


    /**
     * Returns a list of roledefs with the supplied properties.
     * @param qp
     */
	List<RoleDef> getRoleDefsByProperty(QueryProperty... qp) throws ASUserDataServiceException;
	/**
	 * Returns a sorted list of roledefs with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<RoleDef> getRoleDefsByProperty(SortType sort, QueryProperty... qp) throws ASUserDataServiceException;
	/**
	 * Returns number of roledefs;
	 */
	int getRoleDefsCount() throws ASUserDataServiceException;

	
	/**
	 * Returns a part of a list of roledefs.  
	 */
	List<RoleDef> getRoleDefs(Segment s) throws ASUserDataServiceException;
	
	/**
	 * Returns a part of a list of roledefs by supplied properties.  
	 */
	List<RoleDef> getRoleDefsByProperty(Segment s, QueryProperty... properties) throws ASUserDataServiceException;
	
	/**
	 * Returns a part of a list of roledefs by supplied properties.  
	 */
	List<RoleDef> getRoleDefsByProperty(Segment s, SortType sort, QueryProperty... properties)  throws ASUserDataServiceException;
    
	/**
	 * Exports a list of roledefs to XML.
	 */
	XMLNode exportRoleDefsToXML(List<RoleDef> roledefs) throws ASUserDataServiceException;
    
    /**
     * Adds the roledef and the documents it refers to into the json array for transfer.
     * @param roledefId
     * @param addedDocuments
     * @param data
     */
    void fetchRoleDef(String roledefId, Set<String> addedDocuments, JSONArray data) throws ASUserDataServiceException;

    /**
     * Stores a transferred document of this service.
     * @param d
     * @param data
     */
    void executeParsingForDocument(final DocumentName d, JSONObject data) throws ASUserDataServiceException;

    /**
     * Execute search query on all objects in service
     * @param query
     * @return
     * @throws ASUserDataServiceException
     */
    QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASUserDataServiceException;

    /**
     * Exports content of service to xml
     * @return
     * @throws ASUserDataServiceException
     */
    XMLNode exportToXML() throws ASUserDataServiceException;
}
