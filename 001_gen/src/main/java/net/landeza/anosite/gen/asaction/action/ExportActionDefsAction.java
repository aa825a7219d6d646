/*
 * Builds an export of action defs. It reads a name filter and a sort choice from request
 * parameters, falling back to the values stored in the session. It keeps only the defs whose name
 * passes the A–Z filter, sorts them, and puts the sorted list into the request twice, as is and as
 * an XML node built by the service. Parameters that are present overwrite the session values, so a
 * later request without them reuses the last filter and sort. Nothing is paged: every def that
 * passes the filter is exported.
 */
package net.landeza.anosite.gen.asaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asaction.bean.ActionDefListItemBeanSortType;
import net.landeza.anosite.gen.asaction.data.ActionDef;
import net.landeza.anosite.gen.asaction.data.ActionDefSortType;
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
public class ExportActionDefsAction extends BaseActionDefAction {
	
	
		/**
		 * Session keys, so sort choice and filter outlive the request; the filter key gets the
		 * filter index appended, e.g. "asg.sa.filter.ActionDef0".
		 */
		public static final String SA_SORT_TYPE = "asg.sa.sorttype.ActionDef";
		public static final String SA_FILTER	= "asg.sa.filter.ActionDef";
		
		private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
		
		private static final Logger log = LoggerFactory.getLogger(ExportActionDefsAction.class);
		
		/**
		 * Quicksort used to sort the exported list.
		 */
		private Sorter<ActionDef> sorter;
		/**
		 * Loaded by class name in the initializer; if loading fails, the error is logged with a
		 * FATAL marker and the action is still constructed.
		 */
		private DocumentFilter nameFilterAZ;
		{	
			sorter = new QuickSorter<ActionDef>();
			try{
				nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			}catch(Exception e){
				log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
			}
		}
		
		/**
		 * {@inheritDoc}
		 */
		public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
			
			//handle filters
			String filterParameter0 = "";	
			
			// When reading pFilter0 throws, the filter stored in the session is used instead, and
			// with nothing stored the filter becomes the empty string.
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
			
			// The default is sort method 2, ascending. pSortName is read after pSortType, so when
			// both are sent the name wins; either one marks the sort as explicitly chosen.
			try{
				sortMethod = getIntParameter(req, "pSortType");
				sortParamSet = true;
			}catch(Exception ignored){}
			try{
				String sortMethodName = getStringParameter(req, "pSortName");
				sortMethod = ActionDefListItemBeanSortType.name2method(sortMethodName);
				sortParamSet = true;
			}catch(Exception ignored){}
			
			// Any value other than "ASC" gives descending. The order alone does not set
			// sortParamSet, so it is ignored whenever a sort type is already stored in the
			// session.
			try{
				sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
			}catch(Exception ignored){}
				
			ActionDefListItemBeanSortType sessionSortType = null;
			ActionDefSortType sortType = null;
			
			// Two sort types are kept in step. The list-item-bean type is stored in the session
			// and supplies currentSortCode, while the ActionDefSortType built from the same method
			// and order sorts the ActionDef list.
			if (sortParamSet){
				//Sorting is forced.
				sessionSortType = new ActionDefListItemBeanSortType(sortMethod, sortOrder);
				sortType = new ActionDefSortType(sortMethod, sortOrder);
				addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
			}else{
				sessionSortType = (ActionDefListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
				// With no sort parameters, the stored choice is copied into a new data sort type.
				// With nothing stored, both types fall back to the defaults, which are not written
				// to the session.
				sortType = (sessionSortType == null) ? new ActionDefSortType(sortMethod, sortOrder) : new ActionDefSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
				sessionSortType = (sessionSortType == null) ? new ActionDefListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
			}
			
			
			req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
			
			List<ActionDef> _unfiltered_actiondefs = getASActionService().getActionDefs();
			
			//filter
			List<ActionDef> actiondefs = new ArrayList<ActionDef>();
			for (ActionDef element : _unfiltered_actiondefs){
				
				boolean mayPass = true;
				// mayPass starts true and is ANDed with each filter result; the name filter is the
				// only one here.
				mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
				
				if (mayPass)
					actiondefs.add(element);
			}
				
			// Sorting runs after filtering, so only the kept defs are sorted.
			actiondefs = sorter.sort(actiondefs, sortType);
			
			/*
			 *exports
			 */
			addBeanToRequest(req, "actiondefs", actiondefs);
			// The XML is built from the filtered and sorted list, so it has the same entries in
			// the same order.
			XMLNode beans = getASActionService().exportActionDefsToXML(actiondefs);
	
			addBeanToRequest(req, "actiondefsXML", beans);
			// Holds the same list object as "actiondefs"; no separate CSV form is built here.
			addBeanToRequest(req, "actiondefsCSV", actiondefs);
			
			addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
			
			return mapping.success();	
		}
		
		
		
		
}
