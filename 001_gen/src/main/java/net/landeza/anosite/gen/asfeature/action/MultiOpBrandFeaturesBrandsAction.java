/*
 * Manages the ordered list of brand ids held by one brand feature. anoDocExecute picks a handler
 * by the stripped mapping path. Each mutating handler loads the feature, runs
 * canUpdateBrandFeatures and checkBrandFeatures, changes the list, and saves the whole feature
 * with updateBrandFeature. It then calls the show handler, so a successful change ends by
 * rendering the refreshed list. The show handler fills the request with the owner id, two blank
 * forms, every brand as a selectable choice, and one row bean per current element.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.anosite.gen.asbrand.data.BrandSortType;
import net.landeza.anosite.gen.asfeature.bean.BrandsElementFB;
import net.landeza.anosite.gen.asfeature.bean.BrandsQuickAddFB;
import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBrandFeaturesBrandsAction extends BaseBrandFeatureAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Paths are matched exactly after stripPath. Any path not listed here throws
		// IllegalArgumentException instead of falling back to the show page.
		String path = stripPath(mapping.getPath());
		if (path.equals("asfeatureBrandFeatureBrandsShow")) {
			return asfeatureBrandFeatureBrandsShow(mapping, req, res);
		}
		if (path.equals("asfeatureBrandFeatureBrandsAdd")) {
			return asfeatureBrandFeatureBrandsAdd(mapping, req, res);
		}
		if (path.equals("asfeatureBrandFeatureBrandsDelete")) {
			return asfeatureBrandFeatureBrandsDelete(mapping, req, res);
		}
		if (path.equals("asfeatureBrandFeatureBrandsMove")) {
			return asfeatureBrandFeatureBrandsMove(mapping, req, res);
		}
		if (path.equals("asfeatureBrandFeatureBrandsQuickAdd")) {
			return asfeatureBrandFeatureBrandsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand asfeatureBrandFeatureBrandsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		addBeanToRequest(req, "ownerId", id);
		// Only checkBrandFeatures runs here. canUpdateBrandFeatures is left to the handlers that
		// change the list.
		checkBrandFeatures(brandFeature, req);
		BrandsElementFB form = new BrandsElementFB();
		// Row beans below get positions 0 to size-1, so -1 keeps the blank add form from pointing
		// at an existing element.
		form.setPosition(-1);
		form.setOwnerId(brandFeature.getId());
		addBeanToRequest(req, "asfeatureBrandFeatureBrandsElementForm", form);
		BrandsQuickAddFB quickAddForm = new BrandsQuickAddFB();
		quickAddForm.setOwnerId(brandFeature.getId());
		addBeanToRequest(req, "asfeatureBrandFeatureBrandsQuickAddForm", quickAddForm);
// Builds the dropdown choices with the brand id as the value and "name [id]" as the label. For
// example, a brand named Alpha with id 12 shows as "Alpha [12]".
List<Brand> brands = getASBrandService().getBrands(new BrandSortType(2));
	List<LabelValueBean> brandsValues = new ArrayList<LabelValueBean>(brands.size());
	for (int i=0; i<brands.size(); i++){
		Brand brand = brands.get(i);
		LabelValueBean bean = new LabelValueBean(brand.getId(), brand.getName() + " [" + brand.getId() + "]"); 
		brandsValues.add(bean);
	}
	addBeanToRequest(req, "brandsValuesCollection", brandsValues);
		// One row per stored id, in list order. If the brand lookup throws
		// NoSuchDocumentException, the row is still shown with "*** DELETED ***" so the stale id
		// can be seen and removed. Other exceptions from getBrand propagate.
		int size = brandFeature.getBrandsSize();
		List<BrandsElementFB> beans = new ArrayList<BrandsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = brandFeature.getBrandsElement(i);
			BrandsElementFB bean = new BrandsElementFB();
			bean.setOwnerId(brandFeature.getId());
			bean.setPosition(i);
			bean.setBrand(value);
				try{
					Brand brand = getASBrandService().getBrand(value);
					bean.setDescription(brand.getName());
				}catch(NoSuchDocumentException e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand asfeatureBrandFeatureBrandsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
BrandFeature brandFeatureCurr = getASFeatureService().getBrandFeature(id);
canUpdateBrandFeatures(brandFeatureCurr, req);
checkBrandFeatures(brandFeatureCurr, req);
		int position = getIntParameter(req, "pPosition");
		// The feature is fetched a second time. This second instance is the one edited and saved,
		// while the first is used only for the permission and state checks.
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		brandFeature.removeBrandsElement(position);
		getASFeatureService().updateBrandFeature(brandFeature);
		return asfeatureBrandFeatureBrandsShow(mapping, req, res);
	}

	public ActionCommand asfeatureBrandFeatureBrandsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		canUpdateBrandFeatures(brandFeature, req);
		checkBrandFeatures(brandFeature, req);
		// The four directions are compared case-insensitively and at most one matches. Any other
		// dir value changes nothing and just redisplays the list.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(brandFeature, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(brandFeature, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(brandFeature, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {			
			moveBottom(brandFeature, position);
		}
		return asfeatureBrandFeatureBrandsShow(mapping, req, res);
	}

	private void moveUp(BrandFeature brandFeature, int position) throws ASGRuntimeException {
		// Position 0 is already first, so nothing is swapped or saved. Position 3 would swap with
		// 2.
		if (position == 0) {
			return;
		}
		brandFeature.swapBrandsElement(position, position - 1);
		getASFeatureService().updateBrandFeature(brandFeature);
	}

		/**
		 * Removes the element and reinserts it at index 0, shifting the earlier ones down by one.
		 * For example, [a,b,c,d] with position 2 becomes [c,a,b,d]. Unlike moveUp there is no
		 * bounds check, so position must be a valid index or List.remove throws.
		 */
		private void moveTop(BrandFeature brandFeature, int position) throws ASGRuntimeException {
			List<String> targetList = brandFeature.getBrands();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			brandFeature.setBrands(targetList);
			getASFeatureService().updateBrandFeature(brandFeature);
		}

	private void moveDown(BrandFeature brandFeature, int position) throws ASGRuntimeException {
		// The last element (size-1) or any larger position is left as is, and nothing is saved.
		if (position < brandFeature.getBrandsSize() - 1) {
			brandFeature.swapBrandsElement(position, position + 1);
			getASFeatureService().updateBrandFeature(brandFeature);
		}
	}
		/**
		 * Removes the element and appends it, so [a,b,c,d] with position 1 becomes [a,c,d,b]. The
		 * position must be a valid index.
		 */
		private void moveBottom(BrandFeature brandFeature, int position) throws ASGRuntimeException {
			List<String> targetList = brandFeature.getBrands();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			brandFeature.setBrands(targetList);
			getASFeatureService().updateBrandFeature(brandFeature);
		}
	public ActionCommand asfeatureBrandFeatureBrandsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		BrandsElementFB form = new BrandsElementFB();
		// The owner id comes from the populated form's ownerId field, not from a direct parameter
		// read. The chosen brand is appended at the end.
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		canUpdateBrandFeatures(brandFeature, req);
		checkBrandFeatures(brandFeature, req);
					
						brandFeature.addBrandsElement(form.getBrand());
											getASFeatureService().updateBrandFeature(brandFeature);
													return asfeatureBrandFeatureBrandsShow(mapping, req, res);
		}

	public ActionCommand asfeatureBrandFeatureBrandsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		BrandsQuickAddFB form = new BrandsQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		canUpdateBrandFeatures(brandFeature, req);
		checkBrandFeatures(brandFeature, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		for (String anIdParam : idParameters) {
			// Splitting on '-' gives the range start as the first part and the end as the last
			// part, so a single id has start equal to end. For example, "3-5,9" adds
			// "3","4","5","9". If start is greater than end, nothing is added for that token.
			// Numbers are stored as decimal strings, so "07" becomes "7". A non-numeric part
			// throws NumberFormatException.
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				brandFeature.addBrandsElement("" + number);
			}
		}
		// Saves once after all tokens. A parse failure in any token therefore leaves the stored
		// feature unchanged.
		getASFeatureService().updateBrandFeature(brandFeature);
		return asfeatureBrandFeatureBrandsShow(mapping, req, res);
	}

}
