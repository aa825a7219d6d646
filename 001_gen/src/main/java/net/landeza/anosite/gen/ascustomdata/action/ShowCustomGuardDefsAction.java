/*
 * Builds the paged list of custom guard definitions for the view. Filter and sort settings come
 * from request parameters when given; otherwise the ones stored in the session are used. Every
 * definition loaded from the data service is kept only if the A–Z name filter passes it. Each kept
 * definition then goes through checkCustomGuardDefs, which unlocks and saves it when its lock has
 * timed out. The resulting beans are sorted and sliced to the current page, and the decorators and
 * filter built in the constructor are shared by all requests.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.ascustomdata.bean.CustomGuardDefListItemBean;
import net.landeza.anosite.gen.ascustomdata.bean.CustomGuardDefListItemBeanSortType;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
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
 * Show all documents of {@link CustomGuardDef} type.
 */
public class ShowCustomGuardDefsAction extends BaseCustomGuardDefAction {
	
	/**
	 * Session key for the chosen sort; the filter key below gets the filter index appended, giving
	 * "asg.sa.filter.CustomGuardDef0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.CustomGuardDef";
	public static final String SA_FILTER 	= "asg.sa.filter.CustomGuardDef";

	private static Logger log = LoggerFactory.getLogger(ShowCustomGuardDefsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<CustomGuardDefListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Each class is loaded by name; on failure the error is logged with the FATAL marker and the
	 * field remains null. The two decorators share one try, so a failure on the first also skips
	 * the second.
	 */
	public ShowCustomGuardDefsAction(){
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
			// The filter value is kept in the session under "asg.sa.filter.CustomGuardDef0" for
			// requests that omit pFilter0.
			addBeanToSession(req, ShowCustomGuardDefsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowCustomGuardDefsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// Should pSortType be absent or not an int, the exception is swallowed and sortMethod
			// keeps the default 2.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			// pSortName is read second, so it overrides pSortType when both are present.
			sortMethod = CustomGuardDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		CustomGuardDefListItemBeanSortType sortType = null;
		if (sortParamSet){
			sortType = new CustomGuardDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowCustomGuardDefsAction.SA_SORT_TYPE, sortType);
		}else{
			// Without sort parameters the session's sort type is reused whole, order included; the
			// default is built only when the session has none.
			sortType = (CustomGuardDefListItemBeanSortType)getBeanFromSession(req, ShowCustomGuardDefsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new CustomGuardDefListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<CustomGuardDef> _unfiltered_customguarddefs = getASCustomDataService().getCustomGuardDefs();
		List<CustomGuardDef> customguarddefs = new ArrayList<CustomGuardDef>();
		for (int i=0; i<_unfiltered_customguarddefs.size(); i++){
			boolean mayPass = true;
			// A definition is listed only if the A–Z name filter passes it for the current filter
			// value.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_customguarddefs.get(i), "name", filterParameter0);

			if (mayPass)
				customguarddefs.add(_unfiltered_customguarddefs.get(i));
		}

		List<CustomGuardDefListItemBean> beans = new ArrayList<CustomGuardDefListItemBean>(customguarddefs.size());
		for (CustomGuardDef customguarddef : customguarddefs) {
			// A definition locked at time 1,000,000 with a 600,000 timeout is unlocked here from
			// time 1,600,000 on, before its bean is built, so the list already shows it unlocked.
			checkCustomGuardDefs(customguarddef, req);
			CustomGuardDefListItemBean bean = makeCustomGuardDefListItemBean(customguarddef);
			beans.add(bean);
		}
		// The whole filtered list is sorted first and then cut to the current page, so page order
		// is consistent.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "customguarddefs", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	protected CustomGuardDefListItemBean makeCustomGuardDefListItemBean(CustomGuardDef customguarddef){
		CustomGuardDefListItemBean bean = new CustomGuardDefListItemBean();
		bean.setPlainId(customguarddef.getId());
		bean.setIdForSorting(customguarddef.getId());
		// Display forms of id and name come from the decorators, while plainId and the sorting
		// fields keep the raw values.
		bean.setId(decorator.decorate(customguarddef, "id", "3"));
		bean.setNameForSorting(customguarddef.getName());
		bean.setName(decoratorname.decorate(customguarddef, "name", "null"));
		bean.setClazz(customguarddef.getClazz());
		bean.setLocked(((LockableObject)customguarddef).isLocked());
		bean.setLockerId(((LockableObject)customguarddef).getLockerId());
		// The displayed lock span runs from the locking time to the locking time plus the locking
		// timeout, the same limit checkCustomGuardDefs applies.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)customguarddef).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)customguarddef).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(customguarddef.getLastUpdateTimestamp()));
		return bean;
	}
}
