/*
 * Builds the data for exporting generic action definitions. It filters them by name with an A–Z
 * document filter, sorts them, and publishes the list as XML and as a list for CSV. Both the
 * filter value and the sort choice are kept in the session, so a later request without parameters
 * reuses them. The sort comes from pSortType or pSortName and pSortOrder, falls back to the stored
 * session sort, and then to fixed defaults.
 */
package net.landeza.anosite.gen.asgenericaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asgenericaction.bean.GenericActionDefListItemBeanSortType;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDefSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportGenericActionDefsAction extends BaseGenericActionDefAction{
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.GenericActionDef";
	public static final String SA_FILTER = "asg.sa.filter.GenericActionDef";
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20","25","50", "100", "500", "1000");

    private static final Logger log = LoggerFactory.getLogger(ExportGenericActionDefsAction.class);
	private Sorter<GenericActionDef> sorter = new QuickSorter();
	private DocumentFilter nameFilterAZ;

	/**
	 * The filter class is loaded by name through reflection; if that fails, the error is logged
	 * with the FATAL marker.
	 */
	public ExportGenericActionDefsAction(){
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
		// A readable pFilter0 is used and saved in the session; if reading it throws, the saved
		// session value is used, or "" when none exists.
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, "asg.sa.filter.GenericActionDef0", filterParameter0);
		}catch(Exception e){
			filterParameter0 = (String)getBeanFromSession(req, "asg.sa.filter.GenericActionDef0");
			if (filterParameter0 == null){
				filterParameter0 = "";
			}
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);


		// Defaults used only when neither the request nor the session gives a sort: method 2,
		// ascending (true stands for "ASC").
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){}
		// pSortName is read after pSortType, so when both are present the method taken from the
		// name wins.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = GenericActionDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){}
		try{
			// Any value other than exactly "ASC" gives descending. This parameter alone does not
			// set sortParamSet, so an order sent without a method is not saved and yields to a
			// stored session sort.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored){}

		
		GenericActionDefListItemBeanSortType sessionSortType = null;
		GenericActionDefSortType sortType = null;
		
		// An explicit sort is saved in the session; otherwise the session sort is rebuilt into a
		// data sort type, or both fall back to the defaults when the session has none.
		if (sortParamSet){
			sessionSortType = new GenericActionDefListItemBeanSortType(sortMethod, sortOrder);
			sortType = new GenericActionDefSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			sessionSortType = (GenericActionDefListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
			sortType = sessionSortType==null ? new GenericActionDefSortType(sortMethod, sortOrder) : new GenericActionDefSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType==null ? new GenericActionDefListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

    	List<GenericActionDef> _unfiltered_genericactiondefs = getASGenericActionService().getGenericActionDefs();
    	List<GenericActionDef> genericactiondefs = new ArrayList<GenericActionDef>();
		// Each item must pass every filter in the mayPass chain; at present only the name filter
		// with the pFilter0 value applies.
		for (GenericActionDef element : _unfiltered_genericactiondefs){
			boolean mayPass=true;
			mayPass = mayPass && nameFilterAZ.mayPass(element , "name" , filterParameter0);
			if (mayPass)
				genericactiondefs.add(element);
		}
		// Sorting runs after filtering, so only the items that passed are ordered.
		genericactiondefs = sorter.sort(genericactiondefs, sortType);
    	addBeanToRequest(req, "genericactiondefs", genericactiondefs);

		// The same filtered, sorted list feeds both the XML export and the CSV attribute below.
		XMLNode beans = getASGenericActionService().exportGenericActionDefsToXML(genericactiondefs);
    	addBeanToRequest(req, "genericactiondefsXML", beans);

    	addBeanToRequest(req, "genericactiondefsCSV", genericactiondefs);

		// Gives the page the filter's trigger data for an empty selection, used to draw the A–Z
		// selector.
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		return mapping.success();
	}
}
