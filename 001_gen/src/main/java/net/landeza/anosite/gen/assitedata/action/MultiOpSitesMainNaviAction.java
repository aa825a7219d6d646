/*
 * Edits a site's ordered main navigation, a list of navigation item ids: it lists them, adds one
 * id or a list of ids and ranges, deletes by position and moves entries. anoDocExecute dispatches
 * on the stripped mapping path. Each changing handler loads the site by ownerId, calls
 * canUpdateSites and checkSites, edits the list and saves it with updateSite. It then calls
 * assitedataSiteMainNaviShow, so the same request renders the new state. The site and the
 * navigation items it lists both come from the site data service.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.assitedata.bean.MainNaviElementFB;
import net.landeza.anosite.gen.assitedata.bean.MainNaviQuickAddFB;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.data.NaviItemSortType;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpSitesMainNaviAction extends BaseSiteAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("assitedataSiteMainNaviShow")) {
			return assitedataSiteMainNaviShow(mapping, req, res);
		}
		if (path.equals("assitedataSiteMainNaviAdd")) {
			return assitedataSiteMainNaviAdd(mapping, req, res);
		}
		if (path.equals("assitedataSiteMainNaviDelete")) {
			return assitedataSiteMainNaviDelete(mapping, req, res);
		}
		if (path.equals("assitedataSiteMainNaviMove")) {
			return assitedataSiteMainNaviMove(mapping, req, res);
		}
		if (path.equals("assitedataSiteMainNaviQuickAdd")) {
			return assitedataSiteMainNaviQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand assitedataSiteMainNaviShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Site site = getASSiteDataService().getSite(id);
		addBeanToRequest(req, "ownerId", id);
		checkSites(site, req);
		MainNaviElementFB form = new MainNaviElementFB();
		// -1 marks the blank add form, distinct from the positions 0..size-1 of listed entries.
		form.setPosition(-1);
		form.setOwnerId(site.getId());
		addBeanToRequest(req, "assitedataSiteMainNaviElementForm", form);
		MainNaviQuickAddFB quickAddForm = new MainNaviQuickAddFB();
		quickAddForm.setOwnerId(site.getId());
		addBeanToRequest(req, "assitedataSiteMainNaviQuickAddForm", quickAddForm);
		List<NaviItem> naviItems = getASSiteDataService().getNaviItems(new NaviItemSortType(2));
		List<LabelValueBean> naviItemsValues = new ArrayList<LabelValueBean>(naviItems.size());
		for (int i=0; i<naviItems.size(); i++){
			NaviItem naviItem = naviItems.get(i);
			// Each choice pairs the navigation item id with a label of name and id, so name Home
			// with id 12 gives "Home [12]".
			LabelValueBean bean = new LabelValueBean(naviItem.getId(), naviItem.getName() + " [" + naviItem.getId() + "]"); 
			naviItemsValues.add(bean);
		}
		addBeanToRequest(req, "mainnaviValuesCollection", naviItemsValues);
		int size = site.getMainNaviSize();
		List<MainNaviElementFB> beans = new ArrayList<MainNaviElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = site.getMainNaviElement(i);
			MainNaviElementFB bean = new MainNaviElementFB();
			bean.setOwnerId(site.getId());
			bean.setPosition(i);
			bean.setItem(value);
			// Only a missing document shows as *** DELETED ***; any other lookup failure ends the
			// request.
			try{
				NaviItem naviItem = getASSiteDataService().getNaviItem(value);
				bean.setDescription(naviItem.getName());
			}catch(NoSuchDocumentException e){
				bean.setDescription("*** DELETED ***");
			}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand assitedataSiteMainNaviDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Site siteCurr = getASSiteDataService().getSite(id);
		canUpdateSites(siteCurr, req);
		checkSites(siteCurr, req);
		int position = getIntParameter(req, "pPosition");
		// The site is fetched anew after the checks, and that instance is the one changed and
		// saved.
		Site site = getASSiteDataService().getSite(id);
		site.removeMainNaviElement(position);
		getASSiteDataService().updateSite(site);
		return assitedataSiteMainNaviShow(mapping, req, res);
	}

	public ActionCommand assitedataSiteMainNaviMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Site site = getASSiteDataService().getSite(id);
		canUpdateSites(site, req);
		checkSites(site, req);
		// These are independent ifs, so dir values other than top, up, down and bottom leave the
		// list as it is; each move method saves by itself.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(site, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(site, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(site, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {
			moveBottom(site, position);
		}
		return assitedataSiteMainNaviShow(mapping, req, res);
	}

	private void moveUp(Site site, int position) throws ASGRuntimeException {
		// The first entry stays in place and nothing is saved.
		if (position == 0) {
			return;
		}
		site.swapMainNaviElement(position, position - 1);
		getASSiteDataService().updateSite(site);
	}

	private void moveTop(Site site, int position) throws ASGRuntimeException {
		// For example, [12, 15, 20] at position 2 becomes [20, 12, 15]; a position outside the
		// list makes List.remove throw IndexOutOfBoundsException.
		List<String> targetList = site.getMainNavi();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		site.setMainNavi(targetList);
		getASSiteDataService().updateSite(site);
	}

	private void moveDown(Site site, int position) throws ASGRuntimeException {
		// Only an entry before the last one is swapped with its successor and saved.
		if (position < site.getMainNaviSize() - 1) {
			site.swapMainNaviElement(position, position + 1);
			getASSiteDataService().updateSite(site);
		}
	}

	private void moveBottom(Site site, int position) throws ASGRuntimeException {
		List<String> targetList = site.getMainNavi();
		// For example, [12, 15, 20] at position 0 becomes [15, 20, 12].
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		site.setMainNavi(targetList);
		getASSiteDataService().updateSite(site);
	}

	public ActionCommand assitedataSiteMainNaviAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		MainNaviElementFB form = new MainNaviElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Site site = getASSiteDataService().getSite(id);
		canUpdateSites(site, req);
		checkSites(site, req);
		// The id is appended without checking that a navigation item with it exists; the Show page
		// then marks an unknown id as deleted.
		site.addMainNaviElement(form.getItem());
		getASSiteDataService().updateSite(site);
		return assitedataSiteMainNaviShow(mapping, req, res);
	}

	public ActionCommand assitedataSiteMainNaviQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		MainNaviQuickAddFB form = new MainNaviQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Site site = getASSiteDataService().getSite(id);
		canUpdateSites(site, req);
		checkSites(site, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		for (String anIdParam : idParameters) {
			// A plain token gives one part, so both bounds are the same: "5" adds 5, "10-12" adds
			// 10, 11 and 12, and "12-10" adds nothing.
			ids = StringUtils.tokenize(anIdParam, '-');
			// Tokens are not trimmed, so "10, 11" makes parseInt throw NumberFormatException on "
			// 11"; this happens before updateSite, so the site is not saved.
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				site.addMainNaviElement("" + number);
			}
		}
		// One save after the loop stores every id added above.
		getASSiteDataService().updateSite(site);
		return assitedataSiteMainNaviShow(mapping, req, res);
	}

}
