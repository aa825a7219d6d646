/*
 * Produces the paged list of push notification templates for the overview page. On each call
 * anoDocExecute works out the name filter text and the sort type: a request parameter takes
 * priority and is remembered in the session, and otherwise the session value or a default is used.
 * Every template from the resource data service is then run through the nameFilterAZ filter, each
 * survivor becomes a list item bean, and the beans are sorted, cut to the current page and placed
 * in the request. The decorators and the filter are built once by the constructor and used by
 * every later call on this instance.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.PushNotificationTemplateListItemBean;
import net.landeza.anosite.gen.asresourcedata.bean.PushNotificationTemplateListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate;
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
 * Show all documents of {@link PushNotificationTemplate} type.
 */
public class ShowPushNotificationTemplatesAction extends BasePushNotificationTemplateAction {
	
	/**
	 * Keys in the session for the remembered sort type and filter text; filter keys carry the
	 * filter's index as a suffix, "0" for the name filter.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.PushNotificationTemplate";
	public static final String SA_FILTER 	= "asg.sa.filter.PushNotificationTemplate";

	/**
	 * Logger used by the constructor to report decorators or the filter that cannot be created.
	 */
	private static Logger log = LoggerFactory.getLogger(ShowPushNotificationTemplatesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<PushNotificationTemplateListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Second decorator, applied to the name attribute; decorator is applied to the id.
	 */
	private IAttributeDecorator decoratorname;
	/**
	 * Name filter; besides filtering the list, its triggerer for "name" is published to the page.
	 */
	private DocumentFilter nameFilterAZ;


	/**
	 * Creates each helper by reflection from its class name. An exception is logged with a FATAL
	 * marker and the affected field keeps its null default; because both decorators sit in one try
	 * block, a failure on the first skips the second.
	 */
	public ShowPushNotificationTemplatesAction(){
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
			// When pFilter0 is present it becomes the filter text and is remembered in the session
			// for later requests.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowPushNotificationTemplatesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowPushNotificationTemplatesAction.SA_FILTER +"0");
			// No parameter and nothing in the session leaves the filter text as "".
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		// Exposes the filter text in effect to the page.
		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order is taken from the request each time, though a sort type already stored in the
		// session keeps its own order.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// A numeric pSortType is tried first; a pSortName read afterwards replaces it, so with
			// both present the name decides.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = PushNotificationTemplateListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		PushNotificationTemplateListItemBeanSortType sortType = null;
		// Only an explicit sort parameter creates and stores a new sort type; without one the
		// session's type is reused, and a default with method 2 is built only if the session has
		// none.
		if (sortParamSet){
			sortType = new PushNotificationTemplateListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowPushNotificationTemplatesAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (PushNotificationTemplateListItemBeanSortType)getBeanFromSession(req, ShowPushNotificationTemplatesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new PushNotificationTemplateListItemBeanSortType(sortMethod, sortOrder);
		}

		// Publishes the method and order code of the sort actually applied.
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<PushNotificationTemplate> _unfiltered_pushnotificationtemplates = getASResourceDataService().getPushNotificationTemplates();
		List<PushNotificationTemplate> pushnotificationtemplates = new ArrayList<PushNotificationTemplate>();
		// The loop walks all fetched templates by index and copies those the name filter accepts
		// for the current filter text into pushnotificationtemplates.
		for (int i=0; i<_unfiltered_pushnotificationtemplates.size(); i++){
			boolean mayPass = true;
			// Starting from true and ANDing means a template is kept only if every filter in this
			// chain passes it; the chain has one filter.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_pushnotificationtemplates.get(i), "name", filterParameter0);

			if (mayPass)
				pushnotificationtemplates.add(_unfiltered_pushnotificationtemplates.get(i));
		}

		List<PushNotificationTemplateListItemBean> beans = new ArrayList<PushNotificationTemplateListItemBean>(pushnotificationtemplates.size());
		for (PushNotificationTemplate pushnotificationtemplate : pushnotificationtemplates) {
			// Called once per filtered template, ahead of building its bean.
			checkPushNotificationTemplates(pushnotificationtemplate, req);
			PushNotificationTemplateListItemBean bean = makePushNotificationTemplateListItemBean(pushnotificationtemplate);
			beans.add(bean);
		}
		// Sorting precedes slicing, so paging cuts the fully sorted list rather than sorting
		// within one page.
		beans = sorter.sort(beans, sortType);
		// Reduces the list to the requested page and stores the paging details via the request.
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "pushnotificationtemplates", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Fills one list row from a template: the plain id, the id as sort key and in decorated form,
	 * the name as sort key and decorated, the lock fields, and the last update time formatted as
	 * ISO 8601.
	 */
	protected PushNotificationTemplateListItemBean makePushNotificationTemplateListItemBean(PushNotificationTemplate pushnotificationtemplate){
		PushNotificationTemplateListItemBean bean = new PushNotificationTemplateListItemBean();
		bean.setPlainId(pushnotificationtemplate.getId());
		bean.setIdForSorting(pushnotificationtemplate.getId());
		bean.setId(decorator.decorate(pushnotificationtemplate, "id", "3"));
		bean.setNameForSorting(pushnotificationtemplate.getName());
		bean.setName(decoratorname.decorate(pushnotificationtemplate, "name", "null"));
		// Each lock read casts the template to LockableObject, which throws ClassCastException if
		// it is not one.
		bean.setLocked(((LockableObject)pushnotificationtemplate).isLocked());
		bean.setLockerId(((LockableObject)pushnotificationtemplate).getLockerId());
		// Text is start + " till: " + end, with end being the locking time plus
		// getLockingTimeout(); with locking time t and timeout d it reads ISO(t) till: ISO(t+d).
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)pushnotificationtemplate).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)pushnotificationtemplate).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(pushnotificationtemplate.getLastUpdateTimestamp()));
		return bean;
	}
}
