package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditRoleFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Role;
import net.landeza.anosite.gen.anoaccessconfiguration.data.RoleFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Multi operations Action with AnoDoc Dialog extensions.
 */
public class MultiOpDialogRolesAction extends BaseRoleAction {

	/**
	 * Passes the request to the superclass.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		return super.execute(mapping, req, res);
	}

	/**
	 * Executes the multioperations.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Each dialog operation is selected by the exact stripped path. Any other path throws
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("anoaccessconfigurationRoleDelete"))
			return anoaccessconfigurationRoleDelete(mapping,req,res);
		if (path.equals("anoaccessconfigurationRoleDuplicate"))
			return anoaccessconfigurationRoleDuplicate(mapping,req,res);
		if (path.equals("anoaccessconfigurationRoleUpdate"))
			return anoaccessconfigurationRoleUpdate(mapping,req,res);
		if (path.equals("anoaccessconfigurationRoleClose"))
			return anoaccessconfigurationRoleClose(mapping,req,res);
		if (path.equals("anoaccessconfigurationRoleLock"))
			return anoaccessconfigurationRoleLock(mapping,req,res);
		if (path.equals("anoaccessconfigurationRoleUnLock"))
			return anoaccessconfigurationRoleUnLock(mapping,req,res);
		else
			throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Deletes Role with given Ids and redirects to the show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationRoleDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		// pId may repeat, so several documents can be deleted in one request. A request without
		// any pId is rejected before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if (iDs == null)
			throw new RuntimeException("Parameter pId is not set.");	
		for (String id: iDs){
			//First get the document to be deleted (needed for delete checks).
			Role roleCurr = getAnoAccessConfigurationService().getRole(id);
			// Deletion is checked against the lock state of each document. If a check throws, the
			// documents earlier in the list stay deleted.
			if (roleCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)roleCurr;
				// The second argument is false, so the delete check never receives the admin role
				// that the unlock check gets.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			// The check runs before the delete, so a role whose check throws is never removed.
			getAnoAccessConfigurationService().deleteRole(id);
		}
		// The current time in the ts parameter makes every redirect URL distinct.
		res.sendRedirect("anoaccessconfigurationRoleShow?ts="+System.currentTimeMillis());
		// The redirect above already answers the request, so no command is returned.
		return null;
	}

	/**
	 * Duplicates Role.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationRoleDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		// Each call passes a new copy to createRole, so repeating the request creates another
		// document.
		String id = getStringParameter(req, "pId");
			//First find one with the given id.
			Role roleSrc = getAnoAccessConfigurationService().getRole(id);
			// The factory builds the copy from the source. The service then creates it, and the
			// editor opens on the id of the created document, not the source.
			Role roleDest = RoleFactory.createRole(roleSrc);
			//now duplicate
			Role roleCreated = getAnoAccessConfigurationService().createRole(roleDest);
			//and redirect to edit the new object.
			res.sendRedirect("anoaccessconfigurationRoleEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+roleCreated.getId());
		return null;
	}

	/**
	 * Updates or creates the Role.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationRoleUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		// The form bean is filled from the request parameters. Its id decides between redirect,
		// create and update below.
		EditRoleFB form = new EditRoleFB();
		PopulateUtility.populate(form, req);
		boolean create = false;
		Role role = null;

		// A form without an id is neither created nor updated. The request is only redirected.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}

		// An empty id means create. A non-empty id loads the document and works on a clone, so the
		// fields set below reach storage only through the update call.
		if (form.getId().length() > 0)
			role = (Role)getAnoAccessConfigurationService().getRole(form.getId()).clone();
		else {
			// An empty id starts from a fresh factory object and marks the request as a create.
			role = RoleFactory.createRole();
			create = true;
		}

		// Read directly from the request, not from the form bean.
		String nextAction = req.getParameter("nextAction");
		// A missing or empty nextAction is treated as "close", which unlocks the document and
		// returns to the list.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";
		
		// Only name and description come from the form. The id keeps the value of the clone or the
		// factory object.
		role.setName(form.getName());

		role.setDescription(form.getDescription());

		Role updatedCopy = null;
		// New documents skip the update-right and lock checks, which apply only to existing ones.
		if (create)
			updatedCopy = getAnoAccessConfigurationService().createRole(role);
		else {
			//check update right
			canUpdateRoles(role, req);
			//lock check
			checkRoles(role, req);

			// Both checks above receive the edited clone. If either throws, updateRole is not
			// reached and nothing is stored.
			updatedCopy = getAnoAccessConfigurationService().updateRole(role);
		}
		
		//unlock the object if necessary
		if (nextAction.equalsIgnoreCase("stay")) {
			// Any case of "stay", for example "STAY", reopens the editor on the saved id without
			// unlocking.
			res.sendRedirect("anoaccessconfigurationRoleEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		} else {
			// The lock state is read from the edited object, not from updatedCopy. Any value other
			// than "stay", including the default "close", takes this branch.
			unlockAfterUpdate(role, req);
			res.sendRedirect("anoaccessconfigurationRoleShow?ts="+System.currentTimeMillis());
		}	
		return null;
	}
	
	/**
	 * Unlocks locked object after update if necessary.
	 */
	private void unlockAfterUpdate(Role role, HttpServletRequest req) throws Exception{
		// Requires a LockableObject. Unlocks only when the document is currently locked.
		if(((LockableObject)role).isLocked())
			unLockRoles(role, req, false);
	}

	/**
	 * Locks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationRoleLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		// A missing or empty id loads nothing. No lock is taken, and the redirect falls back to
		// the list.
		Role roleCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getRole(id);

		if (roleCurr!=null && roleCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)roleCurr;
			// If this check throws, no lock is taken and no redirect is sent.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockRoles(roleCurr, req);
		}
		
		// roleCurr may be null here. getRedirectUrl then falls back to the list.
		res.sendRedirect(getRedirectUrl(req, roleCurr));
		return null;
	}

	/**
	 * Unlocks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationRoleUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		// As in lock, a missing or empty pId skips both the lookup and the unlock.
		Role roleCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getRole(id);

		if (roleCurr!=null && roleCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)roleCurr;
			// Unlike lock and delete, this check receives whether the user has the admin role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockRoles(roleCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, roleCurr));
		return null;
	}
	
	/**
	 * Returns the editor URL only when an item was loaded and nextAction is exactly "showEdit",
	 * matched case-sensitively. Every other case leads to the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, Role item){
		String nextAction = req.getParameter("nextAction");
		//for lock / unlock operation in dialog
		if (item!=null && nextAction!=null && nextAction.length()!=0)
			return nextAction.equals("showEdit") ? "anoaccessconfigurationRoleEdit?ts="+System.currentTimeMillis()+"&pId="+item.getId() : "anoaccessconfigurationRoleShow?ts="+System.currentTimeMillis();
			else 
				return "anoaccessconfigurationRoleShow?ts="+System.currentTimeMillis();
	}

	/**
	 * Closes a the document with specified id and redirects to show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationRoleClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		// Unlike the unlock action, close calls unLockRoles without a DocumentLockingHelper check.
		Role roleCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getRole(id);
		// Unlocks only a document that is currently locked. The redirect to the list happens in
		// every case.
		if (roleCurr!=null && roleCurr instanceof LockableObject && ((LockableObject)roleCurr).isLocked())
			unLockRoles(roleCurr, req, false);
		res.sendRedirect("anoaccessconfigurationRoleShow?ts="+System.currentTimeMillis());
		return null;
	}
}
