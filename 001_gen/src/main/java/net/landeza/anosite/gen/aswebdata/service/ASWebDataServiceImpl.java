/*
 * Serves the aswebdata module's three document kinds, Pagex, Box and Attribute, through one lazily
 * created instance that reads and writes the module looked up by name in the inherited base
 * service. Each kind gets the same operations: listing, id and property filters, paging and
 * sorting, queries, create, import, update, delete, transfer fetch and save, and XML export. Every
 * write changes the module object, then calls updateModule once per call, and only afterwards
 * fires the matching object events. The fetch methods walk a document's references depth first
 * into this and sibling services, sharing one visited-key set and one JSON array, and
 * executeParsingForDocument sends incoming transferred entries back to the save method for their
 * kind.
 */
package net.landeza.anosite.gen.aswebdata.service;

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
import net.landeza.anosite.cms.listener.AutoTransferAsWebDataListener;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException;
import net.landeza.anosite.gen.asfeature.service.ASFeatureServiceException;
import net.landeza.anosite.gen.asfederateddata.service.ASFederatedDataServiceException;
import net.landeza.anosite.gen.asresourcedata.service.ASResourceDataServiceException;
import net.landeza.anosite.gen.assitedata.service.ASSiteDataServiceException;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.aswebdata.data.AttributeDocument;
import net.landeza.anosite.gen.aswebdata.data.AttributeXMLHelper;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.anosite.gen.aswebdata.data.BoxDocument;
import net.landeza.anosite.gen.aswebdata.data.BoxXMLHelper;
import net.landeza.anosite.gen.aswebdata.data.ModuleASWebData;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.aswebdata.data.PagexDocument;
import net.landeza.anosite.gen.aswebdata.data.PagexXMLHelper;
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
 * Acts both as the CMS service for the three kinds and as a module listener, so a load of the
 * aswebdata module is passed on to this service's listeners through moduleLoaded.
 */
public class ASWebDataServiceImpl extends BasicCMSService implements IASWebDataService, IModuleListener {

	/**
	 * Holds the single instance; it is set by the first getInstance call that finds it null and is
	 * reused after that.
	 */
	private static ASWebDataServiceImpl instance;

	/**
	 * The constructor is private, so it runs only through getInstance; that keeps the two service
	 * listeners and the module subscription registered once for the shared instance.
	 */
	private ASWebDataServiceImpl(){
		//adding listeners
		this.addServiceListener(new CRUDLogListener());
		this.addServiceListener(new AutoTransferAsWebDataListener());
		this.addModuleListener("aswebdata",this);
	}


	/**
	 * Package-private factory: it builds the instance only while the field is still null and
	 * otherwise returns the stored one.
	 */
	static final ASWebDataServiceImpl getInstance(){
		if (instance==null)
			instance = new ASWebDataServiceImpl();
		return instance;
	}

	/**
	 * Every read and write in this class goes through this lookup rather than a cached field, so
	 * each call works on whatever module the base service returns for "aswebdata" at that moment.
	 */
	private ModuleASWebData _getModuleASWebData(){
		return (ModuleASWebData)getModule("aswebdata");
	}

	/**
	 * Turns a module load into a persistence-changed event; the loaded module argument itself is
	 * not used.
	 */
	@Override public void moduleLoaded(net.landeza.anodoc.data.Module module) {
		this.firePersistenceChangedEvent();
	}






////////////////////////// PagexManipulation methods //////////////////////////

	@Override public List<Pagex> getPagexs(){
		// Copies the module's list into a fresh ArrayList, so callers may add, remove or sort
		// entries without touching the list the module returned; the elements are the same object
		// references, so changing a Pagex from this list changes that object.
		List<Pagex> pagexs = new ArrayList<Pagex>();
		pagexs.addAll(_getModuleASWebData().getPagexs());
		return pagexs;
	}

	@Override public List<Pagex> getPagexs(SortType sortType){
		// Sorting works on the copy from getPagexs, so the module's list order is left alone.
		return StaticQuickSorter.sort(getPagexs(),sortType);
	}

	public List<Pagex> getPagexs(List<String> ids){
		// A null or empty id list returns an empty result at once instead of scanning every
		// document.
		if (ids==null || ids.size()==0) return new ArrayList<Pagex>(0);
		List<Pagex> all = getPagexs();
		List<Pagex> ret = new ArrayList<Pagex>();
		// Results keep module order, not the order of ids; a repeated id still yields the document
		// once, and ids with no document are skipped. List.contains scans ids for each document,
		// so the cost grows with both list sizes.
		for (Pagex pagex : all){
			if (ids.contains(pagex.getId())){
				ret.add(pagex);
			}
		}
		return ret;
	}

