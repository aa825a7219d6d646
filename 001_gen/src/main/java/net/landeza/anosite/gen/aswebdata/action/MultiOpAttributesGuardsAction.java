/*
 * Handles the ordered list of guard ids stored on an Attribute, with one action class serving five
 * request paths. The dispatcher picks a handler from the stripped mapping path. Delete, move, add
 * and quick-add each load the attribute, call canUpdateAttributes and then checkAttributes, change
 * the guard list, and save it with updateAttribute. Each of them then delegates to the show
 * handler, so every change ends by re-rendering the current list.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asfederateddata.data.GuardDef;
import net.landeza.anosite.gen.asfederateddata.data.GuardDefSortType;
import net.landeza.anosite.gen.aswebdata.bean.GuardsElementFB;
import net.landeza.anosite.gen.aswebdata.bean.GuardsQuickAddFB;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpAttributesGuardsAction extends BaseAttributeAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The match is on exact strings. A path that matches none of the five throws
		// IllegalArgumentException instead of falling back to a default.
		String path = stripPath(mapping.getPath());
		if (path.equals("aswebdataAttributeGuardsShow")) {
			return aswebdataAttributeGuardsShow(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeGuardsAdd")) {
			return aswebdataAttributeGuardsAdd(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeGuardsDelete")) {
			return aswebdataAttributeGuardsDelete(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeGuardsMove")) {
			return aswebdataAttributeGuardsMove(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeGuardsQuickAdd")) {
			return aswebdataAttributeGuardsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand aswebdataAttributeGuardsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Attribute attribute = getASWebDataService().getAttribute(id);
		addBeanToRequest(req, "ownerId", id);
		checkAttributes(attribute, req);
		GuardsElementFB form = new GuardsElementFB();
		// Position -1 marks the form used for adding an entry, as opposed to one holding an
		// existing list slot.
		form.setPosition(-1);
		form.setOwnerId(attribute.getId());
		addBeanToRequest(req, "aswebdataAttributeGuardsElementForm", form);
		GuardsQuickAddFB quickAddForm = new GuardsQuickAddFB();
		quickAddForm.setOwnerId(attribute.getId());
		addBeanToRequest(req, "aswebdataAttributeGuardsQuickAddForm", quickAddForm);
		// The guard definitions offered as choices are labelled "name [id]" and keep the order
		// returned for sort type 2.
		List<GuardDef> guardDefs = getASFederatedDataService().getGuardDefs(new GuardDefSortType(2));
		List<LabelValueBean> guardDefsValues = new ArrayList<LabelValueBean>(guardDefs.size());
		for (int i=0; i<guardDefs.size(); i++){
			GuardDef guardDef = guardDefs.get(i);
			LabelValueBean bean = new LabelValueBean(guardDef.getId(), guardDef.getName() + " [" + guardDef.getId() + "]"); 
			guardDefsValues.add(bean);
		}
		addBeanToRequest(req, "guardsValuesCollection", guardDefsValues);
		int size = attribute.getGuardsSize();
		List<GuardsElementFB> beans = new ArrayList<GuardsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = attribute.getGuardsElement(i);
			GuardsElementFB bean = new GuardsElementFB();
			bean.setOwnerId(attribute.getId());
			bean.setPosition(i);
			bean.setGuard(value);
			// If the lookup of a stored id throws, the entry is still listed, with "*** DELETED
			// ***" in place of a name.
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

	public ActionCommand aswebdataAttributeGuardsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Attribute attributeCurr = getASWebDataService().getAttribute(id);
		canUpdateAttributes(attributeCurr, req);
		checkAttributes(attributeCurr, req);
		int position = getIntParameter(req, "pPosition");
		// The element is removed from a second, freshly loaded attribute instance, not from the
		// one passed to the checks. A position outside the list depends on removeGuardsElement.
		Attribute attribute = getASWebDataService().getAttribute(id);
		attribute.removeGuardsElement(position);
		getASWebDataService().updateAttribute(attribute);
		return aswebdataAttributeGuardsShow(mapping, req, res);
	}

	public ActionCommand aswebdataAttributeGuardsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Attribute attribute = getASWebDataService().getAttribute(id);
		canUpdateAttributes(attribute, req);
		checkAttributes(attribute, req);
		// The direction is compared case-insensitively. An unknown or missing direction changes
		// nothing, but the list is still shown.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(attribute, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(attribute, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(attribute, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {
			moveBottom(attribute, position);
		}
		return aswebdataAttributeGuardsShow(mapping, req, res);
	}

	private void moveUp(Attribute attribute, int position) throws ASGRuntimeException {
		// At the first slot there is nothing above to swap with, so the method returns without
		// saving.
		if (position == 0) {
			return;
		}
		attribute.swapGuardsElement(position, position - 1);
		getASWebDataService().updateAttribute(attribute);
	}

	private void moveTop(Attribute attribute, int position) throws ASGRuntimeException {
		// The entry is removed and reinserted at index 0, so the entries before it shift down by
		// one. With [a,b,c,d] and position 2 the result is [c,a,b,d]. An index out of range throws
		// IndexOutOfBoundsException from List.remove.
		List<String> targetList = attribute.getGuards();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		attribute.setGuards(targetList);
		getASWebDataService().updateAttribute(attribute);
	}

	private void moveDown(Attribute attribute, int position) throws ASGRuntimeException {
		// The last slot has no successor, so the swap and the save are skipped there.
		if (position < attribute.getGuardsSize() - 1) {
			attribute.swapGuardsElement(position, position + 1);
			getASWebDataService().updateAttribute(attribute);
		}
	}

	private void moveBottom(Attribute attribute, int position) throws ASGRuntimeException {
		List<String> targetList = attribute.getGuards();
		// With [a,b,c,d] and position 1 the result is [a,c,d,b], because the removed entry is
		// appended after the rest have shifted up.
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		attribute.setGuards(targetList);
		getASWebDataService().updateAttribute(attribute);
	}

	public ActionCommand aswebdataAttributeGuardsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsElementFB form = new GuardsElementFB();
		// The owner id comes from the populated form, not from the "ownerId" parameter that the
		// show handler reads directly.
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Attribute attribute = getASWebDataService().getAttribute(id);
		canUpdateAttributes(attribute, req);
		checkAttributes(attribute, req);
		// The guard is appended at the end without checking whether the list already holds it.
		attribute.addGuardsElement(form.getGuard());
		getASWebDataService().updateAttribute(attribute);
		return aswebdataAttributeGuardsShow(mapping, req, res);
	}

	public ActionCommand aswebdataAttributeGuardsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsQuickAddFB form = new GuardsQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Attribute attribute = getASWebDataService().getAttribute(id);
		canUpdateAttributes(attribute, req);
		checkAttributes(attribute, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated federated guard keys, e.g. "G-1,C-2"
		for (String anIdParam : StringUtils.tokenize(paramIdsToAdd,',')) {
			attribute.addGuardsElement(anIdParam.trim());
		}
		getASWebDataService().updateAttribute(attribute);
		return aswebdataAttributeGuardsShow(mapping, req, res);
	}

}
