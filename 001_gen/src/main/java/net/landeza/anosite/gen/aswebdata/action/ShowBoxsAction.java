/*
 * Produces the Box list view. It uses two filters, one on the name and one for missing
 * translations, and a sort setting, each taken from request parameters or from values remembered
 * in the session. Every Box from the service is filtered, turned into a BoxListItemBean, sorted,
 * sliced for paging and stored in the request. Decorators and filters are instance fields set up
 * by reflection in the constructor; a failed lookup is logged with a FATAL marker and leaves the
 * field null. Request values overwrite the session entries, so later requests without parameters
 * keep the same filtering and order.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.bean.BoxListItemBean;
import net.landeza.anosite.gen.aswebdata.bean.BoxListItemBeanSortType;
import net.landeza.anosite.gen.aswebdata.data.Box;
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
 * Show all documents of {@link Box} type.
 */
public class ShowBoxsAction extends BaseBoxAction {
	
	/**
	 * Filter values are stored under SA_FILTER plus their index: asg.sa.filter.Box0 for the name
	 * filter and asg.sa.filter.Box1 for the translation filter.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Box";
	public static final String SA_FILTER 	= "asg.sa.filter.Box";

	private static Logger log = LoggerFactory.getLogger(ShowBoxsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<BoxListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;
	private DocumentFilter AnyFilterMissingTranslation;

	public ShowBoxsAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
			decoratorname = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		try{
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			// Both filters are loaded in one try, so if the first class cannot be loaded the
			// second stays null as well.
			AnyFilterMissingTranslation = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowBoxsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowBoxsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);
		String filterParameter1 = "";
		// Same fallback as filter 0: the request value, which is also saved to the session, then
		// the session value, then the empty string.
		try{
			filterParameter1 = getStringParameter(req, "pFilter1");
			addBeanToSession(req, ShowBoxsAction.SA_FILTER +"1", filterParameter1);
		}catch(Exception e){
			filterParameter1 = (String)getBeanFromSession(req, ShowBoxsAction.SA_FILTER +"1");
			if (filterParameter1==null)
				filterParameter1 = "";
			}

		req.setAttribute("currentFilterParameter1", filterParameter1);


		//setup sorting
		int sortMethod = 2;//default
		// The sort order is read on every request, but it is used only when a new sort type is
		// built below.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// This runs after pSortType, so a valid sort name overrides a numeric sort type given in
		// the same request.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = BoxListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		BoxListItemBeanSortType sortType = null;
		// A newly given sort replaces the session entry; without one, the stored sort type is
		// reused, or built from the defaults if the session has none.
		if (sortParamSet){
			sortType = new BoxListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowBoxsAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (BoxListItemBeanSortType)getBeanFromSession(req, ShowBoxsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new BoxListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<Box> _unfiltered_boxs = getASWebDataService().getBoxs();
		List<Box> boxs = new ArrayList<Box>();
		for (int i=0; i<_unfiltered_boxs.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_boxs.get(i), "name", filterParameter0);
			// The && chain stops early, so the translation filter is consulted only for boxes the
			// name filter accepted; it gets the field name "Any" and filterParameter1.
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(_unfiltered_boxs.get(i), "Any", filterParameter1);
			if (mayPass)
				boxs.add(_unfiltered_boxs.get(i));
		}

		List<BoxListItemBean> beans = new ArrayList<BoxListItemBean>(boxs.size());
		for (Box box : boxs) {
			// checkBoxs is applied to each box that passed both filters, before paging.
			checkBoxs(box, req);
			BoxListItemBean bean = makeBoxListItemBean(box);
			beans.add(bean);
		}
		beans = sorter.sort(beans, sortType);
		// Paging runs on the sorted list and also saves the paging information.
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "boxs", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));
		// The translation filter's triggerer is requested with an empty field name, unlike the
		// name filter's.
		addBeanToRequest(req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));

		return mapping.success();
	}

	protected BoxListItemBean makeBoxListItemBean(Box box){
		BoxListItemBean bean = new BoxListItemBean();
		bean.setPlainId(box.getId());
		bean.setIdForSorting(box.getId());
		// The id decorator receives "3" and the name decorator "null" as literal third arguments.
		bean.setId(decorator.decorate(box, "id", "3"));
		bean.setNameForSorting(box.getName());
		bean.setName(decoratorname.decorate(box, "name", "null"));
		bean.setTypeForSorting(box.getType());
		bean.setType(box.getType());
		bean.setHandlerForSorting(box.getHandler());
		bean.setHandler(box.getHandler());
		bean.setCssClass(box.getCssClass());
		// For collection fields the collection itself is kept for sorting and only its size is
		// shown as text; a box with three media links shows "3".
		bean.setMediaLinksForSorting(box.getMediaLinks());
		bean.setMediaLinks(""+box.getMediaLinksSize());
		bean.setScriptsForSorting(box.getScripts());
		bean.setScripts(""+box.getScriptsSize());
		bean.setLocalizationsForSorting(box.getLocalizations());
		bean.setLocalizations(""+box.getLocalizationsSize());
		bean.setSubboxesForSorting(box.getSubboxes());
		bean.setSubboxes(""+box.getSubboxesSize());
		bean.setGuardsForSorting(box.getGuards());
		bean.setGuards(""+box.getGuardsSize());
		bean.setAttributesForSorting(box.getAttributes());
		bean.setAttributes(""+box.getAttributesSize());
		bean.setFeature(box.getFeature());
		bean.setLocked(((LockableObject)box).isLocked());
		bean.setLockerId(((LockableObject)box).getLockerId());
		// The range shown runs from the locking time to that time plus getLockingTimeout().
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)box).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)box).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(box.getLastUpdateTimestamp()));
		return bean;
	}
}
