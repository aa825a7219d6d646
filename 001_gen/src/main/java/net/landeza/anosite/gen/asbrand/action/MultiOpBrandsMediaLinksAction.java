/*
 * Keeps the ordered list of media link ids attached to a brand, with handlers to show, add,
 * quick-add, delete and reorder entries. The dispatcher selects a handler from the stripped
 * mapping path and throws IllegalArgumentException when none matches. Every handler that changes
 * data loads the brand by owner id and calls canUpdateBrands then checkBrands before editing. It
 * saves through updateBrand and finishes by calling asbrandBrandMediaLinksShow, which reloads the
 * brand and publishes its rows. Those rows are labeled with media link names fetched from the
 * site-data service.
 */
package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.asbrand.bean.MediaLinksElementFB;
import net.landeza.anosite.gen.asbrand.bean.MediaLinksQuickAddFB;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.anosite.gen.assitedata.data.MediaLink;
import net.landeza.anosite.gen.assitedata.data.MediaLinkSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBrandsMediaLinksAction extends BaseBrandAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("asbrandBrandMediaLinksShow")) {
			return asbrandBrandMediaLinksShow(mapping, req, res);
		}
		if (path.equals("asbrandBrandMediaLinksAdd")) {
			return asbrandBrandMediaLinksAdd(mapping, req, res);
		}
		if (path.equals("asbrandBrandMediaLinksDelete")) {
			return asbrandBrandMediaLinksDelete(mapping, req, res);
		}
		if (path.equals("asbrandBrandMediaLinksMove")) {
			return asbrandBrandMediaLinksMove(mapping, req, res);
		}
		if (path.equals("asbrandBrandMediaLinksQuickAdd")) {
			return asbrandBrandMediaLinksQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Relies on the request parameter ownerId in all cases. The beans it sets are the blank
	 * element form, the quick-add form, the media link options and the rows.
	 */
	public ActionCommand asbrandBrandMediaLinksShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Brand brand = getASBrandService().getBrand(id);
		addBeanToRequest(req, "ownerId", id);
		checkBrands(brand, req);
		MediaLinksElementFB form = new MediaLinksElementFB();
		// Position -1 distinguishes the empty add form from stored rows, whose positions run from
		// 0 upward.
		form.setPosition(-1);
		form.setOwnerId(brand.getId());
		addBeanToRequest(req, "asbrandBrandMediaLinksElementForm", form);
		MediaLinksQuickAddFB quickAddForm = new MediaLinksQuickAddFB();
		quickAddForm.setOwnerId(brand.getId());
		addBeanToRequest(req, "asbrandBrandMediaLinksQuickAddForm", quickAddForm);
// All media links become picker options labeled "name [id]"; a link with id 30 named Logo appears
// as "Logo [30]".
List<MediaLink> mediaLinks = getASSiteDataService().getMediaLinks(new MediaLinkSortType(2));
	List<LabelValueBean> mediaLinksValues = new ArrayList<LabelValueBean>(mediaLinks.size());
	for (int i=0; i<mediaLinks.size(); i++){
		MediaLink mediaLink = mediaLinks.get(i);
		LabelValueBean bean = new LabelValueBean(mediaLink.getId(), mediaLink.getName() + " [" + mediaLink.getId() + "]"); 
		mediaLinksValues.add(bean);
	}
	addBeanToRequest(req, "medialinksValuesCollection", mediaLinksValues);
		int size = brand.getMediaLinksSize();
		List<MediaLinksElementFB> beans = new ArrayList<MediaLinksElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = brand.getMediaLinksElement(i);
			MediaLinksElementFB bean = new MediaLinksElementFB();
			bean.setOwnerId(brand.getId());
			bean.setPosition(i);
			bean.setMediaLink(value);
				// A stale id whose media link was deleted keeps its row with a placeholder
				// description, so the page still renders and the entry can be removed.
				try{
					MediaLink mediaLink = getASSiteDataService().getMediaLink(value);
					bean.setDescription(mediaLink.getName());
				}catch(NoSuchDocumentException e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand asbrandBrandMediaLinksDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
Brand brandCurr = getASBrandService().getBrand(id);
canUpdateBrands(brandCurr, req);
checkBrands(brandCurr, req);
		// Zero-based index of the row to remove.
		int position = getIntParameter(req, "pPosition");
		// Loaded again after the checks; this fresh copy is the one changed and saved.
		Brand brand = getASBrandService().getBrand(id);
		brand.removeMediaLinksElement(position);
		getASBrandService().updateBrand(brand);
		return asbrandBrandMediaLinksShow(mapping, req, res);
	}

	public ActionCommand asbrandBrandMediaLinksMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
		// Case-insensitive matching means "UP" and "up" act the same. A dir outside top, up, down
		// and bottom performs no move and no save, but the page is still redrawn.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(brand, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(brand, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(brand, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {			
			moveBottom(brand, position);
		}
		return asbrandBrandMediaLinksShow(mapping, req, res);
	}

	/**
	 * Nothing sits above index 0, so the method returns early without saving.
	 */
	private void moveUp(Brand brand, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		brand.swapMediaLinksElement(position, position - 1);
		getASBrandService().updateBrand(brand);
	}

		/**
		 * Moves the element to the front by remove-then-insert: [p, q, r, s] at position 3 becomes
		 * [s, p, q, r]. The list goes back into the brand with setMediaLinks before it is saved.
		 */
		private void moveTop(Brand brand, int position) throws ASGRuntimeException {
			List<String> targetList = brand.getMediaLinks();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			brand.setMediaLinks(targetList);
			getASBrandService().updateBrand(brand);
		}

	private void moveDown(Brand brand, int position) throws ASGRuntimeException {
		// The last entry stays put: with size 2, only position 0 swaps, and position 1 causes no
		// save.
		if (position < brand.getMediaLinksSize() - 1) {
			brand.swapMediaLinksElement(position, position + 1);
			getASBrandService().updateBrand(brand);
		}
	}
		/**
		 * Moves the element to the end: [p, q, r] at position 1 becomes [p, r, q].
		 */
		private void moveBottom(Brand brand, int position) throws ASGRuntimeException {
			List<String> targetList = brand.getMediaLinks();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			brand.setMediaLinks(targetList);
			getASBrandService().updateBrand(brand);
		}
	public ActionCommand asbrandBrandMediaLinksAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		MediaLinksElementFB form = new MediaLinksElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
					
						// Appends the media link id taken from the populated form.
						brand.addMediaLinksElement(form.getMediaLink());
											getASBrandService().updateBrand(brand);
													return asbrandBrandMediaLinksShow(mapping, req, res);
		}

	public ActionCommand asbrandBrandMediaLinksQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		MediaLinksQuickAddFB form = new MediaLinksQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		// Each comma token is parsed as an inclusive numeric range from its first to its last '-'
		// part. "1-3" appends "1", "2" and "3", and "6" appends only "6". "3-1" yields no ids, and
		// a non-integer part throws NumberFormatException, so the brand is not saved.
		for (String anIdParam : idParameters) {
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				brand.addMediaLinksElement("" + number);
			}
		}
		// The brand is persisted once, after the whole batch.
		getASBrandService().updateBrand(brand);
		return asbrandBrandMediaLinksShow(mapping, req, res);
	}

}
