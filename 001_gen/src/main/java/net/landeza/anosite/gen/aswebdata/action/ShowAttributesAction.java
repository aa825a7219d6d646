/*
 * Builds the Attribute list page. It takes a name filter and a sort setting from request
 * parameters or, when they are absent, from the session. It filters all attributes from the
 * service, turns them into list beans, sorts them, cuts out the current page and puts the result
 * into the request before returning mapping.success(). The decorators and the filter are created
 * by reflection in the constructor and shared by every call. A failure there is only logged and
 * leaves the field null, which throws NullPointerException when that field is used. Values given
 * in a request are written to the session and reused by later requests that omit them.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.bean.AttributeListItemBean;
import net.landeza.anosite.gen.aswebdata.bean.AttributeListItemBeanSortType;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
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
 * Show all documents of {@link Attribute} type.
 */
public class ShowAttributesAction extends BaseAttributeAction {
	
	/**
	 * Session keys; the filter key gets the filter index appended, giving asg.sa.filter.Attribute0
	 * for the name filter.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Attribute";
	public static final String SA_FILTER 	= "asg.sa.filter.Attribute";

	private static Logger log = LoggerFactory.getLogger(ShowAttributesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<AttributeListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	public ShowAttributesAction(){
		try{
			// newInstance() calls each class's no-argument constructor; both decorators share one
			// try, so if the first fails the second is not attempted.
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
			// Any exception while reading pFilter0 falls back to the session value and then to the
			// empty string.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowAttributesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowAttributesAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		// The filter value actually in effect is exposed to the view.
		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		// The default method 2 applies only when neither pSortType nor pSortName is usable and the
		// session holds no sort type. pSortName is read second, so a valid name overrides a number
		// given in the same request.
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = AttributeListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		AttributeListItemBeanSortType sortType = null;
		// A sort given in this request replaces the session copy; otherwise the stored one is
		// reused with its own order, and the order read above is ignored.
		if (sortParamSet){
			sortType = new AttributeListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowAttributesAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (AttributeListItemBeanSortType)getBeanFromSession(req, ShowAttributesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new AttributeListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<Attribute> _unfiltered_attributes = getASWebDataService().getAttributes();
		List<Attribute> attributes = new ArrayList<Attribute>();
		for (int i=0; i<_unfiltered_attributes.size(); i++){
			boolean mayPass = true;
			// An entry is kept only if the AZ filter accepts its name field for filterParameter0.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_attributes.get(i), "name", filterParameter0);

			if (mayPass)
				attributes.add(_unfiltered_attributes.get(i));
		}

		List<AttributeListItemBean> beans = new ArrayList<AttributeListItemBean>(attributes.size());
		for (Attribute attribute : attributes) {
			// checkAttributes runs for every attribute that passed the filter, before paging, not
			// only for the rows that will be shown.
			checkAttributes(attribute, req);
			AttributeListItemBean bean = makeAttributeListItemBean(attribute);
			beans.add(bean);
		}
		// Sorting covers the whole filtered list before slicing, so each page is a slice of the
		// sorted order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "attributes", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Id and name carry a raw value for sorting and a decorated value for display; the other
	 * fields are copied as they are.
	 */
	protected AttributeListItemBean makeAttributeListItemBean(Attribute attribute){
		AttributeListItemBean bean = new AttributeListItemBean();
		bean.setPlainId(attribute.getId());
		bean.setIdForSorting(attribute.getId());
		bean.setId(decorator.decorate(attribute, "id", "3"));
		bean.setNameForSorting(attribute.getName());
		bean.setName(decoratorname.decorate(attribute, "name", "null"));
		bean.setKey(attribute.getKey());
		bean.setValue(attribute.getValue());
		bean.setLocked(((LockableObject)attribute).isLocked());
		bean.setLockerId(((LockableObject)attribute).getLockerId());
		// The locking time reads as start " till: " end, where the end is the locking time plus
		// getLockingTimeout(), both formatted by makeISO8601TimestampString.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)attribute).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)attribute).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(attribute.getLastUpdateTimestamp()));
		return bean;
	}
}
