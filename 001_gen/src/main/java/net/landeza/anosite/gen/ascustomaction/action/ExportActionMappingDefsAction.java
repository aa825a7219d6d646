/*
 * Builds an export view of the action mapping defs. The stored defs are filtered by name through
 * an A-Z document filter, sorted, and placed in the request three ways: as a list, as an XML tree
 * from the service, and once more under the CSV key. The name filter and the sort choice are
 * remembered in the session. A request that omits them reuses the last values, and one that sends
 * them replaces those values.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.ascustomaction.bean.ActionMappingDefListItemBeanSortType;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDef;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDefSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportActionMappingDefsAction extends BaseActionMappingDefAction{
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.ActionMappingDef";
	public static final String SA_FILTER = "asg.sa.filter.ActionMappingDef";
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20","25","50", "100", "500", "1000");

    private static final Logger log = LoggerFactory.getLogger(ExportActionMappingDefsAction.class);
	private Sorter<ActionMappingDef> sorter = new QuickSorter();
	private DocumentFilter nameFilterAZ;

	/**
	 * The filter is loaded by class name; if that fails, the error is only logged and nameFilterAZ
	 * stays null.
	 */
	public ExportActionMappingDefsAction(){
		try{
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		}catch(Exception e){
		    log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		//get filterdata string firstlevels
		String filterParameter0 = "";
		// If reading pFilter0 throws, the session value from an earlier request is used, or an
		// empty string when there is none; a value that is read is saved for later requests.
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, "asg.sa.filter.ActionMappingDef0", filterParameter0);
		}catch(Exception e){
			filterParameter0 = (String)getBeanFromSession(req, "asg.sa.filter.ActionMappingDef0");
			if (filterParameter0 == null){
				filterParameter0 = "";
			}
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);


		// Fallbacks for when neither request nor session gives a sort: method code 2 and order
		// true, which is what pSortOrder=ASC gives.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){}
		try{
			// Runs after pSortType, so a resolvable pSortName wins when both are sent; a name
			// whose read or lookup throws leaves the pSortType result in place.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = ActionMappingDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){}
		try{
			// Only the exact string ASC gives true. Sending pSortOrder alone does not set
			// sortParamSet, so if a sort is stored in the session, that stored order is used
			// instead.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored){}

		
		ActionMappingDefListItemBeanSortType sessionSortType = null;
		ActionMappingDefSortType sortType = null;
		
		if (sortParamSet){
			sessionSortType = new ActionMappingDefListItemBeanSortType(sortMethod, sortOrder);
			// The list-item method code is turned into a name and then into the data sort type's
			// code, so the two sort-type classes are matched by name, not by number.
			sortType = new ActionMappingDefSortType(ActionMappingDefSortType.name2method(ActionMappingDefListItemBeanSortType.method2name(sortMethod)), sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			sessionSortType = (ActionMappingDefListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
			// With nothing stored, the fallbacks are used; the list-item bean built for that case
			// is not saved to the session and only feeds currentSortCode.
			sortType = sessionSortType==null ? new ActionMappingDefSortType(ActionMappingDefSortType.name2method(ActionMappingDefListItemBeanSortType.method2name(sortMethod)), sortOrder) : new ActionMappingDefSortType(ActionMappingDefSortType.name2method(ActionMappingDefListItemBeanSortType.method2name(sessionSortType.getSortBy())), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType==null ? new ActionMappingDefListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

    	List<ActionMappingDef> _unfiltered_actionmappingdefs = getASCustomActionService().getActionMappingDefs();
    	List<ActionMappingDef> actionmappingdefs = new ArrayList<ActionMappingDef>();
		for (ActionMappingDef element : _unfiltered_actionmappingdefs){
			boolean mayPass=true;
			mayPass = mayPass && nameFilterAZ.mayPass(element , "name" , filterParameter0);
			if (mayPass)
				actionmappingdefs.add(element);
		}
		actionmappingdefs = sorter.sort(actionmappingdefs, sortType);
    	addBeanToRequest(req, "actionmappingdefs", actionmappingdefs);

		XMLNode beans = getASCustomActionService().exportActionMappingDefsToXML(actionmappingdefs);
    	addBeanToRequest(req, "actionmappingdefsXML", beans);

    	addBeanToRequest(req, "actionmappingdefsCSV", actionmappingdefs);

		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		return mapping.success();
	}
}
