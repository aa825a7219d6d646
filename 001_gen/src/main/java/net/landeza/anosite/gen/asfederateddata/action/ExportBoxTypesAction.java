/*
 * Prepares an export of box types. It reads the name filter and sort choice from request
 * parameters, falling back to values kept in the session, then keeps the box types whose name
 * passes the filter and sorts them. The list, its XML export and a filter triggerer reach the view
 * as request attributes. The sorter and filter are built once per action instance and reused on
 * every call.
 */
package net.landeza.anosite.gen.asfederateddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asfederateddata.bean.BoxTypeListItemBeanSortType;
import net.landeza.anosite.gen.asfederateddata.data.BoxType;
import net.landeza.anosite.gen.asfederateddata.data.BoxTypeSortType;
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
public class ExportBoxTypesAction extends BaseBoxTypeAction {
	
	
		/**
		 * Session keys, so sort choice and filter outlive the request; the filter key gets the
		 * filter index appended, e.g. "asg.sa.filter.BoxType0".
		 */
		public static final String SA_SORT_TYPE = "asg.sa.sorttype.BoxType";
		public static final String SA_FILTER	= "asg.sa.filter.BoxType";
		
		private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
		
		private static final Logger log = LoggerFactory.getLogger(ExportBoxTypesAction.class);
		
		/**
		 * Quicksort used to sort the exported list.
		 */
		private Sorter<BoxType> sorter;
		private DocumentFilter nameFilterAZ;
		{	
			sorter = new QuickSorter<BoxType>();
			try{
				// The filter is loaded by class name at run time; a failure is logged under the
				// FATAL marker and not rethrown.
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
			
			// A missing or unreadable pFilter0 throws, so the catch uses the value saved in the
			// session, or "" when none was saved; a given value replaces the saved one.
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
			// With no sort input, method 2 ascending is used.
			boolean sortOrder = true;
			boolean sortParamSet = false;
			
			try{
				sortMethod = getIntParameter(req, "pSortType");
				sortParamSet = true;
			}catch(Exception ignored){}
			// Read after pSortType, so a valid pSortName overrides a numeric pSortType.
			try{
				String sortMethodName = getStringParameter(req, "pSortName");
				sortMethod = BoxTypeListItemBeanSortType.name2method(sortMethodName);
				sortParamSet = true;
			}catch(Exception ignored){}
			
			try{
				// Any value other than "ASC" sorts descending. pSortOrder alone does not set
				// sortParamSet, so, for example, pSortOrder=DESC with a saved sort type is
				// ignored.
				sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
			}catch(Exception ignored){}
				
			BoxTypeListItemBeanSortType sessionSortType = null;
			BoxTypeSortType sortType = null;
			
			// Both sort objects get the same method and order: the list-bean one is saved in the
			// session and gives the sort code, and the other sorts the BoxType list.
			if (sortParamSet){
				//Sorting is forced.
				sessionSortType = new BoxTypeListItemBeanSortType(sortMethod, sortOrder);
				sortType = new BoxTypeSortType(sortMethod, sortOrder);
				addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
			}else{
				sessionSortType = (BoxTypeListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
				// The saved choice is rebuilt as a BoxTypeSortType; with nothing saved, the
				// defaults are used but not stored.
				sortType = (sessionSortType == null) ? new BoxTypeSortType(sortMethod, sortOrder) : new BoxTypeSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
				sessionSortType = (sessionSortType == null) ? new BoxTypeListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
			}
			
			
			req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
			
			List<BoxType> _unfiltered_boxtypes = getASFederatedDataService().getBoxTypes();
			
			//filter
			List<BoxType> boxtypes = new ArrayList<BoxType>();
			for (BoxType element : _unfiltered_boxtypes){
				
				boolean mayPass = true;
				// An element is kept only if the filter accepts its "name" property for
				// filterParameter0.
				mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
				
				if (mayPass)
					boxtypes.add(element);
			}
				
			boxtypes = sorter.sort(boxtypes, sortType);
			
			/*
			 *exports
			 */
			addBeanToRequest(req, "boxtypes", boxtypes);
			// The XML is built from the filtered, sorted list, and the CSV attribute gets that
			// same list.
			XMLNode beans = getASFederatedDataService().exportBoxTypesToXML(boxtypes);
	
			addBeanToRequest(req, "boxtypesXML", beans);
			addBeanToRequest(req, "boxtypesCSV", boxtypes);
			
			addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
			
			return mapping.success();	
		}
		
		
		
		
}
