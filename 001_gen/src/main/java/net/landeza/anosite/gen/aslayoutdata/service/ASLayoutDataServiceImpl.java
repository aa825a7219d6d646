/*
 * Stores and queries page styles and page layouts held in the aslayoutdata module. Every operation
 * fetches the module anew; reads return new lists over its documents. Each write changes the
 * module, saves it with updateModule and then notifies service listeners, reading the stored
 * version first when an event needs it. For transfer, the fetch methods turn documents into JSON
 * entries, with a layout pulling in its style first, and executeParsingForDocument rebuilds them
 * through update or import. Property lookups, queries, paging and XML export are all built on the
 * same full-list reads.
 */
package net.landeza.anosite.gen.aslayoutdata.service;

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
import net.landeza.anosite.gen.aslayoutdata.data.ModuleASLayoutData;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayoutDocument;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayoutXMLHelper;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyleDocument;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyleXMLHelper;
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

public class ASLayoutDataServiceImpl extends BasicCMSService implements IASLayoutDataService, IModuleListener {

	/**
	 * The single instance, created on the first getInstance call and returned by every later one.
	 */
	private static ASLayoutDataServiceImpl instance;

	/**
	 * Registers a CRUD log listener for service events and subscribes this object to the
	 * aslayoutdata module, which leads to moduleLoaded calls.
	 */
	private ASLayoutDataServiceImpl(){
		//adding listeners
		this.addServiceListener(new CRUDLogListener());
		this.addModuleListener("aslayoutdata",this);
	}


	/**
	 * Creates the instance lazily on first use and returns it thereafter; the factory wraps the
	 * returned object in its stats proxy.
	 */
	static final ASLayoutDataServiceImpl getInstance(){
		if (instance==null)
			instance = new ASLayoutDataServiceImpl();
		return instance;
	}

	/**
	 * Looks the module up by name and casts it on each call; every read and write in this class
	 * goes through this method.
	 */
	private ModuleASLayoutData _getModuleASLayoutData(){
		return (ModuleASLayoutData)getModule("aslayoutdata");
	}

	/**
	 * A module load is passed on to persistence listeners as a persistence change.
	 */
	@Override public void moduleLoaded(net.landeza.anodoc.data.Module module) {
		this.firePersistenceChangedEvent();
	}



////////////////////////// PageStyleManipulation methods //////////////////////////

	@Override public List<PageStyle> getPageStyles(){
		// A new list is filled with the module's styles, so callers can add or remove entries
		// without changing the module's collection; the style objects themselves are shared.
		List<PageStyle> pagestyles = new ArrayList<PageStyle>();
		pagestyles.addAll(_getModuleASLayoutData().getPageStyles());
		return pagestyles;
	}

	@Override public List<PageStyle> getPageStyles(SortType sortType){
		// Sorts a fresh copy, so the module's own order is never changed by sorting.
		return StaticQuickSorter.sort(getPageStyles(),sortType);
	}

	public List<PageStyle> getPageStyles(List<String> ids){
		// A null or empty id list returns an empty list without touching the module. Results keep
		// module order, not the order of ids: with styles a, b, c stored in that order, ids [c, a]
		// give [a, c].
		if (ids==null || ids.size()==0) return new ArrayList<PageStyle>(0);
		List<PageStyle> all = getPageStyles();
		List<PageStyle> ret = new ArrayList<PageStyle>();
		for (PageStyle pagestyle : all){
			if (ids.contains(pagestyle.getId())){
				ret.add(pagestyle);
			}
		}
		return ret;
	}

