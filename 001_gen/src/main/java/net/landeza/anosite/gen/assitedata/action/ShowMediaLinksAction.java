/*
 * Builds the paged, sorted and filtered list of media link documents for display. The name filter
 * value and the sort choice come from the request, or from the session when absent, and both are
 * written back to the session when given. Documents that pass the A-Z name filter are checked with
 * checkMediaLinks and turned into list beans by makeMediaLinkListItemBean. The beans are then
 * sorted and sliced to the current page. Decorators and the filter are built once in the
 * constructor and shared by all requests to this instance.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.MediaLinkListItemBean;
import net.landeza.anosite.gen.assitedata.bean.MediaLinkListItemBeanSortType;
import net.landeza.anosite.gen.assitedata.data.MediaLink;
import net.landeza.anosite.gen.shared.data.LinkTypesEnum;
import net.landeza.anosite.gen.shared.data.MediaDescEnum;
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
 * Show all documents of {@link MediaLink} type.
 */
public class ShowMediaLinksAction extends BaseMediaLinkAction {
	
	/**
	 * Session keys for this list; the filter key is used with the suffix "0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.MediaLink";
	public static final String SA_FILTER 	= "asg.sa.filter.MediaLink";

	private static Logger log = LoggerFactory.getLogger(ShowMediaLinksAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<MediaLinkListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * A class that cannot be loaded or instantiated is only logged, leaving its field null; a
	 * failure on the first decorator also skips the second, since they share one try.
	 */
	public ShowMediaLinksAction(){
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
			// pFilter0, when present, is stored in the session; when missing, the session value or
			// "" is used, so the filter persists across requests until replaced.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowMediaLinksAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowMediaLinksAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The sort order is always taken from the current request, even when the sort method comes
		// from the session.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// Evaluated after pSortType, so a valid pSortName overrides a numeric sort type sent in
		// the same request.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = MediaLinkListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		MediaLinkListItemBeanSortType sortType = null;
		// An explicit sort is saved for later requests. Without one, the saved sort is used, or a
		// new one with default method 2 and the current order.
		if (sortParamSet){
			sortType = new MediaLinkListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowMediaLinksAction.SA_SORT_TYPE, sortType);
		}else{
			sortType = (MediaLinkListItemBeanSortType)getBeanFromSession(req, ShowMediaLinksAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new MediaLinkListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<MediaLink> _unfiltered_medialinks = getASSiteDataService().getMediaLinks();
		List<MediaLink> medialinks = new ArrayList<MediaLink>();
		for (int i=0; i<_unfiltered_medialinks.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_medialinks.get(i), "name", filterParameter0);

			if (mayPass)
				medialinks.add(_unfiltered_medialinks.get(i));
		}

		List<MediaLinkListItemBean> beans = new ArrayList<MediaLinkListItemBean>(medialinks.size());
		for (MediaLink medialink : medialinks) {
			// Every document that passed the filter is checked, including those outside the page
			// slice.
			checkMediaLinks(medialink, req);
			MediaLinkListItemBean bean = makeMediaLinkListItemBean(medialink);
			beans.add(bean);
		}
		// The full filtered list is sorted first, so slicing yields consecutive rows of the sorted
		// order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "medialinks", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Fills both sort keys and display values. Id and name are decorated for display; media, rel
	 * and rev are shown as enum constant names; type and the remaining attributes are copied as
	 * they are.
	 */
	protected MediaLinkListItemBean makeMediaLinkListItemBean(MediaLink medialink){
		MediaLinkListItemBean bean = new MediaLinkListItemBean();
		bean.setPlainId(medialink.getId());
		bean.setIdForSorting(medialink.getId());
		bean.setId(decorator.decorate(medialink, "id", "3"));
		bean.setNameForSorting(medialink.getName());
		bean.setName(decoratorname.decorate(medialink, "name", "null"));
		bean.setFile(medialink.getFile());
		bean.setHref(medialink.getHref());
		bean.setType(medialink.getType());
		// Media, rel and rev are resolved independently, so an unknown value in one shows "-----"
		// only in that column.
		try{
			bean.setMedia(MediaDescEnum.getConstantByValue(medialink.getMedia()).name());
		}catch(ConstantNotFoundException e){
			bean.setMedia("-----");
		}
		try{
			bean.setRel(LinkTypesEnum.getConstantByValue(medialink.getRel()).name());
		}catch(ConstantNotFoundException e){
			bean.setRel("-----");
		}
		try{
			bean.setRev(LinkTypesEnum.getConstantByValue(medialink.getRev()).name());
		}catch(ConstantNotFoundException e){
			bean.setRev("-----");
		}
		bean.setHreflang(medialink.getHreflang());
		bean.setCharset(medialink.getCharset());
		bean.setBrowserFiltering(medialink.getBrowserFiltering());
		bean.setOnload(medialink.getOnload());
		bean.setLocked(((LockableObject)medialink).isLocked());
		bean.setLockerId(((LockableObject)medialink).getLockerId());
		// The lock period is shown as the lock time and the lock time plus getLockingTimeout(),
		// each formatted as ISO 8601.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)medialink).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)medialink).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(medialink.getLastUpdateTimestamp()));
		return bean;
	}
}
