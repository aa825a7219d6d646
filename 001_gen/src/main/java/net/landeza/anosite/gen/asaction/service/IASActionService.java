package net.landeza.anosite.gen.asaction.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asaction.data.ActionDef;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * Service interface for ActionDef objects.
 */
public interface IASActionService extends ASGService{
	/**
	 * Returns a list of all ActionDef objects stored in this service.
	 * 
	 * @return list of all ActionDef objects stored in this service
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefs() throws ASActionServiceException;
	
	/**
	 * Returns a list of all ActionDef objects stored in this service, sorted
	 * by the given sortType.
	 * 
	 * @return list of ActionDef objects stored in this service
	 * @param sortType Sort type
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefs(SortType sortType) throws ASActionServiceException;
	
	/**
	 * Deletes a given ActionDef.
	 * 
	 * @param id
	 * @throws ASActionServiceException in case of an error
	 */
	void deleteActionDef(String id) throws ASActionServiceException;
	
	/**
	 * Deletes a given ActionDef.
	 * 
	 * @param actiondef
	 * @throws ASActionServiceException in case of an error
	 */
	void deleteActionDef(ActionDef actiondef) throws ASActionServiceException;
	
	/**
	 * Deletes a list of ActionDef objects.
	 *
	 * @param list
	 * @throws ASActionServiceException in case of an error
	 */
	void deleteActionDefs(List<ActionDef> list) throws ASActionServiceException;
	
	/**
	 * Returns the ActionDef with the given id.
	 * 
	 * @param id
	 * @return ActionDef with id
	 * @throws ASActionServiceException in case of an error
	 */
	ActionDef getActionDef(String id) throws ASActionServiceException; 
	
	/**
	 * Imports the ActionDef.
	 *
	 * @param actiondef
	 * @throws ASActionServiceException in case of an error
	 */
	ActionDef importActionDef(ActionDef actiondef) throws ASActionServiceException;
	
	/**
	 * Imports a list of ActionDef objects.
	 *
	 * @param list
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> importActionDefs(List<ActionDef> list) throws ASActionServiceException;
	
	/**
	 * Creates ActionDef object.
	 * 
	 * @param actiondef
	 * @throws ASActionServiceException in case of an error
	 */
	ActionDef createActionDef(ActionDef actiondef) throws ASActionServiceException;
	
	/**
	 * Creates a list of ActionDef objects
	 *
	 * @param list
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> createActionDefs(List<ActionDef> list) throws ASActionServiceException;
	
	/**
	 * Updated ActionDef object.
	 * 
	 * @param actiondef
	 * @throws ASActionServiceException in case of an error
	 */
	ActionDef updateActionDef(ActionDef actiondef) throws ASActionServiceException; 


	/**
	 * Updates a list of ActionDef objects.
	 *
	 * @param list
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> updateActionDefs(List<ActionDef> list) throws ASActionServiceException;

	/**
	 * Returns a list of ActionDef objects in which the given property has the given value.
	 * 
	 * @param propertyName name of the property
	 * @param value the value of the property
	 * @return list of ActionDef objects in which the given property has the given value.
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefsByProperty(String propertyName, Object value) throws ASActionServiceException;
	
	/**
	 * Returns a list of ActionDef objects in which the given property has the given value sorted by sortType.
	 *
	 * @param propertyName
	 * @param value
	 * @param sortType
	 * @return list of ActionDef objects in which the given property has the given value sorted by sortType.
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefsByProperty(String propertyName, Object value, SortType sortType) throws ASActionServiceException;
	
	/**
	 * Executes a query on ActionDef objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASActionServiceException in case of an error
	 */
	QueryResult executeQueryOnActionDefs(DocumentQuery query) throws ASActionServiceException;

	/**
	 * Returns a list of ActionDef objects in which the given properties have defined values.
	 *
	 * @param property
	 * @return list of ActionDef objects in which the given properties have defined values.
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefsByProperty(QueryProperty... property) throws ASActionServiceException;

	/**
	 * Returns a list of ActionDef objects in which the given properties have defined values sorted by sortType.
	 *
	 * @param sortType
	 * @param property
	 * @return list of ActionDef objects in which the given properties have defined values sorted by sortType.
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefsByProperty(SortType sortType, QueryProperty... property) throws ASActionServiceException;

	/**
	 * Returns the count of ActionDef objects available in this service.
	 * 
	 * @return the count of ActionDef objects available in this service.
	 * @throws ASActionServiceException in case of an error
	 */
	int getActionDefsCount() throws ASActionServiceException;

	/**
	 * Returns a list of ActionDef objects in the range segment.
	 * 
	 * @param aSegment
	 * @return list of ActionDef objects in the range segment.
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefs(Segment aSegment) throws ASActionServiceException;

	/**
	 * Returns a list of ActionDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aProperty
	 * @return list of ActionDef objects in the range segment with the given property.
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefsByProperty(Segment aSegment, QueryProperty... aProperty) throws ASActionServiceException;

	/**
	 * Returns a list of ActionDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aSortType
	 * @param aProperty
	 * @return list of ActionDef objects in the range segment with the given property.
	 * @throws ASActionServiceException in case of an error
	 */
	List<ActionDef> getActionDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASActionServiceException;

	/**
	 * Exports list of ActionDef objects to XML format.
	 * 
	 * @param listActionDefs
	 * @return XMLNode
	 * @throws ASActionServiceException in case of an error
	 */
	XMLNode exportActionDefsToXML(List<ActionDef> listActionDefs) throws ASActionServiceException;

	/**
	 * Fetches ActionDef object.
	 * 
	 * @param id
	 * @param addedDocuments
	 * @param data
	 * @throws ASActionServiceException in case of an error
	 */
	void fetchActionDef(String id, Set<String> addedDocuments, JSONArray data) throws ASActionServiceException; 
	
	/**
	 * Executes parsing for document.
	 *
	 * @param documentName
	 * @param data
	 * @throws ASActionServiceException in case of an error
	 */
	void executeParsingForDocument(final DocumentName documentName, final JSONObject data) throws ASActionServiceException;

	/**
	 * Executes a query on all AS objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASActionServiceException in case of an error
	 */
	QueryResult executeQueryOnAllObjects(final DocumentQuery query) throws ASActionServiceException;
	
	/**
	 * Exports ActionDef object to XML format.
	 * 
	 * @return XMLNode
	 * @throws ASActionServiceException in case of an error
	 */
	XMLNode exportToXML() throws ASActionServiceException;
	
}
