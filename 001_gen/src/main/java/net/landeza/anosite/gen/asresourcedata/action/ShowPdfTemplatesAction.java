/*
 * Builds the paged list of PDF templates shown on the overview page. anoDocExecute settles a name
 * filter text and a sort type, taking each from the request when it is given there and otherwise
 * from the session. It then fetches every template from the resource data service, keeps those the
 * nameFilterAZ filter lets pass, turns each into a list item bean, sorts the beans, slices them
 * for paging and puts them into the request. The decorators and the filter are created once in the
 * constructor and shared by every call on this instance, and makePdfTemplateListItemBean uses both
 * decorators.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.PdfTemplateListItemBean;
import net.landeza.anosite.gen.asresourcedata.bean.PdfTemplateListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.PdfTemplate;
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
 * Show all documents of {@link PdfTemplate} type.
 */
public class ShowPdfTemplatesAction extends BasePdfTemplateAction {
	
	/**
	 * Session keys for the last chosen sort type and filter text; the filter key gets the filter's
	 * index appended, so the name filter is stored under SA_FILTER plus "0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.PdfTemplate";
	public static final String SA_FILTER 	= "asg.sa.filter.PdfTemplate";

	private static Logger log = LoggerFactory.getLogger(ShowPdfTemplatesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<PdfTemplateListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Decorates the name column, while decorator handles the id column.
	 */
	private IAttributeDecorator decoratorname;
	/**
	 * Filters on the name attribute; its triggerer is handed to the page as nameFilterAZ.
	 */
	private DocumentFilter nameFilterAZ;


	/**
	 * Loads both decorators and the filter by class name. A failure is logged and leaves the field
	 * null; the two decorators share one try block, so if the first cannot be created the second
	 * is not attempted.
	 */
	public ShowPdfTemplatesAction(){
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
			// A value in the request wins and is saved to the session, so later requests without
			// pFilter0 reuse it.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowPdfTemplatesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowPdfTemplatesAction.SA_FILTER +"0");
			// Neither the request nor the session holds a filter, so the filter text falls back to
			// "".
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order is read from the request on every call, but it is used only when a sort
		// parameter is given or no sort type is stored yet.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// pSortType sets the method by number, and pSortName, read next, overrides it when
			// both are present because it runs second; either one marks the sort as explicitly
			// chosen.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = PdfTemplateListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		PdfTemplateListItemBeanSortType sortType = null;
		// An explicit choice is stored in the session; otherwise the stored one is reused, and
		// only when none is stored is a new type built from the default method 2 and the request's
		// order.
		if (sortParamSet){
			sortType = new PdfTemplateListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowPdfTemplatesAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (PdfTemplateListItemBeanSortType)getBeanFromSession(req, ShowPdfTemplatesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new PdfTemplateListItemBeanSortType(sortMethod, sortOrder);
		}

		// Publishes the combined method and order code of the sort in effect.
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<PdfTemplate> _unfiltered_pdftemplates = getASResourceDataService().getPdfTemplates();
		List<PdfTemplate> pdftemplates = new ArrayList<PdfTemplate>();
		for (int i=0; i<_unfiltered_pdftemplates.size(); i++){
			boolean mayPass = true;
			// mayPass starts true and is ANDed with each filter's verdict, here only the name
			// filter applied to the current filter text.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_pdftemplates.get(i), "name", filterParameter0);

			if (mayPass)
				pdftemplates.add(_unfiltered_pdftemplates.get(i));
		}

		List<PdfTemplateListItemBean> beans = new ArrayList<PdfTemplateListItemBean>(pdftemplates.size());
		for (PdfTemplate pdftemplate : pdftemplates) {
			// Runs for every template that passed the filter, before its bean is built.
			checkPdfTemplates(pdftemplate, req);
			PdfTemplateListItemBean bean = makePdfTemplateListItemBean(pdftemplate);
			beans.add(bean);
		}
		// The whole filtered list is sorted before slicing, so each page holds a consecutive run
		// of the sorted order.
		beans = sorter.sort(beans, sortType);
		// Keeps only the current page of beans and records the paging information through the
		// request.
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "pdftemplates", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Copies one template into a list row: the id plain, as a sort key and decorated; the name as
	 * a sort key and decorated; the lock state; and the last update time as ISO 8601 text.
	 */
	protected PdfTemplateListItemBean makePdfTemplateListItemBean(PdfTemplate pdftemplate){
		PdfTemplateListItemBean bean = new PdfTemplateListItemBean();
		bean.setPlainId(pdftemplate.getId());
		bean.setIdForSorting(pdftemplate.getId());
		bean.setId(decorator.decorate(pdftemplate, "id", "3"));
		bean.setNameForSorting(pdftemplate.getName());
		bean.setName(decoratorname.decorate(pdftemplate, "name", "null"));
		// These casts require each template to be a LockableObject; otherwise a ClassCastException
		// is thrown.
		bean.setLocked(((LockableObject)pdftemplate).isLocked());
		bean.setLockerId(((LockableObject)pdftemplate).getLockerId());
		// The lock window reads start, then " till: ", then end, where end is the locking time
		// plus getLockingTimeout(); for locking time t and timeout d the text is ISO(t) till:
		// ISO(t+d).
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)pdftemplate).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)pdftemplate).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(pdftemplate.getLastUpdateTimestamp()));
		return bean;
	}
}
