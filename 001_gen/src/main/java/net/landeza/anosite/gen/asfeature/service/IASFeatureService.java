package net.landeza.anosite.gen.asfeature.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * This service is able to store and manage Feature and BrandFeature objects.
 * 
 * @see net.landeza.anosite.gen.asfeature.data.Feature
 * @see net.landeza.anosite.gen.asfeature.data.BrandFeature
 */
public interface IASFeatureService extends ASGService {

    /**
     * Returns all features from this service.
     */
    List<Feature> getFeatures () throws ASFeatureServiceException;
    /**
     * Returns sorted list of all features.
     */    
    List<Feature> getFeatures(SortType sortType)  throws ASFeatureServiceException;

    /**
     * Deletes a feature with specified id from this service.
     */
    void deleteFeature (final String objectId) throws ASFeatureServiceException;
    /**
     * Deletes a feature from this service.
     */
    void deleteFeature (final Feature feature) throws ASFeatureServiceException;
    /**
     * Deletes a list of features from this service.
     */
    void deleteFeatures (final List<Feature> features) throws ASFeatureServiceException;

    /**
     * Returns the feature with the specified id.
     */
    Feature getFeature (String featureId) throws ASFeatureServiceException;

    /**
     * Imports feature into this service.
     */
    Feature importFeature(Feature newFeature) throws ASFeatureServiceException;
    
    /**
     * Imports a list of features into this service.
     */
    List<Feature> importFeatures(List<Feature> newFeatures) throws ASFeatureServiceException;
    
    /**
     * Creates a new feature in this service.
     */
    Feature createFeature(Feature newFeature) throws ASFeatureServiceException;
    /**
     * Creates a list of features in this service.
     */
    List<Feature> createFeatures(List<Feature> newFeatures) throws ASFeatureServiceException;
    
    
    /**
     * Updates a feature in this service.
     */
    Feature updateFeature(Feature newFeature) throws ASFeatureServiceException;
    /**
     * Updates a list of features in this service.
     */
    List<Feature> updateFeatures(List<Feature> newFeatures) throws ASFeatureServiceException;    

    /**
     * Returns a list of features with the specified property equals to the supplied value.
     */
	List<Feature> getFeaturesByProperty(String propertyName, Object value) throws ASFeatureServiceException;
	/**
	 * Returns a sorted list of features with the specified property equals to the supplied value.
	 */
	List<Feature> getFeaturesByProperty(String propertyName, Object value, SortType sort) throws ASFeatureServiceException;
	/**
	 * Executes a query on features and returns it's results. 
	 */
	QueryResult executeQueryOnFeatures(DocumentQuery byExample) throws ASFeatureServiceException;


    /**
     * Returns a list of features with the supplied properties.
     * @param qp
     */
	List<Feature> getFeaturesByProperty(QueryProperty... qp) throws ASFeatureServiceException;
	/**
	 * Returns a sorted list of features with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<Feature> getFeaturesByProperty(SortType sort, QueryProperty... qp) throws ASFeatureServiceException;
	/**
	 * Returns number of features;
	 */
	int getFeaturesCount() throws ASFeatureServiceException;

	
	/**
	 * Returns a part of a list of features.  
	 */
	List<Feature> getFeatures(Segment s) throws ASFeatureServiceException;
	
	/**
	 * Returns a part of a list of features by supplied properties.  
	 */
	List<Feature> getFeaturesByProperty(Segment s, QueryProperty... properties) throws ASFeatureServiceException;
	
	/**
	 * Returns a part of a list of features by supplied properties.  
	 */
	List<Feature> getFeaturesByProperty(Segment s, SortType sort, QueryProperty... properties)  throws ASFeatureServiceException;
    
	/**
	 * Exports a list of features to XML.
	 */
	XMLNode exportFeaturesToXML(List<Feature> features) throws ASFeatureServiceException;
    
    /**
     * Adds the feature and the documents it refers to into the json array for transfer.
     * @param featureId
     * @param addedDocuments
     * @param data
     */
    void fetchFeature(String featureId, Set<String> addedDocuments, JSONArray data) throws ASFeatureServiceException;

    /**
     * Returns all brandfeatures from this service.
     */
    List<BrandFeature> getBrandFeatures () throws ASFeatureServiceException;
    /**
     * Returns sorted list of all brandfeatures.
     */    
    List<BrandFeature> getBrandFeatures(SortType sortType)  throws ASFeatureServiceException;

