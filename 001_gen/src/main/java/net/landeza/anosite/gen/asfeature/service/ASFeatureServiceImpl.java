/*
 * Singleton service that stores, queries and transfers the Feature and BrandFeature documents of
 * the "asfeature" module. List reads copy the module's collections and then filter, sort or slice
 * the copy. Writes change the module object, persist it with updateModule, and only then fire
 * created, updated, deleted or imported events to the registered listeners. For transfer, the
 * fetch methods write a document and the documents it references as JSON entries into a shared
 * array, and executeParsingForDocument reads such an entry back and updates or imports it. The
 * export methods build an XML tree of all or of chosen documents.
 */
package net.landeza.anosite.gen.asfeature.service;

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
import net.landeza.anosite.cms.listener.AutoTransferFeatureListener;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException;
import net.landeza.anosite.gen.asbrand.service.ASBrandServiceException;
import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.anosite.gen.asfeature.data.BrandFeatureDocument;
import net.landeza.anosite.gen.asfeature.data.BrandFeatureXMLHelper;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.asfeature.data.FeatureDocument;
import net.landeza.anosite.gen.asfeature.data.FeatureXMLHelper;
import net.landeza.anosite.gen.asfeature.data.ModuleASFeature;
import net.landeza.anosite.gen.asfederateddata.service.ASFederatedDataServiceException;
import net.landeza.anosite.gen.shared.service.BasicCMSService;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.util.listener.IModuleListener;
import net.landeza.util.StringUtils;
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
 * @see net.landeza.anosite.gen.asfeature.service.IASFeatureService
 */
