/*
 * Serves six request paths for custom box handler defs from one action class: delete, duplicate,
 * create-or-update, close, lock and unlock. anoDocExecute strips the mapping path and routes it to
 * the matching handler method. Each handler reads pId, and sometimes nextAction, from the request
 * and calls the custom data service. It then sends a redirect and returns null. Handlers that deal
 * with locks first test whether the loaded def is a LockableObject, and if so ask
 * DocumentLockingHelper for permission before changing it. getRedirectUrl picks the page to return
 * to, and unlockAfterUpdate releases a lock after a save.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.bean.EditCustomBoxHandlerDefFB;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDef;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Dispatches the delete, duplicate, update, close, lock and unlock operations for custom box handler defs.
 */
public class MultiOpDialogCustomBoxHandlerDefsAction extends BaseCustomBoxHandlerDefAction {
	/**
	 * Adds nothing of its own; the request goes straight to the base class execute.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Matching is exact and case-sensitive against the stripped path, and the first equal name
		// wins; for example a path that strips to ascustomdataCustomBoxHandlerDefLock reaches the
		// lock handler.
		String path = stripPath(mapping.getPath());
		
		if (path.equals("ascustomdataCustomBoxHandlerDefDelete"))
			return ascustomdataCustomBoxHandlerDefDelete(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxHandlerDefDuplicate"))
			return ascustomdataCustomBoxHandlerDefDuplicate(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxHandlerDefUpdate"))
			return ascustomdataCustomBoxHandlerDefUpdate(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxHandlerDefClose"))
			return ascustomdataCustomBoxHandlerDefClose(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxHandlerDefLock"))
			return ascustomdataCustomBoxHandlerDefLock(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxHandlerDefUnLock"))
			return ascustomdataCustomBoxHandlerDefUnLock(mapping, req, res);
		
		// Any path not listed above ends in an exception rather than a default page.
		throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Deletes selected custom box handler defs.
	 */
	public ActionCommand ascustomdataCustomBoxHandlerDefDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// All pId values are read, so one request can delete several defs; getParameterValues
		// gives null when pId is absent, which is rejected here, so the loop below runs for at
		// least one id.
		String iDs[] = req.getParameterValues("pId");
		if (iDs == null)
			throw new RuntimeException("Parameter pId is not set.");
			
