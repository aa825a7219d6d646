/*
 * Prepares CustomGuardDef records for export. The name filter and sort settings come from request
 * parameters, falling back to session values when the parameters are absent. The service's full
 * list is filtered by name and then sorted. The list, its XML export and the filter triggerer are
 * placed on the request. Unlike a direct copy, the data sort type gets its method by translating
 * the list-item bean's method code through its name. One reflectively created name filter is
 * reused by every call on the instance.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.ascustomdata.bean.CustomGuardDefListItemBeanSortType;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDefSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportCustomGuardDefsAction extends BaseCustomGuardDefAction {
    /**
     * Session key holding the last applied list-item sort type for CustomGuardDef lists.
     */
    public static final String SA_SORT_TYPE = "asg.sa.sorttype.CustomGuardDef";
    /**
     * Prefix for filter session keys; the filter index is appended, e.g. "0" for the name filter.
     */
    public static final String SA_FILTER = "asg.sa.filter.CustomGuardDef";
    private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList(new String[]{"5", "10", "20", "25", "50", "100", "500", "1000"});
    
    private static final Logger log = LoggerFactory.getLogger(ExportCustomGuardDefsAction.class);

    /**
     * Sorter for sorting the CustomGuardDefs before exporting.
     */
    private Sorter<CustomGuardDef> sorter = new QuickSorter<CustomGuardDef>();
    /**
     * Name filter.
     */
    private DocumentFilter nameFilterAZ;

    /**
     * Creates the A–Z document filter by class name; an exception is only logged, leaving
     * nameFilterAZ unset.
     */
    public ExportCustomGuardDefsAction() {
        try{
            nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
        }catch(Exception e){
            log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
        }
    }

    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Filters:
        // Check filter for field name, remember value in session scope.
        String filterParameter0 = "";
        // A readable pFilter0 is used and stored in the session; if reading throws, the stored
        // value is used, or an empty string when nothing is stored.
        try{
            filterParameter0 = getStringParameter(req, "pFilter0");
            addBeanToSession(req, SA_FILTER + "0", filterParameter0);
        }catch(Exception ignored){
            filterParameter0 = (String)getBeanFromSession(req, SA_FILTER + "0");
            if (filterParameter0 == null)
                filterParameter0 = "";
        }
        // Exposes the effective name filter value to the page.
        req.setAttribute("currentFilterParameter0", filterParameter0);

        // Sorting
        //default sort parameters
        int sortMethod = 2;
        boolean sortOrder = true;
        // True only when this request chose a sort, which is the only case that writes the
        // session.
        boolean sortParamSet = false;
        try{
            sortMethod = getIntParameter(req, "pSortType");
            sortParamSet = true;
        }catch(Exception ignored){
        }
        // Read after pSortType, so the method from pSortName takes precedence when both parameters
        // are present.
        try{
            String sortMethodName = getStringParameter(req, "pSortName");
            sortMethod = CustomGuardDefListItemBeanSortType.name2method(sortMethodName);
            sortParamSet = true;
        }catch(Exception ignored){
        }
        // Only the exact text "ASC" gives true; other text gives false, and a missing or
        // unreadable value keeps true.
        try{
            sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
        }catch(Exception ignored){
        }

        CustomGuardDefListItemBeanSortType sessionSortType = null;
        CustomGuardDefSortType sortType = null;
        if (sortParamSet)
        {
            //first we load applied changes make as session object and apply them also to
            //sorting type used in markers.
            sessionSortType = new CustomGuardDefListItemBeanSortType(sortMethod, sortOrder);
            // The bean method code is turned into a field name with method2name, and then into the
            // data sort type's code with name2method. The sorter thus gets the data type's own
            // code for the same field instead of the bean's number.
            sortType = new CustomGuardDefSortType(CustomGuardDefSortType.name2method(CustomGuardDefListItemBeanSortType.method2name(sortMethod)), sortOrder);
            addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
        }
        else
        {
            //we need to load old sort parameters from session
            sessionSortType = (CustomGuardDefListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
            // With no sort parameters, the same name-based translation is applied to the stored
            // bean's method, or to the default method 2 when the session holds no bean.
            sortType = sessionSortType == null ? new CustomGuardDefSortType(CustomGuardDefSortType.name2method(CustomGuardDefListItemBeanSortType.method2name(sortMethod)), sortOrder) : new CustomGuardDefSortType(CustomGuardDefSortType.name2method(CustomGuardDefListItemBeanSortType.method2name(sessionSortType.getSortBy())), sessionSortType.getSortOrder());
            // A default bean is not saved to the session, so defaults keep applying until a sort
            // parameter is sent.
            sessionSortType = sessionSortType == null ? new CustomGuardDefListItemBeanSortType (sortMethod, sortOrder) : sessionSortType;
        }
        // The page gets the bean's combined method-and-order code, in bean numbering rather than
        // data numbering.
        req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

        List<CustomGuardDef> _unfiltered_customguarddefs = getASCustomDataService().getCustomGuardDefs();
        List<CustomGuardDef> customguarddefs = new ArrayList<CustomGuardDef> ();

        // Filters combine with AND; only the name filter is checked here, and passing elements
        // keep the service's order.
        for (CustomGuardDef element : _unfiltered_customguarddefs)
        {
            boolean mayPass = true;    //logical AND

            //check filter 'name'
            mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);

            if (mayPass) {
                customguarddefs.add(element);
            }
        }
        // The sorted list returned by the sorter replaces the filtered one.
        customguarddefs = sorter.sort(customguarddefs, sortType);

        //make objects available in jsp page
        addBeanToRequest(req, "customguarddefs", customguarddefs);

        // Builds the XML from the filtered, sorted list so it matches the listing.
        XMLNode beans = getASCustomDataService().exportCustomGuardDefsToXML(customguarddefs);

        addBeanToRequest(req, "customguarddefsXML", beans);
        // The CSV attribute is the same list object as customguarddefs.
        addBeanToRequest(req, "customguarddefsCSV", customguarddefs);

        //filters
        addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));

        // Always returns the success target; unreadable parameters have already fallen back to
        // session or default values.
        return mapping.success();
    }
}