public class ASFeatureServiceImpl extends BasicCMSService implements IASFeatureService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static ASFeatureServiceImpl instance;

	/**
	 * The constructor.    
	 */
	private ASFeatureServiceImpl(){

		// Both listeners receive the created, updated, deleted and imported events that the write
		// methods below fire after persisting.
		this.addServiceListener(new CRUDLogListener());
		this.addServiceListener(new AutoTransferFeatureListener());

		// Registering under "asfeature", the same key _getModuleASFeature reads, makes
		// moduleLoaded run whenever that module is loaded again.
		addModuleListener("asfeature", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link ASFeatureServiceImpl}
	 */
	final static ASFeatureServiceImpl getInstance(){

		// The instance is created on the first call; the private constructor makes this the only
		// place one is made.
		if (instance == null) {

			instance = new ASFeatureServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleASFeature}
	 */
	private ModuleASFeature _getModuleASFeature() {
		// The cast relies on the module registered under "asfeature" being a ModuleASFeature, and
		// a different type throws ClassCastException.
		return (ModuleASFeature)getModule("asfeature");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A reload is reported only as one general persistence change, with no per-object events.
		firePersistenceChangedEvent();

	}

	// Feature methods

	/**
	 * Gets {@link Feature}s.
	 * 
	 * @return List<{@link Feature}>
	 */
	public List<Feature> getFeatures(){

		// Copying into a new ArrayList means callers and the sort methods can reorder or change
		// the returned list without touching the module's own collection.
		List<Feature> features = new ArrayList<Feature>();
		features.addAll( _getModuleASFeature().getFeatures() );
		return features;
	}

	@Override
	public List<Feature> getFeatures(SortType sortType) {
		// Sorting works on the fresh copy, so the module's stored order is never changed.
		return StaticQuickSorter.sort(getFeatures(), sortType);
	}

	/**
	 * Returns {@link List<Feature>} by list of IDs.    
	 * 
	 * @return List<{@link Feature}>
	 */
	public List<Feature> getFeatures(List<String> ids){
		// A null or empty id list returns an empty list without reading the module.
		if (ids == null || ids.size() == 0)
			return new ArrayList<Feature>(0);

		List<Feature> all = getFeatures();
		List<Feature> ret = new ArrayList<Feature>();
		// The result keeps module order, not the order of ids; unknown ids are skipped, and
		// repeated ids add nothing extra, because each stored feature is tested once.
		for (Feature object : all) {
			if (ids.contains(object.getId()))
				ret.add(object);
		}
		return ret;
	}

	public List<Feature> getFeatures(List<String> ids, SortType sortType) {
		return StaticQuickSorter.sort(getFeatures(ids), sortType);
	}

	/**
	 * Deletes {@link Feature}.    
	 * 
	 * @param object {@link Feature}
	 */
	public void deleteFeature(Feature object){

		// Only the id of the passed object is used; its other fields have no effect on the
		// deletion.
		deleteFeature(object.getId());
	}

	/**
	 * Deletes {@link Feature}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteFeature(String id){

		ModuleASFeature m = _getModuleASFeature();
		// The stored version has to be read before deletion, because afterwards it can no longer
		// be looked up; it is read only when listeners exist and becomes the payload of the
		// deleted event.
		Feature existing = hasServiceListeners() ? m.getFeature(id) : null;
		m.deleteFeature(id);
		// Events fire only after updateModule has persisted the change, so a listener sees the
		// deletion already applied.
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteFeatures(List<Feature> list) {
		ModuleASFeature m = _getModuleASFeature();
		// All deletions go to one module instance, which is persisted once; the events then carry
		// the caller's objects, not the stored versions.
		for (Feature object : list)
			m.deleteFeature(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public Feature getFeature(String id) {
		return _getModuleASFeature().getFeature(id);
	}
	
	@Override
	public Feature importFeature(Feature object){

		ModuleASFeature m = _getModuleASFeature();
		// The cast requires a FeatureDocument; the caller's object is returned, not the value the
		// module returns, unlike in importFeatures.
		m.importFeature((FeatureDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<Feature> importFeatures(List<Feature> list) {
		ModuleASFeature m = _getModuleASFeature();
		List<Feature> ret = new ArrayList<Feature>();
		for (Feature object : list) {
			// The batch variant collects what the module returns for each import, persists once,
			// and fires events for those returned objects.
			Feature imported = m.importFeature((FeatureDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Feature f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link Feature}.   
	 * 
	 * @param object {@link Feature}
	 * @return {@link Feature}
	 */
	public Feature createFeature(Feature object){

		ModuleASFeature m = _getModuleASFeature();
		// Unlike createFeatures, this fires the created event without first checking
		// hasServiceListeners.
		m.createFeature((FeatureDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<Feature> createFeatures(List<Feature> list) {
		ModuleASFeature m = _getModuleASFeature();
		List<Feature> ret = new ArrayList<Feature>();
		for (Feature object : list) {
			Feature created = m.createFeature((FeatureDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Feature f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link Feature}.    
	 * 
	 * @param object {@link Feature}
     * @return {@link Feature}
	 */
	public Feature updateFeature(Feature object){

		Feature oldVersion = null;
		ModuleASFeature m = _getModuleASFeature();
		// The stored version is captured before updateFeature overwrites it, so the updated event
		// can carry old and new versions; without listeners the lookup is skipped.
		if (hasServiceListeners())
			oldVersion = m.getFeature(object.getId());
		m.updateFeature((FeatureDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<Feature> updateFeatures(List<Feature> list) {
		List<Feature> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<Feature>(list.size());
		ModuleASFeature m = _getModuleASFeature();
		for (Feature object : list){
			if(oldList != null)
				oldList.add(m.getFeature(object.getId()));
			m.updateFeature((FeatureDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link Feature}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link Feature}>
	 */
	public List<Feature> getFeaturesByProperty(String propertyName, Object value){
		// Linear scan over a copy of all features, so cost grows with the module size.
		List<Feature> allFeatures = getFeatures();
		List<Feature> ret = new ArrayList<Feature>();
		for (int i = 0; i < allFeatures.size(); i++){
			Feature feature = allFeatures.get(i);
			try{
				Property property = ((FeatureDocument)feature).getProperty(propertyName);
				// A null search value matches features whose stored value is null; a non-null
				// value matches only by equals on the stored value.
				if (property.getValue() == null && value == null)
					ret.add(feature);
				else if (value != null){
					// If the stored value is null while value is not, this call throws
					// NullPointerException; the generic catch below swallows it, so such a feature
					// is simply skipped.
					if (property.getValue().equals(value))
						ret.add(feature);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(feature);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<Feature> getFeaturesByProperty(String propertyName, Object value, SortType sortType) {
		// Filtering runs first, and only the matched features are sorted.
		return StaticQuickSorter.sort(getFeaturesByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on Features.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnFeatures(DocumentQuery query){
		// Each feature is matched on its own, and the entries are appended into one result in
		// module order.
		List<Feature> allFeatures = getFeatures();
		QueryResult result = new QueryResult();
		for (int i=0; i<allFeatures.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allFeatures.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link Feature}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link Feature}>
	 */
	public List<Feature> getFeaturesByProperty(QueryProperty...property){
		List<Feature> ret = new ArrayList<Feature>();
		List<Feature> src = getFeatures();
		for (Feature f : src){
			// All query properties must match; with no properties given every feature passes, and
			// once mayPass is false the remaining doesMatch calls are skipped by the && short
			// circuit.
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<Feature> getFeaturesByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getFeaturesByProperty(property), sortType);
	}	

	@Override
	public int getFeaturesCount() {
		// Counts the module's collection directly, without making the copy getFeatures would.
		return _getModuleASFeature().getFeatures().size();
	}

	@Override
	public List<Feature> getFeatures(Segment aSegment) {
		// Slicer cuts the requested page out of the full copied list.
		return Slicer.slice(aSegment, getFeatures()).getSliceData();
	}

	@Override
	public List<Feature> getFeaturesByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// pOffset counts the matches before the requested slice, with slices numbered from 1:
		// slice 3 with 10 per slice gives 3*10-10 = 20.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<Feature> ret = new ArrayList<Feature>();
		List<Feature> src = getFeatures();
		for (Feature f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// The scan stops once more than pOffset + pLimit matches are gathered, 31 in the
			// example, so later features are never tested; Slicer then takes the page from this
			// prefix.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Feature> getFeaturesByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorting happens after slicing, so only the returned page is ordered, not the whole set
		// of matches.
		return StaticQuickSorter.sort(getFeaturesByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this feature and the documents it references to data as transfer entries;
	 * addedDocuments is shared with the other services' fetch methods so each document is written
	 * once.
	 */
	public void fetchFeature(String id, Set<String> addedDocuments, JSONArray data) throws ASFeatureServiceException {
		// An empty id writes nothing, and a null id throws NullPointerException here.
		if (id.isEmpty())
			return;

		// The "Feature" prefix keeps these keys apart from BrandFeature keys with the same id in
		// the shared set.
		if (addedDocuments.contains("Feature" + id ))
			return;

		try {
			FeatureDocument document = _getModuleASFeature().getFeature(id);
			// The key is recorded before the references are fetched, so a chain of references
			// leading back to this feature stops at the check above instead of recursing again.
			addedDocuments.add("Feature" + id);

			// The access operation and the guard definitions are fetched into the same array
			// first, so they come before this document in data.
			if(!StringUtils.isEmpty(document.getAccessOperation()))
				getAnoAccessConfigurationService().fetchAccessOperation(document.getAccessOperation(),addedDocuments,data);
			if(!document.getGuards().isEmpty())
				for(String aGuardsId:document.getGuards())
					getASFederatedDataService().fetchGuardDef(aGuardsId,addedDocuments,data);

        // Each entry holds the serialized document under "object", plus the service and document
        // names that tell the receiving side where to route it.
        JSONObject dataObject = new JSONObject();

        // The document is stored as a JSON string, not a nested object, and saveTransferredFeature
        // parses that string back with the same mapper.
        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "ASFeature");
        dataObject.put("document", "ASFeature_Feature");
        data.put(dataObject);


		} catch (AnoAccessConfigurationServiceException e) {
			// Only the message of the underlying exception is carried into the new
			// ASFeatureServiceException.
			throw new ASFeatureServiceException("Problem with getting document from AnoAccessConfiguration" + e.getMessage());
		} catch (ASFederatedDataServiceException e) {
			throw new ASFeatureServiceException("Problem with getting document from ASFederatedData" + e.getMessage());
		} catch (IOException e){
			throw new ASFeatureServiceException("Problem with fetching data for this Feature instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASFeatureServiceException("Problem with fetching data for this Feature instance in json :" + e.getMessage());
		}

	}

	private void saveTransferredFeature(JSONObject data) throws ASFeatureServiceException{


		try {
			String objectData = data.getString("object");
			// The "object" string is turned into UTF-8 bytes and read as a FeatureDocument.
			Feature feature = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),FeatureDocument.class);
			// An update is tried first; any exception from updateFeature, whatever its cause,
			// leads to an import instead, and a failure inside the import propagates.
			try{
				updateFeature(feature);
			}catch (Exception ignored){
				importFeature(feature);
			}
		} catch (JSONException e) {
			throw new ASFeatureServiceException("Problem with getting data from json Feature instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASFeatureServiceException("Problem with parsing data for this Feature instance :" + e.getMessage());
		}

	}

	// BrandFeature methods

	/**
	 * Gets {@link BrandFeature}s.
	 * 
	 * @return List<{@link BrandFeature}>
	 */
	public List<BrandFeature> getBrandFeatures(){

		// Same copying as getFeatures, so the returned list can be changed freely.
		List<BrandFeature> brandfeatures = new ArrayList<BrandFeature>();
		brandfeatures.addAll( _getModuleASFeature().getBrandFeatures() );
		return brandfeatures;
	}

	@Override
	public List<BrandFeature> getBrandFeatures(SortType sortType) {
		return StaticQuickSorter.sort(getBrandFeatures(), sortType);
	}

	/**
	 * Returns {@link List<BrandFeature>} by list of IDs.    
	 * 
	 * @return List<{@link BrandFeature}>
	 */
	public List<BrandFeature> getBrandFeatures(List<String> ids){
		// A null or empty id list returns an empty list at once.
		if (ids == null || ids.size() == 0)
			return new ArrayList<BrandFeature>(0);

		List<BrandFeature> all = getBrandFeatures();
		List<BrandFeature> ret = new ArrayList<BrandFeature>();
		// Results follow module order; unknown ids are skipped, and repeated ids add nothing
		// extra.
		for (BrandFeature object : all) {
			if (ids.contains(object.getId()))
				ret.add(object);
		}
		return ret;
	}

	public List<BrandFeature> getBrandFeatures(List<String> ids, SortType sortType) {
		return StaticQuickSorter.sort(getBrandFeatures(ids), sortType);
	}

	/**
	 * Deletes a {@link BrandFeature}.    
	 * 
	 * @param object {@link BrandFeature}
	 */
	public void deleteBrandFeature(BrandFeature object){

		deleteBrandFeature(object.getId());
	}

	/**
	 * Deletes a {@link BrandFeature}.   
	 * 
	 * @param id String
	 */	
	public void deleteBrandFeature(String id){

		ModuleASFeature m = _getModuleASFeature();
		// The stored version is read before deletion, and only when listeners exist, so the
		// deleted event can still carry it.
		BrandFeature existing = hasServiceListeners() ? m.getBrandFeature(id) : null;
		m.deleteBrandFeature(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteBrandFeatures(List<BrandFeature> list) {
		ModuleASFeature m = _getModuleASFeature();
		// One persist for the whole batch; the events carry the caller's objects.
		for (BrandFeature object : list)
			m.deleteBrandFeature(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public BrandFeature getBrandFeature(String id) {
		return _getModuleASFeature().getBrandFeature(id);
	}
	
	@Override
	public BrandFeature importBrandFeature(BrandFeature object){

		ModuleASFeature m = _getModuleASFeature();
		// Requires a BrandFeatureDocument and returns the caller's object, not the module's return
		// value.
		m.importBrandFeature((BrandFeatureDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<BrandFeature> importBrandFeatures(List<BrandFeature> list) {
		ModuleASFeature m = _getModuleASFeature();
		List<BrandFeature> ret = new ArrayList<BrandFeature>();
		for (BrandFeature object : list) {
			BrandFeature imported = m.importBrandFeature((BrandFeatureDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (BrandFeature f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a {@link BrandFeature}.   
	 * 
	 * @param object {@link BrandFeature}
	 * @return {@link BrandFeature}
	 */
	public BrandFeature createBrandFeature(BrandFeature object){

		ModuleASFeature m = _getModuleASFeature();
		// Fires the created event without checking hasServiceListeners, unlike the batch variant.
		m.createBrandFeature((BrandFeatureDocument)object);
		updateModule(m);
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<BrandFeature> createBrandFeatures(List<BrandFeature> list) {
		ModuleASFeature m = _getModuleASFeature();
		List<BrandFeature> ret = new ArrayList<BrandFeature>();
		for (BrandFeature object : list) {
			BrandFeature created = m.createBrandFeature((BrandFeatureDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (BrandFeature f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Updates a {@link BrandFeature}.   
	 * 
	 * @param object {@link BrandFeature}
     * @return {@link BrandFeature}
	 */
	public BrandFeature updateBrandFeature(BrandFeature object){

		BrandFeature oldVersion = null;
		ModuleASFeature m = _getModuleASFeature();
		// The old version is captured before the overwrite, for the updated event.
		if (hasServiceListeners())
			oldVersion = m.getBrandFeature(object.getId());
		m.updateBrandFeature((BrandFeatureDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<BrandFeature> updateBrandFeatures(List<BrandFeature> list) {
		List<BrandFeature> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<BrandFeature>(list.size());
		ModuleASFeature m = _getModuleASFeature();
		for (BrandFeature object : list){
			if(oldList != null)
				oldList.add(m.getBrandFeature(object.getId()));
			m.updateBrandFeature((BrandFeatureDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link BrandFeature}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link BrandFeature}
	 */
	public List<BrandFeature> getBrandFeaturesByProperty(String propertyName, Object value){
		List<BrandFeature> allBrandFeatures = getBrandFeatures();
		List<BrandFeature> ret = new ArrayList<BrandFeature>();
		for (int i = 0; i < allBrandFeatures.size(); i++){
			BrandFeature brandfeature = allBrandFeatures.get(i);
			try{
				Property property = ((BrandFeatureDocument)brandfeature).getProperty(propertyName);
				// Same matching rules as for features: a non-null value with a null stored value
				// throws inside equals, is swallowed, and the brand feature is skipped.
				if (property.getValue() == null && value == null)
					ret.add(brandfeature);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(brandfeature);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(brandfeature);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<BrandFeature> getBrandFeaturesByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getBrandFeaturesByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on BrandFeatures.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnBrandFeatures(DocumentQuery query){
		// Matches each brand feature and appends the entries in module order.
		List<BrandFeature> allBrandFeatures = getBrandFeatures();
		QueryResult result = new QueryResult();
		for (int i=0; i<allBrandFeatures.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allBrandFeatures.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link BrandFeature}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link BrandFeature}
	 */
	public List<BrandFeature> getBrandFeaturesByProperty(QueryProperty... property){
		List<BrandFeature> ret = new ArrayList<BrandFeature>();
		List<BrandFeature> src = getBrandFeatures();
		for (BrandFeature f : src){
			// All properties must match; an empty property list lets every brand feature pass.
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}

	@Override
	public List<BrandFeature> getBrandFeaturesByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getBrandFeaturesByProperty(property), sortType);
	}	

	@Override
	public int getBrandFeaturesCount() {
		return _getModuleASFeature().getBrandFeatures().size();
	}

	@Override
	public List<BrandFeature> getBrandFeatures(Segment aSegment) {
		return Slicer.slice(aSegment, getBrandFeatures()).getSliceData();
	}

	@Override
	public List<BrandFeature> getBrandFeaturesByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset as for features: slice 2 with 5 per slice gives 2*5-5 = 5, so the scan stops
		// after 11 matches.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<BrandFeature> ret = new ArrayList<BrandFeature>();
		List<BrandFeature> src = getBrandFeatures();
		for (BrandFeature f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<BrandFeature> getBrandFeaturesByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Only the sliced page is sorted.
		return StaticQuickSorter.sort(getBrandFeaturesByProperty(aSegment, aProperty), aSortType);
	}


	public void fetchBrandFeature(String id, Set<String> addedDocuments, JSONArray data) throws ASFeatureServiceException {
		if (id.isEmpty())
			return;

		// The "BrandFeature" prefix keeps these keys separate from Feature keys in the shared set.
		if (addedDocuments.contains("BrandFeature" + id ))
			return;

		try {
			BrandFeatureDocument document = _getModuleASFeature().getBrandFeature(id);
			// Marked before following references so that cycles end at the check above.
			addedDocuments.add("BrandFeature" + id);

			if(!StringUtils.isEmpty(document.getAccessOperation()))
				getAnoAccessConfigurationService().fetchAccessOperation(document.getAccessOperation(),addedDocuments,data);
			if(!document.getGuards().isEmpty())
				for(String aGuardsId:document.getGuards())
					getASFederatedDataService().fetchGuardDef(aGuardsId,addedDocuments,data);
			// Besides the access operation and guards, the referenced brands are fetched through
			// the brand service, all before this document is appended.
			if(!document.getBrands().isEmpty())
				for(String aBrandsId:document.getBrands())
					getASBrandService().fetchBrand(aBrandsId,addedDocuments,data);

        JSONObject dataObject = new JSONObject();

        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        dataObject.put("object", jsonObject);
        dataObject.put("service", "ASFeature");
        // This document name is the one executeParsingForDocument routes to
        // saveTransferredBrandFeature.
        dataObject.put("document", "ASFeature_BrandFeature");
        data.put(dataObject);


		} catch (AnoAccessConfigurationServiceException e) {
			throw new ASFeatureServiceException("Problem with getting document from AnoAccessConfiguration" + e.getMessage());
		} catch (ASBrandServiceException e) {
			throw new ASFeatureServiceException("Problem with getting document from ASBrand" + e.getMessage());
		} catch (ASFederatedDataServiceException e) {
			throw new ASFeatureServiceException("Problem with getting document from ASFederatedData" + e.getMessage());
		} catch (IOException e){
			throw new ASFeatureServiceException("Problem with fetching data for this BrandFeature instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASFeatureServiceException("Problem with fetching data for this BrandFeature instance in json :" + e.getMessage());
		}

	}

	private void saveTransferredBrandFeature(JSONObject data) throws ASFeatureServiceException{


		try {
			String objectData = data.getString("object");
			// The string under "object" is read as UTF-8 and turned into a BrandFeatureDocument.
			BrandFeature brandfeature = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),BrandFeatureDocument.class);
			// Any exception from the update falls back to an import of the same object.
			try{
				updateBrandFeature(brandfeature);
			}catch (Exception ignored){
				importBrandFeature(brandfeature);
			}
		} catch (JSONException e) {
			throw new ASFeatureServiceException("Problem with getting data from json BrandFeature instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASFeatureServiceException("Problem with parsing data for this BrandFeature instance :" + e.getMessage());
		}

	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws ASFeatureServiceException{
    	
        // Routes a received transfer entry by its document name to the matching save method.
        switch (documentName){
        case DOCUMENT_ASFEATURE_FEATURE: 
            saveTransferredFeature(data);
            break;
        case DOCUMENT_ASFEATURE_BRANDFEATURE: 
            saveTransferredBrandFeature(data);
            break;
        default: 
            // Any other document name is logged and rejected with an exception, since only the two
            // document types above are handled here.
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new ASFeatureServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		// Feature entries come first, then brand feature entries, in one combined result.
		QueryResult ret = new QueryResult();
		ret.add(executeQueryOnFeatures(query).getEntries());
		ret.add(executeQueryOnBrandFeatures(query).getEntries());
		return ret;
	}

	// XML transformers

	/**
	 * Gets XML representations of the {@link Feature}.        
	 * These XMLs contain only definitions or properties not references to documents of other services.
	 * 
     * @return XMLNode
	 */
	public XMLNode exportFeaturesToXML(){
		XMLNode ret = new XMLNode("Features");
		List<Feature> list = getFeatures();
		// The count attribute equals the number of child nodes added below.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (Feature object : list)
			ret.addChildNode(FeatureXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportFeaturesToXML(List<Feature> list) {
		// Exports exactly the given list, whether or not its objects are stored in the module.
		XMLNode ret = new XMLNode("Features");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (Feature object : list)
			ret.addChildNode(FeatureXMLHelper.toXML(object));
		return ret;
	}

	/**
	 * Gets XML representations of the {@link BrandFeature}.        
	 * These XMLs contain only definitions or properties not references to documents of other services.
	 * 
     * @return XMLNode
	 */
	public XMLNode exportBrandFeaturesToXML(){
		XMLNode ret = new XMLNode("BrandFeatures");
		List<BrandFeature> list = getBrandFeatures();
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (BrandFeature object : list)
			ret.addChildNode(BrandFeatureXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportBrandFeaturesToXML(List<BrandFeature> list) {
		XMLNode ret = new XMLNode("BrandFeatures");
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (BrandFeature object : list)
			ret.addChildNode(BrandFeatureXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		// The root node holds the Features node and then the BrandFeatures node.
		XMLNode ret = new XMLNode("ASFeature");
		ret.addChildNode(exportFeaturesToXML());
		ret.addChildNode(exportBrandFeaturesToXML());
		return ret;
	}
	
}
