/*
 * Builds the page of file links shown in the list view. Filter text and sort type come from
 * request parameters when given and are then saved in the session; otherwise they are read back
 * from the session. Documents from the service are kept only if the A–Z name filter lets them
 * pass. Each kept document becomes a list item bean with decorated id and name and lock details,
 * and the beans are sorted, cut to the current page and put in the request.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.FileLinkListItemBean;
import net.landeza.anosite.gen.asresourcedata.bean.FileLinkListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.FileLink;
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
 * Show all documents of {@link FileLink} type.
 */
public class ShowFileLinksAction extends BaseFileLinkAction {
	
	/**
	 * Session keys; the filter key gets the filter index appended, so filter 0 is stored under
	 * "asg.sa.filter.FileLink0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.FileLink";
	public static final String SA_FILTER 	= "asg.sa.filter.FileLink";

	private static Logger log = LoggerFactory.getLogger(ShowFileLinksAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<FileLinkListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Both decorators share one try block, so if the first fails the second is not created either;
	 * any field that fails stays null and the error is only logged.
	 */
	public ShowFileLinksAction(){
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
			// When the parameter is read, its value replaces the stored one; when reading throws,
			// the catch reuses the stored value or falls back to the empty string.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowFileLinksAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowFileLinksAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		try{
			// This lookup runs after the numeric one, so with both pSortType and pSortName present
			// the method derived from the name wins.
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = FileLinkListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		FileLinkListItemBeanSortType sortType = null;
		// Only a request naming a sort method replaces the stored sort type. Otherwise the
		// session's sort type is reused with its own order; if none exists, a default of method 2
		// with the request's order is built but not stored.
		if (sortParamSet){
			sortType = new FileLinkListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowFileLinksAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (FileLinkListItemBeanSortType)getBeanFromSession(req, ShowFileLinksAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new FileLinkListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<FileLink> _unfiltered_filelinks = getASResourceDataService().getFileLinks();
		List<FileLink> filelinks = new ArrayList<FileLink>();
		for (int i=0; i<_unfiltered_filelinks.size(); i++){
			boolean mayPass = true;
			// mayPass starts true and is AND-ed with each filter's verdict, here the A–Z filter
			// tested on the name attribute against filterParameter0.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_filelinks.get(i), "name", filterParameter0);

			if (mayPass)
				filelinks.add(_unfiltered_filelinks.get(i));
		}

		List<FileLinkListItemBean> beans = new ArrayList<FileLinkListItemBean>(filelinks.size());
		for (FileLink filelink : filelinks) {
			checkFileLinks(filelink, req);
			FileLinkListItemBean bean = makeFileLinkListItemBean(filelink);
			beans.add(bean);
		}
		// Sorting the whole filtered list before slicing makes each page a contiguous part of the
		// sorted order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "filelinks", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	protected FileLinkListItemBean makeFileLinkListItemBean(FileLink filelink){
		FileLinkListItemBean bean = new FileLinkListItemBean();
		bean.setPlainId(filelink.getId());
		bean.setIdForSorting(filelink.getId());
		bean.setId(decorator.decorate(filelink, "id", "3"));
		bean.setNameForSorting(filelink.getName());
		bean.setName(decoratorname.decorate(filelink, "name", "null"));
		// These casts require every document passed in to implement LockableObject.
		bean.setLocked(((LockableObject)filelink).isLocked());
		bean.setLockerId(((LockableObject)filelink).getLockerId());
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)filelink).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)filelink).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(filelink.getLastUpdateTimestamp()));
		return bean;
	}
}
