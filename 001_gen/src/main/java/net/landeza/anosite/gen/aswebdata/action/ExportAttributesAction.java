package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.bean.AttributeListItemBeanSortType;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.aswebdata.data.AttributeSortType;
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
 * Action for exporting attributes to XML.
 */
public class ExportAttributesAction extends BaseAttributeAction {

	/**
	 * Session attribute name for sort type.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Attribute";

	/**
	 * Session attribute name for used filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.Attribute";

	/**
	 * List of possible items on page settings for selector objects.
	 */
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList(new String[] { "5", "10", "20", "25", "50", "100", "500", "1000" });

	/**
	 * Logging.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExportAttributesAction.class);

	/**
	 * Sorter.
	 */
	private Sorter<Attribute> sorter = new QuickSorter<Attribute>();

	/**
	 * Filter for AZ.
	 */
	private DocumentFilter nameFilterAZ;

	/**
	 * Constructor. Creates all filters to be used.
	 */
	public ExportAttributesAction() {
		// Filter is created by reflection; if that fails only an error is logged and nameFilterAZ
		// stays null, so later calls to anoDocExecute throw a NullPointerException.
		try {
			nameFilterAZ = (DocumentFilter) Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		} catch (Exception e) {
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	/**
	 * Filters and sorts all attributes and puts the result into the request as a list, as XML and
	 * as CSV data for the export view.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// create filter objects from request or session, depending on given data.
		String filterParameter0 = "";
		// A filter value given in the request is stored in the session; without one,
		// getStringParameter throws and the last stored value is reused, or "" if none.
		try {
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, SA_FILTER + "0", filterParameter0);
		} catch (Exception e) {
			filterParameter0 = (String) getBeanFromSession(req, SA_FILTER + "0");
			if (filterParameter0 == null)
				filterParameter0 = "";
		}

		req.setAttribute("currentFilterParameter0", filterParameter0);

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
			// Evaluated after pSortType, so a valid pSortName overrides a numeric pSortType.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = AttributeListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		} catch (Exception ignored) {
		}

		try {
			// Any value other than "ASC" means descending; a missing parameter keeps ascending.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		} catch (Exception ignored) {
		}

		AttributeListItemBeanSortType sessionSortType = null;
		AttributeSortType sortType = null;
		// parameters have been set, so use them, otherwise take a look into session.
		if (sortParamSet) {
			sessionSortType = new AttributeListItemBeanSortType(sortMethod, sortOrder);
			sortType = new AttributeSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		} else {
			sessionSortType = (AttributeListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
			// Both sort objects are built from the same method and order so the shown sort code
			// matches the sort applied.
			sortType = sessionSortType == null ? new AttributeSortType(sortMethod, sortOrder) : new AttributeSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType == null ? new AttributeListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		// get all objects
		List<Attribute> _unfiltered_attributes = getASWebDataService().getAttributes();
		List<Attribute> attributes = new ArrayList<Attribute>();
		for (Attribute element : _unfiltered_attributes) {
			boolean mayPass = true;
			// An element is kept only if every filter passes; the chained && skips the remaining
			// filters once one fails.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
			if (mayPass)
				attributes.add(element);
		}

		attributes = sorter.sort(attributes, sortType);

		addBeanToRequest(req, "attributes", attributes);
		// create xml elements
		XMLNode beans = getASWebDataService().exportAttributesToXML(attributes);
		addBeanToRequest(req, "attributesXML", beans);
		// create csv elements
		addBeanToRequest(req, "attributesCSV", attributes);

		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));

		return mapping.success();
	}

}
