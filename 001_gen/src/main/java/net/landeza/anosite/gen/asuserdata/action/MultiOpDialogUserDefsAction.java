/*
 * Handles the UserDef dialog operations by choosing one of six handlers from the stripped mapping
 * path: delete, duplicate, update, close, lock and unlock; any other path throws
 * IllegalArgumentException. Each handler ends with an HTTP redirect and returns null, so no
 * mapping forward is used. Update fills an EditUserDefFB from the request, hashes a new password,
 * rebuilds the roles list and creates or updates through the service, while lock, unlock and close
 * manage the edit lock that EditUserDefAction may take when the page opens.
 */
package net.landeza.anosite.gen.asuserdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.cms.util.PasswordUtil;
import net.landeza.anosite.gen.asuserdata.bean.EditUserDefFB;
import net.landeza.anosite.gen.asuserdata.data.UserDef;
import net.landeza.anosite.gen.asuserdata.data.UserDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogUserDefsAction extends BaseUserDefAction{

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
		if ( path.equals ( "asuserdataUserDefDelete" ) ){
			return asuserdataUserDefDelete ( mapping, req, res );
		}

		if ( path.equals ( "asuserdataUserDefDuplicate" ) ){
			return asuserdataUserDefDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "asuserdataUserDefUpdate" ) ){
			return asuserdataUserDefUpdate ( mapping, req, res );
		}

		if ( path.equals ( "asuserdataUserDefClose" ) ){
			return asuserdataUserDefClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "asuserdataUserDefLock" ) ){
			return asuserdataUserDefLock ( mapping, req, res );
		}

		if ( path.equals ( "asuserdataUserDefUnLock" ) ){
			return asuserdataUserDefUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	public ActionCommand asuserdataUserDefDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// pId may repeat, so one request can delete several UserDefs; with no pId at all it throws
		// before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		for (String id : iDs){
			UserDef userdefCurr = getASUserDataService().getUserDef(id);
			if (userdefCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)userdefCurr;
				// The delete permission is checked per UserDef just before its deletion, without
				// an admin override; if the check throws for a later id, earlier ids in the loop
				// are already deleted.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getASUserDataService().deleteUserDef(id);
		}
		// ts is the current time in milliseconds, giving each redirect URL a fresh value.
		res.sendRedirect("asuserdataUserDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	public ActionCommand asuserdataUserDefDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		UserDef userdefSrc = getASUserDataService().getUserDef(id);
		UserDef userdefDest = UserDefFactory.createUserDef(userdefSrc);
		// The returned object supplies the id used to open the new copy in the editor.
		UserDef userdefCreated =  getASUserDataService().createUserDef(userdefDest);
		res.sendRedirect("asuserdataUserDefEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+userdefCreated.getId());
		return null;	}


	public ActionCommand asuserdataUserDefUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditUserDefFB form = new EditUserDefFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		UserDef userdef = null;

		// A missing id redirects to the LocalizationBundle list, not the UserDef list; an
		// empty id means create.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		if (form.getId().length()>0){
			// Changes go to a clone, so the setters below do not touch the object getUserDef
			// returned before updateUserDef is called.
			userdef = (UserDef)(getASUserDataService().getUserDef(form.getId()).clone());
		}else{
			userdef = UserDefFactory.createUserDef();
			create = true;
		}
		// Any value other than stay, in any case, acts like close: unlock and return to the list.
		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";


		// The login is copied as sent, even when empty or null.
		userdef.setLogin(form.getLogin());

		// An empty password keeps the stored one; a new one is stored as the salted hash LoginAction
		// checks with PasswordUtil.
		if (form.getPassword()!=null && form.getPassword().length()>0)
			userdef.setPassword(PasswordUtil.getHash(form.getPassword()));

		// The role names come as one comma separated text.
		List<String> roles = new ArrayList<String>();
		// Each token is trimmed and blank ones dropped, so " admin, ,editor " gives [admin,
		// editor]; a null field gives an empty list.
		if (form.getRoles()!=null)
			for (String role : StringUtils.tokenize(form.getRoles(), ','))
				if (role.trim().length()>0)
					roles.add(role.trim());
		// Set on every update, so an empty roles field clears the stored roles.
		userdef.setRoles(roles);

		UserDef updatedCopy = null;
		if (create){
			updatedCopy = getASUserDataService().createUserDef(userdef);
		}else{
			// Permission and checks run only for updates; a new UserDef goes straight to
			// createUserDef.
			canUpdateUserDefs(userdef, req);
			checkUserDefs(userdef,req);
			updatedCopy = getASUserDataService().updateUserDef(userdef);
		}

		if (nextAction.equalsIgnoreCase("stay")){
			// stay keeps any lock and reopens the editor with the id taken from the copy the
			// service returned.
			res.sendRedirect("asuserdataUserDefEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// The lock state tested is that of the local clone as loaded, or of the new factory
			// object on create.
			unlockAfterUpdate(userdef, req);
			res.sendRedirect("asuserdataUserDefShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(UserDef userdef, HttpServletRequest req) throws Exception{
		// Unlocks only when the object shows a lock, so a UserDef that was never locked is left
		// alone.
		if (((LockableObject) userdef).isLocked()){
			unLockUserDefs(userdef,req,false);
		}

	}

//lock/unlock

	public ActionCommand asuserdataUserDefLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		// A missing or empty id leaves userdefCurr null: nothing is locked and the redirect goes
		// to the list.
		UserDef userdefCurr = (id != null && !id.equals("") ? getASUserDataService().getUserDef(id) : null);
		if (userdefCurr!= null && userdefCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)userdefCurr;
			// Checked before lockUserDefs, without an admin override.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockUserDefs(userdefCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, userdefCurr));
		return null;
	}

	public ActionCommand asuserdataUserDefUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		UserDef userdefCurr = (id != null && !id.equals("") ? getASUserDataService().getUserDef(id) : null);

		if (userdefCurr!= null && userdefCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)userdefCurr;
			// Unlike lock and delete, this check is given whether the user has the admin role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockUserDefs(userdefCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,userdefCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, UserDef item){
		String nextAction = req.getParameter("nextAction");
		// Example: nextAction=showEdit with a loaded item opens the editor for its id; a null item
		// or any other value goes to the list.
		if (item==null || nextAction==null || nextAction.length()==0)
			return "asuserdataUserDefShow"+"?ts="+System.currentTimeMillis();

		return nextAction.equals("showEdit")
			? "asuserdataUserDefEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "asuserdataUserDefShow"+"?ts="+System.currentTimeMillis();

	}


	public ActionCommand asuserdataUserDefClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		UserDef userdefCurr = (id != null && !id.equals("") ? getASUserDataService().getUserDef(id) : null);
		// Unlocks only when a lock is present and always goes back to the list, whatever
		// nextAction says.
		if ((userdefCurr!=null && userdefCurr instanceof LockableObject && ((LockableObject)userdefCurr).isLocked()))
			unLockUserDefs(userdefCurr,req,false);
		res.sendRedirect("asuserdataUserDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
