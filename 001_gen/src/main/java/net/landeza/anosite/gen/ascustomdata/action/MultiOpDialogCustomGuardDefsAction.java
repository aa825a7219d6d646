/*
 * Handles the custom guard def requests that change data or lock state: delete, duplicate,
 * create-or-update, close, lock and unlock. anoDocExecute matches the stripped mapping path to one
 * handler. The handler reads pId, and nextAction for update, lock and unlock, and works through
 * the custom data service. It answers with a redirect and returns null. Where a loaded def is a
 * LockableObject, DocumentLockingHelper checks the user's permission before delete, lock and
 * unlock. Saving or closing releases a held lock unless the user chose to stay in the editor.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.bean.EditCustomGuardDefFB;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Dispatches the delete, duplicate, update, close, lock and unlock operations for custom guard defs.
 */
public class MultiOpDialogCustomGuardDefsAction extends BaseCustomGuardDefAction {
	/**
	 * Forwards unchanged to the base class execute.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Each name below is compared with equals, so case and exact spelling must match the
		// configured path.
		String path = stripPath(mapping.getPath());
		
		if (path.equals("ascustomdataCustomGuardDefDelete"))
			return ascustomdataCustomGuardDefDelete(mapping, req, res);
		if (path.equals("ascustomdataCustomGuardDefDuplicate"))
			return ascustomdataCustomGuardDefDuplicate(mapping, req, res);
		if (path.equals("ascustomdataCustomGuardDefUpdate"))
			return ascustomdataCustomGuardDefUpdate(mapping, req, res);
		if (path.equals("ascustomdataCustomGuardDefClose"))
			return ascustomdataCustomGuardDefClose(mapping, req, res);
		if (path.equals("ascustomdataCustomGuardDefLock"))
			return ascustomdataCustomGuardDefLock(mapping, req, res);
		if (path.equals("ascustomdataCustomGuardDefUnLock"))
			return ascustomdataCustomGuardDefUnLock(mapping, req, res);
		
		// Reached only when none of the six names matched.
		throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Deletes selected customs guard defn.
	 */
	public ActionCommand ascustomdataCustomGuardDefDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Reads every pId value so several guard defs can be removed at once; a request without
		// pId fails here before anything is deleted.
		String iDs[] = req.getParameterValues("pId");
		if (iDs == null)
			throw new RuntimeException("Parameter pId is not set.");
			
