/*
 * Prepares the data for exporting generic guard definitions. The name filter and the sort choice
 * come from request parameters when present, otherwise from the session, and new values are
 * written back to the session for later requests. All guard definitions are fetched from the
 * service, filtered by name with the A-Z filter and sorted. The result is stored in the request as
 * a list, as service-built XML, and again under a CSV key.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asgenericdata.bean.GenericGuardDefListItemBeanSortType;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDef;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDefSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportGenericGuardDefsAction extends BaseGenericGuardDefAction{


	/**
	 * Session item name for sort type.
	 */
	public static final String SA_SORT_TYPE  = "asg.sa.sorttype.GenericGuardDef";
	
	/**
	 * Session item name for filter value.
	 */
	public static final String SA_FILTER  = "asg.sa.filter.GenericGuardDef";
	
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList(new String[]{"5","10","20","25","50","100","500","1000"});

	private static final Logger log = LoggerFactory.getLogger(ExportGenericGuardDefsAction.class);

	/**
	 * Sorter instance.
	 */
	private Sorter<GenericGuardDef> sorter;
	/**
	 * Filter for name field.
	 */
	private DocumentFilter nameFilterAZ;

	/**
	 * The sorter is created directly, while the A-Z filter is loaded reflectively by class name.
	 * Any instantiation failure is only logged, with a FATAL marker.
	 */
	public ExportGenericGuardDefsAction(){
		super();
		this.sorter = new QuickSorter <GenericGuardDef>();
		try{

 			nameFilterAZ =  (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance(); 

		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"),"Couldn't instantiate filter:", e);
		}
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			  HttpServletRequest req,  HttpServletResponse res)
			throws Exception{
		// A readable pFilter0 replaces the value stored under SA_FILTER plus "0", for example
		// "asg.sa.filter.GenericGuardDef0". If reading it throws, the stored value is used
		// instead, and an empty string if the session has none.
		String filterParameter0 = "";
        try{
        	filterParameter0 = getStringParameter(req,"pFilter0");
            addBeanToSession(req,SA_FILTER+"0",filterParameter0);
        }catch(Exception e){
        	filterParameter0 = (String)getBeanFromSession(req,SA_FILTER+"0");
        	if (filterParameter0 == null)
        		filterParameter0 = "";
        }
        req.setAttribute("currentFilterParameter0" , filterParameter0);
                        

		// Method 2 in ascending order is the fallback. A pSortName read after a pSortType
		// overrides it. pSortOrder means ascending only for the exact text "ASC".
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		
		try{
			sortMethod = (int)getIntParameter(req,"pSortType");
			sortParamSet = true;
		}catch(Exception e){}
		try{
			String sortMethodName = getStringParameter(req,"pSortName");
			sortMethod = GenericGuardDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){}
		try{
			sortOrder = getStringParameter(req,"pSortOrder").equals("ASC");
		}catch(Exception e){}

		GenericGuardDefListItemBeanSortType sessionSortType = null;
		GenericGuardDefSortType sortType = null;
		// A sort given in the request is stored in the session as a list-item sort type and
		// mirrored in a data sort type used for sorting. Without one, the stored type supplies
		// both by and order. If nothing is stored either, the defaults are used together with any
		// pSortOrder sent.
		if (sortParamSet){
			sessionSortType = new GenericGuardDefListItemBeanSortType(sortMethod,sortOrder);
			sortType = 	new GenericGuardDefSortType(sortMethod,sortOrder);
			addBeanToSession(req,SA_SORT_TYPE,sessionSortType);
		}else{
			sessionSortType = (GenericGuardDefListItemBeanSortType)getBeanFromSession(req,SA_SORT_TYPE);

			sortType = (sessionSortType == null) ? new GenericGuardDefSortType(sortMethod,sortOrder) :
			    new GenericGuardDefSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
		    sessionSortType = (sessionSortType == null) ? new GenericGuardDefListItemBeanSortType(sortMethod,sortOrder) : sessionSortType; 
		}

		// Both branches leave sessionSortType non-null, so its code is always set for the page.
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

 		List<GenericGuardDef> _unfiltered_genericguarddefs = getASGenericDataService().getGenericGuardDefs();
		List<GenericGuardDef> genericguarddefs = new ArrayList<GenericGuardDef>();
		for (GenericGuardDef element : _unfiltered_genericguarddefs){
			boolean mayPass = true;

			// Only elements whose "name" field passes the filter for the current filter value
			// reach the list.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
	


			if (mayPass)
				genericguarddefs.add(element);
		}

	

	
		// The list returned by the sorter replaces the filtered list.
		genericguarddefs = sorter.sort(genericguarddefs, sortType);
        

		addBeanToRequest(req,"genericguarddefs", genericguarddefs);
	
	    // The XML and CSV outputs come from the same filtered and sorted list, so all three
	    // request beans agree in content and order.
	    XMLNode beans = getASGenericDataService().exportGenericGuardDefsToXML(genericguarddefs);
		addBeanToRequest(req,"genericguarddefsXML", beans);
	
	    addBeanToRequest(req, "genericguarddefsCSV", genericguarddefs);
	

	
		addBeanToRequest(req,"nameFilterAZ",nameFilterAZ.getTriggerer(""));
	



		return mapping.success();
	}

	



}
