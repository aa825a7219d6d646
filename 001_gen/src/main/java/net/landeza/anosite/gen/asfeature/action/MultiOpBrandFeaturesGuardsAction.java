/*
 * Manages the ordered list of guard keys held by one brand feature, using the same request flow as
 * the brand list. anoDocExecute dispatches on the stripped mapping path. Each mutating handler
 * loads the feature by owner id, runs canUpdateBrandFeatures and checkBrandFeatures, edits the
 * guards list, saves the whole feature, and then renders through the show handler. The show
 * handler offers every guard definition from the federated data service as a choice and lists the
 * current keys with their names.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asfeature.bean.GuardsElementFB;
import net.landeza.anosite.gen.asfeature.bean.GuardsQuickAddFB;
import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.anosite.gen.asfederateddata.data.GuardDef;
import net.landeza.anosite.gen.asfederateddata.data.GuardDefSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBrandFeaturesGuardsAction extends BaseBrandFeatureAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Only these five paths are accepted, compared exactly after stripPath. Anything else
		// throws IllegalArgumentException.
		String path = stripPath(mapping.getPath());
		if (path.equals("asfeatureBrandFeatureGuardsShow")) {
			return asfeatureBrandFeatureGuardsShow(mapping, req, res);
		}
		if (path.equals("asfeatureBrandFeatureGuardsAdd")) {
			return asfeatureBrandFeatureGuardsAdd(mapping, req, res);
		}
		if (path.equals("asfeatureBrandFeatureGuardsDelete")) {
			return asfeatureBrandFeatureGuardsDelete(mapping, req, res);
		}
		if (path.equals("asfeatureBrandFeatureGuardsMove")) {
			return asfeatureBrandFeatureGuardsMove(mapping, req, res);
		}
		if (path.equals("asfeatureBrandFeatureGuardsQuickAdd")) {
			return asfeatureBrandFeatureGuardsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand asfeatureBrandFeatureGuardsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		addBeanToRequest(req, "ownerId", id);
		// Reading the list needs only checkBrandFeatures. The update permission check is done by
		// the handlers that write.
		checkBrandFeatures(brandFeature, req);
		GuardsElementFB form = new GuardsElementFB();
		// The blank add form gets -1, which lies outside the 0-based positions assigned to the row
		// beans below.
		form.setPosition(-1);
		form.setOwnerId(brandFeature.getId());
		addBeanToRequest(req, "asfeatureBrandFeatureGuardsElementForm", form);
		GuardsQuickAddFB quickAddForm = new GuardsQuickAddFB();
		quickAddForm.setOwnerId(brandFeature.getId());
		addBeanToRequest(req, "asfeatureBrandFeatureGuardsQuickAddForm", quickAddForm);
// Each choice uses the guard definition id as the value and "name [id]" as the label. For example,
// a definition named Night with id 4 gives "Night [4]".
List<GuardDef> guardDefs = getASFederatedDataService().getGuardDefs(new GuardDefSortType(2));
	List<LabelValueBean> guardDefsValues = new ArrayList<LabelValueBean>(guardDefs.size());
	for (int i=0; i<guardDefs.size(); i++){
		GuardDef guardDef = guardDefs.get(i);
		LabelValueBean bean = new LabelValueBean(guardDef.getId(), guardDef.getName() + " [" + guardDef.getId() + "]"); 
		guardDefsValues.add(bean);
	}
	addBeanToRequest(req, "guarddefsValuesCollection", guardDefsValues);
		// Rows follow stored order. Any exception from getGuardDef, not only a missing document,
		// is caught and turns the row's description into "*** DELETED ***". A single failing
		// lookup therefore never stops the page.
		int size = brandFeature.getGuardsSize();
		List<GuardsElementFB> beans = new ArrayList<GuardsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = brandFeature.getGuardsElement(i);
			GuardsElementFB bean = new GuardsElementFB();
			bean.setOwnerId(brandFeature.getId());
			bean.setPosition(i);
			bean.setGuard(value);
				try{
					GuardDef guardDef = getASFederatedDataService().getGuardDef(value);
					bean.setDescription(guardDef.getName());
				}catch(Exception e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand asfeatureBrandFeatureGuardsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
BrandFeature brandFeatureCurr = getASFeatureService().getBrandFeature(id);
canUpdateBrandFeatures(brandFeatureCurr, req);
checkBrandFeatures(brandFeatureCurr, req);
		int position = getIntParameter(req, "pPosition");
		// Loaded again after the checks. Only this second instance is modified and saved.
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		brandFeature.removeGuardsElement(position);
		getASFeatureService().updateBrandFeature(brandFeature);
		return asfeatureBrandFeatureGuardsShow(mapping, req, res);
	}

	public ActionCommand asfeatureBrandFeatureGuardsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		canUpdateBrandFeatures(brandFeature, req);
		checkBrandFeatures(brandFeature, req);
		// Directions match case-insensitively. An unrecognised dir value falls through all four
		// tests and only redisplays the list.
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
		return asfeatureBrandFeatureGuardsShow(mapping, req, res);
	}

	private void moveUp(BrandFeature brandFeature, int position) throws ASGRuntimeException {
		// The first element cannot move up, so position 0 returns without saving. Otherwise it
		// swaps with its predecessor, so 2 swaps with 1.
		if (position == 0) {
			return;
		}
		brandFeature.swapGuardsElement(position, position - 1);
		getASFeatureService().updateBrandFeature(brandFeature);
	}

		/**
		 * Pulls the element out and inserts it at index 0. For example, [a,b,c] with position 2
		 * becomes [c,a,b]. The position must be a valid list index because List.remove is called
		 * unchecked.
		 */
		private void moveTop(BrandFeature brandFeature, int position) throws ASGRuntimeException {
			List<String> targetList = brandFeature.getGuards();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			brandFeature.setGuards(targetList);
			getASFeatureService().updateBrandFeature(brandFeature);
		}

	private void moveDown(BrandFeature brandFeature, int position) throws ASGRuntimeException {
		// Only positions below size-1 swap with the next element. The last one stays and no save
		// happens.
		if (position < brandFeature.getGuardsSize() - 1) {
			brandFeature.swapGuardsElement(position, position + 1);
			getASFeatureService().updateBrandFeature(brandFeature);
		}
	}
		/**
		 * Pulls the element out and appends it, so [a,b,c] with position 0 becomes [b,c,a].
		 */
		private void moveBottom(BrandFeature brandFeature, int position) throws ASGRuntimeException {
			List<String> targetList = brandFeature.getGuards();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			brandFeature.setGuards(targetList);
			getASFeatureService().updateBrandFeature(brandFeature);
		}
	public ActionCommand asfeatureBrandFeatureGuardsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsElementFB form = new GuardsElementFB();
		// The owner id and the new guard key both come from the populated form. The key is
		// appended to the end of the list.
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		canUpdateBrandFeatures(brandFeature, req);
		checkBrandFeatures(brandFeature, req);
					
						brandFeature.addGuardsElement(form.getGuard());
											getASFeatureService().updateBrandFeature(brandFeature);
													return asfeatureBrandFeatureGuardsShow(mapping, req, res);
		}

	public ActionCommand asfeatureBrandFeatureGuardsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsQuickAddFB form = new GuardsQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		BrandFeature brandFeature = getASFeatureService().getBrandFeature(id);
		canUpdateBrandFeatures(brandFeature, req);
		checkBrandFeatures(brandFeature, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated federated guard keys, e.g. "G-1,C-2"
		for (String anIdParam : StringUtils.tokenize(paramIdsToAdd,',')) {
			brandFeature.addGuardsElement(anIdParam.trim());
		}
		// A single save after every token has been appended.
		getASFeatureService().updateBrandFeature(brandFeature);
		return asfeatureBrandFeatureGuardsShow(mapping, req, res);
	}

}
