/*
 * Produces the sorted, filtered and paged list of localization bundles for the list view. Filter
 * text and sort settings given as request parameters are written to the session; when they are
 * absent, the session values are used instead. Bundles from the service are screened by the A–Z
 * name filter and converted into list item beans with decorated id and name and lock information.
 * The beans are then sorted and sliced before going into the request. NewLocalizationBundleAction
 * extends this class but replaces anoDocExecute, reusing only the inherited service access and
 * helpers.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.LocalizationBundleListItemBean;
import net.landeza.anosite.gen.asresourcedata.bean.LocalizationBundleListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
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
 * Show all documents of {@link LocalizationBundle} type.
 */
public class ShowLocalizationBundlesAction extends BaseLocalizationBundleAction {
	
	/**
	 * Keys under which sort type and filter text persist in the session; the filter key takes the
	 * filter index as a suffix, so filter 0 is "asg.sa.filter.LocalizationBundle0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.LocalizationBundle";
	public static final String SA_FILTER 	= "asg.sa.filter.LocalizationBundle";

	private static Logger log = LoggerFactory.getLogger(ShowLocalizationBundlesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<LocalizationBundleListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Reflective creation is split into two try blocks, so a decorator failure does not stop the
	 * filter from loading. If the id decorator fails, the name decorator is skipped too, and
	 * failed fields remain null after the FATAL log.
	 */
	public ShowLocalizationBundlesAction(){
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
			// A read parameter is saved straight to the session; if reading throws, the catch
			// falls back to the session value and then to the empty string.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowLocalizationBundlesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowLocalizationBundlesAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		// Published so the view can show the filter text currently in force.
		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// If getIntParameter throws, the default method 2 stays and sortParamSet stays false.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			// Runs after pSortType is read, so a name that maps to a method overrides any numeric
			// value; an exception here keeps what the first block set.
			sortMethod = LocalizationBundleListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		LocalizationBundleListItemBeanSortType sortType = null;
		// With no sort parameter, the session's sort type is taken as stored and the request's
		// order is ignored. A new default with method 2 is created, without storing it, only if
		// the session has none.
		if (sortParamSet){
			sortType = new LocalizationBundleListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowLocalizationBundlesAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (LocalizationBundleListItemBeanSortType)getBeanFromSession(req, ShowLocalizationBundlesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new LocalizationBundleListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<LocalizationBundle> _unfiltered_localizationbundles = getASResourceDataService().getLocalizationBundles();
		List<LocalizationBundle> localizationbundles = new ArrayList<LocalizationBundle>();
		for (int i=0; i<_unfiltered_localizationbundles.size(); i++){
			boolean mayPass = true;
			// Starting from true and AND-ing each verdict lets further filters be chained; with
			// the single A–Z filter the result is its check of the name attribute.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_localizationbundles.get(i), "name", filterParameter0);

			if (mayPass)
				localizationbundles.add(_unfiltered_localizationbundles.get(i));
		}

		List<LocalizationBundleListItemBean> beans = new ArrayList<LocalizationBundleListItemBean>(localizationbundles.size());
		for (LocalizationBundle localizationbundle : localizationbundles) {
			// checkLocalizationBundles is called per bundle that survived filtering, before its
			// bean is built.
			checkLocalizationBundles(localizationbundle, req);
			LocalizationBundleListItemBean bean = makeLocalizationBundleListItemBean(localizationbundle);
			beans.add(bean);
		}
		beans = sorter.sort(beans, sortType);
		// The beans are sorted first, so slicing picks the current page out of the sorted order.
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "localizationbundles", beans);
		// The view receives the filter's triggerer for the name attribute under "nameFilterAZ".
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * The raw id and name go into the ForSorting properties, kept apart from the decorated id and
	 * name that are displayed.
	 */
	protected LocalizationBundleListItemBean makeLocalizationBundleListItemBean(LocalizationBundle localizationbundle){
		LocalizationBundleListItemBean bean = new LocalizationBundleListItemBean();
		bean.setPlainId(localizationbundle.getId());
		bean.setIdForSorting(localizationbundle.getId());
		bean.setId(decorator.decorate(localizationbundle, "id", "3"));
		bean.setNameForSorting(localizationbundle.getName());
		bean.setName(decoratorname.decorate(localizationbundle, "name", "null"));
		// Casting to LockableObject requires each bundle passed in to implement it.
		bean.setLocked(((LockableObject)localizationbundle).isLocked());
		bean.setLockerId(((LockableObject)localizationbundle).getLockerId());
		// Formats the lock start and the start plus getLockingTimeout() as ISO 8601 strings joined
		// by " till: ".
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)localizationbundle).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)localizationbundle).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(localizationbundle.getLastUpdateTimestamp()));
		return bean;
	}
}
