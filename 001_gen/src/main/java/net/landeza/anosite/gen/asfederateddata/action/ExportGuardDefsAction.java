/*
 * Builds the export view of GuardDef documents. The name filter and sort setting are read from
 * request parameters, falling back to what an earlier request stored in the session. Every
 * GuardDef from the ASFederatedData service is checked against the AZDocumentFilter on its name
 * and the survivors are quick-sorted. The sorted list is exposed on the request directly, as XML
 * from the service and under a CSV key.
 */
package net.landeza.anosite.gen.asfederateddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asfederateddata.bean.GuardDefListItemBeanSortType;
import net.landeza.anosite.gen.asfederateddata.data.GuardDef;
import net.landeza.anosite.gen.asfederateddata.data.GuardDefSortType;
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
 * Export action.
 */
public class ExportGuardDefsAction extends BaseGuardDefAction {
	
	
		/**
		 * Session keys; filter values are stored under SA_FILTER followed by the filter index,
		 * here "0".
		 */
		public static final String SA_SORT_TYPE = "asg.sa.sorttype.GuardDef";
		public static final String SA_FILTER	= "asg.sa.filter.GuardDef";
		
		private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
		
		private static final Logger log = LoggerFactory.getLogger(ExportGuardDefsAction.class);
		
		/**
		 * Quicksort used to sort the exported list.
		 */
		private Sorter<GuardDef> sorter;
		/**
		 * Created reflectively once per action instance and shared by all of its requests.
		 */
		private DocumentFilter nameFilterAZ;
		{	
			sorter = new QuickSorter<GuardDef>();
			try{
				nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			}catch(Exception e){
				// Errors are only logged with a FATAL marker, so the constructor does not fail.
				log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
			}
		}
		
		/**
		 * {@inheritDoc}
		 */
		public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
			
			//handle filters
			String filterParameter0 = "";	
			
			// A supplied pFilter0 is used and saved to the session; when reading it throws, the
			// saved value is used instead, defaulting to "".
			try{
				filterParameter0 = getStringParameter(req, "pFilter0");
				addBeanToSession(req, SA_FILTER+"0", filterParameter0);
			}catch(Exception ignored){
				filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+"0");
				if (filterParameter0 == null){
					filterParameter0 = "";					
				}
			}
			req.setAttribute("currentFilterParameter0", filterParameter0);
			
			//handle sorters
			int sortMethod = 2;
			boolean sortOrder = true;
			boolean sortParamSet = false;
			
			try{
				sortMethod = getIntParameter(req, "pSortType");
				sortParamSet = true;
			}catch(Exception ignored){}
			// Evaluated second, so a resolvable pSortName replaces a pSortType given in the same
			// request.
			try{
				String sortMethodName = getStringParameter(req, "pSortName");
				sortMethod = GuardDefListItemBeanSortType.name2method(sortMethodName);
				sortParamSet = true;
			}catch(Exception ignored){}
			
			try{
				// true only for the exact text ASC; any other value means descending, and an
				// absent parameter leaves the default.
				sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
			}catch(Exception ignored){}
				
			GuardDefListItemBeanSortType sessionSortType = null;
			GuardDefSortType sortType = null;
			
			// A sort given in the request is remembered in the session; without one, the
			// remembered sort or else the defaults build both the bean and data sort types.
			if (sortParamSet){
				//Sorting is forced.
				sessionSortType = new GuardDefListItemBeanSortType(sortMethod, sortOrder);
				sortType = new GuardDefSortType(sortMethod, sortOrder);
				addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
			}else{
				sessionSortType = (GuardDefListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
				sortType = (sessionSortType == null) ? new GuardDefSortType(sortMethod, sortOrder) : new GuardDefSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
				sessionSortType = (sessionSortType == null) ? new GuardDefListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
			}
			
			
			req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
			
			List<GuardDef> _unfiltered_guarddefs = getASFederatedDataService().getGuardDefs();
			
			//filter
			List<GuardDef> guarddefs = new ArrayList<GuardDef>();
			// Elements pass only if every filter term holds; currently that is the name check
			// against filterParameter0.
			for (GuardDef element : _unfiltered_guarddefs){
				
				boolean mayPass = true;
				mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
				
				if (mayPass)
					guarddefs.add(element);
			}
				
			guarddefs = sorter.sort(guarddefs, sortType);
			
			/*
			 *exports
			 */
			addBeanToRequest(req, "guarddefs", guarddefs);
			// Exported from the filtered, sorted list, so the XML order equals that of the list
			// attributes.
			XMLNode beans = getASFederatedDataService().exportGuardDefsToXML(guarddefs);
	
			addBeanToRequest(req, "guarddefsXML", beans);
			addBeanToRequest(req, "guarddefsCSV", guarddefs);
			
			addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
			
			return mapping.success();	
		}
		
		
		
		
}
