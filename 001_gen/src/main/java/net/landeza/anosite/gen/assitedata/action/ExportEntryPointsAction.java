/*
 * Builds an entry point export. A name filter and a sort order come from request parameters, or
 * from the session when the parameters are absent. The service's entry points are then filtered
 * and sorted, and the result is put on the request three ways: as a list, as an XML tree built by
 * the service, and again under a CSV key. Choices given in a request are saved in the session, so
 * later requests that omit them reuse them.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.EntryPointListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.EntryPoint;
import net.landeza.anosite.gen.assitedata.data.EntryPointSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportEntryPointsAction extends BaseEntryPointAction {

    public static final String SA_SORT_TYPE = "asg.sa.sorttype.EntryPoint";
    public static final String SA_FILTER = "asg.sa.filter.EntryPoint";

    private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
    
    
    private static final Logger  log = LoggerFactory.getLogger(ExportEntryPointsAction.class);
    
    //fields and fields-extensions
	private Sorter<EntryPoint> sorter = new QuickSorter<EntryPoint>();

	private DocumentFilter nameFilterAZ;

    public  ExportEntryPointsAction(){
    super();
        try{
        //init filters.
		
        nameFilterAZ = (DocumentFilter) Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
        }catch(Exception e){
            log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
        }
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception  {
		
     	// A present pFilter0 wins and is saved to the session; if reading it throws, the session
     	// value is used, and an empty string if there is none.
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
		
		int sortMethod = 2;
        boolean sortOrder = true;
        
        boolean sortParamSet = false;
        
        try{
        	sortMethod = getIntParameter(req, "pSortType");
        	sortParamSet = true;
        } catch(Exception e){/*ignore*/}
                
        // This runs after pSortType, so a resolvable pSortName overrides a numeric pSortType; a
        // name that fails to resolve leaves the earlier value and flag as they were.
        try{
        	String sortMethodName = getStringParameter(req, "pSortName");        	
            sortMethod = EntryPointListItemBeanSortType.name2method(sortMethodName);
            sortParamSet = true;
        }catch(Exception e){/*ignore*/}
        
        // Only "ASC" gives ascending and any other value gives descending, while an absent
        // parameter keeps ascending; this alone does not set sortParamSet.
        try{
        	sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
        }catch(Exception e){/*ignore*/}
                
		
		EntryPointListItemBeanSortType sessionSortType = null;
		EntryPointSortType sortType = null;
		
        if (sortParamSet){
            //ok, sort type is explicitly set, update session value.
            sessionSortType = new EntryPointListItemBeanSortType(sortMethod, sortOrder);
            sortType = new EntryPointSortType(dataSortMethod(sortMethod), sortOrder);
            addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{ //no sort type, look for session or use default
            // Without sort parameters a stored choice wins over any pSortOrder sent with this
            // request; for example, a stored method 5 descending plus pSortOrder=ASC still sorts
            // descending. Only with an empty session are method 2 and the possibly sent order
            // used.
            sessionSortType = (EntryPointListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
            //if there is a value in session - use it, else use default.
            sortType = sessionSortType==null ? new EntryPointSortType(dataSortMethod(sortMethod), sortOrder) : new EntryPointSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
            sessionSortType = sessionSortType==null ? new EntryPointListItemBeanSortType(sortMethod, sortOrder) : sessionSortType; 
		}
		
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		
		        // Filtering happens before sorting, so the sorter only sees entries whose name
		        // passes the AZ filter for filterParameter0.
		        List<EntryPoint> _unfiltered_entrypoints = getASSiteDataService().getEntryPoints();
        List<EntryPoint> entrypoints = new ArrayList<EntryPoint>();
        for ( EntryPoint element : _unfiltered_entrypoints){
        boolean mayPass = true;
        mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
        if (mayPass)
            entrypoints.add(element);
        }
        entrypoints = sorter.sort(entrypoints, sortType); 
        addBeanToRequest(req, "entrypoints", entrypoints);
        
        
        
        // The XML tree is built from the filtered, sorted list, so the export matches the listed
        // entries; the CSV attribute is that same list.
        XMLNode beans = getASSiteDataService().exportEntryPointsToXML(entrypoints);
        addBeanToRequest(req, "entrypointsXML", beans);
        addBeanToRequest(req, "entrypointsCSV", entrypoints);
        
         addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
        return mapping.success();
    }

    
	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			// A null name from method2name would throw on replaceFirst, which also ends in the
			// default.
			return EntryPointSortType.name2method(EntryPointListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			return EntryPointSortType.SORT_BY_DEFAULT;
		}
	}
}
