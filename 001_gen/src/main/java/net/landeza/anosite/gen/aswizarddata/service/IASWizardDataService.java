package net.landeza.anosite.gen.aswizarddata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.aswizarddata.data.WizardDef;
import net.landeza.anosite.gen.aswizarddata.data.WizardHandlerDef;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * Service over two document types, WizardDef and WizardHandlerDef, with a parallel set of methods
 * for each. The QueryProperty varargs must come last, so the sorted and sliced overloads put
 * SortType and Segment before them. The fetch methods return nothing and write their output into
 * the JSONArray the caller passes in.
 */
public interface IASWizardDataService extends ASGService{

    /**
     * Returns all currently stored documents with class <code>WizardDef</code>.
    * @return	all currently stored <code>WizardDef</code>s
    * @throws				ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefs() throws ASWizardDataServiceException;

    /**
     * Returns all currently stored documents with class <code>WizardDef</code>.
    * @param sortType		{@link SortType} with defined sorting method
    * @return	all currently stored <code>WizardDef</code>s
    * @throws				ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefs(SortType sortType) throws ASWizardDataServiceException;

    /**
    * Deletes {@link WizardDef} with id <code>wizardDefId</code> from persistent storage.
    * @param wizardDefId	id of {@link WizardDef} to delete 
    * @throws				ASWizardDataServiceException
   */
    public void deleteWizardDef(String wizardDefId) throws ASWizardDataServiceException;

    /**
    * Deletes concrete {@link WizardDef} object from persistent storage.
    * @param wizardDef	{@link WizardDef} to delete 
    * @throws				ASWizardDataServiceException
   */
    public void deleteWizardDef(WizardDef wizardDef) throws ASWizardDataServiceException;

    /**
    * Deletes list of {@link WizardDef} objects from persistent storage.
    * @param wizardDefs	{@link WizardDef}s to delete
    * @throws				ASWizardDataServiceException
   */
    public void deleteWizardDefs(List<WizardDef> wizardDefs) throws ASWizardDataServiceException;

    /**
    * Returns WizardDef with id <code>wizardDefId</code>.
    * @param wizardDefId	id of {@link WizardDef}to fetch 
    * @return				fetched {@link WizardDef}
    * @throws				ASWizardDataServiceException
   */
    public WizardDef getWizardDef(String wizardDefId) throws ASWizardDataServiceException;

    /**
     * Creates a WizardDef with data from parameter.
     * 
    * @param wizardDef	{@link WizardDef}to fetch 
    * @return				new created {@link WizardDef}
    * @throws				ASWizardDataServiceException
     */
    public WizardDef importWizardDef(WizardDef wizardDef) throws ASWizardDataServiceException;

    /**
     * Create new WizardDef with same data as objects in list.  
     *  
     * @param list			list of {@link WizardDef}to create 
     * @return				list of all created {@link WizardDef}s
     * @throws				ASWizardDataServiceException
     */
    public List <WizardDef> importWizardDefs(List<WizardDef> list) throws ASWizardDataServiceException;

    /**
     * Create new WizardDef.
     * 
     * @param wizardDef		specify parameters for {@link WizardDef}to create 
     * @return				new created {@link WizardDef}
     * @throws				ASWizardDataServiceException
     */
    public WizardDef createWizardDef(WizardDef wizardDef) throws ASWizardDataServiceException;

    /**
     * Create new WizardDef objects.  
     *  
     * @param list			list of {@link WizardDef}to create 
     * @return				list of all created {@link WizardDef}s
     * @throws				ASWizardDataServiceException
     */
    public List <WizardDef> createWizardDefs(List<WizardDef> list) throws ASWizardDataServiceException;

    /**
     * Update existing WizardDef.  
     *  
     * @param wizardDef				changed {@link WizardDef} object to record
     * @return						updated {@link WizardDef} object
     * @throws						ASWizardDataServiceException
     */
    public WizardDef updateWizardDef(WizardDef wizardDef) throws ASWizardDataServiceException;