		// Each id is loaded, checked and deleted before the next one; if a check throws partway,
		// ids already handled stay deleted and the rest are left untouched.
		for (String id : iDs ){
			CustomBoxHandlerDef customboxhandlerdefCurr = getASCustomDataService().getCustomBoxHandlerDef(id);
			if(customboxhandlerdefCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customboxhandlerdefCurr;
				// Passes false as the second argument, whereas unlock passes the caller's admin
				// role.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false,getUserId(req));
			}
			getASCustomDataService().deleteCustomBoxHandlerDef(id);
		}
		// The ts value is the current time in milliseconds, so each redirect URL differs from the
		// one before.
		res.sendRedirect("ascustomdataCustomBoxHandlerDefShow?ts="+System.currentTimeMillis());
		return null;
	}	
	
	/**
	 * Duplicates custom box handler def. 
	 */
	public ActionCommand ascustomdataCustomBoxHandlerDefDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)  throws Exception{
		String id = getStringParameter(req, "pId");
		CustomBoxHandlerDef customboxhandlerdefSrc = getASCustomDataService().getCustomBoxHandlerDef(id);
		// The factory builds a new def from the source and the service persists it; the redirect
		// uses the id of the returned created object, so the editor opens the copy, not the
		// source.
		CustomBoxHandlerDef customboxhandlerdefDest = CustomBoxHandlerDefFactory.createCustomBoxHandlerDef(customboxhandlerdefSrc);
		CustomBoxHandlerDef customboxhandlerdefCreated = getASCustomDataService().createCustomBoxHandlerDef(customboxhandlerdefDest);
		res.sendRedirect("ascustomdataCustomBoxHandlerDefEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+customboxhandlerdefCreated.getId());
		return null;
	}
	
	/**
	 *
	 * Creates/Updates custom box handler def. 
	 */
	public ActionCommand ascustomdataCustomBoxHandlerDefUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditCustomBoxHandlerDefFB form = new EditCustomBoxHandlerDefFB();
		PopulateUtility.populate(form, req);
			
		boolean create = false;
		CustomBoxHandlerDef customboxhandlerdef = null;
		// Three cases by form id: null redirects away without saving, an empty string means
		// create, and any other value means update of the stored def.
		if (form.getId() == null) {
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
			
		if (form.getId().length() > 0) 
			customboxhandlerdef = (CustomBoxHandlerDef) getASCustomDataService().getCustomBoxHandlerDef(form.getId()).clone();
		else {
			customboxhandlerdef =  CustomBoxHandlerDefFactory.createCustomBoxHandlerDef();
			create = true;
		}
		
		// A missing or empty nextAction falls back to close, which unlocks and returns to the
		// list.
		String nextAction = req.getParameter("nextAction");
		if(nextAction==null || nextAction.length() == 0)
			nextAction = "close";
		
		// Only name and clazz are copied from the form; other properties keep the stored values or
		// the factory defaults.
		customboxhandlerdef.setName(form.getName());
		customboxhandlerdef.setClazz(form.getClazz());
		
		CustomBoxHandlerDef updatedCopy = null;
		if (create)
			updatedCopy = getASCustomDataService().createCustomBoxHandlerDef(customboxhandlerdef);
		else {
			// These two checks run only on update; a new def goes to createCustomBoxHandlerDef
			// without them.
			canUpdateCustomBoxHandlerDefs(customboxhandlerdef, req);
			checkCustomBoxHandlerDefs(customboxhandlerdef, req);
			updatedCopy = getASCustomDataService().updateCustomBoxHandlerDef(customboxhandlerdef);
		}
				
		// stay is compared case-insensitively and skips the unlock, so the user keeps editing the
		// saved def at updatedCopy's id.
		if(nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("ascustomdataCustomBoxHandlerDefEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(customboxhandlerdef, req);
			res.sendRedirect("ascustomdataCustomBoxHandlerDefShow?ts="+System.currentTimeMillis());
		}
		return null;
	}
	
	/**
	 * Releases the lock only when the given def reports that it is locked, so saving an unlocked
	 * def leaves its lock state alone.
	 */
	private void unlockAfterUpdate(CustomBoxHandlerDef customboxhandlerdef, HttpServletRequest req) throws Exception 
	{
		LockableObject lockable = (LockableObject)customboxhandlerdef;
		if(lockable.isLocked()) 
		{
			unLockCustomBoxHandlerDefs(customboxhandlerdef, req, false);
		}
	}
	
	/**
	 * Locks custom box handler defs.
	 */
	public ActionCommand ascustomdataCustomBoxHandlerDefLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A missing or empty pId yields null, which skips the lookup and locking and sends the
		// user to the list.
		CustomBoxHandlerDef customboxhandlerdefCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomBoxHandlerDef(id) : null;
		if(customboxhandlerdefCurr!=null){
			if(customboxhandlerdefCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customboxhandlerdefCurr;
				// The permission check runs first, and only then is the def locked.
				DocumentLockingHelper.lock.checkExecutionPermission(lockable, false,getUserId(req));
				lockCustomBoxHandlerDefs(customboxhandlerdefCurr, req);
			}
		}
		res.sendRedirect(getRedirectUrl(req,customboxhandlerdefCurr));
		return null;
	}
	
	/**
	 * UnLocks custom box handler defs.
	 */
	public ActionCommand ascustomdataCustomBoxHandlerDefUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		CustomBoxHandlerDef customboxhandlerdefCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomBoxHandlerDef(id) : null;
		if(customboxhandlerdefCurr!=null){
			if(customboxhandlerdefCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customboxhandlerdefCurr;
				// Here the caller's admin role is passed to the permission check, unlike lock and
				// delete, which pass false.
				DocumentLockingHelper.unLock.checkExecutionPermission(lockable, this.isUserInRole(req, "admin"),getUserId(req));
				unLockCustomBoxHandlerDefs(customboxhandlerdefCurr, req, false);
			}
		}
		res.sendRedirect(getRedirectUrl(req,customboxhandlerdefCurr));
		return null;
	}
	
	/**
	 * Chooses the page after lock or unlock: the editor for item only when item is non-null and
	 * nextAction equals showEdit exactly; for example showedit or an empty value leads to the
	 * list.
	 */
	private String getRedirectUrl(HttpServletRequest req, CustomBoxHandlerDef item){
		String nextAction = req.getParameter("nextAction");
		if(item ==null || nextAction ==null || nextAction.length() == 0)
			return "ascustomdataCustomBoxHandlerDefShow?ts="+System.currentTimeMillis();
		
		return (nextAction.equals("showEdit")) ? "ascustomdataCustomBoxHandlerDefEdit?ts="+System.currentTimeMillis()+"&pId="+item.getId() : "ascustomdataCustomBoxHandlerDefShow?ts="+System.currentTimeMillis();
	}
	
	/**
	 * Unlocks custom box handler def if it is locked and returns to the list. 
	 */
	public ActionCommand ascustomdataCustomBoxHandlerDefClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		CustomBoxHandlerDef customboxhandlerdefCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomBoxHandlerDef(id) : null;
		if(customboxhandlerdefCurr!=null){
			// The && short-circuits, so isLocked is called only on defs that are LockableObject; a
			// def that is not locked is left as it is.
			if(customboxhandlerdefCurr instanceof LockableObject && ((LockableObject)customboxhandlerdefCurr).isLocked())
			{
				unLockCustomBoxHandlerDefs(customboxhandlerdefCurr, req, false);
			}
		}
		res.sendRedirect("ascustomdataCustomBoxHandlerDefShow?ts="+System.currentTimeMillis());
		return null;
	}		

}
