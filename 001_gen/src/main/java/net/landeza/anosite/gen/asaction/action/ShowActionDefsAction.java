package net.landeza.anosite.gen.asaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asaction.bean.ActionDefListItemBean;
import net.landeza.anosite.gen.asaction.bean.ActionDefListItemBeanSortType;
import net.landeza.anosite.gen.asaction.data.ActionDef;
import net.landeza.asg.util.action.ActionUtils;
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
 * Lists action defs filtered by name, sorted, and sliced into the current page, and keeps the
 * filter and sort choice in the session between requests.
 */
public class ShowActionDefsAction extends BaseActionDefAction{
	/**
	 * SessionAttributeName for sorttype saving.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.ActionDef";
	/**
	 * SessionAttributeName for filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.ActionDef";

	/**
	 * Logger.
	 */
	private static Logger log = LoggerFactory.getLogger(ShowActionDefsAction.class);
	/**
	 * Sorter.
	 */
	private Sorter<ActionDefListItemBean> sorter = new QuickSorter<ActionDefListItemBean>();

	private DocumentFilter nameFilterAZ;
	
	public ShowActionDefsAction(){
		// A failed instantiation is only logged, which leaves nameFilterAZ null for the filter
		// loop and the triggerer below.
		try {
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		} catch (Exception e) {
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}
	
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			// SA_FILTER+0 gives "asg.sa.filter.ActionDef0", the same key the export action writes,
			// so both actions share one filter value.
			addBeanToSession(req, SA_FILTER+0, filterParameter0);
		}catch(Exception e){
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+0);
			if (filterParameter0==null){
				//maybe this is session saved null
				filterParameter0 = "";
			}
		}
		
		req.setAttribute("currentFilterParameter0", filterParameter0);

		//sort type

		int sortMethod = 2;
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		//get by numeric method.
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception ignored){}
		//get by name.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			// This is read after pSortType, so a sort name overrides a numeric sort type when both
			// are present.
			sortMethod = ActionDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){}
		ActionDefListItemBeanSortType sortType = null;
		if (sortParamSet){
			//we tried to change sort type.
			sortType = new ActionDefListItemBeanSortType(sortMethod, sortOrder);
			// SA_SORT_TYPE matches the export action's key and both actions store this bean type,
			// so a sort chosen in one applies in the other.
			addBeanToSession(req, SA_SORT_TYPE, sortType);
		}else{
			//we want to use old sort type
			sortType = (ActionDefListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
			if (sortType==null){
				//first call, not in the session, create
				sortType = new ActionDefListItemBeanSortType(sortMethod, sortOrder);
			}
		}
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

 		//end sort type

		//unfiltered objects. (List)
		List<ActionDef> _unfiltered_actiondefs = getASActionService().getActionDefs();
		List<ActionDef> actiondefs = new ArrayList<ActionDef>(); //filtered objects.
		// Filtering happens on the data objects before any bean is made, so only documents that
		// pass are converted.
		for (int i=0; i<_unfiltered_actiondefs.size(); i++){
			boolean mayPass = true;
			
			/* Filter Name */
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_actiondefs.get(i), "name", filterParameter0);
			//filtering.
			if (mayPass)
				actiondefs.add(_unfiltered_actiondefs.get(i));
		}
	
		// Beans are built before sorting because the sorter and the sort type work on list item
		// beans, not on ActionDef objects.
		List<ActionDefListItemBean> beans = new ArrayList<ActionDefListItemBean>(actiondefs.size());
		for (ActionDef actiondef : actiondefs){
			ActionDefListItemBean bean = makeActionDefListItemBean(actiondef);
			beans.add(bean);
		}
		/*sort objects.*/
		beans = sorter.sort(beans, sortType);
		
		/* slice data depends on page SessionAttribute. Sets elementscount and numberofpages automatically. */
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
	

		/* Now add objects to the request. */
		addBeanToRequest(req, "actiondefs", beans);
 		
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	

	/**
	 * Makes a bean for given actiondef object.
	 * @param actiondef actiondef we want to show.
	 * @return the list item bean for the given actiondef.
	 */
	protected ActionDefListItemBean makeActionDefListItemBean(ActionDef actiondef){
		ActionDefListItemBean bean = new ActionDefListItemBean();
		bean.setPlainId(actiondef.getId());
		bean.setId(actiondef.getId());

	
		/* details */
		bean.setName(actiondef.getName());
			
		// The last update time reaches the view as an ISO 8601 string.
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(actiondef.getLastUpdateTimestamp()));
		return bean;
	}

		
	}
