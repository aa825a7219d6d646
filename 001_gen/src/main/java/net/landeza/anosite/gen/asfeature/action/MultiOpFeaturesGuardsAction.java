/*
 * Shows and edits the guard list of one feature: add, quick add, delete and reorder. anoDocExecute
 * picks the handler from the stripped mapping path. Each handler that changes data loads the
 * feature by its owner id and calls canUpdateFeatures and checkFeatures before touching it. It
 * then stores the feature with updateFeature and finishes by calling asfeatureFeatureGuardsShow,
 * so the response renders the list as just stored. Guards are plain strings held by 0-based
 * position, and the positions sent back by the page are the indexes the show handler put on each
 * element bean.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asfeature.bean.GuardsElementFB;
import net.landeza.anosite.gen.asfeature.bean.GuardsQuickAddFB;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.asfederateddata.data.GuardDef;
import net.landeza.anosite.gen.asfederateddata.data.GuardDefSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpFeaturesGuardsAction extends BaseFeatureAction {
	/**
	 * Paths must match exactly after stripPath; any other path ends in IllegalArgumentException
	 * instead of a default page.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("asfeatureFeatureGuardsShow")) {
			return asfeatureFeatureGuardsShow(mapping, req, res);
		}
		if (path.equals("asfeatureFeatureGuardsAdd")) {
			return asfeatureFeatureGuardsAdd(mapping, req, res);
		}
		if (path.equals("asfeatureFeatureGuardsDelete")) {
			return asfeatureFeatureGuardsDelete(mapping, req, res);
		}
		if (path.equals("asfeatureFeatureGuardsMove")) {
			return asfeatureFeatureGuardsMove(mapping, req, res);
		}
		if (path.equals("asfeatureFeatureGuardsQuickAdd")) {
			return asfeatureFeatureGuardsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Builds an empty add form, a quick-add form, the selectable guard definitions and one bean
	 * per stored guard; only checkFeatures is called here, not canUpdateFeatures.
	 */
	public ActionCommand asfeatureFeatureGuardsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Feature feature = getASFeatureService().getFeature(id);
		addBeanToRequest(req, "ownerId", id);
		checkFeatures(feature, req);
		GuardsElementFB form = new GuardsElementFB();
		form.setPosition(-1);
		form.setOwnerId(feature.getId());
		addBeanToRequest(req, "asfeatureFeatureGuardsElementForm", form);
		GuardsQuickAddFB quickAddForm = new GuardsQuickAddFB();
		quickAddForm.setOwnerId(feature.getId());
		addBeanToRequest(req, "asfeatureFeatureGuardsQuickAddForm", quickAddForm);
// Each option's value is the definition id and its label is the name followed by the id in
// brackets, e.g. name "Admin", id "7" gives "Admin [7]".
List<GuardDef> guardDefs = getASFederatedDataService().getGuardDefs(new GuardDefSortType(2));
	List<LabelValueBean> guardDefsValues = new ArrayList<LabelValueBean>(guardDefs.size());
	for (int i=0; i<guardDefs.size(); i++){
		GuardDef guardDef = guardDefs.get(i);
		LabelValueBean bean = new LabelValueBean(guardDef.getId(), guardDef.getName() + " [" + guardDef.getId() + "]"); 
		guardDefsValues.add(bean);
	}
	addBeanToRequest(req, "guarddefsValuesCollection", guardDefsValues);
		int size = feature.getGuardsSize();
		List<GuardsElementFB> beans = new ArrayList<GuardsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = feature.getGuardsElement(i);
			GuardsElementFB bean = new GuardsElementFB();
			bean.setOwnerId(feature.getId());
			bean.setPosition(i);
			bean.setGuard(value);
				// Any exception from this lookup, not only a missing definition, labels the row
				// "*** DELETED ***"; the guard string itself is still shown.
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

	/**
	 * Removes the guard at the 0-based index pPosition, stores the feature and re-renders the
	 * list.
	 */
	public ActionCommand asfeatureFeatureGuardsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
Feature featureCurr = getASFeatureService().getFeature(id);
canUpdateFeatures(featureCurr, req);
checkFeatures(featureCurr, req);
		int position = getIntParameter(req, "pPosition");
		Feature feature = getASFeatureService().getFeature(id);
		feature.removeGuardsElement(position);
		getASFeatureService().updateFeature(feature);
		return asfeatureFeatureGuardsShow(mapping, req, res);
	}

	/**
	 * dir is compared case-insensitively with top, up, down and bottom; any other value changes
	 * nothing but still re-renders the page.
	 */
	public ActionCommand asfeatureFeatureGuardsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Feature feature = getASFeatureService().getFeature(id);
		canUpdateFeatures(feature, req);
		checkFeatures(feature, req);
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(feature, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(feature, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(feature, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {			
			moveBottom(feature, position);
		}
		return asfeatureFeatureGuardsShow(mapping, req, res);
	}

	/**
	 * Swaps with the previous entry, e.g. [A,B,C] at position 2 gives [A,C,B]; at index 0 it
	 * returns before updateFeature, so nothing is stored.
	 */
	private void moveUp(Feature feature, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		feature.swapGuardsElement(position, position - 1);
		getASFeatureService().updateFeature(feature);
	}

		/**
		 * Reinserts the entry at index 0, e.g. [A,B,C] at position 2 becomes [C,A,B]; setGuards
		 * writes the changed list back before storing, and an index outside the list makes
		 * List.remove throw IndexOutOfBoundsException.
		 */
		private void moveTop(Feature feature, int position) throws ASGRuntimeException {
			List<String> targetList = feature.getGuards();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			feature.setGuards(targetList);
			getASFeatureService().updateFeature(feature);
		}

	/**
	 * Swaps only when a next entry exists; for the last index nothing is swapped or stored.
	 */
	private void moveDown(Feature feature, int position) throws ASGRuntimeException {
		if (position < feature.getGuardsSize() - 1) {
			feature.swapGuardsElement(position, position + 1);
			getASFeatureService().updateFeature(feature);
		}
	}
		/**
		 * Appends the removed entry at the end, e.g. [A,B,C] at position 0 becomes [B,C,A].
		 */
		private void moveBottom(Feature feature, int position) throws ASGRuntimeException {
			List<String> targetList = feature.getGuards();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			feature.setGuards(targetList);
			getASFeatureService().updateFeature(feature);
		}
	/**
	 * The owner id comes from the populated form, not from a separate ownerId parameter, and the
	 * new guard is appended at the end of the list.
	 */
	public ActionCommand asfeatureFeatureGuardsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsElementFB form = new GuardsElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Feature feature = getASFeatureService().getFeature(id);
		canUpdateFeatures(feature, req);
		checkFeatures(feature, req);
					
						feature.addGuardsElement(form.getGuard());
											getASFeatureService().updateFeature(feature);
													return asfeatureFeatureGuardsShow(mapping, req, res);
		}

	/**
	 * All tokens are appended in their given order and the feature is stored once after the loop.
	 */
	public ActionCommand asfeatureFeatureGuardsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsQuickAddFB form = new GuardsQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Feature feature = getASFeatureService().getFeature(id);
		canUpdateFeatures(feature, req);
		checkFeatures(feature, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated federated guard keys, e.g. "G-1,C-2"
		for (String anIdParam : StringUtils.tokenize(paramIdsToAdd,',')) {
			// Trimming turns input such as "G-1, C-2" into "G-1" and "C-2" without the leading
			// space.
			feature.addGuardsElement(anIdParam.trim());
		}
		getASFeatureService().updateFeature(feature);
		return asfeatureFeatureGuardsShow(mapping, req, res);
	}

}
