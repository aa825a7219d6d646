/*
 * Handles the edit-dialog operations on ContextInitializer documents: delete, duplicate, update or
 * create, close, lock and unlock. The dispatcher maps the stripped request path to one handler;
 * every handler ends with an HTTP redirect to the Show or Edit page and returns null. Documents
 * that are LockableObject instances go through DocumentLockingHelper permission checks and the
 * base action's lock helpers. Lock, update and close share that lock state: an update that does
 * not stay on the page, and close, release a held lock.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditContextInitializerFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializerFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Multi operations Action with AnoDoc Dialog extensions.
 */
public class MultiOpDialogContextInitializersAction extends BaseContextInitializerAction {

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

		// Paths are compared exactly; each match returns, so only the last test needs the else
		// that rejects unknown paths.
		if (path.equals("anoaccessconfigurationContextInitializerDelete"))
			return anoaccessconfigurationContextInitializerDelete(mapping,req,res);
		if (path.equals("anoaccessconfigurationContextInitializerDuplicate"))
			return anoaccessconfigurationContextInitializerDuplicate(mapping,req,res);
		if (path.equals("anoaccessconfigurationContextInitializerUpdate"))
			return anoaccessconfigurationContextInitializerUpdate(mapping,req,res);
		if (path.equals("anoaccessconfigurationContextInitializerClose"))
			return anoaccessconfigurationContextInitializerClose(mapping,req,res);
		if (path.equals("anoaccessconfigurationContextInitializerLock"))
			return anoaccessconfigurationContextInitializerLock(mapping,req,res);
		if (path.equals("anoaccessconfigurationContextInitializerUnLock"))
			return anoaccessconfigurationContextInitializerUnLock(mapping,req,res);
		else
			throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Deletes ContextInitializer with given Ids and redirects to the show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationContextInitializerDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		// getParameterValues allows several pId values, so one request can delete many documents;
		// a missing parameter gives null and is rejected.
		String[] iDs = req.getParameterValues("pId");
		if (iDs == null)
			throw new RuntimeException("Parameter pId is not set.");	
		for (String id: iDs){
			//First get the document to be deleted (needed for delete checks).
			ContextInitializer contextinitializerCurr = getAnoAccessConfigurationService().getContextInitializer(id);
			if (contextinitializerCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)contextinitializerCurr;
				// Lockable documents must pass the delete permission check for the current user
				// first; a check that throws stops the loop, with documents from earlier
				// iterations already deleted.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			getAnoAccessConfigurationService().deleteContextInitializer(id);
		}
		// The ts parameter carries the current time in milliseconds, making each redirect URL
		// distinct; null is returned because the response has been redirected.
		res.sendRedirect("anoaccessconfigurationContextInitializerShow?ts="+System.currentTimeMillis());
		return null;
	}

	/**
	 * Duplicates ContextInitializer.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationContextInitializerDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		String id = getStringParameter(req, "pId");
			//First find one with the given id.
			ContextInitializer contextinitializerSrc = getAnoAccessConfigurationService().getContextInitializer(id);
			// The factory builds the new document from the source's contents; the service's create
			// result supplies the id used in the Edit redirect.
			ContextInitializer contextinitializerDest = ContextInitializerFactory.createContextInitializer(contextinitializerSrc);
			//now duplicate
			ContextInitializer contextinitializerCreated = getAnoAccessConfigurationService().createContextInitializer(contextinitializerDest);
			//and redirect to edit the new object.
			res.sendRedirect("anoaccessconfigurationContextInitializerEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+contextinitializerCreated.getId());
		return null;
	}

	/**
	 * Updates or creates the ContextInitializer.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationContextInitializerUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		EditContextInitializerFB form = new EditContextInitializerFB();
		// The form bean is filled from the request parameters, including the id that decides
		// between update and create.
		PopulateUtility.populate(form, req);
		boolean create = false;
		ContextInitializer contextinitializer = null;

		// A null id ends the request with a redirect, and nothing is saved.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}

		// A non-empty id edits a clone of the stored document, so the setters below act on the
		// clone rather than the fetched instance; an empty id creates a fresh document through the
		// factory.
		if (form.getId().length() > 0)
			contextinitializer = (ContextInitializer)getAnoAccessConfigurationService().getContextInitializer(form.getId()).clone();
		else {
			contextinitializer = ContextInitializerFactory.createContextInitializer();
			create = true;
		}

		String nextAction = req.getParameter("nextAction");
		// Without nextAction the handler behaves as close: it unlocks and returns to the list.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";
		
		contextinitializer.setName(form.getName());

		contextinitializer.setClassName(form.getClassName());

		contextinitializer.setDescription(form.getDescription());

		ContextInitializer updatedCopy = null;
		// New documents skip the update-right and lock checks; existing ones must pass both before
		// updateContextInitializer is called.
		if (create)
			updatedCopy = getAnoAccessConfigurationService().createContextInitializer(contextinitializer);
		else {
			//check update right
			canUpdateContextInitializers(contextinitializer, req);
			//lock check
			checkContextInitializers(contextinitializer, req);

			updatedCopy = getAnoAccessConfigurationService().updateContextInitializer(contextinitializer);
		}
		
		//unlock the object if necessary
		if (nextAction.equalsIgnoreCase("stay")) {
			res.sendRedirect("anoaccessconfigurationContextInitializerEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		} else {
			unlockAfterUpdate(contextinitializer, req);
			res.sendRedirect("anoaccessconfigurationContextInitializerShow?ts="+System.currentTimeMillis());
		}	
		return null;
	}
	
	/**
	 * Unlocks locked object after update if necessary.
	 */
	private void unlockAfterUpdate(ContextInitializer contextinitializer, HttpServletRequest req) throws Exception{
		// Unlocks only when isLocked reports true for the edited object.
		if(((LockableObject)contextinitializer).isLocked())
			unLockContextInitializers(contextinitializer, req, false);
	}

	/**
	 * Locks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationContextInitializerLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		// A null or empty id leaves the document null, so no lock is taken and the redirect goes
		// to the Show page.
		ContextInitializer contextinitializerCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getContextInitializer(id);

		if (contextinitializerCurr!=null && contextinitializerCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)contextinitializerCurr;
			// Locking passes false as the second argument, while unlocking passes whether the user
			// has the admin role.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockContextInitializers(contextinitializerCurr, req);
		}
		
		res.sendRedirect(getRedirectUrl(req, contextinitializerCurr));
		return null;
	}

	/**
	 * Unlocks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationContextInitializerUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		ContextInitializer contextinitializerCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getContextInitializer(id);

		if (contextinitializerCurr!=null && contextinitializerCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)contextinitializerCurr;
			// Unlike lock and delete, the second argument here is the caller's admin role
			// membership.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockContextInitializers(contextinitializerCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, contextinitializerCurr));
		return null;
	}
	
	/**
	 * Returns the Edit URL only when a document was found and nextAction equals showEdit; for
	 * example, item id 17 with nextAction showEdit gives
	 * anoaccessconfigurationContextInitializerEdit?ts=<now>&pId=17. Every other combination gives
	 * the Show URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, ContextInitializer item){
		String nextAction = req.getParameter("nextAction");
		//for lock / unlock operation in dialog
		if (item!=null && nextAction!=null && nextAction.length()!=0)
			return nextAction.equals("showEdit") ? "anoaccessconfigurationContextInitializerEdit?ts="+System.currentTimeMillis()+"&pId="+item.getId() : "anoaccessconfigurationContextInitializerShow?ts="+System.currentTimeMillis();
			else 
				return "anoaccessconfigurationContextInitializerShow?ts="+System.currentTimeMillis();
	}

	/**
	 * Closes a the document with specified id and redirects to show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationContextInitializerClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		ContextInitializer contextinitializerCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getContextInitializer(id);
		// Close unlocks only a found, lockable, currently locked document, then always redirects
		// to the list.
		if (contextinitializerCurr!=null && contextinitializerCurr instanceof LockableObject && ((LockableObject)contextinitializerCurr).isLocked())
			unLockContextInitializers(contextinitializerCurr, req, false);
		res.sendRedirect("anoaccessconfigurationContextInitializerShow?ts="+System.currentTimeMillis());
		return null;
	}
}
