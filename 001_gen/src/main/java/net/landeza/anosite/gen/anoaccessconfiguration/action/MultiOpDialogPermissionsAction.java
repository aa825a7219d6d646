/*
 * Carries out the permission dialog's delete, duplicate, update, close, lock and unlock requests,
 * chosen in anoDocExecute by the stripped mapping path. The handlers fetch permissions through the
 * access-configuration service and apply the lock checks from DocumentLockingHelper and
 * BasePermissionAction. They finish with a timestamped redirect and return null. Update saves a
 * modified clone after the update-right and lock checks, and afterwards keeps or releases the lock
 * depending on nextAction.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditPermissionFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.anosite.gen.anoaccessconfiguration.data.PermissionFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Multi operations Action with AnoDoc Dialog extensions.
 */
public class MultiOpDialogPermissionsAction extends BasePermissionAction {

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
		// The six path names are compared exactly; any other stripped path throws
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("anoaccessconfigurationPermissionDelete"))
			return anoaccessconfigurationPermissionDelete(mapping,req,res);
		if (path.equals("anoaccessconfigurationPermissionDuplicate"))
			return anoaccessconfigurationPermissionDuplicate(mapping,req,res);
		if (path.equals("anoaccessconfigurationPermissionUpdate"))
			return anoaccessconfigurationPermissionUpdate(mapping,req,res);
		if (path.equals("anoaccessconfigurationPermissionClose"))
			return anoaccessconfigurationPermissionClose(mapping,req,res);
		if (path.equals("anoaccessconfigurationPermissionLock"))
			return anoaccessconfigurationPermissionLock(mapping,req,res);
		// Since each earlier branch returns, this else is reached by every path that matched none
		// of the six.
		if (path.equals("anoaccessconfigurationPermissionUnLock"))
			return anoaccessconfigurationPermissionUnLock(mapping,req,res);
		else
			throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Deletes Permission with given Ids and redirects to the show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationPermissionDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		// Several pId values delete several permissions in one request. With no pId at all the
		// method throws; with an empty list it deletes nothing and still redirects.
		String[] iDs = req.getParameterValues("pId");
		if (iDs == null)
			throw new RuntimeException("Parameter pId is not set.");	
		// Each permission is checked and deleted before the next is looked at. A failing check
		// stops the loop, and earlier deletions remain.
		for (String id: iDs){
			//First get the document to be deleted (needed for delete checks).
			Permission permissionCurr = getAnoAccessConfigurationService().getPermission(id);
			if (permissionCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)permissionCurr;
				// Passing false grants no admin override for deletion.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			getAnoAccessConfigurationService().deletePermission(id);
		}
		res.sendRedirect("anoaccessconfigurationPermissionShow?ts="+System.currentTimeMillis());
		return null;
	}

	/**
	 * Duplicates Permission.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationPermissionDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		String id = getStringParameter(req, "pId");
			//First find one with the given id.
			Permission permissionSrc = getAnoAccessConfigurationService().getPermission(id);
			// The copy comes from the factory and is saved as a new permission; its returned id
			// opens the editor on the duplicate.
			Permission permissionDest = PermissionFactory.createPermission(permissionSrc);
			//now duplicate
			Permission permissionCreated = getAnoAccessConfigurationService().createPermission(permissionDest);
			//and redirect to edit the new object.
			res.sendRedirect("anoaccessconfigurationPermissionEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+permissionCreated.getId());
		return null;
	}

	/**
	 * Updates or creates the Permission.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationPermissionUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		EditPermissionFB form = new EditPermissionFB();
		PopulateUtility.populate(form, req);
		boolean create = false;
		Permission permission = null;

		// No id field in the request aborts the update and redirects to the localization-bundle
		// show page without saving.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}

		// An existing id means editing a clone, so the stored permission stays unchanged until
		// updatePermission. An empty id creates a new permission and sets create.
		if (form.getId().length() > 0)
			permission = (Permission)getAnoAccessConfigurationService().getPermission(form.getId()).clone();
		else {
			permission = PermissionFactory.createPermission();
			create = true;
		}

		String nextAction = req.getParameter("nextAction");
		// Without nextAction the flow behaves as close: unlock if locked, then show the list.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";
		
		// Name, access operation, priority, deny flag and description are taken from the form as
		// they stand, with no validation in this method.
		permission.setName(form.getName());

		permission.setAccessOperation(form.getAccessOperation());

		permission.setPriority(form.getPriority());

		permission.setDeny(form.isDeny());

		permission.setDescription(form.getDescription());

		Permission updatedCopy = null;
		// Only updates go through canUpdatePermissions and checkPermissions; new permissions are
		// saved directly.
		if (create)
			updatedCopy = getAnoAccessConfigurationService().createPermission(permission);
		else {
			//check update right
			canUpdatePermissions(permission, req);
			//lock check
			checkPermissions(permission, req);

			updatedCopy = getAnoAccessConfigurationService().updatePermission(permission);
		}
		
		//unlock the object if necessary
		if (nextAction.equalsIgnoreCase("stay")) {
			// stay keeps the lock and reopens the editor on the id returned by the save.
			res.sendRedirect("anoaccessconfigurationPermissionEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		} else {
			// The lock state is taken from the edited clone rather than from the saved copy.
			unlockAfterUpdate(permission, req);
			res.sendRedirect("anoaccessconfigurationPermissionShow?ts="+System.currentTimeMillis());
		}	
		return null;
	}
	
	/**
	 * Unlocks locked object after update if necessary.
	 */
	private void unlockAfterUpdate(Permission permission, HttpServletRequest req) throws Exception{
		// Unlocks only when the permission is locked, so this step does nothing for an unlocked
		// one.
		if(((LockableObject)permission).isLocked())
			unLockPermissions(permission, req, false);
	}

	/**
	 * Locks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationPermissionLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		// A blank or absent pId yields null, skipping the lock and sending the redirect to the
		// list.
		Permission permissionCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getPermission(id);

		if (permissionCurr!=null && permissionCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)permissionCurr;
			// A refused lock throws here, before lockPermissions can run.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockPermissions(permissionCurr, req);
		}
		
		res.sendRedirect(getRedirectUrl(req, permissionCurr));
		return null;
	}

	/**
	 * Unlocks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationPermissionUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		Permission permissionCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getPermission(id);

		if (permissionCurr!=null && permissionCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)permissionCurr;
			// The admin role is passed to the unlock check, while lock and delete pass false.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockPermissions(permissionCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, permissionCurr));
		return null;
	}
	
	/**
	 * The case-sensitive showEdit plus a non-null item leads to the editor; everything else leads
	 * to the list, for example nextAction=close or a null item.
	 */
	private String getRedirectUrl(HttpServletRequest req, Permission item){
		String nextAction = req.getParameter("nextAction");
		//for lock / unlock operation in dialog
		if (item!=null && nextAction!=null && nextAction.length()!=0)
			return nextAction.equals("showEdit") ? "anoaccessconfigurationPermissionEdit?ts="+System.currentTimeMillis()+"&pId="+item.getId() : "anoaccessconfigurationPermissionShow?ts="+System.currentTimeMillis();
			else 
				return "anoaccessconfigurationPermissionShow?ts="+System.currentTimeMillis();
	}

	/**
	 * Closes a the document with specified id and redirects to show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationPermissionClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		Permission permissionCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getPermission(id);
		// Close releases only a held lock, needs no permission check, and always ends on the list
		// page.
		if (permissionCurr!=null && permissionCurr instanceof LockableObject && ((LockableObject)permissionCurr).isLocked())
			unLockPermissions(permissionCurr, req, false);
		res.sendRedirect("anoaccessconfigurationPermissionShow?ts="+System.currentTimeMillis());
		return null;
	}
}
