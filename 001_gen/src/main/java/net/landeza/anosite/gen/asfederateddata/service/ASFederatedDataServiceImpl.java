/*
 * Presents box types, box handler defs and guard defs from two child services, G and C, as one
 * data set under federated ids. Reads fan out to both children in a fixed order, G before C, and
 * each child object is copied into a new federated object whose id is the child id behind a "G-"
 * or "C-" prefix. Single-object lookups and fetches read that prefix back to pick the child and
 * strip it to recover the child id. Sorting, counting and query matching all run over the merged
 * lists built here. A failure in either child ends the whole call with an
 * ASFederatedDataServiceException carrying the child's message, and the private constructor with
 * getInstance gives callers one shared instance.
 */
package net.landeza.anosite.gen.asfederateddata.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDef;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxType;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.anosite.gen.ascustomdata.service.ASCustomDataServiceException;
import net.landeza.anosite.gen.ascustomdata.service.ASCustomDataServiceFactory;
import net.landeza.anosite.gen.ascustomdata.service.IASCustomDataService;
import net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef;
import net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDefFactory;
import net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDefVO;
import net.landeza.anosite.gen.asfederateddata.data.BoxType;
import net.landeza.anosite.gen.asfederateddata.data.BoxTypeFactory;
import net.landeza.anosite.gen.asfederateddata.data.BoxTypeVO;
import net.landeza.anosite.gen.asfederateddata.data.GuardDef;
import net.landeza.anosite.gen.asfederateddata.data.GuardDefFactory;
import net.landeza.anosite.gen.asfederateddata.data.GuardDefVO;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDef;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxType;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDef;
import net.landeza.anosite.gen.asgenericdata.service.ASGenericDataServiceException;
import net.landeza.anosite.gen.asgenericdata.service.ASGenericDataServiceFactory;
import net.landeza.anosite.gen.asgenericdata.service.IASGenericDataService;
import net.landeza.anosite.gen.shared.service.BasicService;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.util.StringUtils;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.sorter.StaticQuickSorter;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * This is federation layer's implementation of the BoxType/BoxHandlerDef/GuardDef service.  
 * The implementation acts as call dispatcher to services responsible 
 * for working with parts of the data:
 * G - ASGenericDataService
 * C - ASCustomDataService 
 */
public class ASFederatedDataServiceImpl extends BasicService implements IASFederatedDataService {
	
	/**
	 * Singleton instance.
	 */
	private static ASFederatedDataServiceImpl instance;
	
	/**
	 * Federated id delimiter is '-'.
	 */
	public static final char ID_DELIMITER = '-';
	
	// ASGenericDataService federated child service G.
	IASGenericDataService federatedG;
	/**
	 * The prefix is 'G' followed by ID_DELIMITER, so it is exactly two characters long. The fetch
	 * methods depend on that length when they call substring(2) to recover the child id, so
	 * changing the prefix length means changing those calls too.
	 */
	public static final String ID_PREFIX_G = "G-";
	
	// ASCustomDataService federated child service C.
	IASCustomDataService federatedC;
	/**
	 * Same two-character shape as ID_PREFIX_G. Every object copied from the C child gets this
	 * prefix, and the lookups compare the first token of an id with "C" to route it back to that
	 * child.
	 */
	public static final String ID_PREFIX_C = "C-";

	//Map of services.
	private HashMap<String,Object> federatedServiceMap;
	
	/**
	 * Private constructor.
	 */
	private ASFederatedDataServiceImpl(){
		
		//don't forget to always add the listeners
        addServiceListener(new CRUDLogListener());
		
		//perform some specific initialization here
        federatedServiceMap = new HashMap<String,Object>(2);
        
        // Each child service is obtained once from its factory here, and every federated call
        // reuses these same references for the whole life of the singleton.
        federatedG = ASGenericDataServiceFactory.createASGenericDataService();
        // Keys in this map are the bare prefix letters "G" and "C" without the delimiter, which
        // matches the first token that the lookup methods compare against.
        federatedServiceMap.put("G", federatedG);
        
        federatedC = ASCustomDataServiceFactory.createASCustomDataService();
        federatedServiceMap.put("C", federatedC);
	}

	/**
	 * Returns singleton instance.
	 */
	static final ASFederatedDataServiceImpl getInstance(){
		// The instance is built lazily on the first call, so the constructor and both
		// child-service factories run then and not at class load. Every later call returns the
		// same object and its child references.
		if (instance==null)
			instance = new ASFederatedDataServiceImpl();
		return instance;
	}

	/*********************** box types **************************/

