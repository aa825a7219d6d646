/*
 * Lists page styles in pages, the same way page layouts are listed. Each request settles a name
 * filter and a sort type, taking them from request parameters or else from the session, reads
 * every style from the service, keeps those the A–Z name filter lets through, builds one list-item
 * bean per style, sorts, cuts one page and puts it in the request. The reflectively created
 * decorators and filter live in instance fields used by every request.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aslayoutdata.bean.PageStyleListItemBean;
import net.landeza.anosite.gen.aslayoutdata.bean.PageStyleListItemBeanSortType;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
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
 * Show all documents of {@link PageStyle} type.
 */
public class ShowPageStylesAction extends BasePageStyleAction {
	
	/**
	 * Session key holding the sort type last chosen by request parameter.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.PageStyle";
	/**
	 * Prefix of the session key for each filter value, followed by the filter index; only index 0,
	 * the name filter, is used.
	 */
	public static final String SA_FILTER 	= "asg.sa.filter.PageStyle";

	private static Logger log = LoggerFactory.getLogger(ShowPageStylesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<PageStyleListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Decorator for the name cell; the id cell uses decorator.
	 */
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * The helpers are loaded by class name. When one cannot be created, the exception is logged
	 * with a FATAL marker and the field remains null.
	 */
	public ShowPageStylesAction(){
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
			// The pFilter0 parameter wins and is remembered in the session. If reading it throws,
			// the session's last value is taken instead, falling back to the empty string when
			// none was stored.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowPageStylesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowPageStylesAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// Read each time, but used only when a fresh sort type is created; a sort type taken from
		// the session carries its own order.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// Because pSortName is evaluated second, it overrides pSortType when both are present.
			// A failed read leaves both the method and the flag as they were.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = PageStyleListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		PageStyleListItemBeanSortType sortType = null;
		// With an explicit parameter, the new sort type is stored in the session for later
		// requests. Without one, the stored sort type is used; if the session holds none, default
		// method 2 is used for this request only.
		if (sortParamSet){
			sortType = new PageStyleListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowPageStylesAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (PageStyleListItemBeanSortType)getBeanFromSession(req, ShowPageStylesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new PageStyleListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<PageStyle> _unfiltered_pagestyles = getASLayoutDataService().getPageStyles();
		List<PageStyle> pagestyles = new ArrayList<PageStyle>();
		// Each style passes only if all filters joined by && accept it; the chain currently
		// contains only the A–Z check on the name attribute.
		for (int i=0; i<_unfiltered_pagestyles.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_pagestyles.get(i), "name", filterParameter0);

			if (mayPass)
				pagestyles.add(_unfiltered_pagestyles.get(i));
		}

		List<PageStyleListItemBean> beans = new ArrayList<PageStyleListItemBean>(pagestyles.size());
		for (PageStyle pagestyle : pagestyles) {
			// checkPageStyles runs with the request for every style that survived the filter, just
			// before its bean is created.
			checkPageStyles(pagestyle, req);
			PageStyleListItemBean bean = makePageStyleListItemBean(pagestyle);
			beans.add(bean);
		}
		// Sorting covers the full filtered list before the slice is taken, so each page shows a
		// consecutive run in sort order; slicing also saves the paging data in the request.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "pagestyles", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Creates one row bean. The ForSorting fields receive the raw id and name, while the id and
	 * name for display come from the two decorators. The style must be a LockableObject for the
	 * casts to succeed. The lock text is the ISO 8601 lock start, " till: ", then the start plus
	 * getLockingTimeout(); a start T and timeout D give T till T+D.
	 */
	protected PageStyleListItemBean makePageStyleListItemBean(PageStyle pagestyle){
		PageStyleListItemBean bean = new PageStyleListItemBean();
		bean.setPlainId(pagestyle.getId());
		bean.setIdForSorting(pagestyle.getId());
		bean.setId(decorator.decorate(pagestyle, "id", "3"));
		bean.setNameForSorting(pagestyle.getName());
		bean.setName(decoratorname.decorate(pagestyle, "name", "null"));
		bean.setLocked(((LockableObject)pagestyle).isLocked());
		bean.setLockerId(((LockableObject)pagestyle).getLockerId());
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)pagestyle).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)pagestyle).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(pagestyle.getLastUpdateTimestamp()));
		return bean;
	}
}
