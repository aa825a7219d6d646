/*
 * Prepares the data for exporting page templates. It reads a name filter and a sort choice from
 * the request, or falls back to the values kept in the session. It then loads every page template
 * from the site-data service, keeps those the name filter lets pass, and sorts them. The one
 * filtered, sorted list goes on the request three ways: as the plain list, as an XML tree built by
 * the service, and under a CSV key. The request also gets the filter's triggerer and the current
 * filter and sort codes.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.PageTemplateListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.PageTemplate;
import net.landeza.anosite.gen.assitedata.data.PageTemplateSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportPageTemplatesAction extends BasePageTemplateAction{	
	/**
	 * Session Parameter for sorting.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.PageTemplate";
	/**
	 * Session Parameter for filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.PageTemplate";
	/**
	 * ItemsOnPageSelectorproperty.
	 */
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
	/**
	 * Logger instance.
	 */	
	private static final Logger log = LoggerFactory.getLogger(ExportPageTemplatesAction.class);
	/**
	 * Current sorter instance.
	 */	
	private Sorter<PageTemplate> sorter = new QuickSorter();
	/**
	 * filter instance.
	 */		
	private DocumentFilter nameFilterAZ;
	
	/**
	 * Creates a new ExportPageTemplatesAction.
	 */	
	public ExportPageTemplatesAction(){
		super();
		try{
			// The filter class is loaded by name at run time; if loading or creating it fails, the
			// error is only logged and the action is still built.
			nameFilterAZ = (DocumentFilter) Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		
		String filterParameter0 = "";
		// A pFilter0 value is stored in the session under SA_FILTER plus "0"; if reading it
		// throws, the last stored value is used, or an empty string when none was stored.
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, SA_FILTER+"0", filterParameter0);
		}catch(Exception e){
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+"0");
			if (filterParameter0 == null)
				filterParameter0 = "";
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);
		
		// Defaults used when neither the request nor the session names a sort: method code 2,
		// ascending.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){ }
		
		// Runs after pSortType, so when both are given the name wins; if reading or mapping the
		// name throws, the earlier value stays.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = PageTemplateListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){ }
		
		try{
			// Any value other than exactly "ASC" gives descending; pSortOrder alone does not count
			// as a sort choice, so it is not stored and is ignored once the session holds a sort.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored){}
		
		PageTemplateListItemBeanSortType sessionSortType = null;
		PageTemplateSortType sortType = null;
		
		// A sort from the request replaces the session's one; otherwise the stored one is reused,
		// and only when none is stored do the defaults apply, without being saved.
		if (sortParamSet){
			sessionSortType = new PageTemplateListItemBeanSortType(sortMethod, sortOrder);
			// The session bean keeps the list's own method code, while the sort applied to the
			// data gets the code mapped by dataSortMethod.
			sortType = new PageTemplateSortType(dataSortMethod(sortMethod), sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			sessionSortType = (PageTemplateListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
			sortType = (sessionSortType==null) ? new PageTemplateSortType(dataSortMethod(sortMethod), sortOrder) : new PageTemplateSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
			sessionSortType = (sessionSortType==null) ? new PageTemplateListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

		List<PageTemplate> _unfiltered_pagetemplates = getASSiteDataService().getPageTemplates();
		List<PageTemplate> pagetemplates = new ArrayList<PageTemplate>();
		
		for (PageTemplate element : _unfiltered_pagetemplates){
			// apply filter
			boolean mayPass = true;
			// Each element is tested on its "name" field against the filter text; only passing
			// elements are copied into the new list, so the service's list is not modified.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);			
			if (mayPass){
				pagetemplates.add(element);
			}
		}
				
		// The sorter's returned list replaces the filtered one, so every request bean below sees
		// the sorted order.
		pagetemplates = sorter.sort(pagetemplates, sortType);
		addBeanToRequest(req, "pagetemplates", pagetemplates);

		XMLNode beans = getASSiteDataService().exportPageTemplatesToXML(pagetemplates);
		addBeanToRequest(req, "pagetemplatesXML", beans);
		
		// The CSV key gets the same list object as "pagetemplates", not a converted form.
		addBeanToRequest(req, "pagetemplatesCSV", pagetemplates);
		
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		return mapping.success();
	}
	
	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			// Only a trailing "EN" is removed, so list name "titleEN" looks up "title", while
			// "name" stays "name".
			return PageTemplateSortType.name2method(PageTemplateListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			// Any RuntimeException from either lookup, including one from a null name, falls back
			// to the default data sort.
			return PageTemplateSortType.SORT_BY_DEFAULT;
		}
	}
}
