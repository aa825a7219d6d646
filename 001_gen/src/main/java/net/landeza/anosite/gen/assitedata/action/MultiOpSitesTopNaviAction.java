/*
 * Manages the ordered list of navigation item ids that a site shows as its top navigation.
 * anoDocExecute picks a handler from the stripped mapping path. The add, delete, move and
 * quick-add handlers follow the same steps: load the site named by ownerId, run canUpdateSites and
 * checkSites, change the list, save through updateSite, then call assitedataSiteTopNaviShow. The
 * show handler rebuilds every request bean from a fresh load of the site, so after a change the
 * page reflects the saved state.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.assitedata.bean.TopNaviElementFB;
import net.landeza.anosite.gen.assitedata.bean.TopNaviQuickAddFB;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.data.NaviItemSortType;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpSitesTopNaviAction extends BaseSiteAction {
	/**
	 * Compares the stripped path against five fixed names; any other path ends in
	 * IllegalArgumentException rather than a default page.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("assitedataSiteTopNaviShow")) {
			return assitedataSiteTopNaviShow(mapping, req, res);
		}
		if (path.equals("assitedataSiteTopNaviAdd")) {
			return assitedataSiteTopNaviAdd(mapping, req, res);
		}
		if (path.equals("assitedataSiteTopNaviDelete")) {
			return assitedataSiteTopNaviDelete(mapping, req, res);
		}
		if (path.equals("assitedataSiteTopNaviMove")) {
			return assitedataSiteTopNaviMove(mapping, req, res);
		}
		if (path.equals("assitedataSiteTopNaviQuickAdd")) {
			return assitedataSiteTopNaviQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Needs ownerId in the request. Besides the site's current elements, it publishes an empty add
	 * form, a quick-add form and a choice list of every navi item, all bound to the same site id.
	 */
	public ActionCommand assitedataSiteTopNaviShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Site site = getASSiteDataService().getSite(id);
		// The raw ownerId goes into the request before checkSites runs, so it is set even if that
		// check throws.
		addBeanToRequest(req, "ownerId", id);
		checkSites(site, req);
		TopNaviElementFB form = new TopNaviElementFB();
		// Position -1 lies outside every valid index of the element list, unlike the beans built
		// below, which carry their real index.
		form.setPosition(-1);
		form.setOwnerId(site.getId());
		addBeanToRequest(req, "assitedataSiteTopNaviElementForm", form);
		TopNaviQuickAddFB quickAddForm = new TopNaviQuickAddFB();
		quickAddForm.setOwnerId(site.getId());
		addBeanToRequest(req, "assitedataSiteTopNaviQuickAddForm", quickAddForm);
		List<NaviItem> naviItems = getASSiteDataService().getNaviItems(new NaviItemSortType(2));
		List<LabelValueBean> naviItemsValues = new ArrayList<LabelValueBean>(naviItems.size());
		for (int i=0; i<naviItems.size(); i++){
			NaviItem naviItem = naviItems.get(i);
			// The label shows name and id together, e.g. id "12" named "Home" gives "Home [12]",
			// while the value stays the bare id.
			LabelValueBean bean = new LabelValueBean(naviItem.getId(), naviItem.getName() + " [" + naviItem.getId() + "]"); 
			naviItemsValues.add(bean);
		}
		addBeanToRequest(req, "topnaviValuesCollection", naviItemsValues);
		int size = site.getTopNaviSize();
		List<TopNaviElementFB> beans = new ArrayList<TopNaviElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = site.getTopNaviElement(i);
			TopNaviElementFB bean = new TopNaviElementFB();
			bean.setOwnerId(site.getId());
			bean.setPosition(i);
			bean.setItem(value);
			// An element whose navi item can no longer be loaded still gets a row with a
			// placeholder description, so stale ids stay visible and can still be deleted or
			// moved.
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

	public ActionCommand assitedataSiteTopNaviDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Site siteCurr = getASSiteDataService().getSite(id);
		// The permission and site checks run on siteCurr; the removal below works on a second load
		// of the same id.
		canUpdateSites(siteCurr, req);
		checkSites(siteCurr, req);
		// pPosition is the zero-based index that the show handler puts on each element bean.
		int position = getIntParameter(req, "pPosition");
		Site site = getASSiteDataService().getSite(id);
		site.removeTopNaviElement(position);
		getASSiteDataService().updateSite(site);
		return assitedataSiteTopNaviShow(mapping, req, res);
	}

	public ActionCommand assitedataSiteTopNaviMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Site site = getASSiteDataService().getSite(id);
		canUpdateSites(site, req);
		checkSites(site, req);
		// Direction is matched ignoring case. The four words are distinct, so at most one branch
		// runs; an unknown word changes nothing but still redisplays the list.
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
		return assitedataSiteTopNaviShow(mapping, req, res);
	}

	/**
	 * Swaps with the previous neighbour, e.g. [a,b,c] at position 2 becomes [a,c,b]; position 0 is
	 * already first, so nothing is saved.
	 */
	private void moveUp(Site site, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		site.swapTopNaviElement(position, position - 1);
		getASSiteDataService().updateSite(site);
	}

	/**
	 * Removes the element and reinserts it at index 0, shifting the earlier ones down by one:
	 * [a,b,c] at position 2 becomes [c,a,b], not the single swap moveUp does. The reordered list
	 * is handed back through setTopNavi before saving.
	 */
	private void moveTop(Site site, int position) throws ASGRuntimeException {
		List<String> targetList = site.getTopNavi();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		site.setTopNavi(targetList);
		getASSiteDataService().updateSite(site);
	}

	/**
	 * Swaps with the next neighbour only when one exists; with three elements, position 1 swaps
	 * with 2 and position 2 is left as is.
	 */
	private void moveDown(Site site, int position) throws ASGRuntimeException {
		if (position < site.getTopNaviSize() - 1) {
			site.swapTopNaviElement(position, position + 1);
			getASSiteDataService().updateSite(site);
		}
	}

	/**
	 * Removes the element and appends it, e.g. [a,b,c] at position 0 becomes [b,c,a].
	 */
	private void moveBottom(Site site, int position) throws ASGRuntimeException {
		List<String> targetList = site.getTopNavi();
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		site.setTopNavi(targetList);
		getASSiteDataService().updateSite(site);
	}

	public ActionCommand assitedataSiteTopNaviAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		TopNaviElementFB form = new TopNaviElementFB();
		// The form, including its owner id, is filled from the request parameters, so the site is
		// chosen by the form rather than by a direct ownerId read.
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Site site = getASSiteDataService().getSite(id);
		canUpdateSites(site, req);
		checkSites(site, req);
		site.addTopNaviElement(form.getItem());
		getASSiteDataService().updateSite(site);
		return assitedataSiteTopNaviShow(mapping, req, res);
	}

	public ActionCommand assitedataSiteTopNaviQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		TopNaviQuickAddFB form = new TopNaviQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Site site = getASSiteDataService().getSite(id);
		canUpdateSites(site, req);
		checkSites(site, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		// The first and last dash-separated parts of each token bound an inclusive range, so
		// "3-5,9" adds "3", "4", "5" and "9". A token such as "8-4" adds nothing, and "3-5-7" runs
		// from 3 to 7.
		for (String anIdParam : idParameters) {
			ids = StringUtils.tokenize(anIdParam, '-');
			// A non-numeric part throws NumberFormatException here, before updateSite, so none of
			// the request's ids are saved.
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				site.addTopNaviElement("" + number);
			}
		}
		// One save covers every id added by all tokens.
		getASSiteDataService().updateSite(site);
		return assitedataSiteTopNaviShow(mapping, req, res);
	}

}
