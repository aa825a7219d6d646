/*
 * Builds the filtered, sorted and paged list of action mapping defs for a list view. The name
 * filter value and the sort type are taken from request parameters when present and stored in the
 * session, so later requests without them reuse the last choice. Each def that passes the A–Z name
 * filter becomes a list item bean. The beans are then sorted, cut to the current page and put into
 * the request together with the filter's triggerer.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.ascustomaction.bean.ActionMappingDefListItemBean;
import net.landeza.anosite.gen.ascustomaction.bean.ActionMappingDefListItemBeanSortType;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDef;
import net.landeza.anosite.gen.shared.data.ActionCommandDefEnum;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.exception.ConstantNotFoundException;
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
public class ShowActionMappingDefsAction extends BaseActionMappingDefAction{

	/**
	 * Session attribute key which stores sort type bean.
	 */
	public static final String SA_SORT_TYPE= "asg.sa.sorttype.ActionMappingDef"; 
	/**
	 * Session attribute key which stores filter(s) parameters.
	 */
	public static final String SA_FILTER= "asg.sa.filter.ActionMappingDef";

	/**
	 * Logger
	 */
	private static Logger log = LoggerFactory.getLogger(ShowActionMappingDefsAction.class);

	/**
	 * Instance of sorter used to sort the data before paging.
	 */
	private Sorter<ActionMappingDefListItemBean> sorter;
	

	/**
	 * Instance of id decorator used to decorate id field.
	 */
	private IAttributeDecorator idDecorator;

	/**
	 * Instance of name decorator used to decorate name field.
	 */
	private IAttributeDecorator nameDecorator;	

	/**
	 * Instance of document filter used to filter documents by name.
	 */
	private DocumentFilter nameFilterAZ;	
	
	/**
	 * Creates the sorter, and by reflection the two decorators and the name filter. A failure is
	 * logged with the FATAL marker and leaves that field unset. Both decorators share one try
	 * block, so if the first one throws, the second is never attempted.
	 */
	public ShowActionMappingDefsAction(){
		sorter = new QuickSorter<ActionMappingDefListItemBean>();
		try{
			idDecorator = (IAttributeDecorator)(Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance());
			nameDecorator = (IAttributeDecorator)(Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance());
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
			// If reading pFilter0 throws, the catch uses the value stored in the session, or an
			// empty string when none is stored. A value read here replaces the stored one.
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
		// Method 2 and this order apply only when a new sort type is built below. A sort type
		// reused from the session keeps its own method and order.
		boolean sortOrder = getSortOder(req);
		
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch (Exception ignored){}
		try{
			// pSortName is read after pSortType, so when both are given the method from the name
			// wins. Either one alone marks the sort as set.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = ActionMappingDefListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch (Exception ignored){}
		
		ActionMappingDefListItemBeanSortType sortType = null;
		// An explicit sort choice replaces the one in the session. Otherwise the stored sort type
		// is reused, and only when none is stored is the default built.
		if (sortParamSet){
			sortType = new ActionMappingDefListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, SA_SORT_TYPE, sortType);
		}else{
			sortType = (ActionMappingDefListItemBeanSortType) getBeanFromSession(req,SA_SORT_TYPE);
			if (sortType == null){
				sortType = new ActionMappingDefListItemBeanSortType(sortMethod, sortOrder);
			}
		}
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

	List<ActionMappingDef> _unfiltered_actionmappingdefs = getASCustomActionService().getActionMappingDefs();
	List<ActionMappingDef> actionmappingdefs = new ArrayList<ActionMappingDef>();
	//filtering....
	for (int i=0; i<_unfiltered_actionmappingdefs.size(); i++){
		ActionMappingDef _unfiltered_actionmappingdef = _unfiltered_actionmappingdefs.get(i);
			boolean mayPass = true;
			//applying filter 0
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_actionmappingdef,"name",filterParameter0);
			if (mayPass)
				actionmappingdefs.add(_unfiltered_actionmappingdefs.get(i));
	}
	List<ActionMappingDefListItemBean> beans = new ArrayList<ActionMappingDefListItemBean>(actionmappingdefs.size());
	
	for (ActionMappingDef actionmappingdef : actionmappingdefs) {
		// checkActionMappingDefs receives each kept def and the request before that def's bean is
		// built. Defs dropped by the filter never reach it.
		checkActionMappingDefs(actionmappingdef,req);
		ActionMappingDefListItemBean bean = makeActionMappingDefListItemBean(actionmappingdef);
		beans.add(bean);
	}
	
	// The sort runs over every filtered bean before the slice, so one page shows its part of the
	// whole sorted list.
	beans = sorter.sort(beans, sortType);
	
	beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);

	addBeanToRequest(req, "actionmappingdefs", beans);
	addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	@SuppressWarnings("boxing")
	protected ActionMappingDefListItemBean makeActionMappingDefListItemBean(ActionMappingDef actionmappingdef){
		ActionMappingDefListItemBean bean = new ActionMappingDefListItemBean();
		bean.setPlainId(actionmappingdef.getId());
		// Id and name each get a raw value for sorting and a decorated value for display, so the
		// order does not depend on decorator output.
		bean.setIdForSorting(actionmappingdef.getId());
		bean.setId(idDecorator.decorate(actionmappingdef, "id", "3"));
		bean.setNameForSorting(actionmappingdef.getName());
		bean.setName(nameDecorator.decorate(actionmappingdef, "name", "null"));
		bean.setAction(actionmappingdef.getAction());
		bean.setUrl(actionmappingdef.getUrl());
		bean.setPage(actionmappingdef.getPage());
		try{
		// The stored command value is shown as the name of the matching ActionCommandDefEnum
		// constant. A value with no constant shows as five dashes instead of failing the whole
		// list.
		bean.setCommand(ActionCommandDefEnum.getConstantByValue(actionmappingdef.getCommand()).name());
		}catch(ConstantNotFoundException e){
			bean.setCommand("-----");
		}
		bean.setLocked(((LockableObject)actionmappingdef).isLocked());
		bean.setLockerId(((LockableObject)actionmappingdef).getLockerId());
		// Both stamps are ISO 8601: the locking time, then the locking time plus
		// getLockingTimeout(). For example, a locking time of 1000 and a timeout of 500 give a
		// second stamp built from 1500.
		bean.setLockingTime(""+ NumberUtils.makeISO8601TimestampString(((LockableObject)actionmappingdef).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)actionmappingdef).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(actionmappingdef.getLastUpdateTimestamp()));
		return bean;
	}
}
