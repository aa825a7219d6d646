package net.landeza.anosite.gen.asgenericaction.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * ASGenericActionService interface. 
 *
 */
public interface IASGenericActionService extends ASGService{

	/**
	 * Returns all GenericActionDef objects in the service.
	 */
	List<GenericActionDef> getGenericActionDefs() throws ASGenericActionServiceException;
	/**
	 * For GenericActionDefDocument elements, a sort method outside GenericActionDefSortType makes
	 * compareTo throw a RuntimeException.
	 */
	List<GenericActionDef> getGenericActionDefs(SortType sortType) throws ASGenericActionServiceException;
	
	/**
	 * Deletes GenericActionDef with given id, does nothing if no GenericActionDef with this id exists.
	 *
	 * @param id id
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	void deleteGenericActionDef(String id) throws ASGenericActionServiceException;
	
	/**
	 * Deletes the supplied GenericActionDef object. Does nothing if genericActionDef is null.
	 *
	 * @param genericActionDef genericActionDef
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	void deleteGenericActionDef(GenericActionDef genericActionDef) throws ASGenericActionServiceException;
	
	/**
	 * Deletes the given genericactiondef entries. Does nothing if one of this objects not actually exists in the system.
	 *
	 * @param genericActionDefs list of genericActionDefs to delete
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	void deleteGenericActionDefs(List<GenericActionDef> genericActionDefs) throws ASGenericActionServiceException;
	
	/**
	 * Returns the GenericActionDef with given id.	 
	 *
	 * @param id GenericActionDef id
	 * @return GenericActionDef
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	GenericActionDef getGenericActionDef(String id) throws ASGenericActionServiceException;
	
	/**
	 * Imports given GenericActionDef object into service.
	 *
	 * @param genericActionDef genericActionDef
	 * @return GenericActionDef
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	GenericActionDef importGenericActionDef(GenericActionDef genericActionDef) throws ASGenericActionServiceException;	
	
	/**
	 * List form of importGenericActionDef.
	 */
	List<GenericActionDef> importGenericActionDefs(List<GenericActionDef> genericActionDefs) throws ASGenericActionServiceException;
	
	/**
	 * Creates a new GenericActionDef object with same attribute values like template object. Template object will be not modified or added to service,
	 * instead a new independent copy of this object will be created, with different id.
	 *
	 * @param genericActionDef genericActionDef
	 * @return GenericActionDef
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	GenericActionDef createGenericActionDef(GenericActionDef genericActionDef) throws ASGenericActionServiceException;
    /**
     * List form of createGenericActionDef. As with the single call, each template stays untouched
     * and a new copy with its own id is created.
     */
    List<GenericActionDef> createGenericActionDefs(List<GenericActionDef> genericActionDefs) throws ASGenericActionServiceException;	
	
	/**
	 * Updates given GenericActionDef object. The object inside the service will be replaced with the given one.
	 *
	 * @param genericActionDef genericActionDef 
	 * @return GenericActionDef
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	GenericActionDef updateGenericActionDef(GenericActionDef genericActionDef) throws ASGenericActionServiceException;
	/**
	 * List form of updateGenericActionDef. Each object replaces the stored one with the same id.
	 */
	List<GenericActionDef> updateGenericActionDefs(List<GenericActionDef> genericActionDefs) throws ASGenericActionServiceException;

	/**
	 * Returns all GenericActionDef object, having given property set to given value.	 
	 *
	 * @param propertyName property name
	 * @param expectedValue expected property value
	 * @return List
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
    List<GenericActionDef> getGenericActionDefsByProperty(String propertyName, Object expectedValue) throws ASGenericActionServiceException;

	/**
	 * Returns all GenericActionDef object, having given property set to given value.	 
	 *
	 * @param propertyName property name
	 * @param expectedValue expected property value
	 * @param order order
	 * @return List
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
    List<GenericActionDef> getGenericActionDefsByProperty(String propertyName, Object expectedValue, SortType order) throws ASGenericActionServiceException;

	/**
	 * Executes query on GenericActionDef objects.
	 *
	 * @param query query
	 * @return QueryResult
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	QueryResult executeQueryOnGenericActionDefs(DocumentQuery query) throws ASGenericActionServiceException;

	/**
	 * Returns all GenericActionDef object, having given properties set to given values.	 
	 *
	 * @param propertyList query properties
	 * @return List
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
    List<GenericActionDef> getGenericActionDefsByProperty(QueryProperty ... propertyList) throws ASGenericActionServiceException;

	/**
	 * Returns all GenericActionDef object, having given properties set to given values.	 
	 *
	 * @param order order
	 * @param propertyList query properties
	 * @return List
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
    List<GenericActionDef> getGenericActionDefsByProperty(SortType order, QueryProperty... propertyList) throws ASGenericActionServiceException;

	/**
	 * Returns the count of GenericActionDef objects in service.
	 *
	 * @return int
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	int getGenericActionDefsCount() throws ASGenericActionServiceException;

	/**
	 * Returns the GenericActionDef objects in service within the given limits.	 
	 *
	 * @param segment segment
	 * @return List
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
    List<GenericActionDef> getGenericActionDefs(Segment segment) throws ASGenericActionServiceException;

	/**
	 * Returns all GenericActionDef object, having given properties set to given values within the given limits.	 
	 *
	 * @param segment segment
	 * @param propList property list
	 * @return List
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
    List<GenericActionDef> getGenericActionDefsByProperty(Segment segment, QueryProperty... propList) throws ASGenericActionServiceException;

	/**
	 * Returns all GenericActionDef object, having given properties set to given values within the given limits.	 
	 *
	 * @param segment segment
	 * @param order order
	 * @param propList property list
	 * @return List
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
    List<GenericActionDef> getGenericActionDefsByProperty(Segment segment, SortType order, QueryProperty... propList) throws ASGenericActionServiceException;

	/**
	 * Converts currently existing (as with getGenericActionDefs() filled) objects into xml representation.
	 *
	 * @param objects List
	 * @return XMLNode
	 * @throws ASGenericActionServiceException ASGenericActionServiceException
	 */
	XMLNode exportGenericActionDefsToXML(List<GenericActionDef> objects) throws ASGenericActionServiceException;

	/**
	 * Returns nothing. Results reach the caller only through the JSONArray passed in, so the
	 * caller must supply a non-null array.
	 */
	void fetchGenericActionDef(String genericActionDefId, Set<String> attributeName,JSONArray array) throws ASGenericActionServiceException;
	/**
	 * Returns nothing. Failures are reported through ASGenericActionServiceException.
	 */
	void executeParsingForDocument(DocumentName documentName, JSONObject theRequest) throws ASGenericActionServiceException;



	
	QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASGenericActionServiceException;
	
	/**
	 * Takes no list, unlike exportGenericActionDefsToXML, so the caller cannot choose which
	 * objects are exported.
	 */
	@Override
    XMLNode exportToXML() throws ASGenericActionServiceException;
}
