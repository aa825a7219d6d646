/*
 * Prepares a push notification template export page. Each request fixes two filter values and a
 * sort setting, using request parameters when they can be read and values kept in the HTTP session
 * otherwise, and writes newly given values back to the session. All templates from the resource
 * data service are then passed through a name filter and a missing-translation filter, sorted, and
 * turned into an XML export. The list, the export, the CSV source and the filter triggerers are
 * handed to the view through request attributes.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.PushNotificationTemplateListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplateSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

/**
 * This action generates list of push notification templates for export.
 */
public class ExportPushNotificationTemplatesAction extends BasePushNotificationTemplateAction{

	/**
	 * Session keys shared by every request of this page; the filter key gets "0" or "1" appended,
	 * one entry per filter.
	 */
	public static final String SA_SORT_TYPE	= "asg.sa.sorttype.PushNotificationTemplate";
	public static final String SA_FILTER	= "asg.sa.filter.PushNotificationTemplate";






	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");

	/**
	 * Logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExportPushNotificationTemplatesAction.class);
	/**
	 * Sorter for PushNotificationTemplate sorting.
	 */
	private Sorter<PushNotificationTemplate> sorter;
	
	private DocumentFilter	nameFilterAZ;

	private DocumentFilter	AnyFilterMissingTranslation;

	/**
	 * Creates a new instance of ExportPushNotificationTemplatesAction.
	 */
	public ExportPushNotificationTemplatesAction(){
		sorter = new QuickSorter<PushNotificationTemplate>();
		
		try{
			// Reflective creation by class name; a failure is only logged with a FATAL marker, and
			// any filter field not yet assigned keeps its default value.
			nameFilterAZ	= (DocumentFilter )Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			AnyFilterMissingTranslation = (DocumentFilter )Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
			
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"),"Couldn't instantiate filter:", e);
		}
		
	}

	/**
	 * Filter and sort state are settled before the data is loaded, since both feed the request
	 * attributes for the templates as well as the list itself; the method ends with the mapping's
	 * success command.
	 */
	@Override
	public ActionCommand anoDocExecute (ActionMapping _mapping, HttpServletRequest _req, HttpServletResponse _res) throws Exception{
		//check sort and filter session. Do that always.
		String filterParameter0 = "";
		
		try{
			filterParameter0 = getStringParameter(_req, "pFilter0");
			addBeanToSession(_req, SA_FILTER+"0", filterParameter0);
		}catch(Exception e){
			//expected
			filterParameter0 = (String)getBeanFromSession(_req, SA_FILTER+"0");
			if (filterParameter0 == null) filterParameter0 = "";
		}
		//set current filter into request for sa templates.
		_req.setAttribute("currentFilterParameter0", filterParameter0);

		String filterParameter1 = "";
		

		// Same pattern as pFilter0: a readable pFilter1 is saved for later requests, otherwise the
		// session value is used, or "" when none exists.
		try{
			filterParameter1 = getStringParameter(_req, "pFilter1");
			addBeanToSession(_req, SA_FILTER+"1", filterParameter1);
		}catch(Exception e){
			//expected
			filterParameter1 = (String)getBeanFromSession(_req, SA_FILTER+"1");
			if (filterParameter1 == null) filterParameter1 = "";
		}
		//set current filter into request for sa templates.
		_req.setAttribute("currentFilterParameter1", filterParameter1);
		
		

		// Used only when neither sort parameter can be read and the session holds no sort type:
		// method 2, ascending.
		int sortMethod	= 2;
		boolean sortOrder = true;
		//take sorting params.
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(_req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//expected
		}

		// Because this runs after pSortType, a valid pSortName overrides a valid pSortType; if
		// name2method throws, the earlier value stands.
		try{
			String sortMethodName = getStringParameter(_req, "pSortName");
			sortMethod = PushNotificationTemplateListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//expected
		}

		try{
			// Only the exact string "ASC" gives ascending; e.g. "asc" or "DESC" both give
			// descending.
			sortOrder = getStringParameter(_req, "pSortOrder").equals("ASC");
		}catch(Exception e){
			//expected
		}


		//handling of sorting state
		PushNotificationTemplateListItemBeanSortType sessionSortType = null;
		PushNotificationTemplateSortType sortType = null;
		
		if (sortParamSet){
			//place new sort params
			sessionSortType = new PushNotificationTemplateListItemBeanSortType(sortMethod, sortOrder);
			sortType = new PushNotificationTemplateSortType(sortMethod, sortOrder);
			addBeanToSession(_req, SA_SORT_TYPE, sessionSortType);
		}else{
			//take existing. If none exists, put default sort params.
			sessionSortType = (PushNotificationTemplateListItemBeanSortType)getBeanFromSession(_req, SA_SORT_TYPE);

			// With no new sort parameters, a stored session bean supplies both method and order,
			// and any pSortOrder in this request is ignored; with no stored bean, the defaults are
			// used for this request without being saved.
			sortType = sessionSortType==null ?
					new PushNotificationTemplateSortType(sortMethod, sortOrder)
					: new PushNotificationTemplateSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType == null ?
					new PushNotificationTemplateListItemBeanSortType(sortMethod, sortOrder)
					: sessionSortType;

		}

		//set current sort into request. That will be sorted into template into yet<input type="hidden" value= tag and tags of thead.
		_req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		//handling of sorting end

		//here the main loop begins. Getting here the required PushNotificationTemplate set.
		List<PushNotificationTemplate> _unfiltered_pushnotificationtemplates = getASResourceDataService().getPushNotificationTemplates();
		List<PushNotificationTemplate> pushnotificationtemplates = new ArrayList<PushNotificationTemplate>();
		for (PushNotificationTemplate element : _unfiltered_pushnotificationtemplates ){
			boolean mayPass = true;
			
			// Both filters must accept a template for it to be kept; the second filter is skipped
			// for templates the name filter already rejected.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(element, "Any", filterParameter1);
			
			if (mayPass)
				pushnotificationtemplates.add(element);
		}
		pushnotificationtemplates 	= sorter.sort(pushnotificationtemplates, sortType);
		addBeanToRequest(_req, "pushnotificationtemplates", pushnotificationtemplates);
		
		// The export is built from the filtered, sorted list, and the CSV attribute refers to that
		// same list.
		XMLNode beans = getASResourceDataService().exportPushNotificationTemplatesToXML(pushnotificationtemplates);
		addBeanToRequest(_req, "pushnotificationtemplatesXML", beans);
		addBeanToRequest(_req, "pushnotificationtemplatesCSV", pushnotificationtemplates);






		//put filter triggerers into request
		addBeanToRequest(_req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));

		addBeanToRequest(_req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));
		
		return _mapping.success();
	}



}
