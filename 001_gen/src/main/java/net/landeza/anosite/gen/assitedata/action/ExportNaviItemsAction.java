/*
 * Builds a navigation item export. Two filter values, one for the AZ name filter and one for the
 * missing-translation filter, and a sort order come from request parameters, or from the session
 * when the parameters are absent. The service's items are filtered and sorted, then put on the
 * request as a list, as an XML tree from the service, and again under a CSV key. Choices given in
 * a request are saved in the session for later requests that omit them.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.NaviItemListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.data.NaviItemSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportNaviItemsAction extends BaseNaviItemAction {

    public static final String SA_SORT_TYPE = "asg.sa.sorttype.NaviItem";
    public static final String SA_FILTER = "asg.sa.filter.NaviItem";

    private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
    
    
    private static final Logger  log = LoggerFactory.getLogger(ExportNaviItemsAction.class);
    
    //fields and fields-extensions
	private Sorter<NaviItem> sorter = new QuickSorter<NaviItem>();

	private DocumentFilter nameFilterAZ;
	/**
	 * Loaded by class name in the constructor like nameFilterAZ, and checked against the "Any"
	 * property with the value of pFilter1.
	 */
	private DocumentFilter AnyFilterMissingTranslation;

    public  ExportNaviItemsAction(){
    super();
        try{
        //init filters.
		
        nameFilterAZ = (DocumentFilter) Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
        
		
		
        AnyFilterMissingTranslation = (DocumentFilter) Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
        }catch(Exception e){
            log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
        }
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception  {
		
     	// Each filter value has its own session key, SA_FILTER plus its index; a sent value is
     	// stored, otherwise the stored one or an empty string is used.
     	String filterParameter0 = "";
        try{
        	filterParameter0 = getStringParameter(req, "pFilter0");
        	addBeanToSession(req, SA_FILTER+"0", filterParameter0);
        }catch (Exception e){
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+"0");
			if (filterParameter0==null)
				filterParameter0 = "";
        }
		req.setAttribute("currentFilterParameter0", filterParameter0);
	    
		
     	String filterParameter1 = "";
        try{
        	filterParameter1 = getStringParameter(req, "pFilter1");
        	addBeanToSession(req, SA_FILTER+"1", filterParameter1);
        }catch (Exception e){
			filterParameter1 = (String)getBeanFromSession(req, SA_FILTER+"1");
			if (filterParameter1==null)
				filterParameter1 = "";
        }
		req.setAttribute("currentFilterParameter1", filterParameter1);
	    
		
		int sortMethod = 2;
        boolean sortOrder = true;
        
        boolean sortParamSet = false;
        
        try{
        	sortMethod = getIntParameter(req, "pSortType");
        	sortParamSet = true;
        } catch(Exception e){/*ignore*/}
                
        // This runs after pSortType, so a resolvable pSortName overrides a numeric pSortType; an
        // unresolvable name leaves the earlier method and flag unchanged.
        try{
        	String sortMethodName = getStringParameter(req, "pSortName");        	
            sortMethod = NaviItemListItemBeanSortType.name2method(sortMethodName);
            sortParamSet = true;
        }catch(Exception e){/*ignore*/}
        
        // Only "ASC" gives ascending and any other value gives descending, while an absent
        // parameter keeps ascending; this alone does not set sortParamSet.
        try{
        	sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
        }catch(Exception e){/*ignore*/}
                
		
		NaviItemListItemBeanSortType sessionSortType = null;
		NaviItemSortType sortType = null;
		
        if (sortParamSet){
            //ok, sort type is explicitly set, update session value.
            sessionSortType = new NaviItemListItemBeanSortType(sortMethod, sortOrder);
            sortType = new NaviItemSortType(dataSortMethod(sortMethod), sortOrder);
            addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{ //no sort type, look for session or use default
            // Without sort parameters a stored choice wins over any pSortOrder sent now; for
            // example, a stored method 5 descending plus pSortOrder=ASC still sorts descending.
            // Only with an empty session are method 2 and the possibly sent order used.
            sessionSortType = (NaviItemListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
            //if there is a value in session - use it, else use default.
            sortType = sessionSortType==null ? new NaviItemSortType(dataSortMethod(sortMethod), sortOrder) : new NaviItemSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
            sessionSortType = sessionSortType==null ? new NaviItemListItemBeanSortType(sortMethod, sortOrder) : sessionSortType; 
		}
		
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		
		        List<NaviItem> _unfiltered_naviitems = getASSiteDataService().getNaviItems();
        List<NaviItem> naviitems = new ArrayList<NaviItem>();
        // Both filters must pass, and because of && the translation filter is not consulted for an
        // item the name filter already rejected.
        for ( NaviItem element : _unfiltered_naviitems){
        boolean mayPass = true;
        mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
        mayPass = mayPass && AnyFilterMissingTranslation.mayPass(element, "Any", filterParameter1);
        if (mayPass)
            naviitems.add(element);
        }
        naviitems = sorter.sort(naviitems, sortType); 
        addBeanToRequest(req, "naviitems", naviitems);
        
        
        
        // The XML tree is built from the filtered, sorted list, so the export matches the listed
        // items; the CSV attribute is that same list.
        XMLNode beans = getASSiteDataService().exportNaviItemsToXML(naviitems);
        addBeanToRequest(req, "naviitemsXML", beans);
        addBeanToRequest(req, "naviitemsCSV", naviitems);
        
         addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
        addBeanToRequest(req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));
        return mapping.success();
    }

    
	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			// A null name from method2name would throw on replaceFirst, which also ends in the
			// default.
			return NaviItemSortType.name2method(NaviItemListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			return NaviItemSortType.SORT_BY_DEFAULT;
		}
	}
}
