/*
 * Builds the paged, sorted and filtered list of scripts for a list view. anoDocExecute reads a
 * name filter and a sort choice from the request, or from the session when missing, and stores new
 * choices in the session. All scripts are loaded, kept if the letter filter accepts their name,
 * turned into list beans, sorted, cut to the current page and put on the request. The decorators
 * and the filter are created once per instance by reflection.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.ScriptListItemBean;
import net.landeza.anosite.gen.assitedata.bean.ScriptListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.action.ActionUtils;
import net.landeza.asg.util.decorators.IAttributeDecorator;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

/**
 * Show all documents of {@link Script} type.
 */
public class ShowScriptsAction extends BaseScriptAction {
	
	/**
	 * Session key for the remembered sort type of the script list.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Script";
	/**
	 * Prefix of the session keys for filter values; "0" is appended for the name filter.
	 */
	public static final String SA_FILTER 	= "asg.sa.filter.Script";

	private static Logger log = LoggerFactory.getLogger(ShowScriptsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<ScriptListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Decorates the name column; the id column uses the decorator above.
	 */
	private IAttributeDecorator decoratorname;
	/**
	 * Letter filter on the name attribute; its triggerer goes on the request for the view.
	 */
	private DocumentFilter nameFilterAZ;


	/**
	 * A failed reflective creation is only logged, and the field stays null; the two decorators
	 * share one try block.
	 */
	public ShowScriptsAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
			decoratorname = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		try{
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	/**
	 * The filter and sort settings are settled first; documents are then filtered, converted,
	 * sorted and sliced, in that order.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			// A sent value replaces and is saved to the session value; when getStringParameter
			// throws, the session value or "" is used.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowScriptsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowScriptsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// Used only when a new sort type is made; a sort type taken from the session keeps its
		// stored order.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			// Read after pSortType, so a sort name beats a sort number when both are present.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = ScriptListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		ScriptListItemBeanSortType sortType = null;
		// If no sort parameter was sent, the session sort type is reused, and only when there is
		// none is one built from method 2.
		if (sortParamSet){
			sortType = new ScriptListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowScriptsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (ScriptListItemBeanSortType)getBeanFromSession(req, ShowScriptsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new ScriptListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<Script> _unfiltered_scripts = getASSiteDataService().getScripts();
		List<Script> scripts = new ArrayList<Script>();
		for (int i=0; i<_unfiltered_scripts.size(); i++){
			boolean mayPass = true;
			// The letter filter on name with the stored value decides whether a script is listed.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_scripts.get(i), "name", filterParameter0);

			if (mayPass)
				scripts.add(_unfiltered_scripts.get(i));
		}

		List<ScriptListItemBean> beans = new ArrayList<ScriptListItemBean>(scripts.size());
		for (Script script : scripts) {
			// checkScripts runs for every script that passed the filter, before its bean is built.
			checkScripts(script, req);
			ScriptListItemBean bean = makeScriptListItemBean(script);
			beans.add(bean);
		}
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "scripts", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Only id and name get separate sorting values; file, link and browser filtering are copied as
	 * display values only.
	 */
	protected ScriptListItemBean makeScriptListItemBean(Script script){
		ScriptListItemBean bean = new ScriptListItemBean();
		bean.setPlainId(script.getId());
		bean.setIdForSorting(script.getId());
		bean.setId(decorator.decorate(script, "id", "3"));
		bean.setNameForSorting(script.getName());
		bean.setName(decoratorname.decorate(script, "name", "null"));
		bean.setFile(script.getFile());
		bean.setLink(script.getLink());
		bean.setBrowserFiltering(script.getBrowserFiltering());
		// These casts assume every Script also implements LockableObject.
		bean.setLocked(((LockableObject)script).isLocked());
		bean.setLockerId(((LockableObject)script).getLockerId());
		// For locking time T and timeout D this yields "T till: T+D" in ISO 8601 form.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)script).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)script).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(script.getLastUpdateTimestamp()));
		return bean;
	}
}