    /**
     * Update existing WizardDef objects.  
     *  
     * @param list				{@link List} of {@link WizardDef} objects to record changes
     * @return					{@link List} of updated {@link WizardDef} objects
     * @throws					ASWizardDataServiceException
     */
    public List <WizardDef> updateWizardDefs(List<WizardDef> list) throws ASWizardDataServiceException;
    /**
     * Returns list of documents with class <code>WizardDef</code> which have specific property value.
     *  
     * @param propertyName	name of {@link WizardDef}property
     * @param value			value of {@link WizardDef}property
     * @return				{@link List} of {@link WizardDef} objects which have specific <code>propertyName</code> value
     * @throws				ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefsByProperty(String propertyName, Object value) throws ASWizardDataServiceException;

    /**
     * Returns list of documents with class <code>WizardDef</code> which have specific property value. Retrieved WizardDef objects can be sorted during retrieval. 
     *  
     * @param propertyName	name of {@link WizardDef}property
     * @param value			value of {@link WizardDef}property
	 * @param sortType		{@link SortType} with defined order
     * @return				{@link List} of {@link WizardDef} objects which have specific <code>propertyName</code> value
     * @throws				ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefsByProperty(String propertyName, Object value, SortType sortType) throws ASWizardDataServiceException;

    /**
     * Retrieves {@link QueryResult} of {@link DocumentQuery} applied to current backend of class {@link WizardDef}.
     * 
     * @param query	{@link DocumentQuery} to apply 
     * @return		{@link QueryResult} of {@link DocumentQuery}
    * @throws		ASWizardDataServiceException
     */
    public QueryResult executeQueryOnWizardDefs(DocumentQuery query) throws ASWizardDataServiceException;

    /**
     * Returns list of {@link WizardDef} that match specified <code>properties</code>. 
     * 
     * @param properties	list of {@link WizardDef} properties defined as {@link QueryProperty}
     * @return				list of {@link WizardDef} that match specified properties
    * @throws				ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefsByProperty(QueryProperty... properties) throws ASWizardDataServiceException;

    /**
     * Returns list of {@link WizardDef} that match specified <code>properties</code>. Retrieved WizardDef objects can be sorted during retrieval.
     * 
     * @param properties	list of {@link WizardDef} properties defined as {@link QueryProperty}
     * @param sortType		{@link SortType} with defined order
     * @return				list of {@link WizardDef} that match specified properties
    * @throws				ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefsByProperty(SortType sortType, QueryProperty... properties) throws ASWizardDataServiceException;

    /**
     * Returns count of documents with class <code>WizardDef</code>.  
     * 
     * @return		number of documents with class <code>WizardDef</code>.
    * @throws		ASWizardDataServiceException
     */
    public int getWizardDefsCount() throws ASWizardDataServiceException;
    
    /**
     * Returns all currently stored documents with class <code>WizardDef</code>. Retrieved documents can be sliced using parameter {@link Segment}.
     * 
     * 
     * @param slice	list slice to return
     * @return		list slice of all currently stored documents with class <code>WizardDef</code>. 
    * @throws		ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefs(Segment slice) throws ASWizardDataServiceException;

    /**
     * Returns all currently stored documents with class <code>WizardDef</code> for properties. Retrieved documents can be sliced using parameter {@link Segment}.
     * 
     * @param slice	list slice to return
     * @param properties list properties for {@link WizardDef} return
     * @return		list slice for all currently client for properties
     * @throws		ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefsByProperty(Segment slice, QueryProperty... properties) throws ASWizardDataServiceException;

    /**
     * Returns all currently stored documents with class <code>WizardDef</code> for properties. Retrieved documents can be sliced using parameter {@link Segment}.
     * 
     * @param slice	list slice to return
     * @param sortType {@link SortType} of {@link WizardDef} return
     * @param properties list properties for {@link WizardDef} return
     * @return		list slice for all currently client for properties
     * @throws		ASWizardDataServiceException
     */
    public List<WizardDef> getWizardDefsByProperty(Segment slice, SortType sortType, QueryProperty... properties) throws ASWizardDataServiceException;

    /**
     * Exports  {@link WizardDef} to XML format. 
     * 
     * @param list list of {@link WizardDef} to export 
     * @return {@link net.landeza.util.xml.XMLNode} with root element "WizardDef" containing all exported objects.
     * @throws	ASWizardDataServiceException
    */
    public XMLNode exportWizardDefsToXML(List<WizardDef> list) throws ASWizardDataServiceException;

    /**
     * Fetches data from single WizardDef and builds a response.
     * 
     * @param wizardDefId - id of WizardDef
     * @param fieldNames - set of field names to fetch
     * @param jsonResult - holder of result
     * @throws ASWizardDataServiceException
     */ 
    public void fetchWizardDef(
      String wizardDefId, 
      Set<String> fieldNames,
      JSONArray  jsonResult  
    ) throws ASWizardDataServiceException;

    /**
     * Returns all currently stored documents with class <code>WizardHandlerDef</code>.
     * @return    all currently stored <code>WizardHandlerDef</code>s
     * @throws                ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefs() throws ASWizardDataServiceException;

    /**
     * Returns all currently stored documents with class <code>WizardHandlerDef</code>.
     * @param sortType        {@link SortType} with defined sorting method
     * @return    all currently stored <code>WizardHandlerDef</code>s
     * @throws                ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefs(SortType sortType) throws ASWizardDataServiceException;

    /**
     * Deletes {@link WizardHandlerDef} with id <code>wizardHandlerDefId</code> from persistent storage.
     * @param wizardHandlerDefId      id of {@link WizardHandlerDef} to delete
     * @throws                                ASWizardDataServiceException
     */
    public void deleteWizardHandlerDef(String wizardHandlerDefId) throws ASWizardDataServiceException;

