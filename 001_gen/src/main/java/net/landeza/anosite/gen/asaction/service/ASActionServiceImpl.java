/*
 * Presents the action definitions of two underlying services, generic and custom, as one service
 * by copying each definition into an ActionDef whose id is prefixed with "G-" or "C-" to record
 * its source. Listing, property search, counting and querying call the generic service first and
 * then the custom one, and concatenate the results in that order. Any checked failure from either
 * service is rethrown as an ASActionServiceException that carries only the underlying message.
 * Single lookup and fetch split a prefixed id back into its source key and source id to route the
 * call. One shared instance is built by getInstance, and it creates both underlying services once.
 */
package net.landeza.anosite.gen.asaction.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anosite.cms.listener.CRUDLogListener;
import net.landeza.anosite.gen.asaction.data.ActionDef;
import net.landeza.anosite.gen.asaction.data.ActionDefFactory;
import net.landeza.anosite.gen.asaction.data.ActionDefVO;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.anosite.gen.ascustomaction.service.ASCustomActionServiceException;
import net.landeza.anosite.gen.ascustomaction.service.ASCustomActionServiceFactory;
import net.landeza.anosite.gen.ascustomaction.service.IASCustomActionService;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
import net.landeza.anosite.gen.asgenericaction.service.ASGenericActionServiceException;
import net.landeza.anosite.gen.asgenericaction.service.ASGenericActionServiceFactory;
import net.landeza.anosite.gen.asgenericaction.service.IASGenericActionService;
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
 * Implementation of Anosite SERVICE ActionService.
 * Federates the ActionDefs of the generic action service and the custom action service.
 */
public class ASActionServiceImpl extends BasicService implements IASActionService {

	
	/**
	 * Self instance.
	 */
	private static ASActionServiceImpl instance;

	/**
	 * Delimiter between the federated prefix and the id, e.g. G-<id of GenericActionDef>.
	 */
	public static final  char ID_DELIMITER = '-';
	/**
	 * Underlying generic service; every id it returns is exposed with ID_PREFIX_G, so generic id
	 * "17" appears here as "G-17".
	 */
	IASGenericActionService federatedG;
	public static final String ID_PREFIX_G = "G"+ID_DELIMITER;
	
	
	/**
	 * Underlying custom service; its ids are exposed with ID_PREFIX_C, so custom id "5" appears
	 * here as "C-5".
	 */
	IASCustomActionService federatedC;
	public static final String ID_PREFIX_C = "C"+ID_DELIMITER;
	
	/**
	 * Map of federates.
	 */
	private HashMap<String, Object> federatedServiceMap;
	
	/**
	 * Private constructor.
	 */
	private ASActionServiceImpl(){
		
		// Registers a CRUD logging listener on this service through the BasicService listener
		// mechanism.
		this.addServiceListener(new CRUDLogListener());
		
		// Capacity 2 fits the two entries below, which are keyed by the bare letters "G" and "C",
		// without the delimiter.
		federatedServiceMap = new HashMap<String, Object> (2);
	
		// Each factory is called once per instance, so all later calls share these two service
		// objects.
		federatedG = ASGenericActionServiceFactory.createASGenericActionService();
		federatedServiceMap.put("G",federatedG);
		federatedC = ASCustomActionServiceFactory.createASCustomActionService();
		federatedServiceMap.put("C",federatedC);
	}
	
	/**
	 * Returns the instance.
	 * @return the instance
	 */
	static final ASActionServiceImpl getInstance(){
		// The instance is built on the first call and the same object is returned on every later
		// call.
		if (instance==null){
			instance = new ASActionServiceImpl();
		}
		return instance;
	}

	/**
	 * Copies federated ActionDef.
	 * @param d federated GenericActionDef
	 * @return copied ActionDef
	 */
	private ActionDef copy(GenericActionDef d){
		// The prefixed id is built before the other fields are copied, for example generic id "17"
		// becomes "G-17". The cast needs the factory's result to be an ActionDefVO, otherwise a
		// ClassCastException is thrown.
		ActionDef ret = ActionDefFactory.createActionDef(ID_PREFIX_G+d.getId());
		ret.setName(d.getName());
		ret.setClazz(d.getClazz());
		((ActionDefVO)ret).setLastUpdateTimestamp(d.getLastUpdateTimestamp());
		return ret;
	}

	/**
	 * Copies list of federated ActionDef.
	 * @param list federated GenericActionDefs
	 * @return copied ActionDefs
	 */
	private List<ActionDef> copyActionDefListG(List<GenericActionDef> list){
		// The order of the source list is kept, and the target is sized to it; an empty source
		// gives an empty list.
		List<ActionDef> ret = new ArrayList<ActionDef>(list.size());
		for (GenericActionDef d: list)
			ret.add(copy(d));
		return ret;
	}
	
	/**
	 * Copies federated ActionDef.
	 * @param d federated CustomActionDef
	 * @return copied ActionDef
	 */
	private ActionDef copy(CustomActionDef d){
		// Same copy as the generic case but with the "C-" prefix, so custom id "5" becomes "C-5".
		ActionDef ret = ActionDefFactory.createActionDef(ID_PREFIX_C+d.getId());
		ret.setName(d.getName());
		ret.setClazz(d.getClazz());
		((ActionDefVO)ret).setLastUpdateTimestamp(d.getLastUpdateTimestamp());
		return ret;
	}

