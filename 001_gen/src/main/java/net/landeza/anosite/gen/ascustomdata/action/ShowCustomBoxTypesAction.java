/*
 * Builds the paged list of custom box types that the view shows. The name filter and the sort type
 * are taken from request parameters when present and from the session otherwise, and a value given
 * in the request is saved back to the session. All types are fetched from the data service and
 * kept only if the A–Z name filter passes them. Each kept type goes through checkCustomBoxTypes
 * and becomes a list item bean; the beans are sorted before the current page is cut. Decorators
 * and the filter are created once in the constructor and reused across requests.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.ascustomdata.bean.CustomBoxTypeListItemBean;
import net.landeza.anosite.gen.ascustomdata.bean.CustomBoxTypeListItemBeanSortType;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxType;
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
 * Show all documents of {@link CustomBoxType} type.
 */
public class ShowCustomBoxTypesAction extends BaseCustomBoxTypeAction {
	
	/**
	 * Session key for the chosen sort; the filter key below gets the filter index appended, giving
	 * "asg.sa.filter.CustomBoxType0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.CustomBoxType";
	public static final String SA_FILTER 	= "asg.sa.filter.CustomBoxType";

	private static Logger log = LoggerFactory.getLogger(ShowCustomBoxTypesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<CustomBoxTypeListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Classes are instantiated by name; if one fails, the error is logged with the FATAL marker
	 * and that field stays null. A failure of the first decorator also leaves the second unset,
	 * since both share one try.
	 */
	public ShowCustomBoxTypesAction(){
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
			// Storing the value under "asg.sa.filter.CustomBoxType0" lets later requests without
			// pFilter0 reuse it.
			addBeanToSession(req, ShowCustomBoxTypesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowCustomBoxTypesAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// A pSortType that is missing or not an int is ignored, leaving default method 2 in
			// place.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			// Running after pSortType, this makes pSortName take precedence when both are given.
			sortMethod = CustomBoxTypeListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		CustomBoxTypeListItemBeanSortType sortType = null;
		if (sortParamSet){
			sortType = new CustomBoxTypeListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowCustomBoxTypesAction.SA_SORT_TYPE, sortType);
		}else{
			// The stored sort type keeps its own order, so the sortOrder read above is unused here
			// unless nothing is stored.
			sortType = (CustomBoxTypeListItemBeanSortType)getBeanFromSession(req, ShowCustomBoxTypesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new CustomBoxTypeListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<CustomBoxType> _unfiltered_customboxtypes = getASCustomDataService().getCustomBoxTypes();
		List<CustomBoxType> customboxtypes = new ArrayList<CustomBoxType>();
		for (int i=0; i<_unfiltered_customboxtypes.size(); i++){
			boolean mayPass = true;
			// Only the A–Z name filter applies; a type is listed only if it passes it with the
			// current filter value.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_customboxtypes.get(i), "name", filterParameter0);

			if (mayPass)
				customboxtypes.add(_unfiltered_customboxtypes.get(i));
		}

		List<CustomBoxTypeListItemBean> beans = new ArrayList<CustomBoxTypeListItemBean>(customboxtypes.size());
		for (CustomBoxType customboxtype : customboxtypes) {
			// Checking comes before the bean is built, so the lock fields copied into the bean
			// reflect the check.
			checkCustomBoxTypes(customboxtype, req);
			CustomBoxTypeListItemBean bean = makeCustomBoxTypeListItemBean(customboxtype);
			beans.add(bean);
		}
		// Sorting covers the full filtered list and slicing comes after it, so every page follows
		// one order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "customboxtypes", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	protected CustomBoxTypeListItemBean makeCustomBoxTypeListItemBean(CustomBoxType customboxtype){
		CustomBoxTypeListItemBean bean = new CustomBoxTypeListItemBean();
		bean.setPlainId(customboxtype.getId());
		bean.setIdForSorting(customboxtype.getId());
		// The decorated id and name are for display, while plainId and the sorting fields keep the
		// raw values.
		bean.setId(decorator.decorate(customboxtype, "id", "3"));
		bean.setNameForSorting(customboxtype.getName());
		bean.setName(decoratorname.decorate(customboxtype, "name", "null"));
		bean.setRendererpage(customboxtype.getRendererpage());
		bean.setLocked(((LockableObject)customboxtype).isLocked());
		bean.setLockerId(((LockableObject)customboxtype).getLockerId());
		// Shown as the locking time, then " till: ", then the locking time plus the locking
		// timeout.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)customboxtype).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)customboxtype).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(customboxtype.getLastUpdateTimestamp()));
		return bean;
	}
}
