/*
 * Handles the page that edits a box's ordered list of script ids. anoDocExecute dispatches on the
 * stripped mapping path. Every mutating method loads the box, calls canUpdateBoxs and checkBoxs,
 * edits the script list and stores it with updateBox. Each then returns through the show method,
 * which rebuilds the page data on the request. Since that method takes the box id from the
 * "ownerId" parameter, the add and quick-add forms must also send the id under that name.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.anosite.gen.assitedata.data.ScriptSortType;
import net.landeza.anosite.gen.aswebdata.bean.ScriptsElementFB;
import net.landeza.anosite.gen.aswebdata.bean.ScriptsQuickAddFB;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpBoxsScriptsAction extends BaseBoxAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Only the five exact path names are handled; any other path throws
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());
		if (path.equals("aswebdataBoxScriptsShow")) {
			return aswebdataBoxScriptsShow(mapping, req, res);
		}
		if (path.equals("aswebdataBoxScriptsAdd")) {
			return aswebdataBoxScriptsAdd(mapping, req, res);
		}
		if (path.equals("aswebdataBoxScriptsDelete")) {
			return aswebdataBoxScriptsDelete(mapping, req, res);
		}
		if (path.equals("aswebdataBoxScriptsMove")) {
			return aswebdataBoxScriptsMove(mapping, req, res);
		}
		if (path.equals("aswebdataBoxScriptsQuickAdd")) {
			return aswebdataBoxScriptsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Stores on the request the owner id, an empty add form, a quick-add form, the list of all
	 * scripts as choices and one bean per script entry of the box.
	 */
	public ActionCommand aswebdataBoxScriptsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box box = getASWebDataService().getBox(id);
		addBeanToRequest(req, "ownerId", id);
		checkBoxs(box, req);
		ScriptsElementFB form = new ScriptsElementFB();
		// Position -1 sets the blank add form apart from the row beans, which are numbered from 0.
		form.setPosition(-1);
		form.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxScriptsElementForm", form);
		ScriptsQuickAddFB quickAddForm = new ScriptsQuickAddFB();
		quickAddForm.setOwnerId(box.getId());
		addBeanToRequest(req, "aswebdataBoxScriptsQuickAddForm", quickAddForm);
		// Every script is offered, labelled as its name plus the id in brackets, for example "Main
		// [4]".
		List<Script> scripts = getASSiteDataService().getScripts(new ScriptSortType(2));
		List<LabelValueBean> scriptsValues = new ArrayList<LabelValueBean>(scripts.size());
		for (int i=0; i<scripts.size(); i++){
			Script script = scripts.get(i);
			LabelValueBean bean = new LabelValueBean(script.getId(), script.getName() + " [" + script.getId() + "]"); 
			scriptsValues.add(bean);
		}
		addBeanToRequest(req, "scriptsValuesCollection", scriptsValues);
		int size = box.getScriptsSize();
		List<ScriptsElementFB> beans = new ArrayList<ScriptsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = box.getScriptsElement(i);
			ScriptsElementFB bean = new ScriptsElementFB();
			bean.setOwnerId(box.getId());
			bean.setPosition(i);
			bean.setScript(value);
			// If the referenced script is gone, the row is kept with the description "*** DELETED
			// ***" instead of failing the whole page.
			try{
				Script script = getASSiteDataService().getScript(value);
				bean.setDescription(script.getName());
			}catch(NoSuchDocumentException e){
				bean.setDescription("*** DELETED ***");
			}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	/**
	 * The box is fetched twice. Checks run against boxCurr, and the fresh copy in box is the one
	 * whose entry at pPosition is removed and saved.
	 */
	public ActionCommand aswebdataBoxScriptsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Box boxCurr = getASWebDataService().getBox(id);
		canUpdateBoxs(boxCurr, req);
		checkBoxs(boxCurr, req);
		int position = getIntParameter(req, "pPosition");
		Box box = getASWebDataService().getBox(id);
		box.removeScriptsElement(position);
		getASWebDataService().updateBox(box);
		return aswebdataBoxScriptsShow(mapping, req, res);
	}

	/**
	 * Each dir value is tested separately and ignoring case. If dir matches none of them, the list
	 * stays unchanged and the page is shown again.
	 */
	public ActionCommand aswebdataBoxScriptsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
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
		return aswebdataBoxScriptsShow(mapping, req, res);
	}

	/**
	 * Does nothing at position 0; otherwise swaps the entry with its predecessor and saves.
	 */
	private void moveUp(Box box, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		box.swapScriptsElement(position, position - 1);
		getASWebDataService().updateBox(box);
	}

	/**
	 * Moves the entry to the front: position 3 in [a, b, c, d] gives [d, a, b, c]. The list is set
	 * back on the box before the save.
	 */
	private void moveTop(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getScripts();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		box.setScripts(targetList);
		getASWebDataService().updateBox(box);
	}

	/**
	 * No swap or save happens for the last entry, because position must be below size-1.
	 */
	private void moveDown(Box box, int position) throws ASGRuntimeException {
		if (position < box.getScriptsSize() - 1) {
			box.swapScriptsElement(position, position + 1);
			getASWebDataService().updateBox(box);
		}
	}

	/**
	 * Moves the entry to the end: position 0 in [a, b, c] gives [b, c, a].
	 */
	private void moveBottom(Box box, int position) throws ASGRuntimeException {
		List<String> targetList = box.getScripts();
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		box.setScripts(targetList);
		getASWebDataService().updateBox(box);
	}

	/**
	 * The owner id comes from the populated form, and the selected script id is appended to the
	 * end of the list without a duplicate check.
	 */
	public ActionCommand aswebdataBoxScriptsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		ScriptsElementFB form = new ScriptsElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		box.addScriptsElement(form.getScript());
		getASWebDataService().updateBox(box);
		return aswebdataBoxScriptsShow(mapping, req, res);
	}

	public ActionCommand aswebdataBoxScriptsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		ScriptsQuickAddFB form = new ScriptsQuickAddFB();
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
			// A single id such as "8" gives one part, so the loop below runs once. For "2-4-6"
			// only the first and last parts are used, giving 2 through 6.
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			// Appends each number in the inclusive range as a string: "3-7" gives five entries. A
			// reversed range adds none. A part that is not a number throws NumberFormatException,
			// and then updateBox is never reached.
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				box.addScriptsElement("" + number);
			}
		}
		getASWebDataService().updateBox(box);
		return aswebdataBoxScriptsShow(mapping, req, res);
	}

}
