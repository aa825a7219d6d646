/*
 * Edits the ordered list of child navigation item ids held by a navigation item: it lists them,
 * adds one id or a list of ids and ranges, deletes by position and moves entries. anoDocExecute
 * dispatches on the stripped mapping path. Each changing handler loads the owner by ownerId, calls
 * canUpdateNaviItems and checkNaviItems, changes the list and saves it with updateNaviItem. It
 * finishes by calling assitedataNaviItemSubNaviShow, which puts the forms, the choice list of
 * navigation items and the current entries on the request. Both the owner and its children come
 * from the site data service.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.assitedata.bean.SubNaviElementFB;
import net.landeza.anosite.gen.assitedata.bean.SubNaviQuickAddFB;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.data.NaviItemSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpNaviItemsSubNaviAction extends BaseNaviItemAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("assitedataNaviItemSubNaviShow")) {
			return assitedataNaviItemSubNaviShow(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemSubNaviAdd")) {
			return assitedataNaviItemSubNaviAdd(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemSubNaviDelete")) {
			return assitedataNaviItemSubNaviDelete(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemSubNaviMove")) {
			return assitedataNaviItemSubNaviMove(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemSubNaviQuickAdd")) {
			return assitedataNaviItemSubNaviQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand assitedataNaviItemSubNaviShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		addBeanToRequest(req, "ownerId", id);
		checkNaviItems(naviitem, req);
		SubNaviElementFB form = new SubNaviElementFB();
		// -1 marks the blank add form, outside the 0..size-1 positions given to listed entries.
		form.setPosition(-1);
		form.setOwnerId(naviitem.getId());
		addBeanToRequest(req, "assitedataNaviItemSubNaviElementForm", form);
		SubNaviQuickAddFB quickAddForm = new SubNaviQuickAddFB();
		quickAddForm.setOwnerId(naviitem.getId());
		addBeanToRequest(req, "assitedataNaviItemSubNaviQuickAddForm", quickAddForm);
		List<NaviItem> elementNaviItems = getASSiteDataService().getNaviItems(new NaviItemSortType(2));
		List<LabelValueBean> elementNaviItemsValues = new ArrayList<LabelValueBean>(elementNaviItems.size());
		for (int i=0; i<elementNaviItems.size(); i++){
			NaviItem elementNaviItem = elementNaviItems.get(i);
			// Choices are the navigation items returned by getNaviItems, each labelled as name
			// plus id in brackets, so name Footer with id 12 gives "Footer [12]".
			LabelValueBean bean = new LabelValueBean(elementNaviItem.getId(), elementNaviItem.getName() + " [" + elementNaviItem.getId() + "]"); 
			elementNaviItemsValues.add(bean);
		}
		addBeanToRequest(req, "subnaviValuesCollection", elementNaviItemsValues);
		int size = naviitem.getSubNaviSize();
		List<SubNaviElementFB> beans = new ArrayList<SubNaviElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = naviitem.getSubNaviElement(i);
			SubNaviElementFB bean = new SubNaviElementFB();
			bean.setOwnerId(naviitem.getId());
			bean.setPosition(i);
			bean.setItem(value);
			// Only NoSuchDocumentException turns an entry into *** DELETED ***; any other lookup
			// failure propagates and aborts the page.
			try{
				NaviItem elementNaviItem = getASSiteDataService().getNaviItem(value);
				bean.setDescription(elementNaviItem.getName());
			}catch(NoSuchDocumentException e){
				bean.setDescription("*** DELETED ***");
			}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand assitedataNaviItemSubNaviDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		NaviItem naviitemCurr = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitemCurr, req);
		checkNaviItems(naviitemCurr, req);
		int position = getIntParameter(req, "pPosition");
		// The owner is loaded a second time after the checks, and that instance is the one changed
		// and saved.
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		naviitem.removeSubNaviElement(position);
		getASSiteDataService().updateNaviItem(naviitem);
		return assitedataNaviItemSubNaviShow(mapping, req, res);
	}

	public ActionCommand assitedataNaviItemSubNaviMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitem, req);
		checkNaviItems(naviitem, req);
		// These are independent ifs, so an unknown dir changes nothing; each move method saves by
		// itself.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(naviitem, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(naviitem, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(naviitem, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {
			moveBottom(naviitem, position);
		}
		return assitedataNaviItemSubNaviShow(mapping, req, res);
	}

	private void moveUp(NaviItem naviitem, int position) throws ASGRuntimeException {
		// Moving the first entry up does nothing and saves nothing.
		if (position == 0) {
			return;
		}
		naviitem.swapSubNaviElement(position, position - 1);
		getASSiteDataService().updateNaviItem(naviitem);
	}

	private void moveTop(NaviItem naviitem, int position) throws ASGRuntimeException {
		// Removes the entry at position and reinserts it first, so [4, 7, 9] at position 1 becomes
		// [7, 4, 9]; an invalid position throws IndexOutOfBoundsException from List.remove.
		List<String> targetList = naviitem.getSubNavi();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		naviitem.setSubNavi(targetList);
		getASSiteDataService().updateNaviItem(naviitem);
	}

	private void moveDown(NaviItem naviitem, int position) throws ASGRuntimeException {
		// The last entry cannot move down, and in that case nothing is saved.
		if (position < naviitem.getSubNaviSize() - 1) {
			naviitem.swapSubNaviElement(position, position + 1);
			getASSiteDataService().updateNaviItem(naviitem);
		}
	}

	private void moveBottom(NaviItem naviitem, int position) throws ASGRuntimeException {
		// Appends the removed entry at the end, so [4, 7, 9] at position 0 becomes [7, 9, 4].
		List<String> targetList = naviitem.getSubNavi();
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		naviitem.setSubNavi(targetList);
		getASSiteDataService().updateNaviItem(naviitem);
	}

	public ActionCommand assitedataNaviItemSubNaviAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		SubNaviElementFB form = new SubNaviElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitem, req);
		checkNaviItems(naviitem, req);
		// The chosen id is appended without checking that such a navigation item exists; the Show
		// page then marks an unknown id as deleted.
		naviitem.addSubNaviElement(form.getItem());
		getASSiteDataService().updateNaviItem(naviitem);
		return assitedataNaviItemSubNaviShow(mapping, req, res);
	}

	public ActionCommand assitedataNaviItemSubNaviQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		SubNaviQuickAddFB form = new SubNaviQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitem, req);
		checkNaviItems(naviitem, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		for (String anIdParam : idParameters) {
			// A token without a dash yields one part, so the lower and upper bound are the same:
			// "5" adds 5, while "3-7" adds 3, 4, 5, 6 and 7. With more dashes only the first and
			// last parts count, so "3-5-7" acts like "3-7".
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			// If the upper bound is below the lower one, as in "7-3", nothing is added. Tokens are
			// not trimmed, so a part such as " 4" makes parseInt throw NumberFormatException
			// before updateNaviItem runs, and nothing is saved.
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				naviitem.addSubNaviElement("" + number);
			}
		}
		// All ids from the quick-add list are stored with one update after the loop.
		getASSiteDataService().updateNaviItem(naviitem);
		return assitedataNaviItemSubNaviShow(mapping, req, res);
	}

}
