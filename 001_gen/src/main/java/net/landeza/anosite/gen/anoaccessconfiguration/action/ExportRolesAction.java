/*
 * Builds a filtered, sorted list of Role documents and hands it to the view both as a list and as
 * XML. The filter value and sort settings come from the request parameters when present, and
 * otherwise from values an earlier request stored in the session, so choices carry over between
 * exports. Roles from the service pass the AZ name filter, are sorted by the QuickSorter, and are
 * exported through the service before the mapping's success command is returned.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.RoleListItemBeanSortType;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Role;
import net.landeza.anosite.gen.anoaccessconfiguration.data.RoleSortType;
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
 * Exports Role as XML Document.
  <p>

  This action was generated for the document type
  Role.
  It exports object of type Role as XML. It is also possible to filter and sort data.
 */

public class ExportRolesAction extends BaseRoleAction {

	/**
	 * Session key for the sort settings; written when the request carries a sort parameter and
	 * read back otherwise.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Role" ;
	public static final String SA_FILTER = "asg.sa.filter.Role" ;

	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList(new String[]{"5","10","20","25","50","100","500","1000"});

	private static final Logger log = LoggerFactory.getLogger(ExportRolesAction.class);

	/**
	 * QuickSorter to sort list before showing.
	 */
	private Sorter<Role> sorter = new QuickSorter<Role>();

	/**
	 * AZDocumentFilter to filter the list before showing.
	 */
	private DocumentFilter nameFilterAZ;


	/**
	 * Creates a new ExportRolesAction.
	 */
	public ExportRolesAction(){
		try{
			// Loads the filter class by name; a failure is logged under a FATAL marker rather than
			// thrown, so construction still completes.
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"),"Couldn't instantiate filter:", e);
		}
	}

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{



		String filterParameter0 = "";
		try {
			filterParameter0 = this.getStringParameter(req, "pFilter0");
			// The key resolves to asg.sa.filter.Role0, so a later request without pFilter0 can
			// reuse this value.
			this.addBeanToSession(req, "asg.sa.filter.Role"+ 0, filterParameter0);
		}catch (Exception e) {
			// If reading pFilter0 throws, the last stored value is used, falling back to the empty
			// string.
			filterParameter0 = (String)this.getBeanFromSession(req, "asg.sa.filter.Role"+ 0);
			if (filterParameter0 == null)
				filterParameter0 = "";
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);

		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;

		try{
			sortMethod = this.getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){ }
		// Runs after pSortType, so a valid pSortName overrides a numeric sort type given in the
		// same request.
		try{
			String sortMethodName = this.getStringParameter(req, "pSortName");
			sortMethod = RoleListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){ }
		try{
			// Only the exact value ASC gives ascending; any other value gives false, and a missing
			// parameter keeps true. It does not set sortParamSet, so pSortOrder alone leaves the
			// stored session sort in force.
			sortOrder = this.getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored ){ }

		RoleListItemBeanSortType sessionSortType = null;
		RoleSortType sortType = null;
		if (sortParamSet) {
			sessionSortType = new RoleListItemBeanSortType(sortMethod,sortOrder);
			sortType = new RoleSortType(sortMethod,sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else {
			// Without new sort parameters the stored sort is reused; with none stored, the
			// defaults (method 2, ascending) are used but not saved to the session.
			sessionSortType = (RoleListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
			sortType = (sessionSortType == null) ? new RoleSortType(sortMethod,sortOrder) : 
				new RoleSortType(sessionSortType.getSortBy(),sessionSortType.getSortOrder());
			sessionSortType = (sessionSortType == null) ? new RoleListItemBeanSortType(sortMethod,sortOrder) :
				sessionSortType;
		}
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		List<Role> _unfiltered_roles = getAnoAccessConfigurationService().getRoles();

		List<Role> roles = new ArrayList<Role>();
		for (Role element: _unfiltered_roles){
			boolean mayPass = true;
			// Each element is kept only when the AZ filter passes its name property for the
			// current filter value.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
			if (mayPass) roles.add(element);
		}

		roles = sorter.sort(roles, sortType);

		addBeanToRequest(req, "roles", roles);

		//finally export
		XMLNode beans = getAnoAccessConfigurationService().exportRolesToXML(roles);
		addBeanToRequest(req, "rolesXML", beans);
		// The CSV attribute is the same list object as the roles attribute.
		addBeanToRequest(req, "rolesCSV", roles);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));

		return mapping.success();
	}

}
