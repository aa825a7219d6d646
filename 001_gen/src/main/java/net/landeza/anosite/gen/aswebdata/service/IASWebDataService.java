/*
 * Declares the data-access contract of the ASWebData module for three document kinds, Pagex, Box
 * and Attribute. Each kind gets the same pattern of listing, sorting, lookup by id, create,
 * import, update, delete, property queries, paging, XML export and JSON fetch, except that
 * Attribute has no copyMultilingualAttributesInAll method. A closing group works on all kinds of
 * the module at once: parsing by document name, language copying, querying and whole-module XML
 * export. Every method declares ASWebDataServiceException. The interface extends ASGService, which
 * the factory's proxy lists next to this interface.
 */
package net.landeza.anosite.gen.aswebdata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * IASWebDataService.
 */
public interface IASWebDataService extends ASGService{

	/**
	 * Returns all Pagex documents; the overload below takes a SortType to order the result.
	 */
	List<Pagex> getPagexs() throws ASWebDataServiceException ; 

	List<Pagex> getPagexs(SortType sort) throws ASWebDataServiceException ; 

	/**
	 * Deletion comes in three forms: by id, by the document itself, and a batch form taking a
	 * list.
	 */
	void deletePagex(String pagexId) throws ASWebDataServiceException ; 

	void deletePagex(Pagex pagex) throws ASWebDataServiceException ; 

	void deletePagexs(List<Pagex> pagex) throws ASWebDataServiceException ; 

	Pagex getPagex(String pagexId) throws ASWebDataServiceException ; 

	/**
	 * Import and create are separate operations, and each has a list form that returns a list.
	 */
	Pagex importPagex(Pagex pagex) throws ASWebDataServiceException ; 

	List<Pagex> importPagexs(List<Pagex> pagex) throws ASWebDataServiceException ; 

	Pagex createPagex(Pagex pagex) throws ASWebDataServiceException ; 

	List<Pagex> createPagexs(List<Pagex> pagex) throws ASWebDataServiceException ; 

	/**
	 * Update has single and list forms, and both hand documents back instead of returning void.
	 */
	Pagex updatePagex(Pagex pagex) throws ASWebDataServiceException ; 

	List<Pagex> updatePagexs(List<Pagex> pagex) throws ASWebDataServiceException ; 

	/**
	 * There are two query styles: a property name with a value, or any number of QueryProperty
	 * conditions. Each style also has a SortType variant.
	 */
	List<Pagex> getPagexsByProperty(String propertyName, Object value) throws ASWebDataServiceException ; 

	List<Pagex> getPagexsByProperty(String propertyName, Object value, SortType sort) throws ASWebDataServiceException ;

	/**
	 * Unlike the list methods, this takes a full DocumentQuery and returns a QueryResult rather
	 * than a list of Pagex.
	 */
	QueryResult executeQueryOnPagexs(DocumentQuery query) throws ASWebDataServiceException ;

	List<Pagex> getPagexsByProperty(QueryProperty... properties) throws ASWebDataServiceException ;

	List<Pagex> getPagexsByProperty(SortType sort, QueryProperty... properties) throws ASWebDataServiceException ;

	 /**
	  * The count and the Segment overloads that follow support paging. The count gives the total,
	  * and a Segment selects one slice of all Pagexs or of those matching the given properties,
	  * optionally sorted.
	  */
	 int getPagexsCount() throws ASWebDataServiceException ; 
	
	 List<Pagex> getPagexs(Segment segment) throws ASWebDataServiceException ; 
	
	 List<Pagex> getPagexsByProperty(Segment segment, QueryProperty... properties) throws ASWebDataServiceException ; 
	
	 List<Pagex> getPagexsByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASWebDataServiceException ; 
	
	/**
	 * Takes a source and a target language code and covers all Pagexs at once, unlike the
	 * per-document methods above.
	 */
	void copyMultilingualAttributesInAllPagexs(String fromLang, String toLang) throws ASWebDataServiceException;

	/**
	 * The overload with a languages array lets the caller choose the languages to export; this
	 * form takes none.
	 */
	XMLNode exportPagexsToXML(List<Pagex> pagex) throws ASWebDataServiceException;

	XMLNode exportPagexsToXML(String[] languages, List<Pagex> pagex) throws ASWebDataServiceException;

	/**
	 * Returns void, so any output reaches the caller through the passed Set of references and the
	 * JSONArray.
	 */
	void fetchPagex(String id, Set<String> references, JSONArray jsonArray) throws ASWebDataServiceException;

	/**
	 * The Box methods repeat the Pagex set one for one, with identical signatures apart from the
	 * document type.
	 */
	List<Box> getBoxs() throws ASWebDataServiceException ; 

	List<Box> getBoxs(SortType sort) throws ASWebDataServiceException ; 

	void deleteBox(String boxId) throws ASWebDataServiceException ; 

	void deleteBox(Box box) throws ASWebDataServiceException ; 

	void deleteBoxs(List<Box> box) throws ASWebDataServiceException ; 

	Box getBox(String boxId) throws ASWebDataServiceException ; 

	Box importBox(Box box) throws ASWebDataServiceException ; 

