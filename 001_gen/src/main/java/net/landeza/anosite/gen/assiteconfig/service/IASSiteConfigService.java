package net.landeza.anosite.gen.assiteconfig.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.assiteconfig.data.FilteredIP;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * IASSiteConfigService.
 */
public interface IASSiteConfigService extends ASGService {
    //BEGIN REGION filteredIP
    
    /**
     * Select all FilteredIPs.
     *
     * @return a list of all FilteredIPs
     * @throws ASSiteConfigServiceException
     */
    List<FilteredIP> getFilteredIPs() throws ASSiteConfigServiceException;
    
           
    /**
     * Select all FilteredIPs with sort.
     *
     * @param aSortType sorter class
     * @return a list of sorted FilteredIPs
     * @throws ASSiteConfigServiceException
     */
    List<FilteredIP> getFilteredIPs(SortType aSortType) throws ASSiteConfigServiceException;
           
    /**
     * Delete FilteredIP by id.
     *
     * @param anId id of FilteredIP to be deleted
     * @throws ASSiteConfigServiceException
     */
    void deleteFilteredIP(String anId) throws ASSiteConfigServiceException;

    /**
     * Delete FilteredIP.
     *
     * @param filteredIP FilteredIP to be deleted
     * @throws ASSiteConfigServiceException
     */
    void deleteFilteredIP(FilteredIP filteredIP) throws ASSiteConfigServiceException;

	/**
	 * Deletes FilteredIP list.
	 *
	 * @param filteredIPList list of FilteredIPs to be deleted
	 * @throws ASSiteConfigServiceException
	 */
	void deleteFilteredIPs(List<FilteredIP> filteredIPList) throws ASSiteConfigServiceException;

   
	/**
     * Get FilteredIP by id.
     *
     * @param anId id of requested FilteredIP
     * @return the FilteredIP
     * @throws ASSiteConfigServiceException
     */
    FilteredIP getFilteredIP(String anId) throws ASSiteConfigServiceException;
        
	/**
	 * Import the specified FilteredIP with id.
	 * @param filteredIP FilteredIP to import
	 * @return FilteredIP
	 * @throws ASSiteConfigServiceException thrown in case of import failure
	 */
	FilteredIP importFilteredIP(FilteredIP filteredIP) throws ASSiteConfigServiceException;

	/**
	 * Import the specified FilteredIPs with ids.
	 * @param filteredIPList FilteredIPs to import
	 * @return List<FilteredIP>
	 * @throws ASSiteConfigServiceException thrown in case of import failure
	 */
	List<FilteredIP> importFilteredIPs(List<FilteredIP> filteredIPList) throws ASSiteConfigServiceException;


	/**
     * Create new FilteredIP with id.
     *
     * @param filteredIP FilteredIP to create
     * @return result FilteredIP
     * @throws ASSiteConfigServiceException
     */
    FilteredIP createFilteredIP(FilteredIP filteredIP) throws ASSiteConfigServiceException;

	/**
	 * Creates new FilteredIP list with ids.
	 *
	 * @param filteredIPList FilteredIPs to create
	 * @return result FilteredIP list
	 * @throws ASSiteConfigServiceException
	 */
	List<FilteredIP> createFilteredIPs(List<FilteredIP> filteredIPList) throws ASSiteConfigServiceException;

        /**
     * Update FilteredIP.
     *
     * @param filteredIP FilteredIP to update
     * @return updated FilteredIP
     * @throws ASSiteConfigServiceException
     */
	FilteredIP updateFilteredIP(FilteredIP filteredIP) throws ASSiteConfigServiceException;

	/**
	 * Updates FilteredIP list.
	 *
	 * @param filteredIPList FilteredIPs to update
	 * @return updated FilteredIP list
	 * @throws ASSiteConfigServiceException
	 */
	List<FilteredIP> updateFilteredIPs(List<FilteredIP> filteredIPList) throws ASSiteConfigServiceException;

		
    	/**
     * Get list of FilteredIP by Property.
     *
     * @param aProperty the property to filter
     * @param aValue the value of Property
     * @return list of selected FilteredIPs.
     * @throws ASSiteConfigServiceException
     */
    List<FilteredIP> getFilteredIPsByProperty(String aProperty, Object aValue) throws ASSiteConfigServiceException;

