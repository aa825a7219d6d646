/*
 * Edits the ordered list of guard keys held by a navigation item: it lists the keys, adds one key
 * or a comma list, deletes by position and moves entries. anoDocExecute dispatches on the stripped
 * mapping path. Each changing handler loads the item by ownerId, calls canUpdateNaviItems and
 * checkNaviItems, changes the list and saves it through updateNaviItem. It then ends in
 * assitedataNaviItemGuardsShow, so the same request renders the refreshed list. Guard names and
 * the selectable guards come from the federated data service, while the item itself comes from the
 * site data service.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asfederateddata.data.GuardDef;
import net.landeza.anosite.gen.asfederateddata.data.GuardDefSortType;
import net.landeza.anosite.gen.assitedata.bean.GuardsElementFB;
import net.landeza.anosite.gen.assitedata.bean.GuardsQuickAddFB;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpNaviItemsGuardsAction extends BaseNaviItemAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("assitedataNaviItemGuardsShow")) {
			return assitedataNaviItemGuardsShow(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemGuardsAdd")) {
			return assitedataNaviItemGuardsAdd(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemGuardsDelete")) {
			return assitedataNaviItemGuardsDelete(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemGuardsMove")) {
			return assitedataNaviItemGuardsMove(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemGuardsQuickAdd")) {
			return assitedataNaviItemGuardsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand assitedataNaviItemGuardsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		addBeanToRequest(req, "ownerId", id);
		checkNaviItems(naviitem, req);
		GuardsElementFB form = new GuardsElementFB();
		// The blank add form gets position -1, outside the 0..size-1 positions given to listed
		// entries.
		form.setPosition(-1);
		form.setOwnerId(naviitem.getId());
		addBeanToRequest(req, "assitedataNaviItemGuardsElementForm", form);
		GuardsQuickAddFB quickAddForm = new GuardsQuickAddFB();
		quickAddForm.setOwnerId(naviitem.getId());
		addBeanToRequest(req, "assitedataNaviItemGuardsQuickAddForm", quickAddForm);
		// Each option's value is the guard id and its label is the name followed by the id in
		// brackets, so name Editors with id G-1 gives "Editors [G-1]".
		List<GuardDef> guardDefs = getASFederatedDataService().getGuardDefs(new GuardDefSortType(2));
		List<LabelValueBean> guardDefsValues = new ArrayList<LabelValueBean>(guardDefs.size());
		for (int i=0; i<guardDefs.size(); i++){
			GuardDef guardDef = guardDefs.get(i);
			LabelValueBean bean = new LabelValueBean(guardDef.getId(), guardDef.getName() + " [" + guardDef.getId() + "]"); 
			guardDefsValues.add(bean);
		}
		addBeanToRequest(req, "guardsValuesCollection", guardDefsValues);
		int size = naviitem.getGuardsSize();
		List<GuardsElementFB> beans = new ArrayList<GuardsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = naviitem.getGuardsElement(i);
			GuardsElementFB bean = new GuardsElementFB();
			bean.setOwnerId(naviitem.getId());
			bean.setPosition(i);
			bean.setGuard(value);
			// Any exception while resolving a key, not only a missing document, shows the entry as
			// *** DELETED *** instead of failing the page.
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

	public ActionCommand assitedataNaviItemGuardsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		NaviItem naviitemCurr = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitemCurr, req);
		checkNaviItems(naviitemCurr, req);
		int position = getIntParameter(req, "pPosition");
		// The item is loaded a second time after the checks, and this second instance is the one
		// changed and saved.
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		naviitem.removeGuardsElement(position);
		getASSiteDataService().updateNaviItem(naviitem);
		return assitedataNaviItemGuardsShow(mapping, req, res);
	}

	public ActionCommand assitedataNaviItemGuardsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitem, req);
		checkNaviItems(naviitem, req);
		// The four checks are independent ifs, so an unknown or missing dir moves nothing and just
		// redisplays the list; each move method saves on its own.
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
		return assitedataNaviItemGuardsShow(mapping, req, res);
	}

	private void moveUp(NaviItem naviitem, int position) throws ASGRuntimeException {
		// The first entry cannot move up, so the method returns without saving.
		if (position == 0) {
			return;
		}
		naviitem.swapGuardsElement(position, position - 1);
		getASSiteDataService().updateNaviItem(naviitem);
	}

	private void moveTop(NaviItem naviitem, int position) throws ASGRuntimeException {
		// Removes the entry and reinserts it at index 0, so [a, b, c] at position 2 becomes [c, a,
		// b]; a position outside the list makes List.remove throw IndexOutOfBoundsException.
		List<String> targetList = naviitem.getGuards();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		naviitem.setGuards(targetList);
		getASSiteDataService().updateNaviItem(naviitem);
	}

	private void moveDown(NaviItem naviitem, int position) throws ASGRuntimeException {
		// Only positions before the last one are swapped with their successor; for the last entry
		// nothing moves and nothing is saved.
		if (position < naviitem.getGuardsSize() - 1) {
			naviitem.swapGuardsElement(position, position + 1);
			getASSiteDataService().updateNaviItem(naviitem);
		}
	}

	private void moveBottom(NaviItem naviitem, int position) throws ASGRuntimeException {
		// Works like moveTop but appends at the end, so [a, b, c] at position 0 becomes [b, c, a].
		List<String> targetList = naviitem.getGuards();
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		naviitem.setGuards(targetList);
		getASSiteDataService().updateNaviItem(naviitem);
	}

	public ActionCommand assitedataNaviItemGuardsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		// The populated form supplies both the owner id and the guard key to append.
		GuardsElementFB form = new GuardsElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitem, req);
		checkNaviItems(naviitem, req);
		naviitem.addGuardsElement(form.getGuard());
		getASSiteDataService().updateNaviItem(naviitem);
		return assitedataNaviItemGuardsShow(mapping, req, res);
	}

	public ActionCommand assitedataNaviItemGuardsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		GuardsQuickAddFB form = new GuardsQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitem, req);
		checkNaviItems(naviitem, req);
		// Each token is trimmed and appended as it is, with no check that the guard exists; all
		// additions are saved in one update after the loop.
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated federated guard keys, e.g. "G-1,C-2"
		for (String anIdParam : StringUtils.tokenize(paramIdsToAdd,',')) {
			naviitem.addGuardsElement(anIdParam.trim());
		}
		getASSiteDataService().updateNaviItem(naviitem);
		return assitedataNaviItemGuardsShow(mapping, req, res);
	}

}