	private BoxType copy (GenericBoxType d ){
		// Builds a fresh federated BoxType rather than wrapping the generic one, so later changes
		// to either object do not touch the other. For example, a generic box type with id "42"
		// becomes federated id "G-42", with its name and renderer page copied across.
		BoxType ret = BoxTypeFactory.createBoxType(ID_PREFIX_G+d.getId());
		ret.setName(d.getName());
		ret.setRendererpage(d.getRendererpage());
        // The timestamp is set through the BoxTypeVO view, so the factory must return a BoxTypeVO
        // or this cast throws ClassCastException.
        BoxTypeVO vo = (BoxTypeVO) ret;
		vo.setLastUpdateTimestamp(d.getLastUpdateTimestamp());


        return ret;
	}
	
	/**
	 * Keeps the source order and gives a list presized to the input, with one federated copy per
	 * element. An empty input gives an empty list, while a null input fails on size().
	 */
	private List<BoxType> copyBoxTypeListG(List<GenericBoxType> list ){
		List<BoxType> ret = new ArrayList<BoxType>(list.size());
		for (GenericBoxType d : list){
			ret.add(copy(d));
		}
		return ret;
	}

	/**
	 * Mirrors the generic copy but uses the C prefix, so custom id "7" becomes "C-7". Ids from the
	 * two children can therefore collide only if the prefixes are equal, which they are not.
	 */
	private BoxType copy (CustomBoxType d ){
		BoxType ret = BoxTypeFactory.createBoxType(ID_PREFIX_C+d.getId());
		ret.setName(d.getName());
		ret.setRendererpage(d.getRendererpage());
        BoxTypeVO vo = (BoxTypeVO) ret;
		vo.setLastUpdateTimestamp(d.getLastUpdateTimestamp());


        return ret;
	}
	
	/**
	 * Same one-to-one, order-preserving copy as the G variant, applied to custom box types.
	 */
	private List<BoxType> copyBoxTypeListC(List<CustomBoxType> list ){
		List<BoxType> ret = new ArrayList<BoxType>(list.size());
		for (CustomBoxType d : list){
			ret.add(copy(d));
		}
		return ret;
	}

