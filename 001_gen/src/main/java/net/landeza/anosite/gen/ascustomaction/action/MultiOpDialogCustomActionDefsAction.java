/*
 * Handles the edit dialog's operations on custom action definitions: delete, duplicate, save,
 * close, lock and unlock. anoDocExecute picks one handler by the stripped request path, and each
 * handler works through the custom action service and then answers with a redirect rather than a
 * view, returning null. Lock, unlock, close and the closing branch of save all change the lock
 * state of the definition. Most handlers read the definition id from pId, and every redirect URL
 * carries the current time in ts, so no two redirects share a URL.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomaction.bean.EditCustomActionDefFB;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class MultiOpDialogCustomActionDefsAction extends BaseCustomActionDefAction {
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		return super.execute(mapping, req, res);
	}

    /**
     * Dispatches on exact, case-sensitive path names; a path matching none of the six operations
     * fails with IllegalArgumentException instead of falling back to a default page.
     */
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)throws Exception {
        String path = stripPath(mapping.getPath());
        if (path.equals("ascustomactionCustomActionDefDelete"))
			return ascustomactionCustomActionDefDelete(mapping, req, res);
		if (path.equals("ascustomactionCustomActionDefDuplicate"))
			return ascustomactionCustomActionDefDuplicate(mapping, req, res);
		if (path.equals("ascustomactionCustomActionDefUpdate"))
			return ascustomactionCustomActionDefUpdate(mapping, req, res);
		if (path.equals("ascustomactionCustomActionDefClose"))
			return ascustomactionCustomActionDefClose(mapping, req, res);
		if (path.equals("ascustomactionCustomActionDefLock"))
			return ascustomactionCustomActionDefLock(mapping, req, res);
		if (path.equals("ascustomactionCustomActionDefUnLock"))
			return ascustomactionCustomActionDefUnLock(mapping, req, res);
        throw new IllegalArgumentException("Unknown path: "+path);
    }

    public ActionCommand ascustomactionCustomActionDefDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String ids[] = req.getParameterValues("pId");
		if (ids == null)
			throw new RuntimeException("Parameter pId is not set.");
		// Each id is permission-checked and deleted before the next one is read, so if a check
		// throws partway through, the ids before it stay deleted.
		for(String id : ids){
			CustomActionDef customactiondefCurr = getASCustomActionService().getCustomActionDef(id);
			if (customactiondefCurr instanceof LockableObject) {
				LockableObject lockable = (LockableObject) customactiondefCurr;
				// The permission check applies only to definitions that are lockable; the false
				// argument is passed where the unlock handler passes the admin-role result.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			getASCustomActionService().deleteCustomActionDef(id);
		}
		res.sendRedirect("ascustomactionCustomActionDefShow?ts=" + System.currentTimeMillis()); 
		return null;	
	}

	/**
	 * Copies the definition named by pId through the factory, stores the copy as a new definition
	 * and opens the editor on the copy's newly assigned id.
	 */
	public ActionCommand ascustomactionCustomActionDefDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		CustomActionDef customactiondefSrc =  getASCustomActionService().getCustomActionDef(id);
		CustomActionDef customactiondefDest = CustomActionDefFactory.createCustomActionDef(customactiondefSrc);
		CustomActionDef customactiondefCreated = getASCustomActionService().createCustomActionDef(customactiondefDest);
		res.sendRedirect("ascustomactionCustomActionDefEdit?ts=" + System.currentTimeMillis()+ "&"+ "pId" + "=" + customactiondefCreated.getId()); 
		return null;
	}
    
	public ActionCommand ascustomactionCustomActionDefUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		EditCustomActionDefFB form = new EditCustomActionDefFB();
		PopulateUtility.populate(form, req);
		boolean create = false;
		CustomActionDef customactiondef = null;
		//check first for the ID, if ID is null we try to edit a non-existing element...
		if (form.getId() == null) {
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis()); 
			return null;
		}
		// A non-empty id means an existing definition; the fields are applied to a clone of it,
		// not to the object the service returned.
		if (form.getId().length() > 0) {
			customactiondef = (CustomActionDef) getASCustomActionService().getCustomActionDef(form.getId()).clone();
		}
		else {
			// An empty id, which is what the new-definition form starts with, switches this
			// request into create mode.
			customactiondef = CustomActionDefFactory.createCustomActionDef();
			create = true;
		}
		
		// With no nextAction the save behaves as "close": the lock is released and the list is
		// shown.
		String nextAction = req.getParameter("nextAction");
       	if (nextAction == null || nextAction.length() == 0) {
       		nextAction = "close";
       	}
       	customactiondef.setName(form.getName());
			customactiondef.setClazz(form.getClazz());
			customactiondef.setAccessOperation(form.getAccessOperation());
    	CustomActionDef updatedCopy = null;
	    // Only updates go through the update and consistency checks; a newly created definition is
	    // stored directly.
	    if (create) {
			updatedCopy = getASCustomActionService().createCustomActionDef(customactiondef);
		} else {
			canUpdateCustomActionDefs(customactiondef, req);
			checkCustomActionDefs(customactiondef, req);
			updatedCopy = getASCustomActionService().updateCustomActionDef(customactiondef);
		}
		// "stay" (in any letter case) reopens the editor on the saved id and keeps the lock; any
		// other value unlocks and returns to the list.
		if (nextAction.equalsIgnoreCase("stay"))
			res.sendRedirect("ascustomactionCustomActionDefEdit?ts=" + System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		else {
			unlockAfterUpdate(customactiondef, req);
			res.sendRedirect("ascustomactionCustomActionDefShow?ts=" + System.currentTimeMillis()); 
		}
		return null;
	}

	/**
	 * Unlocks only when the definition reports itself locked; the unlock call's third argument is
	 * false here as in the other handlers.
	 */
	private void unlockAfterUpdate(CustomActionDef customactiondef, HttpServletRequest req) throws Exception {
		if (((LockableObject)customactiondef).isLocked()) {
			unLockCustomActionDefs(customactiondef, req, false);
		}
	}

	public ActionCommand ascustomactionCustomActionDefLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		// A missing or empty pId yields no definition, so nothing is locked and the redirect falls
		// back to the list page.
		CustomActionDef customactiondefCurr = (id == null || id.equals("")) ? null : getASCustomActionService().getCustomActionDef(id);
		if (customactiondefCurr != null && customactiondefCurr instanceof LockableObject) {
			LockableObject lockable = (LockableObject) customactiondefCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable,false, getUserId(req));
			lockCustomActionDefs(customactiondefCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, customactiondefCurr)); 
		return null;
	}
		
	public ActionCommand ascustomactionCustomActionDefUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		CustomActionDef customactiondefCurr = (id == null || id.equals("")) ? null : getASCustomActionService().getCustomActionDef(id);
		if (customactiondefCurr != null && customactiondefCurr instanceof LockableObject) {
			LockableObject lockable = (LockableObject) customactiondefCurr;
			// Unlike lock and delete, the unlock check receives whether the user holds the admin
			// role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable,isUserInRole(req, "admin"), getUserId(req));
			unLockCustomActionDefs(customactiondefCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, customactiondefCurr)); 
		return null;
	}

	/**
	 * Only an exact "showEdit" with a known item leads back to the editor; for example
	 * nextAction=showEdit and id 42 gives ascustomactionCustomActionDefEdit?ts=<now>&pId=42, while
	 * "ShowEdit", an empty value or a null item all give the list page.
	 */
	private String getRedirectUrl(HttpServletRequest req, CustomActionDef item) {
		String nextAction = req.getParameter("nextAction");
		if (item == null || nextAction == null || nextAction.length() == 0) {
			return "ascustomactionCustomActionDefShow?ts=" + System.currentTimeMillis();
		}
		return nextAction.equals("showEdit") ? "ascustomactionCustomActionDefEdit?ts=" + System.currentTimeMillis()+ "&pId=" + item.getId() :
			"ascustomactionCustomActionDefShow?ts=" + System.currentTimeMillis();
	}

	public ActionCommand ascustomactionCustomActionDefClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		CustomActionDef customactiondefCurr = (id == null || id.equals("")) ? null : getASCustomActionService().getCustomActionDef(id);
		// Releases the lock only if it is currently held, then always returns to the list, even
		// when pId is empty.
		if (customactiondefCurr != null && customactiondefCurr instanceof LockableObject && ((LockableObject)customactiondefCurr).isLocked()) {
			unLockCustomActionDefs(customactiondefCurr, req, false);
		}
		res.sendRedirect("ascustomactionCustomActionDefShow?ts=" + System.currentTimeMillis()); 
		return null;
	}


}
