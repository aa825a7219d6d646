/*
 * Service for the three ascustomdata document types, layered over ModuleASCustomData. Reads copy
 * or filter the module's lists in memory, and sorting, paging and property queries all run on that
 * copy. Writes fetch the module, change it and persist it with updateModule before any service
 * event fires; the old version is read first where update and delete events need it. The fetch and
 * saveTransferred methods are the two ends of a JSON transfer. Fetch turns one document into a
 * record with object, service and document keys. executeParsingForDocument routes an incoming
 * record to the matching save method, which updates or, if that throws, imports.
 */
package net.landeza.anosite.gen.ascustomdata.service;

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
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDef;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDefDocument;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDefXMLHelper;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxType;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxTypeDocument;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxTypeXMLHelper;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDefDocument;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDefXMLHelper;
import net.landeza.anosite.gen.ascustomdata.data.ModuleASCustomData;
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

public class ASCustomDataServiceImpl extends BasicCMSService implements IASCustomDataService, IModuleListener {

	/**
	 * One instance per process; ASCustomDataServiceFactory obtains it through getInstance and
	 * wraps it in a stats proxy.
	 */
	private static ASCustomDataServiceImpl instance;

	/**
	 * Registers a CRUDLogListener as service listener and this object as listener for the
	 * ascustomdata module, so moduleLoaded runs when that module is loaded.
	 */
	private ASCustomDataServiceImpl(){
		//adding listeners
		this.addServiceListener(new CRUDLogListener());
		this.addModuleListener("ascustomdata",this);
	}


	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	static final ASCustomDataServiceImpl getInstance(){
		if (instance==null)
			instance = new ASCustomDataServiceImpl();
		return instance;
	}

	/**
	 * The name must match ModuleASCustomData.MODULE_ID; each public method fetches the module anew
	 * through this call rather than holding it.
	 */
	private ModuleASCustomData _getModuleASCustomData(){
		return (ModuleASCustomData)getModule("ascustomdata");
	}

	/**
	 * Passes each load of the module on as a persistence-changed event.
	 */
	@Override public void moduleLoaded(net.landeza.anodoc.data.Module module) {
		this.firePersistenceChangedEvent();
	}



////////////////////////// CustomBoxTypeManipulation methods //////////////////////////

	@Override public List<CustomBoxType> getCustomBoxTypes(){
		// Returns a new list, so sorting or filtering it, as the overloads below do, leaves
		// whatever the module returned untouched.
		List<CustomBoxType> customboxtypes = new ArrayList<CustomBoxType>();
		customboxtypes.addAll(_getModuleASCustomData().getCustomBoxTypes());
		return customboxtypes;
	}

	/**
	 * Sorts the fresh copy from getCustomBoxTypes with the given SortType.
	 */
	@Override public List<CustomBoxType> getCustomBoxTypes(SortType sortType){
		return StaticQuickSorter.sort(getCustomBoxTypes(),sortType);
	}

	/**
	 * Keeps module order, not the order of ids: with stored 1, 2, 3 and ids [3, 1] the result is
	 * 1, 3. Each stored document appears at most once, however often ids repeats it.
	 */
	public List<CustomBoxType> getCustomBoxTypes(List<String> ids){
		if (ids==null || ids.size()==0) return new ArrayList<CustomBoxType>(0);
		List<CustomBoxType> all = getCustomBoxTypes();
		List<CustomBoxType> ret = new ArrayList<CustomBoxType>();
		for (CustomBoxType customboxtype : all){
			if (ids.contains(customboxtype.getId())){
				ret.add(customboxtype);
			}
		}
		return ret;
	}

