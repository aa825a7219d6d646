/*
 * Builds a filtered and sorted export of all Permission documents and puts it on the request as an
 * XML node and as a list for CSV. The name filter value and the sort settings come from request
 * parameters, and both are saved in the session so a later request without parameters reuses them.
 * The constructor loads the AZ filter by reflection once for each action instance. anoDocExecute
 * then reads the filter, resolves the sort type, filters the service's full list, sorts it and
 * passes it to the service's XML exporter before returning the success mapping.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.PermissionListItemBeanSortType;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.anosite.gen.anoaccessconfiguration.data.PermissionSortType;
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
 * Exports Permission as XML Document.
  <p>

  This action was generated for the document type
  Permission.
  It exports object of type Permission as XML. It is also possible to filter and sort data.
 */

public class ExportPermissionsAction extends BasePermissionAction {

	/**
	 * Session keys: the sort type is stored under SA_SORT_TYPE, and the filter value under the
	 * SA_FILTER text followed by the filter index, here "0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Permission" ;
	public static final String SA_FILTER = "asg.sa.filter.Permission" ;

	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList(new String[]{"5","10","20","25","50","100","500","1000"});

	private static final Logger log = LoggerFactory.getLogger(ExportPermissionsAction.class);

	/**
	 * QuickSorter to sort list before showing.
	 */
	private Sorter<Permission> sorter = new QuickSorter<Permission>();

	/**
	 * AZDocumentFilter to filter the list before showing.
	 */
	private DocumentFilter nameFilterAZ;


	/**
	 * Creates a new ExportPermissionsAction.
	 */
	public ExportPermissionsAction(){
		try{
			// The filter class is loaded by name, and a failure is only logged with a FATAL
			// marker, so the action is still created.
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"),"Couldn't instantiate filter:", e);
		}
	}

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{



		// A pFilter0 parameter, when present, becomes the new filter and is saved in the session.
		// If reading it throws, the last saved value is used, or an empty string when none was
		// saved.
		String filterParameter0 = "";
		try {
			filterParameter0 = this.getStringParameter(req, "pFilter0");
			this.addBeanToSession(req, "asg.sa.filter.Permission"+ 0, filterParameter0);
		}catch (Exception e) {
			filterParameter0 = (String)this.getBeanFromSession(req, "asg.sa.filter.Permission"+ 0);
			if (filterParameter0 == null)
				filterParameter0 = "";
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);

		// These defaults (method 2, ascending) are used only when neither the request nor the
		// session gives a sort type. pSortName is read after pSortType, so a valid name overrides
		// the number.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;

		try{
			sortMethod = this.getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){ }
		try{
			String sortMethodName = this.getStringParameter(req, "pSortName");
			sortMethod = PermissionListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){ }
		try{
			// The order is true only for the exact text "ASC", so "asc" or "DESC" both give false.
			// A missing parameter keeps the default true.
			sortOrder = this.getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored ){ }

		// Two sort objects are kept in step. The list-item bean type is stored in the session and
		// gives the code shown on the page, and the data sort type drives the sorter. With no sort
		// parameter, a bean from the session is converted into a data sort type; otherwise both
		// are built from the defaults.
		PermissionListItemBeanSortType sessionSortType = null;
		PermissionSortType sortType = null;
		if (sortParamSet) {
			sessionSortType = new PermissionListItemBeanSortType(sortMethod,sortOrder);
			sortType = new PermissionSortType(sortMethod,sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else {
			sessionSortType = (PermissionListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
			sortType = (sessionSortType == null) ? new PermissionSortType(sortMethod,sortOrder) : 
				new PermissionSortType(sessionSortType.getSortBy(),sessionSortType.getSortOrder());
			sessionSortType = (sessionSortType == null) ? new PermissionListItemBeanSortType(sortMethod,sortOrder) :
				sessionSortType;
		}
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		List<Permission> _unfiltered_permissions = getAnoAccessConfigurationService().getPermissions();

		List<Permission> permissions = new ArrayList<Permission>();
		for (Permission element: _unfiltered_permissions){
			boolean mayPass = true;
			// Keeps only permissions whose "name" field passes the AZ filter for the current filter
			// value.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
			if (mayPass) permissions.add(element);
		}

		// Sorting happens after filtering, so only the permissions that pass are sorted and
		// exported.
		permissions = sorter.sort(permissions, sortType);

		// The same filtered, sorted list is stored under "permissions" and "permissionsCSV", and
		// the service builds the XML form from that same list.
		addBeanToRequest(req, "permissions", permissions);

		//finally export
		XMLNode beans = getAnoAccessConfigurationService().exportPermissionsToXML(permissions);
		addBeanToRequest(req, "permissionsXML", beans);
		addBeanToRequest(req, "permissionsCSV", permissions);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));

		return mapping.success();
	}

}
