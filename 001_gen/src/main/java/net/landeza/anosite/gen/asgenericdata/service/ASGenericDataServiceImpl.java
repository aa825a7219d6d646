/*
 * Serves the asgenericdata module to callers. Every read and write fetches the module with
 * getModule and works on it through ModuleASGenericData. Writes store it back with updateModule
 * before any listener is told. Box types, box handler defs and guard defs each get the same list,
 * filter, paging, CRUD, import and JSON transfer methods. Old versions for events are read only
 * when hasServiceListeners is true, and single creates fire without that check. Incoming JSON is
 * routed by executeParsingForDocument to a save method that tries an update and falls back to an
 * import. XML export builds one tree per list plus a combined root.
 */
package net.landeza.anosite.gen.asgenericdata.service;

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
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDef;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDefDocument;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDefXMLHelper;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxType;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxTypeDocument;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxTypeXMLHelper;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDef;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDefDocument;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDefXMLHelper;
import net.landeza.anosite.gen.asgenericdata.data.ModuleASGenericData;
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

public class ASGenericDataServiceImpl extends BasicCMSService implements IASGenericDataService, IModuleListener {

	/**
	 * Shared instance, built lazily by getInstance; the service factory wraps it in a stats proxy.
	 */
	private static ASGenericDataServiceImpl instance;

	/**
	 * Private, so instances come only from getInstance. It registers a CRUD log listener for
	 * service events, and this object as listener for the asgenericdata module.
	 */
	private ASGenericDataServiceImpl(){
		//adding listeners
		this.addServiceListener(new CRUDLogListener());
		this.addModuleListener("asgenericdata",this);
	}


	/**
	 * Creates the instance on the first call and hands back the same object on every later call.
	 */
	static final ASGenericDataServiceImpl getInstance(){
		if (instance==null)
			instance = new ASGenericDataServiceImpl();
		return instance;
	}

	/**
	 * The string matches ModuleASGenericData.MODULE_ID; the cast gives access to the typed list
	 * methods.
	 */
	private ModuleASGenericData _getModuleASGenericData(){
		return (ModuleASGenericData)getModule("asgenericdata");
	}

	/**
	 * Reacts to a load of the module by firing a persistence-changed event to the service's
	 * listeners.
	 */
	@Override public void moduleLoaded(net.landeza.anodoc.data.Module module) {
		this.firePersistenceChangedEvent();
	}



////////////////////////// GenericBoxTypeManipulation methods //////////////////////////

	@Override public List<GenericBoxType> getGenericBoxTypes(){
		// Copies the module's documents into a new ArrayList typed by the interface. Callers can
		// add to or remove from the result without changing the stored list, but the elements are
		// the same document objects.
		List<GenericBoxType> genericboxtypes = new ArrayList<GenericBoxType>();
		genericboxtypes.addAll(_getModuleASGenericData().getGenericBoxTypes());
		return genericboxtypes;
	}

	@Override public List<GenericBoxType> getGenericBoxTypes(SortType sortType){
		// Sorts the copy produced by getGenericBoxTypes, so the stored order is not affected.
		return StaticQuickSorter.sort(getGenericBoxTypes(),sortType);
	}

	public List<GenericBoxType> getGenericBoxTypes(List<String> ids){
		// A null or empty id list returns an empty list without reading the module. Results keep
		// the stored order, not the order of ids; unknown ids are skipped, and an id listed twice
		// yields one entry. Example: ids ["5","2","9"] against stored 2 and 5 gives [2, 5].
		if (ids==null || ids.size()==0) return new ArrayList<GenericBoxType>(0);
		List<GenericBoxType> all = getGenericBoxTypes();
		List<GenericBoxType> ret = new ArrayList<GenericBoxType>();
		for (GenericBoxType genericboxtype : all){
			if (ids.contains(genericboxtype.getId())){
				ret.add(genericboxtype);
			}
		}
		return ret;
	}

