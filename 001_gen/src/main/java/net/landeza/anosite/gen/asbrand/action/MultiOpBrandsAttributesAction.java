/*
 * Keeps the ordered list of attribute ids stored on a brand: it shows the list, adds one id or a
 * batch, deletes by position and reorders. anoDocExecute picks a handler by the stripped mapping
 * path and throws IllegalArgumentException for any other path. Each changing handler loads the
 * brand by owner id and runs canUpdateBrands and checkBrands before it touches the list. It then
 * saves once with updateBrand and ends in asbrandBrandAttributesShow, which reloads the brand and
 * fills the request beans the page renders. Stored ids are resolved against the web-data service
 * only to get display names.
 */
package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.asbrand.bean.AttributesElementFB;
import net.landeza.anosite.gen.asbrand.bean.AttributesQuickAddFB;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.aswebdata.data.AttributeSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBrandsAttributesAction extends BaseBrandAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("asbrandBrandAttributesShow")) {
			return asbrandBrandAttributesShow(mapping, req, res);
		}
		if (path.equals("asbrandBrandAttributesAdd")) {
			return asbrandBrandAttributesAdd(mapping, req, res);
		}
		if (path.equals("asbrandBrandAttributesDelete")) {
			return asbrandBrandAttributesDelete(mapping, req, res);
		}
		if (path.equals("asbrandBrandAttributesMove")) {
			return asbrandBrandAttributesMove(mapping, req, res);
		}
		if (path.equals("asbrandBrandAttributesQuickAdd")) {
			return asbrandBrandAttributesQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Needs the request parameter ownerId, including when another handler calls it after a change.
	 * Puts four beans on the request: a blank element form, a quick-add form, the selectable
	 * attributes and one row per stored id.
	 */
	public ActionCommand asbrandBrandAttributesShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Brand brand = getASBrandService().getBrand(id);
		addBeanToRequest(req, "ownerId", id);
		checkBrands(brand, req);
		AttributesElementFB form = new AttributesElementFB();
		// Position -1 sets the blank add form apart from the rows, which get positions 0 to
		// size-1.
		form.setPosition(-1);
		form.setOwnerId(brand.getId());
		addBeanToRequest(req, "asbrandBrandAttributesElementForm", form);
		AttributesQuickAddFB quickAddForm = new AttributesQuickAddFB();
		quickAddForm.setOwnerId(brand.getId());
		addBeanToRequest(req, "asbrandBrandAttributesQuickAddForm", quickAddForm);
// Picker options are built from all attributes, and each label joins name and id, so an attribute
// with id 12 named Color shows as "Color [12]" with value 12.
List<Attribute> attributes = getASWebDataService().getAttributes(new AttributeSortType(2));
	List<LabelValueBean> attributesValues = new ArrayList<LabelValueBean>(attributes.size());
	for (int i=0; i<attributes.size(); i++){
		Attribute attribute = attributes.get(i);
		LabelValueBean bean = new LabelValueBean(attribute.getId(), attribute.getName() + " [" + attribute.getId() + "]"); 
		attributesValues.add(bean);
	}
	addBeanToRequest(req, "attributesValuesCollection", attributesValues);
		int size = brand.getAttributesSize();
		List<AttributesElementFB> beans = new ArrayList<AttributesElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = brand.getAttributesElement(i);
			AttributesElementFB bean = new AttributesElementFB();
			bean.setOwnerId(brand.getId());
			bean.setPosition(i);
			bean.setAttribute(value);
				// An id whose attribute document is gone is still listed, with a placeholder
				// description, so the row can be seen and removed; any other lookup failure
				// propagates.
				try{
					Attribute attribute = getASWebDataService().getAttribute(value);
					bean.setDescription(attribute.getName());
				}catch(NoSuchDocumentException e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand asbrandBrandAttributesDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
Brand brandCurr = getASBrandService().getBrand(id);
canUpdateBrands(brandCurr, req);
checkBrands(brandCurr, req);
		// pPosition is the zero-based index of the row, as set in the Show beans.
		int position = getIntParameter(req, "pPosition");
		// The checks above ran on one loaded copy; the removal is made on this second load of the
		// same ownerId, and that copy is the one saved.
		Brand brand = getASBrandService().getBrand(id);
		brand.removeAttributesElement(position);
		getASBrandService().updateBrand(brand);
		return asbrandBrandAttributesShow(mapping, req, res);
	}

	public ActionCommand asbrandBrandAttributesMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
		// Directions match case-insensitively and at most one branch applies; an unknown or
		// missing dir saves nothing but still redraws the list.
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
		return asbrandBrandAttributesShow(mapping, req, res);
	}

	/**
	 * At index 0 the element is already first, so it returns without saving.
	 */
	private void moveUp(Brand brand, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		brand.swapAttributesElement(position, position - 1);
		getASBrandService().updateBrand(brand);
	}

		/**
		 * Removes the element and reinserts it at index 0, which shifts the earlier items down by
		 * one: [a, b, c] at position 2 becomes [c, a, b]. The list is written back with
		 * setAttributes before the save.
		 */
		private void moveTop(Brand brand, int position) throws ASGRuntimeException {
			List<String> targetList = brand.getAttributes();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			brand.setAttributes(targetList);
			getASBrandService().updateBrand(brand);
		}

	private void moveDown(Brand brand, int position) throws ASGRuntimeException {
		// A swap happens only below the last index; with 3 elements, position 2 leaves both the
		// order and the stored brand unchanged.
		if (position < brand.getAttributesSize() - 1) {
			brand.swapAttributesElement(position, position + 1);
			getASBrandService().updateBrand(brand);
		}
	}
		/**
		 * Mirrors moveTop but appends instead: [a, b, c] at position 0 becomes [b, c, a].
		 */
		private void moveBottom(Brand brand, int position) throws ASGRuntimeException {
			List<String> targetList = brand.getAttributes();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			brand.setAttributes(targetList);
			getASBrandService().updateBrand(brand);
		}
	public ActionCommand asbrandBrandAttributesAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		AttributesElementFB form = new AttributesElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
					
						// The posted attribute id is appended at the end of the list.
						brand.addAttributesElement(form.getAttribute());
											getASBrandService().updateBrand(brand);
													return asbrandBrandAttributesShow(mapping, req, res);
		}

	public ActionCommand asbrandBrandAttributesQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		AttributesQuickAddFB form = new AttributesQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		// Each token is split on '-' and only its first and last parts count. "3-7" appends "3"
		// through "7", five elements. "5" has one part, so it is both bounds and adds "5". "7-3"
		// adds nothing, and "2-4-9" runs from 2 to 9. A non-numeric part makes Integer.parseInt
		// throw NumberFormatException before updateBrand is reached.
		for (String anIdParam : idParameters) {
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				brand.addAttributesElement("" + number);
			}
		}
		// Saved once, after every token has been appended.
		getASBrandService().updateBrand(brand);
		return asbrandBrandAttributesShow(mapping, req, res);
	}

}