	/**
	 * Copies list of federated ActionDef.
	 * @param list federated CustomActionDefs
	 * @return copied ActionDefs
	 */
	private List<ActionDef> copyActionDefListC(List<CustomActionDef> list){
		List<ActionDef> ret = new ArrayList<ActionDef>(list.size());
		for (CustomActionDef d: list)
			ret.add(copy(d));
		return ret;
	}
	
	
	@Override
	public List<ActionDef> getActionDefs() throws ASActionServiceException {
		// The result holds all generic entries followed by all custom entries. If the custom call
		// fails, the generic entries already collected are discarded and only the exception is
		// thrown.
		List<ActionDef> actiondefs = new ArrayList<ActionDef>();
		try { 
			List<GenericActionDef> sourceG = federatedG.getGenericActionDefs();
			actiondefs.addAll(copyActionDefListG(sourceG));
		}catch(ASGenericActionServiceException e){
			// Only the underlying message is passed on; the caught exception is not attached as a
			// cause.
			throw new ASActionServiceException("Undelying service failed: "+e.getMessage());
		}
		try { 
			List<CustomActionDef> sourceC = federatedC.getCustomActionDefs();
			actiondefs.addAll(copyActionDefListC(sourceC));
			return actiondefs;
		}catch(ASCustomActionServiceException e){
			throw new ASActionServiceException("Undelying service failed: "+e.getMessage());
		}
	}

	@Override
	public List<ActionDef> getActionDefs(SortType sortType) throws ASActionServiceException {
		// Sorting the merged list lets generic and custom entries interleave according to
		// sortType, instead of staying in source order.
		return StaticQuickSorter.sort(getActionDefs(), sortType);
	}

	@Override
	public void deleteActionDef(ActionDef actiondef) throws ASActionServiceException {
		// The lookup goes through the prefixed id of the given object.
		deleteActionDef(actiondef.getId());
	}

	@Override
	public void deleteActionDef(String id) throws ASActionServiceException {
		throw new RuntimeException("not implemented.");
	}

	@Override
	public void deleteActionDefs(List<ActionDef> list) throws ASActionServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override
	public ActionDef getActionDef(String id) throws ASActionServiceException {
		// The id is split on the delimiter: "C-5" gives ["C", "5"], and "5" is passed to the
		// custom service. Only the first two tokens are used.
		String tokens[] = StringUtils.tokenize(id, ID_DELIMITER);
		if (tokens[0].equals("G")){
			try {
				return copy(federatedG.getGenericActionDef(tokens[1]));
			}catch(ASGenericActionServiceException e){
				throw new ASActionServiceException("Undelying service failed: "+e.getMessage());
			}
		}
		if (tokens[0].equals("C")){
			try {
				return copy(federatedC.getCustomActionDef(tokens[1]));
			}catch(ASCustomActionServiceException e){
				throw new ASActionServiceException("Undelying service failed: "+e.getMessage());
			}
		}
		// A prefix other than "G" or "C", for example "X-1", ends in an unchecked RuntimeException
		// rather than ASActionServiceException.
		throw new RuntimeException("Unknown federated key: "+tokens[0]+" in "+id);
	}

	@Override
	public ActionDef importActionDef(ActionDef actiondef) throws ASActionServiceException {
		throw new RuntimeException("no import in federated services.");
	}

	@Override
	public List<ActionDef> importActionDefs(List<ActionDef> list) throws ASActionServiceException {
		throw new RuntimeException("no import in federated services.");
	}

	@Override
	public ActionDef createActionDef(ActionDef actiondef) throws ASActionServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override
	public List<ActionDef> createActionDefs(List<ActionDef> list) throws ASActionServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override
	public List<ActionDef> updateActionDefs(List<ActionDef> list) throws ASActionServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override
	public ActionDef updateActionDef(ActionDef actiondef) throws ASActionServiceException {
		throw new AssertionError("not implemented.");
	}

	@Override
	public List<ActionDef> getActionDefsByProperty(String propertyName, Object value) throws ASActionServiceException {
		// propertyName and value are passed unchanged to both services, and the matches are
		// concatenated, generic first.
		List<ActionDef> actiondefs = new ArrayList<ActionDef>();
		try { 
			List<GenericActionDef> sourceG = federatedG.getGenericActionDefsByProperty(propertyName, value);
			actiondefs.addAll(copyActionDefListG(sourceG));
		}catch(ASGenericActionServiceException e){
			throw new ASActionServiceException("Undelying service failed: "+e.getMessage());
		}
		try { 
			List<CustomActionDef> sourceC = federatedC.getCustomActionDefsByProperty(propertyName, value);
			actiondefs.addAll(copyActionDefListC(sourceC));
			return actiondefs;
		}catch(ASCustomActionServiceException e){
			throw new ASActionServiceException("Undelying service failed: "+e.getMessage());
		}
	}