	public List<GenericBoxType> getGenericBoxTypes(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getGenericBoxTypes(ids),sortType);
	}

	/**
	 * Only the id of the passed object is used; its other fields play no part in the delete.
	 */
	@Override public void deleteGenericBoxType(GenericBoxType genericboxtype){
		deleteGenericBoxType(genericboxtype.getId());
	}

	@Override public void deleteGenericBoxType(String id){
		ModuleASGenericData module = _getModuleASGenericData();
		// The stored version is read before deleting, and only when listeners exist. After the
		// delete it could no longer be looked up for the event.
		GenericBoxType existing = hasServiceListeners() ? module.getGenericBoxType(id) : null;
		module.deleteGenericBoxType(id);
		// The module is persisted before the event fires, so listeners run after the deletion is
		// stored.
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * Deletes every id in one module pass and persists once. The events that follow carry the
	 * passed objects, not the stored versions.
	 */
	@Override public void deleteGenericBoxTypes(List<GenericBoxType> list){
		ModuleASGenericData module = _getModuleASGenericData();
		for (GenericBoxType genericboxtype : list){
			module.deleteGenericBoxType(genericboxtype.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public GenericBoxType getGenericBoxType(String id){
		return _getModuleASGenericData().getGenericBoxType(id);
	}

	@Override public GenericBoxType importGenericBoxType(GenericBoxType genericboxtype) {
		ModuleASGenericData module = _getModuleASGenericData();
		// The cast requires a GenericBoxTypeDocument; any other implementation of the interface
		// fails with ClassCastException. The document keeps its own id.
		module.importGenericBoxType((GenericBoxTypeDocument) genericboxtype);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(genericboxtype);
		}

		return genericboxtype;
	}

	/**
	 * Batch import: all documents are added to the one module before a single updateModule, and
	 * import events then follow in list order.
	 */
	@Override public List<GenericBoxType> importGenericBoxTypes(List<GenericBoxType> list) {
		ModuleASGenericData module = _getModuleASGenericData();
		List<GenericBoxType> ret = new ArrayList<GenericBoxType>();
		for (GenericBoxType genericboxtype : list){
			GenericBoxType imported = module.importGenericBoxType((GenericBoxTypeDocument) genericboxtype);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (GenericBoxType genericboxtype : ret){
				fireObjectImportedEvent(genericboxtype);
			}

			return ret;
		}
		return ret;
	}

	/**
	 * The module assigns a new id and renames the passed object, which is returned. Unlike the
	 * other single writes, the created event fires without checking hasServiceListeners.
	 */
	@Override public GenericBoxType createGenericBoxType(GenericBoxType genericboxtype){
		ModuleASGenericData module = _getModuleASGenericData();
		module.createGenericBoxType((GenericBoxTypeDocument) genericboxtype);
		updateModule(module);
		fireObjectCreatedEvent(genericboxtype);
		return genericboxtype;
	}

	/**
	 * Batch create: each document gets its own id from the holder in list order, the module is
	 * persisted once, and created events follow only when listeners exist.
	 */
	@Override public List<GenericBoxType> createGenericBoxTypes(List<GenericBoxType> list){
		ModuleASGenericData module = _getModuleASGenericData();
		List<GenericBoxType> ret = new ArrayList<GenericBoxType>();
		for (GenericBoxType genericboxtype : list){
			GenericBoxType created = module.createGenericBoxType((GenericBoxTypeDocument) genericboxtype);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (GenericBoxType genericboxtype : ret){
				fireObjectCreatedEvent(genericboxtype);
			}

			return ret;
		}
		return ret;
	}


	@Override public GenericBoxType updateGenericBoxType(GenericBoxType genericboxtype){

		GenericBoxType oldVersion = null;
		ModuleASGenericData module = _getModuleASGenericData();

		// The stored version is read before the module replaces it, so listeners get an old and
		// new pair. When nothing is stored under the id, no event fires.
		if (hasServiceListeners())
			oldVersion = module.getGenericBoxType(genericboxtype.getId());

		module.updateGenericBoxType((GenericBoxTypeDocument) genericboxtype);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,genericboxtype);


		return genericboxtype;
	}

	@Override public List<GenericBoxType> updateGenericBoxTypes(List<GenericBoxType> list){

		List<GenericBoxType> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<GenericBoxType>(list.size());

		ModuleASGenericData module = _getModuleASGenericData();

		for (GenericBoxType genericboxtype: list){
			// oldList grows in step with list, so index t below pairs the version stored before
			// the update with list.get(t).
			if (oldList!=null)
				oldList.add(module.getGenericBoxType(genericboxtype.getId()));

			module.updateGenericBoxType((GenericBoxTypeDocument) genericboxtype);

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

	/**
	 * Full scan with these rules: a null value matches documents whose property is missing or
	 * holds null, and a non-null value matches when the stored value equals it. A stored null
	 * checked against a non-null value, e.g. "x", throws in the equals call. The general catch
	 * then skips that document, as it does for any other exception.
	 */
	@Override
	public List<GenericBoxType> getGenericBoxTypesByProperty(String propertyName, Object value) {
		List<GenericBoxType> allGenericBoxTypes = getGenericBoxTypes();
		List<GenericBoxType> ret = new ArrayList<GenericBoxType>();
		for (int i=0; i<allGenericBoxTypes.size(); i++){
			GenericBoxType genericboxtype = allGenericBoxTypes.get(i);
			try{
				// The cast gives access to getProperty; an absent property name arrives as
				// NoSuchPropertyException and is handled below.
				Property property = ((GenericBoxTypeDocument)genericboxtype).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(genericboxtype);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(genericboxtype);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(genericboxtype);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<GenericBoxType> getGenericBoxTypesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getGenericBoxTypesByProperty(propertyName, value), sortType);
	}


	/**
	 * Runs the query against every box type and appends each document's matching entries in stored
	 * order.
	 */
	@Override
	public QueryResult executeQueryOnGenericBoxTypes(DocumentQuery query) {
		List<GenericBoxType> allGenericBoxTypes = getGenericBoxTypes();
		QueryResult result = new QueryResult();
		for (int i=0; i<allGenericBoxTypes.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allGenericBoxTypes.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * AND filter: a document is kept only if every QueryProperty matches its property value, and
	 * checking stops at the first mismatch. With no properties given, every document passes.
	 */
	@Override
	public List<GenericBoxType> getGenericBoxTypesByProperty(QueryProperty ...property) {
		List<GenericBoxType> ret = new ArrayList<GenericBoxType>();
		List<GenericBoxType> src = getGenericBoxTypes();
		for (GenericBoxType genericboxtype : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(genericboxtype.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(genericboxtype);
		}
		return ret;
	}

	@Override
	public List<GenericBoxType> getGenericBoxTypesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getGenericBoxTypesByProperty(property),sortType);
	}


	/**
	 * Counts the module list directly, without building the copy that getGenericBoxTypes makes.
	 */
	@Override
	public int getGenericBoxTypesCount() {
		return _getModuleASGenericData().getGenericBoxTypes().size();
	}

	/**
	 * Slicer cuts the requested slice out of the full, unfiltered list.
	 */
	@Override
	public List<GenericBoxType> getGenericBoxTypes(Segment aSegment) {
		return Slicer.slice(aSegment, getGenericBoxTypes()).getSliceData();
	}

	@Override
	public List<GenericBoxType> getGenericBoxTypesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Start index of the requested slice, with slices counted from 1. Slice 1 gives 0; slice 3
		// with 10 per slice gives 3*10-10 = 20.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<GenericBoxType> ret = new ArrayList<GenericBoxType>();
		List<GenericBoxType> src = getGenericBoxTypes();
		for (GenericBoxType genericboxtype : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(genericboxtype.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(genericboxtype);
			}
			// Stops once more than pOffset+pLimit matches are collected, e.g. 31 for slice 3 of
			// 10. Later matches can no longer fall inside that slice, and Slicer cuts it from ret.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * Only the returned slice is sorted, so the order holds within the page, not across pages. The
	 * slice itself is chosen in stored order.
	 */
	@Override
	public List<GenericBoxType> getGenericBoxTypesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getGenericBoxTypesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchGenericBoxType(String id, Set<String> addedDocuments, JSONArray data) throws ASGenericDataServiceException {
        // Returns early for an empty id or one already sent. Keys join the type name and id, e.g.
        // GenericBoxType7, so one set can track several document kinds in a single transfer.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("GenericBoxType").append(id).toString()))) {
            return;
        }
        try {
            GenericBoxTypeDocument genericboxtype = _getModuleASGenericData().getGenericBoxType(id);
            addedDocuments.add(new StringBuilder("GenericBoxType").append(id).toString());
            JSONObject dataObject = new JSONObject();
            // The document is written to a JSON string by the shared object mapper and stored as a
            // string value under "object". The receiving side parses that string a second time.
            // service and document tag the entry.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(genericboxtype);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASGenericData");
            dataObject.put("document", "ASGenericData_GenericBoxType");
            data.put(dataObject);

        } catch (IOException e) {
            // Both failure kinds become ASGenericDataServiceException carrying only the cause's
            // message, not the cause itself.
            throw new ASGenericDataServiceException(new StringBuilder("Problem with fetching data for this GenericBoxType instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASGenericDataServiceException(new StringBuilder("Problem with fetching data for this GenericBoxType instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredGenericBoxType(JSONObject data)  throws ASGenericDataServiceException {
        try {
            // Reads the string written under "object" by fetchGenericBoxType and decodes its UTF-8
            // bytes into a GenericBoxTypeDocument.
            String objectData = data.getString("object");
			GenericBoxType genericboxtype = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), GenericBoxTypeDocument.class);
            // Update is tried first so a stored id is replaced; if it throws for any reason, the
            // document is imported under its own id instead. Both paths go through the public
            // methods, so the matching update or import events fire.
            try {
                this.updateGenericBoxType(genericboxtype);
            } catch (Exception e) {
                this.importGenericBoxType(genericboxtype);
            }

        } catch (JSONException e) {
            throw new ASGenericDataServiceException(new StringBuilder("Problem with getting data from json GenericBoxType instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASGenericDataServiceException(new StringBuilder("Problem with parsing data for this GenericBoxType instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// GenericBoxTypeManipulation methods end //////////////////////////





////////////////////////// GenericBoxHandlerDefManipulation methods //////////////////////////

	@Override public List<GenericBoxHandlerDef> getGenericBoxHandlerDefs(){
		// A fresh ArrayList copy of the handler def list, as for box types; the documents inside
		// are shared with the module.
		List<GenericBoxHandlerDef> genericboxhandlerdefs = new ArrayList<GenericBoxHandlerDef>();
		genericboxhandlerdefs.addAll(_getModuleASGenericData().getGenericBoxHandlerDefs());
		return genericboxhandlerdefs;
	}

	@Override public List<GenericBoxHandlerDef> getGenericBoxHandlerDefs(SortType sortType){
		return StaticQuickSorter.sort(getGenericBoxHandlerDefs(),sortType);
	}

	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefs(List<String> ids){
		// Same id filter as for box types: empty input gives an empty list, and results follow
		// stored order.
		if (ids==null || ids.size()==0) return new ArrayList<GenericBoxHandlerDef>(0);
		List<GenericBoxHandlerDef> all = getGenericBoxHandlerDefs();
		List<GenericBoxHandlerDef> ret = new ArrayList<GenericBoxHandlerDef>();
		for (GenericBoxHandlerDef genericboxhandlerdef : all){
			if (ids.contains(genericboxhandlerdef.getId())){
				ret.add(genericboxhandlerdef);
			}
		}
		return ret;
	}

	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefs(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getGenericBoxHandlerDefs(ids),sortType);
	}

	@Override public void deleteGenericBoxHandlerDef(GenericBoxHandlerDef genericboxhandlerdef){
		deleteGenericBoxHandlerDef(genericboxhandlerdef.getId());
	}

	@Override public void deleteGenericBoxHandlerDef(String id){
		ModuleASGenericData module = _getModuleASGenericData();
		// The old handler def is captured only when listeners exist, and before the module drops
		// it.
		GenericBoxHandlerDef existing = hasServiceListeners() ? module.getGenericBoxHandlerDef(id) : null;
		module.deleteGenericBoxHandlerDef(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * One module pass and one persist for the whole batch; the events use the passed objects.
	 */
	@Override public void deleteGenericBoxHandlerDefs(List<GenericBoxHandlerDef> list){
		ModuleASGenericData module = _getModuleASGenericData();
		for (GenericBoxHandlerDef genericboxhandlerdef : list){
			module.deleteGenericBoxHandlerDef(genericboxhandlerdef.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public GenericBoxHandlerDef getGenericBoxHandlerDef(String id){
		return _getModuleASGenericData().getGenericBoxHandlerDef(id);
	}

	@Override public GenericBoxHandlerDef importGenericBoxHandlerDef(GenericBoxHandlerDef genericboxhandlerdef) {
		ModuleASGenericData module = _getModuleASGenericData();
		// The ClassCastException rule applies as for box types: only GenericBoxHandlerDefDocument
		// instances are accepted.
		module.importGenericBoxHandlerDef((GenericBoxHandlerDefDocument) genericboxhandlerdef);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(genericboxhandlerdef);
		}

		return genericboxhandlerdef;
	}

	@Override public List<GenericBoxHandlerDef> importGenericBoxHandlerDefs(List<GenericBoxHandlerDef> list) {
		ModuleASGenericData module = _getModuleASGenericData();
		List<GenericBoxHandlerDef> ret = new ArrayList<GenericBoxHandlerDef>();
		for (GenericBoxHandlerDef genericboxhandlerdef : list){
			GenericBoxHandlerDef imported = module.importGenericBoxHandlerDef((GenericBoxHandlerDefDocument) genericboxhandlerdef);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (GenericBoxHandlerDef genericboxhandlerdef : ret){
				fireObjectImportedEvent(genericboxhandlerdef);
			}

			return ret;
		}
		return ret;
	}

	@Override public GenericBoxHandlerDef createGenericBoxHandlerDef(GenericBoxHandlerDef genericboxhandlerdef){
		ModuleASGenericData module = _getModuleASGenericData();
		// The created event always fires here; the batch variant below fires only when listeners
		// exist.
		module.createGenericBoxHandlerDef((GenericBoxHandlerDefDocument) genericboxhandlerdef);
		updateModule(module);
		fireObjectCreatedEvent(genericboxhandlerdef);
		return genericboxhandlerdef;
	}

	@Override public List<GenericBoxHandlerDef> createGenericBoxHandlerDefs(List<GenericBoxHandlerDef> list){
		ModuleASGenericData module = _getModuleASGenericData();
		List<GenericBoxHandlerDef> ret = new ArrayList<GenericBoxHandlerDef>();
		for (GenericBoxHandlerDef genericboxhandlerdef : list){
			GenericBoxHandlerDef created = module.createGenericBoxHandlerDef((GenericBoxHandlerDefDocument) genericboxhandlerdef);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (GenericBoxHandlerDef genericboxhandlerdef : ret){
				fireObjectCreatedEvent(genericboxhandlerdef);
			}

			return ret;
		}
		return ret;
	}


	@Override public GenericBoxHandlerDef updateGenericBoxHandlerDef(GenericBoxHandlerDef genericboxhandlerdef){

		GenericBoxHandlerDef oldVersion = null;
		ModuleASGenericData module = _getModuleASGenericData();

		// Old and new pair for the event; a handler def not yet stored yields no event.
		if (hasServiceListeners())
			oldVersion = module.getGenericBoxHandlerDef(genericboxhandlerdef.getId());

		module.updateGenericBoxHandlerDef((GenericBoxHandlerDefDocument) genericboxhandlerdef);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,genericboxhandlerdef);


		return genericboxhandlerdef;
	}

	@Override public List<GenericBoxHandlerDef> updateGenericBoxHandlerDefs(List<GenericBoxHandlerDef> list){

		List<GenericBoxHandlerDef> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<GenericBoxHandlerDef>(list.size());

		ModuleASGenericData module = _getModuleASGenericData();

		for (GenericBoxHandlerDef genericboxhandlerdef: list){
			// oldList entries line up by index with list for the paired events after the single
			// persist.
			if (oldList!=null)
				oldList.add(module.getGenericBoxHandlerDef(genericboxhandlerdef.getId()));

			module.updateGenericBoxHandlerDef((GenericBoxHandlerDefDocument) genericboxhandlerdef);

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

	/**
	 * Same matching as the box type version: null matches a missing or null property, a non-null
	 * value needs equals, and any other exception skips the document.
	 */
	@Override
	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(String propertyName, Object value) {
		List<GenericBoxHandlerDef> allGenericBoxHandlerDefs = getGenericBoxHandlerDefs();
		List<GenericBoxHandlerDef> ret = new ArrayList<GenericBoxHandlerDef>();
		for (int i=0; i<allGenericBoxHandlerDefs.size(); i++){
			GenericBoxHandlerDef genericboxhandlerdef = allGenericBoxHandlerDefs.get(i);
			try{
				Property property = ((GenericBoxHandlerDefDocument)genericboxhandlerdef).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(genericboxhandlerdef);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(genericboxhandlerdef);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(genericboxhandlerdef);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getGenericBoxHandlerDefsByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnGenericBoxHandlerDefs(DocumentQuery query) {
		List<GenericBoxHandlerDef> allGenericBoxHandlerDefs = getGenericBoxHandlerDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allGenericBoxHandlerDefs.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allGenericBoxHandlerDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * Every given QueryProperty must match; an empty array keeps all handler defs.
	 */
	@Override
	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(QueryProperty ...property) {
		List<GenericBoxHandlerDef> ret = new ArrayList<GenericBoxHandlerDef>();
		List<GenericBoxHandlerDef> src = getGenericBoxHandlerDefs();
		for (GenericBoxHandlerDef genericboxhandlerdef : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(genericboxhandlerdef.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(genericboxhandlerdef);
		}
		return ret;
	}

	@Override
	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getGenericBoxHandlerDefsByProperty(property),sortType);
	}


	@Override
	public int getGenericBoxHandlerDefsCount() {
		return _getModuleASGenericData().getGenericBoxHandlerDefs().size();
	}

	@Override
	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getGenericBoxHandlerDefs()).getSliceData();
	}

	@Override
	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset of the 1-based slice, e.g. slice 2 with 25 per slice gives 25.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<GenericBoxHandlerDef> ret = new ArrayList<GenericBoxHandlerDef>();
		List<GenericBoxHandlerDef> src = getGenericBoxHandlerDefs();
		for (GenericBoxHandlerDef genericboxhandlerdef : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(genericboxhandlerdef.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(genericboxhandlerdef);
			}
			// With slice 2 of 25, scanning stops at the 51st match.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * Sorting follows slicing, so only the page's entries are reordered.
	 */
	@Override
	public List<GenericBoxHandlerDef> getGenericBoxHandlerDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getGenericBoxHandlerDefsByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchGenericBoxHandlerDef(String id, Set<String> addedDocuments, JSONArray data) throws ASGenericDataServiceException {
        // Handler def keys use the prefix GenericBoxHandlerDef, so the same id under another
        // document kind is tracked separately.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("GenericBoxHandlerDef").append(id).toString()))) {
            return;
        }
        try {
            GenericBoxHandlerDefDocument genericboxhandlerdef = _getModuleASGenericData().getGenericBoxHandlerDef(id);
            addedDocuments.add(new StringBuilder("GenericBoxHandlerDef").append(id).toString());
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(genericboxhandlerdef);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASGenericData");
            dataObject.put("document", "ASGenericData_GenericBoxHandlerDef");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASGenericDataServiceException(new StringBuilder("Problem with fetching data for this GenericBoxHandlerDef instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASGenericDataServiceException(new StringBuilder("Problem with fetching data for this GenericBoxHandlerDef instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredGenericBoxHandlerDef(JSONObject data)  throws ASGenericDataServiceException {
        try {
            String objectData = data.getString("object");
			GenericBoxHandlerDef genericboxhandlerdef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), GenericBoxHandlerDefDocument.class);
            // Replace if possible, otherwise import with the incoming id; each path fires its own
            // events.
            try {
                this.updateGenericBoxHandlerDef(genericboxhandlerdef);
            } catch (Exception e) {
                this.importGenericBoxHandlerDef(genericboxhandlerdef);
            }

        } catch (JSONException e) {
            throw new ASGenericDataServiceException(new StringBuilder("Problem with getting data from json GenericBoxHandlerDef instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASGenericDataServiceException(new StringBuilder("Problem with parsing data for this GenericBoxHandlerDef instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// GenericBoxHandlerDefManipulation methods end //////////////////////////





////////////////////////// GenericGuardDefManipulation methods //////////////////////////

	@Override public List<GenericGuardDef> getGenericGuardDefs(){
		// Copy of the guard def list; changing the returned list leaves the module list unchanged.
		List<GenericGuardDef> genericguarddefs = new ArrayList<GenericGuardDef>();
		genericguarddefs.addAll(_getModuleASGenericData().getGenericGuardDefs());
		return genericguarddefs;
	}

	@Override public List<GenericGuardDef> getGenericGuardDefs(SortType sortType){
		return StaticQuickSorter.sort(getGenericGuardDefs(),sortType);
	}

	public List<GenericGuardDef> getGenericGuardDefs(List<String> ids){
		// Null or empty ids give an empty list; otherwise guard defs whose id is in ids, in stored
		// order.
		if (ids==null || ids.size()==0) return new ArrayList<GenericGuardDef>(0);
		List<GenericGuardDef> all = getGenericGuardDefs();
		List<GenericGuardDef> ret = new ArrayList<GenericGuardDef>();
		for (GenericGuardDef genericguarddef : all){
			if (ids.contains(genericguarddef.getId())){
				ret.add(genericguarddef);
			}
		}
		return ret;
	}

	public List<GenericGuardDef> getGenericGuardDefs(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getGenericGuardDefs(ids),sortType);
	}

	@Override public void deleteGenericGuardDef(GenericGuardDef genericguarddef){
		deleteGenericGuardDef(genericguarddef.getId());
	}

	@Override public void deleteGenericGuardDef(String id){
		ModuleASGenericData module = _getModuleASGenericData();
		// The existing guard def is looked up before deletion, and only when listeners exist, for
		// the deleted event.
		GenericGuardDef existing = hasServiceListeners() ? module.getGenericGuardDef(id) : null;
		module.deleteGenericGuardDef(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	/**
	 * Batch delete of guard defs with one persist; events fire only when listeners exist.
	 */
	@Override public void deleteGenericGuardDefs(List<GenericGuardDef> list){
		ModuleASGenericData module = _getModuleASGenericData();
		for (GenericGuardDef genericguarddef : list){
			module.deleteGenericGuardDef(genericguarddef.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public GenericGuardDef getGenericGuardDef(String id){
		return _getModuleASGenericData().getGenericGuardDef(id);
	}

	@Override public GenericGuardDef importGenericGuardDef(GenericGuardDef genericguarddef) {
		ModuleASGenericData module = _getModuleASGenericData();
		// Guard def import keeps the document id; a non-document implementation fails at the cast.
		module.importGenericGuardDef((GenericGuardDefDocument) genericguarddef);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(genericguarddef);
		}

		return genericguarddef;
	}

	@Override public List<GenericGuardDef> importGenericGuardDefs(List<GenericGuardDef> list) {
		ModuleASGenericData module = _getModuleASGenericData();
		List<GenericGuardDef> ret = new ArrayList<GenericGuardDef>();
		for (GenericGuardDef genericguarddef : list){
			GenericGuardDef imported = module.importGenericGuardDef((GenericGuardDefDocument) genericguarddef);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (GenericGuardDef genericguarddef : ret){
				fireObjectImportedEvent(genericguarddef);
			}

			return ret;
		}
		return ret;
	}

	@Override public GenericGuardDef createGenericGuardDef(GenericGuardDef genericguarddef){
		ModuleASGenericData module = _getModuleASGenericData();
		// The module renames the guard def to a new id before it is persisted and announced.
		module.createGenericGuardDef((GenericGuardDefDocument) genericguarddef);
		updateModule(module);
		fireObjectCreatedEvent(genericguarddef);
		return genericguarddef;
	}

	@Override public List<GenericGuardDef> createGenericGuardDefs(List<GenericGuardDef> list){
		ModuleASGenericData module = _getModuleASGenericData();
		List<GenericGuardDef> ret = new ArrayList<GenericGuardDef>();
		for (GenericGuardDef genericguarddef : list){
			GenericGuardDef created = module.createGenericGuardDef((GenericGuardDefDocument) genericguarddef);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (GenericGuardDef genericguarddef : ret){
				fireObjectCreatedEvent(genericguarddef);
			}

			return ret;
		}
		return ret;
	}


	@Override public GenericGuardDef updateGenericGuardDef(GenericGuardDef genericguarddef){

		GenericGuardDef oldVersion = null;
		ModuleASGenericData module = _getModuleASGenericData();

		// Reading before module.updateGenericGuardDef matters, since afterwards only the new
		// version is stored.
		if (hasServiceListeners())
			oldVersion = module.getGenericGuardDef(genericguarddef.getId());

		module.updateGenericGuardDef((GenericGuardDefDocument) genericguarddef);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,genericguarddef);


		return genericguarddef;
	}

	@Override public List<GenericGuardDef> updateGenericGuardDefs(List<GenericGuardDef> list){

		List<GenericGuardDef> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<GenericGuardDef>(list.size());

		ModuleASGenericData module = _getModuleASGenericData();

		for (GenericGuardDef genericguarddef: list){
			// Old guard defs are collected in list order so each event pairs index t of both
			// lists.
			if (oldList!=null)
				oldList.add(module.getGenericGuardDef(genericguarddef.getId()));

			module.updateGenericGuardDef((GenericGuardDefDocument) genericguarddef);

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

	/**
	 * Null matches a missing or null guard def property; other values match by equals against the
	 * stored value.
	 */
	@Override
	public List<GenericGuardDef> getGenericGuardDefsByProperty(String propertyName, Object value) {
		List<GenericGuardDef> allGenericGuardDefs = getGenericGuardDefs();
		List<GenericGuardDef> ret = new ArrayList<GenericGuardDef>();
		for (int i=0; i<allGenericGuardDefs.size(); i++){
			GenericGuardDef genericguarddef = allGenericGuardDefs.get(i);
			try{
				Property property = ((GenericGuardDefDocument)genericguarddef).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(genericguarddef);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(genericguarddef);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(genericguarddef);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<GenericGuardDef> getGenericGuardDefsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getGenericGuardDefsByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnGenericGuardDefs(DocumentQuery query) {
		List<GenericGuardDef> allGenericGuardDefs = getGenericGuardDefs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allGenericGuardDefs.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allGenericGuardDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	/**
	 * All QueryProperty checks must pass; the first failing one ends the check for that guard def.
	 */
	@Override
	public List<GenericGuardDef> getGenericGuardDefsByProperty(QueryProperty ...property) {
		List<GenericGuardDef> ret = new ArrayList<GenericGuardDef>();
		List<GenericGuardDef> src = getGenericGuardDefs();
		for (GenericGuardDef genericguarddef : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(genericguarddef.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(genericguarddef);
		}
		return ret;
	}

	@Override
	public List<GenericGuardDef> getGenericGuardDefsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getGenericGuardDefsByProperty(property),sortType);
	}


	@Override
	public int getGenericGuardDefsCount() {
		return _getModuleASGenericData().getGenericGuardDefs().size();
	}

	@Override
	public List<GenericGuardDef> getGenericGuardDefs(Segment aSegment) {
		return Slicer.slice(aSegment, getGenericGuardDefs()).getSliceData();
	}

	@Override
	public List<GenericGuardDef> getGenericGuardDefsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// 1-based slice offset, e.g. slice 1 of 5 gives 0.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<GenericGuardDef> ret = new ArrayList<GenericGuardDef>();
		List<GenericGuardDef> src = getGenericGuardDefs();
		for (GenericGuardDef genericguarddef : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(genericguarddef.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(genericguarddef);
			}
			// For slice 1 of 5, the scan ends once 6 matches are held.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	/**
	 * The sort applies to the returned slice only.
	 */
	@Override
	public List<GenericGuardDef> getGenericGuardDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		return StaticQuickSorter.sort(getGenericGuardDefsByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchGenericGuardDef(String id, Set<String> addedDocuments, JSONArray data) throws ASGenericDataServiceException {
        // Guard def keys use the prefix GenericGuardDef plus the id.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("GenericGuardDef").append(id).toString()))) {
            return;
        }
        try {
            GenericGuardDefDocument genericguarddef = _getModuleASGenericData().getGenericGuardDef(id);
            addedDocuments.add(new StringBuilder("GenericGuardDef").append(id).toString());
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(genericguarddef);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASGenericData");
            dataObject.put("document", "ASGenericData_GenericGuardDef");
            data.put(dataObject);

        } catch (IOException e) {
            throw new ASGenericDataServiceException(new StringBuilder("Problem with fetching data for this GenericGuardDef instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASGenericDataServiceException(new StringBuilder("Problem with fetching data for this GenericGuardDef instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredGenericGuardDef(JSONObject data)  throws ASGenericDataServiceException {
        try {
            String objectData = data.getString("object");
			GenericGuardDef genericguarddef = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), GenericGuardDefDocument.class);
            // An update failure of any kind falls through to import under the incoming id.
            try {
                this.updateGenericGuardDef(genericguarddef);
            } catch (Exception e) {
                this.importGenericGuardDef(genericguarddef);
            }

        } catch (JSONException e) {
            throw new ASGenericDataServiceException(new StringBuilder("Problem with getting data from json GenericGuardDef instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASGenericDataServiceException(new StringBuilder("Problem with parsing data for this GenericGuardDef instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// GenericGuardDefManipulation methods end //////////////////////////




////////////////////////// Other methods //////////////////////////


    @Override
    public void executeParsingForDocument(DocumentName documentName,
                                          JSONObject data) throws ASGenericDataServiceException {
        // Routes a transferred entry by its document name to the matching save method. Any other
        // name is logged and rejected with an ASGenericDataServiceException.
        switch (documentName) {
            case DOCUMENT_ASGENERICDATA_GENERICBOXTYPE: {
                saveTransferredGenericBoxType(data);
                return;
            }
            case DOCUMENT_ASGENERICDATA_GENERICBOXHANDLERDEF: {
                saveTransferredGenericBoxHandlerDef(data);
                return;
            }
            case DOCUMENT_ASGENERICDATA_GENERICGUARDDEF: {
                saveTransferredGenericGuardDef(data);
                return;
            }
            default: {
                log.info(new StringBuilder("There is no correct document: ").append(documentName).append("in this service").toString());
                throw new ASGenericDataServiceException("No such document");
            }
        }
    }

	/**
	 * Makes a query on all objects.
	 */
	@Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query) {
		// Concatenates entries in a fixed order: box types, then handler defs, then guard defs.
		QueryResult ret = new QueryResult();
		//GenericBoxType
		ret.add(executeQueryOnGenericBoxTypes(query).getEntries());
		//GenericBoxHandlerDef
		ret.add(executeQueryOnGenericBoxHandlerDefs(query).getEntries());
		//GenericGuardDef
		ret.add(executeQueryOnGenericGuardDefs(query).getEntries());
		return ret;
	}

	/**
	 * GenericBoxTypes root whose count attribute equals the number of children, one per stored box
	 * type, each built with the default language list.
	 */
	public XMLNode exportGenericBoxTypesToXML(){
		XMLNode ret = new XMLNode("GenericBoxTypes");
		List<GenericBoxType> list = getGenericBoxTypes();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (GenericBoxType object : list){
			ret.addChildNode(GenericBoxTypeXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Same layout for a caller-supplied list, exported as given without checking it against the
	 * module.
	 */
	@Override public XMLNode exportGenericBoxTypesToXML(List<GenericBoxType> list){
		XMLNode ret = new XMLNode("GenericBoxTypes");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (GenericBoxType object : list){
			ret.addChildNode(GenericBoxTypeXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Handler defs export with the same count-plus-children layout as box types.
	 */
	public XMLNode exportGenericBoxHandlerDefsToXML(){
		XMLNode ret = new XMLNode("GenericBoxHandlerDefs");
		List<GenericBoxHandlerDef> list = getGenericBoxHandlerDefs();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (GenericBoxHandlerDef object : list){
			ret.addChildNode(GenericBoxHandlerDefXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportGenericBoxHandlerDefsToXML(List<GenericBoxHandlerDef> list){
		XMLNode ret = new XMLNode("GenericBoxHandlerDefs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (GenericBoxHandlerDef object : list){
			ret.addChildNode(GenericBoxHandlerDefXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Guard defs export through GenericGuardDefXMLHelper.toXML with the EN default.
	 */
	public XMLNode exportGenericGuardDefsToXML(){
		XMLNode ret = new XMLNode("GenericGuardDefs");
		List<GenericGuardDef> list = getGenericGuardDefs();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (GenericGuardDef object : list){
			ret.addChildNode(GenericGuardDefXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportGenericGuardDefsToXML(List<GenericGuardDef> list){
		XMLNode ret = new XMLNode("GenericGuardDefs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (GenericGuardDef object : list){
			ret.addChildNode(GenericGuardDefXMLHelper.toXML(object));
		}
		return ret;
	}

	/**
	 * Combined export: an ASGenericData root holding the three list elements in fixed order, each
	 * read fresh from the module.
	 */
	@Override public XMLNode exportToXML(){
		XMLNode ret = new XMLNode("ASGenericData");
		ret.addChildNode(exportGenericBoxTypesToXML());
		ret.addChildNode(exportGenericBoxHandlerDefsToXML());
		ret.addChildNode(exportGenericGuardDefsToXML());

		return ret;
	}


}
