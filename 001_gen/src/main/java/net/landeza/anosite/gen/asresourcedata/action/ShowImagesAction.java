/*
 * Lists images for the list view, one page at a time. The name filter text and the sort choice are
 * taken from request parameters and then stored in the session, or restored from the session when
 * absent, so they carry across requests. Images from the service that pass the A–Z name filter
 * become list item beans. Each bean carries the decorated id and name, title, aliasEN, altEN and
 * lock data. The beans are sorted, sliced to the current page and placed in the request under
 * "images".
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.ImageListItemBean;
import net.landeza.anosite.gen.asresourcedata.bean.ImageListItemBeanSortType;
import net.landeza.anosite.gen.asresourcedata.data.Image;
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
 * Show all documents of {@link Image} type.
 */
public class ShowImagesAction extends BaseImageAction {
	
	/**
	 * Session attribute keys; the filter key is suffixed with the filter index, giving
	 * "asg.sa.filter.Image0" for the single filter used here.
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Image";
	public static final String SA_FILTER 	= "asg.sa.filter.Image";

	private static Logger log = LoggerFactory.getLogger(ShowImagesAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<ImageListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Decorator and filter classes are loaded by name. A failure is logged with a FATAL marker and
	 * leaves the affected fields null, and a failure on the first decorator also skips the second.
	 */
	public ShowImagesAction(){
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
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowImagesAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowImagesAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The request's sort order only takes effect when a sort parameter is given or the session
		// holds no sort type.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// Evaluated after pSortType, so a usable pSortName overrides the numeric method; if it
		// throws, the earlier result stands.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = ImageListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		ImageListItemBeanSortType sortType = null;
		if (sortParamSet){
			sortType = new ImageListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowImagesAction.SA_SORT_TYPE, sortType);
		}else{
			// A stored sort type is reused unchanged. A fresh default using method 2 is built only
			// when none is stored, and it is not saved.
			sortType = (ImageListItemBeanSortType)getBeanFromSession(req, ShowImagesAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new ImageListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<Image> _unfiltered_images = getASResourceDataService().getImages();
		List<Image> images = new ArrayList<Image>();
		for (int i=0; i<_unfiltered_images.size(); i++){
			boolean mayPass = true;
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_images.get(i), "name", filterParameter0);

			if (mayPass)
				images.add(_unfiltered_images.get(i));
		}

		List<ImageListItemBean> beans = new ArrayList<ImageListItemBean>(images.size());
		for (Image image : images) {
			// checkImages runs once for each image that passed the filter, before its bean is
			// made.
			checkImages(image, req);
			ImageListItemBean bean = makeImageListItemBean(image);
			beans.add(bean);
		}
		beans = sorter.sort(beans, sortType);
		// Sorting comes before slicing, so pages follow the sorted order across the whole filtered
		// set.
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "images", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	protected ImageListItemBean makeImageListItemBean(Image image){
		ImageListItemBean bean = new ImageListItemBean();
		bean.setPlainId(image.getId());
		bean.setIdForSorting(image.getId());
		bean.setId(decorator.decorate(image, "id", "3"));
		bean.setNameForSorting(image.getName());
		bean.setName(decoratorname.decorate(image, "name", "null"));
		bean.setTitle(image.getTitle());
		bean.setAliasEN(image.getAliasEN());
		bean.setAltEN(image.getAltEN());
		bean.setLocked(((LockableObject)image).isLocked());
		bean.setLockerId(((LockableObject)image).getLockerId());
		// The lock column reads as the ISO 8601 lock start, then " till: ", then the start plus
		// getLockingTimeout() formatted the same way.
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)image).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)image).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(image.getLastUpdateTimestamp()));
		return bean;
	}
}
