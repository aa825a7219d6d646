/*
 * Runs the list and dialog operations on FilteredIP documents: delete, duplicate, update, close,
 * lock and unlock. The stripped mapping path picks the operation, and an unknown path throws
 * IllegalArgumentException. Lock state is kept on the document itself and in the request's locked
 * attribute, through the helpers of BaseFilteredIPAction. Each operation ends by sending a
 * redirect and returns null instead of a mapping.
 */
package net.landeza.anosite.gen.assiteconfig.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assiteconfig.bean.EditFilteredIPFB;
import net.landeza.anosite.gen.assiteconfig.data.FilteredIP;
import net.landeza.anosite.gen.assiteconfig.data.FilteredIPFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogFilteredIPsAction.
 *
 *
 * @see BaseFilteredIPAction
 */

public class MultiOpDialogFilteredIPsAction extends BaseFilteredIPAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		//strip action-path
		String path = stripPath(mapping.getPath());

		// The paths are matched exactly and are case-sensitive.
		if (path.equals("assiteconfigFilteredIPDelete")){
			return assiteconfigFilteredIPDelete(mapping, req, res);
		}
		if (path.equals("assiteconfigFilteredIPDuplicate")){
			return assiteconfigFilteredIPDuplicate(mapping, req, res);
		}
		if (path.equals("assiteconfigFilteredIPUpdate")){
			return assiteconfigFilteredIPUpdate(mapping, req, res);
		}
		if (path.equals("assiteconfigFilteredIPClose")){
			return assiteconfigFilteredIPClose(mapping, req, res);
		}
		if (path.equals("assiteconfigFilteredIPLock")){
			return assiteconfigFilteredIPLock(mapping, req, res);
		}
		if (path.equals("assiteconfigFilteredIPUnLock")){
			return assiteconfigFilteredIPUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assiteconfigFilteredIPDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Takes every pId value, so one request can delete several documents. A permission failure
		// stops the loop, and the ids handled before it stay deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 FilteredIP filteredipCurr = getASSiteConfigService().getFilteredIP(id);
			 if (filteredipCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) filteredipCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteConfigService().deleteFilteredIP(id);
		 }
		// The current millisecond timestamp in ts makes each redirect URL different.
		res.sendRedirect("assiteconfigFilteredIPShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assiteconfigFilteredIPDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		FilteredIP filteredipSrc = getASSiteConfigService().getFilteredIP(id);

		// The redirect uses the id of the object returned by createFilteredIP, so the editor opens
		// the new copy and not the source.
		FilteredIP filteredipDest = FilteredIPFactory.createFilteredIP(filteredipSrc);
		FilteredIP filteredipCreated = getASSiteConfigService().createFilteredIP(filteredipDest);

		res.sendRedirect("assiteconfigFilteredIPEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+filteredipCreated.getId());

		return null;
	}

	/**
	* ipAddress (String)
	* mask (Integer)
	* allowance (Integer)
	* pId (String)
	*/
	public ActionCommand assiteconfigFilteredIPUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditFilteredIPFB form = new EditFilteredIPFB();
		// Fills the form from the request parameters ipAddress, mask, allowance and pId.
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		FilteredIP filteredip = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("assiteconfigFilteredIPShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// Edits are applied to the clone, which is then passed to the lock checks and to
			// updateFilteredIP.
			filteredip = (FilteredIP)getASSiteConfigService().getFilteredIP(form.getId()).clone();
		}else{
			filteredip = FilteredIPFactory.createFilteredIP();
			create = true;
		}


 		String nextAction = req.getParameter("nextAction");
		// A missing or empty nextAction is treated as close.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		filteredip.setIpAddress(form.getIpAddress());
		filteredip.setMask(form.getMask());
		filteredip.setAllowance(form.getAllowance());

		FilteredIP updatedCopy = null;
		if (create){
			updatedCopy = getASSiteConfigService().createFilteredIP(filteredip);
		}else{
			// For an existing document, canUpdateFilteredIPs throws LockingException before
			// updateFilteredIP in three cases: another user holds the lock, the timeout is
			// reached, or an admin unlocked it during editing.
			canUpdateFilteredIPs(filteredip, req);
			checkFilteredIPs(filteredip, req);
			updatedCopy = getASSiteConfigService().updateFilteredIP(filteredip);
		}
		// Stay, in any case, reopens the editor with the lock kept. Any other value unlocks and
		// returns to the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assiteconfigFilteredIPEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(filteredip, req);
			res.sendRedirect("assiteconfigFilteredIPShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(FilteredIP filteredip, HttpServletRequest req) throws Exception {
		// Unlocks only while the document is still locked, so an unlocked document is not written
		// or logged a second time.
		if (((LockableObject)filteredip).isLocked())
		{
			unLockFilteredIPs(filteredip, req, false);
		}
	}

	/**
	* pId (String)
	*/
	public ActionCommand assiteconfigFilteredIPLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A null or empty pId gives a null document, which skips locking and redirects to the
		// list.
		FilteredIP filteredipCurr = (id!=null && !id.equals("")) ? getASSiteConfigService().getFilteredIP(id) : null;
		if (filteredipCurr!=null && filteredipCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) filteredipCurr;

			// Lock and delete pass false as the admin flag. Unlock, below, passes whether the user
			// has the admin role.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockFilteredIPs(filteredipCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, filteredipCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assiteconfigFilteredIPUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		FilteredIP filteredipCurr = (id!=null && !id.equals("")) ? getASSiteConfigService().getFilteredIP(id) : null;
		if (filteredipCurr!=null && filteredipCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) filteredipCurr;

			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockFilteredIPs(filteredipCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, filteredipCurr));
		return null;
	}

	/**
	 * A found document with nextAction showEdit redirects to its editor with pId. Any other
	 * non-empty nextAction, a missing nextAction or a null document redirects to the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, FilteredIP filteredipCurr) {
		String nextAction = req.getParameter("nextAction");
		if (filteredipCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assiteconfigFilteredIPEdit?ts="+System.currentTimeMillis()+"&pId="+filteredipCurr.getId() : "assiteconfigFilteredIPShow?ts="+System.currentTimeMillis();
		}
		return "assiteconfigFilteredIPShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assiteconfigFilteredIPClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		FilteredIP filteredipCurr = (id!=null && !id.equals("")) ? getASSiteConfigService().getFilteredIP(id) : null;
		// Close releases a held lock without a DocumentLockingHelper check and logs it under the
		// current user. An unlocked or missing document only redirects.
		if (filteredipCurr!=null && filteredipCurr instanceof LockableObject && ((LockableObject)filteredipCurr).isLocked()){
			unLockFilteredIPs(filteredipCurr, req, false);
		}
		res.sendRedirect("assiteconfigFilteredIPShow?ts="+System.currentTimeMillis());
		return null;
	}

}
