/*
 * Drives the page that edits a box's ordered list of sub-box ids, which refer to other boxes.
 * anoDocExecute routes on the stripped mapping path. The add, quick-add, delete and move methods
 * each load the owning box, call canUpdateBoxs and checkBoxs, change the sub-box list and save
 * through updateBox. They finish by calling the show method, which rereads the box by its
 * "ownerId" request parameter, so that parameter must be present on every request.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.aswebdata.bean.SubboxesElementFB;
import net.landeza.anosite.gen.aswebdata.bean.SubboxesQuickAddFB;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.anosite.gen.aswebdata.data.BoxSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBoxsSubboxesAction extends BaseBoxAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// An exact match on one of the five path names is required; otherwise
		// IllegalArgumentException is thrown.
		String path = stripPath(mapping.getPath());
		if (path.equals("aswebdataBoxSubboxesShow")) {
			return aswebdataBoxSubboxesShow(mapping, req, res);
		}
		if (path.equals("aswebdataBoxSubboxesAdd")) {
			return aswebdataBoxSubboxesAdd(mapping, req, res);
		}
		if (path.equals("aswebdataBoxSubboxesDelete")) {
			return aswebdataBoxSubboxesDelete(mapping, req, res);
		}
		if (path.equals("aswebdataBoxSubboxesMove")) {
			return aswebdataBoxSubboxesMove(mapping, req, res);
		}
		if (path.equals("aswebdataBoxSubboxesQuickAdd")) {
			return aswebdataBoxSubboxesQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Prepares the owner id, the blank add form, the quick-add form, a choice list of boxes and
	 * one row bean per sub-box entry as request attributes.
	 */
	public ActionCommand aswebdataBoxSubboxesShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box box = getASWebDataService().getBox(id);
		addBeanToRequest(req, "ownerId", id);
		checkBoxs(box, req);
		SubboxesElementFB form = new SubboxesElementFB();
		// The add form uses position -1, while the list rows use positions 0 to size-1.
		form.setPosition(-1);
		form.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxSubboxesElementForm", form);
		SubboxesQuickAddFB quickAddForm = new SubboxesQuickAddFB();
		quickAddForm.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxSubboxesQuickAddForm", quickAddForm);
		// The choices include every box from getBoxs, and the owning box is not filtered out. Each
		// label reads name then id in brackets, for example "Footer [7]".
		List<Box> elementBoxs = getASWebDataService().getBoxs(new BoxSortType(2));
		List<LabelValueBean> elementBoxsValues = new ArrayList<LabelValueBean>(elementBoxs.size());
		for (int i=0; i<elementBoxs.size(); i++){
			Box elementBox = elementBoxs.get(i);
			LabelValueBean bean = new LabelValueBean(elementBox.getId(), elementBox.getName() + " [" + elementBox.getId() + "]"); 
			elementBoxsValues.add(bean);
		}
		addBeanToRequest(req, "subboxesValuesCollection", elementBoxsValues);
		int size = box.getSubboxesSize();
		List<SubboxesElementFB> beans = new ArrayList<SubboxesElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = box.getSubboxesElement(i);
			SubboxesElementFB bean = new SubboxesElementFB();
			bean.setOwnerId(box.getId());
			bean.setPosition(i);
			bean.setSubbox(value);
			// A sub-box id whose box has been removed still gets a row, labelled "*** DELETED
			// ***".
			try{
				Box elementBox = getASWebDataService().getBox(value);
				bean.setDescription(elementBox.getName());
			}catch(NoSuchDocumentException e){
				bean.setDescription("*** DELETED ***");
			}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	/**
	 * checks run on boxCurr; a second load supplies the copy that loses the entry at pPosition and
	 * is written back.
	 */
	public ActionCommand aswebdataBoxSubboxesDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box boxCurr = getASWebDataService().getBox(id);
		canUpdateBoxs(boxCurr, req);
		checkBoxs(boxCurr, req);
		int position = getIntParameter(req, "pPosition");
		Box box = getASWebDataService().getBox(id);
		box.removeSubboxesElement(position);
		getASWebDataService().updateBox(box);
		return aswebdataBoxSubboxesShow(mapping, req, res);
	}

	/**
	 * Directions are matched ignoring case, one test each. Any other dir value leaves the list
	 * unchanged before the page is redisplayed.
	 */
	public ActionCommand aswebdataBoxSubboxesMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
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
		return aswebdataBoxSubboxesShow(mapping, req, res);
	}

	/**
	 * At position 0 it returns without saving; otherwise it swaps the entry with the one before
	 * it.
	 */
	private void moveUp(Box box, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		box.swapSubboxesElement(position, position - 1);
		getASWebDataService().updateBox(box);
	}

	/**
	 * The entry goes to index 0 and the entries before it move down: position 1 in [a, b, c] gives
	 * [b, a, c].
	 */
	private void moveTop(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getSubboxes();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		box.setSubboxes(targetList);
		getASWebDataService().updateBox(box);
	}

	/**
	 * Swaps the entry with its successor unless it is already last, in which case nothing is
	 * saved.
	 */
	private void moveDown(Box box, int position) throws ASGRuntimeException {
		if (position < box.getSubboxesSize() - 1) {
			box.swapSubboxesElement(position, position + 1);
			getASWebDataService().updateBox(box);
		}
	}

	/**
	 * The entry is removed and appended: position 1 in [a, b, c] gives [a, c, b].
	 */
	private void moveBottom(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getSubboxes();
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		box.setSubboxes(targetList);
		getASWebDataService().updateBox(box);
	}

	/**
	 * The target box comes from the form's ownerId, and the selected box id is added at the end;
	 * an id already present is added again.
	 */
	public ActionCommand aswebdataBoxSubboxesAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		SubboxesElementFB form = new SubboxesElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		box.addSubboxesElement(form.getSubbox());
		getASWebDataService().updateBox(box);
		return aswebdataBoxSubboxesShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxSubboxesQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		SubboxesQuickAddFB form = new SubboxesQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		for (String anIdParam : idParameters) {
			// With no dash the token is one part, so start equals end and one id is added. With
			// several dashes the middle parts are ignored, so "1-9-4" covers 1 through 4.
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			// Adds the inclusive range as strings: "3-7" adds 3, 4, 5, 6 and 7. Nothing is added
			// when start exceeds end. A non-numeric part throws NumberFormatException before
			// updateBox, so no change is saved.
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				box.addSubboxesElement("" + number);
			}
		}
		getASWebDataService().updateBox(box);
		return aswebdataBoxSubboxesShow(mapping, req, res);
	}

}
