/*
 * Manages Experiment objects through the single ModuleASExperiment held by the base CMS service.
 * This covers create, import, update, delete, property and query lookups, paging, JSON transfer
 * and XML export. Each write fetches the module, changes it through the module's methods, stores
 * it with updateModule and then fires listener events. Previous versions are read before a change
 * only when listeners are registered. Every lookup loads the full list and filters it in memory.
 * Transfer serializes documents to JSON, and incoming documents are saved as an update, with
 * import as the fallback.
 */
package net.landeza.anosite.gen.asexperiment.service;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.landeza.anodoc.data.Module;
import net.landeza.anodoc.data.NoSuchPropertyException;
import net.landeza.anodoc.data.Property;
import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anodoc.util.mapper.ObjectMapperUtil;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.asexperiment.data.Experiment;
import net.landeza.anosite.gen.asexperiment.data.ExperimentDocument;
import net.landeza.anosite.gen.asexperiment.data.ExperimentXMLHelper;
import net.landeza.anosite.gen.asexperiment.data.ModuleASExperiment;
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

/**
 * @see net.landeza.anosite.gen.shared.service.BasicCMSService
 * @see net.landeza.anosite.gen.asexperiment.service.IASExperimentService
 */
public class ASExperimentServiceImpl extends BasicCMSService implements IASExperimentService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static ASExperimentServiceImpl instance;

	/**
	 * The constructor.    
	 */
	private ASExperimentServiceImpl(){

		// Every instance gets a listener that is notified of the create, update, delete and import
		// events fired below.
		this.addServiceListener(new CRUDLogListener());

		// Registering for "asexperiment" makes moduleLoaded run whenever that module is loaded or
		// reloaded.
		addModuleListener("asexperiment", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link ASExperimentServiceImpl}
	 */
	final static ASExperimentServiceImpl getInstance(){

		// The instance is created on the first call; every later call returns that same object.
		if (instance == null) {

			instance = new ASExperimentServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleASExperiment}
	 */
	private ModuleASExperiment _getModuleASExperiment() {
		return (ModuleASExperiment)getModule("asexperiment");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A reloaded module may hold different data, so persistence listeners are told that stored
		// data changed.
		firePersistenceChangedEvent();

	}

	// Experiment methods

	/**
	 * Gets {@link Experiment}s.
	 * 
	 * @return List<{@link Experiment}>
	 */
	public List<Experiment> getExperiments(){
		// The copy is a new ArrayList, so adding to or removing from the returned list leaves the
		// list that the module returned untouched.
		List<Experiment> experiments = new ArrayList<Experiment>();
		experiments.addAll( _getModuleASExperiment().getExperiments() );
		return experiments;
	}

	@Override
	public List<Experiment> getExperiments(SortType sortType) {
		return StaticQuickSorter.sort(getExperiments(), sortType);
	}

	/**
	 * Deletes {@link Experiment}.    
	 * 
	 * @param object {@link Experiment}
	 */
	public void deleteExperiment(Experiment object){

		deleteExperiment(object.getId());
	}

	/**
	 * Deletes {@link Experiment}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteExperiment(String id){

		ModuleASExperiment m = _getModuleASExperiment();
		// The stored version is looked up before deletion only if someone will receive the event;
		// if that lookup yields null, no delete event fires.
		Experiment existing = hasServiceListeners() ? m.getExperiment(id) : null;
		m.deleteExperiment(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteExperiments(List<Experiment> list) {
		// All deletions go into one module instance and are stored by a single updateModule call.
		// The events then carry the caller's objects, not the stored ones.
		ModuleASExperiment m = _getModuleASExperiment();
		for (Experiment object : list)
			m.deleteExperiment(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public Experiment getExperiment(String id) {
		return _getModuleASExperiment().getExperiment(id);
	}
	
	@Override
	public Experiment importExperiment(Experiment object){

		ModuleASExperiment m = _getModuleASExperiment();
		// The cast requires an ExperimentDocument; any other Experiment implementation fails with
		// ClassCastException before anything is stored.
		m.importExperiment((ExperimentDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<Experiment> importExperiments(List<Experiment> list) {
		ModuleASExperiment m = _getModuleASExperiment();
		List<Experiment> ret = new ArrayList<Experiment>();
		for (Experiment object : list) {
			// The module returns the same object it was given, so ret holds the caller's objects
			// in their original order.
			Experiment imported = m.importExperiment((ExperimentDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Experiment f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link Experiment}.   
	 * 
	 * @param object {@link Experiment}
	 * @return {@link Experiment}
	 */
	public Experiment createExperiment(Experiment object){

		ModuleASExperiment m = _getModuleASExperiment();
		m.createExperiment((ExperimentDocument)object);
		updateModule(m);
		// This event fires without checking hasServiceListeners. The object now carries the id the
		// module assigned.
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<Experiment> createExperiments(List<Experiment> list) {
		ModuleASExperiment m = _getModuleASExperiment();
		List<Experiment> ret = new ArrayList<Experiment>();
		for (Experiment object : list) {
			// Each object draws its own id from the holder in list order. The holder is saved for
			// every object, but the list is stored once by updateModule below.
			Experiment created = m.createExperiment((ExperimentDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Experiment f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link Experiment}.    
	 * 
	 * @param object {@link Experiment}
     * @return {@link Experiment}
	 */
	public Experiment updateExperiment(Experiment object){

		Experiment oldVersion = null;
		ModuleASExperiment m = _getModuleASExperiment();
		if (hasServiceListeners())
			oldVersion = m.getExperiment(object.getId());
		m.updateExperiment((ExperimentDocument)object);
		updateModule(m);
		// If listeners exist but no stored version was found, the update still happens but no
		// event fires.
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<Experiment> updateExperiments(List<Experiment> list) {
		List<Experiment> oldList = null;
		// oldList stays null when nobody listens; null then means both skipping the lookups and
		// skipping the events.
		if (hasServiceListeners())
			oldList = new ArrayList<Experiment>(list.size());
		ModuleASExperiment m = _getModuleASExperiment();
		for (Experiment object : list){
			if(oldList != null)
				oldList.add(m.getExperiment(object.getId()));
			m.updateExperiment((ExperimentDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		// The caller's list is returned unchanged in content; the objects in it were modified by
		// the module (update time, author).
		return list;
	}

	/**
	 * Gets a list of {@link Experiment}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link Experiment}>
	 */
	public List<Experiment> getExperimentsByProperty(String propertyName, Object value){
		List<Experiment> allExperiments = getExperiments();
		List<Experiment> ret = new ArrayList<Experiment>();
		for (int i = 0; i < allExperiments.size(); i++){
			Experiment experiment = allExperiments.get(i);
			try{
				Property property = ((ExperimentDocument)experiment).getProperty(propertyName);
				// A null value matches only experiments whose property value is also null.
				if (property.getValue() == null && value == null)
					ret.add(experiment);
				else if (value != null){
					// If the stored value is null but value is not, equals throws
					// NullPointerException. The generic catch below swallows it, and that
					// experiment is simply left out.
					if (property.getValue().equals(value))
						ret.add(experiment);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(experiment);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<Experiment> getExperimentsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getExperimentsByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on Experiments.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnExperiments(DocumentQuery query){
		List<Experiment> allExperiments = getExperiments();
		QueryResult result = new QueryResult();
		for (int i=0; i<allExperiments.size(); i++ ){
			// Each experiment's matching entries are appended in turn, so entries follow the
			// stored list order.
			List<QueryResultEntry> partialResult = query.match(allExperiments.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link Experiment}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link Experiment}>
	 */
	public List<Experiment> getExperimentsByProperty(QueryProperty...property){
		List<Experiment> ret = new ArrayList<Experiment>();
		List<Experiment> src = getExperiments();
		for (Experiment f : src){
			boolean mayPass = true;
			// All properties must match. Once one fails, the remaining doesMatch calls are skipped
			// through short-circuit &&. With no properties given, every experiment passes.
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<Experiment> getExperimentsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getExperimentsByProperty(property), sortType);
	}	

	@Override
	public int getExperimentsCount() {
		// Counts the module's list directly, without building the copy that getExperiments makes.
		return _getModuleASExperiment().getExperiments().size();
	}

	@Override
	public List<Experiment> getExperiments(Segment aSegment) {
		return Slicer.slice(aSegment, getExperiments()).getSliceData();
	}

	@Override
	public List<Experiment> getExperimentsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Slice numbers start at 1: with 10 elements per slice and slice number 3, the offset is
		// 3*10-10 = 20 and the limit is 10.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<Experiment> ret = new ArrayList<Experiment>();
		List<Experiment> src = getExperiments();
		for (Experiment f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// The scan stops once more than offset+limit matches are held. With offset 20 and
			// limit 10 it stops at 31 matches, and later experiments are never tested.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		// Slicer then cuts the requested page out of the matches gathered so far.
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Experiment> getExperimentsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorting happens after slicing, so only the entries within one page are reordered; which
		// entries land on a page follows stored order.
		return StaticQuickSorter.sort(getExperimentsByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this Experiment and everything it refers to into data for transfer, depth first.
	 */
	public void fetchExperiment(String id, Set<String> addedDocuments, JSONArray data) throws ASExperimentServiceException {
		// An empty id adds nothing to data.
		if (id.isEmpty())
			return;

		// The key "Experiment"+id records what has already been added, so repeat calls for the
		// same id add it only once.
		if (addedDocuments.contains("Experiment" + id ))
			return;

		try {
			ExperimentDocument document = _getModuleASExperiment().getExperiment(id);
			// The id is marked before serializing, so it stays marked even if serialization then
			// throws.
			addedDocuments.add("Experiment" + id);


        JSONObject dataObject = new JSONObject();

        // The document is stored as a JSON text inside the outer object, so the "object" field
        // holds a string, not a nested JSON object.
        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        // These labels name the service and document type of the entry.
        dataObject.put("service", "ASExperiment");
        dataObject.put("document", "ASExperiment_Experiment");
        data.put(dataObject);


		} catch (IOException e){
			throw new ASExperimentServiceException("Problem with fetching data for this Experiment instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASExperimentServiceException("Problem with fetching data for this Experiment instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one Experiment that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredExperiment(JSONObject data) throws ASExperimentServiceException{


		try {
			String objectData = data.getString("object");
			// The text is decoded from UTF-8 bytes straight into an ExperimentDocument, the type
			// the module's casts require.
			Experiment experiment = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),ExperimentDocument.class);
			try{
				// Any exception from the update path, not only a missing document, leads to an
				// import of the same object.
				updateExperiment(experiment);
			}catch (Exception ignored){
				importExperiment(experiment);
			}
		} catch (JSONException e) {
			throw new ASExperimentServiceException("Problem with getting data from json Experiment instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASExperimentServiceException("Problem with parsing data for this Experiment instance :" + e.getMessage());
		}

	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws ASExperimentServiceException{
    	
        // Only the Experiment document type belongs to this service; any other name is logged and
        // rejected with an exception.
        switch (documentName){
        case DOCUMENT_ASEXPERIMENT_EXPERIMENT: 
            saveTransferredExperiment(data);
            break;
        default: 
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new ASExperimentServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		QueryResult ret = new QueryResult();
		// Experiments are the only objects here, so the all-objects result is the experiment
		// query's entries.
		ret.add(executeQueryOnExperiments(query).getEntries());
		return ret;
	}

	// XML transformers

	@Override
	public XMLNode exportExperimentsToXML(List<Experiment> list) {
		XMLNode ret = new XMLNode("Experiments");
		// The count attribute is the size of the given list, which matches the number of child
		// nodes added.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (Experiment object : list)
			ret.addChildNode(ExperimentXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("ASExperiment");
		// The full export is an ASExperiment root with one Experiments child that holds every
		// stored experiment.
		ret.addChildNode(exportExperimentsToXML(getExperiments()));
		return ret;
	}
	
}
