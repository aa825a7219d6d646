package net.landeza.anosite.gen.ascustomaction.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDef;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * Service interface for ActionMappingDef and CustomActionDef objects.
 */
public interface IASCustomActionService extends ASGService{
	/**
	 * Returns a list of all ActionMappingDef objects stored in this service.
	 * 
	 * @return list of all ActionMappingDef objects stored in this service
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefs() throws ASCustomActionServiceException;
	
	/**
	 * Returns a list of all ActionMappingDef objects stored in this service, sorted
	 * by the given sortType.
	 * 
	 * @return list of ActionMappingDef objects stored in this service
	 * @param sortType Sort type
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefs(SortType sortType) throws ASCustomActionServiceException;
	
	/**
	 * Deletes a given ActionMappingDef.
	 * 
	 * @param id
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void deleteActionMappingDef(String id) throws ASCustomActionServiceException;
	
	/**
	 * Deletes a given ActionMappingDef.
	 * 
	 * @param actionmappingdef
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void deleteActionMappingDef(ActionMappingDef actionmappingdef) throws ASCustomActionServiceException;
	
	/**
	 * Deletes a list of ActionMappingDef objects.
	 *
	 * @param list
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void deleteActionMappingDefs(List<ActionMappingDef> list) throws ASCustomActionServiceException;
	
	/**
	 * Returns the ActionMappingDef with the given id.
	 * 
	 * @param id
	 * @return ActionMappingDef with id
	 * @throws ASCustomActionServiceException in case of an error
	 */
	ActionMappingDef getActionMappingDef(String id) throws ASCustomActionServiceException; 
	
	/**
	 * Imports the ActionMappingDef.
	 *
	 * @param actionmappingdef
	 * @throws ASCustomActionServiceException in case of an error
	 */
	ActionMappingDef importActionMappingDef(ActionMappingDef actionmappingdef) throws ASCustomActionServiceException;
	
	/**
	 * Imports a list of ActionMappingDef objects.
	 *
	 * @param list
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> importActionMappingDefs(List<ActionMappingDef> list) throws ASCustomActionServiceException;
	
	/**
	 * Creates ActionMappingDef object.
	 * 
	 * @param actionmappingdef
	 * @throws ASCustomActionServiceException in case of an error
	 */
	ActionMappingDef createActionMappingDef(ActionMappingDef actionmappingdef) throws ASCustomActionServiceException;
	
	/**
	 * Creates a list of ActionMappingDef objects
	 *
	 * @param list
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> createActionMappingDefs(List<ActionMappingDef> list) throws ASCustomActionServiceException;
	
	/**
	 * Updated ActionMappingDef object.
	 * 
	 * @param actionmappingdef
	 * @throws ASCustomActionServiceException in case of an error
	 */
	ActionMappingDef updateActionMappingDef(ActionMappingDef actionmappingdef) throws ASCustomActionServiceException; 


	/**
	 * Updates a list of ActionMappingDef objects.
	 *
	 * @param list
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> updateActionMappingDefs(List<ActionMappingDef> list) throws ASCustomActionServiceException;

	/**
	 * Returns a list of ActionMappingDef objects in which the given property has the given value.
	 * 
	 * @param propertyName name of the property
	 * @param value the value of the property
	 * @return list of ActionMappingDef objects in which the given property has the given value.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefsByProperty(String propertyName, Object value) throws ASCustomActionServiceException;
	
	/**
	 * Returns a list of ActionMappingDef objects in which the given property has the given value sorted by sortType.
	 *
	 * @param propertyName
	 * @param value
	 * @param sortType
	 * @return list of ActionMappingDef objects in which the given property has the given value sorted by sortType.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefsByProperty(String propertyName, Object value, SortType sortType) throws ASCustomActionServiceException;
	
	/**
	 * Executes a query on ActionMappingDef objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASCustomActionServiceException in case of an error
	 */
	QueryResult executeQueryOnActionMappingDefs(DocumentQuery query) throws ASCustomActionServiceException;