    /**
     * Deletes concrete {@link WizardHandlerDef} object from persistent storage.
     * @param wizardHandlerDef        {@link WizardHandlerDef} to delete
     * @throws                                ASWizardDataServiceException
     */
    public void deleteWizardHandlerDef(WizardHandlerDef wizardHandlerDef) throws ASWizardDataServiceException;

    /**
     * Deletes list of {@link WizardHandlerDef} objects from persistent storage.
     * @param wizardHandlerDefs       {@link WizardHandlerDef}s to delete
     * @throws                                ASWizardDataServiceException
     */
    public void deleteWizardHandlerDefs(List<WizardHandlerDef> wizardHandlerDefs) throws ASWizardDataServiceException;

    /**
     * Returns WizardHandlerDef with id <code>wizardHandlerDefId</code>.
     * @param wizardHandlerDefId      id of {@link WizardHandlerDef}to fetch
     * @return                                fetched {@link WizardHandlerDef}
     * @throws                                ASWizardDataServiceException
     */
    public WizardHandlerDef getWizardHandlerDef(String wizardHandlerDefId) throws ASWizardDataServiceException;

    /**
     * Creates a WizardHandlerDef with data from parameter.
     *
     * @param wizardHandlerDef        {@link WizardHandlerDef}to fetch
     * @return                                new created {@link WizardHandlerDef}
     * @throws                                ASWizardDataServiceException
     */
    public WizardHandlerDef importWizardHandlerDef(WizardHandlerDef wizardHandlerDef) throws ASWizardDataServiceException;

    /**
     * Create new WizardHandlerDef with same data as objects in list.
     *
     * @param list                    list of {@link WizardHandlerDef}to create
     * @return                                list of all created {@link WizardHandlerDef}s
     * @throws                                ASWizardDataServiceException
     */
    public List <WizardHandlerDef> importWizardHandlerDefs(List<WizardHandlerDef> list) throws ASWizardDataServiceException;

    /**
     * Create new WizardHandlerDef.
     *
     * @param wizardHandlerDef               specify parameters for {@link WizardHandlerDef}to create
     * @return                                new created {@link WizardHandlerDef}
     * @throws                                ASWizardDataServiceException
     */
    public WizardHandlerDef createWizardHandlerDef(WizardHandlerDef wizardHandlerDef) throws ASWizardDataServiceException;

    /**
     * Create new WizardHandlerDef objects.
     *
     * @param list                    list of {@link WizardHandlerDef}to create
     * @return                                list of all created {@link WizardHandlerDef}s
     * @throws                                ASWizardDataServiceException
     */
    public List <WizardHandlerDef> createWizardHandlerDefs(List<WizardHandlerDef> list) throws ASWizardDataServiceException;

    /**
     * Update existing WizardHandlerDef.
     *
     * @param wizardHandlerDef                                changed {@link WizardHandlerDef} object to record
     * @return                                                                updated {@link WizardHandlerDef} object
     * @throws                                                                ASWizardDataServiceException
     */
    public WizardHandlerDef updateWizardHandlerDef(WizardHandlerDef wizardHandlerDef) throws ASWizardDataServiceException;

    /**
     * Update existing WizardHandlerDef objects.
     *
     * @param list                                            {@link List} of {@link WizardHandlerDef} objects to record changes
     * @return                                                        {@link List} of updated {@link WizardHandlerDef} objects
     * @throws                                                        ASWizardDataServiceException
     */
    public List <WizardHandlerDef> updateWizardHandlerDefs(List<WizardHandlerDef> list) throws ASWizardDataServiceException;
    /**
     * Returns list of documents with class <code>WizardHandlerDef</code> which have specific property value.
     *
     * @param propertyName    name of {@link WizardHandlerDef}property
     * @param value                   value of {@link WizardHandlerDef}property
     * @return                                {@link List} of {@link WizardHandlerDef} objects which have specific <code>propertyName</code> value
     * @throws                                ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefsByProperty(String propertyName, Object value) throws ASWizardDataServiceException;

    /**
     * Returns list of documents with class <code>WizardHandlerDef</code> which have specific property value. Retrieved WizardHandlerDef objects can be sorted during retrieval.
     *
     * @param propertyName    name of {@link WizardHandlerDef}property
     * @param value                   value of {@link WizardHandlerDef}property
     * @param sortType                {@link SortType} with defined order
     * @return                                {@link List} of {@link WizardHandlerDef} objects which have specific <code>propertyName</code> value
     * @throws                                ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefsByProperty(String propertyName, Object value, SortType sortType) throws ASWizardDataServiceException;

    /**
     * Retrieves {@link QueryResult} of {@link DocumentQuery} applied to current backend of class {@link WizardHandlerDef}.
     *
     * @param query        {@link DocumentQuery} to apply
     * @return                {@link QueryResult} of {@link DocumentQuery}
     * @throws                ASWizardDataServiceException
     */
    public QueryResult executeQueryOnWizardHandlerDefs(DocumentQuery query) throws ASWizardDataServiceException;

