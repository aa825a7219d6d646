/*
 * Builds the paged, sorted and filtered list of navi item documents for display. Two filters
 * apply: the A-Z filter on the name with the value of pFilter0, and the missing-translation filter
 * on the "Any" attribute with the value of pFilter1. Each filter value and the sort choice are
 * taken from the request, or else from the session. Passing items are checked with checkNaviItems
 * and turned into list beans, which are then sorted and sliced to the current page.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.NaviItemListItemBean;
import net.landeza.anosite.gen.assitedata.bean.NaviItemListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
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
 * Show all documents of {@link NaviItem} type.
 */
public class ShowNaviItemsAction extends BaseNaviItemAction {
	
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.NaviItem";
	public static final String SA_FILTER 	= "asg.sa.filter.NaviItem";

	private static Logger log = LoggerFactory.getLogger(ShowNaviItemsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<NaviItemListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;
	/**
	 * Second filter, driven by filterParameter1; its triggerer is published to the page alongside
	 * the name filter's.
	 */
	private DocumentFilter AnyFilterMissingTranslation;

	/**
	 * Both filters share one try, so if the A-Z filter fails to load the missing-translation
	 * filter is not created either; failures are only logged.
	 */
	public ShowNaviItemsAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
			decoratorname = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		try{
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			AnyFilterMissingTranslation = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			// A present parameter is saved to the session; a missing one falls back to the saved
			// value or "". Filters 0 and 1 are kept under separate suffixed keys, so each persists
			// on its own.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowNaviItemsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowNaviItemsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);
		String filterParameter1 = "";
		try{
			filterParameter1 = getStringParameter(req, "pFilter1");
			addBeanToSession(req, ShowNaviItemsAction.SA_FILTER +"1", filterParameter1);
		}catch(Exception e){
			filterParameter1 = (String)getBeanFromSession(req, ShowNaviItemsAction.SA_FILTER +"1");
			if (filterParameter1==null)
				filterParameter1 = "";
			}

		req.setAttribute("currentFilterParameter1", filterParameter1);


		//setup sorting
		int sortMethod = 2;//default
		// The order comes from every request, while the method may come from the session.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// Evaluated after pSortType, so the named method wins if both are sent.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = NaviItemListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		NaviItemListItemBeanSortType sortType = null;
		// Only an explicit sort is stored. Without one, the stored sort is reused, or the default
		// method 2 with the current order if none is stored.
		if (sortParamSet){
			sortType = new NaviItemListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowNaviItemsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (NaviItemListItemBeanSortType)getBeanFromSession(req, ShowNaviItemsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new NaviItemListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<NaviItem> _unfiltered_naviitems = getASSiteDataService().getNaviItems();
		List<NaviItem> naviitems = new ArrayList<NaviItem>();
		for (int i=0; i<_unfiltered_naviitems.size(); i++){
			boolean mayPass = true;
			// The && chain short-circuits, so the translation filter is consulted only for items
			// the name filter lets pass.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_naviitems.get(i), "name", filterParameter0);
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(_unfiltered_naviitems.get(i), "Any", filterParameter1);
			if (mayPass)
				naviitems.add(_unfiltered_naviitems.get(i));
		}

		List<NaviItemListItemBean> beans = new ArrayList<NaviItemListItemBean>(naviitems.size());
		for (NaviItem naviitem : naviitems) {
			// Runs for every filtered item, not only the ones on the current page.
			checkNaviItems(naviitem, req);
			NaviItemListItemBean bean = makeNaviItemListItemBean(naviitem);
			beans.add(bean);
		}
		// Sorting precedes slicing, so paging walks through the sorted list.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "naviitems", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));
		// The translation filter's triggerer is requested with "" while the name filter uses
		// "name".
		addBeanToRequest(req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));

		return mapping.success();
	}

	/**
	 * The name sort key comes from getNameEN while the displayed name is the decorator's output
	 * for "name". The sub-navigation column displays only its element count, e.g. "3", while
	 * sorting uses the sub-navigation value itself.
	 */
	protected NaviItemListItemBean makeNaviItemListItemBean(NaviItem naviitem){
		NaviItemListItemBean bean = new NaviItemListItemBean();
		bean.setPlainId(naviitem.getId());
		bean.setIdForSorting(naviitem.getId());
		bean.setId(decorator.decorate(naviitem, "id", "3"));
		bean.setNameForSortingEN(naviitem.getNameEN());
		bean.setNameEN(decoratorname.decorate(naviitem, "name", "null"));
		bean.setExternalLink(naviitem.getExternalLink());
		bean.setInternalLinkForSorting(naviitem.getInternalLink());
		bean.setInternalLink(naviitem.getInternalLink());
		bean.setPageAliasForSorting(naviitem.getPageAlias());
		bean.setPageAlias(naviitem.getPageAlias());
		bean.setClassName(naviitem.getClassName());
		bean.setSubNaviForSorting(naviitem.getSubNavi());
		bean.setSubNavi(""+naviitem.getSubNaviSize());
		bean.setPopup(naviitem.getPopup());
		bean.setLocked(((LockableObject)naviitem).isLocked());
		bean.setLockerId(((LockableObject)naviitem).getLockerId());
		// The lock period runs from the lock time to the lock time plus getLockingTimeout(), both
		// as ISO 8601 strings.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)naviitem).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)naviitem).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(naviitem.getLastUpdateTimestamp()));
		return bean;
	}
}
