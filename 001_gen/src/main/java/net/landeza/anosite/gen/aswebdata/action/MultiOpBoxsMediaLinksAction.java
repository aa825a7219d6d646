/*
 * Serves the editing page for a box's ordered list of media link ids, with one action path per
 * operation. anoDocExecute picks a method from the stripped mapping path. The add, quick-add,
 * delete and move methods each load the box, run canUpdateBoxs and checkBoxs, change the list and
 * save it with updateBox. They then end in the show method, which rebuilds every request attribute
 * the page needs. Because the show method reads the owner id from the "ownerId" request parameter,
 * every mutating request must carry it under that name.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.assitedata.data.MediaLink;
import net.landeza.anosite.gen.assitedata.data.MediaLinkSortType;
import net.landeza.anosite.gen.aswebdata.bean.MediaLinksElementFB;
import net.landeza.anosite.gen.aswebdata.bean.MediaLinksQuickAddFB;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBoxsMediaLinksAction extends BaseBoxAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The stripped path must equal one of the five names exactly; anything else reaches the
		// IllegalArgumentException below.
		String path = stripPath(mapping.getPath());
		if (path.equals("aswebdataBoxMediaLinksShow")) {
			return aswebdataBoxMediaLinksShow(mapping, req, res);
		}
		if (path.equals("aswebdataBoxMediaLinksAdd")) {
			return aswebdataBoxMediaLinksAdd(mapping, req, res);
		}
		if (path.equals("aswebdataBoxMediaLinksDelete")) {
			return aswebdataBoxMediaLinksDelete(mapping, req, res);
		}
		if (path.equals("aswebdataBoxMediaLinksMove")) {
			return aswebdataBoxMediaLinksMove(mapping, req, res);
		}
		if (path.equals("aswebdataBoxMediaLinksQuickAdd")) {
			return aswebdataBoxMediaLinksQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Builds the page model: the owner id, a blank add form, a quick-add form, a choice list of
	 * all media links and one row bean per current list entry, all stored as request attributes.
	 */
	public ActionCommand aswebdataBoxMediaLinksShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box box = getASWebDataService().getBox(id);
		addBeanToRequest(req, "ownerId", id);
		checkBoxs(box, req);
		MediaLinksElementFB form = new MediaLinksElementFB();
		// The blank add form takes position -1, while the row beans built below take positions 0
		// to size-1.
		form.setPosition(-1);
		form.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxMediaLinksElementForm", form);
		MediaLinksQuickAddFB quickAddForm = new MediaLinksQuickAddFB();
		quickAddForm.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxMediaLinksQuickAddForm", quickAddForm);
		// The choices cover every media link, not only those already in the box. Each label is the
		// name followed by the id in brackets, for example "Intro [12]".
		List<MediaLink> mediaLinks = getASSiteDataService().getMediaLinks(new MediaLinkSortType(2));
		List<LabelValueBean> mediaLinksValues = new ArrayList<LabelValueBean>(mediaLinks.size());
		for (int i=0; i<mediaLinks.size(); i++){
			MediaLink mediaLink = mediaLinks.get(i);
			LabelValueBean bean = new LabelValueBean(mediaLink.getId(), mediaLink.getName() + " [" + mediaLink.getId() + "]"); 
			mediaLinksValues.add(bean);
		}
		addBeanToRequest(req, "medialinksValuesCollection", mediaLinksValues);
		int size = box.getMediaLinksSize();
		List<MediaLinksElementFB> beans = new ArrayList<MediaLinksElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = box.getMediaLinksElement(i);
			MediaLinksElementFB bean = new MediaLinksElementFB();
			bean.setOwnerId(box.getId());
			bean.setPosition(i);
			bean.setMediaLink(value);
			// An entry whose media link no longer resolves still gets a row, described as "***
			// DELETED ***", so the page can show it and remove it.
			try{
				MediaLink mediaLink = getASSiteDataService().getMediaLink(value);
				bean.setDescription(mediaLink.getName());
			}catch(NoSuchDocumentException e){
				bean.setDescription("*** DELETED ***");
			}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	/**
	 * Permission checks run on the first loaded copy. A second copy is then loaded, and that copy
	 * loses the entry at pPosition and is saved.
	 */
	public ActionCommand aswebdataBoxMediaLinksDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box boxCurr = getASWebDataService().getBox(id);
		canUpdateBoxs(boxCurr, req);
		checkBoxs(boxCurr, req);
		int position = getIntParameter(req, "pPosition");
		Box box = getASWebDataService().getBox(id);
		box.removeMediaLinksElement(position);
		getASWebDataService().updateBox(box);
		return aswebdataBoxMediaLinksShow(mapping, req, res);
	}

	/**
	 * The dir values are compared case-insensitively, and each is tested on its own. An unknown or
	 * missing dir changes nothing but still re-renders the page.
	 */
	public ActionCommand aswebdataBoxMediaLinksMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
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
		return aswebdataBoxMediaLinksShow(mapping, req, res);
	}

	/**
	 * Swaps the entry with the previous one and saves; at position 0 it returns without saving.
	 */
	private void moveUp(Box box, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		box.swapMediaLinksElement(position, position - 1);
		getASWebDataService().updateBox(box);
	}

	/**
	 * Removes the entry and reinserts it at index 0, shifting the earlier entries down by one: for
	 * [a, b, c, d] and position 2 the result is [c, a, b, d]. The list is written back with
	 * setMediaLinks before the save.
	 */
	private void moveTop(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getMediaLinks();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		box.setMediaLinks(targetList);
		getASWebDataService().updateBox(box);
	}

	/**
	 * Swaps the entry with the next one only while position is below the last index, so for the
	 * last entry nothing is saved.
	 */
	private void moveDown(Box box, int position) throws ASGRuntimeException {
		if (position < box.getMediaLinksSize() - 1) {
			box.swapMediaLinksElement(position, position + 1);
			getASWebDataService().updateBox(box);
		}
	}

	/**
	 * Removes the entry and appends it at the end: for [a, b, c, d] and position 1 the result is
	 * [a, c, d, b].
	 */
	private void moveBottom(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getMediaLinks();
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		box.setMediaLinks(targetList);
		getASWebDataService().updateBox(box);
	}

	/**
	 * The form is filled from the request, and its ownerId selects the box. The chosen media link
	 * id is appended even if the list already holds it.
	 */
	public ActionCommand aswebdataBoxMediaLinksAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		MediaLinksElementFB form = new MediaLinksElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		box.addMediaLinksElement(form.getMediaLink());
		getASWebDataService().updateBox(box);
		return aswebdataBoxMediaLinksShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxMediaLinksQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		MediaLinksQuickAddFB form = new MediaLinksQuickAddFB();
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
			// A token without a dash yields one part, so start and end are the same number and one
			// id is added. With several dashes only the first and last parts count, so "3-5-9"
			// adds 3 through 9.
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			// The range is inclusive: "3-7" appends "3" to "7", five entries, with no duplicate
			// check. If start exceeds end, nothing is added. A non-numeric part throws
			// NumberFormatException before updateBox, so nothing from the request is saved.
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				box.addMediaLinksElement("" + number);
			}
		}
		getASWebDataService().updateBox(box);
		return aswebdataBoxMediaLinksShow(mapping, req, res);
	}

}
