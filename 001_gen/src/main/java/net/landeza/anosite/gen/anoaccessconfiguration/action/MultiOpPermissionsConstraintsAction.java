/*
 * Handles the constraint list of one permission document: the mapping path picks one of five
 * handlers, which show the list, add one constraint id, add many ids at once, delete one by
 * position, or move one. Each changing handler loads the permission by its owner id, calls
 * canUpdatePermissions and checkPermissions, edits the permission's ordered list of constraint id
 * strings, saves it through updatePermission, and then returns the result of the show handler, so
 * the page is rebuilt from the stored data. The show handler reads an ownerId request parameter,
 * so each request that reaches it through another handler must carry that parameter too.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.anoaccessconfiguration.bean.ConstraintsElementFB;
import net.landeza.anosite.gen.anoaccessconfiguration.bean.ConstraintsQuickAddFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ConstraintSortType;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpPermissionsConstraintsAction extends BasePermissionAction {
	/**
	 * Compares the stripped mapping path with five fixed names; a path matching none of them
	 * throws IllegalArgumentException instead of falling back to a default page.
	 */
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("anoaccessconfigurationPermissionConstraintsShow")) {
			return anoaccessconfigurationPermissionConstraintsShow(mapping, req, res);
		}
		if (path.equals("anoaccessconfigurationPermissionConstraintsAdd")) {
			return anoaccessconfigurationPermissionConstraintsAdd(mapping, req, res);
		}
		if (path.equals("anoaccessconfigurationPermissionConstraintsDelete")) {
			return anoaccessconfigurationPermissionConstraintsDelete(mapping, req, res);
		}
		if (path.equals("anoaccessconfigurationPermissionConstraintsMove")) {
			return anoaccessconfigurationPermissionConstraintsMove(mapping, req, res);
		}
		if (path.equals("anoaccessconfigurationPermissionConstraintsQuickAdd")) {
			return anoaccessconfigurationPermissionConstraintsQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Builds the request beans for the page: an empty element form and a quick-add form tied to
	 * the permission, the labelled list of all constraints for a choice box, and one row per
	 * stored constraint id in list order.
	 */
	public ActionCommand anoaccessconfigurationPermissionConstraintsShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Permission permission = getAnoAccessConfigurationService().getPermission(id);
		addBeanToRequest(req, "ownerId", id);
		checkPermissions(permission, req);
		ConstraintsElementFB form = new ConstraintsElementFB();
		// Position -1 marks the blank add form; the add handler reads only the owner id and the
		// constraint from its form, so this position plays no part in where a new id goes.
		form.setPosition(-1);
		form.setOwnerId(permission.getId());
		addBeanToRequest(req, "anoaccessconfigurationPermissionConstraintsElementForm", form);
		ConstraintsQuickAddFB quickAddForm = new ConstraintsQuickAddFB();
		quickAddForm.setOwnerId(permission.getId());
		addBeanToRequest(req, "anoaccessconfigurationPermissionConstraintsQuickAddForm", quickAddForm);
// Constraints are fetched with sort type 2, and each becomes a value/label pair whose label is the
// name followed by the id in brackets, e.g. id 12 named Foo gives "Foo [12]".
List<Constraint> constraints = getAnoAccessConfigurationService().getConstraints(new ConstraintSortType(2));
	List<LabelValueBean> constraintsValues = new ArrayList<LabelValueBean>(constraints.size());
	for (int i=0; i<constraints.size(); i++){
		Constraint constraint = constraints.get(i);
		LabelValueBean bean = new LabelValueBean(constraint.getId(), constraint.getName() + " [" + constraint.getId() + "]"); 
		constraintsValues.add(bean);
	}
	addBeanToRequest(req, "constraintsValuesCollection", constraintsValues);
		int size = permission.getConstraintsSize();
		List<ConstraintsElementFB> beans = new ArrayList<ConstraintsElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = permission.getConstraintsElement(i);
			ConstraintsElementFB bean = new ConstraintsElementFB();
			bean.setOwnerId(permission.getId());
			bean.setPosition(i);
			bean.setConstraint(value);
				// A stored id whose constraint document no longer exists stays in its row with the
				// description "*** DELETED ***", so one removed constraint does not stop the page
				// from showing.
				try{
					Constraint constraint = getAnoAccessConfigurationService().getConstraint(value);
					bean.setDescription(constraint.getName());
				}catch(NoSuchDocumentException e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	/**
	 * Removes the element at the pPosition index and saves the permission before the page is
	 * rebuilt.
	 */
	public ActionCommand anoaccessconfigurationPermissionConstraintsDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
Permission permissionCurr = getAnoAccessConfigurationService().getPermission(id);
canUpdatePermissions(permissionCurr, req);
checkPermissions(permissionCurr, req);
		int position = getIntParameter(req, "pPosition");
		Permission permission = getAnoAccessConfigurationService().getPermission(id);
		permission.removeConstraintsElement(position);
		getAnoAccessConfigurationService().updatePermission(permission);
		return anoaccessconfigurationPermissionConstraintsShow(mapping, req, res);
	}

	/**
	 * The direction is matched against top, up, down and bottom without regard to case; any other
	 * value changes nothing but still rebuilds the page.
	 */
	public ActionCommand anoaccessconfigurationPermissionConstraintsMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Permission permission = getAnoAccessConfigurationService().getPermission(id);
		canUpdatePermissions(permission, req);
		checkPermissions(permission, req);
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(permission, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(permission, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(permission, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {			
			moveBottom(permission, position);
		}
		return anoaccessconfigurationPermissionConstraintsShow(mapping, req, res);
	}

	/**
	 * Swaps with the previous element; at index 0 it returns without saving, so moving the first
	 * entry up leaves both the list and the store untouched.
	 */
	private void moveUp(Permission permission, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		permission.swapConstraintsElement(position, position - 1);
		getAnoAccessConfigurationService().updatePermission(permission);
	}

		/**
		 * Removes the element and reinserts it at the front, shifting the ones before it back by
		 * one: [a, b, c] with position 2 becomes [c, a, b]. An index outside the list makes
		 * List.remove throw IndexOutOfBoundsException before anything is saved.
		 */
		private void moveTop(Permission permission, int position) throws ASGRuntimeException {
			List<String> targetList = permission.getConstraints();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			permission.setConstraints(targetList);
			getAnoAccessConfigurationService().updatePermission(permission);
		}

	/**
	 * Swaps with the next element only when the index is below the last one, so with three
	 * elements position 2 does nothing and nothing is saved.
	 */
	private void moveDown(Permission permission, int position) throws ASGRuntimeException {
		if (position < permission.getConstraintsSize() - 1) {
			permission.swapConstraintsElement(position, position + 1);
			getAnoAccessConfigurationService().updatePermission(permission);
		}
	}
		/**
		 * Removes the element and appends it at the end: [a, b, c] with position 0 becomes [b, c,
		 * a].
		 */
		private void moveBottom(Permission permission, int position) throws ASGRuntimeException {
			List<String> targetList = permission.getConstraints();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			permission.setConstraints(targetList);
			getAnoAccessConfigurationService().updatePermission(permission);
		}
	/**
	 * Fills a new element form from the request, takes the owner id and the constraint id from it,
	 * and appends that id to the end of the list.
	 */
	public ActionCommand anoaccessconfigurationPermissionConstraintsAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		ConstraintsElementFB form = new ConstraintsElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Permission permission = getAnoAccessConfigurationService().getPermission(id);
		canUpdatePermissions(permission, req);
		checkPermissions(permission, req);
					
						// The id is appended as given; nothing here checks that a constraint with
						// that id exists or that it is not already in the list.
						permission.addConstraintsElement(form.getConstraint());
											getAnoAccessConfigurationService().updatePermission(permission);
													return anoaccessconfigurationPermissionConstraintsShow(mapping, req, res);
		}

	public ActionCommand anoaccessconfigurationPermissionConstraintsQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		ConstraintsQuickAddFB form = new ConstraintsQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Permission permission = getAnoAccessConfigurationService().getPermission(id);
		canUpdatePermissions(permission, req);
		checkPermissions(permission, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		// Each piece is split on '-', and its first and last parts bound an inclusive loop, so
		// "1,3-5" appends 1, 3, 4 and 5 in that order. A single number gives one id, and a
		// reversed range such as "7-3" adds nothing. A piece that is not a number makes
		// Integer.parseInt throw NumberFormatException before the permission is saved.
		for (String anIdParam : idParameters) {
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				permission.addConstraintsElement("" + number);
			}
		}
		// All quick-added ids are stored with a single update after the loop.
		getAnoAccessConfigurationService().updatePermission(permission);
		return anoaccessconfigurationPermissionConstraintsShow(mapping, req, res);
	}

}
