/*
 * Renders the mail-template list page. Filter text and sort type are resolved per request:
 * parameters win and are saved to the session, otherwise session values or defaults are used. Mail
 * templates from the service pass through the A–Z name filter and become list item beans holding
 * decorated id and name, senderEN, subjectEN and lock data. The beans are sorted, reduced to the
 * current page and put into the request under "mailtemplates".
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.MailTemplateListItemBean;
import net.landeza.anosite.gen.asresourcedata.bean.MailTemplateListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplate;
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
 * Show all documents of {@link MailTemplate} type.
 */
public class ShowMailTemplatesAction extends BaseMailTemplateAction {
	
	/**
	 * Session keys for the remembered sort type and filter; the filter key ends with the filter
	 * index, so filter 0 is stored as "asg.sa.filter.MailTemplate0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.MailTemplate";
	public static final String SA_FILTER 	= "asg.sa.filter.MailTemplate";

	private static Logger log = LoggerFactory.getLogger(ShowMailTemplatesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<MailTemplateListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Classes are loaded by name. The first try block covers both decorators, so a failure on the
	 * id decorator also leaves the name decorator unset; failures are only logged and leave the
	 * fields null.
	 */
	public ShowMailTemplatesAction(){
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
			// Reaching this line means the parameter was read, so its value overwrites the
			// session's copy for later requests.
			addBeanToSession(req, ShowMailTemplatesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowMailTemplatesAction.SA_FILTER +"0");
			// A filter never stored in the session becomes the empty string.
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// Read on every request but only used for a newly built sort type; a sort type reused from
		// the session keeps its own order.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// Any exception from getIntParameter is swallowed, leaving method 2 and sortParamSet
			// false.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			// Runs second, so when both pSortType and pSortName are sent the method from the name
			// overrides the number; if it throws, the numeric result is kept.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = MailTemplateListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		MailTemplateListItemBeanSortType sortType = null;
		if (sortParamSet){
			// Only a request that named a sort method replaces the stored sort type.
			sortType = new MailTemplateListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowMailTemplatesAction.SA_SORT_TYPE, sortType);
		}else{
			// With no stored sort type, a default of method 2 and the request's order is built for
			// this request only and not saved.
			sortType = (MailTemplateListItemBeanSortType)getBeanFromSession(req, ShowMailTemplatesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new MailTemplateListItemBeanSortType(sortMethod, sortOrder);
		}

		// Gives the view the combined method-and-order code of the sort in force.
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<MailTemplate> _unfiltered_mailtemplates = getASResourceDataService().getMailTemplates();
		List<MailTemplate> mailtemplates = new ArrayList<MailTemplate>();
		for (int i=0; i<_unfiltered_mailtemplates.size(); i++){
			boolean mayPass = true;
			// mayPass is AND-ed with each filter's result, so adding filters narrows the set; here
			// only the A–Z check on name applies.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_mailtemplates.get(i), "name", filterParameter0);

			if (mayPass)
				mailtemplates.add(_unfiltered_mailtemplates.get(i));
		}

		List<MailTemplateListItemBean> beans = new ArrayList<MailTemplateListItemBean>(mailtemplates.size());
		for (MailTemplate mailtemplate : mailtemplates) {
			// checkMailTemplates runs for every template that passed filtering, before its bean is
			// built.
			checkMailTemplates(mailtemplate, req);
			MailTemplateListItemBean bean = makeMailTemplateListItemBean(mailtemplate);
			beans.add(bean);
		}
		beans = sorter.sort(beans, sortType);
		// Slicing after the sort means each page is a contiguous part of the fully sorted list.
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "mailtemplates", beans);
		// The name filter's triggerer is passed to the view under "nameFilterAZ".
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Raw id and name are kept in the ForSorting properties while the shown id and name come from
	 * the decorators; the casts below require the template to implement LockableObject.
	 */
	protected MailTemplateListItemBean makeMailTemplateListItemBean(MailTemplate mailtemplate){
		MailTemplateListItemBean bean = new MailTemplateListItemBean();
		bean.setPlainId(mailtemplate.getId());
		bean.setIdForSorting(mailtemplate.getId());
		bean.setId(decorator.decorate(mailtemplate, "id", "3"));
		bean.setNameForSorting(mailtemplate.getName());
		bean.setName(decoratorname.decorate(mailtemplate, "name", "null"));
		bean.setSenderEN(mailtemplate.getSenderEN());
		bean.setSubjectEN(mailtemplate.getSubjectEN());
		bean.setLocked(((LockableObject)mailtemplate).isLocked());
		bean.setLockerId(((LockableObject)mailtemplate).getLockerId());
		// The lock text is the ISO 8601 lock start, " till: ", then the start plus
		// getLockingTimeout() in the same format.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)mailtemplate).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)mailtemplate).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(mailtemplate.getLastUpdateTimestamp()));
		return bean;
	}
}
