/*
 * Prepares the data for exporting generic box types. It reads a name filter and a sort choice from
 * the request, or falls back to the values kept in the session, and saves newly given values back
 * to the session. It then loads all box types from the service and drops those the A-Z name filter
 * rejects. The remaining items are sorted, and that one list is put in the request three ways: as
 * is, as an XML node built by the service, and under a CSV key.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asgenericdata.bean.GenericBoxTypeListItemBeanSortType;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxType;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxTypeSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportGenericBoxTypesAction extends BaseGenericBoxTypeAction{


	/**
	 * Session item name for sort type.
	 */
	public static final String SA_SORT_TYPE  = "asg.sa.sorttype.GenericBoxType";
	
	/**
	 * Session item name for filter value.
	 */
	public static final String SA_FILTER  = "asg.sa.filter.GenericBoxType";
	
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList(new String[]{"5","10","20","25","50","100","500","1000"});

	private static final Logger log = LoggerFactory.getLogger(ExportGenericBoxTypesAction.class);

	/**
	 * Sorter instance.
	 */
	private Sorter<GenericBoxType> sorter;
	/**
	 * Filter for name field.
	 */
	private DocumentFilter nameFilterAZ;

	/**
	 * Creates the quick sorter and loads the A-Z filter by class name through reflection. If
	 * loading fails, the exception is logged with a FATAL marker and the constructor still returns
	 * normally.
	 */
	public ExportGenericBoxTypesAction(){
		super();
		this.sorter = new QuickSorter <GenericBoxType>();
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
		// When pFilter0 can be read, it is stored in the session under SA_FILTER plus "0", for
		// example "asg.sa.filter.GenericBoxType0". When reading it throws, the last stored value
		// is reused, or an empty string if none was stored.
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
                        

		// The defaults are method 2 and ascending order. pSortName is read after pSortType, so
		// when both are sent the named method wins. Any pSortOrder other than exactly "ASC" gives
		// descending order.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		
		try{
			sortMethod = (int)getIntParameter(req,"pSortType");
			sortParamSet = true;
		}catch(Exception e){}
		try{
			String sortMethodName = getStringParameter(req,"pSortName");
			sortMethod = GenericBoxTypeListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){}
		try{
			sortOrder = getStringParameter(req,"pSortOrder").equals("ASC");
		}catch(Exception e){}

		GenericBoxTypeListItemBeanSortType sessionSortType = null;
		GenericBoxTypeSortType sortType = null;
		// Only pSortType or pSortName count as a new sort request. A pSortOrder sent alone leaves
		// sortParamSet false, so a sort stored in the session still overrides it. The sent order
		// only takes effect when the session holds no sort.
		if (sortParamSet){
			sessionSortType = new GenericBoxTypeListItemBeanSortType(sortMethod,sortOrder);
			sortType = 	new GenericBoxTypeSortType(sortMethod,sortOrder);
			addBeanToSession(req,SA_SORT_TYPE,sessionSortType);
		}else{
			sessionSortType = (GenericBoxTypeListItemBeanSortType)getBeanFromSession(req,SA_SORT_TYPE);

			sortType = (sessionSortType == null) ? new GenericBoxTypeSortType(sortMethod,sortOrder) :
			    new GenericBoxTypeSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
		    sessionSortType = (sessionSortType == null) ? new GenericBoxTypeListItemBeanSortType(sortMethod,sortOrder) : sessionSortType; 
		}

		// sessionSortType is non-null on both branches, so the page always receives a sort code.
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

 		List<GenericBoxType> _unfiltered_genericboxtypes = getASGenericDataService().getGenericBoxTypes();
		List<GenericBoxType> genericboxtypes = new ArrayList<GenericBoxType>();
		for (GenericBoxType element : _unfiltered_genericboxtypes){
			boolean mayPass = true;

			// An element is kept only when the filter accepts its "name" field for the current
			// filter value.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
	


			if (mayPass)
				genericboxtypes.add(element);
		}

	

	
		// The sorter returns a sorted list, which replaces the filtered one.
		genericboxtypes = sorter.sort(genericboxtypes, sortType);
        

		addBeanToRequest(req,"genericboxtypes", genericboxtypes);
	
	    // The XML is built from the filtered, sorted list, so it has the same items in the same
	    // order as the plain list. The CSV key holds that same list object.
	    XMLNode beans = getASGenericDataService().exportGenericBoxTypesToXML(genericboxtypes);
		addBeanToRequest(req,"genericboxtypesXML", beans);
	
	    addBeanToRequest(req, "genericboxtypesCSV", genericboxtypes);
	

	
		addBeanToRequest(req,"nameFilterAZ",nameFilterAZ.getTriggerer(""));
	



		return mapping.success();
	}

	



}
