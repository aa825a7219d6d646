package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.MailTemplateListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplate;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplateSortType;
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
 * This action generates list of mail templates for export.
 */
public class ExportMailTemplatesAction extends BaseMailTemplateAction{

	/**
	 * Session keys are shared per document type. Filter keys get the index appended, e.g.
	 * "asg.sa.filter.MailTemplate0".
	 */
	public static final String SA_SORT_TYPE	= "asg.sa.sorttype.MailTemplate";
	public static final String SA_FILTER	= "asg.sa.filter.MailTemplate";






	private static final List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList("5", "10", "20", "25", "50", "100", "500", "1000");

	/**
	 * Logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExportMailTemplatesAction.class);
	/**
	 * Sorter for MailTemplate sorting.
	 */
	private Sorter<MailTemplate> sorter;
	
	private DocumentFilter	nameFilterAZ;

	private DocumentFilter	AnyFilterMissingTranslation;

	/**
	 * Creates a new instance of ExportMailTemplatesAction.
	 */
	public ExportMailTemplatesAction(){
		// One sorter instance serves every request handled by this action.
		sorter = new QuickSorter<MailTemplate>();
		
		// Both filters are created in one try, so a failure on the first skips the second. The
		// error is only logged, and a null filter then throws in anoDocExecute.
		try{
			nameFilterAZ	= (DocumentFilter )Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
			AnyFilterMissingTranslation = (DocumentFilter )Class.forName("net.landeza.asg.util.filter.MissingAnyTranslationFilter").newInstance();
			
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"),"Couldn't instantiate filter:", e);
		}
		
	}

	@Override
	public ActionCommand anoDocExecute (ActionMapping _mapping, HttpServletRequest _req, HttpServletResponse _res) throws Exception{
		//check sort and filter session. Do that always.
		String filterParameter0 = "";
		
		try{
			// A supplied parameter, even an empty one, replaces the stored filter. A missing
			// parameter falls back to the session value, then to "".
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
		
		

		// Sort method 2 in ascending order is the default when neither the request nor the session
		// gives a sort.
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

		// When both pSortType and pSortName are sent, the name wins because it is read second.
		try{
			String sortMethodName = getStringParameter(_req, "pSortName");
			sortMethod = MailTemplateListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//expected
		}

		try{
			// Any value other than "ASC" means descending. Sent alone, the order does not set
			// sortParamSet and so does not replace a stored session sort.
			sortOrder = getStringParameter(_req, "pSortOrder").equals("ASC");
		}catch(Exception e){
			//expected
		}


		//handling of sorting state
		MailTemplateListItemBeanSortType sessionSortType = null;
		MailTemplateSortType sortType = null;
		
		// Only an explicit sort parameter is saved to the session. The fallback default is not
		// stored.
		if (sortParamSet){
			//place new sort params
			sessionSortType = new MailTemplateListItemBeanSortType(sortMethod, sortOrder);
			sortType = new MailTemplateSortType(dataSortMethod(sortMethod), sortOrder);
			addBeanToSession(_req, SA_SORT_TYPE, sessionSortType);
		}else{
			//take existing. If none exists, put default sort params.
			sessionSortType = (MailTemplateListItemBeanSortType)getBeanFromSession(_req, SA_SORT_TYPE);

			sortType = sessionSortType==null ?
					new MailTemplateSortType(dataSortMethod(sortMethod), sortOrder)
					: new MailTemplateSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
			sessionSortType = sessionSortType == null ?
					new MailTemplateListItemBeanSortType(sortMethod, sortOrder)
					: sessionSortType;

		}

		//set current sort into request. That will be sorted into template into yet<input type="hidden" value= tag and tags of thead.
		_req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());
		//handling of sorting end

		//here the main loop begins. Getting here the required MailTemplate set.
		List<MailTemplate> _unfiltered_mailtemplates = getASResourceDataService().getMailTemplates();
		List<MailTemplate> mailtemplates = new ArrayList<MailTemplate>();
		// A template is kept only if it passes both filters. The second filter is skipped once the
		// first rejects.
		for (MailTemplate element : _unfiltered_mailtemplates ){
			boolean mayPass = true;
			
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
			// The field key here is "Any", capitalised, unlike the bundle action, which passes
			// "any".
			mayPass = mayPass && AnyFilterMissingTranslation.mayPass(element, "Any", filterParameter1);
			
			if (mayPass)
				mailtemplates.add(element);
		}
		// The filtered, sorted list is shared by the list, XML and CSV attributes, so all exports
		// match.
		mailtemplates 	= sorter.sort(mailtemplates, sortType);
		addBeanToRequest(_req, "mailtemplates", mailtemplates);
		
		XMLNode beans = getASResourceDataService().exportMailTemplatesToXML(mailtemplates);
		addBeanToRequest(_req, "mailtemplatesXML", beans);
		addBeanToRequest(_req, "mailtemplatesCSV", mailtemplates);






		//put filter triggerers into request
		addBeanToRequest(_req, "nameFilterAZ", nameFilterAZ.getTriggerer(""));

		addBeanToRequest(_req, "AnyFilterMissingTranslation", AnyFilterMissingTranslation.getTriggerer(""));
		
		return _mapping.success();
	}



	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			return MailTemplateSortType.name2method(MailTemplateListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			return MailTemplateSortType.SORT_BY_DEFAULT;
		}
	}
}
