package net.landeza.anosite.gen.asfederateddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asfederateddata.bean.GuardDefListItemBean;
import net.landeza.anosite.gen.asfederateddata.bean.GuardDefListItemBeanSortType;
import net.landeza.anosite.gen.asfederateddata.data.GuardDef;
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
 * Lists guard defs filtered by name, sorted, and sliced into the current page, and keeps the
 * filter and sort choice in the session between requests.
 */
public class ShowGuardDefsAction extends BaseGuardDefAction{
	/**
	 * SessionAttributeName for sorttype saving.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.GuardDef";
	/**
	 * SessionAttributeName for filter.
	 */
	public static final String SA_FILTER = "asg.sa.filter.GuardDef";

	/**
	 * Logger.
	 */
	private static Logger log = LoggerFactory.getLogger(ShowGuardDefsAction.class);
	/**
	 * Sorter.
	 */
	private Sorter<GuardDefListItemBean> sorter = new QuickSorter<GuardDefListItemBean>();

	private DocumentFilter nameFilterAZ;
	
	/**
	 * If the filter class cannot be loaded, the error is only logged and nameFilterAZ remains
	 * null.
	 */
	public ShowGuardDefsAction(){
		try {
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		} catch (Exception e) {
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}
	
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		try{
			// A supplied filter is stored in the session. Otherwise the stored value is reused,
			// falling back to "".
			filterParameter0 = getStringParameter(req, "pFilter0");
			// SA_FILTER+0 gives the key "asg.sa.filter.GuardDef0"; the digit is the filter index.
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
			// This comes after the numeric read, so pSortName wins over pSortType when both are
			// present.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = GuardDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception ignored){}
		GuardDefListItemBeanSortType sortType = null;
		// The stored sort type is replaced only when a method was sent. A new order without a
		// method is ignored once the session holds one.
		if (sortParamSet){
			//we tried to change sort type.
			sortType = new GuardDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sortType);
		}else{
			//we want to use old sort type
			sortType = (GuardDefListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
			if (sortType==null){
				//first call, not in the session, create
				sortType = new GuardDefListItemBeanSortType(sortMethod, sortOrder);
			}
		}
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

 		//end sort type

		//unfiltered objects. (List)
		List<GuardDef> _unfiltered_guarddefs = getASFederatedDataService().getGuardDefs();
		List<GuardDef> guarddefs = new ArrayList<GuardDef>(); //filtered objects.
		// Filters data objects before making beans, so no bean is created for a rejected row.
		for (int i=0; i<_unfiltered_guarddefs.size(); i++){
			boolean mayPass = true;
			
			/* Filter Name */
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_guarddefs.get(i), "name", filterParameter0);
			//filtering.
			if (mayPass)
				guarddefs.add(_unfiltered_guarddefs.get(i));
		}
	
		// The order matters: beans are sorted before slicing, so each page is a cut of the fully
		// sorted list.
		List<GuardDefListItemBean> beans = new ArrayList<GuardDefListItemBean>(guarddefs.size());
		for (GuardDef guarddef : guarddefs){
			GuardDefListItemBean bean = makeGuardDefListItemBean(guarddef);
			beans.add(bean);
		}
		/*sort objects.*/
		beans = sorter.sort(beans, sortType);
		
		/* slice data depends on page SessionAttribute. Sets elementscount and numberofpages automatically. */
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
	

		/* Now add objects to the request. */
		addBeanToRequest(req, "guarddefs", beans);
 		
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	

	/**
	 * Makes a bean for given guarddef object.
	 * @param guarddef guarddef we want to show.
	 * @return the list item bean for the given guarddef.
	 */
	protected GuardDefListItemBean makeGuardDefListItemBean(GuardDef guarddef){
		GuardDefListItemBean bean = new GuardDefListItemBean();
		bean.setPlainId(guarddef.getId());
		// Both id fields are filled from the same document id.
		bean.setId(guarddef.getId());

	
		/* details */
		bean.setName(guarddef.getName());
		bean.setClazz(guarddef.getClazz());
			
		// The timestamp reaches the view as an ISO 8601 string.
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(guarddef.getLastUpdateTimestamp()));
		return bean;
	}

		
	}
