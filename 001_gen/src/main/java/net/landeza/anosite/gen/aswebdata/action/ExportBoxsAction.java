package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.bean.BoxListItemBeanSortType;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.anosite.gen.aswebdata.data.BoxSortType;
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
 * Action for exporting boxs to XML.
 */
public class ExportBoxsAction extends BaseBoxAction {

	/**
	 * Session attribute name for sort type.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Box";

	/**
	 * Session attribute name for used filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.Box";

	/**
	 * List of possible items on page settings for selector objects.
	 */
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList(new String[] { "5", "10", "20", "25", "50", "100", "500", "1000" });

	/**
	 * Logging.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExportBoxsAction.class);

	/**
	 * Sorter.
	 */
	private Sorter<Box> sorter = new QuickSorter<Box>();

	/**
	 * Filter for AZ.
	 */
	private DocumentFilter nameFilterAZ;
	
	/**
	 * Filter for missing translations.
	 */
	private DocumentFilter AnyFilterMissingTranslation;

	/**
	 * Constructor. Creates all filters to be used.
	 */
	public ExportBoxsAction() {
		// Both filters are created by reflection inside one try; if the first fails the second is
		// not attempted, and a null filter makes anoDocExecute throw a NullPointerException.
		try {
			nameFilterAZ = (DocumentFilter) Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			AnyFilterMissingTranslation = (DocumentFilter) Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
		} catch (Exception e) {
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	/**
	 * Filters boxes by name and missing translations, sorts them and puts the result into the
	 * request as a list, as XML and as CSV data.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// create filter objects from request or session, depending on given data.
		String filterParameter0 = "";
		// Each filter value is taken from the request and stored in the session under SA_FILTER
		// plus its index; without it the session value is used, or "" if absent.
		try {
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, SA_FILTER + "0", filterParameter0);
		} catch (Exception e) {
			filterParameter0 = (String) getBeanFromSession(req, SA_FILTER + "0");
			if (filterParameter0 == null)
				filterParameter0 = "";
		}

		req.setAttribute("currentFilterParameter0", filterParameter0);

		String filterParameter1 = "";
		try {
			filterParameter1 = getStringParameter(req, "pFilter1");
			addBeanToSession(req, SA_FILTER + "1", filterParameter1);
		} catch (Exception e) {
			filterParameter1 = (String) getBeanFromSession(req, SA_FILTER + "1");
			if (filterParameter1 == null)
				filterParameter1 = "";
		}

		req.setAttribute("currentFilterParameter1", filterParameter1);

		// create sortType object from request or session, depending on given data.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		// take a look to parameters.
		try {
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		} catch (Exception ignored) {
		}

		try {
			// Checked after pSortType, so a valid pSortName overrides a numeric pSortType.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = BoxListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		} catch (Exception ignored) {
		}

		try {
			// Any value other than "ASC" sorts descending; a missing parameter keeps ascending.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		} catch (Exception ignored) {
		}

		BoxListItemBeanSortType sessionSortType = null;
		BoxSortType sortType = null;
		// parameters have been set, so use them, otherwise take a look into session.
		if (sortParamSet) {
			sessionSortType = new BoxListItemBeanSortType(sortMethod, sortOrder);
			sortType = new BoxSortType(dataSortMethod(sortMethod), sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		} else {
			sessionSortType = (BoxListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
			sortType = sessionSortType == null ? new BoxSortType(dataSortMethod(sortMethod), sortOrder) : new BoxSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType == null ? new BoxListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		// get all objects
		List<Box> _unfiltered_boxs = getASWebDataService().getBoxs();
		List<Box> boxs = new ArrayList<Box>();
		for (Box element : _unfiltered_boxs) {
			boolean mayPass = true;
			// A box must pass both filters; filter 1 is applied to the "Any" field with the
			// missing-translation parameter, and runs only if filter 0 passed.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(element, "Any", filterParameter1);
			if (mayPass)
				boxs.add(element);
		}

		// Sorting happens after filtering so only the kept boxes are sorted and exported.
		boxs = sorter.sort(boxs, sortType);

		addBeanToRequest(req, "boxs", boxs);
		// create xml elements
		XMLNode beans = getASWebDataService().exportBoxsToXML(boxs);
		addBeanToRequest(req, "boxsXML", beans);
		// create csv elements
		addBeanToRequest(req, "boxsCSV", boxs);

		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		
		addBeanToRequest(req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));

		return mapping.success();
	}

	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			return BoxSortType.name2method(BoxListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			return BoxSortType.SORT_BY_DEFAULT;
		}
	}
}