	/**
	 * The merged list holds every G item first, then every C item. For example, 3 generic and 2
	 * custom types give 5 entries with the generic ones at positions 0 to 2.
	 */
	@Override public List<BoxType> getBoxTypes() throws ASFederatedDataServiceException {
		List<BoxType> boxtypes = new ArrayList<BoxType>();
		// get all objects from all underlying services and merge them as result.
        try{
            // If the G child throws, the method stops here, C is never asked and nothing partial
            // is returned. Only the child's message survives in the wrapping exception.
            List<GenericBoxType> sourceG = federatedG.getGenericBoxTypes();
            boxtypes.addAll(copyBoxTypeListG(sourceG));
        }catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
            // Reached only after G succeeded, so a C failure throws away the G items already
            // collected.
            List<CustomBoxType> sourceC = federatedC.getCustomBoxTypes();
            boxtypes.addAll(copyBoxTypeListC(sourceC));
        }catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return boxtypes;
	}

	/**
	 * Sorting happens after the merge, so G and C items are interleaved according to sortType
	 * rather than kept in their G-then-C blocks.
	 */
	@Override public List<BoxType> getBoxTypes(SortType sortType) throws ASFederatedDataServiceException {
		return StaticQuickSorter.sort(getBoxTypes(), sortType);
	}

    @Override
    public void deleteBoxType(BoxType boxtype) throws ASFederatedDataServiceException {
        deleteBoxType( boxtype.getId() );
    }
    
	@Override public void deleteBoxType(String id) throws ASFederatedDataServiceException {
        throw new RuntimeException("not implemented.");
	}

	@Override public void deleteBoxTypes(List<BoxType> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * Routes by prefix: the id is tokenized on ID_DELIMITER, the first token picks the child and
	 * the second is passed to it as the child id. A prefix other than G or C ends in a
	 * RuntimeException, which is unchecked and so slips past callers that catch only
	 * ASFederatedDataServiceException.
	 */
	@Override public BoxType getBoxType(String id) throws ASFederatedDataServiceException {
		// resolve ID, root must be G or C
		String[] tokens = StringUtils.tokenize(id, ID_DELIMITER);
		// resolve to Generic
		if (tokens[0].equals("G")){
            try{
                // For "G-42" the first token is "G", the generic child is asked for "42", and its
                // result is copied back, so the returned object again carries id "G-42".
                return copy(federatedG.getGenericBoxType(tokens[1]));
            } catch (ASGenericDataServiceException e){
            	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
            }
		}
		// resolve to Custom
		if (tokens[0].equals("C")){
            try{
                // For "C-7" the custom child is asked for "7", and the copy puts the "C-" prefix
                // back on the returned id.
                return copy(federatedC.getCustomBoxType(tokens[1]));
            }catch(ASCustomDataServiceException e){
            	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
            }
		}
		// error
		throw new RuntimeException("Unknown federated key: "+tokens[0]+" in "+id);
	}

	@Override public BoxType importBoxType(BoxType boxtype) throws ASFederatedDataServiceException {
		throw new RuntimeException("no import in federated services."); //unimplemented yet.
	}

	@Override public List<BoxType> importBoxTypes(List<BoxType> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("no import in federated services."); //unimplemented yet.
	}

	@Override
	public BoxType createBoxType(BoxType boxtype) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override
	public List<BoxType> createBoxTypes(List<BoxType> list) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override public List<BoxType> updateBoxTypes(List<BoxType> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override public BoxType updateBoxType(BoxType boxtype) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	/**
	 * Passes the same property name and value unchanged to both children and merges their matches
	 * G first, then C. Each child does its own filtering, and a failure in either child aborts the
	 * merge just as in getBoxTypes.
	 */
	@Override public List<BoxType> getBoxTypesByProperty(String propertyName, Object value) throws ASFederatedDataServiceException {
		List<BoxType> boxtypes = new ArrayList<BoxType>();
		// get all objects from all underlying services and merge them as result.
        try{
        	List<GenericBoxType> sourceG = federatedG.getGenericBoxTypesByProperty(propertyName, value);
        	boxtypes.addAll(copyBoxTypeListG(sourceG));
        }catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
        	List<CustomBoxType> sourceC = federatedC.getCustomBoxTypesByProperty(propertyName, value);
        	boxtypes.addAll(copyBoxTypeListC(sourceC));
        }catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return boxtypes;
	}

	/**
	 * Filters in the children first, then sorts only the merged matches.
	 */
	@Override public List<BoxType> getBoxTypesByProperty(String propertyName, Object value, SortType sortType) throws ASFederatedDataServiceException {
		return StaticQuickSorter.sort(getBoxTypesByProperty(propertyName, value), sortType);
	}

    @Override
    public QueryResult executeQueryOnBoxTypes(DocumentQuery query) throws ASFederatedDataServiceException {

        // Loads every box type from both children and matches the query in memory here, so the
        // cost grows with the full data set whatever the query selects.
        List<BoxType> allBoxTypes = getBoxTypes();
        QueryResult result = new QueryResult();

        for (int i=0; i<allBoxTypes.size(); i++){
            // Each object may yield zero or more entries, and all of them are appended to the one
            // result in the merged G-then-C order.
            List<QueryResultEntry> partialResult = query.match(allBoxTypes.get(i));
            result.add(partialResult);
        }
        return result;
    }

    @Override public List<BoxType> getBoxTypesByProperty(QueryProperty... property) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override public List<BoxType> getBoxTypesByProperty(SortType sortType, QueryProperty... property) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override public int getBoxTypesCount() throws ASFederatedDataServiceException {
        // count all objects from all underlying services and merge them as result.
		int pCount = 0;
		
        try{
            // Counts by loading the full child lists and taking their sizes, so it costs as much
            // as a full read. For example, 3 generic plus 2 custom types return 5.
            pCount += federatedG.getGenericBoxTypes().size();
        } catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
        	pCount += federatedC.getCustomBoxTypes().size();
        } catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return pCount;
	}
	
	/**
	 * not supported feature = slicing.
	 */
	@Override public List<BoxType> getBoxTypes(Segment aSegment) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * not supported feature = slicing.
	 */
	@Override public List<BoxType> getBoxTypesByProperty(Segment aSegment, QueryProperty... aProperty) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * not supported feature = slicing.
	 */
	@Override public List<BoxType> getBoxTypesByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * federated services cannot export locally their objects... not implemented.
	 */
	@Override
	public XMLNode exportBoxTypesToXML(List<BoxType> listBoxTypes) {
		return new XMLNode("unimplemented_federated_export_ASFederatedData");
	}

    public XMLNode exportBoxTypesToXML(String[] languages, List<BoxType> listBoxTypes) throws ASFederatedDataServiceException {
        return new XMLNode("unimplemented_federated_export_ASFederatedData");
    }

    @Override public void fetchBoxType(String id, Set<String> addedDocuments, JSONArray data) throws ASFederatedDataServiceException{
        // An empty id stops the fetch before any lookup is made.
        if (id.isEmpty())
            return;
                
        // The set key is "BoxType" plus the federated id, for example "BoxTypeG-42". A second
        // fetch of the same document is a no-op, which keeps repeated or cyclic references from
        // being added to data twice.
        if (addedDocuments.contains("BoxType"+id))
            return;
        try{
            BoxType aBoxType = this.getBoxType(id);
            // The key is recorded only after getBoxType succeeds and before the child fetch runs,
            // so an id that fails to resolve is not marked as added, while any nested fetch that
            // reaches this id again stops early.
            addedDocuments.add("BoxType"+id);
            String targetBoxTypeId = aBoxType.getId(); 
            // The id returned by getBoxType always starts with the prefix that copy added, so its
            // first character picks the child. substring(2) then strips the two-character prefix,
            // turning "G-42" into "42".
            if (targetBoxTypeId.charAt(0)=='G')
                getASGenericDataService().fetchGenericBoxType(targetBoxTypeId.substring(2), addedDocuments, data);
            if (targetBoxTypeId.charAt(0)=='C')
                getASCustomDataService().fetchCustomBoxType(targetBoxTypeId.substring(2), addedDocuments, data);
        }catch (ASGenericDataServiceException e){
            // Only exceptions raised by the child fetch calls reach these handlers, because
            // getBoxType already wraps child lookup failures in ASFederatedDataServiceException.
            // The message gains the federated id for context.
            throw new ASFederatedDataServiceException("Problem with getting GenericBoxType by id:"+id+"."+e.getMessage());
        }catch (ASCustomDataServiceException e){
            throw new ASFederatedDataServiceException("Problem with getting CustomBoxType by id:"+id+"."+e.getMessage());
        }
    }
    
	/*********************** box handler defs **************************/

	private BoxHandlerDef copy (GenericBoxHandlerDef d ){
		// Copies name and handler class into a new federated BoxHandlerDef. Generic handler def
		// "5" becomes "G-5", keeping ids unique across the two children.
		BoxHandlerDef ret = BoxHandlerDefFactory.createBoxHandlerDef(ID_PREFIX_G+d.getId());
		ret.setName(d.getName());
		ret.setClazz(d.getClazz());
        // As with box types, the factory's result must be a BoxHandlerDefVO for the timestamp to
        // be set, or this cast throws ClassCastException.
        BoxHandlerDefVO vo = (BoxHandlerDefVO) ret;
		vo.setLastUpdateTimestamp(d.getLastUpdateTimestamp());


        return ret;
	}
	
	/**
	 * One federated copy per element, in source order. Null input fails on size().
	 */
	private List<BoxHandlerDef> copyBoxHandlerDefListG(List<GenericBoxHandlerDef> list ){
		List<BoxHandlerDef> ret = new ArrayList<BoxHandlerDef>(list.size());
		for (GenericBoxHandlerDef d : list){
			ret.add(copy(d));
		}
		return ret;
	}

	private BoxHandlerDef copy (CustomBoxHandlerDef d ){
		// Custom handler defs get the "C-" prefix, so custom "5" becomes "C-5" and stays distinct
		// from "G-5".
		BoxHandlerDef ret = BoxHandlerDefFactory.createBoxHandlerDef(ID_PREFIX_C+d.getId());
		ret.setName(d.getName());
		ret.setClazz(d.getClazz());
        BoxHandlerDefVO vo = (BoxHandlerDefVO) ret;
		vo.setLastUpdateTimestamp(d.getLastUpdateTimestamp());


        return ret;
	}
	
	private List<BoxHandlerDef> copyBoxHandlerDefListC(List<CustomBoxHandlerDef> list ){
		List<BoxHandlerDef> ret = new ArrayList<BoxHandlerDef>(list.size());
		for (CustomBoxHandlerDef d : list){
			ret.add(copy(d));
		}
		return ret;
	}

	/**
	 * Same fan-out as for box types: the G child is read first, then C, and the first failure
	 * aborts the call with no partial list.
	 */
	@Override public List<BoxHandlerDef> getBoxHandlerDefs() throws ASFederatedDataServiceException {
		List<BoxHandlerDef> boxhandlerdefs = new ArrayList<BoxHandlerDef>();
		// get all objects from all underlying services and merge them as result.
        try{
            List<GenericBoxHandlerDef> sourceG = federatedG.getGenericBoxHandlerDefs();
            boxhandlerdefs.addAll(copyBoxHandlerDefListG(sourceG));
        }catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
            List<CustomBoxHandlerDef> sourceC = federatedC.getCustomBoxHandlerDefs();
            boxhandlerdefs.addAll(copyBoxHandlerDefListC(sourceC));
        }catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return boxhandlerdefs;
	}

	/**
	 * Sorts the already merged handler defs, so the order follows sortType and no longer reflects
	 * which child an item came from.
	 */
	@Override public List<BoxHandlerDef> getBoxHandlerDefs(SortType sortType) throws ASFederatedDataServiceException {
		return StaticQuickSorter.sort(getBoxHandlerDefs(), sortType);
	}

    @Override
    public void deleteBoxHandlerDef(BoxHandlerDef boxhandlerdef) throws ASFederatedDataServiceException {
        deleteBoxHandlerDef( boxhandlerdef.getId() );
    }
    
	@Override public void deleteBoxHandlerDef(String id) throws ASFederatedDataServiceException {
        throw new RuntimeException("not implemented.");
	}

	@Override public void deleteBoxHandlerDefs(List<BoxHandlerDef> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * The first token selects the child and the second is the child id. An unknown prefix, for
	 * example "X-5", throws an unchecked RuntimeException naming both the token and the full id.
	 */
	@Override public BoxHandlerDef getBoxHandlerDef(String id) throws ASFederatedDataServiceException {
		// resolve ID, root must be G or C
		String[] tokens = StringUtils.tokenize(id, ID_DELIMITER);
		// resolve to Generic
		if (tokens[0].equals("G")){
            try{
                // The child's object is copied back so the caller receives an id that still
                // carries the prefix, for example "G-5" for child id "5".
                return copy(federatedG.getGenericBoxHandlerDef(tokens[1]));
            } catch (ASGenericDataServiceException e){
            	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
            }
		}
		// resolve to Custom
		if (tokens[0].equals("C")){
            try{
                return copy(federatedC.getCustomBoxHandlerDef(tokens[1]));
            }catch(ASCustomDataServiceException e){
            	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
            }
		}
		// error
		throw new RuntimeException("Unknown federated key: "+tokens[0]+" in "+id);
	}

	@Override public BoxHandlerDef importBoxHandlerDef(BoxHandlerDef boxhandlerdef) throws ASFederatedDataServiceException {
		throw new RuntimeException("no import in federated services."); //unimplemented yet.
	}

	@Override public List<BoxHandlerDef> importBoxHandlerDefs(List<BoxHandlerDef> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("no import in federated services."); //unimplemented yet.
	}

	@Override
	public BoxHandlerDef createBoxHandlerDef(BoxHandlerDef boxhandlerdef) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override
	public List<BoxHandlerDef> createBoxHandlerDefs(List<BoxHandlerDef> list) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override public List<BoxHandlerDef> updateBoxHandlerDefs(List<BoxHandlerDef> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override public BoxHandlerDef updateBoxHandlerDef(BoxHandlerDef boxhandlerdef) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	/**
	 * Filtering is delegated to each child with the same arguments. The matches are concatenated G
	 * first, and a failure in either child aborts the merge.
	 */
	@Override public List<BoxHandlerDef> getBoxHandlerDefsByProperty(String propertyName, Object value) throws ASFederatedDataServiceException {
		List<BoxHandlerDef> boxhandlerdefs = new ArrayList<BoxHandlerDef>();
		// get all objects from all underlying services and merge them as result.
        try{
        	List<GenericBoxHandlerDef> sourceG = federatedG.getGenericBoxHandlerDefsByProperty(propertyName, value);
        	boxhandlerdefs.addAll(copyBoxHandlerDefListG(sourceG));
        }catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
        	List<CustomBoxHandlerDef> sourceC = federatedC.getCustomBoxHandlerDefsByProperty(propertyName, value);
        	boxhandlerdefs.addAll(copyBoxHandlerDefListC(sourceC));
        }catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return boxhandlerdefs;
	}

	@Override public List<BoxHandlerDef> getBoxHandlerDefsByProperty(String propertyName, Object value, SortType sortType) throws ASFederatedDataServiceException {
		return StaticQuickSorter.sort(getBoxHandlerDefsByProperty(propertyName, value), sortType);
	}

    @Override
    public QueryResult executeQueryOnBoxHandlerDefs(DocumentQuery query) throws ASFederatedDataServiceException {

        // Query matching runs here over every handler def from both children, not inside the
        // children.
        List<BoxHandlerDef> allBoxHandlerDefs = getBoxHandlerDefs();
        QueryResult result = new QueryResult();

        for (int i=0; i<allBoxHandlerDefs.size(); i++){
            List<QueryResultEntry> partialResult = query.match(allBoxHandlerDefs.get(i));
            result.add(partialResult);
        }
        return result;
    }

    @Override public List<BoxHandlerDef> getBoxHandlerDefsByProperty(QueryProperty... property) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override public List<BoxHandlerDef> getBoxHandlerDefsByProperty(SortType sortType, QueryProperty... property) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * Sums the sizes of the two full child lists. An error in either child means no count is
	 * returned at all.
	 */
	@Override public int getBoxHandlerDefsCount() throws ASFederatedDataServiceException {
        // count all objects from all underlying services and merge them as result.
		int pCount = 0;
		
        try{
            pCount += federatedG.getGenericBoxHandlerDefs().size();
        } catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
        	pCount += federatedC.getCustomBoxHandlerDefs().size();
        } catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return pCount;
	}
	
	/**
	 * not supported feature = slicing.
	 */
	@Override public List<BoxHandlerDef> getBoxHandlerDefs(Segment aSegment) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * not supported feature = slicing.
	 */
	@Override public List<BoxHandlerDef> getBoxHandlerDefsByProperty(Segment aSegment, QueryProperty... aProperty) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * not supported feature = slicing.
	 */
	@Override public List<BoxHandlerDef> getBoxHandlerDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * federated services cannot export locally their objects... not implemented.
	 */
	@Override
	public XMLNode exportBoxHandlerDefsToXML(List<BoxHandlerDef> listBoxHandlerDefs) {
		return new XMLNode("unimplemented_federated_export_ASFederatedData");
	}

    public XMLNode exportBoxHandlerDefsToXML(String[] languages, List<BoxHandlerDef> listBoxHandlerDefs) throws ASFederatedDataServiceException {
        return new XMLNode("unimplemented_federated_export_ASFederatedData");
    }

    /**
     * The key "BoxHandlerDef" plus the federated id shares the addedDocuments set with box types
     * and guard defs. The type name in front of the id keeps, for example, box type "G-5" and
     * handler def "G-5" from blocking each other.
     */
    @Override public void fetchBoxHandlerDef(String id, Set<String> addedDocuments, JSONArray data) throws ASFederatedDataServiceException{
        if (id.isEmpty())
            return;
                
        if (addedDocuments.contains("BoxHandlerDef"+id))
            return;
        try{
            BoxHandlerDef aBoxHandlerDef = this.getBoxHandlerDef(id);
            // Marked before delegating, so nested fetches that come back to this handler def stop
            // at the contains check.
            addedDocuments.add("BoxHandlerDef"+id);
            String targetBoxHandlerDefId = aBoxHandlerDef.getId(); 
            // The first character of the resolved id picks the child, and substring(2) removes the
            // two-character prefix before the child fetch is called.
            if (targetBoxHandlerDefId.charAt(0)=='G')
                getASGenericDataService().fetchGenericBoxHandlerDef(targetBoxHandlerDefId.substring(2), addedDocuments, data);
            if (targetBoxHandlerDefId.charAt(0)=='C')
                getASCustomDataService().fetchCustomBoxHandlerDef(targetBoxHandlerDefId.substring(2), addedDocuments, data);
        }catch (ASGenericDataServiceException e){
            throw new ASFederatedDataServiceException("Problem with getting GenericBoxHandlerDef by id:"+id+"."+e.getMessage());
        }catch (ASCustomDataServiceException e){
            throw new ASFederatedDataServiceException("Problem with getting CustomBoxHandlerDef by id:"+id+"."+e.getMessage());
        }
    }
    
	/*********************** guard defs **************************/

	private GuardDef copy (GenericGuardDef d ){
		// Guard defs copy more fields than the other types: name, class, five numbered parameters
		// and a description. Generic guard def "9" becomes "G-9".
		GuardDef ret = GuardDefFactory.createGuardDef(ID_PREFIX_G+d.getId());
		ret.setName(d.getName());
		ret.setClazz(d.getClazz());
		ret.setParameter1(d.getParameter1());
		ret.setParameter2(d.getParameter2());
		ret.setParameter3(d.getParameter3());
		ret.setParameter4(d.getParameter4());
		ret.setParameter5(d.getParameter5());
		ret.setDescription(d.getDescription());
        // The factory's result must be a GuardDefVO for the timestamp to be set, or this cast
        // throws ClassCastException.
        GuardDefVO vo = (GuardDefVO) ret;
		vo.setLastUpdateTimestamp(d.getLastUpdateTimestamp());


        return ret;
	}
	
	private List<GuardDef> copyGuardDefListG(List<GenericGuardDef> list ){
		List<GuardDef> ret = new ArrayList<GuardDef>(list.size());
		for (GenericGuardDef d : list){
			ret.add(copy(d));
		}
		return ret;
	}

	/**
	 * The same field-by-field copy for custom guard defs under the "C-" prefix. A new field on
	 * GuardDef needs adding to both copy methods, or federated guard defs will silently lack it.
	 */
	private GuardDef copy (CustomGuardDef d ){
		GuardDef ret = GuardDefFactory.createGuardDef(ID_PREFIX_C+d.getId());
		ret.setName(d.getName());
		ret.setClazz(d.getClazz());
		ret.setParameter1(d.getParameter1());
		ret.setParameter2(d.getParameter2());
		ret.setParameter3(d.getParameter3());
		ret.setParameter4(d.getParameter4());
		ret.setParameter5(d.getParameter5());
		ret.setDescription(d.getDescription());
        GuardDefVO vo = (GuardDefVO) ret;
		vo.setLastUpdateTimestamp(d.getLastUpdateTimestamp());


        return ret;
	}
	
	private List<GuardDef> copyGuardDefListC(List<CustomGuardDef> list ){
		List<GuardDef> ret = new ArrayList<GuardDef>(list.size());
		for (CustomGuardDef d : list){
			ret.add(copy(d));
		}
		return ret;
	}

	/**
	 * Merges guard defs G first, then C. As with the other types, one failing child discards
	 * everything gathered so far.
	 */
	@Override public List<GuardDef> getGuardDefs() throws ASFederatedDataServiceException {
		List<GuardDef> guarddefs = new ArrayList<GuardDef>();
		// get all objects from all underlying services and merge them as result.
        try{
            List<GenericGuardDef> sourceG = federatedG.getGenericGuardDefs();
            guarddefs.addAll(copyGuardDefListG(sourceG));
        }catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
            List<CustomGuardDef> sourceC = federatedC.getCustomGuardDefs();
            guarddefs.addAll(copyGuardDefListC(sourceC));
        }catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return guarddefs;
	}

	@Override public List<GuardDef> getGuardDefs(SortType sortType) throws ASFederatedDataServiceException {
		return StaticQuickSorter.sort(getGuardDefs(), sortType);
	}

    @Override
    public void deleteGuardDef(GuardDef guarddef) throws ASFederatedDataServiceException {
        deleteGuardDef( guarddef.getId() );
    }
    
	@Override public void deleteGuardDef(String id) throws ASFederatedDataServiceException {
        throw new RuntimeException("not implemented.");
	}

	@Override public void deleteGuardDefs(List<GuardDef> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * The same prefix routing as the other lookups. An id with no recognised first token ends in
	 * an unchecked RuntimeException rather than the declared checked exception.
	 */
	@Override public GuardDef getGuardDef(String id) throws ASFederatedDataServiceException {
		// resolve ID, root must be G or C
		String[] tokens = StringUtils.tokenize(id, ID_DELIMITER);
		// resolve to Generic
		if (tokens[0].equals("G")){
            try{
                return copy(federatedG.getGenericGuardDef(tokens[1]));
            } catch (ASGenericDataServiceException e){
            	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
            }
		}
		// resolve to Custom
		if (tokens[0].equals("C")){
            try{
                // Custom guard def "9", requested as "C-9", comes back from the copy as "C-9"
                // again.
                return copy(federatedC.getCustomGuardDef(tokens[1]));
            }catch(ASCustomDataServiceException e){
            	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
            }
		}
		// error
		throw new RuntimeException("Unknown federated key: "+tokens[0]+" in "+id);
	}

	@Override public GuardDef importGuardDef(GuardDef guarddef) throws ASFederatedDataServiceException {
		throw new RuntimeException("no import in federated services."); //unimplemented yet.
	}

	@Override public List<GuardDef> importGuardDefs(List<GuardDef> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("no import in federated services."); //unimplemented yet.
	}

	@Override
	public GuardDef createGuardDef(GuardDef guarddef) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override
	public List<GuardDef> createGuardDefs(List<GuardDef> list) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override public List<GuardDef> updateGuardDefs(List<GuardDef> list) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override public GuardDef updateGuardDef(GuardDef guarddef) throws ASFederatedDataServiceException {
		throw new AssertionError("not implemented.");
	}

	/**
	 * Both children filter by the same property name and value, and their results are concatenated
	 * G first, then C.
	 */
	@Override public List<GuardDef> getGuardDefsByProperty(String propertyName, Object value) throws ASFederatedDataServiceException {
		List<GuardDef> guarddefs = new ArrayList<GuardDef>();
		// get all objects from all underlying services and merge them as result.
        try{
        	List<GenericGuardDef> sourceG = federatedG.getGenericGuardDefsByProperty(propertyName, value);
        	guarddefs.addAll(copyGuardDefListG(sourceG));
        }catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
        	List<CustomGuardDef> sourceC = federatedC.getCustomGuardDefsByProperty(propertyName, value);
        	guarddefs.addAll(copyGuardDefListC(sourceC));
        }catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return guarddefs;
	}

	@Override public List<GuardDef> getGuardDefsByProperty(String propertyName, Object value, SortType sortType) throws ASFederatedDataServiceException {
		return StaticQuickSorter.sort(getGuardDefsByProperty(propertyName, value), sortType);
	}

    @Override
    public QueryResult executeQueryOnGuardDefs(DocumentQuery query) throws ASFederatedDataServiceException {

        // Loads every guard def from both children and runs the query against each one in memory.
        List<GuardDef> allGuardDefs = getGuardDefs();
        QueryResult result = new QueryResult();

        for (int i=0; i<allGuardDefs.size(); i++){
            List<QueryResultEntry> partialResult = query.match(allGuardDefs.get(i));
            result.add(partialResult);
        }
        return result;
    }

    @Override public List<GuardDef> getGuardDefsByProperty(QueryProperty... property) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override public List<GuardDef> getGuardDefsByProperty(SortType sortType, QueryProperty... property) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * Counts by reading both full guard def lists, so its cost and its failure cases match
	 * getGuardDefs.
	 */
	@Override public int getGuardDefsCount() throws ASFederatedDataServiceException {
        // count all objects from all underlying services and merge them as result.
		int pCount = 0;
		
        try{
            pCount += federatedG.getGenericGuardDefs().size();
        } catch(ASGenericDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
        try{
        	pCount += federatedC.getCustomGuardDefs().size();
        } catch(ASCustomDataServiceException e){
        	throw new ASFederatedDataServiceException("Undelying service failed: " + e.getMessage());
        }
		return pCount;
	}
	
	/**
	 * not supported feature = slicing.
	 */
	@Override public List<GuardDef> getGuardDefs(Segment aSegment) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * not supported feature = slicing.
	 */
	@Override public List<GuardDef> getGuardDefsByProperty(Segment aSegment, QueryProperty... aProperty) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * not supported feature = slicing.
	 */
	@Override public List<GuardDef> getGuardDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty) throws ASFederatedDataServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	/**
	 * federated services cannot export locally their objects... not implemented.
	 */
	@Override
	public XMLNode exportGuardDefsToXML(List<GuardDef> listGuardDefs) {
		return new XMLNode("unimplemented_federated_export_ASFederatedData");
	}

    public XMLNode exportGuardDefsToXML(String[] languages, List<GuardDef> listGuardDefs) throws ASFederatedDataServiceException {
        return new XMLNode("unimplemented_federated_export_ASFederatedData");
    }

    /**
     * Uses the key "GuardDef" plus the federated id in the shared addedDocuments set. It returns
     * early for an empty id or for a guard def that is already recorded.
     */
    @Override public void fetchGuardDef(String id, Set<String> addedDocuments, JSONArray data) throws ASFederatedDataServiceException{
        if (id.isEmpty())
            return;
                
        if (addedDocuments.contains("GuardDef"+id))
            return;
        try{
            GuardDef aGuardDef = this.getGuardDef(id);
            // Recorded only after the lookup succeeds, so a failed lookup leaves the set unchanged
            // and a later fetch can try the same id again.
            addedDocuments.add("GuardDef"+id);
            String targetGuardDefId = aGuardDef.getId(); 
            // The prefix letter picks the child, and the id with its two-character prefix removed
            // is passed on, so "C-9" becomes "9".
            if (targetGuardDefId.charAt(0)=='G')
                getASGenericDataService().fetchGenericGuardDef(targetGuardDefId.substring(2), addedDocuments, data);
            if (targetGuardDefId.charAt(0)=='C')
                getASCustomDataService().fetchCustomGuardDef(targetGuardDefId.substring(2), addedDocuments, data);
        }catch (ASGenericDataServiceException e){
            throw new ASFederatedDataServiceException("Problem with getting GenericGuardDef by id:"+id+"."+e.getMessage());
        }catch (ASCustomDataServiceException e){
            throw new ASFederatedDataServiceException("Problem with getting CustomGuardDef by id:"+id+"."+e.getMessage());
        }
    }
    
	@Override
	public void executeParsingForDocument(DocumentName documentName,JSONObject data) throws ASFederatedDataServiceException{
        throw new UnsupportedOperationException(" not implemented and should not BE!");
    }

    @Override
    public QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASFederatedDataServiceException{
        // Combines the three per-type queries into one result in a fixed order: box types, then
        // box handler defs, then guard defs.
        QueryResult ret = new QueryResult();
        // Each per-type query reloads its full merged list from both children, so this call reads
        // each child once for every object type.
        ret.add(executeQueryOnBoxTypes(query).getEntries());
        ret.add(executeQueryOnBoxHandlerDefs(query).getEntries());
        ret.add(executeQueryOnGuardDefs(query).getEntries());
        return ret;
    }

    @Override
    public XMLNode exportToXML() throws ASFederatedDataServiceException {
        return new XMLNode("unimplemented_federated_export_ASFederatedData");
    }

    public XMLNode exportToXML(String[] languages) throws ASFederatedDataServiceException {
        return new XMLNode("unimplemented_federated_export_ASFederatedData");
    }
    
}