	public List<CustomBoxType> getCustomBoxTypes(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getCustomBoxTypes(ids),sortType);
	}

	/**
	 * Only the id of the passed object is used for the delete; the event carries the passed object
	 * itself.
	 */
	@Override public void deleteCustomBoxType(CustomBoxType customboxtype){
		ModuleASCustomData module = _getModuleASCustomData();
		module.deleteCustomBoxType(customboxtype.getId());
		updateModule(module);
		if (hasServiceListeners()){
			fireObjectDeletedEvent(customboxtype);
		}
	}

	@Override public void deleteCustomBoxType(String id){
		ModuleASCustomData module = _getModuleASCustomData();
		// The old document is looked up only when someone listens, and before the delete removes
		// it; without listeners existing stays null and no event fires.
		CustomBoxType existing = hasServiceListeners() ? module.getCustomBoxType(id) : null;
		module.deleteCustomBoxType(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * All deletions share one updateModule, and events fire only after that save, in list order.
	 */
	@Override public void deleteCustomBoxTypes(List<CustomBoxType> list){
		ModuleASCustomData module = _getModuleASCustomData();
		for (CustomBoxType customboxtype : list){
			module.deleteCustomBoxType(customboxtype.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public CustomBoxType getCustomBoxType(String id){
		return _getModuleASCustomData().getCustomBoxType(id);
	}

	@Override public CustomBoxType importCustomBoxType(CustomBoxType customboxtype) {
		ModuleASCustomData module = _getModuleASCustomData();
		// The cast limits input to CustomBoxTypeDocument; any other CustomBoxType implementation
		// throws ClassCastException before the module is changed.
		module.importCustomBoxType((CustomBoxTypeDocument) customboxtype);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(customboxtype);
		}

		return customboxtype;
	}

	@Override public List<CustomBoxType> importCustomBoxTypes(List<CustomBoxType> list) {
		ModuleASCustomData module = _getModuleASCustomData();
		List<CustomBoxType> ret = new ArrayList<CustomBoxType>();
		for (CustomBoxType customboxtype : list){
			// Each document keeps its own id; the module is saved once after the whole list.
			CustomBoxType imported = module.importCustomBoxType((CustomBoxTypeDocument) customboxtype);
			ret.add(imported);
		}

		updateModule(module);

		// Imported events fire after the save, in the order of the input list.
		if (hasServiceListeners()){
			for (CustomBoxType customboxtype : ret){
				fireObjectImportedEvent(customboxtype);
			}

			return ret;
		}
		return ret;
	}

	@Override public CustomBoxType createCustomBoxType(CustomBoxType customboxtype){
		ModuleASCustomData module = _getModuleASCustomData();
		// The module renames the passed document to its new number, so the returned object is the
		// caller's own, now carrying that id. The created event here fires without a listeners
		// check.
		module.createCustomBoxType((CustomBoxTypeDocument) customboxtype);
		updateModule(module);
		fireObjectCreatedEvent(customboxtype);
		return customboxtype;
	}

	@Override public List<CustomBoxType> createCustomBoxTypes(List<CustomBoxType> list){
		ModuleASCustomData module = _getModuleASCustomData();
		List<CustomBoxType> ret = new ArrayList<CustomBoxType>();
		for (CustomBoxType customboxtype : list){
			// Each create draws the next number in list order, and all of them share the single
			// save below.
			CustomBoxType created = module.createCustomBoxType((CustomBoxTypeDocument) customboxtype);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (CustomBoxType customboxtype : ret){
				fireObjectCreatedEvent(customboxtype);
			}

			return ret;
		}
		return ret;
	}


	@Override public CustomBoxType updateCustomBoxType(CustomBoxType customboxtype){

		CustomBoxType oldVersion = null;
		ModuleASCustomData module = _getModuleASCustomData();

		// The old version must be read before module.updateCustomBoxType replaces it. If the
		// caller edited the very instance it got from getCustomBoxType, oldVersion and the new
		// object are that same instance, so listeners see no difference.
		if (hasServiceListeners())
			oldVersion = module.getCustomBoxType(customboxtype.getId());

		module.updateCustomBoxType((CustomBoxTypeDocument) customboxtype);
		updateModule(module);

		// oldVersion stays null without listeners, so no updated event fires then.
		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,customboxtype);


		return customboxtype;
	}

	@Override public List<CustomBoxType> updateCustomBoxTypes(List<CustomBoxType> list){

		List<CustomBoxType> oldList = null;

		// oldList stays null without listeners, which also skips the per-item lookups in the loop.
		if (hasServiceListeners())
			oldList = new ArrayList<CustomBoxType>(list.size());

		ModuleASCustomData module = _getModuleASCustomData();

		for (CustomBoxType customboxtype: list){
			// oldList is filled in step with list, so index t pairs each old version with its
			// replacement in the event loop below.
			if (oldList!=null)
				oldList.add(module.getCustomBoxType(customboxtype.getId()));

			module.updateCustomBoxType((CustomBoxTypeDocument) customboxtype);

		}
		// One updateModule after all replacements; updated events then fire in list order.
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
	public List<CustomBoxType> getCustomBoxTypesByProperty(String propertyName, Object value) {
		List<CustomBoxType> allCustomBoxTypes = getCustomBoxTypes();
		List<CustomBoxType> ret = new ArrayList<CustomBoxType>();
		for (int i=0; i<allCustomBoxTypes.size(); i++){
			CustomBoxType customboxtype = allCustomBoxTypes.get(i);
			try{
				// Match rules: both null matches; a non-null value must equal the property value;
				// a missing property matches only a null value. A null property value against a
				// non-null value throws NullPointerException in equals, which the catch-all
				// swallows, so that entry is skipped.
				Property property = ((CustomBoxTypeDocument)customboxtype).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(customboxtype);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(customboxtype);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(customboxtype);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<CustomBoxType> getCustomBoxTypesByProperty(String propertyName, Object value, SortType sortType){
		// Filters first, then sorts only the matches.
		return StaticQuickSorter.sort(getCustomBoxTypesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnCustomBoxTypes(DocumentQuery query) {
		List<CustomBoxType> allCustomBoxTypes = getCustomBoxTypes();
		QueryResult result = new QueryResult();
		for (int i=0; i<allCustomBoxTypes.size(); i++){
			// Each document is matched on its own and its entries are appended in module order.
			List<QueryResultEntry> partialResult = query.match(allCustomBoxTypes.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<CustomBoxType> getCustomBoxTypesByProperty(QueryProperty ...property) {
		List<CustomBoxType> ret = new ArrayList<CustomBoxType>();
		List<CustomBoxType> src = getCustomBoxTypes();
		for (CustomBoxType customboxtype : src){
			// All query properties must match, checking stops at the first miss, and with no
			// properties every document passes.
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(customboxtype.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(customboxtype);
		}
		return ret;
	}

	@Override
	public List<CustomBoxType> getCustomBoxTypesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getCustomBoxTypesByProperty(property),sortType);
	}


	@Override
	public int getCustomBoxTypesCount() {
		// Counts the module list directly, without the copy that getCustomBoxTypes makes.
		return _getModuleASCustomData().getCustomBoxTypes().size();
	}

	@Override
	public List<CustomBoxType> getCustomBoxTypes(Segment aSegment) {
		// Slices the full list in module order, unsorted.
		return Slicer.slice(aSegment, getCustomBoxTypes()).getSliceData();
	}

	@Override
	public List<CustomBoxType> getCustomBoxTypesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Slice numbers start at 1 here: slice 3 with 10 per slice gives offset 20 and limit 10,
		// while slice 1 gives offset 0.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<CustomBoxType> ret = new ArrayList<CustomBoxType>();
		List<CustomBoxType> src = getCustomBoxTypes();
		for (CustomBoxType customboxtype : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(customboxtype.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(customboxtype);
			}
			// Scanning stops once more than offset plus limit matches are held, 31 in the example
			// above, which is enough for Slicer to cut slice 3.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<CustomBoxType> getCustomBoxTypesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// The page is cut from matches in module order first, and only that page is then sorted.
		return StaticQuickSorter.sort(getCustomBoxTypesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchCustomBoxType(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomDataServiceException {
        // id must be non-null. The key is the type name plus the id, e.g. "CustomBoxType5", so the
        // same id under another type does not count as added.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("CustomBoxType").append(id).toString()))) {
            return;
        }
        try {
            CustomBoxTypeDocument customboxtype = _getModuleASCustomData().getCustomBoxType(id);
            // The key is recorded before serialising, so it stays in the set even if writing the
            // JSON fails.
            addedDocuments.add(new StringBuilder("CustomBoxType").append(id).toString());
            JSONObject dataObject = new JSONObject();
            // The document is serialised to a JSON string and stored as the string value of
            // "object", not as a nested object; the save side reads it back with getString.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(customboxtype);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASCustomData");
            dataObject.put("document", "ASCustomData_CustomBoxType");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASCustomDataServiceException(new StringBuilder("Problem with fetching data for this CustomBoxType instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASCustomDataServiceException(new StringBuilder("Problem with fetching data for this CustomBoxType instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredCustomBoxType(JSONObject data)  throws ASCustomDataServiceException {
        try {
            String objectData = data.getString("object");
			// The bytes are decoded as UTF-8 into a CustomBoxTypeDocument, the type the module's
			// update and import casts require.
			CustomBoxType customboxtype = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), CustomBoxTypeDocument.class);
            // Any exception from the update, not only one for an unknown id, sends the document to
            // importCustomBoxType, which keeps its transferred id.
            try {
                this.updateCustomBoxType(customboxtype);
            } catch (Exception e) {
                this.importCustomBoxType(customboxtype);
            }

        } catch (JSONException e) {
            // JSONException comes from reading the "object" string, IOException from parsing its
            // content.
            throw new ASCustomDataServiceException(new StringBuilder("Problem with getting data from json CustomBoxType instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASCustomDataServiceException(new StringBuilder("Problem with parsing data for this CustomBoxType instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// CustomBoxTypeManipulation methods end //////////////////////////





////////////////////////// CustomBoxHandlerDefManipulation methods //////////////////////////

	@Override public List<CustomBoxHandlerDef> getCustomBoxHandlerDefs(){
		// Same copy-into-a-new-list read as getCustomBoxTypes, over the handler def list.
		List<CustomBoxHandlerDef> customboxhandlerdefs = new ArrayList<CustomBoxHandlerDef>();
		customboxhandlerdefs.addAll(_getModuleASCustomData().getCustomBoxHandlerDefs());
		return customboxhandlerdefs;
	}

	@Override public List<CustomBoxHandlerDef> getCustomBoxHandlerDefs(SortType sortType){
		return StaticQuickSorter.sort(getCustomBoxHandlerDefs(),sortType);
	}

	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefs(List<String> ids){
		// Null or empty ids give an empty list without loading the module.
		if (ids==null || ids.size()==0) return new ArrayList<CustomBoxHandlerDef>(0);
		List<CustomBoxHandlerDef> all = getCustomBoxHandlerDefs();
		List<CustomBoxHandlerDef> ret = new ArrayList<CustomBoxHandlerDef>();
		for (CustomBoxHandlerDef customboxhandlerdef : all){
			if (ids.contains(customboxhandlerdef.getId())){
				ret.add(customboxhandlerdef);
			}
		}
		return ret;
	}

	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefs(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getCustomBoxHandlerDefs(ids),sortType);
	}

	@Override public void deleteCustomBoxHandlerDef(CustomBoxHandlerDef customboxhandlerdef){
		ModuleASCustomData module = _getModuleASCustomData();
		module.deleteCustomBoxHandlerDef(customboxhandlerdef.getId());
		updateModule(module);
		if (hasServiceListeners()){
			fireObjectDeletedEvent(customboxhandlerdef);
		}
	}

	@Override public void deleteCustomBoxHandlerDef(String id){
		ModuleASCustomData module = _getModuleASCustomData();
		// Old version read before the delete and only with listeners; without them no event fires.
		CustomBoxHandlerDef existing = hasServiceListeners() ? module.getCustomBoxHandlerDef(id) : null;
		module.deleteCustomBoxHandlerDef(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteCustomBoxHandlerDefs(List<CustomBoxHandlerDef> list){
		ModuleASCustomData module = _getModuleASCustomData();
		for (CustomBoxHandlerDef customboxhandlerdef : list){
			module.deleteCustomBoxHandlerDef(customboxhandlerdef.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public CustomBoxHandlerDef getCustomBoxHandlerDef(String id){
		return _getModuleASCustomData().getCustomBoxHandlerDef(id);
	}

	@Override public CustomBoxHandlerDef importCustomBoxHandlerDef(CustomBoxHandlerDef customboxhandlerdef) {
		ModuleASCustomData module = _getModuleASCustomData();
		// Cast to CustomBoxHandlerDefDocument; the module keeps the document's id and adjusts the
		// handler def holder.
		module.importCustomBoxHandlerDef((CustomBoxHandlerDefDocument) customboxhandlerdef);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(customboxhandlerdef);
		}

		return customboxhandlerdef;
	}

	@Override public List<CustomBoxHandlerDef> importCustomBoxHandlerDefs(List<CustomBoxHandlerDef> list) {
		ModuleASCustomData module = _getModuleASCustomData();
		List<CustomBoxHandlerDef> ret = new ArrayList<CustomBoxHandlerDef>();
		for (CustomBoxHandlerDef customboxhandlerdef : list){
			CustomBoxHandlerDef imported = module.importCustomBoxHandlerDef((CustomBoxHandlerDefDocument) customboxhandlerdef);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (CustomBoxHandlerDef customboxhandlerdef : ret){
				fireObjectImportedEvent(customboxhandlerdef);
			}

			return ret;
		}
		return ret;
	}

	@Override public CustomBoxHandlerDef createCustomBoxHandlerDef(CustomBoxHandlerDef customboxhandlerdef){
		ModuleASCustomData module = _getModuleASCustomData();
		// The created event fires here without a listeners check; the batch version below checks
		// first.
		module.createCustomBoxHandlerDef((CustomBoxHandlerDefDocument) customboxhandlerdef);
		updateModule(module);
		fireObjectCreatedEvent(customboxhandlerdef);
		return customboxhandlerdef;
	}

	@Override public List<CustomBoxHandlerDef> createCustomBoxHandlerDefs(List<CustomBoxHandlerDef> list){
		ModuleASCustomData module = _getModuleASCustomData();
		List<CustomBoxHandlerDef> ret = new ArrayList<CustomBoxHandlerDef>();
		for (CustomBoxHandlerDef customboxhandlerdef : list){
			CustomBoxHandlerDef created = module.createCustomBoxHandlerDef((CustomBoxHandlerDefDocument) customboxhandlerdef);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (CustomBoxHandlerDef customboxhandlerdef : ret){
				fireObjectCreatedEvent(customboxhandlerdef);
			}

			return ret;
		}
		return ret;
	}


	@Override public CustomBoxHandlerDef updateCustomBoxHandlerDef(CustomBoxHandlerDef customboxhandlerdef){

		CustomBoxHandlerDef oldVersion = null;
		ModuleASCustomData module = _getModuleASCustomData();

		// Read before replacing, as in updateCustomBoxType.
		if (hasServiceListeners())
			oldVersion = module.getCustomBoxHandlerDef(customboxhandlerdef.getId());

		module.updateCustomBoxHandlerDef((CustomBoxHandlerDefDocument) customboxhandlerdef);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,customboxhandlerdef);


		return customboxhandlerdef;
	}

	@Override public List<CustomBoxHandlerDef> updateCustomBoxHandlerDefs(List<CustomBoxHandlerDef> list){

		List<CustomBoxHandlerDef> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<CustomBoxHandlerDef>(list.size());

		ModuleASCustomData module = _getModuleASCustomData();

		for (CustomBoxHandlerDef customboxhandlerdef: list){
			// Old versions are collected index-aligned with list for the events after the save.
			if (oldList!=null)
				oldList.add(module.getCustomBoxHandlerDef(customboxhandlerdef.getId()));

			module.updateCustomBoxHandlerDef((CustomBoxHandlerDefDocument) customboxhandlerdef);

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
	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(String propertyName, Object value) {
		List<CustomBoxHandlerDef> allCustomBoxHandlerDefs = getCustomBoxHandlerDefs();
		List<CustomBoxHandlerDef> ret = new ArrayList<CustomBoxHandlerDef>();
		for (int i=0; i<allCustomBoxHandlerDefs.size(); i++){
			CustomBoxHandlerDef customboxhandlerdef = allCustomBoxHandlerDefs.get(i);
			try{
				// Same null and missing-property rules as getCustomBoxTypesByProperty.
				Property property = ((CustomBoxHandlerDefDocument)customboxhandlerdef).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(customboxhandlerdef);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(customboxhandlerdef);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(customboxhandlerdef);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getCustomBoxHandlerDefsByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnCustomBoxHandlerDefs(DocumentQuery query) {
		List<CustomBoxHandlerDef> allCustomBoxHandlerDefs = getCustomBoxHandlerDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allCustomBoxHandlerDefs.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allCustomBoxHandlerDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(QueryProperty ...property) {
		List<CustomBoxHandlerDef> ret = new ArrayList<CustomBoxHandlerDef>();
		List<CustomBoxHandlerDef> src = getCustomBoxHandlerDefs();
		for (CustomBoxHandlerDef customboxhandlerdef : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// Every query property has to match; the first miss ends the inner loop.
				mayPass = mayPass && qp.doesMatch(customboxhandlerdef.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(customboxhandlerdef);
		}
		return ret;
	}

	@Override
	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getCustomBoxHandlerDefsByProperty(property),sortType);
	}


	@Override
	public int getCustomBoxHandlerDefsCount() {
		// Size of the module's handler def list, read without copying.
		return _getModuleASCustomData().getCustomBoxHandlerDefs().size();
	}

	@Override
	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getCustomBoxHandlerDefs()).getSliceData();
	}

	@Override
	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset is (slice - 1) times per-slice: slice 1 with 25 per slice gives offset 0, so
		// scanning ends once 26 matches are held.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<CustomBoxHandlerDef> ret = new ArrayList<CustomBoxHandlerDef>();
		List<CustomBoxHandlerDef> src = getCustomBoxHandlerDefs();
		for (CustomBoxHandlerDef customboxhandlerdef : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(customboxhandlerdef.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(customboxhandlerdef);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<CustomBoxHandlerDef> getCustomBoxHandlerDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getCustomBoxHandlerDefsByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchCustomBoxHandlerDef(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomDataServiceException {
        // The key prefix "CustomBoxHandlerDef" keeps these keys apart from box type and guard def
        // keys in a shared set.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("CustomBoxHandlerDef").append(id).toString()))) {
            return;
        }
        try {
            // At most one record is added for this id; a caller such as
            // TransferCustomBoxHandlerDefAction then posts the whole array.
            CustomBoxHandlerDefDocument customboxhandlerdef = _getModuleASCustomData().getCustomBoxHandlerDef(id);
            addedDocuments.add(new StringBuilder("CustomBoxHandlerDef").append(id).toString());
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(customboxhandlerdef);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASCustomData");
            dataObject.put("document", "ASCustomData_CustomBoxHandlerDef");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASCustomDataServiceException(new StringBuilder("Problem with fetching data for this CustomBoxHandlerDef instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASCustomDataServiceException(new StringBuilder("Problem with fetching data for this CustomBoxHandlerDef instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredCustomBoxHandlerDef(JSONObject data)  throws ASCustomDataServiceException {
        try {
            String objectData = data.getString("object");
			// Parsed as CustomBoxHandlerDefDocument so the update and import casts succeed.
			CustomBoxHandlerDef customboxhandlerdef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), CustomBoxHandlerDefDocument.class);
            try {
                // Update first; on any exception the transferred document is imported under its
                // own id.
                this.updateCustomBoxHandlerDef(customboxhandlerdef);
            } catch (Exception e) {
                this.importCustomBoxHandlerDef(customboxhandlerdef);
            }

        } catch (JSONException e) {
            throw new ASCustomDataServiceException(new StringBuilder("Problem with getting data from json CustomBoxHandlerDef instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASCustomDataServiceException(new StringBuilder("Problem with parsing data for this CustomBoxHandlerDef instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// CustomBoxHandlerDefManipulation methods end //////////////////////////





////////////////////////// CustomGuardDefManipulation methods //////////////////////////

	@Override public List<CustomGuardDef> getCustomGuardDefs(){
		// Same copy-into-a-new-list read, over the guard def list.
		List<CustomGuardDef> customguarddefs = new ArrayList<CustomGuardDef>();
		customguarddefs.addAll(_getModuleASCustomData().getCustomGuardDefs());
		return customguarddefs;
	}

	@Override public List<CustomGuardDef> getCustomGuardDefs(SortType sortType){
		return StaticQuickSorter.sort(getCustomGuardDefs(),sortType);
	}

	public List<CustomGuardDef> getCustomGuardDefs(List<String> ids){
		// With ids ["2"] and stored guard defs 1, 2, 3, only guard def 2 is returned.
		if (ids==null || ids.size()==0) return new ArrayList<CustomGuardDef>(0);
		List<CustomGuardDef> all = getCustomGuardDefs();
		List<CustomGuardDef> ret = new ArrayList<CustomGuardDef>();
		for (CustomGuardDef customguarddef : all){
			if (ids.contains(customguarddef.getId())){
				ret.add(customguarddef);
			}
		}
		return ret;
	}

	public List<CustomGuardDef> getCustomGuardDefs(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getCustomGuardDefs(ids),sortType);
	}

	@Override public void deleteCustomGuardDef(CustomGuardDef customguarddef){
		ModuleASCustomData module = _getModuleASCustomData();
		module.deleteCustomGuardDef(customguarddef.getId());
		updateModule(module);
		if (hasServiceListeners()){
			fireObjectDeletedEvent(customguarddef);
		}
	}

	@Override public void deleteCustomGuardDef(String id){
		ModuleASCustomData module = _getModuleASCustomData();
		// Looked up before the delete, and only when listeners exist.
		CustomGuardDef existing = hasServiceListeners() ? module.getCustomGuardDef(id) : null;
		module.deleteCustomGuardDef(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteCustomGuardDefs(List<CustomGuardDef> list){
		ModuleASCustomData module = _getModuleASCustomData();
		for (CustomGuardDef customguarddef : list){
			module.deleteCustomGuardDef(customguarddef.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public CustomGuardDef getCustomGuardDef(String id){
		return _getModuleASCustomData().getCustomGuardDef(id);
	}

	@Override public CustomGuardDef importCustomGuardDef(CustomGuardDef customguarddef) {
		ModuleASCustomData module = _getModuleASCustomData();
		// Cast to CustomGuardDefDocument; the document keeps its id and the guard def holder is
		// adjusted.
		module.importCustomGuardDef((CustomGuardDefDocument) customguarddef);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(customguarddef);
		}

		return customguarddef;
	}

	@Override public List<CustomGuardDef> importCustomGuardDefs(List<CustomGuardDef> list) {
		ModuleASCustomData module = _getModuleASCustomData();
		List<CustomGuardDef> ret = new ArrayList<CustomGuardDef>();
		for (CustomGuardDef customguarddef : list){
			// Module is saved once after all imports, then events fire in input order.
			CustomGuardDef imported = module.importCustomGuardDef((CustomGuardDefDocument) customguarddef);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (CustomGuardDef customguarddef : ret){
				fireObjectImportedEvent(customguarddef);
			}

			return ret;
		}
		return ret;
	}

	@Override public CustomGuardDef createCustomGuardDef(CustomGuardDef customguarddef){
		ModuleASCustomData module = _getModuleASCustomData();
		module.createCustomGuardDef((CustomGuardDefDocument) customguarddef);
		updateModule(module);
		// As with the other types, the single create fires its event without checking listeners.
		fireObjectCreatedEvent(customguarddef);
		return customguarddef;
	}

	@Override public List<CustomGuardDef> createCustomGuardDefs(List<CustomGuardDef> list){
		ModuleASCustomData module = _getModuleASCustomData();
		List<CustomGuardDef> ret = new ArrayList<CustomGuardDef>();
		for (CustomGuardDef customguarddef : list){
			CustomGuardDef created = module.createCustomGuardDef((CustomGuardDefDocument) customguarddef);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (CustomGuardDef customguarddef : ret){
				fireObjectCreatedEvent(customguarddef);
			}

			return ret;
		}
		return ret;
	}


	@Override public CustomGuardDef updateCustomGuardDef(CustomGuardDef customguarddef){

		CustomGuardDef oldVersion = null;
		ModuleASCustomData module = _getModuleASCustomData();

		// Must be read before the module replaces the stored guard def.
		if (hasServiceListeners())
			oldVersion = module.getCustomGuardDef(customguarddef.getId());

		module.updateCustomGuardDef((CustomGuardDefDocument) customguarddef);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,customguarddef);


		return customguarddef;
	}

	@Override public List<CustomGuardDef> updateCustomGuardDefs(List<CustomGuardDef> list){

		List<CustomGuardDef> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<CustomGuardDef>(list.size());

		ModuleASCustomData module = _getModuleASCustomData();

		for (CustomGuardDef customguarddef: list){
			// Index t of oldList matches index t of list for the event loop.
			if (oldList!=null)
				oldList.add(module.getCustomGuardDef(customguarddef.getId()));

			module.updateCustomGuardDef((CustomGuardDefDocument) customguarddef);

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
	public List<CustomGuardDef> getCustomGuardDefsByProperty(String propertyName, Object value) {
		List<CustomGuardDef> allCustomGuardDefs = getCustomGuardDefs();
		List<CustomGuardDef> ret = new ArrayList<CustomGuardDef>();
		for (int i=0; i<allCustomGuardDefs.size(); i++){
			CustomGuardDef customguarddef = allCustomGuardDefs.get(i);
			try{
				// Example: value "x" against a guard def whose property holds null throws in
				// equals; the catch-all drops that entry instead of failing the call.
				Property property = ((CustomGuardDefDocument)customguarddef).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(customguarddef);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(customguarddef);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(customguarddef);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<CustomGuardDef> getCustomGuardDefsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getCustomGuardDefsByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnCustomGuardDefs(DocumentQuery query) {
		List<CustomGuardDef> allCustomGuardDefs = getCustomGuardDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allCustomGuardDefs.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allCustomGuardDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<CustomGuardDef> getCustomGuardDefsByProperty(QueryProperty ...property) {
		List<CustomGuardDef> ret = new ArrayList<CustomGuardDef>();
		List<CustomGuardDef> src = getCustomGuardDefs();
		for (CustomGuardDef customguarddef : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				// All properties must match; an empty property array lets every guard def through.
				mayPass = mayPass && qp.doesMatch(customguarddef.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(customguarddef);
		}
		return ret;
	}

	@Override
	public List<CustomGuardDef> getCustomGuardDefsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getCustomGuardDefsByProperty(property),sortType);
	}


	@Override
	public int getCustomGuardDefsCount() {
		// Size of the module's guard def list, read without copying.
		return _getModuleASCustomData().getCustomGuardDefs().size();
	}

	@Override
	public List<CustomGuardDef> getCustomGuardDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getCustomGuardDefs()).getSliceData();
	}

	@Override
	public List<CustomGuardDef> getCustomGuardDefsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Same page maths as the other types: slice 2 with 5 per slice gives offset 5 and limit 5,
		// and the scan stops at 11 matches.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<CustomGuardDef> ret = new ArrayList<CustomGuardDef>();
		List<CustomGuardDef> src = getCustomGuardDefs();
		for (CustomGuardDef customguarddef : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(customguarddef.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(customguarddef);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<CustomGuardDef> getCustomGuardDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getCustomGuardDefsByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchCustomGuardDef(String id, Set<String> addedDocuments, JSONArray data) throws ASCustomDataServiceException {
        // Key prefix "CustomGuardDef" plus the id; an empty id or a key already in the set adds
        // nothing.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("CustomGuardDef").append(id).toString()))) {
            return;
        }
        try {
            CustomGuardDefDocument customguarddef = _getModuleASCustomData().getCustomGuardDef(id);
            // Recorded before serialising, so a failed write still leaves the key marked as added.
            addedDocuments.add(new StringBuilder("CustomGuardDef").append(id).toString());
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(customguarddef);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASCustomData");
            dataObject.put("document", "ASCustomData_CustomGuardDef");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASCustomDataServiceException(new StringBuilder("Problem with fetching data for this CustomGuardDef instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASCustomDataServiceException(new StringBuilder("Problem with fetching data for this CustomGuardDef instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredCustomGuardDef(JSONObject data)  throws ASCustomDataServiceException {
        try {
            String objectData = data.getString("object");
			// Parsed as CustomGuardDefDocument so the update and import casts succeed.
			CustomGuardDef customguarddef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), CustomGuardDefDocument.class);
            try {
                // Any failure of the update falls back to import, which keeps the transferred id.
                this.updateCustomGuardDef(customguarddef);
            } catch (Exception e) {
                this.importCustomGuardDef(customguarddef);
            }

        } catch (JSONException e) {
            throw new ASCustomDataServiceException(new StringBuilder("Problem with getting data from json CustomGuardDef instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASCustomDataServiceException(new StringBuilder("Problem with parsing data for this CustomGuardDef instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// CustomGuardDefManipulation methods end //////////////////////////




////////////////////////// Other methods //////////////////////////


    @Override
    public void executeParsingForDocument(DocumentName documentName,
                                          JSONObject data) throws ASCustomDataServiceException {
        // Each case returns after saving; a document name outside the three ascustomdata types is
        // logged and rejected with an exception.
        switch (documentName) {
            case DOCUMENT_ASCUSTOMDATA_CUSTOMBOXTYPE: {
                saveTransferredCustomBoxType(data);
                return;
            }
            case DOCUMENT_ASCUSTOMDATA_CUSTOMBOXHANDLERDEF: {
                saveTransferredCustomBoxHandlerDef(data);
                return;
            }
            case DOCUMENT_ASCUSTOMDATA_CUSTOMGUARDDEF: {
                saveTransferredCustomGuardDef(data);
                return;
            }
            default: {
                log.info(new StringBuilder("There is no correct document: ").append(documentName).append("in this service").toString());
                throw new ASCustomDataServiceException("No such document");
            }
        }
    }

	/**
	 * Makes a query on all objects.
	 */
	@Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query) {
		// Results are appended type by type: box types, then handler defs, then guard defs, each
		// in module order.
		QueryResult ret = new QueryResult();
		//CustomBoxType
		ret.add(executeQueryOnCustomBoxTypes(query).getEntries());
		//CustomBoxHandlerDef
		ret.add(executeQueryOnCustomBoxHandlerDefs(query).getEntries());
		//CustomGuardDef
		ret.add(executeQueryOnCustomGuardDefs(query).getEntries());
		return ret;
	}

	/**
	 * Exports every stored box type; the count attribute is the number of stored documents.
	 */
	public XMLNode exportCustomBoxTypesToXML(){
		XMLNode ret = new XMLNode("CustomBoxTypes");
		List<CustomBoxType> list = getCustomBoxTypes();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (CustomBoxType object : list){
			ret.addChildNode(CustomBoxTypeXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Exports just the given list; count is that list's size, whatever the store holds.
	 */
	@Override public XMLNode exportCustomBoxTypesToXML(List<CustomBoxType> list){
		XMLNode ret = new XMLNode("CustomBoxTypes");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (CustomBoxType object : list){
			ret.addChildNode(CustomBoxTypeXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Same whole-store export for handler defs.
	 */
	public XMLNode exportCustomBoxHandlerDefsToXML(){
		XMLNode ret = new XMLNode("CustomBoxHandlerDefs");
		List<CustomBoxHandlerDef> list = getCustomBoxHandlerDefs();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (CustomBoxHandlerDef object : list){
			ret.addChildNode(CustomBoxHandlerDefXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportCustomBoxHandlerDefsToXML(List<CustomBoxHandlerDef> list){
		XMLNode ret = new XMLNode("CustomBoxHandlerDefs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (CustomBoxHandlerDef object : list){
			ret.addChildNode(CustomBoxHandlerDefXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Same whole-store export for guard defs, using CustomGuardDefXMLHelper for each child.
	 */
	public XMLNode exportCustomGuardDefsToXML(){
		XMLNode ret = new XMLNode("CustomGuardDefs");
		List<CustomGuardDef> list = getCustomGuardDefs();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (CustomGuardDef object : list){
			ret.addChildNode(CustomGuardDefXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportCustomGuardDefsToXML(List<CustomGuardDef> list){
		XMLNode ret = new XMLNode("CustomGuardDefs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (CustomGuardDef object : list){
			ret.addChildNode(CustomGuardDefXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Root ASCustomData with the three exports as children, in the same type order as
	 * executeQueryOnAllObjects.
	 */
	@Override public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("ASCustomData");
		ret.addChildNode(exportCustomBoxTypesToXML());
		ret.addChildNode(exportCustomBoxHandlerDefsToXML());
		ret.addChildNode(exportCustomGuardDefsToXML());

		return ret;
	}


}
