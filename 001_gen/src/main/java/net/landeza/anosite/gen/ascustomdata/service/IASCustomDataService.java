/*
 * Declares one service contract over three document kinds, CustomBoxType, CustomBoxHandlerDef and
 * CustomGuardDef, and repeats the same operations for each. Those operations are listing,
 * optionally ordered by a SortType or cut to a Segment, lookup by id, property search, counting,
 * create, update, import and delete in single and list forms, XML export and JSON fetching. Every
 * method declares ASCustomDataServiceException; in this package that type has one not-found
 * subclass per kind, and each carries the missing id in its message. Three closing methods work
 * across all kinds at once. The interface extends ASGService, so any implementation also takes on
 * that contract.
 */
package net.landeza.anosite.gen.ascustomdata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDef;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxType;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * ASCustomDataService interface: CustomBoxTypes, CustomBoxHandlerDefs and CustomGuardDefs.
 */
public interface IASCustomDataService extends ASGService{

	/**
	 * Lists every CustomBoxType. The overload below adds a SortType to order the result, and the
	 * Segment overload further down returns only one slice.
	 */
	List<CustomBoxType> getCustomBoxTypes() throws ASCustomDataServiceException;
	List<CustomBoxType> getCustomBoxTypes(SortType sortType) throws ASCustomDataServiceException;
	/**
	 * Deletion has three overloads: by id, by the object itself, and by a list of objects, so a
	 * caller holding only an id can delete without first loading the object.
	 */
	void deleteCustomBoxType(String id) throws ASCustomDataServiceException;
	void deleteCustomBoxType(CustomBoxType customBoxType) throws ASCustomDataServiceException;
	void deleteCustomBoxTypes(List<CustomBoxType> customBoxTypes) throws ASCustomDataServiceException;
	CustomBoxType getCustomBoxType(String id) throws ASCustomDataServiceException;
	/**
	 * Import and create have the same shape. Each takes an object or a list and returns an object
	 * or a list of the same type, so callers read the outcome from the return value.
	 */
	CustomBoxType importCustomBoxType(CustomBoxType customBoxType) throws ASCustomDataServiceException;
	List<CustomBoxType> importCustomBoxTypes(List<CustomBoxType> customBoxTypes) throws ASCustomDataServiceException;
	CustomBoxType createCustomBoxType(CustomBoxType customBoxType) throws ASCustomDataServiceException;
	List<CustomBoxType> createCustomBoxTypes(List<CustomBoxType> customBoxTypes) throws ASCustomDataServiceException;
	CustomBoxType updateCustomBoxType(CustomBoxType customBoxType) throws ASCustomDataServiceException;
	List<CustomBoxType> updateCustomBoxTypes(List<CustomBoxType> customBoxTypes) throws ASCustomDataServiceException;
	/**
	 * Property search comes in two styles: a single name and value pair here, or QueryProperty
	 * varargs below. Each style also has an overload that takes a SortType.
	 */
	List<CustomBoxType> getCustomBoxTypesByProperty(String propertyName, Object value) throws ASCustomDataServiceException;
	List<CustomBoxType> getCustomBoxTypesByProperty(String propertyName, Object value, SortType sortType) throws ASCustomDataServiceException;
	/**
	 * Takes a full DocumentQuery and returns an anodoc QueryResult rather than a typed list,
	 * unlike the property searches.
	 */
	QueryResult executeQueryOnCustomBoxTypes(DocumentQuery query) throws ASCustomDataServiceException;
	/**
	 * Called with no QueryProperty arguments, the varargs parameter arrives as an empty array, not
	 * null.
	 */
	List<CustomBoxType> getCustomBoxTypesByProperty(QueryProperty... properties) throws ASCustomDataServiceException;
	List<CustomBoxType> getCustomBoxTypesByProperty(SortType sortType, QueryProperty...properties) throws ASCustomDataServiceException;
	/**
	 * Counts all CustomBoxTypes as an int, which pairs with the Segment overloads when a caller
	 * works through the list one slice at a time.
	 */
	int getCustomBoxTypesCount() throws ASCustomDataServiceException;
	List<CustomBoxType> getCustomBoxTypes(Segment segment) throws ASCustomDataServiceException;
	/**
	 * Segment and SortType come before the QueryProperty varargs because a varargs parameter must
	 * be last in Java.
	 */
	List<CustomBoxType> getCustomBoxTypesByProperty(Segment segment, QueryProperty... properties) throws ASCustomDataServiceException;
	List<CustomBoxType> getCustomBoxTypesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASCustomDataServiceException;
	/**
	 * Exports only the CustomBoxTypes passed in, as one XMLNode, whereas exportToXML at the end
	 * takes no argument.
	 */
	XMLNode exportCustomBoxTypesToXML(List<CustomBoxType> customBoxTypes) throws ASCustomDataServiceException;
	/**
	 * Returns nothing: output goes into the caller-supplied JSONArray, and the Set of added
	 * document names is also passed in. Because all three fetch methods take the same parameter
	 * types, one array and one set can be shared across fetches of different kinds.
	 */
	void fetchCustomBoxType(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomDataServiceException;
	/**
	 * The CustomBoxHandlerDef group mirrors the CustomBoxType operations one for one, with the
	 * same parameter shapes and overloads.
	 */
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefs() throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefs(SortType sortType) throws ASCustomDataServiceException;
	void deleteCustomBoxHandlerDef(String id) throws ASCustomDataServiceException;
	void deleteCustomBoxHandlerDef(CustomBoxHandlerDef customBoxHandlerDef) throws ASCustomDataServiceException;
	void deleteCustomBoxHandlerDefs(List<CustomBoxHandlerDef> customBoxHandlerDefs) throws ASCustomDataServiceException;
	CustomBoxHandlerDef getCustomBoxHandlerDef(String id) throws ASCustomDataServiceException;
	CustomBoxHandlerDef importCustomBoxHandlerDef(CustomBoxHandlerDef customBoxHandlerDef) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> importCustomBoxHandlerDefs(List<CustomBoxHandlerDef> customBoxHandlerDefs) throws ASCustomDataServiceException;
	CustomBoxHandlerDef createCustomBoxHandlerDef(CustomBoxHandlerDef customBoxHandlerDef) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> createCustomBoxHandlerDefs(List<CustomBoxHandlerDef> customBoxHandlerDefs) throws ASCustomDataServiceException;
	CustomBoxHandlerDef updateCustomBoxHandlerDef(CustomBoxHandlerDef customBoxHandlerDef) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> updateCustomBoxHandlerDefs(List<CustomBoxHandlerDef> customBoxHandlerDefs) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(String propertyName, Object value) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(String propertyName, Object value, SortType sortType) throws ASCustomDataServiceException;
	QueryResult executeQueryOnCustomBoxHandlerDefs(DocumentQuery query) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(QueryProperty... properties) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(SortType sortType, QueryProperty...properties) throws ASCustomDataServiceException;
	int getCustomBoxHandlerDefsCount() throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefs(Segment segment) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(Segment segment, QueryProperty... properties) throws ASCustomDataServiceException;
	List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASCustomDataServiceException;
	XMLNode exportCustomBoxHandlerDefsToXML(List<CustomBoxHandlerDef> customBoxHandlerDefs) throws ASCustomDataServiceException;
	/**
	 * Takes the same caller-owned Set and JSONArray as fetchCustomBoxType, so handler-def and
	 * box-type fetches can write into one result.
	 */
	void fetchCustomBoxHandlerDef(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomDataServiceException;
	/**
	 * The CustomGuardDef group again mirrors the two groups above, operation for operation.
	 */
	List<CustomGuardDef> getCustomGuardDefs() throws ASCustomDataServiceException;
	List<CustomGuardDef> getCustomGuardDefs(SortType sortType) throws ASCustomDataServiceException;
	void deleteCustomGuardDef(String id) throws ASCustomDataServiceException;
	void deleteCustomGuardDef(CustomGuardDef customGuardDef) throws ASCustomDataServiceException;
	void deleteCustomGuardDefs(List<CustomGuardDef> customGuardDefs) throws ASCustomDataServiceException;
	CustomGuardDef getCustomGuardDef(String id) throws ASCustomDataServiceException;
	CustomGuardDef importCustomGuardDef(CustomGuardDef customGuardDef) throws ASCustomDataServiceException;
	List<CustomGuardDef> importCustomGuardDefs(List<CustomGuardDef> customGuardDefs) throws ASCustomDataServiceException;
	CustomGuardDef createCustomGuardDef(CustomGuardDef customGuardDef) throws ASCustomDataServiceException;
	List<CustomGuardDef> createCustomGuardDefs(List<CustomGuardDef> customGuardDefs) throws ASCustomDataServiceException;
	CustomGuardDef updateCustomGuardDef(CustomGuardDef customGuardDef) throws ASCustomDataServiceException;
	List<CustomGuardDef> updateCustomGuardDefs(List<CustomGuardDef> customGuardDefs) throws ASCustomDataServiceException;
	List<CustomGuardDef> getCustomGuardDefsByProperty(String propertyName, Object value) throws ASCustomDataServiceException;
	List<CustomGuardDef> getCustomGuardDefsByProperty(String propertyName, Object value, SortType sortType) throws ASCustomDataServiceException;
	QueryResult executeQueryOnCustomGuardDefs(DocumentQuery query) throws ASCustomDataServiceException;
	List<CustomGuardDef> getCustomGuardDefsByProperty(QueryProperty... properties) throws ASCustomDataServiceException;
	List<CustomGuardDef> getCustomGuardDefsByProperty(SortType sortType, QueryProperty...properties) throws ASCustomDataServiceException;
	int getCustomGuardDefsCount() throws ASCustomDataServiceException;
	List<CustomGuardDef> getCustomGuardDefs(Segment segment) throws ASCustomDataServiceException;
	List<CustomGuardDef> getCustomGuardDefsByProperty(Segment segment, QueryProperty... properties) throws ASCustomDataServiceException;
	List<CustomGuardDef> getCustomGuardDefsByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASCustomDataServiceException;
	XMLNode exportCustomGuardDefsToXML(List<CustomGuardDef> customGuardDefs) throws ASCustomDataServiceException;
	void fetchCustomGuardDef(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomDataServiceException;
	/**
	 * Unlike the per-kind methods, this one picks its target by a DocumentName value rather than
	 * by method name, and it returns nothing.
	 */
	void executeParsingForDocument(DocumentName documentName, JSONObject jsonObject) throws ASCustomDataServiceException;
	/**
	 * Runs one DocumentQuery across all kinds, whereas each of the three executeQueryOn methods
	 * covers a single kind.
	 */
	QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASCustomDataServiceException;
	/**
	 * Whole-service export with no argument, beside the three per-kind exports that each take an
	 * explicit list.
	 */
	XMLNode exportToXML() throws ASCustomDataServiceException;
}
