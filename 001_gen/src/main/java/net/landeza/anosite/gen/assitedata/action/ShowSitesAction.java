/*
 * Builds the paged, sorted and filtered list of sites for a list view. anoDocExecute reads two
 * filter values, one for the letter filter on name and one for the missing-translation filter,
 * plus a sort choice. Each comes from the request, or from the session when the request lacks it,
 * and new values are saved to the session. All sites are loaded, kept only if both filters pass,
 * turned into list beans, sorted, cut to the current page and placed on the request with both
 * filter triggerers.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.SiteListItemBean;
import net.landeza.anosite.gen.assitedata.bean.SiteListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.Site;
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
 * Show all documents of {@link Site} type.
 */
public class ShowSitesAction extends BaseSiteAction {
	
	/**
	 * Session key for the remembered sort type of the site list.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Site";
	/**
	 * Prefix of the session keys for filter values; "0" is appended for the name filter and "1"
	 * for the translation filter.
	 */
	public static final String SA_FILTER 	= "asg.sa.filter.Site";

	private static Logger log = LoggerFactory.getLogger(ShowSitesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<SiteListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Decorates the name column; the id column uses the decorator above.
	 */
	private IAttributeDecorator decoratorname;
	/**
	 * Letter filter on name; its value comes from pFilter0.
	 */
	private DocumentFilter nameFilterAZ;
	/**
	 * Filter checked with attribute "Any"; its value comes from pFilter1.
	 */
	private DocumentFilter AnyFilterMissingTranslation;

	public ShowSitesAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
			decoratorname = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		// Both filters are made in one try block, so if the letter filter cannot be created, this
		// filter is not created either and both stay null.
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
			// Each filter value is handled the same way: a request value wins and is stored; when
			// getStringParameter throws, the session value or "" is used.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowSitesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowSitesAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);
		String filterParameter1 = "";
		try{
			// Stored under the prefix plus "1", separate from the name filter value.
			filterParameter1 = getStringParameter(req, "pFilter1");
			addBeanToSession(req, ShowSitesAction.SA_FILTER +"1", filterParameter1);
		}catch(Exception e){
			filterParameter1 = (String)getBeanFromSession(req, ShowSitesAction.SA_FILTER +"1");
			if (filterParameter1==null)
				filterParameter1 = "";
			}

		req.setAttribute("currentFilterParameter1", filterParameter1);


		//setup sorting
		int sortMethod = 2;//default
		// Applied only when a new sort type is created; a reused session sort type keeps its own
		// order.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			// Read after pSortType, so the sort name wins if both are sent.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = SiteListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		SiteListItemBeanSortType sortType = null;
		// With no sort parameter the stored sort type is reused, or one is built from method 2 if
		// the session has none.
		if (sortParamSet){
			sortType = new SiteListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowSitesAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (SiteListItemBeanSortType)getBeanFromSession(req, ShowSitesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new SiteListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<Site> _unfiltered_sites = getASSiteDataService().getSites();
		List<Site> sites = new ArrayList<Site>();
		for (int i=0; i<_unfiltered_sites.size(); i++){
			boolean mayPass = true;
			// The filters are joined with &&, so once the name filter rejects a site the
			// translation filter is not asked.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_sites.get(i), "name", filterParameter0);
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(_unfiltered_sites.get(i), "Any", filterParameter1);
			if (mayPass)
				sites.add(_unfiltered_sites.get(i));
		}

		List<SiteListItemBean> beans = new ArrayList<SiteListItemBean>(sites.size());
		for (Site site : sites) {
			// checkSites runs for each site that passed both filters, before its bean is built.
			checkSites(site, req);
			SiteListItemBean bean = makeSiteListItemBean(site);
			beans.add(bean);
		}
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "sites", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));
		// This triggerer is requested with an empty attribute name, unlike the name filter's.
		addBeanToRequest(req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));

		return mapping.success();
	}

	/**
	 * The topNavi and mainNavi lists are shown as their element counts, so a top navigation of 5
	 * entries shows "5", while their raw lists are used for sorting.
	 */
	protected SiteListItemBean makeSiteListItemBean(Site site){
		SiteListItemBean bean = new SiteListItemBean();
		bean.setPlainId(site.getId());
		bean.setIdForSorting(site.getId());
		bean.setId(decorator.decorate(site, "id", "3"));
		bean.setNameForSorting(site.getName());
		bean.setName(decoratorname.decorate(site, "name", "null"));
		bean.setTitleEN(site.getTitleEN());
		bean.setTopNaviForSorting(site.getTopNavi());
		bean.setTopNavi(""+site.getTopNaviSize());
		bean.setMainNaviForSorting(site.getMainNavi());
		bean.setMainNavi(""+site.getMainNaviSize());
		bean.setStartpageForSorting(site.getStartpage());
		bean.setStartpage(site.getStartpage());
		bean.setSearchpageForSorting(site.getSearchpage());
		bean.setSearchpage(site.getSearchpage());
		// These casts assume every Site also implements LockableObject.
		bean.setLocked(((LockableObject)site).isLocked());
		bean.setLockerId(((LockableObject)site).getLockerId());
		// For locking time T and timeout D the text is "T till: T+D", both in ISO 8601 form.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)site).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)site).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(site.getLastUpdateTimestamp()));
		return bean;
	}
}
