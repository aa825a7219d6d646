package net.landeza.anosite.gen.asbrand.service;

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
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.anosite.gen.asbrand.data.BrandDocument;
import net.landeza.anosite.gen.asbrand.data.BrandXMLHelper;
import net.landeza.anosite.gen.asbrand.data.ModuleASBrand;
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
 * @see net.landeza.anosite.gen.asbrand.service.IASBrandService
 */
public class ASBrandServiceImpl extends BasicCMSService implements IASBrandService, IModuleListener{

	/**
	 * The singleton instance.    
	 */
	private static ASBrandServiceImpl instance;

	/**
	 * The constructor.    
	 */
	private ASBrandServiceImpl(){

		// Registered once, when the single instance is built; every CRUD event fired below reaches
		// it.
		this.addServiceListener(new CRUDLogListener());

		// Subscribes this service to reloads of the "asbrand" module, which then call
		// moduleLoaded.
		addModuleListener("asbrand", this);
	}

	/**
	 * Returns an instance of this class.   
	 * 
	 * @return {@link ASBrandServiceImpl}
	 */
	final static ASBrandServiceImpl getInstance(){

		// Created on first call and reused afterwards. A second instance would register both
		// listeners again.
		if (instance == null) {

			instance = new ASBrandServiceImpl();
		}

		return instance;
	}

	/**
	 * Returns an instance of the module.   
	 * 
	 * @return {@link ModuleASBrand}
	 */
	private ModuleASBrand _getModuleASBrand() {
		return (ModuleASBrand)getModule("asbrand");
	}

	/**
	 * Invokes a method when a {@link Module} is (re-)loaded.   
	 * 
	 * @param aModule {@link Module}
	 */
	public void moduleLoaded(Module aModule) {

		// A reload can replace the stored brands, so persistence listeners are told the data
		// changed.
		firePersistenceChangedEvent();

	}

	// Brand methods

	/**
	 * Gets {@link Brand}s.
	 * 
	 * @return List<{@link Brand}>
	 */
	public List<Brand> getBrands(){
		// A fresh list, so callers and the sorter can reorder or trim it without touching the
		// module's collection. The elements are the same objects.
		List<Brand> brands = new ArrayList<Brand>();
		brands.addAll( _getModuleASBrand().getBrands() );
		return brands;
	}

	@Override
	public List<Brand> getBrands(SortType sortType) {
		return StaticQuickSorter.sort(getBrands(), sortType);
	}

	/**
	 * Deletes {@link Brand}.    
	 * 
	 * @param object {@link Brand}
	 */
	public void deleteBrand(Brand object){

		ModuleASBrand m = _getModuleASBrand();
		m.deleteBrand(object.getId());
		updateModule(m);
		if (hasServiceListeners()) {
			fireObjectDeletedEvent(object);
		}
	}

	/**
	 * Deletes {@link Brand}.  
	 * 
	 * @param id String ID of the object
	 */	
	public void deleteBrand(String id){

		ModuleASBrand m = _getModuleASBrand();
		// The stored brand is looked up only when someone listens. With no listeners, or a null
		// lookup, no delete event fires.
		Brand existing = hasServiceListeners() ? m.getBrand(id) : null;
		m.deleteBrand(id);
		updateModule(m);
		if (existing != null)
			fireObjectDeletedEvent(existing);
	}

	@Override
	public void deleteBrands(List<Brand> list) {
		// All deletions go to one module instance and are persisted by a single updateModule call.
		// Events follow only after that write.
		ModuleASBrand m = _getModuleASBrand();
		for (Brand object : list)
			m.deleteBrand(object.getId());
		updateModule(m);
		if (hasServiceListeners())
			for (int t=0; t<list.size(); t++)
				fireObjectDeletedEvent(list.get(t));
	}

	@Override
	public Brand getBrand(String id) {
		return _getModuleASBrand().getBrand(id);
	}
	
	@Override
	public Brand importBrand(Brand object){

		ModuleASBrand m = _getModuleASBrand();
		// Only BrandDocument instances are accepted. Any other Brand fails with ClassCastException
		// before the module changes.
		m.importBrand((BrandDocument)object);
		updateModule(m);
		if (hasServiceListeners())
			fireObjectImportedEvent(object);
		return object;
	}

	@Override
	public List<Brand> importBrands(List<Brand> list) {
		ModuleASBrand m = _getModuleASBrand();
		List<Brand> ret = new ArrayList<Brand>();
		for (Brand object : list) {
			// Events and the returned list carry what importBrand hands back, not the passed
			// objects.
			Brand imported = m.importBrand((BrandDocument)object);
			ret.add(imported);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Brand f : ret)
				fireObjectImportedEvent(f);
		return ret;
	}

