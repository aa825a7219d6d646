/*
 * Assembles the paged list of text resources for the overview page. anoDocExecute first settles
 * the name filter text and the sort type, each from the request when present there and otherwise
 * from the session. It then loads all text resources from the resource data service, drops those
 * the nameFilterAZ filter rejects, maps the rest to list item beans, sorts them, keeps the current
 * page and stores it in the request. The constructor creates the decorators and filter once, and
 * every later call on this instance shares them.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.TextResourceListItemBean;
import net.landeza.anosite.gen.asresourcedata.bean.TextResourceListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.TextResource;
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
 * Show all documents of {@link TextResource} type.
 */
public class ShowTextResourcesAction extends BaseTextResourceAction {
	
	/**
	 * Session keys for the remembered sort type and filter text; the filter key is suffixed with
	 * the filter's index, "0" here.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.TextResource";
	public static final String SA_FILTER 	= "asg.sa.filter.TextResource";

	private static Logger log = LoggerFactory.getLogger(ShowTextResourcesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<TextResourceListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	/**
	 * Decorates the name column; decorator decorates the id column.
	 */
	private IAttributeDecorator decoratorname;
	/**
	 * Filters the list by name and supplies the page with its triggerer for "name".
	 */
	private DocumentFilter nameFilterAZ;


	/**
	 * Instantiates both decorators and the filter by class name; a failure is logged and leaves
	 * the field null, and a failure on the first decorator also skips the second, as both share
	 * one try block.
	 */
	public ShowTextResourcesAction(){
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
			// A pFilter0 in the request becomes the filter text and is saved to the session for
			// later requests.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowTextResourcesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowTextResourcesAction.SA_FILTER +"0");
			// With no parameter and no session value the filter text becomes "".
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order from the request is only used when a sort parameter is given or the session
		// holds no sort type.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			// pSortType gives the method by number, and pSortName, read afterwards, replaces it
			// when both are sent.
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = TextResourceListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		TextResourceListItemBeanSortType sortType = null;
		// A sort given in the request is built and saved; otherwise the session's sort is reused,
		// or, failing that, one with method 2 and the request's order.
		if (sortParamSet){
			sortType = new TextResourceListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowTextResourcesAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (TextResourceListItemBeanSortType)getBeanFromSession(req, ShowTextResourcesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new TextResourceListItemBeanSortType(sortMethod, sortOrder);
		}

		// Publishes the method and order code of the sort in effect.
		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<TextResource> _unfiltered_textresources = getASResourceDataService().getTextResources();
		List<TextResource> textresources = new ArrayList<TextResource>();
		for (int i=0; i<_unfiltered_textresources.size(); i++){
			boolean mayPass = true;
			// A resource is kept only if the name filter accepts it for the current filter text;
			// mayPass starts true and is ANDed with that single verdict.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_textresources.get(i), "name", filterParameter0);

			if (mayPass)
				textresources.add(_unfiltered_textresources.get(i));
		}

		List<TextResourceListItemBean> beans = new ArrayList<TextResourceListItemBean>(textresources.size());
		for (TextResource textresource : textresources) {
			// Runs for each resource that passed the filter, before its bean is made.
			checkTextResources(textresource, req);
			TextResourceListItemBean bean = makeTextResourceListItemBean(textresource);
			beans.add(bean);
		}
		// Sorting the whole filtered list first means each page is a consecutive run of the sorted
		// order.
		beans = sorter.sort(beans, sortType);
		// Trims the list to the current page and records paging information through the request.
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "textresources", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Builds one list row: plain id, id as sort key and decorated, name as sort key and decorated,
	 * the EN value, lock fields and the last update time as ISO 8601.
	 */
	protected TextResourceListItemBean makeTextResourceListItemBean(TextResource textresource){
		TextResourceListItemBean bean = new TextResourceListItemBean();
		bean.setPlainId(textresource.getId());
		bean.setIdForSorting(textresource.getId());
		bean.setId(decorator.decorate(textresource, "id", "3"));
		bean.setNameForSorting(textresource.getName());
		bean.setName(decoratorname.decorate(textresource, "name", "null"));
		// The EN value is set twice, as the sort key and for display, undecorated in both.
		bean.setValueForSortingEN(textresource.getValueEN());
		bean.setValueEN(textresource.getValueEN());
		// Casting to LockableObject throws ClassCastException for a resource that is not one.
		bean.setLocked(((LockableObject)textresource).isLocked());
		bean.setLockerId(((LockableObject)textresource).getLockerId());
		// Reads start + " till: " + end, with end the locking time plus getLockingTimeout(); for
		// time t and timeout d: ISO(t) till: ISO(t+d).
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)textresource).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)textresource).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(textresource.getLastUpdateTimestamp()));
		return bean;
	}
}
