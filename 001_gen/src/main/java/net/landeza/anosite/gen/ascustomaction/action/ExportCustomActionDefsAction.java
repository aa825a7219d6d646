/*
 * Builds an export view of the custom action defs, filtered by name and sorted, and hands the
 * request the list, its XML form from the service, and the same list under the CSV key. Filter
 * text and sort choice are kept in the session under this class's keys, so they carry over between
 * requests until a request sends new ones.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.ascustomaction.bean.CustomActionDefListItemBeanSortType;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDefSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportCustomActionDefsAction extends BaseCustomActionDefAction{
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.CustomActionDef";
	public static final String SA_FILTER = "asg.sa.filter.CustomActionDef";
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20","25","50", "100", "500", "1000");

    private static final Logger log = LoggerFactory.getLogger(ExportCustomActionDefsAction.class);
	private Sorter<CustomActionDef> sorter = new QuickSorter();
	private DocumentFilter nameFilterAZ;

	/**
	 * Creates the A-Z filter by reflection; on failure only an error is logged and the filter
	 * field remains null.
	 */
	public ExportCustomActionDefsAction(){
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
		// The pFilter0 read either succeeds and is stored under the session key, or throws, in
		// which case the stored value is used, with an empty string when the session has none.
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, "asg.sa.filter.CustomActionDef0", filterParameter0);
		}catch(Exception e){
			filterParameter0 = (String)getBeanFromSession(req, "asg.sa.filter.CustomActionDef0");
			if (filterParameter0 == null){
				filterParameter0 = "";
			}
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);


		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		
		// Parameters are read in order: pSortType, then pSortName, which overrides it if it
		// resolves. For example, pSortType=1 plus a pSortName whose read or lookup throws keeps
		// code 1; either successful read marks the sort as given.
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = CustomActionDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){}
		try{
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored){}

		
		CustomActionDefListItemBeanSortType sessionSortType = null;
		CustomActionDefSortType sortType = null;
		
		if (sortParamSet){
			sessionSortType = new CustomActionDefListItemBeanSortType(sortMethod, sortOrder);
			// Here the list-item code goes straight into the data sort type, so both sort-type
			// classes must use the same method codes.
			sortType = new CustomActionDefSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			sessionSortType = (CustomActionDefListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
			// With a stored sort, its method and order are used and any pSortOrder sent alone is
			// ignored; otherwise code 2 is used with the parsed or default order.
			sortType = sessionSortType==null ? new CustomActionDefSortType(sortMethod, sortOrder) : new CustomActionDefSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType==null ? new CustomActionDefListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

    	List<CustomActionDef> _unfiltered_customactiondefs = getASCustomActionService().getCustomActionDefs();
    	List<CustomActionDef> customactiondefs = new ArrayList<CustomActionDef>();
		for (CustomActionDef element : _unfiltered_customactiondefs){
			boolean mayPass=true;
			mayPass = mayPass && nameFilterAZ.mayPass(element , "name" , filterParameter0);
			if (mayPass)
				customactiondefs.add(element);
		}
		// The XML and CSV keys below get this filtered and sorted list, so the exports match the
		// listed view.
		customactiondefs = sorter.sort(customactiondefs, sortType);
    	addBeanToRequest(req, "customactiondefs", customactiondefs);

		XMLNode beans = getASCustomActionService().exportCustomActionDefsToXML(customactiondefs);
    	addBeanToRequest(req, "customactiondefsXML", beans);

    	addBeanToRequest(req, "customactiondefsCSV", customactiondefs);

		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		return mapping.success();
	}
}