	/**
	 * Creates a new {@link Brand}.   
	 * 
	 * @param object {@link Brand}
	 * @return {@link Brand}
	 */
	public Brand createBrand(Brand object){

		ModuleASBrand m = _getModuleASBrand();
		m.createBrand((BrandDocument)object);
		updateModule(m);
		// Unlike the other writes, this event fires without checking hasServiceListeners.
		fireObjectCreatedEvent(object);
		return object;
	}

	@Override
	public List<Brand> createBrands(List<Brand> list) {
		ModuleASBrand m = _getModuleASBrand();
		List<Brand> ret = new ArrayList<Brand>();
		for (Brand object : list) {
			Brand created = m.createBrand((BrandDocument)object);
			ret.add(created);
		}
		updateModule(m);
		if (hasServiceListeners())
			for (Brand f : ret) 
				fireObjectCreatedEvent(f);
		return ret;
	}

	/**
	 * Update a {@link Brand}.    
	 * 
	 * @param object {@link Brand}
     * @return {@link Brand}
	 */
	public Brand updateBrand(Brand object){

		Brand oldVersion = null;
		ModuleASBrand m = _getModuleASBrand();
		// The old version is read before the update so listeners get both states. If the lookup
		// gives null, no update event fires.
		if (hasServiceListeners())
			oldVersion = m.getBrand(object.getId());
		m.updateBrand((BrandDocument)object);
		updateModule(m);
		if (oldVersion != null)
			fireObjectUpdatedEvent(oldVersion, object);
		return object;
	}

	@Override
	public List<Brand> updateBrands(List<Brand> list) {
		List<Brand> oldList = null;
		if (hasServiceListeners())
			oldList = new ArrayList<Brand>(list.size());
		ModuleASBrand m = _getModuleASBrand();
		for (Brand object : list){
			if(oldList != null)
				oldList.add(m.getBrand(object.getId()));
			m.updateBrand((BrandDocument)object);
		}
		updateModule(m);
		if (oldList != null){
			for (int t=0; t<list.size(); t++)
				fireObjectUpdatedEvent(oldList.get(t), list.get(t));
		}
		return list;
	}

	/**
	 * Gets a list of {@link Brand}s by property.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param propertyName String   
	 * @param value Object   
     * @return List<{@link Brand}>
	 */
	public List<Brand> getBrandsByProperty(String propertyName, Object value){
		List<Brand> allBrands = getBrands();
		List<Brand> ret = new ArrayList<Brand>();
		for (int i = 0; i < allBrands.size(); i++){
			Brand brand = allBrands.get(i);
			try{
				// A missing property counts as null and matches only a null value. Any other
				// exception skips the brand, including a stored null compared with a non-null
				// value.
				Property property = ((BrandDocument)brand).getProperty(propertyName);
				if (property.getValue() == null && value == null)
					ret.add(brand);
				else if (value != null){
					if (property.getValue().equals(value))
						ret.add(brand);
				}
			}catch (NoSuchPropertyException e){
				// the property does not exists in the searched object, so lets act as if it would have two properties with the same name and value null.
				if (value == null)
					ret.add(brand);
			}catch (Exception ignored){

			}
		}
		return ret;
	}

	@Override
	public List<Brand> getBrandsByProperty(String propertyName, Object value, SortType sortType) {
		return StaticQuickSorter.sort(getBrandsByProperty(propertyName, value), sortType);
	}

