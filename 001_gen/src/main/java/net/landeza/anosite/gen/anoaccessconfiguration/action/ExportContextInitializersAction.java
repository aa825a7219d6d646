/*
 * Collects the context initializers for an export page. They are narrowed by an A to Z filter on
 * the name field and then sorted. The filter value and the sort choice are taken from the request
 * when given and saved in the session, and otherwise restored from the session or set to defaults.
 * The result goes onto the request three ways: as a plain list, as the CSV source, and as an XML
 * node produced by the service. The filter's triggerer is added as well.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.ContextInitializerListItemBeanSortType;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializerSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportContextInitializersAction extends BaseContextInitializerAction{
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.ContextInitializer";
	public static final String SA_FILTER = "asg.sa.filter.ContextInitializer";
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
	
	private static final Logger log = LoggerFactory.getLogger(ExportContextInitializersAction.class);
	
 
	/**
	 * The sorter is built once in the instance initializer and shared by all requests this action
	 * instance serves.
	 */
	private Sorter<ContextInitializer> sorter;
	{
		sorter = (Sorter)new QuickSorter();
	}

	/**
	 * This filter is used for the name field.
	 */
	private DocumentFilter nameFilterAZ;
	
	/**
	 * The name filter is loaded by reflection. If that fails, the failure is logged under the
	 * FATAL marker and the field is left null.
	 */
	public ExportContextInitializersAction(){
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
			// The filter value is remembered under the prefix plus index,
			// "asg.sa.filter.ContextInitializer0", so later requests without pFilter0 reuse it.
			addBeanToSession(req, SA_FILTER+0, filterParameter0);
		}catch(Exception ignored){
			// When pFilter0 cannot be read, the session copy is used, and the empty string is used
			// if the session holds none.
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+0);
			if (filterParameter0 == null)
				filterParameter0 = "";
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);
		// Without request or session input, the list is sorted by method 2, ascending.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			// A sort name read here replaces any numeric pSortType read just before.
			sortMethod = ContextInitializerListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){		}
		try{
			// The order is ascending only for the exact string "ASC". It does not mark the sort as
			// set, so it is saved to the session only together with pSortType or pSortName.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored){		}
		ContextInitializerListItemBeanSortType sessionSortType = null;
		ContextInitializerSortType sortType = null;
		// A sort chosen on the request is stored in the session so later requests without sort
		// parameters keep it.
		if (sortParamSet){
			sessionSortType = new ContextInitializerListItemBeanSortType(sortMethod, sortOrder);
			sortType = new ContextInitializerSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			sessionSortType = (ContextInitializerListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
			// Trace: a stored sort type with method 3, ascending, yields
			// ContextInitializerSortType(3, true) even if pSortOrder=DESC was sent alone. Without
			// a stored sort type the defaults combine with the request order.
			sortType = sessionSortType == null ? new ContextInitializerSortType(sortMethod, sortOrder) : new ContextInitializerSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType == null ? new ContextInitializerListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		
		// The method-and-order code lets the page mark the active sort column and direction.
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		List<ContextInitializer>_unfiltered_contextinitializers = getAnoAccessConfigurationService().getContextInitializers();
		List<ContextInitializer>contextinitializers = new ArrayList<ContextInitializer>();
		for(ContextInitializer element : _unfiltered_contextinitializers){
			boolean mayPass = true;
			// A context initializer stays in the list only if the A to Z filter passes its name
			// field for the current filter value.
			mayPass = mayPass && (nameFilterAZ.mayPass(element, "name", filterParameter0));
			if(mayPass)
				contextinitializers.add(element);
		}
		contextinitializers = sorter.sort(contextinitializers, sortType);
		addBeanToRequest(req, "contextinitializers", contextinitializers);
		// The filtered, sorted list is handed to the service, which builds the XML tree.
		XMLNode beans = getAnoAccessConfigurationService().exportContextInitializersToXML(contextinitializers);
		addBeanToRequest(req, "contextinitializersXML", beans);
		// The CSV attribute holds the same list object as "contextinitializers". No CSV conversion
		// happens in this action.
		addBeanToRequest(req, "contextinitializersCSV", contextinitializers);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		return mapping.success();
	}
}
