/*
 * Handles the changing operations on AccessOperation documents from the edit dialog: delete,
 * duplicate, create or update, close, lock and unlock. anoDocExecute dispatches on the stripped
 * mapping path, and each handler ends by sending a redirect and returning null. Lock state is
 * changed through the base action's lock, unlock and check methods. DocumentLockingHelper's
 * checkExecutionPermission guards delete, lock and unlock for lockable documents, and the base
 * action's canUpdateAccessOperations guards update.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditAccessOperationFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperationFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Multi operations Action with AnoDoc Dialog extensions.
 */
public class MultiOpDialogAccessOperationsAction extends BaseAccessOperationAction {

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
		String path = stripPath(mapping.getPath());

		// Paths are compared exactly. Any other path, including the show and edit pages this
		// action redirects to, throws IllegalArgumentException.
		if (path.equals("anoaccessconfigurationAccessOperationDelete"))
			return anoaccessconfigurationAccessOperationDelete(mapping,req,res);
		if (path.equals("anoaccessconfigurationAccessOperationDuplicate"))
			return anoaccessconfigurationAccessOperationDuplicate(mapping,req,res);
		if (path.equals("anoaccessconfigurationAccessOperationUpdate"))
			return anoaccessconfigurationAccessOperationUpdate(mapping,req,res);
		if (path.equals("anoaccessconfigurationAccessOperationClose"))
			return anoaccessconfigurationAccessOperationClose(mapping,req,res);
		if (path.equals("anoaccessconfigurationAccessOperationLock"))
			return anoaccessconfigurationAccessOperationLock(mapping,req,res);
		if (path.equals("anoaccessconfigurationAccessOperationUnLock"))
			return anoaccessconfigurationAccessOperationUnLock(mapping,req,res);
		else
			throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Deletes AccessOperation with given Ids and redirects to the show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationAccessOperationDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		// Several pId values may be sent to delete many documents in one request. They are handled
		// in order, so if a permission check throws for one, the documents before it are already
		// deleted.
		String[] iDs = req.getParameterValues("pId");
		if (iDs == null)
			throw new RuntimeException("Parameter pId is not set.");	
		for (String id: iDs){
			//First get the document to be deleted (needed for delete checks).
			AccessOperation accessoperationCurr = getAnoAccessConfigurationService().getAccessOperation(id);
			if (accessoperationCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)accessoperationCurr;
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			getAnoAccessConfigurationService().deleteAccessOperation(id);
		}
		// The ts parameter appends the current time, so each redirect URL differs from the
		// previous one.
		res.sendRedirect("anoaccessconfigurationAccessOperationShow?ts="+System.currentTimeMillis());
		return null;
	}

	/**
	 * Duplicates AccessOperation.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationAccessOperationDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		// The factory builds the copy from the source, and the service saves it as a new document.
		// The editor then opens on the new document's id, not the source's.
		String id = getStringParameter(req, "pId");
			//First find one with the given id.
			AccessOperation accessoperationSrc = getAnoAccessConfigurationService().getAccessOperation(id);
			AccessOperation accessoperationDest = AccessOperationFactory.createAccessOperation(accessoperationSrc);
			//now duplicate
			AccessOperation accessoperationCreated = getAnoAccessConfigurationService().createAccessOperation(accessoperationDest);
			//and redirect to edit the new object.
			res.sendRedirect("anoaccessconfigurationAccessOperationEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+accessoperationCreated.getId());
		return null;
	}

	/**
	 * Updates or creates the AccessOperation.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationAccessOperationUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		EditAccessOperationFB form = new EditAccessOperationFB();
		PopulateUtility.populate(form, req);
		boolean create = false;
		AccessOperation accessoperation = null;

		// A form with no id field ends with a redirect and no change. An empty id means create,
		// and any other id means edit a clone of the stored document.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}

		if (form.getId().length() > 0)
			accessoperation = (AccessOperation)getAnoAccessConfigurationService().getAccessOperation(form.getId()).clone();
		else {
			accessoperation = AccessOperationFactory.createAccessOperation();
			create = true;
		}

		// nextAction defaults to "close". Only "stay", in any case, keeps the editor open; every
		// other value unlocks and returns to the list.
		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";
		
		accessoperation.setName(form.getName());

		accessoperation.setDescription(form.getDescription());

		AccessOperation updatedCopy = null;
		// Only existing documents go through the update-right and lock checks; a new one is
		// created directly.
		if (create)
			updatedCopy = getAnoAccessConfigurationService().createAccessOperation(accessoperation);
		else {
			//check update right
			canUpdateAccessOperations(accessoperation, req);
			//lock check
			checkAccessOperations(accessoperation, req);

			updatedCopy = getAnoAccessConfigurationService().updateAccessOperation(accessoperation);
		}
		
		//unlock the object if necessary
		if (nextAction.equalsIgnoreCase("stay")) {
			// With "stay" the lock is kept, and the editor reloads on the saved copy's id, which
			// for a new document is the one the service returned.
			res.sendRedirect("anoaccessconfigurationAccessOperationEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		} else {
			unlockAfterUpdate(accessoperation, req);
			res.sendRedirect("anoaccessconfigurationAccessOperationShow?ts="+System.currentTimeMillis());
		}	
		return null;
	}
	
	/**
	 * Unlocks locked object after update if necessary.
	 */
	private void unlockAfterUpdate(AccessOperation accessoperation, HttpServletRequest req) throws Exception{
		// Unlocks only when the edited copy is still locked, passing false so the log records a
		// user unlock rather than a timeout.
		if(((LockableObject)accessoperation).isLocked())
			unLockAccessOperations(accessoperation, req, false);
	}

	/**
	 * Locks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationAccessOperationLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		// A missing or empty pId skips the lookup, and the redirect then goes to the list.
		AccessOperation accessoperationCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getAccessOperation(id);

		if (accessoperationCurr!=null && accessoperationCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)accessoperationCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockAccessOperations(accessoperationCurr, req);
		}
		
		res.sendRedirect(getRedirectUrl(req, accessoperationCurr));
		return null;
	}

	/**
	 * Unlocks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationAccessOperationUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		AccessOperation accessoperationCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getAccessOperation(id);

		if (accessoperationCurr!=null && accessoperationCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)accessoperationCurr;
			// Unlock passes whether the user is in the admin role, while the lock and delete
			// checks pass false.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockAccessOperations(accessoperationCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, accessoperationCurr));
		return null;
	}
	
	/**
	 * Goes to the edit page for the item only when an item was found and nextAction is exactly
	 * "showEdit". Any other nextAction, a missing one, or no item goes to the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, AccessOperation item){
		String nextAction = req.getParameter("nextAction");
		//for lock / unlock operation in dialog
		if (item!=null && nextAction!=null && nextAction.length()!=0)
			return nextAction.equals("showEdit") ? "anoaccessconfigurationAccessOperationEdit?ts="+System.currentTimeMillis()+"&pId="+item.getId() : "anoaccessconfigurationAccessOperationShow?ts="+System.currentTimeMillis();
			else 
				return "anoaccessconfigurationAccessOperationShow?ts="+System.currentTimeMillis();
	}

	/**
	 * Closes a the document with specified id and redirects to show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationAccessOperationClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		AccessOperation accessoperationCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getAccessOperation(id);
		// Closing unlocks a document only when it is currently locked, and it returns to the list
		// in every case.
		if (accessoperationCurr!=null && accessoperationCurr instanceof LockableObject && ((LockableObject)accessoperationCurr).isLocked())
			unLockAccessOperations(accessoperationCurr, req, false);
		res.sendRedirect("anoaccessconfigurationAccessOperationShow?ts="+System.currentTimeMillis());
		return null;
	}
}
