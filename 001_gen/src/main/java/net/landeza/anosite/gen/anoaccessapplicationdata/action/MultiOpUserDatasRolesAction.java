/*
 * Manages the ordered roles list of one UserData, dispatching by stripped mapping path to show,
 * add, delete, move and quick-add handlers; an unknown path throws IllegalArgumentException. Each
 * changing handler loads the owner by id and runs canUpdateUserDatas and checkUserDatas. It then
 * edits the roles list and saves it with updateUserData. Afterwards it calls the show handler, so
 * the page is rebuilt from the stored document. The show handler lists every configured role as a
 * selectable label/value bean and builds one element bean per entry of the owner's roles list.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.anoaccessapplicationdata.bean.RolesElementFB;
import net.landeza.anosite.gen.anoaccessapplicationdata.bean.RolesQuickAddFB;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Role;
import net.landeza.anosite.gen.anoaccessconfiguration.data.RoleSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpUserDatasRolesAction extends BaseUserDataAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("anoaccessapplicationdataUserDataRolesShow")) {
			return anoaccessapplicationdataUserDataRolesShow(mapping, req, res);
		}
		if (path.equals("anoaccessapplicationdataUserDataRolesAdd")) {
			return anoaccessapplicationdataUserDataRolesAdd(mapping, req, res);
		}
		if (path.equals("anoaccessapplicationdataUserDataRolesDelete")) {
			return anoaccessapplicationdataUserDataRolesDelete(mapping, req, res);
		}
		if (path.equals("anoaccessapplicationdataUserDataRolesMove")) {
			return anoaccessapplicationdataUserDataRolesMove(mapping, req, res);
		}
		if (path.equals("anoaccessapplicationdataUserDataRolesQuickAdd")) {
			return anoaccessapplicationdataUserDataRolesQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * The owner id comes from ownerId, not pId, and is also exposed to the view as an attribute.
	 */
	public ActionCommand anoaccessapplicationdataUserDataRolesShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		UserData userData = getAnoAccessApplicationDataService().getUserData(id);
		addBeanToRequest(req, "ownerId", id);
		checkUserDatas(userData, req);
		RolesElementFB form = new RolesElementFB();
		form.setPosition(-1);
		form.setOwnerId(userData.getId());
		addBeanToRequest(req, "anoaccessapplicationdataUserDataRolesElementForm", form);
		RolesQuickAddFB quickAddForm = new RolesQuickAddFB();
		quickAddForm.setOwnerId(userData.getId());
		addBeanToRequest(req, "anoaccessapplicationdataUserDataRolesQuickAddForm", quickAddForm);