	public List<PageStyle> getPageStyles(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getPageStyles(ids),sortType);
	}

	@Override public void deletePageStyle(PageStyle pagestyle){
		deletePageStyle(pagestyle.getId());
	}

	@Override public void deletePageStyle(String id){
		ModuleASLayoutData module = _getModuleASLayoutData();
		// The stored style is read before deletion only when listeners exist, because it is used
		// only for the deleted event. With no listeners, or when no style has that id, no event
		// fires.
		PageStyle existing = hasServiceListeners() ? module.getPageStyle(id) : null;
		module.deletePageStyle(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deletePageStyles(List<PageStyle> list){
		ModuleASLayoutData module = _getModuleASLayoutData();
		// All deletions are applied to the module before one updateModule call. The deleted events
		// then carry the objects passed in, not copies taken from the module.
		for (PageStyle pagestyle : list){
			module.deletePageStyle(pagestyle.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public PageStyle getPageStyle(String id){
		return _getModuleASLayoutData().getPageStyle(id);
	}

	@Override public PageStyle importPageStyle(PageStyle pagestyle) {
		ModuleASLayoutData module = _getModuleASLayoutData();
		// The caller must pass a PageStyleDocument or the cast throws. The module's import result
		// is not used, and the same object passed in is returned.
		module.importPageStyle((PageStyleDocument) pagestyle);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(pagestyle);
		}

		return pagestyle;
	}

	@Override public List<PageStyle> importPageStyles(List<PageStyle> list) {
		ModuleASLayoutData module = _getModuleASLayoutData();
		List<PageStyle> ret = new ArrayList<PageStyle>();
		for (PageStyle pagestyle : list){
			// Unlike the single import, the list returned holds what the module's import returned
			// for each entry, and a single updateModule covers the whole batch.
			PageStyle imported = module.importPageStyle((PageStyleDocument) pagestyle);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PageStyle pagestyle : ret){
				fireObjectImportedEvent(pagestyle);
			}

			return ret;
		}
		return ret;
	}

	@Override public PageStyle createPageStyle(PageStyle pagestyle){
		ModuleASLayoutData module = _getModuleASLayoutData();
		// The created event is fired directly, without a hasServiceListeners check, and the passed
		// object is returned rather than the module's result.
		module.createPageStyle((PageStyleDocument) pagestyle);
		updateModule(module);
		fireObjectCreatedEvent(pagestyle);
		return pagestyle;
	}

	@Override public List<PageStyle> createPageStyles(List<PageStyle> list){
		ModuleASLayoutData module = _getModuleASLayoutData();
		List<PageStyle> ret = new ArrayList<PageStyle>();
		for (PageStyle pagestyle : list){
			// Returns the module's created objects, in input order, and fires their events only
			// when listeners exist.
			PageStyle created = module.createPageStyle((PageStyleDocument) pagestyle);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PageStyle pagestyle : ret){
				fireObjectCreatedEvent(pagestyle);
			}

			return ret;
		}
		return ret;
	}


	@Override public PageStyle updatePageStyle(PageStyle pagestyle){

		PageStyle oldVersion = null;
		ModuleASLayoutData module = _getModuleASLayoutData();

		// The stored version is fetched before it is replaced, and only when listeners exist; the
		// updated event, pairing old and new, fires only if that lookup found a stored style.
		if (hasServiceListeners())
			oldVersion = module.getPageStyle(pagestyle.getId());

		module.updatePageStyle((PageStyleDocument) pagestyle);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,pagestyle);


		return pagestyle;
	}

	@Override public List<PageStyle> updatePageStyles(List<PageStyle> list){

		List<PageStyle> oldList = null;

		if (hasServiceListeners())
			oldList = new ArrayList<PageStyle>(list.size());

		ModuleASLayoutData module = _getModuleASLayoutData();

		// oldList is filled in the same order as list, each stored version read just before its
		// own update, so index t pairs each old version with its replacement in the events.
		// Without listeners, oldList stays null and no events fire.
		for (PageStyle pagestyle: list){
			if (oldList!=null)
				oldList.add(module.getPageStyle(pagestyle.getId()));

			module.updatePageStyle((PageStyleDocument) pagestyle);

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
	public List<PageStyle> getPageStylesByProperty(String propertyName, Object value) {
		List<PageStyle> allPageStyles = getPageStyles();
		List<PageStyle> ret = new ArrayList<PageStyle>();
		for (int i=0; i<allPageStyles.size(); i++){
			PageStyle pagestyle = allPageStyles.get(i);
			try{
				// A style matches when its property value and the sought value are both null, or
				// when they are equal; a missing property matches only a null value. When the
				// stored value is null but a value is sought, equals is called on null, and the
				// catch-all skips that style. For example, seeking "x" keeps styles holding "x"
				// and skips those holding null or lacking the property.
				Property property = ((PageStyleDocument)pagestyle).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(pagestyle);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(pagestyle);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(pagestyle);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<PageStyle> getPageStylesByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getPageStylesByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnPageStyles(DocumentQuery query) {
		List<PageStyle> allPageStyles = getPageStyles();
		// Runs the query against each style and appends that style's match entries to one shared
		// result.
		QueryResult result = new QueryResult();
		for (int i=0; i<allPageStyles.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allPageStyles.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<PageStyle> getPageStylesByProperty(QueryProperty ...property) {
		List<PageStyle> ret = new ArrayList<PageStyle>();
		List<PageStyle> src = getPageStyles();
		for (PageStyle pagestyle : src){
			boolean mayPass = true;
			// All conditions must hold; the inner loop stops at the first failing one. With no
			// properties given, every style is returned.
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pagestyle.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(pagestyle);
		}
		return ret;
	}

	@Override
	public List<PageStyle> getPageStylesByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getPageStylesByProperty(property),sortType);
	}


	@Override
	public int getPageStylesCount() {
		// Counts directly on the module's collection without building a copy.
		return _getModuleASLayoutData().getPageStyles().size();
	}

	@Override
	public List<PageStyle> getPageStyles(Segment aSegment) {
		// Slices the full, unsorted style list by the segment.
		return Slicer.slice(aSegment, getPageStyles()).getSliceData();
	}

	@Override
	public List<PageStyle> getPageStylesByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// pOffset counts the elements before the requested slice, with slices numbered from 1:
		// slice 1 gives 0, and slice 3 with 10 per slice gives 20.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<PageStyle> ret = new ArrayList<PageStyle>();
		List<PageStyle> src = getPageStyles();
		for (PageStyle pagestyle : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pagestyle.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(pagestyle);
			}
			// Scanning stops once more than offset+limit matches are found, for example at the
			// 31st match for slice 3 of 10. The collected list still starts at the first match,
			// and Slicer then cuts out the requested slice.
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<PageStyle> getPageStylesByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// Only the already cut slice is sorted, so the order holds within the returned page but
		// not across all matches.
		return StaticQuickSorter.sort(getPageStylesByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchPageStyle(String id, Set<String> addedDocuments, JSONArray data) throws ASLayoutDataServiceException {
        // addedDocuments tracks entries by "PageStyle" plus the id, so a style reached more than
        // once, for example from several layouts, lands in data only once. An empty id adds
        // nothing.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("PageStyle").append(id).toString()))) {
            return;
        }
        try {
            PageStyleDocument pagestyle = _getModuleASLayoutData().getPageStyle(id);
            // The key is recorded before serialization, so it stays recorded even if serialization
            // then fails.
            addedDocuments.add(new StringBuilder("PageStyle").append(id).toString());
            JSONObject dataObject = new JSONObject();
            // The shared mapper writes the document as a JSON string. That string is wrapped in an
            // entry together with the service name and the document type name, and the entry is
            // appended to data.
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(pagestyle);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASLayoutData");
            dataObject.put("document", "ASLayoutData_PageStyle");
            data.put(dataObject);

        } catch (IOException e) {
            // IO and JSON failures are rethrown as the service exception, with the cause's message
            // appended to a fixed prefix.
            throw new ASLayoutDataServiceException(new StringBuilder("Problem with fetching data for this PageStyle instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASLayoutDataServiceException(new StringBuilder("Problem with fetching data for this PageStyle instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredPageStyle(JSONObject data)  throws ASLayoutDataServiceException {
        try {
            String objectData = data.getString("object");
			// Rebuilds the document from the UTF-8 bytes of the object string as a
			// PageStyleDocument.
			PageStyle pagestyle = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), PageStyleDocument.class);
            try {
                // An update is tried first; any exception from it leads to importing the style
                // instead.
                this.updatePageStyle(pagestyle);
            } catch (Exception e) {
                this.importPageStyle(pagestyle);
            }

        } catch (JSONException e) {
            throw new ASLayoutDataServiceException(new StringBuilder("Problem with getting data from json PageStyle instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASLayoutDataServiceException(new StringBuilder("Problem with parsing data for this PageStyle instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// PageStyleManipulation methods end //////////////////////////





////////////////////////// PageLayoutManipulation methods //////////////////////////

	@Override public List<PageLayout> getPageLayouts(){
		// As with styles, a new list over the module's layouts is returned, and the layout objects
		// are shared.
		List<PageLayout> pagelayouts = new ArrayList<PageLayout>();
		pagelayouts.addAll(_getModuleASLayoutData().getPageLayouts());
		return pagelayouts;
	}

	@Override public List<PageLayout> getPageLayouts(SortType sortType){
		return StaticQuickSorter.sort(getPageLayouts(),sortType);
	}

	public List<PageLayout> getPageLayouts(List<String> ids){
		// Null or empty ids give an empty list; otherwise listed layouts are kept in module order,
		// and unknown ids are ignored.
		if (ids==null || ids.size()==0) return new ArrayList<PageLayout>(0);
		List<PageLayout> all = getPageLayouts();
		List<PageLayout> ret = new ArrayList<PageLayout>();
		for (PageLayout pagelayout : all){
			if (ids.contains(pagelayout.getId())){
				ret.add(pagelayout);
			}
		}
		return ret;
	}

	public List<PageLayout> getPageLayouts(List<String> ids, SortType sortType){
		return StaticQuickSorter.sort(getPageLayouts(ids),sortType);
	}

	@Override public void deletePageLayout(PageLayout pagelayout){
		deletePageLayout(pagelayout.getId());
	}

	@Override public void deletePageLayout(String id){
		ModuleASLayoutData module = _getModuleASLayoutData();
		// The stored layout is read for the deleted event only when listeners are registered; the
		// delete itself runs regardless.
		PageLayout existing = hasServiceListeners() ? module.getPageLayout(id) : null;
		module.deletePageLayout(id);
		updateModule(module);
		if (existing!=null)
			this.fireObjectDeletedEvent(existing);
	}

	@Override public void deletePageLayouts(List<PageLayout> list){
		ModuleASLayoutData module = _getModuleASLayoutData();
		// One updateModule after all deletions; events use the passed objects and fire only with
		// listeners.
		for (PageLayout pagelayout : list){
			module.deletePageLayout(pagelayout.getId());
		}
		updateModule(module);
		if (this.hasServiceListeners()){
			for (int t=0; t<list.size(); t++){
				fireObjectDeletedEvent(list.get(t));
			}
		}
	}

	@Override public PageLayout getPageLayout(String id){
		return _getModuleASLayoutData().getPageLayout(id);
	}

	@Override public PageLayout importPageLayout(PageLayout pagelayout) {
		ModuleASLayoutData module = _getModuleASLayoutData();
		// Requires a PageLayoutDocument; the passed object, not the module's import result, is
		// returned.
		module.importPageLayout((PageLayoutDocument) pagelayout);
		updateModule(module);

		if (hasServiceListeners()){
			fireObjectImportedEvent(pagelayout);
		}

		return pagelayout;
	}

	@Override public List<PageLayout> importPageLayouts(List<PageLayout> list) {
		ModuleASLayoutData module = _getModuleASLayoutData();
		List<PageLayout> ret = new ArrayList<PageLayout>();
		for (PageLayout pagelayout : list){
			// Collects the module's import results, saves once, then fires one imported event per
			// result when listeners exist.
			PageLayout imported = module.importPageLayout((PageLayoutDocument) pagelayout);
			ret.add(imported);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PageLayout pagelayout : ret){
				fireObjectImportedEvent(pagelayout);
			}

			return ret;
		}
		return ret;
	}

	@Override public PageLayout createPageLayout(PageLayout pagelayout){
		ModuleASLayoutData module = _getModuleASLayoutData();
		// Saves the module and then fires the created event unconditionally before returning the
		// argument.
		module.createPageLayout((PageLayoutDocument) pagelayout);
		updateModule(module);
		fireObjectCreatedEvent(pagelayout);
		return pagelayout;
	}

	@Override public List<PageLayout> createPageLayouts(List<PageLayout> list){
		ModuleASLayoutData module = _getModuleASLayoutData();
		List<PageLayout> ret = new ArrayList<PageLayout>();
		for (PageLayout pagelayout : list){
			PageLayout created = module.createPageLayout((PageLayoutDocument) pagelayout);
			ret.add(created);
		}

		updateModule(module);

		if (hasServiceListeners()){
			for (PageLayout pagelayout : ret){
				fireObjectCreatedEvent(pagelayout);
			}

			return ret;
		}
		return ret;
	}


	@Override public PageLayout updatePageLayout(PageLayout pagelayout){

		PageLayout oldVersion = null;
		ModuleASLayoutData module = _getModuleASLayoutData();

		// Old version read before the update only for listeners; no event fires when none was
		// stored.
		if (hasServiceListeners())
			oldVersion = module.getPageLayout(pagelayout.getId());

		module.updatePageLayout((PageLayoutDocument) pagelayout);
		updateModule(module);

		if (oldVersion!=null)
			fireObjectUpdatedEvent(oldVersion,pagelayout);


		return pagelayout;
	}

	@Override public List<PageLayout> updatePageLayouts(List<PageLayout> list){

		List<PageLayout> oldList = null;

		// Old versions are gathered in input order just before each update, so events pair
		// oldList.get(t) with list.get(t).
		if (hasServiceListeners())
			oldList = new ArrayList<PageLayout>(list.size());

		ModuleASLayoutData module = _getModuleASLayoutData();

		for (PageLayout pagelayout: list){
			if (oldList!=null)
				oldList.add(module.getPageLayout(pagelayout.getId()));

			module.updatePageLayout((PageLayoutDocument) pagelayout);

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
	public List<PageLayout> getPageLayoutsByProperty(String propertyName, Object value) {
		List<PageLayout> allPageLayouts = getPageLayouts();
		List<PageLayout> ret = new ArrayList<PageLayout>();
		for (int i=0; i<allPageLayouts.size(); i++){
			PageLayout pagelayout = allPageLayouts.get(i);
			try{
				// Same matching as for styles: both null, or equal values; a missing property
				// matches only a null value, and a stored null with a non-null value is skipped by
				// the catch-all.
				Property property = ((PageLayoutDocument)pagelayout).getProperty(propertyName);
				if (property.getValue() == null && value == null)
				{
					ret.add(pagelayout);
				}else if(value != null && property.getValue().equals(value)){
					ret.add(pagelayout);
				}
			}catch(NoSuchPropertyException e){
				if (value == null)
					ret.add(pagelayout);
			}
			catch(Exception e){
		 	//ignored
			}
		}
		return ret;
	}

	@Override
	public List<PageLayout> getPageLayoutsByProperty(String propertyName, Object value, SortType sortType){
		return StaticQuickSorter.sort(getPageLayoutsByProperty(propertyName, value), sortType);
	}


	@Override
	public QueryResult executeQueryOnPageLayouts(DocumentQuery query) {
		List<PageLayout> allPageLayouts = getPageLayouts();
		QueryResult result = new QueryResult();
		for (int i=0; i<allPageLayouts.size(); i++){
			// Each layout's match entries go into the single result, in module order.
			List<QueryResultEntry> partialResult = query.match(allPageLayouts.get(i));
			result.add(partialResult);
		}
		return result;
	}

	@Override
	public List<PageLayout> getPageLayoutsByProperty(QueryProperty ...property) {
		List<PageLayout> ret = new ArrayList<PageLayout>();
		List<PageLayout> src = getPageLayouts();
		for (PageLayout pagelayout : src){
			boolean mayPass = true;
			// AND over all conditions, stopping at the first mismatch; no conditions returns every
			// layout.
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pagelayout.getPropertyValue(qp.getName()));
				if (!mayPass) break;
			}
			if (mayPass)
				ret.add(pagelayout);
		}
		return ret;
	}

	@Override
	public List<PageLayout> getPageLayoutsByProperty(SortType sortType, QueryProperty ...property){
		return StaticQuickSorter.sort(getPageLayoutsByProperty(property),sortType);
	}


	@Override
	public int getPageLayoutsCount() {
		return _getModuleASLayoutData().getPageLayouts().size();
	}

	@Override
	public List<PageLayout> getPageLayouts(Segment aSegment) {
		return Slicer.slice(aSegment, getPageLayouts()).getSliceData();
	}

	@Override
	public List<PageLayout> getPageLayoutsByProperty(Segment aSegment, QueryProperty ...property) {
		int pLimit = aSegment.getElementsPerSlice();
		// Offset of the requested slice, with slices numbered from 1; slice 2 of 25 gives 25. The
		// scan stops after offset+limit+1 matches, and the Slicer then picks the page.
		int pOffset = aSegment.getSliceNumber()*aSegment.getElementsPerSlice()-aSegment.getElementsPerSlice() ;
		List<PageLayout> ret = new ArrayList<PageLayout>();
		List<PageLayout> src = getPageLayouts();
		for (PageLayout pagelayout : src){
			boolean mayPass = true;
			for (QueryProperty qp : property){
				mayPass = mayPass && qp.doesMatch(pagelayout.getPropertyValue(qp.getName()));
				if (!mayPass)  break;
			}
			if (mayPass) {
				ret.add(pagelayout);
			}
			if (ret.size()>(pOffset+pLimit))
				break;
		}
		return Slicer.slice(aSegment, ret).getSliceData();
	}

	@Override
	public List<PageLayout> getPageLayoutsByProperty(Segment aSegment, SortType aSortType, QueryProperty ...aProperty) {
		// The sort applies within the returned page only.
		return StaticQuickSorter.sort(getPageLayoutsByProperty(aSegment, aProperty), aSortType);
	}

    @Override
    public void fetchPageLayout(String id, Set<String> addedDocuments, JSONArray data) throws ASLayoutDataServiceException {
        // An empty id, or a layout whose "PageLayout" key is already in addedDocuments, adds
        // nothing.
        if (id.isEmpty() || (addedDocuments.contains(new StringBuilder("PageLayout").append(id).toString()))) {
            return;
        }
        try {
            PageLayoutDocument pagelayout = _getModuleASLayoutData().getPageLayout(id);
            addedDocuments.add(new StringBuilder("PageLayout").append(id).toString());
            // A layout that names a style pulls that style in first through the service from
            // getASLayoutDataService, so the style entry precedes the layout entry in data. That
            // call's own key check keeps a shared style from appearing twice.
            if (!StringUtils.isEmpty(pagelayout.getStyle())) {
                getASLayoutDataService().fetchPageStyle(pagelayout.getStyle(), addedDocuments, data);
            }
            JSONObject dataObject = new JSONObject();
            String jsonObject = ObjectMapperUtil.getMapperInstance().writeValueAsString(pagelayout);
            dataObject.put("object", jsonObject);
            dataObject.put("service", "ASLayoutData");
            dataObject.put("document", "ASLayoutData_PageLayout");
            data.put(dataObject);

        } catch (ASLayoutDataServiceException e) {
            // A failure while fetching the style is rethrown with a fixed prefix followed by the
            // original message.
            throw new ASLayoutDataServiceException(new StringBuilder("Problem with getting document from ASLayoutData").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASLayoutDataServiceException(new StringBuilder("Problem with fetching data for this PageLayout instance object:").append(e.getMessage()).toString());
        } catch (JSONException e) {
        	throw new ASLayoutDataServiceException(new StringBuilder("Problem with fetching data for this PageLayout instance in json :").append(e.getMessage()).toString());
        }
    }

    private void saveTransferredPageLayout(JSONObject data)  throws ASLayoutDataServiceException {
        try {
            String objectData = data.getString("object");
			// Parses the UTF-8 object string as a PageLayoutDocument, then tries an update and
			// imports instead if the update throws anything.
			PageLayout pagelayout = ObjectMapperUtil.getMapperInstance().readValue(objectData.getBytes(Charset.forName("UTF-8")), PageLayoutDocument.class);
            try {
                this.updatePageLayout(pagelayout);
            } catch (Exception e) {
                this.importPageLayout(pagelayout);
            }

        } catch (JSONException e) {
            throw new ASLayoutDataServiceException(new StringBuilder("Problem with getting data from json PageLayout instance :").append(e.getMessage()).toString());
        } catch (IOException e) {
            throw new ASLayoutDataServiceException(new StringBuilder("Problem with parsing data for this PageLayout instance :").append(e.getMessage()).toString());
        }
    }
////////////////////////// PageLayoutManipulation methods end //////////////////////////




////////////////////////// Other methods //////////////////////////


    @Override
    public void executeParsingForDocument(DocumentName documentName,
                                          JSONObject data) throws ASLayoutDataServiceException {
        // Chooses the save routine from the transferred entry's document type; any other type is
        // logged and rejected with an exception.
        switch (documentName) {
            case DOCUMENT_ASLAYOUTDATA_PAGESTYLE: {
                saveTransferredPageStyle(data);
                return;
            }
            case DOCUMENT_ASLAYOUTDATA_PAGELAYOUT: {
                saveTransferredPageLayout(data);
                return;
            }
            default: {
                log.info(new StringBuilder("There is no correct document: ").append(documentName).append("in this service").toString());
                throw new ASLayoutDataServiceException("No such document");
            }
        }
    }

	/**
	 * Makes a query on all objects.
	 */
	@Override
	public QueryResult executeQueryOnAllObjects(DocumentQuery query) {
		// Page style entries are added before page layout entries in the combined result.
		QueryResult ret = new QueryResult();
		//PageStyle
		ret.add(executeQueryOnPageStyles(query).getEntries());
		//PageLayout
		ret.add(executeQueryOnPageLayouts(query).getEntries());
		return ret;
	}

	/**
	 * Exports every stored style; the count attribute equals the number of child nodes added.
	 */
	public XMLNode exportPageStylesToXML(){
		XMLNode ret = new XMLNode("PageStyles");
		List<PageStyle> list = getPageStyles();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageStyle object : list){
			ret.addChildNode(PageStyleXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportPageStylesToXML(List<PageStyle> list){
		// Same layout as the full export but over the given list, so count matches that list's
		// size.
		XMLNode ret = new XMLNode("PageStyles");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageStyle object : list){
			ret.addChildNode(PageStyleXMLHelper.toXML(object));
		}
		return ret;
	}

	public XMLNode exportPageLayoutsToXML(){
		// Exports every stored layout under a PageLayouts node with its count.
		XMLNode ret = new XMLNode("PageLayouts");
		List<PageLayout> list = getPageLayouts();
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageLayout object : list){
			ret.addChildNode(PageLayoutXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportPageLayoutsToXML(List<PageLayout> list){
		XMLNode ret = new XMLNode("PageLayouts");
		ret.addAttribute(new XMLAttribute("count",list.size()));
		for (PageLayout object : list){
			ret.addChildNode(PageLayoutXMLHelper.toXML(object));
		}
		return ret;
	}

	@Override public XMLNode exportToXML(){
		// The root node holds the full style export followed by the full layout export.
		XMLNode ret = new XMLNode("ASLayoutData");
		ret.addChildNode(exportPageStylesToXML());
		ret.addChildNode(exportPageLayoutsToXML());

		return ret;
	}


}
