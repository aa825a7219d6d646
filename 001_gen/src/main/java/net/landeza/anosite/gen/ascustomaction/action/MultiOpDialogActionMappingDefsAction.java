/*
 * Handles the dialog actions on whole ActionMappingDef documents: delete, duplicate, create or
 * update, close, lock and unlock. anoDocExecute chooses a handler from the stripped path. Each
 * handler finishes by sending a redirect to either the list page
 * (ascustomactionActionMappingDefShow) or the edit page (ascustomactionActionMappingDefEdit) and
 * returns null, so no forward follows. Every redirect URL carries ts set to the current
 * milliseconds. The document-locking helpers gate delete, lock and unlock when the loaded object
 * is a LockableObject.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomaction.bean.EditActionMappingDefFB;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDef;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class MultiOpDialogActionMappingDefsAction extends BaseActionMappingDefAction {
	/**
	 * Adds nothing to the inherited execute and only passes the call through.
	 */
	@Override public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		return super.execute(mapping, req, res);
	}
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("ascustomactionActionMappingDefDelete")) {
			return ascustomactionActionMappingDefDelete(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefDuplicate")) {
			return ascustomactionActionMappingDefDuplicate(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefUpdate")) {
			return ascustomactionActionMappingDefUpdate(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefClose")) {
			return ascustomactionActionMappingDefClose(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefLock")) {
			return ascustomactionActionMappingDefLock(mapping, req, res);
		}
		if (path.equals("ascustomactionActionMappingDefUnLock")) {
			return ascustomactionActionMappingDefUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}	
	/**
	 * pId may repeat, so one request can delete several documents. No pId at all throws before
	 * anything is deleted.
	 */
	public ActionCommand ascustomactionActionMappingDefDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String httpIdName = "pId";
		String[] iDs = req.getParameterValues(httpIdName);
		if (iDs == null)
			throw new RuntimeException("Parameter " + httpIdName + " is not set.");
		// The ids are handled in request order. If a lock check throws partway through, the ids
		// before it are already deleted and the later ones are not.
		for (String id : iDs) {
			// locking check
			ActionMappingDef actionMappingDefCurr = getASCustomActionService().getActionMappingDef(id);
			if (actionMappingDefCurr instanceof LockableObject) {
				LockableObject lockable = (LockableObject)actionMappingDefCurr;
				DocumentLockingHelper.delete.checkExecutionPermission(lockable,false,getUserId(req));
			}
			getASCustomActionService().deleteActionMappingDef(id);
		}
		res.sendRedirect("ascustomactionActionMappingDefShow" + "?ts=" + System.currentTimeMillis());
		return null;
	}

	public ActionCommand ascustomactionActionMappingDefDuplicate(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String httpIdName = "pId";
		String id = getStringParameter(req, httpIdName);
		ActionMappingDef actionMappingDefSrc = getASCustomActionService().getActionMappingDef(id);
		// The factory builds a new document from the source. createActionMappingDef returns the
		// stored copy, and its id is used for the edit redirect.
		ActionMappingDef actionMappingDefDest = ActionMappingDefFactory.createActionMappingDef(actionMappingDefSrc);
		ActionMappingDef actionMappingDefCreated = getASCustomActionService()
				.createActionMappingDef(actionMappingDefDest);
		res.sendRedirect("ascustomactionActionMappingDefEdit" + "?ts=" + System.currentTimeMillis() + "&" + httpIdName
				+ "=" + actionMappingDefCreated.getId());
		return null;
	}

	public ActionCommand ascustomactionActionMappingDefUpdate(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		EditActionMappingDefFB form = new EditActionMappingDefFB();
		PopulateUtility.populate(form, req);

		boolean create = false;
		ActionMappingDef actionMappingDef = null;
		// A missing id field sends the user to the localization bundle list without saving
		// anything.
		if (form.getId() == null) {
			res.sendRedirect("asresourcedataLocalizationBundleShow" + "?ts=" + System.currentTimeMillis());
			return null;
		}	
		// an empty id means a new document
		if (form.getId().length() > 0) {
			// An existing document is edited through its clone, so the form values are applied to
			// the clone before it is saved.
			actionMappingDef = (ActionMappingDef) getASCustomActionService().getActionMappingDef(form.getId()).clone();
		} else {
			actionMappingDef = ActionMappingDefFactory.createActionMappingDef();
			create = true;
		}
		// A missing or empty nextAction is treated as "close".
		String nextAction = req.getParameter("nextAction");
		if (nextAction == null || nextAction.length() == 0)
			nextAction = "close";
		actionMappingDef.setName(form.getName());
		actionMappingDef.setAction(form.getAction());
		actionMappingDef.setUrl(form.getUrl());
		actionMappingDef.setPage(form.getPage());
		actionMappingDef.setParameters(form.getParameters());
		actionMappingDef.setCommand(form.getCommand());
		ActionMappingDef updatedCopy = null;
		if (create) {		
			updatedCopy = getASCustomActionService().createActionMappingDef(actionMappingDef);
		} else {
			canUpdateActionMappingDefs(actionMappingDef, req);
			checkActionMappingDefs(actionMappingDef, req);
			updatedCopy = getASCustomActionService().updateActionMappingDef(actionMappingDef);
		}
		// "stay" (any case) reopens the edit page for the saved id. Any other value releases a
		// held lock and goes back to the list.
		if (nextAction.equalsIgnoreCase("stay")) {
			res.sendRedirect("ascustomactionActionMappingDefEdit" + "?ts=" + System.currentTimeMillis() + "&pId="
					+ updatedCopy.getId());
		} else {
			// The unlock works on the edited object, not on updatedCopy.
			unlockAfterUpdate(actionMappingDef, req);
			res.sendRedirect("ascustomactionActionMappingDefShow" + "?ts=" + System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Casts straight to LockableObject and unlocks only when the object reports itself as locked.
	 */
	private void unlockAfterUpdate(ActionMappingDef actionMappingDef, HttpServletRequest req) throws Exception {
		if (((LockableObject)actionMappingDef).isLocked()) {
			unLockActionMappingDefs(actionMappingDef, req, false);
		}
	}

	public ActionCommand ascustomactionActionMappingDefLock(ActionMapping mapping, HttpServletRequest req,HttpServletResponse res) 
		throws Exception {
		String httpIdName = "pId";
		String id = getStringParameter(req, httpIdName);
		// An empty or missing id leaves the item null, so no lock is taken and the redirect goes
		// to the list page.
		ActionMappingDef actionMappingDefCurr = (id!=null && !id.equals("")) ? getASCustomActionService().getActionMappingDef(id) : null;
		// locking
		if (actionMappingDefCurr!=null){
			if (actionMappingDefCurr instanceof LockableObject) {
				LockableObject lockable = (LockableObject)actionMappingDefCurr;
				// The lock permission check passes false as its flag, while unlock passes whether
				// the user has the admin role.
				DocumentLockingHelper.lock.checkExecutionPermission(lockable,false,getUserId(req));
				lockActionMappingDefs(actionMappingDefCurr, req);
			}
		}
		res.sendRedirect(getRedirectUrl(req,actionMappingDefCurr));
		return null;
	}

	public ActionCommand ascustomactionActionMappingDefUnLock(ActionMapping mapping, HttpServletRequest req,HttpServletResponse res) 
		throws Exception {
		String httpIdName = "pId";
		String id = getStringParameter(req, httpIdName);
		ActionMappingDef actionMappingDefCurr = (id!=null && !id.equals("")) ? getASCustomActionService().getActionMappingDef(id) : null;
		// locking
		if (actionMappingDefCurr!=null){
			if (actionMappingDefCurr instanceof LockableObject) {
				LockableObject lockable = (LockableObject)actionMappingDefCurr;
				DocumentLockingHelper.unLock.checkExecutionPermission(lockable,isUserInRole(req,"admin"),getUserId(req));
				unLockActionMappingDefs(actionMappingDefCurr, req, false); 
			}
		}
		res.sendRedirect(getRedirectUrl(req,actionMappingDefCurr));
		return null;
	}
	/**
	 * Goes to the edit page only when there is an item and nextAction is exactly "showEdit"
	 * (case-sensitive). Every other case goes to the list page. For id "9" with showEdit the URL
	 * is ascustomactionActionMappingDefEdit?ts=<millis>&pId=9.
	 */
	private String getRedirectUrl(HttpServletRequest req,ActionMappingDef item) {
		String nextAction = req.getParameter("nextAction");
		return item!=null && nextAction!=null && nextAction.length()!=0 ?
			nextAction.equals("showEdit") ? 
				"ascustomactionActionMappingDefEdit?ts=" + System.currentTimeMillis() + "&pId=" + item.getId():
				"ascustomactionActionMappingDefShow" + "?ts=" + System.currentTimeMillis() :
			"ascustomactionActionMappingDefShow" + "?ts=" + System.currentTimeMillis();
	}
		
	/**
	 * Close runs no permission check. It only releases a lock that is currently held and then
	 * returns to the list.
	 */
	public ActionCommand ascustomactionActionMappingDefClose(ActionMapping mapping, HttpServletRequest req,HttpServletResponse res) 
		throws Exception {
		String httpIdName = "pId";
		String id = getStringParameter(req, httpIdName);
		ActionMappingDef actionMappingDefCurr = (id!=null && !id.equals("")) ? getASCustomActionService().getActionMappingDef(id) : null;
		// locking
		if (actionMappingDefCurr!=null){
			if (actionMappingDefCurr instanceof LockableObject) {
				LockableObject lockable = (LockableObject)actionMappingDefCurr;
				if (lockable.isLocked())
					unLockActionMappingDefs(actionMappingDefCurr, req, false);
			}
		}
		res.sendRedirect("ascustomactionActionMappingDefShow" + "?ts=" + System.currentTimeMillis());
		return null;
	}
}
