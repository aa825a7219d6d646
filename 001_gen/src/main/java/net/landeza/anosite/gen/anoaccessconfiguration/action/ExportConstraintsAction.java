/*
 * Collects the constraints for export, filtered by name and sorted. The name filter and the sort
 * setting come from the request when present and are then stored in the session; otherwise the
 * values stored in the session are reused, or defaults apply. The sorted list is exposed three
 * ways: as is, as CSV source data, and as an XML tree built by the service. The name-filter
 * triggerer is exposed too.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.ConstraintListItemBeanSortType;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ConstraintSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportConstraintsAction extends BaseConstraintAction{
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Constraint";
	public static final String SA_FILTER = "asg.sa.filter.Constraint";
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
	
	private static final Logger log = LoggerFactory.getLogger(ExportConstraintsAction.class);
	
 
	/**
	 * The sorter is created once per action instance in the instance initializer. It is then used
	 * for every request this instance handles.
	 */
	private Sorter<Constraint> sorter;
	{
		sorter = (Sorter)new QuickSorter();
	}

	/**
	 * This filter is used for the name field.
	 */
	private DocumentFilter nameFilterAZ;
	
	/**
	 * The name filter is created by reflection. If that fails, the error is logged with the FATAL
	 * marker and nameFilterAZ stays null.
	 */
	public ExportConstraintsAction(){
		try{
			Class anAZClass = Class.forName("net.landeza.asg.util.filter.AZDocumentFilter"); 
			nameFilterAZ = (DocumentFilter) anAZClass.newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}


	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String filterParameter0 = "";
		// without a request parameter the filter stored in the session is used
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			// The session key is the prefix with the filter index appended, so SA_FILTER+0 becomes
			// "asg.sa.filter.Constraint0".
			addBeanToSession(req, SA_FILTER+0, filterParameter0);
		}catch(Exception ignored){
			// Any failure to read pFilter0 falls back to the session value, and then to the empty
			// string when nothing is stored.
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+0);
			if (filterParameter0 == null)
				filterParameter0 = "";
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);
		// The defaults are sort method 2 in ascending order.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			// When both pSortType and pSortName are given, the name wins because it is read
			// second.
			sortMethod = ConstraintListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){		}
		try{
			// Only the exact value "ASC" means ascending, and any other value gives descending.
			// pSortOrder alone does not set sortParamSet, so it is neither saved nor used when a
			// sort type is already stored in the session.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored){		}
		ConstraintListItemBeanSortType sessionSortType = null;
		ConstraintSortType sortType = null;
		if (sortParamSet){
			sessionSortType = new ConstraintListItemBeanSortType(sortMethod, sortOrder);
			sortType = new ConstraintSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			sessionSortType = (ConstraintListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
			// Trace: with only pSortOrder=DESC and no stored sort type, the result is
			// ConstraintSortType(2, false). With a stored sort type, its method and order are used
			// instead.
			sortType = sessionSortType == null ? new ConstraintSortType(sortMethod, sortOrder) : new ConstraintSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType == null ? new ConstraintListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		List<Constraint>_unfiltered_constraints = getAnoAccessConfigurationService().getConstraints();
		List<Constraint>constraints = new ArrayList<Constraint>();
		for(Constraint element : _unfiltered_constraints){
			boolean mayPass = true;
			// An element is kept only when the A to Z filter lets its name field pass for the
			// current filter value.
			mayPass = mayPass && (nameFilterAZ.mayPass(element, "name", filterParameter0));
			if(mayPass)
				constraints.add(element);
		}
		constraints = sorter.sort(constraints, sortType);
		addBeanToRequest(req, "constraints", constraints);
		XMLNode beans = getAnoAccessConfigurationService().exportConstraintsToXML(constraints);
		addBeanToRequest(req, "constraintsXML", beans);
		// The CSV attribute holds the same filtered, sorted list as "constraints". Only the XML
		// attribute is converted, and that is done by the service.
		addBeanToRequest(req, "constraintsCSV", constraints);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		return mapping.success();
	}
}
