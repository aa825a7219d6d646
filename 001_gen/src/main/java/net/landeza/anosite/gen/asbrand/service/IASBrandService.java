package net.landeza.anosite.gen.asbrand.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * This service is able to store and manage Brand objects.
 * 
 * @see net.landeza.anosite.gen.asbrand.data.Brand
 */
public interface IASBrandService extends ASGService {

    /**
     * Returns all brands from this service.
     */
    List<Brand> getBrands () throws ASBrandServiceException;
    /**
     * Returns sorted list of all brands.
     */    
    List<Brand> getBrands(SortType sortType)  throws ASBrandServiceException;

    /**
     * Deletes a brand with specified id from this service.
     */
    void deleteBrand (final String objectId) throws ASBrandServiceException;
    /**
     * Deletes a brand from this service.
     */
    void deleteBrand (final Brand brand) throws ASBrandServiceException;
    /**
     * Deletes a list of brands from this service.
     */
    void deleteBrands (final List<Brand> brands) throws ASBrandServiceException;

    /**
     * Returns the brand with the specified id.
     */
    Brand getBrand (String brandId) throws ASBrandServiceException;

    /**
     * Imports brand into this service.
     */
    Brand importBrand(Brand newBrand) throws ASBrandServiceException;
    
    /**
     * Imports a list of brands into this service.
     */
    List<Brand> importBrands(List<Brand> newBrands) throws ASBrandServiceException;
    
    /**
     * Creates a new brand in this service.
     */
    Brand createBrand(Brand newBrand) throws ASBrandServiceException;
    /**
     * Creates a list of brands in this service.
     */
    List<Brand> createBrands(List<Brand> newBrands) throws ASBrandServiceException;
    
    
    /**
     * Updates a brand in this service.
     */
    Brand updateBrand(Brand newBrand) throws ASBrandServiceException;
    /**
     * Updates a list of brands in this service.
     */
    List<Brand> updateBrands(List<Brand> newBrands) throws ASBrandServiceException;    

    /**
     * Returns a list of brands with the specified property equals to the supplied value.
     */
	List<Brand> getBrandsByProperty(String propertyName, Object value) throws ASBrandServiceException;
	/**
	 * Returns a sorted list of brands with the specified property equals to the supplied value.
	 */
	List<Brand> getBrandsByProperty(String propertyName, Object value, SortType sort) throws ASBrandServiceException;
	/**
	 * Executes a query on brands and returns it's results. 
	 */
	QueryResult executeQueryOnBrands(DocumentQuery byExample) throws ASBrandServiceException;


    /**
     * Returns a list of brands with the supplied properties.
     * @param qp
     */
	List<Brand> getBrandsByProperty(QueryProperty... qp) throws ASBrandServiceException;
	/**
	 * Returns a sorted list of brands with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<Brand> getBrandsByProperty(SortType sort, QueryProperty... qp) throws ASBrandServiceException;
	/**
	 * Returns number of brands;
	 */
	int getBrandsCount() throws ASBrandServiceException;

	
	/**
	 * Returns a part of a list of brands.  
	 */
	List<Brand> getBrands(Segment s) throws ASBrandServiceException;
	
	/**
	 * Returns a part of a list of brands by supplied properties.  
	 */
	List<Brand> getBrandsByProperty(Segment s, QueryProperty... properties) throws ASBrandServiceException;
	
	/**
	 * Returns a part of a list of brands by supplied properties.  
	 */
	List<Brand> getBrandsByProperty(Segment s, SortType sort, QueryProperty... properties)  throws ASBrandServiceException;
    
	/**
	 * Exports a list of brands to XML.
	 */
	XMLNode exportBrandsToXML(List<Brand> brands) throws ASBrandServiceException;
    
    /**
     * Adds the brand and the documents it refers to into the json array for transfer.
     * @param brandId
     * @param addedDocuments
     * @param data
     */
    void fetchBrand(String brandId, Set<String> addedDocuments, JSONArray data) throws ASBrandServiceException;

    /**
     * Stores a transferred document of this service.
     * @param d
     * @param data
     */
    void executeParsingForDocument(final DocumentName d, JSONObject data) throws ASBrandServiceException;

    /**
     * Execute search query on all objects in service
     * @param query
     * @return
     * @throws ASBrandServiceException
     */
    QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASBrandServiceException;

    /**
     * Exports content of service to xml
     * @return
     * @throws ASBrandServiceException
     */
    XMLNode exportToXML() throws ASBrandServiceException;
}
