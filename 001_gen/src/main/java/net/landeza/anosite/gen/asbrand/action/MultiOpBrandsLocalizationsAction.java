/*
 * Keeps the ordered list of localization bundle ids held by a brand: it shows the list, adds one
 * id or a numeric batch, deletes by position and moves entries. anoDocExecute maps the stripped
 * request path to one handler and rejects any other path with IllegalArgumentException. Changing
 * handlers load the brand from its owner id, call canUpdateBrands and checkBrands first, persist
 * through updateBrand and then render via asbrandBrandLocalizationsShow. That method reloads the
 * brand and builds the request beans, using the resource-data service to turn each stored id into
 * a bundle name.
 */
package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.asbrand.bean.LocalizationsElementFB;
import net.landeza.anosite.gen.asbrand.bean.LocalizationsQuickAddFB;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBrandsLocalizationsAction extends BaseBrandAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("asbrandBrandLocalizationsShow")) {
			return asbrandBrandLocalizationsShow(mapping, req, res);
		}
		if (path.equals("asbrandBrandLocalizationsAdd")) {
			return asbrandBrandLocalizationsAdd(mapping, req, res);
		}
		if (path.equals("asbrandBrandLocalizationsDelete")) {
			return asbrandBrandLocalizationsDelete(mapping, req, res);
		}
		if (path.equals("asbrandBrandLocalizationsMove")) {
			return asbrandBrandLocalizationsMove(mapping, req, res);
		}
		if (path.equals("asbrandBrandLocalizationsQuickAdd")) {
			return asbrandBrandLocalizationsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Reads ownerId from the request even when reached from Add or QuickAdd, so every caller's
	 * request must carry it. It only runs checkBrands, not canUpdateBrands, since it changes
	 * nothing.
	 */
	public ActionCommand asbrandBrandLocalizationsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Brand brand = getASBrandService().getBrand(id);
		addBeanToRequest(req, "ownerId", id);
		checkBrands(brand, req);
		LocalizationsElementFB form = new LocalizationsElementFB();
		// -1 marks the form for a new entry; the existing rows are numbered 0 to size-1 below.
		form.setPosition(-1);
		form.setOwnerId(brand.getId());
		addBeanToRequest(req, "asbrandBrandLocalizationsElementForm", form);
		LocalizationsQuickAddFB quickAddForm = new LocalizationsQuickAddFB();
		quickAddForm.setOwnerId(brand.getId());
		addBeanToRequest(req, "asbrandBrandLocalizationsQuickAddForm", quickAddForm);
// Each bundle becomes an option whose value is the id and whose label is name plus bracketed id,
// e.g. id 4 named Main gives "Main [4]".
List<LocalizationBundle> localizationBundles = getASResourceDataService().getLocalizationBundles(new LocalizationBundleSortType(2));
	// The list is presized to the bundle count because exactly one option is added per bundle.
	List<LabelValueBean> localizationBundlesValues = new ArrayList<LabelValueBean>(localizationBundles.size());
	for (int i=0; i<localizationBundles.size(); i++){
		LocalizationBundle localizationBundle = localizationBundles.get(i);
		LabelValueBean bean = new LabelValueBean(localizationBundle.getId(), localizationBundle.getName() + " [" + localizationBundle.getId() + "]"); 
		localizationBundlesValues.add(bean);
	}
	addBeanToRequest(req, "localizationbundlesValuesCollection", localizationBundlesValues);
		int size = brand.getLocalizationsSize();
		List<LocalizationsElementFB> beans = new ArrayList<LocalizationsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = brand.getLocalizationsElement(i);
			LocalizationsElementFB bean = new LocalizationsElementFB();
			bean.setOwnerId(brand.getId());
			bean.setPosition(i);
			bean.setLocalization(value);
				// A bundle that no longer exists throws NoSuchDocumentException; the row stays in
				// the list with a placeholder description rather than failing the page.
				try{
					LocalizationBundle localizationBundle = getASResourceDataService().getLocalizationBundle(value);
					bean.setDescription(localizationBundle.getName());
				}catch(NoSuchDocumentException e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand asbrandBrandLocalizationsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
Brand brandCurr = getASBrandService().getBrand(id);
canUpdateBrands(brandCurr, req);
// Both checks run before the position is even read, so a refused request leaves the list as it
// was.
checkBrands(brandCurr, req);
		int position = getIntParameter(req, "pPosition");
		// A second load of the same brand is the copy that gets modified and saved.
		Brand brand = getASBrandService().getBrand(id);
		brand.removeLocalizationsElement(position);
		getASBrandService().updateBrand(brand);
		return asbrandBrandLocalizationsShow(mapping, req, res);
	}

	public ActionCommand asbrandBrandLocalizationsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
		// The four tests are independent ifs, but the values are distinct, so one move at most
		// runs. Any other dir value skips to the redraw with nothing saved.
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
		return asbrandBrandLocalizationsShow(mapping, req, res);
	}

	/**
	 * The first entry cannot move up, so position 0 returns before any save.
	 */
	private void moveUp(Brand brand, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		brand.swapLocalizationsElement(position, position - 1);
		getASBrandService().updateBrand(brand);
	}

		/**
		 * The element is taken out and put back at the front, so for [x, y, z] and position 1 the
		 * result is [y, x, z]. setLocalizations stores the reordered list before updateBrand.
		 */
		private void moveTop(Brand brand, int position) throws ASGRuntimeException {
			List<String> targetList = brand.getLocalizations();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			brand.setLocalizations(targetList);
			getASBrandService().updateBrand(brand);
		}

	private void moveDown(Brand brand, int position) throws ASGRuntimeException {
		// Guards the last index: in a list of 4, positions 0 to 2 swap with their successor while
		// position 3 does nothing and skips the save.
		if (position < brand.getLocalizationsSize() - 1) {
			brand.swapLocalizationsElement(position, position + 1);
			getASBrandService().updateBrand(brand);
		}
	}
		/**
		 * The element is taken out and appended, so [x, y, z] at position 0 becomes [y, z, x].
		 */
		private void moveBottom(Brand brand, int position) throws ASGRuntimeException {
			List<String> targetList = brand.getLocalizations();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			brand.setLocalizations(targetList);
			getASBrandService().updateBrand(brand);
		}
	public ActionCommand asbrandBrandLocalizationsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		LocalizationsElementFB form = new LocalizationsElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
					
						// The id from the posted form goes to the end of the list.
						brand.addLocalizationsElement(form.getLocalization());
											getASBrandService().updateBrand(brand);
													return asbrandBrandLocalizationsShow(mapping, req, res);
		}

	public ActionCommand asbrandBrandLocalizationsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		LocalizationsQuickAddFB form = new LocalizationsQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Brand brand = getASBrandService().getBrand(id);
		canUpdateBrands(brand, req);
		checkBrands(brand, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		// Splitting a token on '-' uses only the first and last parts as inclusive bounds. "10-12"
		// adds "10", "11" and "12", while "8" is a one-part token and adds just "8". A reversed
		// range such as "12-10" adds nothing, and text that is not an integer throws
		// NumberFormatException before the save.
		for (String anIdParam : idParameters) {
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				brand.addLocalizationsElement("" + number);
			}
		}
		// One save covers every id appended by the loop.
		getASBrandService().updateBrand(brand);
		return asbrandBrandLocalizationsShow(mapping, req, res);
	}

}