	List<Box> importBoxs(List<Box> box) throws ASWebDataServiceException ; 

	Box createBox(Box box) throws ASWebDataServiceException ; 

	List<Box> createBoxs(List<Box> box) throws ASWebDataServiceException ; 

	Box updateBox(Box box) throws ASWebDataServiceException ; 

	List<Box> updateBoxs(List<Box> box) throws ASWebDataServiceException ; 

	List<Box> getBoxsByProperty(String propertyName, Object value) throws ASWebDataServiceException ; 

	List<Box> getBoxsByProperty(String propertyName, Object value, SortType sort) throws ASWebDataServiceException ;

	QueryResult executeQueryOnBoxs(DocumentQuery query) throws ASWebDataServiceException ;

	List<Box> getBoxsByProperty(QueryProperty... properties) throws ASWebDataServiceException ;

	List<Box> getBoxsByProperty(SortType sort, QueryProperty... properties) throws ASWebDataServiceException ;

	 int getBoxsCount() throws ASWebDataServiceException ; 
	
	 List<Box> getBoxs(Segment segment) throws ASWebDataServiceException ; 
	
	 List<Box> getBoxsByProperty(Segment segment, QueryProperty... properties) throws ASWebDataServiceException ; 
	
	 List<Box> getBoxsByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASWebDataServiceException ; 
	
	void copyMultilingualAttributesInAllBoxs(String fromLang, String toLang) throws ASWebDataServiceException;

	XMLNode exportBoxsToXML(List<Box> box) throws ASWebDataServiceException;

	XMLNode exportBoxsToXML(String[] languages, List<Box> box) throws ASWebDataServiceException;

	void fetchBox(String id, Set<String> references, JSONArray jsonArray) throws ASWebDataServiceException;

	/**
	 * The Attribute methods follow the same pattern but have no
	 * copyMultilingualAttributesInAllAttributes.
	 */
	List<Attribute> getAttributes() throws ASWebDataServiceException ; 

	List<Attribute> getAttributes(SortType sort) throws ASWebDataServiceException ; 

	void deleteAttribute(String attributeId) throws ASWebDataServiceException ; 

	void deleteAttribute(Attribute attribute) throws ASWebDataServiceException ; 

	void deleteAttributes(List<Attribute> attribute) throws ASWebDataServiceException ; 

	Attribute getAttribute(String attributeId) throws ASWebDataServiceException ; 

	Attribute importAttribute(Attribute attribute) throws ASWebDataServiceException ; 

	List<Attribute> importAttributes(List<Attribute> attribute) throws ASWebDataServiceException ; 

	Attribute createAttribute(Attribute attribute) throws ASWebDataServiceException ; 

	List<Attribute> createAttributes(List<Attribute> attribute) throws ASWebDataServiceException ; 

	Attribute updateAttribute(Attribute attribute) throws ASWebDataServiceException ; 

	List<Attribute> updateAttributes(List<Attribute> attribute) throws ASWebDataServiceException ; 

	List<Attribute> getAttributesByProperty(String propertyName, Object value) throws ASWebDataServiceException ; 

	List<Attribute> getAttributesByProperty(String propertyName, Object value, SortType sort) throws ASWebDataServiceException ;

	QueryResult executeQueryOnAttributes(DocumentQuery query) throws ASWebDataServiceException ;

	List<Attribute> getAttributesByProperty(QueryProperty... properties) throws ASWebDataServiceException ;

	List<Attribute> getAttributesByProperty(SortType sort, QueryProperty... properties) throws ASWebDataServiceException ;

	 int getAttributesCount() throws ASWebDataServiceException ; 
	
	 List<Attribute> getAttributes(Segment segment) throws ASWebDataServiceException ; 
	
	 List<Attribute> getAttributesByProperty(Segment segment, QueryProperty... properties) throws ASWebDataServiceException ; 
	
	 List<Attribute> getAttributesByProperty(Segment segment, SortType sort, QueryProperty... properties) throws ASWebDataServiceException ; 
	
	XMLNode exportAttributesToXML(List<Attribute> attribute) throws ASWebDataServiceException;

	XMLNode exportAttributesToXML(String[] languages, List<Attribute> attribute) throws ASWebDataServiceException;

	void fetchAttribute(String id, Set<String> references, JSONArray jsonArray) throws ASWebDataServiceException;

	/**
	 * Takes a DocumentName and a JSON object of conditions; from here on the methods are not tied
	 * to one document kind.
	 */
	void executeParsingForDocument(DocumentName name, JSONObject jsonConditions) throws ASWebDataServiceException;

	/**
	 * Module-wide form of the per-kind language copy, which exists only for Pagex and Box.
	 */
	void copyMultilingualAttributesInAllObjects(String fromLang, String toLang) throws ASWebDataServiceException;

	/**
	 * Runs one DocumentQuery across all kinds and returns a single QueryResult.
	 */
	QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASWebDataServiceException;

	/**
	 * Exports the whole module; the overload below also takes the languages to write.
	 */
	XMLNode exportToXML() throws ASWebDataServiceException;

	XMLNode exportToXML(String[] languages) throws ASWebDataServiceException;

}
