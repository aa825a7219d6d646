/*
 * Keeps the ordered list of free-text URL strings on a brand, with handlers to show, add,
 * quick-add, delete and reorder. The dispatcher maps the stripped path to a handler and throws
 * IllegalArgumentException otherwise. Changing handlers load the brand by owner id, call
 * canUpdateBrands and checkBrands, save with updateBrand and redraw through
 * asbrandBrandUrlsToMapShow. The rows hold the stored strings directly, with no lookup against
 * another service.
 */
package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asbrand.bean.UrlsToMapElementFB;
import net.landeza.anosite.gen.asbrand.bean.UrlsToMapQuickAddFB;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;

public class MultiOpBrandsUrlsToMapAction extends BaseBrandAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("asbrandBrandUrlsToMapShow")) {
			return asbrandBrandUrlsToMapShow(mapping, req, res);
		}
		if (path.equals("asbrandBrandUrlsToMapAdd")) {
			return asbrandBrandUrlsToMapAdd(mapping, req, res);
		}
		if (path.equals("asbrandBrandUrlsToMapDelete")) {
			return asbrandBrandUrlsToMapDelete(mapping, req, res);
		}
		if (path.equals("asbrandBrandUrlsToMapMove")) {
			return asbrandBrandUrlsToMapMove(mapping, req, res);
		}
		if (path.equals("asbrandBrandUrlsToMapQuickAdd")) {
			return asbrandBrandUrlsToMapQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Reads ownerId from the request on every call, also after a change, and sets the blank form,
	 * the quick-add form and one row per stored string. There is no picker and no description
	 * lookup.
	 */
	public ActionCommand asbrandBrandUrlsToMapShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Brand brand = getASBrandService().getBrand(id);
		addBeanToRequest(req, "ownerId", id);
		checkBrands(brand, req);
		UrlsToMapElementFB form = new UrlsToMapElementFB();
		// The blank form gets -1, while rows get their list index from 0.
		form.setPosition(-1);
		form.setOwnerId(brand.getId());
		addBeanToRequest(req, "asbrandBrandUrlsToMapElementForm", form);
		UrlsToMapQuickAddFB quickAddForm = new UrlsToMapQuickAddFB();
		quickAddForm.setOwnerId(brand.getId());
		addBeanToRequest(req, "asbrandBrandUrlsToMapQuickAddForm", quickAddForm);
		int size = brand.getUrlsToMapSize();
		List<UrlsToMapElementFB> beans = new ArrayList<UrlsToMapElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = brand.getUrlsToMapElement(i);
			UrlsToMapElementFB bean = new UrlsToMapElementFB();
			bean.setOwnerId(brand.getId());
			bean.setPosition(i);
			// The stored string is shown as is, so no row can fail a lookup.
			bean.setUrlToMap(value);
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand asbrandBrandUrlsToMapDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
Brand brandCurr = getASBrandService().getBrand(id);
canUpdateBrands(brandCurr, req);
checkBrands(brandCurr, req);
		// Zero-based row index to delete.
		int position = getIntParameter(req, "pPosition");
		// This second load is the copy that is edited and saved; the checks above used the first.
		Brand brand = getASBrandService().getBrand(id);
		brand.removeUrlsToMapElement(position);
		getASBrandService().updateBrand(brand);
		return asbrandBrandUrlsToMapShow(mapping, req, res);
	}

	public ActionCommand asbrandBrandUrlsToMapMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
		// Only top, up, down or bottom move anything, compared without case; other values just
		// redraw.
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
		return asbrandBrandUrlsToMapShow(mapping, req, res);
	}

	/**
	 * Index 0 is already first, so there is no swap and no save.
	 */
	private void moveUp(Brand brand, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		brand.swapUrlsToMapElement(position, position - 1);
		getASBrandService().updateBrand(brand);
	}

		/**
		 * Remove then insert at 0: [u1, u2, u3] at position 1 becomes [u2, u1, u3]. setUrlsToMap
		 * writes the list back before the save.
		 */
		private void moveTop(Brand brand, int position) throws ASGRuntimeException {
			List<String> targetList = brand.getUrlsToMap();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			brand.setUrlsToMap(targetList);
			getASBrandService().updateBrand(brand);
		}

	private void moveDown(Brand brand, int position) throws ASGRuntimeException {
		// Only indexes below the last one swap; the last entry causes no save.
		if (position < brand.getUrlsToMapSize() - 1) {
			brand.swapUrlsToMapElement(position, position + 1);
			getASBrandService().updateBrand(brand);
		}
	}
		/**
		 * Remove then append: [u1, u2, u3] at position 0 becomes [u2, u3, u1].
		 */
		private void moveBottom(Brand brand, int position) throws ASGRuntimeException {
			List<String> targetList = brand.getUrlsToMap();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			brand.setUrlsToMap(targetList);
			getASBrandService().updateBrand(brand);
		}
	public ActionCommand asbrandBrandUrlsToMapAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		UrlsToMapElementFB form = new UrlsToMapElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
					
						// The posted URL string is appended to the end.
						brand.addUrlsToMapElement(form.getUrlToMap());
											getASBrandService().updateBrand(brand);
													return asbrandBrandUrlsToMapShow(mapping, req, res);
		}

	public ActionCommand asbrandBrandUrlsToMapQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		UrlsToMapQuickAddFB form = new UrlsToMapQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated values, each added as it is
		for (String aValue : StringUtils.tokenize(paramIdsToAdd,',')) {
			// Unlike the numeric quick-adds, tokens are not parsed or expanded: "a.html, b.html"
			// adds "a.html" and "b.html" after trimming. A '-' inside a value is kept as part of
			// the text.
			brand.addUrlsToMapElement(aValue.trim());
		}
		// One save after all values are appended.
		getASBrandService().updateBrand(brand);
		return asbrandBrandUrlsToMapShow(mapping, req, res);
	}

}
