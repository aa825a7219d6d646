/*
 * Builds the data for a localization bundle export page. Two filter strings and a sort setting are
 * taken from the request, or from the HTTP session when the request lacks them. Every bundle from
 * the resource data service is run through both filters, and the bundles that pass are sorted. The
 * result goes into the request as the plain list, as an XML export and as the CSV source, together
 * with the filter triggerers and the current filter and sort codes for the templates.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.LocalizationBundleListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

/**
 * This action generates list of localization bundles for export.
 */
public class ExportLocalizationBundlesAction extends BaseLocalizationBundleAction{

	/**
	 * Session key for the chosen sort; SA_FILTER is a prefix that gets the filter index "0" or "1"
	 * appended, giving one session entry per filter.
	 */
	public static final String SA_SORT_TYPE	= "asg.sa.sorttype.LocalizationBundle";
	public static final String SA_FILTER	= "asg.sa.filter.LocalizationBundle";






	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");

	/**
	 * Logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExportLocalizationBundlesAction.class);
	/**
	 * Sorter for LocalizationBundle sorting.
	 */
	private Sorter<LocalizationBundle> sorter;
	
	private DocumentFilter	nameFilterAZ;

	private DocumentFilter	anyFilterMissingTranslation;

	/**
	 * Creates a new instance of ExportLocalizationBundlesAction.
	 */
	public ExportLocalizationBundlesAction(){
		sorter = new QuickSorter<LocalizationBundle>();
		
		try{
			// Both filters are created by class name through their no-argument constructors; if
			// either step throws, the error is only logged with a FATAL marker and the constructor
			// still returns.
			nameFilterAZ	= (DocumentFilter )Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			anyFilterMissingTranslation = (DocumentFilter )Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
			
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"),"Couldn't instantiate filter:", e);
		}
		
	}

	@Override
	public ActionCommand anoDocExecute (ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		//check sort and filter session. Do that always.
		String filterParameter0 = "";
		
		// A pFilter0 value in the request replaces the one in the session, so later requests
		// without it keep filtering by it; if reading it throws, the stored value is used, or ""
		// when none is stored.
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, SA_FILTER+"0", filterParameter0);
		}catch(Exception e){
			//expected
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+"0");
			if (filterParameter0 == null) filterParameter0 = "";
		}
		//set current filter into request for sa templates.
		req.setAttribute("currentFilterParameter0", filterParameter0);

		String filterParameter1 = "";
		

		try{
			filterParameter1 = getStringParameter(req, "pFilter1");
			addBeanToSession(req, SA_FILTER+"1", filterParameter1);
		}catch(Exception e){
			//expected
			filterParameter1 = (String)getBeanFromSession(req, SA_FILTER+"1");
			if (filterParameter1 == null) filterParameter1 = "";
		}
		//set current filter into request for sa templates.
		req.setAttribute("currentFilterParameter1", filterParameter1);
		
		

		// The defaults are method 2 and ascending order; each parameter overwrites them only when
		// it is read without an exception.
		int sortMethod	= 2;
		boolean sortOrder = true;
		//take sorting params.
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//expected
		}

		// pSortName is read after pSortType, so when both are valid the name wins; a name that
		// makes name2method throw leaves sortMethod and sortParamSet unchanged.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = LocalizationBundleListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//expected
		}

		try{
			// Any value other than "ASC" gives descending; pSortOrder alone does not set
			// sortParamSet, so it counts only when the session holds no sort type.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception e){
			//expected
		}


		//handling of sorting state
		LocalizationBundleListItemBeanSortType sessionSortType = null;
		LocalizationBundleSortType sortType = null;
		
		// Example: pSortType=3 with pSortOrder=DESC stores method 3, descending, in the session; a
		// later request with no sort parameters rebuilds that same sort from the session bean.
		if (sortParamSet){
			//place new sort params
			sessionSortType = new LocalizationBundleListItemBeanSortType(sortMethod, sortOrder);
			sortType = new LocalizationBundleSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			//take existing. If none exists, put default sort params.
			sessionSortType = (LocalizationBundleListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);

			sortType = sessionSortType==null ?
					new LocalizationBundleSortType(sortMethod, sortOrder)
					: new LocalizationBundleSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType == null ?
					new LocalizationBundleListItemBeanSortType(sortMethod, sortOrder)
					: sessionSortType;

		}

		//set current sort into request. That will be sorted into template into yet<input type="hidden" value= tag and tags of thead.
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		//handling of sorting end

		//here the main loop begins. Getting here the required LocalizationBundle set.
		List<LocalizationBundle> _unfiltered_localizationbundles = getASResourceDataService().getLocalizationBundles();
		List<LocalizationBundle> localizationbundles = new ArrayList<LocalizationBundle>();
		for (LocalizationBundle element : _unfiltered_localizationbundles ){
			boolean mayPass = true;
			
			// The && short-circuits, so the translation filter sees only bundles whose name
			// already passed; a bundle is kept only if both filters accept it.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
			mayPass = mayPass && anyFilterMissingTranslation.mayPass(element, "any", filterParameter1);
			
			if (mayPass)
				localizationbundles.add(element);
		}
		localizationbundles 	= sorter.sort(localizationbundles, sortType);
		addBeanToRequest(req, "localizationbundles", localizationbundles);
		
		// The XML export and the CSV entry both use the filtered, sorted list, so the export
		// follows the page's current filter and sort.
		XMLNode beans = getASResourceDataService().exportLocalizationBundlesToXML(localizationbundles);
		addBeanToRequest(req, "localizationbundlesXML", beans);
		addBeanToRequest(req, "localizationbundlesCSV", localizationbundles);






		//put filter triggerers into request
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));

		addBeanToRequest(req, "anyFilterMissingTranslation", anyFilterMissingTranslation.getTriggerer(""));
		
		return mapping.success();
	}



}
