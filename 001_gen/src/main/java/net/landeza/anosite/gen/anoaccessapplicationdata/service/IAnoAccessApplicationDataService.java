package net.landeza.anosite.gen.anoaccessapplicationdata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * This service is able to store and manage UserData objects.
 * 
 * @see net.landeza.anosite.gen.shared.data.bean.AnoAccessApplicationDataObject
 * @see net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData
 */
public interface IAnoAccessApplicationDataService extends ASGService {

    /**
     * Returns all userdatas from this service.
     */
    List<UserData> getUserDatas () throws AnoAccessApplicationDataServiceException;
    /**
     * Returns sorted list of all userdatas.
     */    
    List<UserData> getUserDatas(SortType sortType)  throws AnoAccessApplicationDataServiceException;

    /**
     * Deletes an userdata with specified id from this service.
     */
    void deleteUserData (final String objectId) throws AnoAccessApplicationDataServiceException;
    /**
     * Deletes an userdata from this service.
     */
    void deleteUserData (final UserData transferField) throws AnoAccessApplicationDataServiceException;
    /**
     * Deletes a list of userdatas from this service.
     */
    void deleteUserDatas (final List<UserData> transferFields) throws AnoAccessApplicationDataServiceException;

    /**
     * Returns the userdata with the specified id.
     */
    UserData getUserData (String userdataId) throws AnoAccessApplicationDataServiceException;

    /**
     * Imports userdata into this service.
     */
    UserData importUserData(UserData newUserData) throws AnoAccessApplicationDataServiceException;
    
    /**
     * Imports a list of userdatas into this service.
     */
    List<UserData> importUserDatas(List<UserData> newUserDatas) throws AnoAccessApplicationDataServiceException;
    
    /**
     * Creates a new userdata in this service.
     */
    UserData createUserData(UserData newUserData) throws AnoAccessApplicationDataServiceException;
    /**
     * Creates a list of userdatas in this service.
     */
    List<UserData> createUserDatas(List<UserData> newUserDatas) throws AnoAccessApplicationDataServiceException;
    
    
    /**
     * Updates an userdata in this service.
     */
    UserData updateUserData(UserData newUserData) throws AnoAccessApplicationDataServiceException;
    /**
     * Updates a list of userdatas in this service.
     */
    List<UserData> updateUserDatas(List<UserData> newUserDatas) throws AnoAccessApplicationDataServiceException;    

    /**
     * Returns a list of userdatas with the specified property equals to the supplied value.
     */
	List<UserData> getUserDatasByProperty(String propertyName, Object value) throws AnoAccessApplicationDataServiceException;
	/**
	 * Returns a sorted list of userdatas with the specified property equals to the supplied value.
	 */
	List<UserData> getUserDatasByProperty(String propertyName, Object value, SortType sort) throws AnoAccessApplicationDataServiceException;
	/**
	 * Executes a query on userdatas and returns it's results. 
	 */
	QueryResult executeQueryOnUserDatas(DocumentQuery byExample) throws AnoAccessApplicationDataServiceException;


    /**
     * Returns a list of userdatas with the supplied properties.
     * @param qp
     */
	List<UserData> getUserDatasByProperty(QueryProperty... qp) throws AnoAccessApplicationDataServiceException;
	/**
	 * Returns a sorted list of userdatas with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<UserData> getUserDatasByProperty(SortType sort, QueryProperty... qp) throws AnoAccessApplicationDataServiceException;
	/**
	 * Returns number of userdatas;
	 */
	int getUserDatasCount() throws AnoAccessApplicationDataServiceException;

	
	/**
	 * Returns a part of a list of userdatas.  
	 */
	List<UserData> getUserDatas(Segment s) throws AnoAccessApplicationDataServiceException;
	
	/**
	 * Returns a part of a list of userdatas by supplied properties.  
	 */
	List<UserData> getUserDatasByProperty(Segment s, QueryProperty... properties) throws AnoAccessApplicationDataServiceException;
	
	/**
	 * Returns a part of a list of userdatas by supplied properties.  
	 */
	List<UserData> getUserDatasByProperty(Segment s, SortType sort, QueryProperty... properties)  throws AnoAccessApplicationDataServiceException;
    
	/**
	 * Exports a list of userdatas to XML.
	 */
	XMLNode exportUserDatasToXML(List<UserData> userdatas) throws AnoAccessApplicationDataServiceException;
    
    /**
     * Fetching user data from server and parse it into json array
     * @param userName
     * @param _entityKeys
     * @param result
     */
    void fetchUserData(String userName, Set<String> _entityKeys, JSONArray result) throws AnoAccessApplicationDataServiceException;
    
    /**
     * Exports a document type field names and their type
     * @param d
     * @param result
     */
    void executeParsingForDocument(final DocumentName d, JSONObject result) throws AnoAccessApplicationDataServiceException;

    /**
     * Execute search query on all objects in service
     * @param query
     * @return
     * @throws AnoAccessApplicationDataServiceException
     */
    QueryResult executeQueryOnAllObjects(DocumentQuery query) throws AnoAccessApplicationDataServiceException;

    /**
     * Exports content of service to xml
     * @return
     * @throws AnoAccessApplicationDataServiceException
     */
    XMLNode exportToXML() throws AnoAccessApplicationDataServiceException;
}
