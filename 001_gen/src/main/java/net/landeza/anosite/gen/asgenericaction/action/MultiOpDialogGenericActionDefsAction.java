/*
 * Serves the multi-operation dialog for generic action definitions. anoDocExecute picks one of six
 * handlers by the stripped mapping path: delete, duplicate, update, close, lock and unlock. Each
 * handler redirects and returns null, so the framework does not forward to a view. Update, lock,
 * unlock and close use the base class's lock methods, which keep the lock fields on the document
 * and the lock marker on the request in step. Deleting, locking and unlocking first pass through
 * the matching DocumentLockingHelper permission check.
 */
package net.landeza.anosite.gen.asgenericaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericaction.bean.EditGenericActionDefFB;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class MultiOpDialogGenericActionDefsAction extends BaseGenericActionDefAction{
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Only hands the call to the superclass.
		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// The path is matched exactly after stripping; any other path throws
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());
		if (path.equals("asgenericactionGenericActionDefDelete"))
			return asgenericactionGenericActionDefDelete(mapping, req, res);
		if (path.equals("asgenericactionGenericActionDefDuplicate"))
			return asgenericactionGenericActionDefDuplicate(mapping, req, res);
		if (path.equals("asgenericactionGenericActionDefUpdate"))
			return asgenericactionGenericActionDefUpdate(mapping, req, res);
		if (path.equals("asgenericactionGenericActionDefClose"))
			return asgenericactionGenericActionDefClose(mapping, req, res);
		if (path.equals("asgenericactionGenericActionDefLock"))
			return asgenericactionGenericActionDefLock(mapping, req, res);
		if (path.equals("asgenericactionGenericActionDefUnLock"))
			return asgenericactionGenericActionDefUnLock(mapping, req, res);
		throw new IllegalArgumentException("Unknown path: "+path);
	}

	public ActionCommand asgenericactionGenericActionDefDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// pId may repeat to delete several documents. Each permission check runs before its
		// delete, so a check that throws stops the loop, and the ids before it stay deleted.
		String[] iDs = req.getParameterValues("pId");
		if (iDs == null) {
			throw new RuntimeException("Parameter pId is not set.");
		}
		for (String id : iDs) {
			GenericActionDef genericactiondefCurr = getASGenericActionService().getGenericActionDef(id);
			if (genericactiondefCurr instanceof LockableObject) {
				LockableObject lockable = (LockableObject) genericactiondefCurr;
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			getASGenericActionService().deleteGenericActionDef(id);
		}
		res.sendRedirect("asgenericactionGenericActionDefShow?ts=" + System.currentTimeMillis());
		return null;
	}

	/**
	 * The factory builds a new definition from the source, and the service creates it; the
	 * redirect opens the edit page for the new id.
	 */
	public ActionCommand asgenericactionGenericActionDefDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		GenericActionDef genericactiondefSrc = getASGenericActionService().getGenericActionDef(id);
		GenericActionDef genericactiondefDest = GenericActionDefFactory.createGenericActionDef(genericactiondefSrc);
		GenericActionDef genericactiondefCreated = getASGenericActionService().createGenericActionDef(genericactiondefDest);
		res.sendRedirect("asgenericactionGenericActionDefEdit?ts=" + System.currentTimeMillis() + "&pId" + "=" + genericactiondefCreated.getId());
		return null;
	}

	/**
	 * The form id picks the mode: null redirects away with no change, "" creates a new definition,
	 * and any other value edits a clone of the stored one.
	 */
	public ActionCommand asgenericactionGenericActionDefUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		EditGenericActionDefFB form = new EditGenericActionDefFB();
		PopulateUtility.populate(form, req);
		boolean create = false;
		GenericActionDef genericactiondef = null;
		if (form.getId() == null) {
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts=" + System.currentTimeMillis());
			return null;
		} else if (form.getId().length() > 0) {
			genericactiondef = (GenericActionDef) getASGenericActionService().getGenericActionDef(form.getId()).clone();
		} else {
			genericactiondef = GenericActionDefFactory.createGenericActionDef();
			create = true;
		}
		// A missing or empty nextAction means "close", so the lock is released after saving.
		String nextAction = req.getParameter("nextAction");
		if (nextAction == null || nextAction.length() == 0) {
			nextAction = "close";
		}
		genericactiondef.setName(form.getName());
		
		genericactiondef.setClazz(form.getClazz());
		
		GenericActionDef updatedCopy = null;
		if (create) {
			updatedCopy = getASGenericActionService().createGenericActionDef(genericactiondef);
		} else {
			// Existing documents must pass the lock checks, which throw on an expired lock or an
			// admin unlock, before the save; new documents skip the checks.
			canUpdateGenericActionDefs(genericactiondef, req);
			checkGenericActionDefs(genericactiondef, req);
			updatedCopy = getASGenericActionService().updateGenericActionDef(genericactiondef);
		}

		// "stay" (any case) keeps the lock and returns to the edit page of the saved id; any other
		// value unlocks and goes to the list.
		if (nextAction.equalsIgnoreCase("stay")) {
			res.sendRedirect("asgenericactionGenericActionDefEdit?ts=" + System.currentTimeMillis() + "&pId=" + updatedCopy.getId());
		} else {
			unlockAfterUpdate(genericactiondef,req);
			res.sendRedirect("asgenericactionGenericActionDefShow?ts=" + System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Unlocks only when the document is still flagged as locked, as a non-timeout unlock logged
	 * under the current user.
	 */
	private void unlockAfterUpdate(GenericActionDef genericactiondef, HttpServletRequest req) throws Exception {
		if(((LockableObject) genericactiondef).isLocked()){
			unLockGenericActionDefs(genericactiondef,req,false);
		}
	}

	/**
	 * A missing or empty pId does nothing and sends the user to the list, because getRedirectUrl
	 * gets a null item.
	 */
	public ActionCommand asgenericactionGenericActionDefLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		GenericActionDef genericactiondefCurr = id != null && !id.equals("") ? getASGenericActionService().getGenericActionDef(id) : null;
		if (genericactiondefCurr != null && genericactiondefCurr instanceof LockableObject) {
			LockableObject lockable = (LockableObject) genericactiondefCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockGenericActionDefs(genericactiondefCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, genericactiondefCurr));
		return null;
	}

	public ActionCommand asgenericactionGenericActionDefUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		GenericActionDef genericactiondefCurr = id != null && !id.equals("") ? getASGenericActionService().getGenericActionDef(id) : null;
		if (genericactiondefCurr != null && genericactiondefCurr instanceof LockableObject) {
			LockableObject lockable = (LockableObject) genericactiondefCurr;
			// The user's admin role goes to the unlock permission check; an unlock that passes is
			// logged as manual.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockGenericActionDefs(genericactiondefCurr, req,false);
		}
		res.sendRedirect(getRedirectUrl(req, genericactiondefCurr));
		return null;
	}
	/**
	 * Only nextAction "showEdit" with a found item leads to that item's edit page; every other
	 * case goes to the list. The ts parameter carries the current time in milliseconds.
	 */
	private String getRedirectUrl(HttpServletRequest req, GenericActionDef item) {
		String nextAction = req.getParameter("nextAction");
		if (item == null || nextAction == null || nextAction.length() == 0) {
			return "asgenericactionGenericActionDefShow?ts=" + System.currentTimeMillis();
		}

		return nextAction.equals("showEdit") ? "asgenericactionGenericActionDefEdit?ts=" + System.currentTimeMillis() + "&pId" + "=" + item.getId() : "asgenericactionGenericActionDefShow?ts=" + System.currentTimeMillis();
	}

	/**
	 * Closing releases the lock only if it is set and does not call the helper's permission check,
	 * then always returns to the list.
	 */
	public ActionCommand asgenericactionGenericActionDefClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		GenericActionDef genericactiondefCurr = id != null && !id.equals("") ? getASGenericActionService().getGenericActionDef(id) : null;
		if (genericactiondefCurr != null && genericactiondefCurr instanceof LockableObject ) {
			if(((LockableObject) genericactiondefCurr).isLocked()){
				unLockGenericActionDefs(genericactiondefCurr,req,false);
			}
		}
		res.sendRedirect("asgenericactionGenericActionDefShow?ts=" + System.currentTimeMillis());
		return null;
	}
}