List<Role> roles = getAnoAccessConfigurationService().getRoles(new RoleSortType(2));
	List<LabelValueBean> rolesValues = new ArrayList<LabelValueBean>(roles.size());
	for (int i=0; i<roles.size(); i++){
		Role role = roles.get(i);
		// Pairs the role id with the role name followed by the id in brackets; name Editor with id
		// 7 gives "Editor [7]".
		LabelValueBean bean = new LabelValueBean(role.getId(), role.getName() + " [" + role.getId() + "]"); 
		rolesValues.add(bean);
	}
	addBeanToRequest(req, "rolesValuesCollection", rolesValues);
		int size = userData.getRolesSize();
		List<RolesElementFB> beans = new ArrayList<RolesElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = userData.getRolesElement(i);
			RolesElementFB bean = new RolesElementFB();
			bean.setOwnerId(userData.getId());
			bean.setPosition(i);
			bean.setRole(value);
				// A role id whose lookup throws NoSuchDocumentException stays in the list,
				// described as "*** DELETED ***", so stale entries remain visible and can still be
				// removed or moved.
				try{
					Role role = getAnoAccessConfigurationService().getRole(value);
					bean.setDescription(role.getName());
				}catch(NoSuchDocumentException e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	/**
	 * The checks run on one fetched instance, and the removal and save run on a second fetch of
	 * the same id. pPosition is the index into the roles list.
	 */
	public ActionCommand anoaccessapplicationdataUserDataRolesDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
UserData userDataCurr = getAnoAccessApplicationDataService().getUserData(id);
canUpdateUserDatas(userDataCurr, req);
checkUserDatas(userDataCurr, req);
		int position = getIntParameter(req, "pPosition");
		UserData userData = getAnoAccessApplicationDataService().getUserData(id);
		userData.removeRolesElement(position);
		getAnoAccessApplicationDataService().updateUserData(userData);
		return anoaccessapplicationdataUserDataRolesShow(mapping, req, res);
	}

	public ActionCommand anoaccessapplicationdataUserDataRolesMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		UserData userData = getAnoAccessApplicationDataService().getUserData(id);
		canUpdateUserDatas(userData, req);
		checkUserDatas(userData, req);
		// Direction is matched case-insensitively against top, up, down and bottom. Any other
		// value changes nothing but still re-renders the list.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(userData, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(userData, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(userData, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {			
			moveBottom(userData, position);
		}
		return anoaccessapplicationdataUserDataRolesShow(mapping, req, res);
	}

	/**
	 * Position 0 returns without saving. Otherwise the entry swaps with its predecessor, so
	 * position 2 trades places with 1.
	 */
	private void moveUp(UserData userData, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		userData.swapRolesElement(position, position - 1);
		getAnoAccessApplicationDataService().updateUserData(userData);
	}

		/**
		 * Removes the entry and reinserts it at index 0, shifting the earlier ones down: [a,b,c]
		 * at position 2 becomes [c,a,b]. The document is saved even when position is already 0.
		 */
		private void moveTop(UserData userData, int position) throws ASGRuntimeException {
			List<String> targetList = userData.getRoles();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			userData.setRoles(targetList);
			getAnoAccessApplicationDataService().updateUserData(userData);
		}

	/**
	 * The last position is left unchanged and unsaved. With three roles, position 2 is a no-op and
	 * position 1 swaps with 2.
	 */
	private void moveDown(UserData userData, int position) throws ASGRuntimeException {
		if (position < userData.getRolesSize() - 1) {
			userData.swapRolesElement(position, position + 1);
			getAnoAccessApplicationDataService().updateUserData(userData);
		}
	}
		/**
		 * Removes the entry and appends it, so [a,b,c] at position 0 becomes [b,c,a].
		 */
		private void moveBottom(UserData userData, int position) throws ASGRuntimeException {
			List<String> targetList = userData.getRoles();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			userData.setRoles(targetList);
			getAnoAccessApplicationDataService().updateUserData(userData);
		}
	/**
	 * The populated form supplies both the owner id and the role id, and the role is appended to
	 * the end of the list.
	 */
	public ActionCommand anoaccessapplicationdataUserDataRolesAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		RolesElementFB form = new RolesElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		UserData userData = getAnoAccessApplicationDataService().getUserData(id);
		canUpdateUserDatas(userData, req);
		checkUserDatas(userData, req);
					
						userData.addRolesElement(form.getRole());
											getAnoAccessApplicationDataService().updateUserData(userData);
													return anoaccessapplicationdataUserDataRolesShow(mapping, req, res);
		}

	public ActionCommand anoaccessapplicationdataUserDataRolesQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		RolesQuickAddFB form = new RolesQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		UserData userData = getAnoAccessApplicationDataService().getUserData(id);
		canUpdateUserDatas(userData, req);
		checkUserDatas(userData, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		// "3,5-7" yields the tokens "3" and "5-7". The first adds "3" and the second adds "5", "6"
		// and "7". A single id has the same first and last part, so the loop runs once.
		for (String anIdParam : idParameters) {
			ids = StringUtils.tokenize(anIdParam, '-');
			int number = Integer.parseInt(ids[0]);
			// The upper bound is the last dash part, so a reversed range such as "7-5" adds
			// nothing. A non-numeric part throws NumberFormatException.
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				userData.addRolesElement("" + number);
			}
		}
		// The save comes once after all tokens, so a parse failure in any token stores none of the
		// additions.
		getAnoAccessApplicationDataService().updateUserData(userData);
		return anoaccessapplicationdataUserDataRolesShow(mapping, req, res);
	}

}
