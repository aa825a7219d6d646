/*
 * Serves the screens that edit the ordered list of localization bundle ids held by one
 * ActionMappingDef. anoDocExecute picks a handler from the stripped mapping path. The Add,
 * QuickAdd, Delete and Move handlers load the owner, run canUpdateActionMappingDefs and
 * checkActionMappingDefs, change the list, save through updateActionMappingDef and then return the
 * result of the Show handler. The response therefore always shows the list as it was just saved.
 * Show fills the request with the empty forms, the bundle choices and one bean per current entry.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.ascustomaction.bean.LocalizationBundlesElementFB;
import net.landeza.anosite.gen.ascustomaction.bean.LocalizationBundlesQuickAddFB;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDef;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpActionMappingDefsLocalizationBundlesAction extends BaseActionMappingDefAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The path is compared case-sensitively against each handler name, and any other path
		// throws IllegalArgumentException.
		String path = stripPath(mapping.getPath());
		if (path.equals("ascustomactionActionMappingDefLocalizationBundlesShow")) {
			return ascustomactionActionMappingDefLocalizationBundlesShow(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefLocalizationBundlesAdd")) {
			return ascustomactionActionMappingDefLocalizationBundlesAdd(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefLocalizationBundlesDelete")) {
			return ascustomactionActionMappingDefLocalizationBundlesDelete(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefLocalizationBundlesMove")) {
			return ascustomactionActionMappingDefLocalizationBundlesMove(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefLocalizationBundlesQuickAdd")) {
			return ascustomactionActionMappingDefLocalizationBundlesQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand ascustomactionActionMappingDefLocalizationBundlesShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The owner id must arrive as the "ownerId" request parameter, including when Show is
		// reached from another handler, because it reads the same request again.
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		ActionMappingDef actionMappingDef = getASCustomActionService().getActionMappingDef(id);
		addBeanToRequest(req, "ownerId", id);
		// Show runs only this check and not canUpdateActionMappingDefs, so reading the list asks
		// for less than changing it.
		checkActionMappingDefs(actionMappingDef, req);
		LocalizationBundlesElementFB form = new LocalizationBundlesElementFB();
		// The blank add form gets position -1, while the list beans below get the real indexes 0
		// to size-1.
		form.setPosition(-1);
		form.setOwnerId(actionMappingDef.getId());
		addBeanToRequest(req, "ascustomactionActionMappingDefLocalizationBundlesElementForm", form);
		LocalizationBundlesQuickAddFB quickAddForm = new LocalizationBundlesQuickAddFB();
		quickAddForm.setOwnerId(actionMappingDef.getId());
		addBeanToRequest(req, "ascustomactionActionMappingDefLocalizationBundlesQuickAddForm", quickAddForm);
// Every bundle becomes a select option whose value is its id and whose label is "name [id]". A
// bundle named "Main" with id "12" is shown as "Main [12]".
List<LocalizationBundle> localizationBundles = getASResourceDataService().getLocalizationBundles(new LocalizationBundleSortType(2));
	List<LabelValueBean> localizationBundlesValues = new ArrayList<LabelValueBean>(localizationBundles.size());
	for (int i=0; i<localizationBundles.size(); i++){
		LocalizationBundle localizationBundle = localizationBundles.get(i);
		LabelValueBean bean = new LabelValueBean(localizationBundle.getId(), localizationBundle.getName() + " [" + localizationBundle.getId() + "]"); 
		localizationBundlesValues.add(bean);
	}
	addBeanToRequest(req, "localizationbundlesValuesCollection", localizationBundlesValues);
		int size = actionMappingDef.getLocalizationBundlesSize();
		List<LocalizationBundlesElementFB> beans = new ArrayList<LocalizationBundlesElementFB>(size);
		// Each stored id is looked up on its own to get a display name. An id whose bundle no
		// longer exists raises NoSuchDocumentException, and that entry is labelled "*** DELETED
		// ***" instead of failing the whole page.
		for (int i = 0; i < size; i++) {
			String value = actionMappingDef.getLocalizationBundlesElement(i);
			LocalizationBundlesElementFB bean = new LocalizationBundlesElementFB();
			bean.setOwnerId(actionMappingDef.getId());
			bean.setPosition(i);
			bean.setLocalizationBundles(value);
				try{
					LocalizationBundle localizationBundle = getASResourceDataService().getLocalizationBundle(value);
					bean.setDescription(localizationBundle.getName());
				}catch(NoSuchDocumentException e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand ascustomactionActionMappingDefLocalizationBundlesDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
ActionMappingDef actionMappingDefCurr = getASCustomActionService().getActionMappingDef(id);
canUpdateActionMappingDefs(actionMappingDefCurr, req);
checkActionMappingDefs(actionMappingDefCurr, req);
		// pPosition is the index of the entry to remove, as sent back from the position of the
		// beans built in Show.
		int position = getIntParameter(req, "pPosition");
		ActionMappingDef actionMappingDef = getASCustomActionService().getActionMappingDef(id);
		actionMappingDef.removeLocalizationBundlesElement(position);
		getASCustomActionService().updateActionMappingDef(actionMappingDef);
		return ascustomactionActionMappingDefLocalizationBundlesShow(mapping, req, res);
	}

	public ActionCommand ascustomactionActionMappingDefLocalizationBundlesMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		ActionMappingDef actionMappingDef = getASCustomActionService().getActionMappingDef(id);
		canUpdateActionMappingDefs(actionMappingDef, req);
		checkActionMappingDefs(actionMappingDef, req);
		// The direction is compared without regard to case. A value other than top, up, down or
		// bottom changes nothing, and the list is shown again unchanged.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(actionMappingDef, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(actionMappingDef, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(actionMappingDef, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {			
			moveBottom(actionMappingDef, position);
		}
		return ascustomactionActionMappingDefLocalizationBundlesShow(mapping, req, res);
	}

	/**
	 * Swaps the entry with the one before it and saves. Position 0 is already first, so it returns
	 * without saving.
	 */
	private void moveUp(ActionMappingDef actionMappingDef, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		actionMappingDef.swapLocalizationBundlesElement(position, position - 1);
		getASCustomActionService().updateActionMappingDef(actionMappingDef);
	}

		/**
		 * Removes the entry and puts it back at index 0, shifting the earlier entries down by one.
		 * For [a, b, c] and position 2 the result is [c, a, b]. A position outside the list makes
		 * remove throw IndexOutOfBoundsException before anything is saved.
		 */
		private void moveTop(ActionMappingDef actionMappingDef, int position) throws ASGRuntimeException {
			List<String> targetList = actionMappingDef.getLocalizationBundles();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			actionMappingDef.setLocalizationBundles(targetList);
			getASCustomActionService().updateActionMappingDef(actionMappingDef);
		}

	/**
	 * Swaps the entry with the one after it only when it is not already last. For a list of size
	 * 3, position 2 is left as it is and nothing is saved.
	 */
	private void moveDown(ActionMappingDef actionMappingDef, int position) throws ASGRuntimeException {
		if (position < actionMappingDef.getLocalizationBundlesSize() - 1) {
			actionMappingDef.swapLocalizationBundlesElement(position, position + 1);
			getASCustomActionService().updateActionMappingDef(actionMappingDef);
		}
	}
		/**
		 * Removes the entry and appends it at the end. For [a, b, c] and position 0 the result is
		 * [b, c, a].
		 */
		private void moveBottom(ActionMappingDef actionMappingDef, int position) throws ASGRuntimeException {
			List<String> targetList = actionMappingDef.getLocalizationBundles();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			actionMappingDef.setLocalizationBundles(targetList);
			getASCustomActionService().updateActionMappingDef(actionMappingDef);
		}
	/**
	 * The owner id and the chosen bundle id both come from the populated form rather than from
	 * separate parameters. The new id is appended at the end of the list.
	 */
	public ActionCommand ascustomactionActionMappingDefLocalizationBundlesAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		LocalizationBundlesElementFB form = new LocalizationBundlesElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		ActionMappingDef actionMappingDef = getASCustomActionService().getActionMappingDef(id);
		canUpdateActionMappingDefs(actionMappingDef, req);
		checkActionMappingDefs(actionMappingDef, req);
					
						actionMappingDef.addLocalizationBundlesElement(form.getLocalizationBundles());
											getASCustomActionService().updateActionMappingDef(actionMappingDef);
													return ascustomactionActionMappingDefLocalizationBundlesShow(mapping, req, res);
		}

	/**
	 * QuickAdd appends many ids in one request from a typed text field instead of a select.
	 */
	public ActionCommand ascustomactionActionMappingDefLocalizationBundlesQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		LocalizationBundlesQuickAddFB form = new LocalizationBundlesQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		ActionMappingDef actionMappingDef = getASCustomActionService().getActionMappingDef(id);
		canUpdateActionMappingDefs(actionMappingDef, req);
		checkActionMappingDefs(actionMappingDef, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		// Each comma token is split on '-'. The first piece is the start of the range and the last
		// piece is its end, so "3-7" appends 3, 4, 5, 6 and 7, while "5" appends just 5. A
		// reversed range such as "7-3" appends nothing. A non-numeric piece throws
		// NumberFormatException before the owner is saved.
		for (String anIdParam : idParameters) {
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				actionMappingDef.addLocalizationBundlesElement("" + number);
			}
		}
		// The owner is saved once, after all tokens have been appended.
		getASCustomActionService().updateActionMappingDef(actionMappingDef);
		return ascustomactionActionMappingDefLocalizationBundlesShow(mapping, req, res);
	}

}
