/*
 * Builds a page alias export. A name filter and a sort order come from request parameters, or from
 * the session when the parameters are absent. The service's page aliases are then filtered and
 * sorted, and the result is put on the request as a list, as an XML tree built by the service, and
 * again under a CSV key. Choices given in a request are written to the session, so later requests
 * that omit them reuse them.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.PageAliasListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.assitedata.data.PageAliasSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportPageAliassAction extends BasePageAliasAction {

    public static final String SA_SORT_TYPE = "asg.sa.sorttype.PageAlias";
    public static final String SA_FILTER = "asg.sa.filter.PageAlias";

    private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
    
    
    private static final Logger  log = LoggerFactory.getLogger(ExportPageAliassAction.class);
    
    //fields and fields-extensions
	private Sorter<PageAlias> sorter = new QuickSorter<PageAlias>();

	private DocumentFilter nameFilterAZ;

    public  ExportPageAliassAction(){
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
            sortMethod = PageAliasListItemBeanSortType.name2method(sortMethodName);
            sortParamSet = true;
        }catch(Exception e){/*ignore*/}
        
        // Only "ASC" gives ascending and any other value gives descending, while an absent
        // parameter keeps ascending; this alone does not set sortParamSet.
        try{
        	sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
        }catch(Exception e){/*ignore*/}
                
		
		PageAliasListItemBeanSortType sessionSortType = null;
		PageAliasSortType sortType = null;
		
        if (sortParamSet){
            //ok, sort type is explicitly set, update session value.
            sessionSortType = new PageAliasListItemBeanSortType(sortMethod, sortOrder);
            sortType = new PageAliasSortType(dataSortMethod(sortMethod), sortOrder);
            addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{ //no sort type, look for session or use default
            // Without sort parameters a stored choice wins over any pSortOrder sent with this
            // request; for example, a stored method 5 descending plus pSortOrder=ASC still sorts
            // descending. Only with an empty session are method 2 and the possibly sent order
            // used.
            sessionSortType = (PageAliasListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
            //if there is a value in session - use it, else use default.
            sortType = sessionSortType==null ? new PageAliasSortType(dataSortMethod(sortMethod), sortOrder) : new PageAliasSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
            sessionSortType = sessionSortType==null ? new PageAliasListItemBeanSortType(sortMethod, sortOrder) : sessionSortType; 
		}
		
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		
		        // Filtering happens before sorting, so the sorter only sees aliases whose name
		        // passes the AZ filter for filterParameter0.
		        List<PageAlias> _unfiltered_pagealiass = getASSiteDataService().getPageAliass();
        List<PageAlias> pagealiass = new ArrayList<PageAlias>();
        for ( PageAlias element : _unfiltered_pagealiass){
        boolean mayPass = true;
        mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
        if (mayPass)
            pagealiass.add(element);
        }
        pagealiass = sorter.sort(pagealiass, sortType); 
        addBeanToRequest(req, "pagealiass", pagealiass);
        
        
        
        // The XML tree is built from the filtered, sorted list, so the export matches the listed
        // aliases; the CSV attribute is that same list.
        XMLNode beans = getASSiteDataService().exportPageAliassToXML(pagealiass);
        addBeanToRequest(req, "pagealiassXML", beans);
        addBeanToRequest(req, "pagealiassCSV", pagealiass);
        
         addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
        return mapping.success();
    }

    
	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			// A null name from method2name would throw on replaceFirst, which also ends in the
			// default.
			return PageAliasSortType.name2method(PageAliasListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			return PageAliasSortType.SORT_BY_DEFAULT;
		}
	}
}
