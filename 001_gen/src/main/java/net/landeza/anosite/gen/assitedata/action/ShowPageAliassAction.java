/*
 * Builds the paged, sorted and filtered list of page alias documents for display. The A-Z name
 * filter value and the sort choice come from the request, or from the session when the request
 * lacks them. Passing aliases are checked with checkPageAliass and converted by
 * makePageAliasListItemBean. The beans are then sorted and sliced to the current page. The
 * decorators and filter are created once in the constructor and reused.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.PageAliasListItemBean;
import net.landeza.anosite.gen.assitedata.bean.PageAliasListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.shared.data.PageAliasTypeEnum;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.exception.ConstantNotFoundException;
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
 * Show all documents of {@link PageAlias} type.
 */
public class ShowPageAliassAction extends BasePageAliasAction {
	
	/**
	 * Session keys for this list; the filter key is stored with suffix "0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.PageAlias";
	public static final String SA_FILTER 	= "asg.sa.filter.PageAlias";

	private static Logger log = LoggerFactory.getLogger(ShowPageAliassAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<PageAliasListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Load failures are only logged under the FATAL marker, so the instance is still created with
	 * the failed fields left null; a failing first decorator also prevents the second from
	 * loading.
	 */
	public ShowPageAliassAction(){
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
			// A given pFilter0 is remembered in the session; otherwise the remembered value, or
			// "", applies.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowPageAliassAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowPageAliassAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order is read from each request, even when the method is taken from the session.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// Runs second, so a pSortName overrides pSortType when both are sent.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = PageAliasListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		PageAliasListItemBeanSortType sortType = null;
		// An explicit sort is stored for later requests; otherwise the stored one, or default
		// method 2 with the current order, is used.
		if (sortParamSet){
			sortType = new PageAliasListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowPageAliassAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (PageAliasListItemBeanSortType)getBeanFromSession(req, ShowPageAliassAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new PageAliasListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<PageAlias> _unfiltered_pagealiass = getASSiteDataService().getPageAliass();
		List<PageAlias> pagealiass = new ArrayList<PageAlias>();
		for (int i=0; i<_unfiltered_pagealiass.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_pagealiass.get(i), "name", filterParameter0);

			if (mayPass)
				pagealiass.add(_unfiltered_pagealiass.get(i));
		}

		List<PageAliasListItemBean> beans = new ArrayList<PageAliasListItemBean>(pagealiass.size());
		for (PageAlias pagealias : pagealiass) {
			// Every alias passing the filter is checked, not just those on the page shown.
			checkPageAliass(pagealias, req);
			PageAliasListItemBean bean = makePageAliasListItemBean(pagealias);
			beans.add(bean);
		}
		// The whole filtered list is sorted before the page slice is taken.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "pagealiass", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Sort fields get raw values and display fields get decorated or converted ones; the type
	 * appears as its enum constant name.
	 */
	protected PageAliasListItemBean makePageAliasListItemBean(PageAlias pagealias){
		PageAliasListItemBean bean = new PageAliasListItemBean();
		bean.setPlainId(pagealias.getId());
		bean.setIdForSorting(pagealias.getId());
		bean.setId(decorator.decorate(pagealias, "id", "3"));
		bean.setNameForSorting(pagealias.getName());
		bean.setName(decoratorname.decorate(pagealias, "name", "null"));
		bean.setTargetPageForSorting(pagealias.getTargetPage());
		bean.setTargetPage(pagealias.getTargetPage());
		bean.setParameters(pagealias.getParameters());
		// An unknown type value shows as "-----", so one bad document does not break the listing.
		try{
			bean.setType(PageAliasTypeEnum.getConstantByValue(pagealias.getType()).name());
		}catch(ConstantNotFoundException e){
			bean.setType("-----");
		}
		bean.setPathes(pagealias.getPathes());
		bean.setLocked(((LockableObject)pagealias).isLocked());
		bean.setLockerId(((LockableObject)pagealias).getLockerId());
		// The lock period is shown from the lock time to the lock time plus getLockingTimeout(),
		// formatted as ISO 8601.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)pagealias).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)pagealias).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(pagealias.getLastUpdateTimestamp()));
		return bean;
	}
}
