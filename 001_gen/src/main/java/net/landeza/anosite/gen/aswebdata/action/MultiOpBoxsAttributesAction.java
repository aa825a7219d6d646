/*
 * Manages a box's ordered list of attribute ids through five request paths: show, add, delete,
 * move and quick add. Every mutating handler loads the box, calls canUpdateBoxs and checkBoxs
 * before changing anything, and persists with updateBox. It then delegates to the show handler,
 * which rebuilds the request beans: two blank forms bound to the box, label/value choices for all
 * attributes, and one row per stored id.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.aswebdata.bean.AttributesElementFB;
import net.landeza.anosite.gen.aswebdata.bean.AttributesQuickAddFB;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.aswebdata.data.AttributeSortType;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBoxsAttributesAction extends BaseBoxAction {
	/**
	 * An exact match on the stripped mapping path selects the handler; an unknown path ends in
	 * IllegalArgumentException rather than a default view.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("aswebdataBoxAttributesShow")) {
			return aswebdataBoxAttributesShow(mapping, req, res);
		}
		if (path.equals("aswebdataBoxAttributesAdd")) {
			return aswebdataBoxAttributesAdd(mapping, req, res);
		}
		if (path.equals("aswebdataBoxAttributesDelete")) {
			return aswebdataBoxAttributesDelete(mapping, req, res);
		}
		if (path.equals("aswebdataBoxAttributesMove")) {
			return aswebdataBoxAttributesMove(mapping, req, res);
		}
		if (path.equals("aswebdataBoxAttributesQuickAdd")) {
			return aswebdataBoxAttributesQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand aswebdataBoxAttributesShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box box = getASWebDataService().getBox(id);
		// The id goes into the request before checkBoxs runs, so it is already present if that
		// check throws.
		addBeanToRequest(req, "ownerId", id);
		checkBoxs(box, req);
		AttributesElementFB form = new AttributesElementFB();
		// A position of -1 keeps the blank add form apart from the rows, whose positions start at
		// 0.
		form.setPosition(-1);
		form.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxAttributesElementForm", form);
		AttributesQuickAddFB quickAddForm = new AttributesQuickAddFB();
		quickAddForm.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxAttributesQuickAddForm", quickAddForm);
		List<Attribute> attributes = getASWebDataService().getAttributes(new AttributeSortType(2));
		List<LabelValueBean> attributesValues = new ArrayList<LabelValueBean>(attributes.size());
		for (int i=0; i<attributes.size(); i++){
			Attribute attribute = attributes.get(i);
			// For example, id 7 named Size gives the label "Size [7]" with value 7.
			LabelValueBean bean = new LabelValueBean(attribute.getId(), attribute.getName() + " [" + attribute.getId() + "]"); 
			attributesValues.add(bean);
		}
		addBeanToRequest(req, "attributesValuesCollection", attributesValues);
		int size = box.getAttributesSize();
		List<AttributesElementFB> beans = new ArrayList<AttributesElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = box.getAttributesElement(i);
			AttributesElementFB bean = new AttributesElementFB();
			bean.setOwnerId(box.getId());
			// Rows keep list order, and the index stored here is what delete and move later
			// receive as pPosition.
			bean.setPosition(i);
			bean.setAttribute(value);
			try{
				// A stored id with no matching attribute document still produces a row, labelled
				// *** DELETED ***; any other failure aborts the page.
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

	public ActionCommand aswebdataBoxAttributesDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		// The permission and consistency checks run on this first copy before any change; the
		// entry is removed from the copy loaded on the next lines, and only that copy is saved.
		Box boxCurr = getASWebDataService().getBox(id);
		canUpdateBoxs(boxCurr, req);
		checkBoxs(boxCurr, req);
		int position = getIntParameter(req, "pPosition");
		Box box = getASWebDataService().getBox(id);
		box.removeAttributesElement(position);
		getASWebDataService().updateBox(box);
		return aswebdataBoxAttributesShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxAttributesMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		// The direction is matched ignoring case; an unrecognised value leaves the list as it was
		// and just redisplays it.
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
		return aswebdataBoxAttributesShow(mapping, req, res);
	}

	private void moveUp(Box box, int position) throws ASGRuntimeException {
		// Moving the first entry up is a no-op, with no save.
		if (position == 0) {
			return;
		}
		box.swapAttributesElement(position, position - 1);
		getASWebDataService().updateBox(box);
	}

	private void moveTop(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getAttributes();
		// [a,b,c] with position 2 becomes [c,a,b]; an index beyond the list throws from
		// List.remove, so nothing is saved.
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		// Writing the list back ensures the box carries the new order even if getAttributes handed
		// out a separate list.
		box.setAttributes(targetList);
		getASWebDataService().updateBox(box);
	}

	private void moveDown(Box box, int position) throws ASGRuntimeException {
		// For the last entry this test fails, so moving it down changes and saves nothing.
		if (position < box.getAttributesSize() - 1) {
			box.swapAttributesElement(position, position + 1);
			getASWebDataService().updateBox(box);
		}
	}

	private void moveBottom(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getAttributes();
		String toSwap = targetList.remove(position);
		// [a,b,c] with position 0 becomes [b,c,a].
		targetList.add(toSwap);
		box.setAttributes(targetList);
		getASWebDataService().updateBox(box);
	}

	public ActionCommand aswebdataBoxAttributesAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		AttributesElementFB form = new AttributesElementFB();
		PopulateUtility.populate(form, req);
		// The box id is taken from the populated form; the show call that follows needs ownerId
		// among the request parameters.
		String id = form.getOwnerId();
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		box.addAttributesElement(form.getAttribute());
		getASWebDataService().updateBox(box);
		return aswebdataBoxAttributesShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxAttributesQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		AttributesQuickAddFB form = new AttributesQuickAddFB();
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
			// "10-12" appends 10, 11 and 12, while "9" appends only 9 when it yields a single
			// part. A reversed range such as "12-10" appends nothing. A non-numeric part throws
			// NumberFormatException before updateBox, so nothing from this request is saved.
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				box.addAttributesElement("" + number);
			}
		}
		getASWebDataService().updateBox(box);
		return aswebdataBoxAttributesShow(mapping, req, res);
	}

}
