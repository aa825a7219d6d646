/*
 * Builds the Pagex list page. It reads a name filter, a missing-translation filter and a sort
 * setting from the request, or from the session when they are absent. Every Pagex from the service
 * is filtered, checked with checkPagexs, turned into a PagexListItemBean, sorted, sliced for
 * paging and put into the request under "pagexs". Shared decorators and filters are loaded by
 * class name in the constructor; a lookup that fails is logged and leaves the field null, which
 * breaks the first call that uses it. Filter and sort values sent in a request are stored in the
 * session, so a later visit without parameters shows the same list state.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.bean.PagexListItemBean;
import net.landeza.anosite.gen.aswebdata.bean.PagexListItemBeanSortType;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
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
 * Show all documents of {@link Pagex} type.
 */
public class ShowPagexsAction extends BasePagexAction {
	
	/**
	 * The sort type is stored under SA_SORT_TYPE itself, while each filter value is stored under
	 * SA_FILTER followed by its index.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Pagex";
	public static final String SA_FILTER 	= "asg.sa.filter.Pagex";

	private static Logger log = LoggerFactory.getLogger(ShowPagexsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<PagexListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;
	private DocumentFilter AnyFilterMissingTranslation;

	public ShowPagexsAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
			decoratorname = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		try{
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			// Shares the try with the name filter, so a failure on that line leaves both filters
			// null.
			AnyFilterMissingTranslation = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			// When pFilter0 cannot be read, the session value for index 0 is used, or the empty
			// string if there is none.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowPagexsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowPagexsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);
		String filterParameter1 = "";
		try{
			// The missing-translation filter value follows the same request, then session, then
			// empty-string order, under index 1.
			filterParameter1 = getStringParameter(req, "pFilter1");
			addBeanToSession(req, ShowPagexsAction.SA_FILTER +"1", filterParameter1);
		}catch(Exception e){
			filterParameter1 = (String)getBeanFromSession(req, ShowPagexsAction.SA_FILTER +"1");
			if (filterParameter1==null)
				filterParameter1 = "";
			}

		req.setAttribute("currentFilterParameter1", filterParameter1);


		//setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// pSortType gives the method as a number; with neither sort parameter and no session
			// entry, the default 2 is used.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			// The name is mapped to a method number by PagexListItemBeanSortType, and because it
			// is read last a valid name wins over pSortType.
			sortMethod = PagexListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		PagexListItemBeanSortType sortType = null;
		if (sortParamSet){
			// Only an explicitly requested sort is saved; a stored sort type is reused unchanged,
			// keeping its own order.
			sortType = new PagexListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowPagexsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (PagexListItemBeanSortType)getBeanFromSession(req, ShowPagexsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new PagexListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<Pagex> _unfiltered_pagexs = getASWebDataService().getPagexs();
		List<Pagex> pagexs = new ArrayList<Pagex>();
		for (int i=0; i<_unfiltered_pagexs.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_pagexs.get(i), "name", filterParameter0);
			// Evaluated only when the name filter already passed the page, with the field name
			// "Any" and the second filter value.
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(_unfiltered_pagexs.get(i), "Any", filterParameter1);
			if (mayPass)
				pagexs.add(_unfiltered_pagexs.get(i));
		}

		List<PagexListItemBean> beans = new ArrayList<PagexListItemBean>(pagexs.size());
		for (Pagex pagex : pagexs) {
			// checkPagexs runs on each filtered page, including pages that fall outside the
			// displayed slice.
			checkPagexs(pagex, req);
			PagexListItemBean bean = makePagexListItemBean(pagex);
			beans.add(bean);
		}
		// The whole filtered list is sorted before paging, so slicing happens in sorted order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "pagexs", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));
		addBeanToRequest(req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));

		return mapping.success();
	}

	/**
	 * The bean keeps raw values for sorting next to the displayed ones; id and name are shown
	 * through the decorators.
	 */
	protected PagexListItemBean makePagexListItemBean(Pagex pagex){
		PagexListItemBean bean = new PagexListItemBean();
		bean.setPlainId(pagex.getId());
		bean.setIdForSorting(pagex.getId());
		bean.setId(decorator.decorate(pagex, "id", "3"));
		bean.setNameForSorting(pagex.getName());
		bean.setName(decoratorname.decorate(pagex, "name", "null"));
		bean.setLocalizedNameForSortingEN(pagex.getLocalizedNameEN());
		bean.setLocalizedNameEN(pagex.getLocalizedNameEN());
		bean.setTemplate(pagex.getTemplate());
		// C1, C2, C3, header, footer, media links, scripts and localizations are all shown as
		// their sizes as text while the collections themselves are kept for sorting, so a page
		// with two C1 entries shows "2".
		bean.setC1ForSorting(pagex.getC1());
		bean.setC1(""+pagex.getC1Size());
		bean.setC2ForSorting(pagex.getC2());
		bean.setC2(""+pagex.getC2Size());
		bean.setC3ForSorting(pagex.getC3());
		bean.setC3(""+pagex.getC3Size());
		bean.setHeaderForSorting(pagex.getHeader());
		bean.setHeader(""+pagex.getHeaderSize());
		bean.setFooterForSorting(pagex.getFooter());
		bean.setFooter(""+pagex.getFooterSize());
		bean.setMediaLinksForSorting(pagex.getMediaLinks());
		bean.setMediaLinks(""+pagex.getMediaLinksSize());
		bean.setScriptsForSorting(pagex.getScripts());
		bean.setScripts(""+pagex.getScriptsSize());
		bean.setLocalizationsForSorting(pagex.getLocalizations());
		bean.setLocalizations(""+pagex.getLocalizationsSize());
		// httpsonly is copied as the stored value, without a separate sorting field.
		bean.setHttpsonly(pagex.getHttpsonly());
		bean.setLocked(((LockableObject)pagex).isLocked());
		bean.setLockerId(((LockableObject)pagex).getLockerId());
		// Locking time is shown as a start and an end, the end being the locking time plus
		// getLockingTimeout(), both formatted by makeISO8601TimestampString.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)pagex).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)pagex).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(pagex.getLastUpdateTimestamp()));
		return bean;
	}
}