	/**
	 * Gets Query Result on Brands.     
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param query {@link DocumentQuery}  
     * @return {@link QueryResult}
	 */
	public QueryResult executeQueryOnBrands(DocumentQuery query){
		List<Brand> allBrands = getBrands();
		QueryResult result = new QueryResult();
		for (int i=0; i<allBrands.size(); i++ ){
			List<QueryResultEntry> partialResult = query.match(allBrands.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Gets a list of {@link Brand}s
	 * by defined query properties.        
	 * This is general implementation - do not use it when the module has a lot of objects.
	 * 
	 * @param property {@link QueryProperty}s that must all match
     * @return List<{@link Brand}>
	 */
	public List<Brand> getBrandsByProperty(QueryProperty...property){
		List<Brand> ret = new ArrayList<Brand>();
		List<Brand> src = getBrands();
		for (Brand f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
		}
		return ret;
	}
	
	@Override
	public List<Brand> getBrandsByProperty(SortType sortType, QueryProperty...property){
		return StaticQuickSorter.sort(getBrandsByProperty(property), sortType);
	}	

	@Override
	public int getBrandsCount() {
		return _getModuleASBrand().getBrands().size();
	}

	@Override
	public List<Brand> getBrands(Segment aSegment) {
		return Slicer.slice(aSegment, getBrands()).getSliceData();
	}

	@Override
	public List<Brand> getBrandsByProperty(Segment aSegment, QueryProperty...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset of the requested slice, with slice numbers starting at 1. For example, 10 per
		// slice and slice 3 give 3*10-10 = 20.
		int pOffset = aSegment.getSliceNumber() * aSegment.getElementsPerSlice() - aSegment.getElementsPerSlice();

		List<Brand> ret = new ArrayList<Brand>();
		List<Brand> src = getBrands();
		for (Brand f : src){
			boolean mayPass = true;
			for (QueryProperty qp : property)
				mayPass = mayPass && qp.doesMatch(f.getPropertyValue(qp.getName()));
			if (mayPass)
				ret.add(f);
			// Stops after more than offset+limit matches. With offset 20 and limit 10 it stops at
			// the 31st match, which is enough for Slicer to cut the slice.
			if (ret.size() > (pOffset + pLimit))
				break;
		}

		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Brand> getBrandsByProperty(Segment aSegment, SortType aSortType, QueryProperty...aProperty) {
		// Sorting happens after slicing, so it orders only this page's brands.
		return StaticQuickSorter.sort(getBrandsByProperty(aSegment, aProperty), aSortType);
	}



	/**
	 * Adds this Brand and everything it refers to into data for transfer, depth first.
	 */
	public void fetchBrand(String id, Set<String> addedDocuments, JSONArray data) throws ASBrandServiceException {
		// An empty id refers to nothing and adds nothing.
		if (id.isEmpty())
			return;

		// Keys carry the type prefix "Brand", so one set can track documents of several types
		// without id clashes.
		if (addedDocuments.contains("Brand" + id ))
			return;

		try {
			BrandDocument document = _getModuleASBrand().getBrand(id);
			addedDocuments.add("Brand" + id);


        JSONObject dataObject = new JSONObject();

        String jsonObject =  ObjectMapperUtil.getMapperInstance().writeValueAsString(document);
        // The brand travels as a JSON string. saveTransferredBrand reads it back with
        // getString("object").
        dataObject.put("object", jsonObject);
        dataObject.put("service", "ASBrand");
        dataObject.put("document", "ASBrand_Brand");
        data.put(dataObject);


		} catch (IOException e){
			throw new ASBrandServiceException("Problem with fetching data for this Brand instance object:" + e.getMessage());
		} catch (JSONException e){
			throw new ASBrandServiceException("Problem with fetching data for this Brand instance in json :" + e.getMessage());
		}

	}

	/**
	 * Saves one Brand that arrived through transfer: an update, or an import if the update fails.
	 */
	private void saveTransferredBrand(JSONObject data) throws ASBrandServiceException{


		try {
			String objectData = data.getString("object");
			// Decoded as UTF-8 into BrandDocument, the type the module methods cast to.
			Brand brand = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")),BrandDocument.class);
			try{
				// Any failure of the update falls back to import, for example a brand not yet
				// stored here.
				updateBrand(brand);
			}catch (Exception ignored){
				importBrand(brand);
			}
		} catch (JSONException e) {
			throw new ASBrandServiceException("Problem with getting data from json Brand instance :" + e.getMessage());
		} catch (IOException e) {
			throw new ASBrandServiceException("Problem with parsing data for this Brand instance :" + e.getMessage());
		}

	}

    @Override
    public void executeParsingForDocument(DocumentName documentName, JSONObject data) throws ASBrandServiceException{
    	
        // Only the Brand document belongs to this service. Any other name is logged and rejected.
        switch (documentName){
        case DOCUMENT_ASBRAND_BRAND: 
            saveTransferredBrand(data);
            break;
        default: 
            log.info("There is no correct document: "+ documentName  +"in this service");
            throw new ASBrandServiceException("No such document");
        }
    }

    @Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query){
		QueryResult ret = new QueryResult();
		ret.add(executeQueryOnBrands(query).getEntries());
		return ret;
	}

	// XML transformers

	@Override
	public XMLNode exportBrandsToXML(List<Brand> list) {
		XMLNode ret = new XMLNode("Brands");
		// The count is the size of the passed list, which can differ from the stored total.
		ret.addAttribute(new XMLAttribute("count", list.size()));
		for (Brand object : list)
			ret.addChildNode(BrandXMLHelper.toXML(object));
		return ret;
	}

	@Override
	public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("ASBrand");
		ret.addChildNode(exportBrandsToXML(getBrands()));
		return ret;
	}
	
}