	public List<Pagex> getPagexs(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getPagexs(ids),sortType);
	}

	/**
	 * Deletes by the argument's id and persists first, then reports the passed-in object itself as
	 * deleted; with no listeners no event is fired.
	 */
	@Override public void deletePagex(Pagex pagex){
		ModuleASWebData module = _getModuleASWebData();
		module.deletePagex(pagex.getId());
		updateModule(module);
		if (hasServiceListeners()){
			fireObjectDeletedEvent(pagex);
		}
	}

	@Override public void deletePagex(String id){
		ModuleASWebData module = _getModuleASWebData();
		// The document is read before deletion, and only when someone listens, because after
		// deletion it can no longer be looked up; an id with no stored document gives null, so no
		// event fires.
		Pagex existing = hasServiceListeners() ? module.getPagex(id) : null;
		module.deletePagex(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deletePagexs(List<Pagex> list){
		// All removals happen on one module object and are persisted by a single updateModule call
		// after the loop.
		ModuleASWebData module = _getModuleASWebData();
		for (Pagex pagex : list){
			module.deletePagex(pagex.getId());
		}
		updateModule(module);
		// Events come only after persisting, one per entry in list order, using the objects the
		// caller passed.
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public Pagex getPagex(String id){
		return _getModuleASWebData().getPagex(id);
	}

	@Override public Pagex importPagex(Pagex pagex) {
		ModuleASWebData module = _getModuleASWebData();
		// The argument is cast to PagexDocument, so another Pagex implementation fails with a
		// ClassCastException before the module is changed. The method returns the argument, not
		// what module.importPagex returns.
		module.importPagex((PagexDocument) pagex);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(pagex);
		}

		return pagex;
	}

	@Override public List<Pagex> importPagexs(List<Pagex> list) {
		ModuleASWebData module = _getModuleASWebData();
		List<Pagex> ret = new ArrayList<Pagex>();
		for (Pagex pagex : list){
			// Unlike importPagex, the batch keeps what module.importPagex returns for each entry,
			// returns that list and fires the import events for those objects.
			Pagex imported = module.importPagex((PagexDocument) pagex);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Pagex pagex : ret){
				fireObjectImportedEvent(pagex);
			}

			return ret;
		}
		return ret;
	}

	@Override public Pagex createPagex(Pagex pagex){
		ModuleASWebData module = _getModuleASWebData();
		module.createPagex((PagexDocument) pagex);
		updateModule(module);
		// The created event fires without a hasServiceListeners check, unlike the other write
		// methods in this class.
		fireObjectCreatedEvent(pagex);
		return pagex;
	}

	@Override public List<Pagex> createPagexs(List<Pagex> list){
		ModuleASWebData module = _getModuleASWebData();
		List<Pagex> ret = new ArrayList<Pagex>();
		for (Pagex pagex : list){
			// The returned list holds the objects module.createPagex gives back, in input order;
			// events go out only after the single updateModule call.
			Pagex created = module.createPagex((PagexDocument) pagex);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Pagex pagex : ret){
				fireObjectCreatedEvent(pagex);
			}

			return ret;
		}
		return ret;
	}


	@Override public Pagex updatePagex(Pagex pagex){

		Pagex oldVersion = null;
		ModuleASWebData module = _getModuleASWebData();

		// The stored version is read before the update only when listeners exist; if the id has no
		// stored document the lookup gives null, no update event fires, and the update still goes
		// to the module.
		if (hasServiceListeners())
			oldVersion = module.getPagex(pagex.getId());

		module.updatePagex((PagexDocument) pagex);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,pagex);


		return pagex;
	}

	@Override public List<Pagex> updatePagexs(List<Pagex> list){

		List<Pagex> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<Pagex>(list.size());

		ModuleASWebData module = _getModuleASWebData();

		// oldList is filled in step with list, so index t in both refers to the same document in
		// the event loop; an id with no stored document puts null at that index, and that null is
		// passed on as the old version.
		for (Pagex pagex: list){
			if (oldList!=null)
				oldList.add(module.getPagex(pagex.getId()));

			module.updatePagex((PagexDocument) pagex);

		}
		// One updateModule call persists the whole batch after every per-document update has been
		// applied.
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
	 * A null value matches documents whose property value is null and documents that lack the
	 * property entirely. A non-null value matches through equals on the stored value. Any other
	 * exception drops the document silently: for value "x" and a stored null, getValue().equals
	 * throws a NullPointerException, the generic catch swallows it, and the document is left out.
	 */
	@Override
	public List<Pagex> getPagexsByProperty(String propertyName, Object value) {
		List<Pagex> allPagexs = getPagexs();
		List<Pagex> ret = new ArrayList<Pagex>();
		for (int i=0; i<allPagexs.size(); i++){
			Pagex pagex = allPagexs.get(i);
			try{
				Property property = ((PagexDocument)pagex).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(pagex);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(pagex);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(pagex);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<Pagex> getPagexsByProperty(String propertyName, Object value, SortType sortType){
		// Filtering runs first, then the matches are sorted.
		return StaticQuickSorter.sort(getPagexsByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnPagexs(DocumentQuery query) {
		// Runs the query against every document in module order and appends each document's
		// entries, possibly none, to one result.
		List<Pagex> allPagexs = getPagexs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allPagexs.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allPagexs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<Pagex> getPagexsByProperty(QueryProperty ...property) {
		List<Pagex> ret = new ArrayList<Pagex>();
		List<Pagex> src = getPagexs();
		for (Pagex pagex : src){
			// Every QueryProperty must match its property value (logical AND), and the inner loop
			// stops at the first miss. With no properties given mayPass stays true, so every
			// document is returned.
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pagex.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(pagex);
		}
		return ret;
	}

	@Override
	public List<Pagex> getPagexsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getPagexsByProperty(property),sortType);
	}


	@Override
	public int getPagexsCount() {
		// Counts the module's list directly, without the copy that getPagexs makes.
		return _getModuleASWebData().getPagexs().size();
	}

	@Override
	public List<Pagex> getPagexs(Segment aSegment) {
		// Slices the whole list; Slicer picks the page that the segment describes.
		return Slicer.slice(aSegment, getPagexs()).getSliceData();
	}

	@Override
	public List<Pagex> getPagexsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// pOffset is the number of entries before the requested slice, with slices counted from 1:
		// slice 3 with 10 per slice gives 3*10-10 = 20.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<Pagex> ret = new ArrayList<Pagex>();
		List<Pagex> src = getPagexs();
		for (Pagex pagex : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pagex.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(pagex);
			}
			// The scan stops once ret holds more than pOffset+pLimit matches, so later documents
			// are not tested; in the example above it stops at the 31st match, which already
			// covers the requested slice before Slicer cuts it out.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Pagex> getPagexsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// The page is chosen in module order first and only that page is sorted, so the sort type
		// changes the order within a page but not which documents land on it.
		return StaticQuickSorter.sort(getPagexsByProperty(aSegment, aProperty), aSortType);
	}

    /**
     * Appends this Pagex and everything it refers to onto data for transfer. The key "Pagex"+id in
     * addedDocuments marks handled documents; it is added before any reference is followed, so a
     * chain that leads back to this Pagex stops at the second visit. An empty id, or one already
     * in the set, returns without changes.
     */
    @Override
    public void fetchPagex(String id, Set<String> addedDocuments, JSONArray data) throws ASWebDataServiceException {
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("Pagex").append(id).toString()))) {
            return;
        }
        try {
            PagexDocument pagex = _getModuleASWebData().getPagex(id);
            addedDocuments.add(new StringBuilder("Pagex").append(id).toString());
            // Single-value references are followed only when non-empty. Every reference is fetched
            // before this Pagex is appended, so all entries added during these calls come ahead of
            // it in data.
            if (!StringUtils.isEmpty(pagex.getTemplate())) {
                getASSiteDataService().fetchPageTemplate(pagex.getTemplate(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(pagex.getAccessOperation())) {
                getAnoAccessConfigurationService().fetchAccessOperation(pagex.getAccessOperation(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(pagex.getFeature())) {
                getASFeatureService().fetchFeature(pagex.getFeature(), addedDocuments, data);
            }
            if (!pagex.getMediaLinks().isEmpty()) {
            	for (String aMediaLinksId : pagex.getMediaLinks()) {
                    getASSiteDataService().fetchMediaLink(aMediaLinksId, addedDocuments, data);
                }
            }
            if (!pagex.getScripts().isEmpty()) {
            	for (String aScriptsId : pagex.getScripts()) {
                    getASSiteDataService().fetchScript(aScriptsId, addedDocuments, data);
                }
            }
            if (!pagex.getAttributes().isEmpty()) {
            	for (String aAttributesId : pagex.getAttributes()) {
                    getASWebDataService().fetchAttribute(aAttributesId, addedDocuments, data);
                }
            }
            // C1, C2, C3, header and footer all hold Box ids and go through fetchBox with the same
            // visited set, so a box used in several slots is written once.
            if (!pagex.getC1().isEmpty()) {
            	for (String aC1Id : pagex.getC1()) {
                    getASWebDataService().fetchBox(aC1Id, addedDocuments, data);
                }
            }
            if (!pagex.getC2().isEmpty()) {
            	for (String aC2Id : pagex.getC2()) {
                    getASWebDataService().fetchBox(aC2Id, addedDocuments, data);
                }
            }
            if (!pagex.getC3().isEmpty()) {
            	for (String aC3Id : pagex.getC3()) {
                    getASWebDataService().fetchBox(aC3Id, addedDocuments, data);
                }
            }
            if (!pagex.getHeader().isEmpty()) {
            	for (String aHeaderId : pagex.getHeader()) {
                    getASWebDataService().fetchBox(aHeaderId, addedDocuments, data);
                }
            }
            if (!pagex.getFooter().isEmpty()) {
            	for (String aFooterId : pagex.getFooter()) {
                    getASWebDataService().fetchBox(aFooterId, addedDocuments, data);
                }
            }
            if (!pagex.getLocalizations().isEmpty()) {
            	for (String aLocalizationsId : pagex.getLocalizations()) {
                    getASResourceDataService().fetchLocalizationBundle(aLocalizationsId, addedDocuments, data);
                }
            }
            // The document is serialized to a JSON string and stored as a string under "object",
            // not as a nested object, next to the service and document names that identify its
            // kind.
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(pagex);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASWebData");
            dataObject.put("document", "ASWebData_Pagex");
            data.put(dataObject);

        } catch (ASWebDataServiceException e) {
            // Failures from each called service are rethrown as ASWebDataServiceException, with a
            // prefix naming that service followed by the original message; IOException comes from
            // serialization and JSONException from building the entry.
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASWebData").append(e.getMessage()).toString());
        } catch (ASSiteDataServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASSiteData").append(e.getMessage()).toString());
        } catch (ASFeatureServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASFeature").append(e.getMessage()).toString());
        } catch (AnoAccessConfigurationServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from AnoAccessConfiguration").append(e.getMessage()).toString());
        } catch (ASResourceDataServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with fetching data for this Pagex instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASWebDataServiceException(new StringBuilder("Problem with fetching data for this Pagex instance in json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Reads the string under "object" written by fetchPagex and parses its UTF-8 bytes as a
     * PagexDocument. An update is tried first; any exception it throws, whatever the cause, sends
     * the document through importPagex instead, so the choice depends only on whether updatePagex
     * throws.
     */
    private void saveTransferredPagex(JSONObject data)  throws ASWebDataServiceException {
        try {
            String objectData = data.getString("object");
			Pagex pagex = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), PagexDocument.class);
            try {
                this.updatePagex(pagex);
            } catch (Exception e) {
                this.importPagex(pagex);
            }

        } catch (JSONException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting data from json Pagex instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with parsing data for this Pagex instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// PagexManipulation methods end //////////////////////////













////////////////////////// BoxManipulation methods //////////////////////////

	@Override public List<Box> getBoxs(){
		// Same copy-on-read as getPagexs: the list is new, but it holds the same Box objects the
		// module returned.
		List<Box> boxs = new ArrayList<Box>();
		boxs.addAll(_getModuleASWebData().getBoxs());
		return boxs;
	}

	@Override public List<Box> getBoxs(SortType sortType){
		return StaticQuickSorter.sort(getBoxs(),sortType);
	}

	public List<Box> getBoxs(List<String> ids){
		// Null or empty ids give an empty list; otherwise matches keep module order and repeated
		// ids add nothing.
		if (ids==null || ids.size()==0) return new ArrayList<Box>(0);
		List<Box> all = getBoxs();
		List<Box> ret = new ArrayList<Box>();
		for (Box box : all){
			if (ids.contains(box.getId())){
				ret.add(box);
			}
		}
		return ret;
	}

	public List<Box> getBoxs(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getBoxs(ids),sortType);
	}

	@Override public void deleteBox(Box box){
		ModuleASWebData module = _getModuleASWebData();
		// Deletes by the argument's id, persists, then reports the passed-in object when listeners
		// exist.
		module.deleteBox(box.getId());
		updateModule(module);
		if (hasServiceListeners()){
			fireObjectDeletedEvent(box);
		}
	}

	@Override public void deleteBox(String id){
		ModuleASWebData module = _getModuleASWebData();
		// Read before removal, and only when listeners exist, so the deleted event can carry the
		// object; an unknown id fires nothing.
		Box existing = hasServiceListeners() ? module.getBox(id) : null;
		module.deleteBox(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteBoxs(List<Box> list){
		// One module object takes all removals, one updateModule persists them, and events then
		// follow in list order.
		ModuleASWebData module = _getModuleASWebData();
		for (Box box : list){
			module.deleteBox(box.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public Box getBox(String id){
		return _getModuleASWebData().getBox(id);
	}

	@Override public Box importBox(Box box) {
		ModuleASWebData module = _getModuleASWebData();
		// The cast to BoxDocument fails for other Box implementations before the module changes;
		// the argument, not the module's return value, is returned.
		module.importBox((BoxDocument) box);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(box);
		}

		return box;
	}

	@Override public List<Box> importBoxs(List<Box> list) {
		ModuleASWebData module = _getModuleASWebData();
		List<Box> ret = new ArrayList<Box>();
		for (Box box : list){
			// The batch returns, and fires events for, what module.importBox gives back per entry.
			Box imported = module.importBox((BoxDocument) box);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Box box : ret){
				fireObjectImportedEvent(box);
			}

			return ret;
		}
		return ret;
	}

	@Override public Box createBox(Box box){
		ModuleASWebData module = _getModuleASWebData();
		module.createBox((BoxDocument) box);
		updateModule(module);
		// Fires the created event with no listener check, like createPagex.
		fireObjectCreatedEvent(box);
		return box;
	}

	@Override public List<Box> createBoxs(List<Box> list){
		ModuleASWebData module = _getModuleASWebData();
		List<Box> ret = new ArrayList<Box>();
		for (Box box : list){
			// Returned objects are those from module.createBox, persisted in one call before any
			// event.
			Box created = module.createBox((BoxDocument) box);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Box box : ret){
				fireObjectCreatedEvent(box);
			}

			return ret;
		}
		return ret;
	}


	@Override public Box updateBox(Box box){

		Box oldVersion = null;
		ModuleASWebData module = _getModuleASWebData();

		// The old version is read only when listeners exist; an id with no stored Box means no
		// update event.
		if (hasServiceListeners())
			oldVersion = module.getBox(box.getId());

		module.updateBox((BoxDocument) box);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,box);


		return box;
	}

	@Override public List<Box> updateBoxs(List<Box> list){

		List<Box> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<Box>(list.size());

		ModuleASWebData module = _getModuleASWebData();

		for (Box box: list){
			// Old versions line up with list by index; a missing stored Box leaves null at that
			// index, which the event loop passes on.
			if (oldList!=null)
				oldList.add(module.getBox(box.getId()));

			module.updateBox((BoxDocument) box);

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
	public List<Box> getBoxsByProperty(String propertyName, Object value) {
		List<Box> allBoxs = getBoxs();
		List<Box> ret = new ArrayList<Box>();
		for (int i=0; i<allBoxs.size(); i++){
			Box box = allBoxs.get(i);
			try{
				// Same matching rules as getPagexsByProperty: a null value also matches a missing
				// property, and a stored null against a non-null value throws inside the try and
				// is dropped.
				Property property = ((BoxDocument)box).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(box);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(box);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(box);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<Box> getBoxsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getBoxsByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnBoxs(DocumentQuery query) {
		List<Box> allBoxs = getBoxs();
		QueryResult result = new QueryResult();
		for (int i=0; i<allBoxs.size(); i++){
			// Each Box adds its own match entries, possibly none, in module order.
			List<QueryResultEntry> partialResult = query.match(allBoxs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<Box> getBoxsByProperty(QueryProperty ...property) {
		List<Box> ret = new ArrayList<Box>();
		List<Box> src = getBoxs();
		for (Box box : src){
			boolean mayPass = true;
			// All given properties must match; an empty argument list lets every Box through.
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(box.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(box);
		}
		return ret;
	}

	@Override
	public List<Box> getBoxsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getBoxsByProperty(property),sortType);
	}


	@Override
	public int getBoxsCount() {
		return _getModuleASWebData().getBoxs().size();
	}

	@Override
	public List<Box> getBoxs(Segment aSegment) {
		return Slicer.slice(aSegment, getBoxs()).getSliceData();
	}

	@Override
	public List<Box> getBoxsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset of the requested slice counting from 1: slice 1 with 25 per slice gives 1*25-25 =
		// 0, so the loop stops once 26 matches are held.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<Box> ret = new ArrayList<Box>();
		List<Box> src = getBoxs();
		for (Box box : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(box.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(box);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Box> getBoxsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// Sorts only the page already cut in module order.
		return StaticQuickSorter.sort(getBoxsByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchBox(String id, Set<String> addedDocuments, JSONArray data) throws ASWebDataServiceException {
        // The "Box" prefix keeps box keys apart from other kinds in the shared set, so a Pagex and
        // a Box with the same id are both fetched.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("Box").append(id).toString()))) {
            return;
        }
        try {
            BoxDocument box = _getModuleASWebData().getBox(id);
            addedDocuments.add(new StringBuilder("Box").append(id).toString());
            // Type, handler and, further down, guard references go to the federated data service;
            // the other references use the same services as fetchPagex.
            if (!StringUtils.isEmpty(box.getType())) {
                getASFederatedDataService().fetchBoxType(box.getType(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(box.getHandler())) {
                getASFederatedDataService().fetchBoxHandlerDef(box.getHandler(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(box.getAccessOperation())) {
                getAnoAccessConfigurationService().fetchAccessOperation(box.getAccessOperation(), addedDocuments, data);
            }
            if (!StringUtils.isEmpty(box.getFeature())) {
                getASFeatureService().fetchFeature(box.getFeature(), addedDocuments, data);
            }
            if (!box.getMediaLinks().isEmpty()) {
            	for (String aMediaLinksId : box.getMediaLinks()) {
                    getASSiteDataService().fetchMediaLink(aMediaLinksId, addedDocuments, data);
                }
            }
            if (!box.getScripts().isEmpty()) {
            	for (String aScriptsId : box.getScripts()) {
                    getASSiteDataService().fetchScript(aScriptsId, addedDocuments, data);
                }
            }
            if (!box.getLocalizations().isEmpty()) {
            	for (String aLocalizationsId : box.getLocalizations()) {
                    getASResourceDataService().fetchLocalizationBundle(aLocalizationsId, addedDocuments, data);
                }
            }
            // Subboxes go through fetchBox again; the key added above stops a box that refers back
            // to itself, directly or through other boxes.
            if (!box.getSubboxes().isEmpty()) {
            	for (String aSubboxesId : box.getSubboxes()) {
                    getASWebDataService().fetchBox(aSubboxesId, addedDocuments, data);
                }
            }
            if (!box.getGuards().isEmpty()) {
            	for (String aGuardsId : box.getGuards()) {
                    getASFederatedDataService().fetchGuardDef(aGuardsId, addedDocuments, data);
                }
            }
            if (!box.getAttributes().isEmpty()) {
            	for (String aAttributesId : box.getAttributes()) {
                    getASWebDataService().fetchAttribute(aAttributesId, addedDocuments, data);
                }
            }
            // All references are fetched first, so this Box entry lands after everything it refers
            // to.
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(box);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASWebData");
            dataObject.put("document", "ASWebData_Box");
            data.put(dataObject);

        } catch (ASWebDataServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASWebData").append(e.getMessage()).toString());
        } catch (ASSiteDataServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASSiteData").append(e.getMessage()).toString());
        } catch (ASFeatureServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASFeature").append(e.getMessage()).toString());
        } catch (AnoAccessConfigurationServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from AnoAccessConfiguration").append(e.getMessage()).toString());
        } catch (ASResourceDataServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASResourceData").append(e.getMessage()).toString());
        } catch (ASFederatedDataServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASFederatedData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with fetching data for this Box instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASWebDataServiceException(new StringBuilder("Problem with fetching data for this Box instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredBox(JSONObject data)  throws ASWebDataServiceException {
        try {
            String objectData = data.getString("object");
			// Parses the "object" string as a BoxDocument, then tries updateBox and falls back to
			// importBox on any exception from the update.
			Box box = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), BoxDocument.class);
            try {
                this.updateBox(box);
            } catch (Exception e) {
                this.importBox(box);
            }

        } catch (JSONException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting data from json Box instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with parsing data for this Box instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// BoxManipulation methods end //////////////////////////













////////////////////////// AttributeManipulation methods //////////////////////////

	@Override public List<Attribute> getAttributes(){
		// New list with the module's Attribute references, so structural changes by callers stay
		// local.
		List<Attribute> attributes = new ArrayList<Attribute>();
		attributes.addAll(_getModuleASWebData().getAttributes());
		return attributes;
	}

	@Override public List<Attribute> getAttributes(SortType sortType){
		return StaticQuickSorter.sort(getAttributes(),sortType);
	}

	public List<Attribute> getAttributes(List<String> ids){
		// Empty or null ids return an empty list; otherwise module order is kept.
		if (ids==null || ids.size()==0) return new ArrayList<Attribute>(0);
		List<Attribute> all = getAttributes();
		List<Attribute> ret = new ArrayList<Attribute>();
		for (Attribute attribute : all){
			if (ids.contains(attribute.getId())){
				ret.add(attribute);
			}
		}
		return ret;
	}

	public List<Attribute> getAttributes(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getAttributes(ids),sortType);
	}

	@Override public void deleteAttribute(Attribute attribute){
		ModuleASWebData module = _getModuleASWebData();
		// Deletes by the argument's id, persists, then reports the passed object to listeners.
		module.deleteAttribute(attribute.getId());
		updateModule(module);
		if (hasServiceListeners()){
			fireObjectDeletedEvent(attribute);
		}
	}

	@Override public void deleteAttribute(String id){
		ModuleASWebData module = _getModuleASWebData();
		// Looked up before deletion and only when listeners exist; unknown ids fire nothing.
		Attribute existing = hasServiceListeners() ? module.getAttribute(id) : null;
		module.deleteAttribute(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deleteAttributes(List<Attribute> list){
		ModuleASWebData module = _getModuleASWebData();
		// Removes all, persists once, then fires events in list order.
		for (Attribute attribute : list){
			module.deleteAttribute(attribute.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public Attribute getAttribute(String id){
		return _getModuleASWebData().getAttribute(id);
	}

	@Override public Attribute importAttribute(Attribute attribute) {
		ModuleASWebData module = _getModuleASWebData();
		// Casts to AttributeDocument and returns the argument rather than the module's result.
		module.importAttribute((AttributeDocument) attribute);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(attribute);
		}

		return attribute;
	}

	@Override public List<Attribute> importAttributes(List<Attribute> list) {
		ModuleASWebData module = _getModuleASWebData();
		List<Attribute> ret = new ArrayList<Attribute>();
		for (Attribute attribute : list){
			// Returns and reports the objects module.importAttribute gives back.
			Attribute imported = module.importAttribute((AttributeDocument) attribute);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Attribute attribute : ret){
				fireObjectImportedEvent(attribute);
			}

			return ret;
		}
		return ret;
	}

	@Override public Attribute createAttribute(Attribute attribute){
		ModuleASWebData module = _getModuleASWebData();
		module.createAttribute((AttributeDocument) attribute);
		updateModule(module);
		// Fires the created event without a listener check.
		fireObjectCreatedEvent(attribute);
		return attribute;
	}

	@Override public List<Attribute> createAttributes(List<Attribute> list){
		ModuleASWebData module = _getModuleASWebData();
		List<Attribute> ret = new ArrayList<Attribute>();
		for (Attribute attribute : list){
			// Returned objects come from module.createAttribute, persisted once before any event.
			Attribute created = module.createAttribute((AttributeDocument) attribute);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (Attribute attribute : ret){
				fireObjectCreatedEvent(attribute);
			}

			return ret;
		}
		return ret;
	}


	@Override public Attribute updateAttribute(Attribute attribute){

		Attribute oldVersion = null;
		ModuleASWebData module = _getModuleASWebData();

		// Old version read only with listeners; no stored Attribute means no event.
		if (hasServiceListeners())
			oldVersion = module.getAttribute(attribute.getId());

		module.updateAttribute((AttributeDocument) attribute);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,attribute);


		return attribute;
	}

	@Override public List<Attribute> updateAttributes(List<Attribute> list){

		List<Attribute> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<Attribute>(list.size());

		ModuleASWebData module = _getModuleASWebData();

		for (Attribute attribute: list){
			// Old versions are kept at the same index as list; a missing stored Attribute yields
			// null at that index.
			if (oldList!=null)
				oldList.add(module.getAttribute(attribute.getId()));

			module.updateAttribute((AttributeDocument) attribute);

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
	public List<Attribute> getAttributesByProperty(String propertyName, Object value) {
		List<Attribute> allAttributes = getAttributes();
		List<Attribute> ret = new ArrayList<Attribute>();
		for (int i=0; i<allAttributes.size(); i++){
			Attribute attribute = allAttributes.get(i);
			try{
				// Null value also matches a missing property; any other exception, such as a
				// stored null against a non-null value, excludes the Attribute.
				Property property = ((AttributeDocument)attribute).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(attribute);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(attribute);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(attribute);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<Attribute> getAttributesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getAttributesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnAttributes(DocumentQuery query) {
		List<Attribute> allAttributes = getAttributes();
		QueryResult result = new QueryResult();
		for (int i=0; i<allAttributes.size(); i++){
			// Appends each Attribute's entries in module order.
			List<QueryResultEntry> partialResult = query.match(allAttributes.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<Attribute> getAttributesByProperty(QueryProperty ...property) {
		List<Attribute> ret = new ArrayList<Attribute>();
		List<Attribute> src = getAttributes();
		for (Attribute attribute : src){
			boolean mayPass = true;
			// Logical AND over the given properties; none given passes every Attribute.
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(attribute.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(attribute);
		}
		return ret;
	}

	@Override
	public List<Attribute> getAttributesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getAttributesByProperty(property),sortType);
	}


	@Override
	public int getAttributesCount() {
		return _getModuleASWebData().getAttributes().size();
	}

	@Override
	public List<Attribute> getAttributes(Segment aSegment) {
		return Slicer.slice(aSegment, getAttributes()).getSliceData();
	}

	@Override
	public List<Attribute> getAttributesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Slice 2 with 5 per slice gives 2*5-5 = 5, so scanning stops at the 11th match.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<Attribute> ret = new ArrayList<Attribute>();
		List<Attribute> src = getAttributes();
		for (Attribute attribute : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(attribute.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(attribute);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<Attribute> getAttributesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// The page is fixed first, then sorted.
		return StaticQuickSorter.sort(getAttributesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchAttribute(String id, Set<String> addedDocuments, JSONArray data) throws ASWebDataServiceException {
        // Attributes use the "Attribute" key prefix in the same visited set as Pagex and Box
        // fetches.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("Attribute").append(id).toString()))) {
            return;
        }
        try {
            AttributeDocument attribute = _getModuleASWebData().getAttribute(id);
            addedDocuments.add(new StringBuilder("Attribute").append(id).toString());
            // Subattributes recurse through fetchAttribute, and the key added above ends cycles
            // among attributes.
            if (!attribute.getSubattributes().isEmpty()) {
            	for (String aSubattributesId : attribute.getSubattributes()) {
                    getASWebDataService().fetchAttribute(aSubattributesId, addedDocuments, data);
                }
            }
            if (!attribute.getGuards().isEmpty()) {
            	for (String aGuardsId : attribute.getGuards()) {
                    getASFederatedDataService().fetchGuardDef(aGuardsId, addedDocuments, data);
                }
            }
            // Appended after its subattributes and guards, under document name
            // "ASWebData_Attribute".
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(attribute);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASWebData");
            dataObject.put("document", "ASWebData_Attribute");
            data.put(dataObject);

        } catch (ASWebDataServiceException e) {
            // Only ASWebData and ASFederatedData service errors can reach here, since only those
            // services are called.
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASWebData").append(e.getMessage()).toString());
        } catch (ASFederatedDataServiceException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting document from ASFederatedData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with fetching data for this Attribute instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASWebDataServiceException(new StringBuilder("Problem with fetching data for this Attribute instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredAttribute(JSONObject data)  throws ASWebDataServiceException {
        try {
            String objectData = data.getString("object");
			// Parses the "object" string as an AttributeDocument; updateAttribute is tried and
			// importAttribute is used if it throws.
			Attribute attribute = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), AttributeDocument.class);
            try {
                this.updateAttribute(attribute);
            } catch (Exception e) {
                this.importAttribute(attribute);
            }

        } catch (JSONException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with getting data from json Attribute instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASWebDataServiceException(new StringBuilder("Problem with parsing data for this Attribute instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// AttributeManipulation methods end //////////////////////////













////////////////////////// Other methods //////////////////////////


    @Override
    public void executeParsingForDocument(DocumentName documentName,
                                          JSONObject data) throws ASWebDataServiceException {
        // Routes a transferred entry to the saver for its kind. Any other DocumentName is logged
        // and rejected with an exception, so entries belonging to other services must not reach
        // this method.
        switch (documentName) {
            case DOCUMENT_ASWEBDATA_PAGEX: {
                saveTransferredPagex(data);
                return;
            }
            case DOCUMENT_ASWEBDATA_BOX: {
                saveTransferredBox(data);
                return;
            }
            case DOCUMENT_ASWEBDATA_ATTRIBUTE: {
                saveTransferredAttribute(data);
                return;
            }
            default: {
                log.info(new StringBuilder("There is no correct document: ").append(documentName).append("in this service").toString());
                throw new ASWebDataServiceException("No such document");
            }
        }
    }

    /**
     * Creates copies of the multilingual attributes from the source language to the target language
     * in all Pagexs and Boxs and saves them.
     *
     * @param sourceLanguage
     * @param targetLanguage
     */
	@Override public void copyMultilingualAttributesInAllObjects(String sourceLanguage, String targetLanguage){

		//Pagex
		copyMultilingualAttributesInAllPagexs(sourceLanguage, targetLanguage);
		//Box
		copyMultilingualAttributesInAllBoxs(sourceLanguage, targetLanguage);	

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link Pagex} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllPagexs(String sourceLanguage, String targetLanguage){

		// Works on a copy of the list; copyLANG2LANG changes each Pagex in memory, then one
		// updatePagexs call stores them all and fires the update events.
		List<Pagex> allDocumentsSrc = getPagexs();
		List<Pagex> allDocuments = new ArrayList<Pagex>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (Pagex document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		updatePagexs(allDocuments);

	}

	/**
	 * Does the same as {@link #copyMultilingualAttributesInAllObjects(String,String)} but for all
	 * {@link Box} objects. 
	 */
	@Override public void copyMultilingualAttributesInAllBoxs(String sourceLanguage, String targetLanguage){

		// Same flow for boxes: change each in memory, then store the batch with one updateBoxs
		// call.
		List<Box> allDocumentsSrc = getBoxs();
		List<Box> allDocuments = new ArrayList<Box>(allDocumentsSrc.size());
		allDocuments.addAll(allDocumentsSrc);

		for (Box document : allDocuments){
			document.copyLANG2LANG(sourceLanguage, targetLanguage);
		}
		updateBoxs(allDocuments);

	}

	/**
	 * Makes a query on all objects.
	 */
	@Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query) {
		// Entries are appended kind by kind in the order Pagex, Box, Attribute, each in module
		// order.
		QueryResult ret = new QueryResult();
		//Pagex
		ret.add(executeQueryOnPagexs(query).getEntries());
		//Box
		ret.add(executeQueryOnBoxs(query).getEntries());
		//Attribute
		ret.add(executeQueryOnAttributes(query).getEntries());
		return ret;
	}

	public XMLNode exportPagexsToXML(){
		// Builds a Pagexs node from every stored Pagex; the count attribute equals the number of
		// child nodes added.
		XMLNode ret = new XMLNode("Pagexs");
		List<Pagex> list = getPagexs();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Pagex object : list){
			ret.addChildNode(PagexXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportPagexsToXML(List<Pagex> list){
		// Uses the caller's list as given, so count and children reflect that list, not the
		// module.
		XMLNode ret = new XMLNode("Pagexs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Pagex object : list){
			ret.addChildNode(PagexXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportPagexsToXML(String[] languages){
		// Passes languages to PagexXMLHelper for every stored Pagex; what each language
		// contributes is up to the helper.
		XMLNode ret = new XMLNode("Pagexs");
		List<Pagex> list = getPagexs();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Pagex object : list){
			ret.addChildNode(PagexXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportPagexsToXML(String[] languages, List<Pagex> list){
		// Caller's list with the language selection; count is that list's size.
		XMLNode ret = new XMLNode("Pagexs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Pagex object : list){
			ret.addChildNode(PagexXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	public XMLNode exportBoxsToXML(){
		// Boxs node from every stored Box, with count equal to the number of children.
		XMLNode ret = new XMLNode("Boxs");
		List<Box> list = getBoxs();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Box object : list){
			ret.addChildNode(BoxXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportBoxsToXML(List<Box> list){
		// Exports only the given boxes; count follows the list passed in.
		XMLNode ret = new XMLNode("Boxs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Box object : list){
			ret.addChildNode(BoxXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportBoxsToXML(String[] languages){
		// Every stored Box, exported with the given languages.
		XMLNode ret = new XMLNode("Boxs");
		List<Box> list = getBoxs();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Box object : list){
			ret.addChildNode(BoxXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportBoxsToXML(String[] languages, List<Box> list){
		// Given boxes with the given languages.
		XMLNode ret = new XMLNode("Boxs");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Box object : list){
			ret.addChildNode(BoxXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	public XMLNode exportAttributesToXML(){
		// Attributes node from every stored Attribute, count matching the children.
		XMLNode ret = new XMLNode("Attributes");
		List<Attribute> list = getAttributes();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Attribute object : list){
			ret.addChildNode(AttributeXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportAttributesToXML(List<Attribute> list){
		// Exports only the given attributes.
		XMLNode ret = new XMLNode("Attributes");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Attribute object : list){
			ret.addChildNode(AttributeXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportAttributesToXML(String[] languages){
		// Every stored Attribute with the given languages.
		XMLNode ret = new XMLNode("Attributes");
		List<Attribute> list = getAttributes();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Attribute object : list){
			ret.addChildNode(AttributeXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportAttributesToXML(String[] languages, List<Attribute> list){
		// Given attributes with the given languages.
		XMLNode ret = new XMLNode("Attributes");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (Attribute object : list){
			ret.addChildNode(AttributeXMLHelper.toXML(object, languages));
		}
		return ret;
	}

	@Override public XMLNode exportToXML(){
		// The ASWebData root holds the three kind nodes in fixed order Pagexs, Boxs, Attributes,
		// each built from the full module lists.
		XMLNode ret = new XMLNode("ASWebData");
		ret.addChildNode(exportPagexsToXML());
		ret.addChildNode(exportBoxsToXML());
		ret.addChildNode(exportAttributesToXML());

		return ret;
	}

	@Override public XMLNode exportToXML(String[] languages){
		// Same structure and order as exportToXML(), with languages passed down to every kind's
		// export.
		XMLNode ret = new XMLNode("ASWebData");
		ret.addChildNode(exportPagexsToXML(languages));
		ret.addChildNode(exportBoxsToXML(languages));
		ret.addChildNode(exportAttributesToXML(languages));

		return ret;
	}


}
