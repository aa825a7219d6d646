package net.landeza.anosite.gen.asfederateddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asfederateddata.bean.BoxHandlerDefListItemBean;
import net.landeza.anosite.gen.asfederateddata.bean.BoxHandlerDefListItemBeanSortType;
import net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef;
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
 * Lists box handler defs filtered by name, sorted, and sliced into the current page, and keeps the
 * filter and sort choice in the session between requests.
 */
public class ShowBoxHandlerDefsAction extends BaseBoxHandlerDefAction{
	/**
	 * SessionAttributeName for sorttype saving.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.BoxHandlerDef";
	/**
	 * SessionAttributeName for filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.BoxHandlerDef";

	/**
	 * Logger.
	 */
	private static Logger log = LoggerFactory.getLogger(ShowBoxHandlerDefsAction.class);
	/**
	 * Sorter.
	 */
	private Sorter<BoxHandlerDefListItemBean> sorter = new QuickSorter<BoxHandlerDefListItemBean>();

	private DocumentFilter nameFilterAZ;
	
	public ShowBoxHandlerDefsAction(){
		try {
			// The filter class is loaded by name. If loading fails, the error is only logged and
			// the field stays null.
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		} catch (Exception e) {
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}
	
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		// A pFilter0 request value replaces the one saved in the session. If the parameter cannot
		// be read, the session value is reused, and null becomes "" so later filtering always gets
		// a string.
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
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
			sortMethod = BoxHandlerDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){}
		BoxHandlerDefListItemBeanSortType sortType = null;
		// An explicit sort choice is saved for later requests. Otherwise the saved one is reused,
		// so paging keeps its order.
		if (sortParamSet){
			//we tried to change sort type.
			sortType = new BoxHandlerDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sortType);
		}else{
			//we want to use old sort type
			sortType = (BoxHandlerDefListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
			if (sortType==null){
				//first call, not in the session, create
				sortType = new BoxHandlerDefListItemBeanSortType(sortMethod, sortOrder);
			}
		}
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

 		//end sort type

		//unfiltered objects. (List)
		List<BoxHandlerDef> _unfiltered_boxhandlerdefs = getASFederatedDataService().getBoxHandlerDefs();
		List<BoxHandlerDef> boxhandlerdefs = new ArrayList<BoxHandlerDef>(); //filtered objects.
		// Items are kept in service order, and only those the AZ filter passes for "name" are
		// added.
		for (int i=0; i<_unfiltered_boxhandlerdefs.size(); i++){
			boolean mayPass = true;
			
			/* Filter Name */
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_boxhandlerdefs.get(i), "name", filterParameter0);
			//filtering.
			if (mayPass)
				boxhandlerdefs.add(_unfiltered_boxhandlerdefs.get(i));
		}
	
		List<BoxHandlerDefListItemBean> beans = new ArrayList<BoxHandlerDefListItemBean>(boxhandlerdefs.size());
		for (BoxHandlerDef boxhandlerdef : boxhandlerdefs){
			BoxHandlerDefListItemBean bean = makeBoxHandlerDefListItemBean(boxhandlerdef);
			beans.add(bean);
		}
		/*sort objects.*/
		beans = sorter.sort(beans, sortType);
		
		//We should slice data only after sorting or we will 'cut off' interesting data part.
		/* slice data depends on page SessionAttribute. Sets elementscount and numberofpages automatically. */
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
	

		/* Now add objects to the request. */
		addBeanToRequest(req, "boxhandlerdefs", beans);
 		
		// The view gets the filter's triggerer for "name", used to render the filter controls.
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	

	/**
	 * Makes a bean for given boxhandlerdef object.
	 * @param boxhandlerdef boxhandlerdef we want to show.
	 * @return the list item bean for the given boxhandlerdef.
	 */
	protected BoxHandlerDefListItemBean makeBoxHandlerDefListItemBean(BoxHandlerDef boxhandlerdef){
		BoxHandlerDefListItemBean bean = new BoxHandlerDefListItemBean();
		bean.setPlainId(boxhandlerdef.getId());
		bean.setId(boxhandlerdef.getId());

	
		/* details */
		bean.setName(boxhandlerdef.getName());
		bean.setClazz(boxhandlerdef.getClazz());
			
		// The last update time is stored as an ISO 8601 string, not a number, so the bean holds
		// display-ready text.
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(boxhandlerdef.getLastUpdateTimestamp()));
		return bean;
	}

		
	}