		// Deletion runs per id in request order: load, check permission if lockable, delete; an
		// exception stops the loop with earlier deletions already done.
		for (String id : iDs ){
			CustomGuardDef customguarddefCurr = getASCustomDataService().getCustomGuardDef(id);
			if(customguarddefCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customguarddefCurr;
				// The second argument is false here; only unlock passes the admin role.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false,getUserId(req));
			}
			getASCustomDataService().deleteCustomGuardDef(id);
		}
		// Returns to the guard def list; ts carries the current time in milliseconds.
		res.sendRedirect("ascustomdataCustomGuardDefShow?ts="+System.currentTimeMillis());
		return null;
	}	
	
	/**
	 * Duplicate existing customs guard defn.
	 */
	public ActionCommand ascustomdataCustomGuardDefDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		CustomGuardDef customguarddefSrc = getASCustomDataService().getCustomGuardDef(id);
		// The factory copies the source into a new def; the service then creates it and supplies
		// the id used in the edit redirect.
		CustomGuardDef customguarddefDest = CustomGuardDefFactory.createCustomGuardDef(customguarddefSrc);
		CustomGuardDef customguarddefCreated = getASCustomDataService().createCustomGuardDef(customguarddefDest);
		res.sendRedirect("ascustomdataCustomGuardDefEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+customguarddefCreated.getId());
		return null;
	}
	
	/**
	 *
	 * Creates/Updates customs guard defn.
	 */
	public ActionCommand ascustomdataCustomGuardDefUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditCustomGuardDefFB form = new EditCustomGuardDefFB();
		PopulateUtility.populate(form, req);
			
		boolean create = false;
		CustomGuardDef customguarddef = null;
		// A null id leaves without saving; an empty id, as NewCustomGuardDefAction sets it,
		// selects creation below.
		if (form.getId() == null) {
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
			
		if (form.getId().length() > 0) 
			customguarddef = (CustomGuardDef) getASCustomDataService().getCustomGuardDef(form.getId()).clone();
		else {
			customguarddef =  CustomGuardDefFactory.createCustomGuardDef();
			create = true;
		}
		
		// Without a nextAction value the save behaves as close.
		String nextAction = req.getParameter("nextAction");
		if(nextAction==null || nextAction.length() == 0)
			nextAction = "close";
		
		// All eight form values are copied, including the five parameter slots and the
		// description; each setter receives the form value directly.
		customguarddef.setName(form.getName());
		customguarddef.setClazz(form.getClazz());
		customguarddef.setParameter1(form.getParameter1());
		customguarddef.setParameter2(form.getParameter2());
		customguarddef.setParameter3(form.getParameter3());
		customguarddef.setParameter4(form.getParameter4());
		customguarddef.setParameter5(form.getParameter5());
		customguarddef.setDescription(form.getDescription());
		
		CustomGuardDef updatedCopy = null;
		if (create)
			updatedCopy = getASCustomDataService().createCustomGuardDef(customguarddef);
		else {
			// Update goes through canUpdateCustomGuardDefs and checkCustomGuardDefs first;
			// creation skips both.
			canUpdateCustomGuardDefs(customguarddef, req);
			checkCustomGuardDefs(customguarddef, req);
			updatedCopy = getASCustomDataService().updateCustomGuardDef(customguarddef);
		}
				
		// Only stay, in any letter case, keeps the editor open on updatedCopy's id; every other
		// value unlocks and shows the list.
		if(nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("ascustomdataCustomGuardDefEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(customguarddef, req);
			res.sendRedirect("ascustomdataCustomGuardDefShow?ts="+System.currentTimeMillis());
		}
		return null;
	}
	
	/**
	 * Unlocks only a def that reports a lock; the state read is that of the object that was passed
	 * to update.
	 */
	private void unlockAfterUpdate(CustomGuardDef customguarddef, HttpServletRequest req) throws Exception 
	{
		LockableObject lockable = (LockableObject)customguarddef;
		if(lockable.isLocked()) 
		{
			unLockCustomGuardDefs(customguarddef, req, false);
		}
	}
	
	/**
	 * Locks selected customs guard defn.
	 */
	public ActionCommand ascustomdataCustomGuardDefLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// An absent or empty pId gives null, so no service lookup happens and the redirect goes to
		// the list.
		CustomGuardDef customguarddefCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomGuardDef(id) : null;
		if(customguarddefCurr!=null){
			if(customguarddefCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customguarddefCurr;
				// Lock permission is checked with false as the second argument, and then the def
				// is locked.
				DocumentLockingHelper.lock.checkExecutionPermission(lockable, false,getUserId(req));
				lockCustomGuardDefs(customguarddefCurr, req);
			}
		}
		res.sendRedirect(getRedirectUrl(req,customguarddefCurr));
		return null;
	}
	
	/**
	 * Unlocks selected customs guard defn.
	 */
	public ActionCommand ascustomdataCustomGuardDefUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		CustomGuardDef customguarddefCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomGuardDef(id) : null;
		if(customguarddefCurr!=null){
			if(customguarddefCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customguarddefCurr;
				// Passes whether the caller has the admin role as the second argument, where lock
				// and delete pass false.
				DocumentLockingHelper.unLock.checkExecutionPermission(lockable, this.isUserInRole(req, "admin"),getUserId(req));
				unLockCustomGuardDefs(customguarddefCurr, req, false);
			}
		}
		res.sendRedirect(getRedirectUrl(req,customguarddefCurr));
		return null;
	}
	
	/**
	 * Returns the editor URL only for a non-null item with nextAction exactly showEdit; for
	 * example nextAction=stay leads to the list here, since stay is honoured only by update.
	 */
	private String getRedirectUrl(HttpServletRequest req, CustomGuardDef item){
		String nextAction = req.getParameter("nextAction");
		if(item ==null || nextAction ==null || nextAction.length() == 0)
			return "ascustomdataCustomGuardDefShow?ts="+System.currentTimeMillis();
		
		return (nextAction.equals("showEdit")) ? "ascustomdataCustomGuardDefEdit?ts="+System.currentTimeMillis()+"&pId="+item.getId() : "ascustomdataCustomGuardDefShow?ts="+System.currentTimeMillis();
	}
	
	/**
	 * Close form with customs guard defn.
	 */
	public ActionCommand ascustomdataCustomGuardDefClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		CustomGuardDef customguarddefCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomGuardDef(id) : null;
		if(customguarddefCurr!=null){
			// isLocked is called only after the instanceof test succeeds; a def that is not locked
			// needs no unlock before the list is shown.
			if(customguarddefCurr instanceof LockableObject && ((LockableObject)customguarddefCurr).isLocked())
			{
				unLockCustomGuardDefs(customguarddefCurr, req, false);
			}
		}
		res.sendRedirect("ascustomdataCustomGuardDefShow?ts="+System.currentTimeMillis());
		return null;
	}		

}
