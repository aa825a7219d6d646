/*
 * Maintains a box's ordered list of localization bundle ids, with the mapping path choosing a
 * show, add, delete, move or quick-add handler. Bundle names and choices come from the resource
 * data service, while the box is loaded and saved through the web data service. Mutating handlers
 * run canUpdateBoxs and checkBoxs before changing the list. They persist with updateBox and finish
 * by invoking the show handler, which repopulates the request with forms, bundle choices and one
 * row per stored id.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleSortType;
import net.landeza.anosite.gen.aswebdata.bean.LocalizationsElementFB;
import net.landeza.anosite.gen.aswebdata.bean.LocalizationsQuickAddFB;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBoxsLocalizationsAction extends BaseBoxAction {
	/**
	 * Exact string comparison of the stripped path picks one of five handlers; anything else
	 * throws IllegalArgumentException.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("aswebdataBoxLocalizationsShow")) {
			return aswebdataBoxLocalizationsShow(mapping, req, res);
		}
		if (path.equals("aswebdataBoxLocalizationsAdd")) {
			return aswebdataBoxLocalizationsAdd(mapping, req, res);
		}
		if (path.equals("aswebdataBoxLocalizationsDelete")) {
			return aswebdataBoxLocalizationsDelete(mapping, req, res);
		}
		if (path.equals("aswebdataBoxLocalizationsMove")) {
			return aswebdataBoxLocalizationsMove(mapping, req, res);
		}
		if (path.equals("aswebdataBoxLocalizationsQuickAdd")) {
			return aswebdataBoxLocalizationsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	public ActionCommand aswebdataBoxLocalizationsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box box = getASWebDataService().getBox(id);
		// Placed in the request ahead of checkBoxs, so the view can still find ownerId if the
		// check throws.
		addBeanToRequest(req, "ownerId", id);
		checkBoxs(box, req);
		LocalizationsElementFB form = new LocalizationsElementFB();
		// Stored rows use indexes from 0, so -1 marks this form as a new entry, not one of them.
		form.setPosition(-1);
		form.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxLocalizationsElementForm", form);
		LocalizationsQuickAddFB quickAddForm = new LocalizationsQuickAddFB();
		quickAddForm.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxLocalizationsQuickAddForm", quickAddForm);
		List<LocalizationBundle> localizationBundles = getASResourceDataService().getLocalizationBundles(new LocalizationBundleSortType(2));
		List<LabelValueBean> localizationBundlesValues = new ArrayList<LabelValueBean>(localizationBundles.size());
		for (int i=0; i<localizationBundles.size(); i++){
			LocalizationBundle localizationBundle = localizationBundles.get(i);
			// A bundle with id 4 named German is offered as "German [4]" with value 4.
			LabelValueBean bean = new LabelValueBean(localizationBundle.getId(), localizationBundle.getName() + " [" + localizationBundle.getId() + "]"); 
			localizationBundlesValues.add(bean);
		}
		addBeanToRequest(req, "localizationsValuesCollection", localizationBundlesValues);
		int size = box.getLocalizationsSize();
		List<LocalizationsElementFB> beans = new ArrayList<LocalizationsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = box.getLocalizationsElement(i);
			LocalizationsElementFB bean = new LocalizationsElementFB();
			bean.setOwnerId(box.getId());
			// The row's position is its list index, later echoed back as pPosition by delete and
			// move.
			bean.setPosition(i);
			bean.setLocalization(value);
			// A missing bundle document yields the *** DELETED *** label, so stale ids stay
			// visible and removable; other exceptions are not caught.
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

	public ActionCommand aswebdataBoxLocalizationsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		// This first loaded box is only used for the checks, which run before any change. The
		// removal is applied to the box fetched again below, and that box is saved.
		Box boxCurr = getASWebDataService().getBox(id);
		canUpdateBoxs(boxCurr, req);
		checkBoxs(boxCurr, req);
		int position = getIntParameter(req, "pPosition");
		Box box = getASWebDataService().getBox(id);
		box.removeLocalizationsElement(position);
		getASWebDataService().updateBox(box);
		return aswebdataBoxLocalizationsShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxLocalizationsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		// The four case-insensitive tests are independent; a dir outside top, up, down and bottom
		// makes no change and just shows the list.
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
		return aswebdataBoxLocalizationsShow(mapping, req, res);
	}

	private void moveUp(Box box, int position) throws ASGRuntimeException {
		// The head of the list cannot move up, so the call returns without saving.
		if (position == 0) {
			return;
		}
		box.swapLocalizationsElement(position, position - 1);
		getASWebDataService().updateBox(box);
	}

	private void moveTop(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getLocalizations();
		// For [p,q,r,s] with position 3 the result is [s,p,q,r]; an out-of-range position throws
		// from List.remove, so updateBox is not reached.
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		// Setting the list back makes the box hold the new order whether or not getLocalizations
		// returned its internal list.
		box.setLocalizations(targetList);
		getASWebDataService().updateBox(box);
	}

	private void moveDown(Box box, int position) throws ASGRuntimeException {
		// Guards the swap so the last entry stays put and no save occurs.
		if (position < box.getLocalizationsSize() - 1) {
			box.swapLocalizationsElement(position, position + 1);
			getASWebDataService().updateBox(box);
		}
	}

	private void moveBottom(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getLocalizations();
		String toSwap = targetList.remove(position);
		// For [p,q,r,s] with position 0 the result is [q,r,s,p].
		targetList.add(toSwap);
		box.setLocalizations(targetList);
		getASWebDataService().updateBox(box);
	}

	public ActionCommand aswebdataBoxLocalizationsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		LocalizationsElementFB form = new LocalizationsElementFB();
		PopulateUtility.populate(form, req);
		// Only the form supplies the owner here; the closing show call relies on ownerId also
		// being a request parameter.
		String id = form.getOwnerId();
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		box.addLocalizationsElement(form.getLocalization());
		getASWebDataService().updateBox(box);
		return aswebdataBoxLocalizationsShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxLocalizationsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		LocalizationsQuickAddFB form = new LocalizationsQuickAddFB();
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
			// Each token becomes an inclusive numeric range from its first to its last part, e.g.
			// "1-3,8" appends 1, 2, 3 and 8 when "8" yields one part. A descending range appends
			// nothing. Integer.parseInt does not trim or accept letters, so a bad part throws
			// before updateBox and nothing is saved.
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				box.addLocalizationsElement("" + number);
			}
		}
		getASWebDataService().updateBox(box);
		return aswebdataBoxLocalizationsShow(mapping, req, res);
	}

}
