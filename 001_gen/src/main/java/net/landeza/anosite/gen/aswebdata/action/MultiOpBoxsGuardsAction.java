/*
 * Edits the ordered list of guard keys held by a box, dispatching on the request path to show,
 * add, delete, move or quick-add handlers. Guard definitions are read from the federated data
 * service, but the box itself is read and saved through the web data service. Changing handlers
 * call canUpdateBoxs and checkBoxs first, then updateBox, then the show handler to render the
 * result.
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
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBoxsGuardsAction extends BaseBoxAction {
	/**
	 * Each path is compared exactly; the first match wins, and an unmatched path throws
	 * IllegalArgumentException.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("aswebdataBoxGuardsShow")) {
			return aswebdataBoxGuardsShow(mapping, req, res);
		}
		if (path.equals("aswebdataBoxGuardsAdd")) {
			return aswebdataBoxGuardsAdd(mapping, req, res);
		}
		if (path.equals("aswebdataBoxGuardsDelete")) {
			return aswebdataBoxGuardsDelete(mapping, req, res);
		}
		if (path.equals("aswebdataBoxGuardsMove")) {
			return aswebdataBoxGuardsMove(mapping, req, res);
		}
		if (path.equals("aswebdataBoxGuardsQuickAdd")) {
			return aswebdataBoxGuardsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand aswebdataBoxGuardsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box box = getASWebDataService().getBox(id);
		addBeanToRequest(req, "ownerId", id);
		checkBoxs(box, req);
		GuardsElementFB form = new GuardsElementFB();
		// -1 is outside every row index, so the add form is not tied to an existing guard entry.
		form.setPosition(-1);
		form.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxGuardsElementForm", form);
		GuardsQuickAddFB quickAddForm = new GuardsQuickAddFB();
		quickAddForm.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxGuardsQuickAddForm", quickAddForm);
		List<GuardDef> guardDefs = getASFederatedDataService().getGuardDefs(new GuardDefSortType(2));
		List<LabelValueBean> guardDefsValues = new ArrayList<LabelValueBean>(guardDefs.size());
		for (int i=0; i<guardDefs.size(); i++){
			GuardDef guardDef = guardDefs.get(i);
			// For example, a guard definition with id G-1 and name Admin gives the label "Admin
			// [G-1]".
			LabelValueBean bean = new LabelValueBean(guardDef.getId(), guardDef.getName() + " [" + guardDef.getId() + "]"); 
			guardDefsValues.add(bean);
		}
		addBeanToRequest(req, "guardsValuesCollection", guardDefsValues);
		int size = box.getGuardsSize();
		List<GuardsElementFB> beans = new ArrayList<GuardsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = box.getGuardsElement(i);
			GuardsElementFB bean = new GuardsElementFB();
			bean.setOwnerId(box.getId());
			// The index doubles as the pPosition that delete and move requests send back.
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

	public ActionCommand aswebdataBoxGuardsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		// The checks run on this first loaded box before pPosition is read; the removal and save
		// use the box loaded again below.
		Box boxCurr = getASWebDataService().getBox(id);
		canUpdateBoxs(boxCurr, req);
		checkBoxs(boxCurr, req);
		int position = getIntParameter(req, "pPosition");
		Box box = getASWebDataService().getBox(id);
		box.removeGuardsElement(position);
		getASWebDataService().updateBox(box);
		return aswebdataBoxGuardsShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxGuardsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		// Matching ignores case, and an unknown dir falls through every test, leaving the list
		// unchanged.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(box, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(box, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(box, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {
			moveBottom(box, position);
		}
		return aswebdataBoxGuardsShow(mapping, req, res);
	}

	private void moveUp(Box box, int position) throws ASGRuntimeException {
		// Nothing sits above position 0, so no swap or save happens.
		if (position == 0) {
			return;
		}
		box.swapGuardsElement(position, position - 1);
		getASWebDataService().updateBox(box);
	}

	private void moveTop(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getGuards();
		// [x,y,z] with position 1 becomes [y,x,z]; a position past the end throws from List.remove
		// before updateBox.
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		// The reordered list is set back so the box reflects it regardless of whether the getter
		// returned a copy.
		box.setGuards(targetList);
		getASWebDataService().updateBox(box);
	}

	private void moveDown(Box box, int position) throws ASGRuntimeException {
		// The last entry has no successor, so the swap and save are skipped.
		if (position < box.getGuardsSize() - 1) {
			box.swapGuardsElement(position, position + 1);
			getASWebDataService().updateBox(box);
		}
	}

	private void moveBottom(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getGuards();
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		box.setGuards(targetList);
		getASWebDataService().updateBox(box);
	}

	public ActionCommand aswebdataBoxGuardsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsElementFB form = new GuardsElementFB();
		PopulateUtility.populate(form, req);
		// The owner is read from the populated form; the redisplay that follows reads ownerId from
		// the request instead.
		String id = form.getOwnerId();
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		box.addGuardsElement(form.getGuard());
		getASWebDataService().updateBox(box);
		return aswebdataBoxGuardsShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxGuardsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsQuickAddFB form = new GuardsQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated federated guard keys, e.g. "G-1,C-2"
		for (String anIdParam : StringUtils.tokenize(paramIdsToAdd,',')) {
			box.addGuardsElement(anIdParam.trim());
		}
		getASWebDataService().updateBox(box);
		return aswebdataBoxGuardsShow(mapping, req, res);
	}

}