	/**
	 * Returns a list of ActionMappingDef objects in which the given properties have defined values.
	 *
	 * @param property
	 * @return list of ActionMappingDef objects in which the given properties have defined values.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefsByProperty(QueryProperty... property) throws ASCustomActionServiceException;

	/**
	 * Returns a list of ActionMappingDef objects in which the given properties have defined values sorted by sortType.
	 *
	 * @param sortType
	 * @param property
	 * @return list of ActionMappingDef objects in which the given properties have defined values sorted by sortType.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefsByProperty(SortType sortType, QueryProperty... property) throws ASCustomActionServiceException;

	/**
	 * Returns the count of ActionMappingDef objects available in this service.
	 * 
	 * @return the count of ActionMappingDef objects available in this service.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	int getActionMappingDefsCount() throws ASCustomActionServiceException;

	/**
	 * Returns a list of ActionMappingDef objects in the range segment.
	 * 
	 * @param aSegment
	 * @return list of ActionMappingDef objects in the range segment.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefs(Segment aSegment) throws ASCustomActionServiceException;

	/**
	 * Returns a list of ActionMappingDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aProperty
	 * @return list of ActionMappingDef objects in the range segment with the given property.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefsByProperty(Segment aSegment, QueryProperty... aProperty) throws ASCustomActionServiceException;

	/**
	 * Returns a list of ActionMappingDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aSortType
	 * @param aProperty
	 * @return list of ActionMappingDef objects in the range segment with the given property.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<ActionMappingDef> getActionMappingDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASCustomActionServiceException;

	/**
	 * Exports list of ActionMappingDef objects to XML format.
	 * 
	 * @param listActionMappingDefs
	 * @return XMLNode
	 * @throws ASCustomActionServiceException in case of an error
	 */
	XMLNode exportActionMappingDefsToXML(List<ActionMappingDef> listActionMappingDefs) throws ASCustomActionServiceException;

	/**
	 * Fetches ActionMappingDef object.
	 * 
	 * @param id
	 * @param addedDocuments
	 * @param data
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void fetchActionMappingDef(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomActionServiceException; 
	
	/**
	 * Returns a list of all CustomActionDef objects stored in this service.
	 * 
	 * @return list of all CustomActionDef objects stored in this service
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefs() throws ASCustomActionServiceException;
	
	/**
	 * Returns a list of all CustomActionDef objects stored in this service, sorted
	 * by the given sortType.
	 * 
	 * @return list of CustomActionDef objects stored in this service
	 * @param sortType Sort type
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefs(SortType sortType) throws ASCustomActionServiceException;
	
	/**
	 * Deletes a given CustomActionDef.
	 * 
	 * @param id
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void deleteCustomActionDef(String id) throws ASCustomActionServiceException;
	
	/**
	 * Deletes a given CustomActionDef.
	 * 
	 * @param customactiondef
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void deleteCustomActionDef(CustomActionDef customactiondef) throws ASCustomActionServiceException;
	
	/**
	 * Deletes a list of CustomActionDef objects.
	 *
	 * @param list
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void deleteCustomActionDefs(List<CustomActionDef> list) throws ASCustomActionServiceException;
	
	/**
	 * Returns the CustomActionDef with the given id.
	 * 
	 * @param id
	 * @return CustomActionDef with id
	 * @throws ASCustomActionServiceException in case of an error
	 */
	CustomActionDef getCustomActionDef(String id) throws ASCustomActionServiceException; 
	
	/**
	 * Imports the CustomActionDef.
	 *
	 * @param customactiondef
	 * @throws ASCustomActionServiceException in case of an error
	 */
	CustomActionDef importCustomActionDef(CustomActionDef customactiondef) throws ASCustomActionServiceException;
	
	/**
	 * Imports a list of CustomActionDef objects.
	 *
	 * @param list
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> importCustomActionDefs(List<CustomActionDef> list) throws ASCustomActionServiceException;
	
	/**
	 * Creates CustomActionDef object.
	 * 
	 * @param customactiondef
	 * @throws ASCustomActionServiceException in case of an error
	 */
	CustomActionDef createCustomActionDef(CustomActionDef customactiondef) throws ASCustomActionServiceException;
	
	/**
	 * Creates a list of CustomActionDef objects
	 *
	 * @param list
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> createCustomActionDefs(List<CustomActionDef> list) throws ASCustomActionServiceException;
	
	/**
	 * Updated CustomActionDef object.
	 * 
	 * @param customactiondef
	 * @throws ASCustomActionServiceException in case of an error
	 */
	CustomActionDef updateCustomActionDef(CustomActionDef customactiondef) throws ASCustomActionServiceException; 


