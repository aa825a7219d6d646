/*
 * Handles the RoleDef dialog operations by choosing one of six handlers from the stripped mapping
 * path: delete, duplicate, update, close, lock and unlock; any other path throws
 * IllegalArgumentException. Each handler ends with an HTTP redirect and returns null, so no
 * mapping forward is used. Update fills an EditRoleDefFB from the request and creates or updates
 * through the service, while lock, unlock and close manage the edit lock that EditRoleDefAction
 * may take when the page opens.
 */
package net.landeza.anosite.gen.asuserdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asuserdata.bean.EditRoleDefFB;
import net.landeza.anosite.gen.asuserdata.data.RoleDef;
import net.landeza.anosite.gen.asuserdata.data.RoleDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogRoleDefsAction extends BaseRoleDefAction{

	/**
	 * Adds nothing; it passes straight to the parent's execute.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		return super.execute(mapping,req,res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Paths are compared exactly, case included, after stripPath.
		String path = stripPath(mapping.getPath());


		/* delete entity */
		if ( path.equals ( "asuserdataRoleDefDelete" ) ){
			return asuserdataRoleDefDelete ( mapping, req, res );
		}

		if ( path.equals ( "asuserdataRoleDefDuplicate" ) ){
			return asuserdataRoleDefDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "asuserdataRoleDefUpdate" ) ){
			return asuserdataRoleDefUpdate ( mapping, req, res );
		}

		if ( path.equals ( "asuserdataRoleDefClose" ) ){
			return asuserdataRoleDefClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "asuserdataRoleDefLock" ) ){
			return asuserdataRoleDefLock ( mapping, req, res );
		}

		if ( path.equals ( "asuserdataRoleDefUnLock" ) ){
			return asuserdataRoleDefUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	public ActionCommand asuserdataRoleDefDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// pId may repeat, so one request can delete several RoleDefs; with no pId at all it throws
		// before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		for (String id : iDs){
			RoleDef roledefCurr = getASUserDataService().getRoleDef(id);
			if (roledefCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)roledefCurr;
				// The delete permission is checked per RoleDef just before its deletion, without
				// an admin override; if the check throws for a later id, earlier ids in the loop
				// are already deleted.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getASUserDataService().deleteRoleDef(id);
		}
		// ts is the current time in milliseconds, giving each redirect URL a fresh value.
		res.sendRedirect("asuserdataRoleDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	public ActionCommand asuserdataRoleDefDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		RoleDef roledefSrc = getASUserDataService().getRoleDef(id);
		RoleDef roledefDest = RoleDefFactory.createRoleDef(roledefSrc);
		// The returned object supplies the id used to open the new copy in the editor.
		RoleDef roledefCreated =  getASUserDataService().createRoleDef(roledefDest);
		res.sendRedirect("asuserdataRoleDefEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+roledefCreated.getId());
		return null;	}


	public ActionCommand asuserdataRoleDefUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditRoleDefFB form = new EditRoleDefFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		RoleDef roledef = null;

		// A missing id redirects to the LocalizationBundle list, not the RoleDef list; an
		// empty id means create.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		if (form.getId().length()>0){
			// Changes go to a clone, so setName below does not touch the object getRoleDef
			// returned before updateRoleDef is called.
			roledef = (RoleDef)(getASUserDataService().getRoleDef(form.getId()).clone());
		}else{
			roledef = RoleDefFactory.createRoleDef();
			create = true;
		}
		// Any value other than stay, in any case, acts like close: unlock and return to the list.
		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";


		roledef.setName(form.getName());

		RoleDef updatedCopy = null;
		if (create){
			updatedCopy = getASUserDataService().createRoleDef(roledef);
		}else{
			// Permission and checks run only for updates; a new RoleDef goes straight to
			// createRoleDef.
			canUpdateRoleDefs(roledef, req);
			checkRoleDefs(roledef,req);
			updatedCopy = getASUserDataService().updateRoleDef(roledef);
		}

		if (nextAction.equalsIgnoreCase("stay")){
			// stay keeps any lock and reopens the editor with the id taken from the copy the
			// service returned.
			res.sendRedirect("asuserdataRoleDefEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// The lock state tested is that of the local clone as loaded, or of the new factory
			// object on create.
			unlockAfterUpdate(roledef, req);
			res.sendRedirect("asuserdataRoleDefShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(RoleDef roledef, HttpServletRequest req) throws Exception{
		// Unlocks only when the object shows a lock, so a RoleDef that was never locked is left
		// alone.
		if (((LockableObject) roledef).isLocked()){
			unLockRoleDefs(roledef,req,false);
		}

	}

//lock/unlock

	public ActionCommand asuserdataRoleDefLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		// A missing or empty id leaves roledefCurr null: nothing is locked and the redirect goes
		// to the list.
		RoleDef roledefCurr = (id != null && !id.equals("") ? getASUserDataService().getRoleDef(id) : null);
		if (roledefCurr!= null && roledefCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)roledefCurr;
			// Checked before lockRoleDefs, without an admin override.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockRoleDefs(roledefCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, roledefCurr));
		return null;
	}

	public ActionCommand asuserdataRoleDefUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		RoleDef roledefCurr = (id != null && !id.equals("") ? getASUserDataService().getRoleDef(id) : null);

		if (roledefCurr!= null && roledefCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)roledefCurr;
			// Unlike lock and delete, this check is given whether the user has the admin role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockRoleDefs(roledefCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,roledefCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, RoleDef item){
		String nextAction = req.getParameter("nextAction");
		// Example: nextAction=showEdit with a loaded item opens the editor for its id; a null item
		// or any other value goes to the list.
		if (item==null || nextAction==null || nextAction.length()==0)
			return "asuserdataRoleDefShow"+"?ts="+System.currentTimeMillis();

		return nextAction.equals("showEdit")
			? "asuserdataRoleDefEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "asuserdataRoleDefShow"+"?ts="+System.currentTimeMillis();

	}


	public ActionCommand asuserdataRoleDefClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		RoleDef roledefCurr = (id != null && !id.equals("") ? getASUserDataService().getRoleDef(id) : null);
		// Unlocks only when a lock is present and always goes back to the list, whatever
		// nextAction says.
		if ((roledefCurr!=null && roledefCurr instanceof LockableObject && ((LockableObject)roledefCurr).isLocked()))
			unLockRoleDefs(roledefCurr,req,false);
		res.sendRedirect("asuserdataRoleDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