	@Override
	public List<ActionDef> getActionDefsByProperty(String propertyName, Object value, SortType sortType) throws ASActionServiceException {
		// The merged matches are sorted as one list, as in the sorted getActionDefs.
		return StaticQuickSorter.sort(getActionDefsByProperty(propertyName, value), sortType);
	}

	@Override
	public QueryResult executeQueryOnActionDefs(DocumentQuery query) throws ASActionServiceException {
		// All merged definitions are loaded and matched one by one. The result entries follow the
		// merged order, generic before custom.
		List<ActionDef> allActionDefs = getActionDefs();
		QueryResult result = new QueryResult();
		for(int i = 0; i < allActionDefs.size(); i++){
			List<QueryResultEntry> partialResult = query.match(allActionDefs.get(i));
			result.add(partialResult);
		}
		return result;
	}

	
	@Override
	public List<ActionDef> getActionDefsByProperty(QueryProperty... property) throws ASActionServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override
	public List<ActionDef> getActionDefsByProperty(SortType sortType, QueryProperty... property) throws ASActionServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override
	public int getActionDefsCount() throws ASActionServiceException {
		// The count loads both full lists and adds their sizes, so it costs as much as a full
		// listing.
		int pCount = 0;
		try { 
			pCount+= federatedG.getGenericActionDefs().size();
		}catch(ASGenericActionServiceException e){
			throw new ASActionServiceException("Undelying service failed: "+e.getMessage());
		}
		try { 
			pCount+= federatedC.getCustomActionDefs().size();
			return pCount;
		}catch(ASCustomActionServiceException e){
			throw new ASActionServiceException("Undelying service failed: "+e.getMessage());
		}
	}

	@Override
	public List<ActionDef> getActionDefs(Segment aSegment) throws ASActionServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override
	public List<ActionDef> getActionDefsByProperty(Segment aSegment, QueryProperty... aProperty) throws ASActionServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override
	public List<ActionDef> getActionDefsByProperty(Segment aSegment, SortType aSortType, QueryProperty... aProperty)
			throws ASActionServiceException {
		throw new RuntimeException("Not yet implemented");
	}

	@Override
	public XMLNode exportActionDefsToXML(List<ActionDef> listActionDefs) {
		return new XMLNode("unimplemented_federated_export_ASAction");
	}

	public XMLNode exportActionDefsToXML(String languages[], List<ActionDef> listActionDefs) throws ASActionServiceException {
		return new XMLNode("unimplemented_federated_export_ASAction");
	}

	@Override
	public void fetchActionDef(final String id, final Set<String> addedDocuments, final JSONArray data) throws ASActionServiceException {
		// An empty id returns at once and adds nothing to addedDocuments or data.
		if(id.isEmpty())
			return;
		// The key "ActionDef"+id marks this document as already added, so a repeated or cyclic
		// fetch of the same id stops here.
		if(addedDocuments.contains("ActionDef"+id))
			return;
		
		try {
			 // A failed or unknown-prefix lookup propagates from getActionDef before anything is
			 // recorded.
			 ActionDef aActionDef = getActionDef(id);
			 // The document is marked as added before the delegate fetch runs, so the underlying
			 // fetch sees it in the shared set.
			 addedDocuments.add("ActionDef"+id);
			 
			 final String targetActionDefId = aActionDef.getId();
			 
			 // the federated id carries a two character prefix ("G-" or "C-")
			 if(targetActionDefId.charAt(0)=='G'){
				// substring(2) strips the prefix and delimiter, so "G-17" becomes "17". The same
				// addedDocuments set and data array are passed on.
				getASGenericActionService().fetchGenericActionDef(targetActionDefId.substring(2), addedDocuments, data);
			 }
			 if(targetActionDefId.charAt(0)=='C'){
				getASCustomActionService().fetchCustomActionDef(targetActionDefId.substring(2), addedDocuments, data);
			 }
			 
		} catch (ASGenericActionServiceException e) {
				// These handlers cover only the delegate fetch calls. Errors from getActionDef are
				// already ASActionServiceException and pass through unchanged.
				throw new ASActionServiceException("Problem with getting GenericActionDef by id:"+id+"."+e.getMessage());
		} catch (ASCustomActionServiceException e) {
				throw new ASActionServiceException("Problem with getting CustomActionDef by id:"+id+"."+e.getMessage());
		}
	}
	
	@Override
	public void executeParsingForDocument(final DocumentName documentName, final JSONObject data) throws ASActionServiceException {
		throw new UnsupportedOperationException (" not implemented and should not BE!");
	}

	@Override
	public QueryResult executeQueryOnAllObjects(final DocumentQuery query) throws ASActionServiceException {
		QueryResult ret = new QueryResult();
		// The query runs only over ActionDefs, and its entries are copied into a fresh result.
		ret.add(executeQueryOnActionDefs(query).getEntries());
		return ret;
	}
	
	@Override
	public XMLNode exportToXML() throws ASActionServiceException {
		return new XMLNode("unimplemented_federated_export_ASAction");
	}

	public XMLNode exportToXML(String languages[]) throws ASActionServiceException {
		return new XMLNode("unimplemented_federated_export_ASAction");
	}

}
