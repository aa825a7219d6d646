package net.landeza.anosite.gen.asexperiment.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asexperiment.data.Experiment;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * This service is able to store and manage Experiment objects.
 * 
 * @see net.landeza.anosite.gen.asexperiment.data.Experiment
 */
public interface IASExperimentService extends ASGService {

    /**
     * Returns all experiments from this service.
     */
    List<Experiment> getExperiments () throws ASExperimentServiceException;
    /**
     * Returns sorted list of all experiments.
     */    
    List<Experiment> getExperiments(SortType sortType)  throws ASExperimentServiceException;

    /**
     * Deletes a experiment with specified id from this service.
     */
    void deleteExperiment (final String objectId) throws ASExperimentServiceException;
    /**
     * Deletes a experiment from this service.
     */
    void deleteExperiment (final Experiment experiment) throws ASExperimentServiceException;
    /**
     * Deletes a list of experiments from this service.
     */
    void deleteExperiments (final List<Experiment> experiments) throws ASExperimentServiceException;

    /**
     * Returns the experiment with the specified id.
     */
    Experiment getExperiment (String experimentId) throws ASExperimentServiceException;

    /**
     * Imports experiment into this service.
     */
    Experiment importExperiment(Experiment newExperiment) throws ASExperimentServiceException;
    
    /**
     * Imports a list of experiments into this service.
     */
    List<Experiment> importExperiments(List<Experiment> newExperiments) throws ASExperimentServiceException;
    
    /**
     * Creates a new experiment in this service.
     */
    Experiment createExperiment(Experiment newExperiment) throws ASExperimentServiceException;
    /**
     * Creates a list of experiments in this service.
     */
    List<Experiment> createExperiments(List<Experiment> newExperiments) throws ASExperimentServiceException;
    
    
    /**
     * Updates a experiment in this service.
     */
    Experiment updateExperiment(Experiment newExperiment) throws ASExperimentServiceException;
    /**
     * Updates a list of experiments in this service.
     */
    List<Experiment> updateExperiments(List<Experiment> newExperiments) throws ASExperimentServiceException;    

    /**
     * Returns a list of experiments with the specified property equals to the supplied value.
     */
	List<Experiment> getExperimentsByProperty(String propertyName, Object value) throws ASExperimentServiceException;
	/**
	 * Returns a sorted list of experiments with the specified property equals to the supplied value.
	 */
	List<Experiment> getExperimentsByProperty(String propertyName, Object value, SortType sort) throws ASExperimentServiceException;
	/**
	 * Executes a query on experiments and returns it's results. 
	 */
	QueryResult executeQueryOnExperiments(DocumentQuery byExample) throws ASExperimentServiceException;


    /**
     * Returns a list of experiments with the supplied properties.
     * @param qp
     */
	List<Experiment> getExperimentsByProperty(QueryProperty... qp) throws ASExperimentServiceException;
	/**
	 * Returns a sorted list of experiments with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<Experiment> getExperimentsByProperty(SortType sort, QueryProperty... qp) throws ASExperimentServiceException;
	/**
	 * Returns number of experiments;
	 */
	int getExperimentsCount() throws ASExperimentServiceException;

	
	/**
	 * Returns a part of a list of experiments.  
	 */
	List<Experiment> getExperiments(Segment s) throws ASExperimentServiceException;
	
	/**
	 * Returns a part of a list of experiments by supplied properties.  
	 */
	List<Experiment> getExperimentsByProperty(Segment s, QueryProperty... properties) throws ASExperimentServiceException;
	
	/**
	 * Returns a part of a list of experiments by supplied properties.  
	 */
	List<Experiment> getExperimentsByProperty(Segment s, SortType sort, QueryProperty... properties)  throws ASExperimentServiceException;
    
	/**
	 * Exports a list of experiments to XML.
	 */
	XMLNode exportExperimentsToXML(List<Experiment> experiments) throws ASExperimentServiceException;
    
    /**
     * Adds the experiment and the documents it refers to into the json array for transfer.
     * @param experimentId
     * @param addedDocuments
     * @param data
     */
    void fetchExperiment(String experimentId, Set<String> addedDocuments, JSONArray data) throws ASExperimentServiceException;

    /**
     * Stores a transferred document of this service.
     * @param d
     * @param data
     */
    void executeParsingForDocument(final DocumentName d, JSONObject data) throws ASExperimentServiceException;

    /**
     * Execute search query on all objects in service
     * @param query
     * @return
     * @throws ASExperimentServiceException
     */
    QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASExperimentServiceException;

    /**
     * Exports content of service to xml
     * @return
     * @throws ASExperimentServiceException
     */
    XMLNode exportToXML() throws ASExperimentServiceException;
}
