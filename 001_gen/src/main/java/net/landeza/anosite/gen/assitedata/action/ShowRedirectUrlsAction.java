/*
 * Builds the paged, sorted and filtered list of redirect URLs for a list view. anoDocExecute takes
 * a filter on the in attribute and a sort choice from the request, or from the session when
 * absent, and saves new choices back to the session. All redirect URLs are then loaded, filtered,
 * turned into list beans, sorted, cut to the current page and placed on the request. The
 * decorators and the filter are created once per instance by reflection.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.RedirectUrlListItemBean;
import net.landeza.anosite.gen.assitedata.bean.RedirectUrlListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.RedirectUrl;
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
 * Show all documents of {@link RedirectUrl} type.
 */
public class ShowRedirectUrlsAction extends BaseRedirectUrlAction {
	
	/**
	 * Session key for the remembered sort type of this list.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.RedirectUrl";
	/**
	 * Prefix of the session keys for filter values; index "0" is appended for the in filter.
	 */
	public static final String SA_FILTER 	= "asg.sa.filter.RedirectUrl";

	private static Logger log = LoggerFactory.getLogger(ShowRedirectUrlsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<RedirectUrlListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Decorates the in column; the id column uses the decorator above.
	 */
	private IAttributeDecorator decoratorin;
	/**
	 * Letter filter applied to the in attribute.
	 */
	private DocumentFilter inFilterAZ;


	/**
	 * A failed reflective creation is logged and leaves the field null; if the first decorator
	 * fails, the second is not attempted.
	 */
	public ShowRedirectUrlsAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
			decoratorin = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		try{
			inFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	/**
	 * The filter and sort choices are settled before any document is loaded; sorting comes before
	 * slicing so each page is taken from the fully sorted list.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			// A request value overrides and is stored in the session; if getStringParameter
			// throws, the session value is used, or "" when the session has none.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowRedirectUrlsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowRedirectUrlsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order flag only takes effect when a new sort type is created; a session sort type
		// keeps its own order.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			// Runs after the pSortType lookup, so a sort name sent with a sort number overrides
			// it.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = RedirectUrlListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		RedirectUrlListItemBeanSortType sortType = null;
		// Without sort parameters the remembered sort type is reused, else one is built from
		// method 2 and the order flag.
		if (sortParamSet){
			sortType = new RedirectUrlListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowRedirectUrlsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (RedirectUrlListItemBeanSortType)getBeanFromSession(req, ShowRedirectUrlsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new RedirectUrlListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<RedirectUrl> _unfiltered_redirecturls = getASSiteDataService().getRedirectUrls();
		List<RedirectUrl> redirecturls = new ArrayList<RedirectUrl>();
		for (int i=0; i<_unfiltered_redirecturls.size(); i++){
			boolean mayPass = true;
			// Only the letter filter on in decides whether a redirect URL is shown.
			mayPass = mayPass && inFilterAZ.mayPass(_unfiltered_redirecturls.get(i), "in", filterParameter0);

			if (mayPass)
				redirecturls.add(_unfiltered_redirecturls.get(i));
		}

		List<RedirectUrlListItemBean> beans = new ArrayList<RedirectUrlListItemBean>(redirecturls.size());
		for (RedirectUrl redirecturl : redirecturls) {
			// checkRedirectUrls runs for every document that passed the filter, before its bean is
			// built.
			checkRedirectUrls(redirecturl, req);
			RedirectUrlListItemBean bean = makeRedirectUrlListItemBean(redirecturl);
			beans.add(bean);
		}
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "redirecturls", beans);
		addBeanToRequest(req, "inFilterAZ", inFilterAZ.getTriggerer("in"));

		return mapping.success();
	}

	/**
	 * The sortable in and out columns carry the raw value for sorting; in is shown through the
	 * edit link decorator while out is shown as is.
	 */
	protected RedirectUrlListItemBean makeRedirectUrlListItemBean(RedirectUrl redirecturl){
		RedirectUrlListItemBean bean = new RedirectUrlListItemBean();
		bean.setPlainId(redirecturl.getId());
		bean.setIdForSorting(redirecturl.getId());
		bean.setId(decorator.decorate(redirecturl, "id", "3"));
		bean.setInForSorting(redirecturl.getIn());
		bean.setIn(decoratorin.decorate(redirecturl, "in", "null"));
		bean.setOutForSorting(redirecturl.getOut());
		bean.setOut(redirecturl.getOut());
		// These casts assume every RedirectUrl also implements LockableObject.
		bean.setLocked(((LockableObject)redirecturl).isLocked());
		bean.setLockerId(((LockableObject)redirecturl).getLockerId());
		// The lock window reads "T till: T+D" for locking time T and timeout D, both as ISO 8601
		// stamps.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)redirecturl).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)redirecturl).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(redirecturl.getLastUpdateTimestamp()));
		return bean;
	}
}
