/*
 * Builds the paged, sorted and filtered list of entry point documents for display. anoDocExecute
 * takes the name filter value and the sort choice from the request, falling back to values kept in
 * the session. It keeps only documents the A-Z name filter lets pass and runs checkEntryPoints on
 * each. makeEntryPointListItemBean turns each document into a list bean, and the beans are then
 * sorted and sliced to the current page. The decorators and the filter are created once per action
 * instance in the constructor and reused by every request.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.EntryPointListItemBean;
import net.landeza.anosite.gen.assitedata.bean.EntryPointListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.EntryPoint;
import net.landeza.anosite.gen.shared.data.PageAliasTypeEnum;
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
 * Show all documents of {@link EntryPoint} type.
 */
public class ShowEntryPointsAction extends BaseEntryPointAction {
	
	/**
	 * Session keys for this list; the filter key gets a numeric suffix per filter, here only "0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.EntryPoint";
	public static final String SA_FILTER 	= "asg.sa.filter.EntryPoint";

	private static Logger log = LoggerFactory.getLogger(ShowEntryPointsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<EntryPointListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Classes are loaded by name. A failure is only logged with the FATAL marker, so construction
	 * still succeeds and the affected field stays null. Both decorators share one try, so if the
	 * first fails the second is not attempted.
	 */
	public ShowEntryPointsAction(){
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
			// A present pFilter0 replaces the session value, so later requests without it keep the
			// same filter. When it is missing, the session value is used, or "" if there is none.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowEntryPointsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowEntryPointsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order is read on every request, but it is stored only as part of a sort type built
		// below.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// Runs after pSortType, so when both parameters are present the name wins.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = EntryPointListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		EntryPointListItemBeanSortType sortType = null;
		// Only an explicit sort choice is stored in the session. Otherwise the stored one is
		// reused; with none stored, the default method 2 is combined with the current order.
		if (sortParamSet){
			sortType = new EntryPointListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowEntryPointsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (EntryPointListItemBeanSortType)getBeanFromSession(req, ShowEntryPointsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new EntryPointListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<EntryPoint> _unfiltered_entrypoints = getASSiteDataService().getEntryPoints();
		List<EntryPoint> entrypoints = new ArrayList<EntryPoint>();
		for (int i=0; i<_unfiltered_entrypoints.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_entrypoints.get(i), "name", filterParameter0);

			if (mayPass)
				entrypoints.add(_unfiltered_entrypoints.get(i));
		}

		List<EntryPointListItemBean> beans = new ArrayList<EntryPointListItemBean>(entrypoints.size());
		for (EntryPoint entrypoint : entrypoints) {
			// The check runs for every document that passed the filter, not only for those on the
			// displayed page.
			checkEntryPoints(entrypoint, req);
			EntryPointListItemBean bean = makeEntryPointListItemBean(entrypoint);
			beans.add(bean);
		}
		// Sorting happens before slicing, so each page is a window of the fully sorted list.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "entrypoints", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * The raw id and name go into the sort fields, while the displayed id and name are the
	 * decorators' output; the type is shown by its enum constant name.
	 */
	protected EntryPointListItemBean makeEntryPointListItemBean(EntryPoint entrypoint){
		EntryPointListItemBean bean = new EntryPointListItemBean();
		bean.setPlainId(entrypoint.getId());
		bean.setIdForSorting(entrypoint.getId());
		bean.setId(decorator.decorate(entrypoint, "id", "3"));
		bean.setNameForSorting(entrypoint.getName());
		bean.setName(decoratorname.decorate(entrypoint, "name", "null"));
		bean.setStartPageForSorting(entrypoint.getStartPage());
		bean.setStartPage(entrypoint.getStartPage());
		bean.setStartSiteForSorting(entrypoint.getStartSite());
		bean.setStartSite(entrypoint.getStartSite());
		// A type value with no matching constant shows as "-----" instead of failing the whole
		// list.
		try{
			bean.setType(PageAliasTypeEnum.getConstantByValue(entrypoint.getType()).name());
		}catch(ConstantNotFoundException e){
			bean.setType("-----");
		}
		bean.setDefaultEntry(entrypoint.getDefaultEntry());
		bean.setDomains(entrypoint.getDomains());
		bean.setLocked(((LockableObject)entrypoint).isLocked());
		bean.setLockerId(((LockableObject)entrypoint).getLockerId());
		// Shows the lock start, and the start plus getLockingTimeout() as its end, both as ISO
		// 8601 strings; the cast requires every listed document to be a LockableObject.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)entrypoint).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)entrypoint).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(entrypoint.getLastUpdateTimestamp()));
		return bean;
	}
}
