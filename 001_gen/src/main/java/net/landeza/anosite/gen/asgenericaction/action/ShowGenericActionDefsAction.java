/*
 * Builds the list page for GenericActionDef documents. It reads a name filter and a sort choice
 * from request parameters, falling back to values kept in the session. It then filters every
 * definition from the service by name and turns each survivor into a list item bean. Finally it
 * sorts and pages the beans and puts them on the request. The constructor loads two attribute
 * decorators and an A–Z filter by class name and only logs if that fails.
 */
package net.landeza.anosite.gen.asgenericaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asgenericaction.bean.GenericActionDefListItemBean;
import net.landeza.anosite.gen.asgenericaction.bean.GenericActionDefListItemBeanSortType;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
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
 * Show all documents of {@link GenericActionDef} type.
 */
public class ShowGenericActionDefsAction extends BaseGenericActionDefAction {
	
	/**
	 * Session key for the chosen sort; the filter key below gets the filter index appended, giving
	 * "asg.sa.filter.GenericActionDef0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.GenericActionDef";
	public static final String SA_FILTER 	= "asg.sa.filter.GenericActionDef";

	private static Logger log = LoggerFactory.getLogger(ShowGenericActionDefsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<GenericActionDefListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Renders the name column, while decorator renders the id column.
	 */
	private IAttributeDecorator decoratorname;
	/**
	 * Serves both as the name filter in the list loop and as the source of the "name" trigger put
	 * on the request.
	 */
	private DocumentFilter nameFilterAZ;


	public ShowGenericActionDefsAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
			decoratorname = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		// This sits in its own try block, so a failure to load either decorator does not stop the
		// filter from loading.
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
			// A missing parameter lands in the catch. A given one is stored in the session, so
			// later requests without it keep the same filter.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowGenericActionDefsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowGenericActionDefsAction.SA_FILTER +"0");
			// With nothing in the session, the filter value becomes the empty string.
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		// setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;

		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		// This runs after pSortType, so when both parameters are given the method from pSortName
		// wins.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = GenericActionDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		GenericActionDefListItemBeanSortType sortType = null;
		// A new sort type replaces the session one only when a parameter was given. Otherwise the
		// stored one is reused, and method 2 with the current order applies only when the session
		// holds none.
		if (sortParamSet){
			sortType = new GenericActionDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowGenericActionDefsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (GenericActionDefListItemBeanSortType)getBeanFromSession(req, ShowGenericActionDefsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new GenericActionDefListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<GenericActionDef> _unfiltered_genericactiondefs = getASGenericActionService().getGenericActionDefs();
		List<GenericActionDef> genericactiondefs = new ArrayList<GenericActionDef>();
		for (int i=0; i<_unfiltered_genericactiondefs.size(); i++){
			boolean mayPass = true;
			// mayPass starts true and is ANDed, so any further filter could only narrow the
			// result.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_genericactiondefs.get(i), "name", filterParameter0);

			if (mayPass)
				genericactiondefs.add(_unfiltered_genericactiondefs.get(i));
		}

		List<GenericActionDefListItemBean> beans = new ArrayList<GenericActionDefListItemBean>(genericactiondefs.size());
		for (GenericActionDef genericactiondef : genericactiondefs) {
			checkGenericActionDefs(genericactiondef, req);
			GenericActionDefListItemBean bean = makeGenericActionDefListItemBean(genericactiondef);
			beans.add(bean);
		}
		// Sorting works on the beans, which keep the plain id and name for sorting apart from the
		// decorated display values.
		beans = sorter.sort(beans, sortType);
		// Slicing comes after sorting, so each page is a window of the fully sorted list.
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "genericactiondefs", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	protected GenericActionDefListItemBean makeGenericActionDefListItemBean(GenericActionDef genericactiondef){
		GenericActionDefListItemBean bean = new GenericActionDefListItemBean();
		bean.setPlainId(genericactiondef.getId());
		bean.setIdForSorting(genericactiondef.getId());
		bean.setId(decorator.decorate(genericactiondef, "id", "3"));
		bean.setNameForSorting(genericactiondef.getName());
		bean.setName(decoratorname.decorate(genericactiondef, "name", "null"));
		bean.setClazz(genericactiondef.getClazz());
		bean.setLocked(((LockableObject)genericactiondef).isLocked());
		bean.setLockerId(((LockableObject)genericactiondef).getLockerId());
		// The string shows the start and end of the lock; for example, a locking time of 1000 and
		// a timeout of 500 print the timestamps for 1000 and 1500.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)genericactiondef).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)genericactiondef).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(genericactiondef.getLastUpdateTimestamp()));
		return bean;
	}
}
