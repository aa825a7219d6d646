/*
 * Builds the filtered, sorted and paged list of custom action defs for a list view. The name
 * filter value and the sort type come from request parameters when given and are then kept in the
 * session, so requests without them reuse the last choice. Each def that passes the A–Z name
 * filter becomes a list item bean. The beans are sorted, cut to the current page and put into the
 * request with the filter's triggerer.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.ascustomaction.bean.CustomActionDefListItemBean;
import net.landeza.anosite.gen.ascustomaction.bean.CustomActionDefListItemBeanSortType;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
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
 * AnoSite SA Implementation
 *
 */
public class ShowCustomActionDefsAction extends BaseCustomActionDefAction{

	/**
	 * Session attribute key which stores sort type bean.
	 */
	public static final String SA_SORT_TYPE= "asg.sa.sorttype.CustomActionDef"; 
	/**
	 * Session attribute key which stores filter(s) parameters.
	 */
	public static final String SA_FILTER= "asg.sa.filter.CustomActionDef";

	/**
	 * Logger
	 */
	private static Logger log = LoggerFactory.getLogger(ShowCustomActionDefsAction.class);

	/**
	 * Instance of sorter used to sort the data before paging.
	 */
	private Sorter<CustomActionDefListItemBean> sorter;
	

	/**
	 * Instance of id decorator used to decorate id field.
	 */
	private IAttributeDecorator idDecorator;

	/**
	 * Instance of document filter used to filter documents by name.
	 */
	private DocumentFilter nameFilterAZ;	
	
	/**
	 * Creates the sorter, and by reflection the id decorator and the name filter, each in its own
	 * try block. A failure is logged with the FATAL marker and leaves only that field unset.
	 */
	public ShowCustomActionDefsAction(){
		sorter = new QuickSorter<CustomActionDefListItemBean>();
		try{
			idDecorator = (IAttributeDecorator)(Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance());
		}catch (Exception ignored){
			log.error(MarkerFactory.getMarker("FATAL"),"Couldn't instantiate decorator:",ignored);
		}
		try{
			nameFilterAZ = (DocumentFilter)(Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance());
		}catch (Exception ignored){
			log.error(MarkerFactory.getMarker("FATAL"),"Couldn't instantiate filter:",ignored);
		}
	}
	
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		//processing filter(s)
		String filterParameter0 = "";

		//first try to read filter from request
		try{
			// If reading pFilter0 throws, the catch takes the session value, or an empty string
			// when nothing is stored. A value read here overwrites the stored one.
			filterParameter0 = getStringParameter(req, "pFilter0");
			//request contains filter information - store it in session
			addBeanToSession(req, SA_FILTER+"0", filterParameter0);
		}catch (Exception ignored){
			filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+"0");
			if (filterParameter0==null)
				filterParameter0 = "";
		}
		req.setAttribute("currentFilterParameter0", filterParameter0);

		
		
		//processing sort type
		int sortMethod = 2;
		// The default method 2 and this order are used only when a new sort type is built. A sort
		// type taken from the session keeps its own order.
		boolean sortOrder = getSortOder(req);
		
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch (Exception ignored){}
		try{
			// The name is read after pSortType, so it decides the method when both are given.
			// Either parameter alone counts as an explicit sort.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = CustomActionDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch (Exception ignored){}
		
		CustomActionDefListItemBeanSortType sortType = null;
		// An explicit sort replaces the session's sort type. Without one, the stored sort type is
		// reused, and the default is built only when nothing is stored.
		if (sortParamSet){
			sortType = new CustomActionDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sortType);
		}else{
			sortType = (CustomActionDefListItemBeanSortType) getBeanFromSession(req,SA_SORT_TYPE);
			if (sortType == null){
				sortType = new CustomActionDefListItemBeanSortType(sortMethod, sortOrder);
			}
		}
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

	List<CustomActionDef> _unfiltered_customactiondefs = getASCustomActionService().getCustomActionDefs();
	List<CustomActionDef> customactiondefs = new ArrayList<CustomActionDef>();
	//filtering....
	for (int i=0; i<_unfiltered_customactiondefs.size(); i++){
		CustomActionDef _unfiltered_customactiondef = _unfiltered_customactiondefs.get(i);
			boolean mayPass = true;
			//applying filter 0
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_customactiondef,"name",filterParameter0);
			if (mayPass)
				customactiondefs.add(_unfiltered_customactiondefs.get(i));
	}
	List<CustomActionDefListItemBean> beans = new ArrayList<CustomActionDefListItemBean>(customactiondefs.size());
	
	for (CustomActionDef customactiondef : customactiondefs) {
		// checkCustomActionDefs is called with the request for each def that survived the filter,
		// before its bean is made.
		checkCustomActionDefs(customactiondef,req);
		CustomActionDefListItemBean bean = makeCustomActionDefListItemBean(customactiondef);
		beans.add(bean);
	}
	
	// Sorting covers all filtered beans before the slice, so each page shows its part of the fully
	// sorted list.
	beans = sorter.sort(beans, sortType);
	
	beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);

	addBeanToRequest(req, "customactiondefs", beans);
	addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	@SuppressWarnings("boxing")
	protected CustomActionDefListItemBean makeCustomActionDefListItemBean(CustomActionDef customactiondef){
		CustomActionDefListItemBean bean = new CustomActionDefListItemBean();
		bean.setPlainId(customactiondef.getId());
		// Only the id has a separate sort value and a decorated display value. The name and the
		// class are copied as they are.
		bean.setIdForSorting(customactiondef.getId());
		bean.setId(idDecorator.decorate(customactiondef, "id", "3"));
		bean.setName(customactiondef.getName());
		bean.setClazz(customactiondef.getClazz());
		bean.setLocked(((LockableObject)customactiondef).isLocked());
		bean.setLockerId(((LockableObject)customactiondef).getLockerId());
		// The text gives the lock start and the start plus getLockingTimeout(), both in ISO 8601.
		// For example, a start of 2000 with a timeout of 300 gives an end stamp built from 2300.
		bean.setLockingTime(""+ NumberUtils.makeISO8601TimestampString(((LockableObject)customactiondef).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)customactiondef).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(customactiondef.getLastUpdateTimestamp()));
		return bean;
	}
}
