/*
 * Prepares the data for exporting scripts. It reads a name filter and a sort choice from the
 * request, or falls back to the values stored in the session. It then loads every script from the
 * site-data service, keeps those the name filter lets pass, and sorts them. The one resulting list
 * is put on the request as the plain list, as an XML tree from the service, and under a CSV key,
 * together with the filter's triggerer and the current codes.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.ScriptListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.anosite.gen.assitedata.data.ScriptSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class ExportScriptsAction extends BaseScriptAction{	
	/**
	 * Session Parameter for sorting.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Script";
	/**
	 * Session Parameter for filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.Script";
	/**
	 * ItemsOnPageSelectorproperty.
	 */
	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");
	/**
	 * Logger instance.
	 */	
	private static final Logger log = LoggerFactory.getLogger(ExportScriptsAction.class);
	/**
	 * Current sorter instance.
	 */	
	private Sorter<Script> sorter = new QuickSorter();
	/**
	 * filter instance.
	 */		
	private DocumentFilter nameFilterAZ;
	
	/**
	 * Creates a new ExportScriptsAction.
	 */	
	public ExportScriptsAction(){
		super();
		try{
			// The filter class is loaded by name at run time; a failure is only logged, and
			// construction still completes.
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
		// A pFilter0 value is saved in the session under SA_FILTER plus "0"; if reading it throws,
		// the stored value is used, or an empty string when there is none.
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, SA_FILTER+"0", filterParameter0);
		}catch(Exception e){
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+"0");
			if (filterParameter0 == null)
				filterParameter0 = "";
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);
		
		// Defaults when neither the request nor the session gives a sort: method code 2,
		// ascending.
		int sortMethod = 2;
		boolean sortOrder = true;
		boolean sortParamSet = false;
		
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){ }
		
		// Read after pSortType, so a sort name overrides a sort code; if reading or mapping the
		// name throws, the code read earlier stays.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = ScriptListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){ }
		
		try{
			// Only exactly "ASC" means ascending; an order without a sort type or name is not
			// saved and is ignored when the session already holds a sort.
			sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
		}catch(Exception ignored){}
		
		ScriptListItemBeanSortType sessionSortType = null;
		ScriptSortType sortType = null;
		
		// A sort from the request replaces the stored one; otherwise the session's sort is reused,
		// and the unsaved defaults apply only when nothing is stored.
		if (sortParamSet){
			sessionSortType = new ScriptListItemBeanSortType(sortMethod, sortOrder);
			// The data sort receives the method code translated by dataSortMethod, while the
			// session bean keeps the list's code.
			sortType = new ScriptSortType(dataSortMethod(sortMethod), sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
		}else{
			sessionSortType = (ScriptListItemBeanSortType) getBeanFromSession(req, SA_SORT_TYPE);
			sortType = (sessionSortType==null) ? new ScriptSortType(dataSortMethod(sortMethod), sortOrder) : new ScriptSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
			sessionSortType = (sessionSortType==null) ? new ScriptListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
		}
		req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());

		List<Script> _unfiltered_scripts = getASSiteDataService().getScripts();
		List<Script> scripts = new ArrayList<Script>();
		
		for (Script element : _unfiltered_scripts){
			// apply filter
			boolean mayPass = true;
			// Elements are matched on their "name" field against the filter text and copied into a
			// new list, so the service's list is left as it was.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);			
			if (mayPass){
				scripts.add(element);
			}
		}
				
		// Later beans use the list the sorter returns.
		scripts = sorter.sort(scripts, sortType);
		addBeanToRequest(req, "scripts", scripts);

		XMLNode beans = getASSiteDataService().exportScriptsToXML(scripts);
		addBeanToRequest(req, "scriptsXML", beans);
		
		// The CSV entry is the same list object as "scripts".
		addBeanToRequest(req, "scriptsCSV", scripts);
		
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));
		return mapping.success();
	}
	
	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			// Strips only a trailing "EN" from the list's sort name, for example "titleEN" becomes
			// "title", before looking it up as a data sort.
			return ScriptSortType.name2method(ScriptListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			// A RuntimeException from either lookup, including one from a null name, yields the
			// data's default sort.
			return ScriptSortType.SORT_BY_DEFAULT;
		}
	}
}
