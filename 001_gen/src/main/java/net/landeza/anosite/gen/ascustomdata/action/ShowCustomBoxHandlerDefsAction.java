/*
 * Builds the paged list of custom box handler definitions for the view. Each request first settles
 * the name filter and the sort type, taking each from request parameters when given and from the
 * session otherwise. It then loads every definition from the data service and keeps those the A–Z
 * name filter passes. Each kept definition goes through checkCustomBoxHandlerDefs and becomes a
 * list item bean; the beans are then sorted and the current page is sliced out. The decorators and
 * the filter are created once per action instance in the constructor and shared by every request
 * it serves.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.ascustomdata.bean.CustomBoxHandlerDefListItemBean;
import net.landeza.anosite.gen.ascustomdata.bean.CustomBoxHandlerDefListItemBeanSortType;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDef;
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
 * Show all documents of {@link CustomBoxHandlerDef} type.
 */
public class ShowCustomBoxHandlerDefsAction extends BaseCustomBoxHandlerDefAction {
	
	/**
	 * Session key for the chosen sort; the filter key below gets the filter index appended, giving
	 * "asg.sa.filter.CustomBoxHandlerDef0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.CustomBoxHandlerDef";
	public static final String SA_FILTER 	= "asg.sa.filter.CustomBoxHandlerDef";

	private static Logger log = LoggerFactory.getLogger(ShowCustomBoxHandlerDefsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<CustomBoxHandlerDefListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * The decorator and filter classes are loaded by name. A failure is logged under the FATAL
	 * marker and leaves the field null instead of failing construction. Both decorators share one
	 * try, so an error on the first also skips the second.
	 */
	public ShowCustomBoxHandlerDefsAction(){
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

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			// A given pFilter0 is saved in the session under "asg.sa.filter.CustomBoxHandlerDef0",
			// so later requests without it keep that filter.
			addBeanToSession(req, ShowCustomBoxHandlerDefsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowCustomBoxHandlerDefsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order flag is read on every request but is used only when a new sort type is built.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// pSortName is read after pSortType, so when both are given the name wins; a parameter
		// that is missing or fails to convert leaves the earlier value.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = CustomBoxHandlerDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		CustomBoxHandlerDefListItemBeanSortType sortType = null;
		if (sortParamSet){
			sortType = new CustomBoxHandlerDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowCustomBoxHandlerDefsAction.SA_SORT_TYPE, sortType);
		}else{
			// With no sort parameter, the stored sort type is reused as it is, order included;
			// only when none is stored does default method 2 apply.
			sortType = (CustomBoxHandlerDefListItemBeanSortType)getBeanFromSession(req, ShowCustomBoxHandlerDefsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new CustomBoxHandlerDefListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<CustomBoxHandlerDef> _unfiltered_customboxhandlerdefs = getASCustomDataService().getCustomBoxHandlerDefs();
		List<CustomBoxHandlerDef> customboxhandlerdefs = new ArrayList<CustomBoxHandlerDef>();
		// The name filter is the only one; a definition enters the list only if it passes with the
		// current filter value.
		for (int i=0; i<_unfiltered_customboxhandlerdefs.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_customboxhandlerdefs.get(i), "name", filterParameter0);

			if (mayPass)
				customboxhandlerdefs.add(_unfiltered_customboxhandlerdefs.get(i));
		}

		List<CustomBoxHandlerDefListItemBean> beans = new ArrayList<CustomBoxHandlerDefListItemBean>(customboxhandlerdefs.size());
		for (CustomBoxHandlerDef customboxhandlerdef : customboxhandlerdefs) {
			// The check runs before the bean is built, so the bean shows any lock change the check
			// makes.
			checkCustomBoxHandlerDefs(customboxhandlerdef, req);
			CustomBoxHandlerDefListItemBean bean = makeCustomBoxHandlerDefListItemBean(customboxhandlerdef);
			beans.add(bean);
		}
		// The whole filtered list is sorted before slicing, so pages follow the sort order across
		// all entries.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "customboxhandlerdefs", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	protected CustomBoxHandlerDefListItemBean makeCustomBoxHandlerDefListItemBean(CustomBoxHandlerDef customboxhandlerdef){
		CustomBoxHandlerDefListItemBean bean = new CustomBoxHandlerDefListItemBean();
		bean.setPlainId(customboxhandlerdef.getId());
		bean.setIdForSorting(customboxhandlerdef.getId());
		// The raw id is kept for plain use and sorting, while the shown id and name come from the
		// decorators.
		bean.setId(decorator.decorate(customboxhandlerdef, "id", "3"));
		bean.setNameForSorting(customboxhandlerdef.getName());
		bean.setName(decoratorname.decorate(customboxhandlerdef, "name", "null"));
		bean.setClazz(customboxhandlerdef.getClazz());
		bean.setLocked(((LockableObject)customboxhandlerdef).isLocked());
		bean.setLockerId(((LockableObject)customboxhandlerdef).getLockerId());
		// The lock period is shown as the locking time and that time plus the locking timeout,
		// joined by " till: ".
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)customboxhandlerdef).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)customboxhandlerdef).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(customboxhandlerdef.getLastUpdateTimestamp()));
		return bean;
	}
}