	/**
     * Get list of FilteredIP by Property with sort.
     *
     * @param aProperty the property to filter 
     * @param aValue the value of Property
     * @param aSortType sorter class
     * @return list of selected and sorted FilteredIPs.
     * @throws ASSiteConfigServiceException
     */
    List<FilteredIP> getFilteredIPsByProperty(String aProperty, Object aValue, SortType aSortType) throws ASSiteConfigServiceException;
                     
     /**
     * Execute document query.
     * 
     * @param aQuery document query to execute
     * @return QueryResult
     * @throws ASSiteConfigServiceException
     */
    net.landeza.anodoc.query2.QueryResult executeQueryOnFilteredIPs(DocumentQuery aQuery) throws ASSiteConfigServiceException;

	/**
     * Get list of FilteredIP by Property.
     *
     * @param properties the properties to filter
     * @return list of selected FilteredIPs.
     * @throws ASSiteConfigServiceException
     */
    List<FilteredIP> getFilteredIPsByProperty(QueryProperty... properties) throws ASSiteConfigServiceException;

	/**
     * Get list of FilteredIP by Property with sort.
     *
     * @param properties the properties to filter
	* @param aSortType sorter class
	* @return list of selected and sorted FilteredIPs.
     * @throws ASSiteConfigServiceException
     */
	List<FilteredIP> getFilteredIPsByProperty(SortType aSortType, QueryProperty... properties) throws ASSiteConfigServiceException;

	/**
     * Gets count of FilteredIP.
     *
     * @return the count of documents
     * @throws ASSiteConfigServiceException
     */
    int getFilteredIPsCount() throws ASSiteConfigServiceException;

	/**
     * Get FilteredIP by segment.
     *
     * @param aSegment requested segment
     * @return the segment of selected FilteredIPs.
     * @throws ASSiteConfigServiceException
     */
	List<FilteredIP> getFilteredIPs(Segment aSegment) throws ASSiteConfigServiceException;

	/**
     * Get list of FilteredIP by Property and segment.
     *
     * @param properties the properties to filter
     * @param aSegment requested segment
     * @return list of selected FilteredIPs.
     * @throws ASSiteConfigServiceException
     */
	List<FilteredIP> getFilteredIPsByProperty(Segment aSegment, QueryProperty... properties) throws ASSiteConfigServiceException;

	/**
     * Get list of FilteredIP by Property with sort and segment.
     *
     * @param properties the properties to filter
	 * @param aSortType sorter class
     * @param aSegment requested segment
	 * @return list of selected, sorted FilteredIPs.
     * @throws ASSiteConfigServiceException
     */
	List<FilteredIP> getFilteredIPsByProperty(Segment aSegment, SortType aSortType, QueryProperty... properties) throws ASSiteConfigServiceException;

	/**
	 * Exports FilteredIPs.
	 *
	 * @param filteredIPList FilteredIPs to export
	 */
	XMLNode exportFilteredIPsToXML(List<FilteredIP> filteredIPList) throws ASSiteConfigServiceException;

	/**
	 * Takes the FilteredIP with the given oid and the set of localized values, and appends its
	 * data to the JSONArray passed in, so the caller owns the array and gets no return value.
	 */
	public void fetchFilteredIP(String oid, Set<String> localizedValues, final JSONArray result) throws ASSiteConfigServiceException;
//END REGION filteredIP    	
	/**
	 * Executes parsing of document.
	 *
	 * @param docName Document Name
	 * @param content Document content in Json
     * @throws ASSiteConfigServiceException
     */
	void executeParsingForDocument(DocumentName docName, JSONObject content) throws ASSiteConfigServiceException;
    
	/**
	 * Runs one query over every document type of this service rather than over FilteredIPs alone.
	 */
	QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASSiteConfigServiceException;
        /**
         * Exports the whole content of this service, not a chosen list like
         * exportFilteredIPsToXML.
         */
        XMLNode exportToXML() throws ASSiteConfigServiceException;
    
}