    /**
     * Deletes a brandfeature with specified id from this service.
     */
    void deleteBrandFeature (final String objectId) throws ASFeatureServiceException;
    /**
     * Deletes a brandfeature from this service.
     */
    void deleteBrandFeature (final BrandFeature brandfeature) throws ASFeatureServiceException;
    /**
     * Deletes a list of brandfeatures from this service.
     */
    void deleteBrandFeatures (final List<BrandFeature> brandfeatures) throws ASFeatureServiceException;

    /**
     * Returns the brandfeature with the specified id.
     */
    BrandFeature getBrandFeature (String brandfeatureId) throws ASFeatureServiceException;

    /**
     * Imports brandfeature into this service.
     */
    BrandFeature importBrandFeature(BrandFeature newBrandFeature) throws ASFeatureServiceException;
    
    /**
     * Imports a list of brandfeatures into this service.
     */
    List<BrandFeature> importBrandFeatures(List<BrandFeature> newBrandFeatures) throws ASFeatureServiceException;
    
    /**
     * Creates a new brandfeature in this service.
     */
    BrandFeature createBrandFeature(BrandFeature newBrandFeature) throws ASFeatureServiceException;
    /**
     * Creates a list of brandfeatures in this service.
     */
    List<BrandFeature> createBrandFeatures(List<BrandFeature> newBrandFeatures) throws ASFeatureServiceException;
    
    
    /**
     * Updates a brandfeature in this service.
     */
    BrandFeature updateBrandFeature(BrandFeature newBrandFeature) throws ASFeatureServiceException;
    /**
     * Updates a list of brandfeatures in this service.
     */
    List<BrandFeature> updateBrandFeatures(List<BrandFeature> newBrandFeatures) throws ASFeatureServiceException;    

    /**
     * Returns a list of brandfeatures with the specified property equals to the supplied value.
     */
	List<BrandFeature> getBrandFeaturesByProperty(String propertyName, Object value) throws ASFeatureServiceException;
	/**
	 * Returns a sorted list of brandfeatures with the specified property equals to the supplied value.
	 */
	List<BrandFeature> getBrandFeaturesByProperty(String propertyName, Object value, SortType sort) throws ASFeatureServiceException;
	/**
	 * Executes a query on brandfeatures and returns it's results. 
	 */
	QueryResult executeQueryOnBrandFeatures(DocumentQuery byExample) throws ASFeatureServiceException;


    /**
     * Returns a list of brandfeatures with the supplied properties.
     * @param qp
     */
	List<BrandFeature> getBrandFeaturesByProperty(QueryProperty... qp) throws ASFeatureServiceException;
	/**
	 * Returns a sorted list of brandfeatures with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<BrandFeature> getBrandFeaturesByProperty(SortType sort, QueryProperty... qp) throws ASFeatureServiceException;
	/**
	 * Returns number of brandfeatures;
	 */
	int getBrandFeaturesCount() throws ASFeatureServiceException;

	
	/**
	 * Returns a part of a list of brandfeatures.  
	 */
	List<BrandFeature> getBrandFeatures(Segment s) throws ASFeatureServiceException;
	
	/**
	 * Returns a part of a list of brandfeatures by supplied properties.  
	 */
	List<BrandFeature> getBrandFeaturesByProperty(Segment s, QueryProperty... properties) throws ASFeatureServiceException;
	
	/**
	 * Returns a part of a list of brandfeatures by supplied properties.  
	 */
	List<BrandFeature> getBrandFeaturesByProperty(Segment s, SortType sort, QueryProperty... properties)  throws ASFeatureServiceException;
    
	/**
	 * Exports a list of brandfeatures to XML.
	 */
	XMLNode exportBrandFeaturesToXML(List<BrandFeature> brandfeatures) throws ASFeatureServiceException;
    
    /**
     * Adds the brandfeature and the documents it refers to into the json array for transfer.
     * @param brandfeatureId
     * @param addedDocuments
     * @param data
     */
    void fetchBrandFeature(String brandfeatureId, Set<String> addedDocuments, JSONArray data) throws ASFeatureServiceException;

    /**
     * Stores a transferred document of this service.
     * @param d
     * @param data
     */
    void executeParsingForDocument(final DocumentName d, JSONObject data) throws ASFeatureServiceException;

    /**
     * Execute search query on all objects in service
     * @param query
     * @return
     * @throws ASFeatureServiceException
     */
    QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASFeatureServiceException;

    /**
     * Exports content of service to xml
     * @return
     * @throws ASFeatureServiceException
     */
    XMLNode exportToXML() throws ASFeatureServiceException;
}
