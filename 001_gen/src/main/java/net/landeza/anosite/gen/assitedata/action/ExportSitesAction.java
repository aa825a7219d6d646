/*
 * Prepares the data for exporting sites. It reads two filter values and a sort choice from the
 * request, or falls back to those stored in the session. It then loads every site from the
 * site-data service and keeps a site only when both the name filter and the missing-translation
 * filter let it pass. It sorts what remains and puts that one list on the request as the plain
 * list, as an XML tree from the service, and under a CSV key. The request also gets both filters'
 * triggerers and the current filter and sort codes.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.SiteListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.assitedata.data.SiteSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportSitesAction extends BaseSiteAction{	
	/**
	 * Session Parameter for sorting.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Site";
	/**
	 * Session Parameter for filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.Site";
	/**
	 * ItemsOnPageSelectorproperty.
	 */
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
	/**
	 * Logger instance.
	 */	
	private static final Logger log = LoggerFactory.getLogger(ExportSitesAction.class);
	/**
	 * Current sorter instance.
	 */	
	private Sorter<Site> sorter = new QuickSorter();
	/**
	 * filter instance.
	 */		
	private DocumentFilter nameFilterAZ;
	/**
	 * filter instance.
	 */		
	private DocumentFilter AnyFilterMissingTranslation;
	
	/**
	 * Creates a new ExportSitesAction.
	 */	
	public ExportSitesAction(){
		super();
		try{
			// Both filter classes are loaded by name in one try; if the first fails, the second is
			// not attempted, and the failure is only logged.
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
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		
		String filterParameter0 = "";
		try{
			// A pFilter0 value is stored in the session under SA_FILTER plus "0"; if reading it
			// throws, the stored value or else an empty string is used.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, SA_FILTER+"0", filterParameter0);
		}catch(Exception e){
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+"0");
			if (filterParameter0 == null)
				filterParameter0 = "";
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);
		
		String filterParameter1 = "";
		try{
			// Same handling as the first filter, under the key SA_FILTER plus "1", so the two
			// values are remembered separately.
			filterParameter1 = getStringParameter(req, "pFilter1");
			addBeanToSession(req, SA_FILTER+"1", filterParameter1);
		}catch(Exception e){
			filterParameter1 = (String)getBeanFromSession(req, SA_FILTER+"1");
			if (filterParameter1 == null)
				filterParameter1 = "";
		}
		req.setAttribute("currentFilterParameter1", filterParameter1);
		
		// Defaults when neither the request nor the session gives a sort: method code 2,
		// ascending.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){ }
		
		try{
			// Read after pSortType, so a sort name overrides a sort code; if reading or mapping
			// the name throws, the earlier value stays.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = SiteListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){ }
		
		try{
			// Anything other than exactly "ASC" gives descending; an order on its own is not saved
			// and is ignored when a sort is already stored.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored){}
		
		SiteListItemBeanSortType sessionSortType = null;
		SiteSortType sortType = null;
		
		// A sort from the request replaces the stored one; otherwise the session's sort is reused,
		// and the defaults apply, unsaved, only when none is stored.
		if (sortParamSet){
			sessionSortType = new SiteListItemBeanSortType(sortMethod, sortOrder);
			// The data sort uses the code mapped by dataSortMethod, while the session bean keeps
			// the list's own code.
			sortType = new SiteSortType(dataSortMethod(sortMethod), sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			sessionSortType = (SiteListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
			sortType = (sessionSortType==null) ? new SiteSortType(dataSortMethod(sortMethod), sortOrder) : new SiteSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
			sessionSortType = (sessionSortType==null) ? new SiteListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

		List<Site> _unfiltered_sites = getASSiteDataService().getSites();
		List<Site> sites = new ArrayList<Site>();
		
		for (Site element : _unfiltered_sites){
			// apply filter
			boolean mayPass = true;
			// The name filter checks the "name" field against the first filter value; because of
			// the && chain, the missing-translation filter is called only for sites the name
			// filter already passed.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);			
			// The second filter gets the field "Any" and the second filter value.
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(element, "Any", filterParameter1);			
			if (mayPass){
				sites.add(element);
			}
		}
				
		// The list returned by the sorter is what all later beans receive.
		sites = sorter.sort(sites, sortType);
		addBeanToRequest(req, "sites", sites);

		XMLNode beans = getASSiteDataService().exportSitesToXML(sites);
		addBeanToRequest(req, "sitesXML", beans);
		
		// The CSV key holds the same list object as "sites".
		addBeanToRequest(req, "sitesCSV", sites);
		
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		addBeanToRequest(req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));
		return mapping.success();
	}
	
	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			// Only a trailing "EN" is removed, so "titleEN" is looked up as "title".
			return SiteSortType.name2method(SiteListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			// A RuntimeException from either lookup, including one from a null name, falls back to
			// the default data sort.
			return SiteSortType.SORT_BY_DEFAULT;
		}
	}
}
