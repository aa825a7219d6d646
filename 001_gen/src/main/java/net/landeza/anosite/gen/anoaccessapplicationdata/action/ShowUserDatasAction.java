package net.landeza.anosite.gen.anoaccessapplicationdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessapplicationdata.bean.UserDataListItemBean;
import net.landeza.anosite.gen.anoaccessapplicationdata.bean.UserDataListItemBeanSortType;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.action.ActionUtils;
import net.landeza.asg.util.decorators.IAttributeDecorator;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

/**
 * Show all documents of {@link UserData} type.
 */
public class ShowUserDatasAction extends BaseUserDataAction {
	
	/**
	 * Session key for the chosen sort.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.UserData";

	private static Logger log = LoggerFactory.getLogger(ShowUserDatasAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<UserDataListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;


	/**
	 * The decorator is loaded by class name; a failure is only logged, so the field stays
	 * null and the first list request fails on it.
	 */
	public ShowUserDatasAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
	}

	/**
	 * Builds a list bean for every UserData, sorts the beans by the requested or stored sort and
	 * slices them into the current page.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		//setup sorting
		int sortMethod = 1;//default
		// The order flag is read first so it applies whether the method comes from the request or
		// the default.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			// Set only when pSortType parses as an integer, so a bad value falls back to
			// pSortName, the session or the default.
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// pSortName is tried after pSortType, so when both are sent the name decides the sort
		// method.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = UserDataListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		UserDataListItemBeanSortType sortType = null;
		// Only a sort given in the request replaces the stored one; otherwise the session value is
		// reused, and the default method 1 applies only when nothing is stored.
		if (sortParamSet){
			sortType = new UserDataListItemBeanSortType(sortMethod, sortOrder);
			// The key value equals ExportUserDatasAction.SA_SORT_TYPE, so this choice also sorts
			// the export, and an export choice is read back here.
			addBeanToSession(req, ShowUserDatasAction.SA_SORT_TYPE, sortType);
		}else{
			// Both actions store a UserDataListItemBeanSortType under this key, so the cast holds
			// for either.
			sortType = (UserDataListItemBeanSortType)getBeanFromSession(req, ShowUserDatasAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new UserDataListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<UserData> userdatas = getAnoAccessApplicationDataService().getUserDatas();

		// Sized for all documents, since every one gets a bean before paging.
		List<UserDataListItemBean> beans = new ArrayList<UserDataListItemBean>(userdatas.size());
		for (UserData userdata : userdatas) {
			// Checked per document before its bean is built, so the check runs on every
			// document, not only the displayed page.
			checkUserDatas(userdata, req);
			UserDataListItemBean bean = makeUserDataListItemBean(userdata);
			beans.add(bean);
		}
		// Sorting happens on the full list before slicing, so page boundaries follow the
		// chosen order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "userdatas", beans);

		return mapping.success();
	}

	/**
	 * Casts each document to LockableObject without a check and uses the decorator built in the
	 * constructor.
	 */
	protected UserDataListItemBean makeUserDataListItemBean(UserData userdata){
		UserDataListItemBean bean = new UserDataListItemBean();
		bean.setPlainId(userdata.getId());
		// The raw id is kept for sorting and plain use, while the shown id comes from the
		// decorator.
		bean.setIdForSorting(userdata.getId());
		// The third argument is passed to the decorator as given.
		bean.setId(decorator.decorate(userdata, "id", "3"));
		bean.setRoles(userdata.getRoles());
		bean.setLocked(((LockableObject)userdata).isLocked());
		bean.setLockerId(((LockableObject)userdata).getLockerId());
		// The lock window is shown as the locking time and that time plus the locking timeout,
		// both as ISO 8601 strings, even for unlocked documents.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)userdata).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)userdata).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(userdata.getLastUpdateTimestamp()));
		return bean;
	}
}
