/*
 * Serves FilteredIP documents held in the "assiteconfig" module through one lazily created
 * instance. Each read fetches the module again and copies its list. Each write changes the module,
 * saves it with updateModule and then fires listener events. Property and query lookups filter
 * that copy in memory, and JSON transfer and XML export build on the same reads. On transfer,
 * saveTransferredFilteredIP tries an update and falls back to an import.
 */
package net.landeza.anosite.gen.assiteconfig.service;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.landeza.anodoc.data.NoSuchPropertyException;
import net.landeza.anodoc.data.Property;
import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anodoc.util.mapper.ObjectMapperUtil;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.assiteconfig.data.FilteredIP;
import net.landeza.anosite.gen.assiteconfig.data.FilteredIPDocument;
import net.landeza.anosite.gen.assiteconfig.data.FilteredIPXMLHelper;
import net.landeza.anosite.gen.assiteconfig.data.ModuleASSiteConfig;
import net.landeza.anosite.gen.shared.service.BasicCMSService;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.util.listener.IModuleListener;
import net.landeza.util.slicer.Segment;
import net.landeza.util.slicer.Slicer;
import net.landeza.util.sorter.SortType;
import net.landeza.util.sorter.StaticQuickSorter;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class ASSiteConfigServiceImpl extends BasicCMSService implements IASSiteConfigService, IModuleListener {

	/**
	 * Created on the first getInstance call and kept for the life of the class.
	 */
	private static ASSiteConfigServiceImpl instance;

	/**
	 * Registers the logging listener, and this instance as the listener of the
	 * "assiteconfig" module so that loads are reported.
	 */
	private ASSiteConfigServiceImpl(){
		//adding listeners
		this.addServiceListener(new CRUDLogListener());
		this.addModuleListener("assiteconfig",this);
	}


	/**
	 * Package-private, so callers outside this package reach the service through other means.
	 */
	static final ASSiteConfigServiceImpl getInstance(){
		if (instance==null)
			instance = new ASSiteConfigServiceImpl();
		return instance;
	}

	/**
	 * Looked up on every call, so each operation works on the module currently registered under
	 * "assiteconfig".
	 */
	private ModuleASSiteConfig _getModuleASSiteConfig(){
		return (ModuleASSiteConfig)getModule("assiteconfig");
	}

	/**
	 * Registered in the constructor; any reload of the module is reported to listeners as a
	 * persistence change.
	 */
	@Override public void moduleLoaded(net.landeza.anodoc.data.Module module) {
		this.firePersistenceChangedEvent();
	}






////////////////////////// FilteredIPManipulation methods //////////////////////////

	@Override public List<FilteredIP> getFilteredIPs(){
		List<FilteredIP> filteredIPs = new ArrayList<FilteredIP>();
		// Copies into a new list, so callers can add, remove or sort without changing the module's
		// own list.
		filteredIPs.addAll(_getModuleASSiteConfig().getFilteredIPs());
		return filteredIPs;
	}

	@Override public List<FilteredIP> getFilteredIPs(SortType sortType){
		return StaticQuickSorter.sort(getFilteredIPs(),sortType);
	}

	public List<FilteredIP> getFilteredIPs(List<String> ids){
		// A null or empty id list returns an empty list; results follow module order, not the
		// order of ids, and duplicate ids add nothing extra.
		if (ids==null || ids.size()==0) return new ArrayList<FilteredIP>(0);
		List<FilteredIP> all = getFilteredIPs();
		List<FilteredIP> ret = new ArrayList<FilteredIP>();
		for (FilteredIP filteredIP : all){
			if (ids.contains(filteredIP.getId())){
				ret.add(filteredIP);
			}
		}
		return ret;
	}

	public List<FilteredIP> getFilteredIPs(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getFilteredIPs(ids),sortType);
	}

	@Override public void deleteFilteredIP(FilteredIP filteredIP){
		deleteFilteredIP(filteredIP.getId());
	}

	@Override public void deleteFilteredIP(String id){
		ModuleASSiteConfig module = _getModuleASSiteConfig();
		// The document is read before the delete, and only when listeners exist, so the delete
		// event can carry it.
		FilteredIP existing = hasServiceListeners() ? module.getFilteredIP(id) : null;
		module.deleteFilteredIP(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteFilteredIPs(List<FilteredIP> list){
		ModuleASSiteConfig module = _getModuleASSiteConfig();
		// All deletions are applied before one updateModule call; the events carry the caller's
		// objects, not copies read from the module.
		for (FilteredIP filteredIP : list){
			module.deleteFilteredIP(filteredIP.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public FilteredIP getFilteredIP(String id){
		return _getModuleASSiteConfig().getFilteredIP(id);
	}

	@Override public FilteredIP importFilteredIP(FilteredIP filteredIP) {
		ModuleASSiteConfig module = _getModuleASSiteConfig();
		// The argument must be a FilteredIPDocument, or the cast throws before anything changes.
		module.importFilteredIP((FilteredIPDocument) filteredIP);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(filteredIP);
		}

		// Returns the argument itself, unlike importFilteredIPs, which returns what the module's
		// import hands back.
		return filteredIP;
	}

	@Override public List<FilteredIP> importFilteredIPs(List<FilteredIP> list) {
		ModuleASSiteConfig module = _getModuleASSiteConfig();
		List<FilteredIP> ret = new ArrayList<FilteredIP>();
		for (FilteredIP filteredIP : list){
			FilteredIP imported = module.importFilteredIP((FilteredIPDocument) filteredIP);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (FilteredIP filteredIP : ret){
				fireObjectImportedEvent(filteredIP);
			}

			return ret;
		}
		return ret;
	}

	@Override public FilteredIP createFilteredIP(FilteredIP filteredIP){
		ModuleASSiteConfig module = _getModuleASSiteConfig();
		module.createFilteredIP((FilteredIPDocument) filteredIP);
		updateModule(module);
		// Fired without the hasServiceListeners check used by the other write methods.
		fireObjectCreatedEvent(filteredIP);
		return filteredIP;
	}

	@Override public List<FilteredIP> createFilteredIPs(List<FilteredIP> list){
		ModuleASSiteConfig module = _getModuleASSiteConfig();
		List<FilteredIP> ret = new ArrayList<FilteredIP>();
		for (FilteredIP filteredIP : list){
			FilteredIP created = module.createFilteredIP((FilteredIPDocument) filteredIP);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (FilteredIP filteredIP : ret){
				fireObjectCreatedEvent(filteredIP);
			}

			return ret;
		}
		return ret;
	}


	@Override public FilteredIP updateFilteredIP(FilteredIP filteredIP){

		FilteredIP oldVersion = null;
		ModuleASSiteConfig module = _getModuleASSiteConfig();

		// The old version must be read before updateFilteredIP replaces it; it is fetched only
		// when someone will receive the event.
		if (hasServiceListeners())
			oldVersion = module.getFilteredIP(filteredIP.getId());

		module.updateFilteredIP((FilteredIPDocument) filteredIP);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,filteredIP);


		return filteredIP;
	}

	@Override public List<FilteredIP> updateFilteredIPs(List<FilteredIP> list){

		List<FilteredIP> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<FilteredIP>(list.size());

		ModuleASSiteConfig module = _getModuleASSiteConfig();

		for (FilteredIP filteredIP: list){
			// oldList stays index-aligned with list, so the loop below pairs entry t of each.
			if (oldList!=null)
				oldList.add(module.getFilteredIP(filteredIP.getId()));

			module.updateFilteredIP((FilteredIPDocument) filteredIP);

		}
		updateModule(module);

		if (oldList!=null){
			for (int t=0; t<list.size(); t++){
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
			}
			return list;
		}
		return list;
	}

	@Override
	public List<FilteredIP> getFilteredIPsByProperty(String propertyName, Object value) {
		List<FilteredIP> allFilteredIPs = getFilteredIPs();
		List<FilteredIP> ret = new ArrayList<FilteredIP>();
		for (int i=0; i<allFilteredIPs.size(); i++){
			FilteredIP filteredIP = allFilteredIPs.get(i);
			try{
				Property property = ((FilteredIPDocument)filteredIP).getProperty(propertyName);
				// Matching rules: a null property value matches a null value; a non-null value
				// matches when equals holds. A missing property matches only a null value. A null
				// property value with a non-null value throws inside the try, and that document is
				// skipped.
				if (property.getValue() == null && value == null)
				{
					ret.add(filteredIP);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(filteredIP);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(filteredIP);
			}
			catch(Exception e){
			}
		}
		return ret;
	}

	@Override
	public List<FilteredIP> getFilteredIPsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getFilteredIPsByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnFilteredIPs(DocumentQuery query) {
		List<FilteredIP> allFilteredIPs = getFilteredIPs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allFilteredIPs.size(); i++){
			// Every document is matched, and the entries each one yields are appended to one
			// result.
			List<QueryResultEntry> partialResult = query.match(allFilteredIPs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<FilteredIP> getFilteredIPsByProperty(QueryProperty ...property) {
		List<FilteredIP> ret = new ArrayList<FilteredIP>();
		List<FilteredIP> src = getFilteredIPs();
		for (FilteredIP filteredIP : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// Stops at the first failing property; an empty property array lets every document
				// pass.
				mayPass = mayPass && qp.doesMatch(filteredIP.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(filteredIP);
		}
		return ret;
	}

	@Override
	public List<FilteredIP> getFilteredIPsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getFilteredIPsByProperty(property),sortType);
	}


	@Override
	public int getFilteredIPsCount() {
		return _getModuleASSiteConfig().getFilteredIPs().size();
	}

	@Override
	public List<FilteredIP> getFilteredIPs(Segment aSegment) {
		return Slicer.slice(aSegment, getFilteredIPs()).getSliceData();
	}

	@Override
	public List<FilteredIP> getFilteredIPsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// The slice number counts from 1: with 10 per slice, slice 3 gives offset 3*10-10 = 20.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<FilteredIP> ret = new ArrayList<FilteredIP>();
		List<FilteredIP> src = getFilteredIPs();
		for (FilteredIP filteredIP : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(filteredIP.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(filteredIP);
			}
			// Collecting stops once matches exceed offset plus limit, e.g. after the 31st match
			// for offset 20 and limit 10; Slicer then cuts the page out of these.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<FilteredIP> getFilteredIPsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// Sorting runs after slicing, so only the documents of the chosen page are ordered.
		return StaticQuickSorter.sort(getFilteredIPsByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchFilteredIP(String id, Set<String> addedDocuments, JSONArray data) throws ASSiteConfigServiceException {
        // The key is "FilteredIP" followed by the id, so a document already sent in this transfer
        // is skipped, and so is an empty id.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("FilteredIP").append(id).toString()))) {
            return;
        }
        try {
            FilteredIPDocument filteredIP = _getModuleASSiteConfig().getFilteredIP(id);
            // The key is recorded before serializing, so a later call for the same id returns
            // early even if this one throws.
            addedDocuments.add(new StringBuilder("FilteredIP").append(id).toString());
            JSONObject dataObject = new JSONObject();
            // The document is stored as a JSON string inside the wrapper object, next to the
            // service and document names the receiver dispatches on.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(filteredIP);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASSiteConfig");
            dataObject.put("document", "ASSiteConfig_FilteredIP");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASSiteConfigServiceException(new StringBuilder("Problem with fetching data for this FilteredIP instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASSiteConfigServiceException(new StringBuilder("Problem with fetching data for this FilteredIP instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredFilteredIP(JSONObject data)  throws ASSiteConfigServiceException {
        try {
            String objectData = data.getString("object");
			// The transferred text is decoded as UTF-8 into a FilteredIPDocument.
			FilteredIP filteredIP = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), FilteredIPDocument.class);
            try {
                // An update is tried first; any exception from it makes the document be imported
                // instead.
                this.updateFilteredIP(filteredIP);
            } catch (Exception e) {
                this.importFilteredIP(filteredIP);
            }

        } catch (JSONException e) {
            throw new ASSiteConfigServiceException(new StringBuilder("Problem with getting data from json FilteredIP instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASSiteConfigServiceException(new StringBuilder("Problem with parsing data for this FilteredIP instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// FilteredIPManipulation methods end //////////////////////////




////////////////////////// Other methods //////////////////////////


    @Override
    public void executeParsingForDocument(DocumentName documentName,
                                          JSONObject data) throws ASSiteConfigServiceException {
        // Only the FilteredIP document type is handled; any other name is logged and rejected with
        // an exception.
        switch (documentName) {
            case DOCUMENT_ASSITECONFIG_FILTEREDIP: {
                saveTransferredFilteredIP(data);
                return;
            }
            default: {
                log.info(new StringBuilder("There is no correct document: ").append(documentName).append("in this service").toString());
                throw new ASSiteConfigServiceException("No such document");
            }
        }
    }

	/**
	 * Makes a query on all objects.
	 */
	@Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query) {
		QueryResult ret = new QueryResult();
		//FilteredIP
		ret.add(executeQueryOnFilteredIPs(query).getEntries());
		return ret;
	}

	public XMLNode exportFilteredIPsToXML(){
		XMLNode ret = new XMLNode("FilteredIPs");
		List<FilteredIP> list = getFilteredIPs();
		// The count attribute equals the number of child nodes added below.
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (FilteredIP object : list){
			ret.addChildNode(FilteredIPXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportFilteredIPsToXML(List<FilteredIP> list){
		XMLNode ret = new XMLNode("FilteredIPs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (FilteredIP object : list){
			ret.addChildNode(FilteredIPXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("ASSiteConfig");
		// The module export wraps the FilteredIP export under an "ASSiteConfig" root node.
		ret.addChildNode(exportFilteredIPsToXML());

		return ret;
	}


}
