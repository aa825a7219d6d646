/*
 * Declares a service contract for two kinds of stored document, PageStyle and PageLayout. Each
 * kind gets the same operations: listing, lookup by id, create, update, import, delete, property
 * queries, count, XML export and a fetch into JSON. Every method declares the checked
 * ASLayoutDataServiceException, whose two not-found subclasses in this package carry the missing
 * id in their message. Three further methods act beyond one kind: a parse of a named document from
 * JSON, a query on all objects and a full XML export. The interface extends ASGService, so any
 * implementation is also an ASGService.
 */
package net.landeza.anosite.gen.aslayoutdata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * ASLayoutDataService interface: PageStyles and PageLayouts.
 */
public interface IASLayoutDataService extends ASGService{

	/**
	 * Plain list form; its overloads add a SortType or a Segment, and because those types are
	 * unrelated, getPageStyles(null) does not compile without a cast.
	 */
	List<PageStyle> getPageStyles() throws ASLayoutDataServiceException;
	List<PageStyle> getPageStyles(SortType sortType) throws ASLayoutDataServiceException;
	/**
	 * Deletion by id or by object; a bare null argument matches both the String and PageStyle
	 * overloads and will not compile.
	 */
	void deletePageStyle(String id) throws ASLayoutDataServiceException;
	void deletePageStyle(PageStyle pageStyle) throws ASLayoutDataServiceException;
	void deletePageStyles(List<PageStyle> pageStyles) throws ASLayoutDataServiceException;
	PageStyle getPageStyle(String id) throws ASLayoutDataServiceException;
	/**
	 * Import, create and update each take one PageStyle and return one, and each has a list form
	 * that takes and returns a list.
	 */
	PageStyle importPageStyle(PageStyle pageStyle) throws ASLayoutDataServiceException;
	List<PageStyle> importPageStyles(List<PageStyle> pageStyles) throws ASLayoutDataServiceException;
	PageStyle createPageStyle(PageStyle pageStyle) throws ASLayoutDataServiceException;
	List<PageStyle> createPageStyles(List<PageStyle> pageStyles) throws ASLayoutDataServiceException;
	PageStyle updatePageStyle(PageStyle pageStyle) throws ASLayoutDataServiceException;
	List<PageStyle> updatePageStyles(List<PageStyle> pageStyles) throws ASLayoutDataServiceException;
	/**
	 * Property queries take either a single name and value pair or QueryProperty varargs; with
	 * varargs, a null first argument matches both the SortType and Segment overloads and is
	 * rejected at compile time.
	 */
	List<PageStyle> getPageStylesByProperty(String propertyName, Object value) throws ASLayoutDataServiceException;
	List<PageStyle> getPageStylesByProperty(String propertyName, Object value, SortType sortType) throws ASLayoutDataServiceException;
	/**
	 * Returns the raw QueryResult for a DocumentQuery instead of a typed list.
	 */
	QueryResult executeQueryOnPageStyles(DocumentQuery query) throws ASLayoutDataServiceException;
	List<PageStyle> getPageStylesByProperty(QueryProperty... properties) throws ASLayoutDataServiceException;
	List<PageStyle> getPageStylesByProperty(SortType sortType, QueryProperty...properties) throws ASLayoutDataServiceException;
	int getPageStylesCount() throws ASLayoutDataServiceException;
	List<PageStyle> getPageStyles(Segment segment) throws ASLayoutDataServiceException;
	List<PageStyle> getPageStylesByProperty(Segment segment, QueryProperty... properties) throws ASLayoutDataServiceException;
	List<PageStyle> getPageStylesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASLayoutDataServiceException;
	XMLNode exportPageStylesToXML(List<PageStyle> pageStyles) throws ASLayoutDataServiceException;
	/**
	 * Returns nothing; the caller passes in the Set of added documents and the JSONArray, the only
	 * parameters through which a result could come back.
	 */
	void fetchPageStyle(String id, Set<String> addedDocuments, JSONArray data) throws ASLayoutDataServiceException;
	/**
	 * The PageLayout methods mirror the PageStyle ones overload for overload, so the same null
	 * ambiguities apply.
	 */
	List<PageLayout> getPageLayouts() throws ASLayoutDataServiceException;
	List<PageLayout> getPageLayouts(SortType sortType) throws ASLayoutDataServiceException;
	void deletePageLayout(String id) throws ASLayoutDataServiceException;
	void deletePageLayout(PageLayout pageLayout) throws ASLayoutDataServiceException;
	void deletePageLayouts(List<PageLayout> pageLayouts) throws ASLayoutDataServiceException;
	PageLayout getPageLayout(String id) throws ASLayoutDataServiceException;
	PageLayout importPageLayout(PageLayout pageLayout) throws ASLayoutDataServiceException;
	List<PageLayout> importPageLayouts(List<PageLayout> pageLayouts) throws ASLayoutDataServiceException;
	PageLayout createPageLayout(PageLayout pageLayout) throws ASLayoutDataServiceException;
	List<PageLayout> createPageLayouts(List<PageLayout> pageLayouts) throws ASLayoutDataServiceException;
	PageLayout updatePageLayout(PageLayout pageLayout) throws ASLayoutDataServiceException;
	List<PageLayout> updatePageLayouts(List<PageLayout> pageLayouts) throws ASLayoutDataServiceException;
	List<PageLayout> getPageLayoutsByProperty(String propertyName, Object value) throws ASLayoutDataServiceException;
	List<PageLayout> getPageLayoutsByProperty(String propertyName, Object value, SortType sortType) throws ASLayoutDataServiceException;
	QueryResult executeQueryOnPageLayouts(DocumentQuery query) throws ASLayoutDataServiceException;
	List<PageLayout> getPageLayoutsByProperty(QueryProperty... properties) throws ASLayoutDataServiceException;
	List<PageLayout> getPageLayoutsByProperty(SortType sortType, QueryProperty...properties) throws ASLayoutDataServiceException;
	int getPageLayoutsCount() throws ASLayoutDataServiceException;
	List<PageLayout> getPageLayouts(Segment segment) throws ASLayoutDataServiceException;
	List<PageLayout> getPageLayoutsByProperty(Segment segment, QueryProperty... properties) throws ASLayoutDataServiceException;
	List<PageLayout> getPageLayoutsByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASLayoutDataServiceException;
	XMLNode exportPageLayoutsToXML(List<PageLayout> pageLayouts) throws ASLayoutDataServiceException;
	/**
	 * Same argument contract as fetchPageStyle.
	 */
	void fetchPageLayout(String id, Set<String> addedDocuments, JSONArray data) throws ASLayoutDataServiceException;
	/**
	 * Takes a DocumentName and a JSONObject and returns nothing; it is not tied to either document
	 * type.
	 */
	void executeParsingForDocument(DocumentName documentName, JSONObject jsonObject) throws ASLayoutDataServiceException;
	/**
	 * Takes the same DocumentQuery as the per-type query methods and returns a QueryResult.
	 */
	QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASLayoutDataServiceException;
	/**
	 * Takes no list, unlike the per-type export methods.
	 */
	XMLNode exportToXML() throws ASLayoutDataServiceException;
}
