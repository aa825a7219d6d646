/*
 * Builds the paged, sorted and filtered list of page templates for a list view. anoDocExecute
 * takes a name filter and a sort choice from the request, or from the session when the request has
 * none, and stores each new choice back in the session. It then loads all page templates, keeps
 * those the letter filter passes and turns each into a list bean. The beans are sorted, cut to the
 * current page and put on the request. The decorators and the filter are created once per action
 * instance by reflection, and every request shares them.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.PageTemplateListItemBean;
import net.landeza.anosite.gen.assitedata.bean.PageTemplateListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.PageTemplate;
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
 * Show all documents of {@link PageTemplate} type.
 */
public class ShowPageTemplatesAction extends BasePageTemplateAction {
	
	/**
	 * Session key for the last sort type chosen, so later requests without sort parameters keep
	 * the same order.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.PageTemplate";
	/**
	 * Prefix of the session keys for filter values; the filter index is appended, so the name
	 * filter value is kept under this prefix plus "0".
	 */
	public static final String SA_FILTER 	= "asg.sa.filter.PageTemplate";

	private static Logger log = LoggerFactory.getLogger(ShowPageTemplatesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<PageTemplateListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Decorates the name column; the decorator above handles the id column.
	 */
	private IAttributeDecorator decoratorname;
	/**
	 * Letter filter on the name attribute; its triggerer is also put on the request for the view.
	 */
	private DocumentFilter nameFilterAZ;


	/**
	 * Creating each object by reflection can fail; a failure is only logged and the field stays
	 * null. Both decorators share one try block, so if the first cannot be created the second is
	 * not attempted.
	 */
	public ShowPageTemplatesAction(){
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

	/**
	 * Order matters: the filter and sort choices are settled first, then documents are filtered,
	 * converted, sorted and only then sliced, so paging works on the full sorted list.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			// A value sent in the request wins and is remembered in the session; when
			// getStringParameter throws, the catch falls back to the session value, or to "" if
			// there is none.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowPageTemplatesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowPageTemplatesAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order flag is read on every request but only used when a new sort type is built
		// below; a sort type reused from the session keeps its own order.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// pSortName is read after pSortType, so when both are sent the name decides the
			// method.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = PageTemplateListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		PageTemplateListItemBeanSortType sortType = null;
		// With no sort parameter the session value is reused; only when the session has none is a
		// sort type built from the default method 2 and the order flag.
		if (sortParamSet){
			sortType = new PageTemplateListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowPageTemplatesAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (PageTemplateListItemBeanSortType)getBeanFromSession(req, ShowPageTemplatesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new PageTemplateListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		// Each document passes only if every configured filter accepts it; here that is the letter
		// filter on name with the stored filter value.
		List<PageTemplate> _unfiltered_pagetemplates = getASSiteDataService().getPageTemplates();
		List<PageTemplate> pagetemplates = new ArrayList<PageTemplate>();
		for (int i=0; i<_unfiltered_pagetemplates.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_pagetemplates.get(i), "name", filterParameter0);

			if (mayPass)
				pagetemplates.add(_unfiltered_pagetemplates.get(i));
		}

		List<PageTemplateListItemBean> beans = new ArrayList<PageTemplateListItemBean>(pagetemplates.size());
		for (PageTemplate pagetemplate : pagetemplates) {
			// checkPageTemplates runs for each document that passed the filter, before its bean is
			// built.
			checkPageTemplates(pagetemplate, req);
			PageTemplateListItemBean bean = makePageTemplateListItemBean(pagetemplate);
			beans.add(bean);
		}
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "pagetemplates", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Each sortable column gets the raw value for sorting and a display value. List-valued
	 * attributes are shown as their element count, so a C1first list with 4 entries shows "4" but
	 * still sorts on the list itself.
	 */
	protected PageTemplateListItemBean makePageTemplateListItemBean(PageTemplate pagetemplate){
		PageTemplateListItemBean bean = new PageTemplateListItemBean();
		bean.setPlainId(pagetemplate.getId());
		bean.setIdForSorting(pagetemplate.getId());
		bean.setId(decorator.decorate(pagetemplate, "id", "3"));
		bean.setNameForSorting(pagetemplate.getName());
		bean.setName(decoratorname.decorate(pagetemplate, "name", "null"));
		bean.setLayoutForSorting(pagetemplate.getLayout());
		bean.setLayout(pagetemplate.getLayout());
		bean.setSiteForSorting(pagetemplate.getSite());
		bean.setSite(pagetemplate.getSite());
		bean.setC1firstForSorting(pagetemplate.getC1first());
		bean.setC1first(""+pagetemplate.getC1firstSize());
		bean.setC2firstForSorting(pagetemplate.getC2first());
		bean.setC2first(""+pagetemplate.getC2firstSize());
		bean.setC3firstForSorting(pagetemplate.getC3first());
		bean.setC3first(""+pagetemplate.getC3firstSize());
		bean.setC1lastForSorting(pagetemplate.getC1last());
		bean.setC1last(""+pagetemplate.getC1lastSize());
		bean.setC2lastForSorting(pagetemplate.getC2last());
		bean.setC2last(""+pagetemplate.getC2lastSize());
		bean.setC3lastForSorting(pagetemplate.getC3last());
		bean.setC3last(""+pagetemplate.getC3lastSize());
		bean.setMetaForSorting(pagetemplate.getMeta());
		bean.setMeta(""+pagetemplate.getMetaSize());
		bean.setHeaderForSorting(pagetemplate.getHeader());
		bean.setHeader(""+pagetemplate.getHeaderSize());
		bean.setFooterForSorting(pagetemplate.getFooter());
		bean.setFooter(""+pagetemplate.getFooterSize());
		bean.setMediaLinksForSorting(pagetemplate.getMediaLinks());
		bean.setMediaLinks(""+pagetemplate.getMediaLinksSize());
		bean.setScriptsForSorting(pagetemplate.getScripts());
		bean.setScripts(""+pagetemplate.getScriptsSize());
		bean.setLocalizationsForSorting(pagetemplate.getLocalizations());
		bean.setLocalizations(""+pagetemplate.getLocalizationsSize());
		// The casts assume every PageTemplate handed in also implements LockableObject.
		bean.setLocked(((LockableObject)pagetemplate).isLocked());
		bean.setLockerId(((LockableObject)pagetemplate).getLockerId());
		// Shows the lock window as two ISO 8601 stamps: a locking time T and a timeout D give "T
		// till: T+D".
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)pagetemplate).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)pagetemplate).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(pagetemplate.getLastUpdateTimestamp()));
		return bean;
	}
}
