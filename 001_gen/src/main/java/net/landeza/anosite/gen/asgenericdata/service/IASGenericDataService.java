/*
 * Declares the service contract for three stored object kinds, GenericBoxType,
 * GenericBoxHandlerDef and GenericGuardDef. Each kind gets the same set of operations: listing,
 * lookup by id, create, import, update and delete (singly or in lists), property queries,
 * counting, export to XML and a JSON fetch. Three more methods at the end are not tied to one kind
 * by their signatures. Every method declares only ASGenericDataServiceException, so callers catch
 * that one type; the not-found exceptions in this package extend it and can reach callers through
 * the same clause.
 */
package net.landeza.anosite.gen.asgenericdata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDef;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxType;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDef;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * ASGenericDataService interface: GenericBoxTypes, GenericBoxHandlerDefs and GenericGuardDefs.
 */
public interface IASGenericDataService extends ASGService{

	/**
	 * Operations for GenericBoxType; the GenericBoxHandlerDef and GenericGuardDef blocks below
	 * repeat this list method for method, so a signature added here has no counterpart in the
	 * other blocks unless it is added there as well.
	 */
	List<GenericBoxType> getGenericBoxTypes() throws ASGenericDataServiceException;
	/**
	 * A bare getGenericBoxTypes(null) does not compile, because both this overload and the Segment
	 * overload accept null and neither is more specific; cast the null to choose one.
	 */
	List<GenericBoxType> getGenericBoxTypes(SortType sortType) throws ASGenericDataServiceException;
	/**
	 * Deletion is offered by id or by object, and a bare null literal matches both String and
	 * GenericBoxType, so it is ambiguous here too.
	 */
	void deleteGenericBoxType(String id) throws ASGenericDataServiceException;
	void deleteGenericBoxType(GenericBoxType genericBoxType) throws ASGenericDataServiceException;
	void deleteGenericBoxTypes(List<GenericBoxType> genericBoxTypes) throws ASGenericDataServiceException;
	GenericBoxType getGenericBoxType(String id) throws ASGenericDataServiceException;
	/**
	 * Import and create have identical parameter and return types, so the contract alone does not
	 * tell them apart; check the implementation before using one in place of the other.
	 */
	GenericBoxType importGenericBoxType(GenericBoxType genericBoxType) throws ASGenericDataServiceException;
	List<GenericBoxType> importGenericBoxTypes(List<GenericBoxType> genericBoxTypes) throws ASGenericDataServiceException;
	GenericBoxType createGenericBoxType(GenericBoxType genericBoxType) throws ASGenericDataServiceException;
	List<GenericBoxType> createGenericBoxTypes(List<GenericBoxType> genericBoxTypes) throws ASGenericDataServiceException;
	GenericBoxType updateGenericBoxType(GenericBoxType genericBoxType) throws ASGenericDataServiceException;
	List<GenericBoxType> updateGenericBoxTypes(List<GenericBoxType> genericBoxTypes) throws ASGenericDataServiceException;
	/**
	 * Overload trap: getGenericBoxTypesByProperty(null, someQueryProperty) binds to this (String,
	 * Object) form, not to the (SortType, QueryProperty...) form, because Java tries matches
	 * without varargs expansion first; the QueryProperty then arrives as the value and null as the
	 * property name.
	 */
	List<GenericBoxType> getGenericBoxTypesByProperty(String propertyName, Object value) throws ASGenericDataServiceException;
	List<GenericBoxType> getGenericBoxTypesByProperty(String propertyName, Object value, SortType sortType) throws ASGenericDataServiceException;
	QueryResult executeQueryOnGenericBoxTypes(DocumentQuery query) throws ASGenericDataServiceException;
	/**
	 * The varargs may be empty, so a call with no arguments compiles and reaches this overload
	 * with a zero-length array.
	 */
	List<GenericBoxType> getGenericBoxTypesByProperty(QueryProperty... properties) throws ASGenericDataServiceException;
	List<GenericBoxType> getGenericBoxTypesByProperty(SortType sortType, QueryProperty...properties) throws ASGenericDataServiceException;
	/**
	 * Returns int, so a count above Integer.MAX_VALUE cannot be expressed through this contract.
	 */
	int getGenericBoxTypesCount() throws ASGenericDataServiceException;
	List<GenericBoxType> getGenericBoxTypes(Segment segment) throws ASGenericDataServiceException;
	List<GenericBoxType> getGenericBoxTypesByProperty(Segment segment, QueryProperty... properties) throws ASGenericDataServiceException;
	List<GenericBoxType> getGenericBoxTypesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASGenericDataServiceException;
	/**
	 * Exports only the list passed in; exportToXML at the end of the interface takes no list at
	 * all.
	 */
	XMLNode exportGenericBoxTypesToXML(List<GenericBoxType> genericBoxTypes) throws ASGenericDataServiceException;
	/**
	 * Returns nothing, so whatever it produces reaches the caller only through the Set and
	 * JSONArray that the caller passes in, or through side effects.
	 */
	void fetchGenericBoxType(String id, Set<String> addedDocuments, JSONArray data) throws ASGenericDataServiceException;
	/**
	 * Same operation set for GenericBoxHandlerDef; the overload rules noted for GenericBoxType,
	 * such as null ambiguity and the null-first-argument binding, apply here unchanged.
	 */
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefs() throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefs(SortType sortType) throws ASGenericDataServiceException;
	void deleteGenericBoxHandlerDef(String id) throws ASGenericDataServiceException;
	void deleteGenericBoxHandlerDef(GenericBoxHandlerDef genericBoxHandlerDef) throws ASGenericDataServiceException;
	void deleteGenericBoxHandlerDefs(List<GenericBoxHandlerDef> genericBoxHandlerDefs) throws ASGenericDataServiceException;
	GenericBoxHandlerDef getGenericBoxHandlerDef(String id) throws ASGenericDataServiceException;
	GenericBoxHandlerDef importGenericBoxHandlerDef(GenericBoxHandlerDef genericBoxHandlerDef) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> importGenericBoxHandlerDefs(List<GenericBoxHandlerDef> genericBoxHandlerDefs) throws ASGenericDataServiceException;
	GenericBoxHandlerDef createGenericBoxHandlerDef(GenericBoxHandlerDef genericBoxHandlerDef) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> createGenericBoxHandlerDefs(List<GenericBoxHandlerDef> genericBoxHandlerDefs) throws ASGenericDataServiceException;
	GenericBoxHandlerDef updateGenericBoxHandlerDef(GenericBoxHandlerDef genericBoxHandlerDef) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> updateGenericBoxHandlerDefs(List<GenericBoxHandlerDef> genericBoxHandlerDefs) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(String propertyName, Object value) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(String propertyName, Object value, SortType sortType) throws ASGenericDataServiceException;
	/**
	 * Takes the same DocumentQuery type as the other per-kind query methods; only the method name
	 * selects which kind is searched.
	 */
	QueryResult executeQueryOnGenericBoxHandlerDefs(DocumentQuery query) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(QueryProperty... properties) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(SortType sortType, QueryProperty...properties) throws ASGenericDataServiceException;
	int getGenericBoxHandlerDefsCount() throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefs(Segment segment) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(Segment segment, QueryProperty... properties) throws ASGenericDataServiceException;
	List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASGenericDataServiceException;
	XMLNode exportGenericBoxHandlerDefsToXML(List<GenericBoxHandlerDef> genericBoxHandlerDefs) throws ASGenericDataServiceException;
	/**
	 * Same shape as the GenericBoxType fetch: no return value, with output only through the
	 * caller's Set and JSONArray or through side effects.
	 */
	void fetchGenericBoxHandlerDef(String id, Set<String> addedDocuments, JSONArray data) throws ASGenericDataServiceException;
	/**
	 * Same operation set for GenericGuardDef, with the same overload pitfalls around null
	 * arguments.
	 */
	List<GenericGuardDef> getGenericGuardDefs() throws ASGenericDataServiceException;
	List<GenericGuardDef> getGenericGuardDefs(SortType sortType) throws ASGenericDataServiceException;
	void deleteGenericGuardDef(String id) throws ASGenericDataServiceException;
	void deleteGenericGuardDef(GenericGuardDef genericGuardDef) throws ASGenericDataServiceException;
	void deleteGenericGuardDefs(List<GenericGuardDef> genericGuardDefs) throws ASGenericDataServiceException;
	GenericGuardDef getGenericGuardDef(String id) throws ASGenericDataServiceException;
	GenericGuardDef importGenericGuardDef(GenericGuardDef genericGuardDef) throws ASGenericDataServiceException;
	List<GenericGuardDef> importGenericGuardDefs(List<GenericGuardDef> genericGuardDefs) throws ASGenericDataServiceException;
	GenericGuardDef createGenericGuardDef(GenericGuardDef genericGuardDef) throws ASGenericDataServiceException;
	List<GenericGuardDef> createGenericGuardDefs(List<GenericGuardDef> genericGuardDefs) throws ASGenericDataServiceException;
	GenericGuardDef updateGenericGuardDef(GenericGuardDef genericGuardDef) throws ASGenericDataServiceException;
	List<GenericGuardDef> updateGenericGuardDefs(List<GenericGuardDef> genericGuardDefs) throws ASGenericDataServiceException;
	List<GenericGuardDef> getGenericGuardDefsByProperty(String propertyName, Object value) throws ASGenericDataServiceException;
	List<GenericGuardDef> getGenericGuardDefsByProperty(String propertyName, Object value, SortType sortType) throws ASGenericDataServiceException;
	QueryResult executeQueryOnGenericGuardDefs(DocumentQuery query) throws ASGenericDataServiceException;
	List<GenericGuardDef> getGenericGuardDefsByProperty(QueryProperty... properties) throws ASGenericDataServiceException;
	List<GenericGuardDef> getGenericGuardDefsByProperty(SortType sortType, QueryProperty...properties) throws ASGenericDataServiceException;
	/**
	 * Like the other counts, this is limited to int range.
	 */
	int getGenericGuardDefsCount() throws ASGenericDataServiceException;
	List<GenericGuardDef> getGenericGuardDefs(Segment segment) throws ASGenericDataServiceException;
	List<GenericGuardDef> getGenericGuardDefsByProperty(Segment segment, QueryProperty... properties) throws ASGenericDataServiceException;
	List<GenericGuardDef> getGenericGuardDefsByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASGenericDataServiceException;
	XMLNode exportGenericGuardDefsToXML(List<GenericGuardDef> genericGuardDefs) throws ASGenericDataServiceException;
	/**
	 * Mirrors the other two fetch methods, so the same Set and JSONArray can be passed to calls
	 * for different kinds if the caller chooses.
	 */
	void fetchGenericGuardDef(String id, Set<String> addedDocuments, JSONArray data) throws ASGenericDataServiceException;
	/**
	 * Takes a DocumentName and a raw JSONObject rather than a typed object, so the signature does
	 * not fix which of the three kinds is parsed.
	 */
	void executeParsingForDocument(DocumentName documentName, JSONObject jsonObject) throws ASGenericDataServiceException;
	/**
	 * Accepts the same DocumentQuery and returns the same QueryResult as the per-kind query
	 * methods, but its signature names no kind.
	 */
	QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASGenericDataServiceException;
	/**
	 * Takes no arguments, so unlike the three per-kind exporters, the caller cannot choose which
	 * objects are included.
	 */
	XMLNode exportToXML() throws ASGenericDataServiceException;
}
