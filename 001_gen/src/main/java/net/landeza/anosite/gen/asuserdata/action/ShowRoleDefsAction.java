/*
 * Builds the paged, filtered and sorted list of role defs for display. anoDocExecute first settles
 * the name filter and the sort choice. Each is taken from the request and saved to the session, or
 * restored from the session when the request lacks it, so a choice persists across requests. It
 * then fetches every role def from the service and keeps those the AZ filter passes. Each is
 * converted with makeRoleDefListItemBean, and the beans are sorted and sliced to one page. The
 * decorators and filter are created once in the constructor and shared by all calls on the
 * instance.
 */
package net.landeza.anosite.gen.asuserdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asuserdata.bean.RoleDefListItemBean;
import net.landeza.anosite.gen.asuserdata.bean.RoleDefListItemBeanSortType;
import net.landeza.anosite.gen.asuserdata.data.RoleDef;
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
 * Show all documents of {@link RoleDef} type.
 */
public class ShowRoleDefsAction extends BaseRoleDefAction {
	
	/**
	 * Session key for the chosen sort; the filter key below gets the filter index appended, giving
	 * "asg.sa.filter.RoleDef0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.RoleDef";
	public static final String SA_FILTER 	= "asg.sa.filter.RoleDef";

	private static Logger log = LoggerFactory.getLogger(ShowRoleDefsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<RoleDefListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Loads both decorators and the filter by class name; a failure is logged with a FATAL marker
	 * and construction continues, leaving that field null.
	 */
	public ShowRoleDefsAction(){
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
			// If reading pFilter0 throws, as when it is not set, control goes to the session
			// fallback; a supplied value replaces the stored one.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowRoleDefsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowRoleDefsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// This order flag feeds both a newly chosen sort and the default used when the session
		// holds none, but it does not alter a sort type restored from the session.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// Runs after pSortType, so pSortName wins when both are given; an unknown name makes
		// name2method throw, leaving the earlier method and flag untouched.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = RoleDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		RoleDefListItemBeanSortType sortType = null;
		if (sortParamSet){
			sortType = new RoleDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowRoleDefsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (RoleDefListItemBeanSortType)getBeanFromSession(req, ShowRoleDefsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new RoleDefListItemBeanSortType(sortMethod, sortOrder);
		}

		// For example, method 1 with ascending order yields "id_ASC".
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<RoleDef> _unfiltered_roledefs = getASUserDataService().getRoleDefs();
		List<RoleDef> roledefs = new ArrayList<RoleDef>();
		for (int i=0; i<_unfiltered_roledefs.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_roledefs.get(i), "name", filterParameter0);

			if (mayPass)
				roledefs.add(_unfiltered_roledefs.get(i));
		}

		List<RoleDefListItemBean> beans = new ArrayList<RoleDefListItemBean>(roledefs.size());
		for (RoleDef roledef : roledefs) {
			checkRoleDefs(roledef, req);
			RoleDefListItemBean bean = makeRoleDefListItemBean(roledef);
			beans.add(bean);
		}
		// The whole filtered list is sorted before paging, so each page is a slice of one overall
		// order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "roledefs", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * The role def must implement LockableObject and have an id that Integer.parseInt accepts, or
	 * the cast or setIdForSorting throws.
	 */
	protected RoleDefListItemBean makeRoleDefListItemBean(RoleDef roledef){
		RoleDefListItemBean bean = new RoleDefListItemBean();
		bean.setPlainId(roledef.getId());
		bean.setIdForSorting(roledef.getId());
		bean.setId(decorator.decorate(roledef, "id", "3"));
		bean.setNameForSorting(roledef.getName());
		bean.setName(decoratorname.decorate(roledef, "name", "null"));
		bean.setLocked(((LockableObject)roledef).isLocked());
		bean.setLockerId(((LockableObject)roledef).getLockerId());
		// For a locking time t and timeout d this gives ISO(t) + " till: " + ISO(t+d), showing
		// when the lock started and when it runs out.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)roledef).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)roledef).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(roledef.getLastUpdateTimestamp()));
		return bean;
	}
}
