package net.landeza.anosite.gen.asfederateddata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asfederateddata.data.BoxType;
import net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef;
import net.landeza.anosite.gen.asfederateddata.data.GuardDef;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * Service interface for BoxType, BoxHandlerDef and GuardDef objects.
 */
public interface IASFederatedDataService extends ASGService{
	/**
	 * Returns a list of all BoxType objects stored in this service.
	 * 
	 * @return list of all BoxType objects stored in this service
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypes() throws ASFederatedDataServiceException;
	
	/**
	 * Returns a list of all BoxType objects stored in this service, sorted
	 * by the given sortType.
	 * 
	 * @return list of BoxType objects stored in this service
	 * @param sortType Sort type
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypes(SortType sortType) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a given BoxType.
	 * 
	 * @param id
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteBoxType(String id) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a given BoxType.
	 * 
	 * @param boxtype
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteBoxType(BoxType boxtype) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a list of BoxType objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteBoxTypes(List<BoxType> list) throws ASFederatedDataServiceException;
	
	/**
	 * Returns the BoxType with the given id.
	 * 
	 * @param id
	 * @return BoxType with id
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	BoxType getBoxType(String id) throws ASFederatedDataServiceException; 
	
	/**
	 * Imports the BoxType.
	 *
	 * @param boxtype
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	BoxType importBoxType(BoxType boxtype) throws ASFederatedDataServiceException;
	
	/**
	 * Imports a list of BoxType objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> importBoxTypes(List<BoxType> list) throws ASFederatedDataServiceException;
	
	/**
	 * Creates BoxType object.
	 * 
	 * @param boxtype
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	BoxType createBoxType(BoxType boxtype) throws ASFederatedDataServiceException;
	
	/**
	 * Creates a list of BoxType objects
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> createBoxTypes(List<BoxType> list) throws ASFederatedDataServiceException;
	
	/**
	 * Updated BoxType object.
	 * 
	 * @param boxtype
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	BoxType updateBoxType(BoxType boxtype) throws ASFederatedDataServiceException; 


	/**
	 * Updates a list of BoxType objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> updateBoxTypes(List<BoxType> list) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxType objects in which the given property has the given value.
	 * 
	 * @param propertyName name of the property
	 * @param value the value of the property
	 * @return list of BoxType objects in which the given property has the given value.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypesByProperty(String propertyName, Object value) throws ASFederatedDataServiceException;
	
	/**
	 * Returns a list of BoxType objects in which the given property has the given value sorted by sortType.
	 *
	 * @param propertyName
	 * @param value
	 * @param sortType
	 * @return list of BoxType objects in which the given property has the given value sorted by sortType.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypesByProperty(String propertyName, Object value, SortType sortType) throws ASFederatedDataServiceException;
	
	/**
	 * Executes a query on BoxType objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	QueryResult executeQueryOnBoxTypes(DocumentQuery query) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxType objects in which the given properties have defined values.
	 *
	 * @param property
	 * @return list of BoxType objects in which the given properties have defined values.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypesByProperty(QueryProperty... property) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxType objects in which the given properties have defined values sorted by sortType.
	 *
	 * @param sortType
	 * @param property
	 * @return list of BoxType objects in which the given properties have defined values sorted by sortType.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypesByProperty(SortType sortType, QueryProperty... property) throws ASFederatedDataServiceException;

	/**
	 * Returns the count of BoxType objects available in this service.
	 * 
	 * @return the count of BoxType objects available in this service.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	int getBoxTypesCount() throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxType objects in the range segment.
	 * 
	 * @param aSegment
	 * @return list of BoxType objects in the range segment.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypes(Segment aSegment) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxType objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aProperty
	 * @return list of BoxType objects in the range segment with the given property.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypesByProperty(Segment aSegment, QueryProperty... aProperty) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxType objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aSortType
	 * @param aProperty
	 * @return list of BoxType objects in the range segment with the given property.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxType> getBoxTypesByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASFederatedDataServiceException;

	/**
	 * Exports list of BoxType objects to XML format.
	 * 
	 * @param listBoxTypes
	 * @return XMLNode
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	XMLNode exportBoxTypesToXML(List<BoxType> listBoxTypes) throws ASFederatedDataServiceException;

	/**
	 * Fetches BoxType object.
	 * 
	 * @param id
	 * @param addedDocuments
	 * @param data
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void fetchBoxType(String id, Set<String> addedDocuments, JSONArray data) throws ASFederatedDataServiceException; 
	
	/**
	 * Returns a list of all BoxHandlerDef objects stored in this service.
	 * 
	 * @return list of all BoxHandlerDef objects stored in this service
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefs() throws ASFederatedDataServiceException;
	
	/**
	 * Returns a list of all BoxHandlerDef objects stored in this service, sorted
	 * by the given sortType.
	 * 
	 * @return list of BoxHandlerDef objects stored in this service
	 * @param sortType Sort type
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefs(SortType sortType) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a given BoxHandlerDef.
	 * 
	 * @param id
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteBoxHandlerDef(String id) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a given BoxHandlerDef.
	 * 
	 * @param boxhandlerdef
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteBoxHandlerDef(BoxHandlerDef boxhandlerdef) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a list of BoxHandlerDef objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteBoxHandlerDefs(List<BoxHandlerDef> list) throws ASFederatedDataServiceException;
	
	/**
	 * Returns the BoxHandlerDef with the given id.
	 * 
	 * @param id
	 * @return BoxHandlerDef with id
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	BoxHandlerDef getBoxHandlerDef(String id) throws ASFederatedDataServiceException; 
	
	/**
	 * Imports the BoxHandlerDef.
	 *
	 * @param boxhandlerdef
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	BoxHandlerDef importBoxHandlerDef(BoxHandlerDef boxhandlerdef) throws ASFederatedDataServiceException;
	
	/**
	 * Imports a list of BoxHandlerDef objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> importBoxHandlerDefs(List<BoxHandlerDef> list) throws ASFederatedDataServiceException;
	
	/**
	 * Creates BoxHandlerDef object.
	 * 
	 * @param boxhandlerdef
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	BoxHandlerDef createBoxHandlerDef(BoxHandlerDef boxhandlerdef) throws ASFederatedDataServiceException;
	
	/**
	 * Creates a list of BoxHandlerDef objects
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> createBoxHandlerDefs(List<BoxHandlerDef> list) throws ASFederatedDataServiceException;
	
	/**
	 * Updated BoxHandlerDef object.
	 * 
	 * @param boxhandlerdef
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	BoxHandlerDef updateBoxHandlerDef(BoxHandlerDef boxhandlerdef) throws ASFederatedDataServiceException; 


	/**
	 * Updates a list of BoxHandlerDef objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> updateBoxHandlerDefs(List<BoxHandlerDef> list) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxHandlerDef objects in which the given property has the given value.
	 * 
	 * @param propertyName name of the property
	 * @param value the value of the property
	 * @return list of BoxHandlerDef objects in which the given property has the given value.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefsByProperty(String propertyName, Object value) throws ASFederatedDataServiceException;
	
	/**
	 * Returns a list of BoxHandlerDef objects in which the given property has the given value sorted by sortType.
	 *
	 * @param propertyName
	 * @param value
	 * @param sortType
	 * @return list of BoxHandlerDef objects in which the given property has the given value sorted by sortType.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefsByProperty(String propertyName, Object value, SortType sortType) throws ASFederatedDataServiceException;
	
	/**
	 * Executes a query on BoxHandlerDef objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	QueryResult executeQueryOnBoxHandlerDefs(DocumentQuery query) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxHandlerDef objects in which the given properties have defined values.
	 *
	 * @param property
	 * @return list of BoxHandlerDef objects in which the given properties have defined values.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefsByProperty(QueryProperty... property) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxHandlerDef objects in which the given properties have defined values sorted by sortType.
	 *
	 * @param sortType
	 * @param property
	 * @return list of BoxHandlerDef objects in which the given properties have defined values sorted by sortType.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefsByProperty(SortType sortType, QueryProperty... property) throws ASFederatedDataServiceException;

	/**
	 * Returns the count of BoxHandlerDef objects available in this service.
	 * 
	 * @return the count of BoxHandlerDef objects available in this service.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	int getBoxHandlerDefsCount() throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxHandlerDef objects in the range segment.
	 * 
	 * @param aSegment
	 * @return list of BoxHandlerDef objects in the range segment.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefs(Segment aSegment) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxHandlerDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aProperty
	 * @return list of BoxHandlerDef objects in the range segment with the given property.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefsByProperty(Segment aSegment, QueryProperty... aProperty) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of BoxHandlerDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aSortType
	 * @param aProperty
	 * @return list of BoxHandlerDef objects in the range segment with the given property.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<BoxHandlerDef> getBoxHandlerDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASFederatedDataServiceException;

	/**
	 * Exports list of BoxHandlerDef objects to XML format.
	 * 
	 * @param listBoxHandlerDefs
	 * @return XMLNode
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	XMLNode exportBoxHandlerDefsToXML(List<BoxHandlerDef> listBoxHandlerDefs) throws ASFederatedDataServiceException;

	/**
	 * Fetches BoxHandlerDef object.
	 * 
	 * @param id
	 * @param addedDocuments
	 * @param data
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void fetchBoxHandlerDef(String id, Set<String> addedDocuments, JSONArray data) throws ASFederatedDataServiceException; 
	
	/**
	 * Returns a list of all GuardDef objects stored in this service.
	 * 
	 * @return list of all GuardDef objects stored in this service
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefs() throws ASFederatedDataServiceException;
	
	/**
	 * Returns a list of all GuardDef objects stored in this service, sorted
	 * by the given sortType.
	 * 
	 * @return list of GuardDef objects stored in this service
	 * @param sortType Sort type
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefs(SortType sortType) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a given GuardDef.
	 * 
	 * @param id
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteGuardDef(String id) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a given GuardDef.
	 * 
	 * @param guarddef
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteGuardDef(GuardDef guarddef) throws ASFederatedDataServiceException;
	
	/**
	 * Deletes a list of GuardDef objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void deleteGuardDefs(List<GuardDef> list) throws ASFederatedDataServiceException;
	
	/**
	 * Returns the GuardDef with the given id.
	 * 
	 * @param id
	 * @return GuardDef with id
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	GuardDef getGuardDef(String id) throws ASFederatedDataServiceException; 
	
	/**
	 * Imports the GuardDef.
	 *
	 * @param guarddef
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	GuardDef importGuardDef(GuardDef guarddef) throws ASFederatedDataServiceException;
	
	/**
	 * Imports a list of GuardDef objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> importGuardDefs(List<GuardDef> list) throws ASFederatedDataServiceException;
	
	/**
	 * Creates GuardDef object.
	 * 
	 * @param guarddef
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	GuardDef createGuardDef(GuardDef guarddef) throws ASFederatedDataServiceException;
	
	/**
	 * Creates a list of GuardDef objects
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> createGuardDefs(List<GuardDef> list) throws ASFederatedDataServiceException;
	
	/**
	 * Updated GuardDef object.
	 * 
	 * @param guarddef
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	GuardDef updateGuardDef(GuardDef guarddef) throws ASFederatedDataServiceException; 


	/**
	 * Updates a list of GuardDef objects.
	 *
	 * @param list
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> updateGuardDefs(List<GuardDef> list) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of GuardDef objects in which the given property has the given value.
	 * 
	 * @param propertyName name of the property
	 * @param value the value of the property
	 * @return list of GuardDef objects in which the given property has the given value.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefsByProperty(String propertyName, Object value) throws ASFederatedDataServiceException;
	
	/**
	 * Returns a list of GuardDef objects in which the given property has the given value sorted by sortType.
	 *
	 * @param propertyName
	 * @param value
	 * @param sortType
	 * @return list of GuardDef objects in which the given property has the given value sorted by sortType.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefsByProperty(String propertyName, Object value, SortType sortType) throws ASFederatedDataServiceException;
	
	/**
	 * Executes a query on GuardDef objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	QueryResult executeQueryOnGuardDefs(DocumentQuery query) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of GuardDef objects in which the given properties have defined values.
	 *
	 * @param property
	 * @return list of GuardDef objects in which the given properties have defined values.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefsByProperty(QueryProperty... property) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of GuardDef objects in which the given properties have defined values sorted by sortType.
	 *
	 * @param sortType
	 * @param property
	 * @return list of GuardDef objects in which the given properties have defined values sorted by sortType.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefsByProperty(SortType sortType, QueryProperty... property) throws ASFederatedDataServiceException;

	/**
	 * Returns the count of GuardDef objects available in this service.
	 * 
	 * @return the count of GuardDef objects available in this service.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	int getGuardDefsCount() throws ASFederatedDataServiceException;

	/**
	 * Returns a list of GuardDef objects in the range segment.
	 * 
	 * @param aSegment
	 * @return list of GuardDef objects in the range segment.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefs(Segment aSegment) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of GuardDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aProperty
	 * @return list of GuardDef objects in the range segment with the given property.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefsByProperty(Segment aSegment, QueryProperty... aProperty) throws ASFederatedDataServiceException;

	/**
	 * Returns a list of GuardDef objects in the range segment with the given property.
	 * 
	 * @param aSegment
	 * @param aSortType
	 * @param aProperty
	 * @return list of GuardDef objects in the range segment with the given property.
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	List<GuardDef> getGuardDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASFederatedDataServiceException;

	/**
	 * Exports list of GuardDef objects to XML format.
	 * 
	 * @param listGuardDefs
	 * @return XMLNode
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	XMLNode exportGuardDefsToXML(List<GuardDef> listGuardDefs) throws ASFederatedDataServiceException;

	/**
	 * Fetches GuardDef object.
	 * 
	 * @param id
	 * @param addedDocuments
	 * @param data
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void fetchGuardDef(String id, Set<String> addedDocuments, JSONArray data) throws ASFederatedDataServiceException; 
	
	/**
	 * Executes parsing for document.
	 *
	 * @param documentName
	 * @param data
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	void executeParsingForDocument(final DocumentName documentName, final JSONObject data) throws ASFederatedDataServiceException;

	/**
	 * Executes a query on all AS objects.
	 *
	 * @param query
	 * @return QueryResult
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	QueryResult executeQueryOnAllObjects(final DocumentQuery query) throws ASFederatedDataServiceException;
	
	/**
	 * Exports BoxType, BoxHandlerDef and GuardDef objects to XML format.
	 * 
	 * @return XMLNode
	 * @throws ASFederatedDataServiceException in case of an error
	 */
	XMLNode exportToXML() throws ASFederatedDataServiceException;
	
}
