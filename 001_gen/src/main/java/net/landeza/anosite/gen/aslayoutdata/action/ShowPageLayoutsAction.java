/*
 * Lists page layouts in pages. Each request resolves a name filter and a sort type and keeps both
 * in the session, so later requests without those parameters reuse them. It then reads all layouts
 * from the service, keeps those the A–Z name filter passes, turns each into a list-item bean,
 * sorts the beans, slices them into one page and stores that page in the request. The decorators
 * and the filter are created by class name once per action instance and shared by all requests it
 * handles.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aslayoutdata.bean.PageLayoutListItemBean;
import net.landeza.anosite.gen.aslayoutdata.bean.PageLayoutListItemBeanSortType;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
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
 * Show all documents of {@link PageLayout} type.
 */
public class ShowPageLayoutsAction extends BasePageLayoutAction {
	
	/**
	 * Session key under which the last explicitly chosen sort type is kept between requests.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.PageLayout";
	/**
	 * Session key prefix for filter values; the filter index is appended, so the single name
	 * filter is stored under this prefix followed by 0.
	 */
	public static final String SA_FILTER 	= "asg.sa.filter.PageLayout";

	private static Logger log = LoggerFactory.getLogger(ShowPageLayoutsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<PageLayoutListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Decorates the name column, while decorator handles the id column.
	 */
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Each helper is loaded by class name. A failure is logged with a FATAL marker and leaves that
	 * field null.
	 */
	public ShowPageLayoutsAction(){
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
			// A pFilter0 request parameter takes precedence and is saved in the session. When
			// reading it throws, the value last saved in the session is used, or the empty string
			// if nothing was saved.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowPageLayoutsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowPageLayoutsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order flag is read on every request, but it only takes effect when a new sort type
		// is built below; a sort type restored from the session keeps its own order.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// pSortName is read after pSortType, so when both are given the name decides the
			// method. A failure reading either one leaves the earlier method and flag unchanged.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = PageLayoutListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		PageLayoutListItemBeanSortType sortType = null;
		// An explicit sort parameter replaces the session's sort type. Otherwise the session's
		// sort type is reused; on a first visit, method 2 with the request's order is used without
		// being stored.
		if (sortParamSet){
			sortType = new PageLayoutListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowPageLayoutsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (PageLayoutListItemBeanSortType)getBeanFromSession(req, ShowPageLayoutsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new PageLayoutListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<PageLayout> _unfiltered_pagelayouts = getASLayoutDataService().getPageLayouts();
		List<PageLayout> pagelayouts = new ArrayList<PageLayout>();
		// A layout is kept only if every filter in the && chain passes it; here the chain holds
		// just the A–Z filter applied to the name attribute with the current filter value.
		for (int i=0; i<_unfiltered_pagelayouts.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_pagelayouts.get(i), "name", filterParameter0);

			if (mayPass)
				pagelayouts.add(_unfiltered_pagelayouts.get(i));
		}

		List<PageLayoutListItemBean> beans = new ArrayList<PageLayoutListItemBean>(pagelayouts.size());
		for (PageLayout pagelayout : pagelayouts) {
			// checkPageLayouts is called with the request for each layout that passed the filter,
			// before its bean is built; filtered-out layouts are never checked.
			checkPageLayouts(pagelayout, req);
			PageLayoutListItemBean bean = makePageLayoutListItemBean(pagelayout);
			beans.add(bean);
		}
		// The whole filtered list is sorted before slicing, so page boundaries follow the sort
		// order; the slicing call also records paging information in the request.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "pagelayouts", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Builds one row bean. The raw id, name, layout page and style go into the ForSorting fields,
	 * while the id and name set for the row pass through the decorators with arguments 3 and null.
	 * The layout must also be a LockableObject, or the casts throw ClassCastException. The locking
	 * text joins two ISO 8601 timestamps with " till: ": a lock at time T with timeout D gives the
	 * form of T, then " till: ", then the form of T+D.
	 */
	protected PageLayoutListItemBean makePageLayoutListItemBean(PageLayout pagelayout){
		PageLayoutListItemBean bean = new PageLayoutListItemBean();
		bean.setPlainId(pagelayout.getId());
		bean.setIdForSorting(pagelayout.getId());
		bean.setId(decorator.decorate(pagelayout, "id", "3"));
		bean.setNameForSorting(pagelayout.getName());
		bean.setName(decoratorname.decorate(pagelayout, "name", "null"));
		bean.setLayoutpageForSorting(pagelayout.getLayoutpage());
		bean.setLayoutpage(pagelayout.getLayoutpage());
		bean.setStyleForSorting(pagelayout.getStyle());
		bean.setStyle(pagelayout.getStyle());
		bean.setLocked(((LockableObject)pagelayout).isLocked());
		bean.setLockerId(((LockableObject)pagelayout).getLockerId());
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)pagelayout).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)pagelayout).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(pagelayout.getLastUpdateTimestamp()));
		return bean;
	}
}
