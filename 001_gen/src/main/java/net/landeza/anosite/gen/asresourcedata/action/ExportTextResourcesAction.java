/*
 * Builds the export view for text resources: reads two filter values and a sort choice from the
 * request, falling back to values kept in the session, then filters, sorts and publishes the text
 * resources. The filter values and the sort type are written back to the session whenever the
 * request supplies them, so later requests without parameters reuse them. The resulting list is
 * put on the request three ways, as a plain list, as a CSV source and as an XML tree from the
 * resource service, along with each filter's triggerer for the view.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.TextResourceListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.TextResource;
import net.landeza.anosite.gen.asresourcedata.data.TextResourceSortType;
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
 * Implementation of ExportTextResourcesAction.
 *
 * @see BaseTextResourceAction
 */
public class ExportTextResourcesAction extends BaseTextResourceAction {
	
	/**
	 * Session attribute constant for storing sort type.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.TextResource";
	
	/**
	 * Session attribute constant for filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.TextResource";

	/**
	 * Possible values for items on page selector.
	 */
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");

	/**
	 * The logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExportTextResourcesAction.class);

	/**
	 * Sorter.
	 */
	private Sorter<TextResource> sorter = new QuickSorter<TextResource>();	
	/**
	 * Both filters are created by class name in the constructor; nameFilterAZ checks each
	 * resource's "name" against pFilter0 and AnyFilterMissingTranslation checks "Any" against
	 * pFilter1.
	 */
	private DocumentFilter nameFilterAZ;
	private DocumentFilter AnyFilterMissingTranslation;
	
	/**
	 * If either class cannot be loaded or instantiated, the error is only logged under a FATAL
	 * marker and construction still completes.
	 */
	public ExportTextResourcesAction(){
		super();
		try{
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			AnyFilterMissingTranslation = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		//starting parameter stack:
		//go through parameter and session stack

		String filterParameter0 = "";

		// If reading pFilter0 throws, the value last stored in the session under the same key is
		// reused, or an empty string when none was stored; a successfully read value replaces the
		// session copy.
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, "asg.sa.filter.TextResource0", filterParameter0);
		}catch(Exception e){
			filterParameter0 = (String)getBeanFromSession(req, "asg.sa.filter.TextResource0");
			if (filterParameter0==null)
				filterParameter0 = "";
		}

		req.setAttribute("currentFilterParameter0", filterParameter0);

		String filterParameter1 = "";

		// Same fallback as for pFilter0: request value first, then the session copy, then an empty
		// string.
		try{
			filterParameter1 = getStringParameter(req, "pFilter1");
			addBeanToSession(req, "asg.sa.filter.TextResource1", filterParameter1);
		}catch(Exception e){
			filterParameter1 = (String)getBeanFromSession(req, "asg.sa.filter.TextResource1");
			if (filterParameter1==null)
				filterParameter1 = "";
		}

		req.setAttribute("currentFilterParameter1", filterParameter1);

		// searching parameter/current sort type or default one.
		// first
		// check if there was modification - either new pSortType/pSortName parameter, or
		// new pSortOrder parameter
		int sortMethod = 2;
		// Defaults are method 2 and ascending, used only when neither the request nor the session
		// provides a sort.
		boolean sortOrder = true;
		boolean sortParamSet = false;
		// new parameter can be either sort code or separate name and order
		try {
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		} catch (Exception ignored) {
		}
		// pSortName is read after pSortType, so when both are sent the name decides the method.
		try {
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = TextResourceListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		} catch (Exception ignored) {
		}
		// Only the exact string "ASC" gives ascending; "asc" or "DESC" give descending, and a
		// failed read keeps the default true.
		try {
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		} catch (Exception ignored) {
		}

		TextResourceListItemBeanSortType sessionSortType = null;
		TextResourceSortType sortType = null;

		// Example: pSortType=3 with pSortOrder=DESC gives method 3 descending, stored in the
		// session for later requests. pSortOrder alone does not set sortParamSet, so a stored
		// session sort still wins over it; only without a session entry is it paired with the
		// default method 2.
		if (sortParamSet) {
			sessionSortType = new TextResourceListItemBeanSortType(sortMethod, sortOrder);
			sortType = new TextResourceSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		} else {
			sessionSortType = (TextResourceListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
			sortType = sessionSortType == null ? new TextResourceSortType(sortMethod, sortOrder): new TextResourceSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType == null ? new TextResourceListItemBeanSortType(sortMethod, sortOrder): sessionSortType;
		}

		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		
		


		
		List<TextResource> _unfiltered_textresources = getASResourceDataService().getTextResources();
		
		List<TextResource> textresources = new ArrayList<TextResource>();
		
		// An element is kept only if both filters accept it; once the first filter rejects it, &&
		// skips the second.
		for (TextResource element : _unfiltered_textresources) {
									
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(element, "Any", filterParameter1);
						
			if (mayPass)
				textresources.add(element);
		}
			

		//sorting
		textresources = sorter.sort(textresources, sortType);
		// The same sorted list is published as "textresources" and as "textresourcesCSV", and its
		// XML export as "textresourcesXML".
		addBeanToRequest(req, "textresources", textresources);
		
		XMLNode beans = getASResourceDataService().exportTextResourcesToXML(textresources);
		
		addBeanToRequest(req, "textresourcesXML", beans);
		addBeanToRequest(req, "textresourcesCSV", textresources);
		
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));		
		addBeanToRequest(req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));	
 		return mapping.success();
	}

}
