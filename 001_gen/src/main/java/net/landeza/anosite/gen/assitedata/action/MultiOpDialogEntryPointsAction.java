/*
 * Handles the posts of the EntryPoint dialog. anoDocExecute picks one of six operations by the
 * last part of the mapping path. Each operation reads request parameters, calls the site data
 * service and ends with a redirect, returning null instead of a forward command. Update creates or
 * changes a record from an EditEntryPointFB, Duplicate copies one, Delete removes one or more, and
 * Lock, UnLock and Close manage the edit lock. Checks come from DocumentLockingHelper and from
 * methods inherited from BaseEntryPointAction.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditEntryPointFB;
import net.landeza.anosite.gen.assitedata.data.EntryPoint;
import net.landeza.anosite.gen.assitedata.data.EntryPointFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogEntryPointsAction.
 *
 *
 * @see BaseEntryPointAction
 */

public class MultiOpDialogEntryPointsAction extends BaseEntryPointAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The stripped path is matched exactly against each operation name. Any other path throws
		// IllegalArgumentException, so a new mapping needs its own branch here.
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataEntryPointDelete")){
			return assitedataEntryPointDelete(mapping, req, res);
		}
		if (path.equals("assitedataEntryPointDuplicate")){
			return assitedataEntryPointDuplicate(mapping, req, res);
		}
		if (path.equals("assitedataEntryPointUpdate")){
			return assitedataEntryPointUpdate(mapping, req, res);
		}
		if (path.equals("assitedataEntryPointClose")){
			return assitedataEntryPointClose(mapping, req, res);
		}
		if (path.equals("assitedataEntryPointLock")){
			return assitedataEntryPointLock(mapping, req, res);
		}
		if (path.equals("assitedataEntryPointUnLock")){
			return assitedataEntryPointUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataEntryPointDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// All pId values are read, so one request can delete several records. With no pId at all a
		// RuntimeException stops the request before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 // Records are checked and deleted one at a time in request order. If the check throws for
		 // a later id, the earlier ones stay deleted.
		 for( String id : iDs){
			 EntryPoint entrypointCurr = getASSiteDataService().getEntryPoint(id);
			 if (entrypointCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) entrypointCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteDataService().deleteEntryPoint(id);
		 }
		// Using the current time as ts makes every redirect URL distinct.
		res.sendRedirect("assitedataEntryPointShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assitedataEntryPointDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		EntryPoint entrypointSrc = getASSiteDataService().getEntryPoint(id);

		// The factory builds a new EntryPoint from the source, and createEntryPoint stores it. The
		// redirect then opens the edit page on the id returned for the copy.
		EntryPoint entrypointDest = EntryPointFactory.createEntryPoint(entrypointSrc);
		EntryPoint entrypointCreated = getASSiteDataService().createEntryPoint(entrypointDest);

		res.sendRedirect("assitedataEntryPointEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+entrypointCreated.getId());

		return null;
	}

	/**
	* name (String)
	* startPage (String)
	* startSite (String)
	* type (int)
	* defaultEntry (Boolean)
	* pId (String)
	*/
	public ActionCommand assitedataEntryPointUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditEntryPointFB form = new EditEntryPointFB();
		// The id field filled from the request decides the branch below. A null id returns to the
		// list with no change, an empty id creates a new record, and any other value edits the
		// stored one.
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		EntryPoint entrypoint = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("assitedataEntryPointShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// Fields are set on a clone, so the instance the service returned stays unchanged
			// while the checks run.
			entrypoint = (EntryPoint)getASSiteDataService().getEntryPoint(form.getId()).clone();
		}else{
			entrypoint = EntryPointFactory.createEntryPoint();
			create = true;
		}


 		// A missing or empty nextAction counts as close, which releases the lock and returns to
 		// the list.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		entrypoint.setName(form.getName());
		entrypoint.setStartPage(form.getStartPage());
		entrypoint.setStartSite(form.getStartSite());
		entrypoint.setType(form.getType());
		entrypoint.setDefaultEntry(form.isDefaultEntry());

		EntryPoint updatedCopy = null;
		if (create){
			// A new record goes straight to createEntryPoint. The update and lock checks run only
			// for existing records, and they run before updateEntryPoint.
			updatedCopy = getASSiteDataService().createEntryPoint(entrypoint);
		}else{
			canUpdateEntryPoints(entrypoint, req);
			checkEntryPoints(entrypoint, req);
			updatedCopy = getASSiteDataService().updateEntryPoint(entrypoint);
		}
		// Only stay, in any letter case, keeps the dialog open and the lock held. It reopens the
		// edit page with the stored copy's id, which for a new record is the id the service
		// assigned.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assitedataEntryPointEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(entrypoint, req);
			res.sendRedirect("assitedataEntryPointShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Releases the lock only if the given object reports it is locked. The cast to LockableObject
	 * is unguarded.
	 */
	private void unlockAfterUpdate(EntryPoint entrypoint, HttpServletRequest req) throws Exception {
		if (((LockableObject)entrypoint).isLocked())
		{
			unLockEntryPoints(entrypoint, req, false);
		}
	}


	/**
	* pId (String)
	*/
	public ActionCommand assitedataEntryPointLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// An absent or empty pId yields no record; no lock is taken, and the redirect goes to the
		// list.
		EntryPoint entrypointCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getEntryPoint(id) : null;
		if (entrypointCurr!=null && entrypointCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) entrypointCurr;

			// The permission check runs before lockEntryPoints, so if it throws, no lock is taken.
			// Lock passes false where UnLock passes the admin-role flag.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockEntryPoints(entrypointCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, entrypointCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataEntryPointUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		EntryPoint entrypointCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getEntryPoint(id) : null;
		if (entrypointCurr!=null && entrypointCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) entrypointCurr;

			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockEntryPoints(entrypointCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, entrypointCurr));
		return null;
	}

	/**
	 * nextAction showEdit, exact case, together with a record leads back to its edit page. Any
	 * other value, a missing value or a null record leads to the list. For example, showEdit with
	 * id 42 gives assitedataEntryPointEdit?ts=now&pId=42.
	 */
	private String getRedirectUrl(HttpServletRequest req, EntryPoint entrypointCurr) {
		String nextAction = req.getParameter("nextAction");
		if (entrypointCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assitedataEntryPointEdit?ts="+System.currentTimeMillis()+"&pId="+entrypointCurr.getId() : "assitedataEntryPointShow?ts="+System.currentTimeMillis();
		}
		return "assitedataEntryPointShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataEntryPointClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		EntryPoint entrypointCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getEntryPoint(id) : null;
		// Only a lock that is set gets released; an unlocked or missing record just leads back to
		// the list.
		if (entrypointCurr!=null && entrypointCurr instanceof LockableObject && ((LockableObject)entrypointCurr).isLocked()){
			unLockEntryPoints(entrypointCurr, req, false);
		}
		res.sendRedirect("assitedataEntryPointShow?ts="+System.currentTimeMillis());
		return null;
	}

}