    /**
     * Returns list of {@link WizardHandlerDef} that match specified <code>properties</code>.
     *
     * @param properties list of {@link WizardHandlerDef} properties defined as {@link QueryProperty}
     * @return                            list of {@link WizardHandlerDef} that match specified properties
     * @throws                            ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefsByProperty(QueryProperty... properties) throws ASWizardDataServiceException;

    /**
     * Returns list of {@link WizardHandlerDef} that match specified <code>properties</code>. Retrieved WizardHandlerDef objects can be sorted during retrieval.
     *
     * @param properties list of {@link WizardHandlerDef} properties defined as {@link QueryProperty}
     * @param sortType        {@link SortType} with defined order
     * @return                            list of {@link WizardHandlerDef} that match specified properties
     * @throws                            ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefsByProperty(SortType sortType, QueryProperty... properties) throws ASWizardDataServiceException;

    /**
     * Returns count of documents with class <code>WizardHandlerDef</code>.
     *
     * @return                number of documents with class <code>WizardHandlerDef</code>.
     * @throws                ASWizardDataServiceException
     */
    public int getWizardHandlerDefsCount() throws ASWizardDataServiceException;

    /**
     * Returns all currently stored documents with class <code>WizardHandlerDef</code>. Retrieved documents can be sliced using parameter {@link Segment}.
     *
     *
     * @param slice        list slice to return
     * @return                list slice of all currently stored documents with class <code>WizardHandlerDef</code>.
     * @throws                ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefs(Segment slice) throws ASWizardDataServiceException;

    /**
     * Returns all currently stored documents with class <code>WizardHandlerDef</code> for properties. Retrieved documents can be sliced using parameter {@link Segment}.
     *
     * @param slice        list slice to return
     * @param properties list properties for {@link WizardHandlerDef} return
     * @return                list slice for all currently client for properties
     * @throws                ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefsByProperty(Segment slice, QueryProperty... properties) throws ASWizardDataServiceException;

    /**
     * Returns all currently stored documents with class <code>WizardHandlerDef</code> for properties. Retrieved documents can be sliced using parameter {@link Segment}.
     *
     * @param slice        list slice to return
     * @param sortType {@link SortType} of {@link WizardHandlerDef} return
     * @param properties list properties for {@link WizardHandlerDef} return
     * @return                list slice for all currently client for properties
     * @throws                ASWizardDataServiceException
     */
    public List<WizardHandlerDef> getWizardHandlerDefsByProperty(Segment slice, SortType sortType, QueryProperty... properties) throws ASWizardDataServiceException;

    /**
     * Exports  {@link WizardHandlerDef} to XML format.
     *
     * @param list list of {@link WizardHandlerDef} to export
     * @return {@link net.landeza.util.xml.XMLNode} with root element "WizardHandlerDef" containing all exported objects.
     * @throws        ASWizardDataServiceException
     */
    public XMLNode exportWizardHandlerDefsToXML(List<WizardHandlerDef> list) throws ASWizardDataServiceException;

    /**
     * Fetches data from single WizardHandlerDef and builds a response.
     *
     * @param wizardHandlerDefId - id of WizardHandlerDef
     * @param fieldNames - set of field names to fetch
     * @param jsonResult - holder of result
     * @throws ASWizardDataServiceException
     */
    public void fetchWizardHandlerDef(
            String wizardHandlerDefId,
            Set<String> fieldNames,
            JSONArray  jsonResult
    ) throws ASWizardDataServiceException;

    /**
     * Takes the document type as a DocumentName and its input as a JSONObject. It returns nothing,
     * so its outcome reaches the caller only through side effects or the declared exception.
     */
    public void executeParsingForDocument(DocumentName documentName, JSONObject json) throws ASWizardDataServiceException;

    /**
     * Retrieves {@link QueryResult} of {@link DocumentQuery} applied to all objects of this backend.
     *
     * @param query        {@link DocumentQuery} to apply
     * @return                {@link QueryResult} of {@link DocumentQuery}
     * @throws                ASWizardDataServiceException
     */
    public QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASWizardDataServiceException;

    /**
     * Exports data of service to XML format.
     *
     * @return {@link XMLNode} containing all exported data.
     * @throws		ASWizardDataServiceException
     */
    public XMLNode exportToXML() throws ASWizardDataServiceException;
}