	/**
	 * Updates a list of CustomActionDef objects.
	 *
	 * @param list
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> updateCustomActionDefs(List<CustomActionDef> list) throws ASCustomActionServiceException;

	/**
	 * Returns a list of CustomActionDef objects in which the given property has the given value.
	 * 
	 * @param propertyName name of the property
	 * @param value the value of the property
	 * @return list of CustomActionDef objects in which the given property has the given value.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefsByProperty(String propertyName, Object value) throws ASCustomActionServiceException;
	
	/**
	 * Returns a list of CustomActionDef objects in which the given property has the given value sorted by sortType.
	 *
	 * @param propertyName
	 * @param value
	 * @param sortType
	 * @return list of CustomActionDef objects in which the given property has the given value sorted by sortType.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefsByProperty(String propertyName, Object value, SortType sortType) throws ASCustomActionServiceException;
	
	/**
	 * Executes a query on CustomActionDef objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASCustomActionServiceException in case of an error
	 */
	QueryResult executeQueryOnCustomActionDefs(DocumentQuery query) throws ASCustomActionServiceException;

	/**
	 * Returns a list of CustomActionDef objects in which the given properties have defined values.
	 *
	 * @param property
	 * @return list of CustomActionDef objects in which the given properties have defined values.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefsByProperty(QueryProperty... property) throws ASCustomActionServiceException;

	/**
	 * Returns a list of CustomActionDef objects in which the given properties have defined values sorted by sortType.
	 *
	 * @param sortType
	 * @param property
	 * @return list of CustomActionDef objects in which the given properties have defined values sorted by sortType.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefsByProperty(SortType sortType, QueryProperty... property) throws ASCustomActionServiceException;

	/**
	 * Returns the count of CustomActionDef objects available in this service.
	 * 
	 * @return the count of CustomActionDef objects available in this service.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	int getCustomActionDefsCount() throws ASCustomActionServiceException;

	/**
	 * Returns a list of CustomActionDef objects in the range segment.
	 * 
	 * @param aSegment
	 * @return list of CustomActionDef objects in the range segment.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefs(Segment aSegment) throws ASCustomActionServiceException;

	/**
	 * Returns a list of CustomActionDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aProperty
	 * @return list of CustomActionDef objects in the range segment with the given property.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefsByProperty(Segment aSegment, QueryProperty... aProperty) throws ASCustomActionServiceException;

	/**
	 * Returns a list of CustomActionDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aSortType
	 * @param aProperty
	 * @return list of CustomActionDef objects in the range segment with the given property.
	 * @throws ASCustomActionServiceException in case of an error
	 */
	List<CustomActionDef> getCustomActionDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASCustomActionServiceException;

	/**
	 * Exports list of CustomActionDef objects to XML format.
	 * 
	 * @param listCustomActionDefs
	 * @return XMLNode
	 * @throws ASCustomActionServiceException in case of an error
	 */
	XMLNode exportCustomActionDefsToXML(List<CustomActionDef> listCustomActionDefs) throws ASCustomActionServiceException;

	/**
	 * Fetches CustomActionDef object.
	 * 
	 * @param id
	 * @param addedDocuments
	 * @param data
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void fetchCustomActionDef(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomActionServiceException; 
	
	/**
	 * Executes parsing for document.
	 *
	 * @param documentName
	 * @param data
	 * @throws ASCustomActionServiceException in case of an error
	 */
	void executeParsingForDocument(final DocumentName documentName, final JSONObject data) throws ASCustomActionServiceException;

	/**
	 * Executes a query on all AS objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASCustomActionServiceException in case of an error
	 */
	QueryResult executeQueryOnAllObjects(final DocumentQuery query) throws ASCustomActionServiceException;
	
	/**
	 * Exports ActionMappingDef and CustomActionDef objects to XML format.
	 * 
	 * @return XMLNode
	 * @throws ASCustomActionServiceException in case of an error
	 */
	XMLNode exportToXML() throws ASCustomActionServiceException;
	
}
