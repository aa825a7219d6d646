/*
 * Builds the paged list of generic box handler definitions. It resolves an A–Z name filter and a
 * sort choice, each from the request or else from the session. It keeps the definitions that pass
 * the filter, turns each into a list item bean with decorated id and name, sorts and pages them,
 * and puts them in the request. Filter and sort are saved to the session whenever given, so later
 * requests without parameters reuse them.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asgenericdata.bean.GenericBoxHandlerDefListItemBean;
import net.landeza.anosite.gen.asgenericdata.bean.GenericBoxHandlerDefListItemBeanSortType;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDef;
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
 * Show all documents of {@link GenericBoxHandlerDef} type.
 */
public class ShowGenericBoxHandlerDefsAction extends BaseGenericBoxHandlerDefAction {
	
	/**
	 * Session key for the chosen sort; the filter key below gets the filter index appended, giving
	 * "asg.sa.filter.GenericBoxHandlerDef0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.GenericBoxHandlerDef";
	/**
	 * Filter values are stored under this key plus the filter index, e.g.
	 * "asg.sa.filter.GenericBoxHandlerDef0".
	 */
	public static final String SA_FILTER 	= "asg.sa.filter.GenericBoxHandlerDef";

	private static Logger log = LoggerFactory.getLogger(ShowGenericBoxHandlerDefsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<GenericBoxHandlerDefListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * decorator renders the id column and decoratorname the name column of each list item.
	 */
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Decorators and the filter are loaded by class name. A failure is only logged, which leaves
	 * the affected field null for later requests.
	 */
	public ShowGenericBoxHandlerDefsAction(){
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

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		// setup filters
		try{
			// A pFilter0 from the request replaces the stored filter. When reading it throws, the
			// session value is used, and an empty string if none was stored.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowGenericBoxHandlerDefsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowGenericBoxHandlerDefsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		// setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;

		// pSortType gives the numeric method. pSortName is tried afterwards, so when both parse,
		// the named method wins.
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = GenericBoxHandlerDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		GenericBoxHandlerDefListItemBeanSortType sortType = null;
		// An explicit sort is saved for later requests. Otherwise the session sort is reused, and
		// only when none exists does the default method 2 with the current order apply.
		if (sortParamSet){
			sortType = new GenericBoxHandlerDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowGenericBoxHandlerDefsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (GenericBoxHandlerDefListItemBeanSortType)getBeanFromSession(req, ShowGenericBoxHandlerDefsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new GenericBoxHandlerDefListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<GenericBoxHandlerDef> _unfiltered_genericboxhandlerdefs = getASGenericDataService().getGenericBoxHandlerDefs();
		List<GenericBoxHandlerDef> genericboxhandlerdefs = new ArrayList<GenericBoxHandlerDef>();
		for (int i=0; i<_unfiltered_genericboxhandlerdefs.size(); i++){
			boolean mayPass = true;
			// Each definition is tested on its "name" attribute against the current filter value.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_genericboxhandlerdefs.get(i), "name", filterParameter0);

			if (mayPass)
				genericboxhandlerdefs.add(_unfiltered_genericboxhandlerdefs.get(i));
		}

		List<GenericBoxHandlerDefListItemBean> beans = new ArrayList<GenericBoxHandlerDefListItemBean>(genericboxhandlerdefs.size());
		for (GenericBoxHandlerDef genericboxhandlerdef : genericboxhandlerdefs) {
			// checkGenericBoxHandlerDefs runs on every definition that passed the filter before it
			// is turned into a bean.
			checkGenericBoxHandlerDefs(genericboxhandlerdef, req);
			GenericBoxHandlerDefListItemBean bean = makeGenericBoxHandlerDefListItemBean(genericboxhandlerdef);
			beans.add(bean);
		}
		// Sorting happens on the whole filtered list before slicing, so each page follows the
		// global order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "genericboxhandlerdefs", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Each bean holds raw id and name values for sorting next to the decorated strings used for
	 * display.
	 */
	protected GenericBoxHandlerDefListItemBean makeGenericBoxHandlerDefListItemBean(GenericBoxHandlerDef genericboxhandlerdef){
		GenericBoxHandlerDefListItemBean bean = new GenericBoxHandlerDefListItemBean();
		bean.setPlainId(genericboxhandlerdef.getId());
		bean.setIdForSorting(genericboxhandlerdef.getId());
		bean.setId(decorator.decorate(genericboxhandlerdef, "id", "3"));
		bean.setNameForSorting(genericboxhandlerdef.getName());
		bean.setName(decoratorname.decorate(genericboxhandlerdef, "name", "null"));
		bean.setClazz(genericboxhandlerdef.getClazz());
		bean.setLocked(((LockableObject)genericboxhandlerdef).isLocked());
		bean.setLockerId(((LockableObject)genericboxhandlerdef).getLockerId());
		// Shows the lock start and its end, which is the locking time plus getLockingTimeout(),
		// both formatted as ISO 8601 and joined by " till: ".
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)genericboxhandlerdef).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)genericboxhandlerdef).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(genericboxhandlerdef.getLastUpdateTimestamp()));
		return bean;
	}
}
