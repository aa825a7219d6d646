/*
 * Builds the FilteredIP list page. It reads an ipAddress filter string and a sort choice from
 * request parameters, falling back to the values saved in the session. It keeps only documents the
 * AZ filter lets pass and turns each into a list item bean. It then sorts the beans, cuts the
 * current page and stores it in the request. The decorator and filter are created by reflection
 * once per action instance and shared by every call.
 */
package net.landeza.anosite.gen.assiteconfig.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assiteconfig.bean.FilteredIPListItemBean;
import net.landeza.anosite.gen.assiteconfig.bean.FilteredIPListItemBeanSortType;
import net.landeza.anosite.gen.assiteconfig.data.FilteredIP;
import net.landeza.anosite.gen.shared.data.AllowanceEnum;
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
 * Show all documents of {@link FilteredIP} type.
 */
public class ShowFilteredIPsAction extends BaseFilteredIPAction {
	
	/**
	 * Session keys that keep the sort choice and the filter between requests; the filter key gets
	 * an index suffix, so filter 0 is stored under SA_FILTER + "0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.FilteredIP";
	public static final String SA_FILTER 	= "asg.sa.filter.FilteredIP";

	private static Logger log = LoggerFactory.getLogger(ShowFilteredIPsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<FilteredIPListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Created in the constructor; if instantiation fails it is only logged and the field stays
	 * null.
	 */
	private DocumentFilter ipAddressFilterAZ;


	/**
	 * Both helpers are loaded by class name, and each failure is logged under a FATAL marker
	 * without stopping construction.
	 */
	public ShowFilteredIPsAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		try{
			ipAddressFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			// The catch below treats an exception as "parameter not set"; a parameter that is
			// present, even if empty, replaces the stored session value.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowFilteredIPsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowFilteredIPsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order is read from the request on every call, but it takes effect only when a new
		// sort type is built below.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// This runs after pSortType, so when both parameters are sent the method resolved from
		// pSortName wins.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = FilteredIPListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		FilteredIPListItemBeanSortType sortType = null;
		// With neither sort parameter set, the session's sort type is reused and the request's
		// order is ignored; only when the session holds nothing is the default method 2 combined
		// with the request order.
		if (sortParamSet){
			sortType = new FilteredIPListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowFilteredIPsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (FilteredIPListItemBeanSortType)getBeanFromSession(req, ShowFilteredIPsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new FilteredIPListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<FilteredIP> _unfiltered_filteredips = getASSiteConfigService().getFilteredIPs();
		List<FilteredIP> filteredips = new ArrayList<FilteredIP>();
		for (int i=0; i<_unfiltered_filteredips.size(); i++){
			boolean mayPass = true;
			// Written as an AND chain so each filter can veto a document; here the only test is
			// the AZ filter on ipAddress with filter parameter 0.
			mayPass = mayPass && ipAddressFilterAZ.mayPass(_unfiltered_filteredips.get(i), "ipAddress", filterParameter0);

			if (mayPass)
				filteredips.add(_unfiltered_filteredips.get(i));
		}

		List<FilteredIPListItemBean> beans = new ArrayList<FilteredIPListItemBean>(filteredips.size());
		for (FilteredIP filteredip : filteredips) {
			// Called for each document that passed the filter, before its list bean is built.
			checkFilteredIPs(filteredip, req);
			FilteredIPListItemBean bean = makeFilteredIPListItemBean(filteredip);
			beans.add(bean);
		}
		// Sorting happens before slicing, so the page holds the right part of the fully sorted
		// list, not a sorted copy of an unsorted page.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "filteredips", beans);
		// Hands the view the filter's triggers for the ipAddress field.
		addBeanToRequest(req, "ipAddressFilterAZ", ipAddressFilterAZ.getTriggerer("ipAddress"));

		return mapping.success();
	}

	/**
	 * The plain id and the sort id keep the raw document id, while the displayed id comes from the
	 * decorator with the argument "3".
	 */
	protected FilteredIPListItemBean makeFilteredIPListItemBean(FilteredIP filteredip){
		FilteredIPListItemBean bean = new FilteredIPListItemBean();
		bean.setPlainId(filteredip.getId());
		bean.setIdForSorting(filteredip.getId());
		bean.setId(decorator.decorate(filteredip, "id", "3"));
		bean.setIpAddress(filteredip.getIpAddress());
		bean.setMask(filteredip.getMask());
		try{
			// An allowance value with no matching AllowanceEnum constant shows as "-----" instead
			// of failing the whole list.
			bean.setAllowance(AllowanceEnum.getConstantByValue(filteredip.getAllowance()).name());
		}catch(ConstantNotFoundException e){
			bean.setAllowance("-----");
		}
		// The cast assumes every FilteredIP also implements LockableObject; otherwise a
		// ClassCastException ends the request.
		bean.setLocked(((LockableObject)filteredip).isLocked());
		bean.setLockerId(((LockableObject)filteredip).getLockerId());
		// Shows the lock start and the end time computed as locking time plus getLockingTimeout(),
		// joined by " till: ".
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)filteredip).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)filteredip).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(filteredip.getLastUpdateTimestamp()));
		return bean;
	}
}
