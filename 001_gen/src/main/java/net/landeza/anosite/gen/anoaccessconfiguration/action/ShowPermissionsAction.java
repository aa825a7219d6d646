/*
 * Builds the paged, filtered and sorted list of permissions for display. anoDocExecute works out
 * the name filter and the sort type from request parameters. When a parameter is missing it falls
 * back to the value kept in the session, and it stores fresh parameter values there for later
 * requests. It then fetches every permission from the service and keeps those the A–Z filter lets
 * through. Each kept permission becomes a list-item bean through makePermissionListItemBean, and
 * the beans are sorted, sliced for paging and put into the request. The decorators and the filter
 * created in the constructor are shared by all calls on the instance.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.PermissionListItemBean;
import net.landeza.anosite.gen.anoaccessconfiguration.bean.PermissionListItemBeanSortType;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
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
 * Show all documents of {@link Permission} type.
 */
public class ShowPermissionsAction extends BasePermissionAction {
	
	/**
	 * Session key for the chosen sort; the filter key below gets the filter index appended, giving
	 * "asg.sa.filter.Permission0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Permission";
	public static final String SA_FILTER 	= "asg.sa.filter.Permission";

	private static Logger log = LoggerFactory.getLogger(ShowPermissionsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<PermissionListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Renders the name column of each bean, while decorator above renders the id column.
	 */
	private IAttributeDecorator decoratorname;
	/**
	 * Decides which permissions pass the name filter, and supplies the triggerer that the view
	 * receives under nameFilterAZ.
	 */
	private DocumentFilter nameFilterAZ;


	/**
	 * Loads both decorators and the filter by class name. If loading fails, only an error with the
	 * FATAL marker is logged and the affected fields stay null.
	 */
	public ShowPermissionsAction(){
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
			// A present pFilter0 wins and is remembered in the session under
			// asg.sa.filter.Permission0. When reading it throws, the session value is used
			// instead, and with nothing stored the filter becomes the empty string.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowPermissionsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowPermissionsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		// Exposes the effective filter to the view, whether it came from the request, the session
		// or the empty default.
		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		// pSortType and pSortName are both optional, and a failed read leaves sortMethod
		// unchanged. pSortName is read second, so when both are given the method comes from the
		// name.
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = PermissionListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		PermissionListItemBeanSortType sortType = null;
		// Only an explicit sort parameter replaces the stored sort. Otherwise the session's sort
		// is reused, and with none stored, method 2 with the request's order is used without being
		// saved.
		if (sortParamSet){
			sortType = new PermissionListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowPermissionsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (PermissionListItemBeanSortType)getBeanFromSession(req, ShowPermissionsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new PermissionListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<Permission> _unfiltered_permissions = getAnoAccessConfigurationService().getPermissions();
		List<Permission> permissions = new ArrayList<Permission>();
		// mayPass starts true and is ANDed with the filter result, so an item is kept only if the
		// A–Z filter accepts its name attribute for filterParameter0.
		for (int i=0; i<_unfiltered_permissions.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_permissions.get(i), "name", filterParameter0);

			if (mayPass)
				permissions.add(_unfiltered_permissions.get(i));
		}

		List<PermissionListItemBean> beans = new ArrayList<PermissionListItemBean>(permissions.size());
		for (Permission permission : permissions) {
			// checkPermissions runs for each permission that passed the filter, before its bean is
			// built.
			checkPermissions(permission, req);
			PermissionListItemBean bean = makePermissionListItemBean(permission);
			beans.add(bean);
		}
		// The whole filtered list is sorted before slicing, so each page is a slice of the
		// complete sorted order rather than a sorted slice.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "permissions", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	protected PermissionListItemBean makePermissionListItemBean(Permission permission){
		PermissionListItemBean bean = new PermissionListItemBean();
		bean.setPlainId(permission.getId());
		bean.setIdForSorting(permission.getId());
		// The id column gets the decorated form, while plainId and idForSorting keep the raw id,
		// so sorting does not depend on decoration.
		bean.setId(decorator.decorate(permission, "id", "3"));
		bean.setNameForSorting(permission.getName());
		bean.setName(decoratorname.decorate(permission, "name", "null"));
		bean.setAccessOperation(permission.getAccessOperation());
		bean.setPriority(permission.getPriority());
		bean.setDeny(permission.getDeny());
		bean.setConstraints(permission.getConstraints());
		bean.setDescription(permission.getDescription());
		bean.setLocked(((LockableObject)permission).isLocked());
		bean.setLockerId(((LockableObject)permission).getLockerId());
		// Joins two ISO-8601 strings with " till: ". The first is the locking time t, and the
		// second is t plus getLockingTimeout(). For example, timeout T gives the strings for t and
		// t+T.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)permission).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)permission).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(permission.getLastUpdateTimestamp()));
		return bean;
	}
}
