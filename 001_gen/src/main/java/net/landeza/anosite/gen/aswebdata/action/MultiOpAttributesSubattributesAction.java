/*
 * Serves the edit screens for an attribute's ordered list of subattribute ids, with one request
 * path choosing a handler that shows, adds, deletes, moves or bulk-adds entries. Each changing
 * handler loads the owner attribute and calls canUpdateAttributes and checkAttributes before
 * touching the list. It then saves through updateAttribute and ends by calling the show handler,
 * so the response renders the refreshed list. The show handler fills the request with empty add
 * forms, label/value choices for all attributes and one row bean per stored id.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.aswebdata.bean.SubattributesElementFB;
import net.landeza.anosite.gen.aswebdata.bean.SubattributesQuickAddFB;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.aswebdata.data.AttributeSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpAttributesSubattributesAction extends BaseAttributeAction {
	/**
	 * Compares the stripped path exactly with the five handler names and returns on the first
	 * match; any other path throws IllegalArgumentException, so a new route needs a branch here as
	 * well as a mapping.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("aswebdataAttributeSubattributesShow")) {
			return aswebdataAttributeSubattributesShow(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeSubattributesAdd")) {
			return aswebdataAttributeSubattributesAdd(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeSubattributesDelete")) {
			return aswebdataAttributeSubattributesDelete(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeSubattributesMove")) {
			return aswebdataAttributeSubattributesMove(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeSubattributesQuickAdd")) {
			return aswebdataAttributeSubattributesQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand aswebdataAttributeSubattributesShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Attribute attribute = getASWebDataService().getAttribute(id);
		addBeanToRequest(req, "ownerId", id);
		checkAttributes(attribute, req);
		SubattributesElementFB form = new SubattributesElementFB();
		// -1 lies outside the 0-based positions given to the listed rows below, so this add form
		// points at no existing entry.
		form.setPosition(-1);
		form.setOwnerId(attribute.getId());
		addBeanToRequest(req, "aswebdataAttributeSubattributesElementForm", form);
		SubattributesQuickAddFB quickAddForm = new SubattributesQuickAddFB();
		quickAddForm.setOwnerId(attribute.getId());
		addBeanToRequest(req, "aswebdataAttributeSubattributesQuickAddForm", quickAddForm);
		List<Attribute> elementAttributes = getASWebDataService().getAttributes(new AttributeSortType(2));
		List<LabelValueBean> elementAttributesValues = new ArrayList<LabelValueBean>(elementAttributes.size());
		for (int i=0; i<elementAttributes.size(); i++){
			Attribute elementAttribute = elementAttributes.get(i);
			// The label is the name plus the bracketed id, e.g. name Color with id 12 shows "Color
			// [12]"; the value is the bare id.
			LabelValueBean bean = new LabelValueBean(elementAttribute.getId(), elementAttribute.getName() + " [" + elementAttribute.getId() + "]"); 
			elementAttributesValues.add(bean);
		}
		addBeanToRequest(req, "subattributesValuesCollection", elementAttributesValues);
		int size = attribute.getSubattributesSize();
		List<SubattributesElementFB> beans = new ArrayList<SubattributesElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = attribute.getSubattributesElement(i);
			SubattributesElementFB bean = new SubattributesElementFB();
			bean.setOwnerId(attribute.getId());
			// The position is the list index, which the delete and move requests send back as
			// pPosition.
			bean.setPosition(i);
			bean.setSubattribute(value);
			// An id whose attribute can no longer be loaded is shown as *** DELETED *** instead of
			// failing the page; exceptions other than NoSuchDocumentException still propagate.
			try{
				Attribute elementAttribute = getASWebDataService().getAttribute(value);
				bean.setDescription(elementAttribute.getName());
			}catch(NoSuchDocumentException e){
				bean.setDescription("*** DELETED ***");
			}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	/**
	 * Both checks run before pPosition is read, so a failing check leaves the list untouched; the
	 * removal is applied to a second freshly loaded attribute, which is the instance then saved.
	 */
	public ActionCommand aswebdataAttributeSubattributesDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Attribute attributeCurr = getASWebDataService().getAttribute(id);
		canUpdateAttributes(attributeCurr, req);
		checkAttributes(attributeCurr, req);
		int position = getIntParameter(req, "pPosition");
		Attribute attribute = getASWebDataService().getAttribute(id);
		attribute.removeSubattributesElement(position);
		getASWebDataService().updateAttribute(attribute);
		return aswebdataAttributeSubattributesShow(mapping, req, res);
	}

	public ActionCommand aswebdataAttributeSubattributesMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Attribute attribute = getASWebDataService().getAttribute(id);
		canUpdateAttributes(attribute, req);
		checkAttributes(attribute, req);
		// These are four separate case-insensitive tests, so "UP" works too; a dir that matches
		// none of them changes nothing, and the list is simply shown again.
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
		return aswebdataAttributeSubattributesShow(mapping, req, res);
	}

	private void moveUp(Attribute attribute, int position) throws ASGRuntimeException {
		// Index 0 has nothing above it, so nothing is swapped or saved.
		if (position == 0) {
			return;
		}
		attribute.swapSubattributesElement(position, position - 1);
		getASWebDataService().updateAttribute(attribute);
	}

	private void moveTop(Attribute attribute, int position) throws ASGRuntimeException {
		List<String> targetList = attribute.getSubattributes();
		// Remove, then reinsert at index 0: [a,b,c,d] with position 2 becomes [c,a,b,d]. A
		// position outside the list makes List.remove throw before any save.
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		// Setting the list back makes the attribute hold the new order whether or not the getter
		// returned its own storage.
		attribute.setSubattributes(targetList);
		getASWebDataService().updateAttribute(attribute);
	}

	private void moveDown(Attribute attribute, int position) throws ASGRuntimeException {
		// Swaps only when a next entry exists; at the last index nothing is saved.
		if (position < attribute.getSubattributesSize() - 1) {
			attribute.swapSubattributesElement(position, position + 1);
			getASWebDataService().updateAttribute(attribute);
		}
	}

	private void moveBottom(Attribute attribute, int position) throws ASGRuntimeException {
		List<String> targetList = attribute.getSubattributes();
		String toSwap = targetList.remove(position);
		// Appended instead of inserted at the front: [a,b,c,d] with position 1 becomes [a,c,d,b].
		targetList.add(toSwap);
		attribute.setSubattributes(targetList);
		getASWebDataService().updateAttribute(attribute);
	}

	public ActionCommand aswebdataAttributeSubattributesAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		SubattributesElementFB form = new SubattributesElementFB();
		PopulateUtility.populate(form, req);
		// The owner comes from the populated form, while the closing show call reads ownerId from
		// the request parameters again.
		String id = form.getOwnerId();
		Attribute attribute = getASWebDataService().getAttribute(id);
		canUpdateAttributes(attribute, req);
		checkAttributes(attribute, req);
		attribute.addSubattributesElement(form.getSubattribute());
		getASWebDataService().updateAttribute(attribute);
		return aswebdataAttributeSubattributesShow(mapping, req, res);
	}

	public ActionCommand aswebdataAttributeSubattributesQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		SubattributesQuickAddFB form = new SubattributesQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Attribute attribute = getASWebDataService().getAttribute(id);
		canUpdateAttributes(attribute, req);
		checkAttributes(attribute, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		for (String anIdParam : idParameters) {
			// The first part is the start and the last part the inclusive end, so "3-5" adds 3, 4
			// and 5, and a token with one part adds only that number; "7-3" adds nothing.
			// Integer.parseInt does not trim, so a token like " 4" throws NumberFormatException
			// and updateAttribute is never reached.
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				attribute.addSubattributesElement("" + number);
			}
		}
		getASWebDataService().updateAttribute(attribute);
		return aswebdataAttributeSubattributesShow(mapping, req, res);
	}

}
