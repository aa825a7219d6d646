/*
 * Runs the dialog operations on redirect URL records, each holding an in and an out value.
 * anoDocExecute selects one of six handlers by the stripped mapping path. The handlers delete
 * several records, duplicate one, create or update one from the form, close the editor, or lock or
 * unlock a record. Every handler that finishes normally redirects to the list or the editor and
 * returns null. Locking is checked through DocumentLockingHelper, and saving with a non-stay
 * nextAction or closing releases any lock the record holds.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditRedirectUrlFB;
import net.landeza.anosite.gen.assitedata.data.RedirectUrl;
import net.landeza.anosite.gen.assitedata.data.RedirectUrlFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogRedirectUrlsAction.
 *
 *
 * @see BaseRedirectUrlAction
 */

public class MultiOpDialogRedirectUrlsAction extends BaseRedirectUrlAction{

	/**
	 * Pure pass-through to the superclass method.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The path is compared exactly against the six action names. Anything unmatched throws
		// IllegalArgumentException naming the path.
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataRedirectUrlDelete")){
			return assitedataRedirectUrlDelete(mapping, req, res);
		}
		if (path.equals("assitedataRedirectUrlDuplicate")){
			return assitedataRedirectUrlDuplicate(mapping, req, res);
		}
		if (path.equals("assitedataRedirectUrlUpdate")){
			return assitedataRedirectUrlUpdate(mapping, req, res);
		}
		if (path.equals("assitedataRedirectUrlClose")){
			return assitedataRedirectUrlClose(mapping, req, res);
		}
		if (path.equals("assitedataRedirectUrlLock")){
			return assitedataRedirectUrlLock(mapping, req, res);
		}
		if (path.equals("assitedataRedirectUrlUnLock")){
			return assitedataRedirectUrlUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataRedirectUrlDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// The request may repeat pId to delete many records at once. When pId is absent, a
		// RuntimeException stops the request before any deletion.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 // Each record is checked for delete permission directly before it is deleted. A throw
			 // midway leaves the earlier records deleted and the later ones kept. A record that is
			 // not lockable, or a null lookup result, is deleted unchecked.
			 RedirectUrl redirecturlCurr = getASSiteDataService().getRedirectUrl(id);
			 if (redirecturlCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) redirecturlCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteDataService().deleteRedirectUrl(id);
		 }
		// ts carries the current time in milliseconds so each redirect URL differs. Null is
		// returned because the redirect has already been written.
		res.sendRedirect("assitedataRedirectUrlShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assitedataRedirectUrlDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		RedirectUrl redirecturlSrc = getASSiteDataService().getRedirectUrl(id);

		// The copy is built by the factory from the source record and stored by createRedirectUrl.
		// The editor is opened on the stored copy's id.
		RedirectUrl redirecturlDest = RedirectUrlFactory.createRedirectUrl(redirecturlSrc);
		RedirectUrl redirecturlCreated = getASSiteDataService().createRedirectUrl(redirecturlDest);

		res.sendRedirect("assitedataRedirectUrlEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+redirecturlCreated.getId());

		return null;
	}

	/**
	* in (String)
	* out (String)
	* pId (String)
	*/
	public ActionCommand assitedataRedirectUrlUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditRedirectUrlFB form = new EditRedirectUrlFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		RedirectUrl redirecturl = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("assitedataRedirectUrlShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			redirecturl = (RedirectUrl)getASSiteDataService().getRedirectUrl(form.getId()).clone();
		}else{
			redirecturl = RedirectUrlFactory.createRedirectUrl();
			create = true;
		}


 		// Defaults to close when the parameter is missing or empty.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		// Only in and out are taken from the form; the record's other properties keep their loaded
 		// or factory values.
 		redirecturl.setIn(form.getIn());
		redirecturl.setOut(form.getOut());

		RedirectUrl updatedCopy = null;
		// A new record is created directly. An existing one must first pass canUpdateRedirectUrls
		// and then checkRedirectUrls, and either can throw before the update.
		if (create){
			updatedCopy = getASSiteDataService().createRedirectUrl(redirecturl);
		}else{
			canUpdateRedirectUrls(redirecturl, req);
			checkRedirectUrls(redirecturl, req);
			updatedCopy = getASSiteDataService().updateRedirectUrl(redirecturl);
		}
		// stay, in any case, goes back to the editor on the saved id and does not unlock. Other
		// values release the lock on the edited copy, if locked, and go to the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assitedataRedirectUrlEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(redirecturl, req);
			res.sendRedirect("assitedataRedirectUrlShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * The unguarded cast requires the record type to implement LockableObject. The unlock happens
	 * only when the record reports it is locked.
	 */
	private void unlockAfterUpdate(RedirectUrl redirecturl, HttpServletRequest req) throws Exception {
		if (((LockableObject)redirecturl).isLocked())
		{
			unLockRedirectUrls(redirecturl, req, false);
		}
	}


	/**
	* pId (String)
	*/
	public ActionCommand assitedataRedirectUrlLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// An empty or absent id means no record is looked up. The lock is skipped and the request
		// ends on the list page.
		RedirectUrl redirecturlCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getRedirectUrl(id) : null;
		if (redirecturlCurr!=null && redirecturlCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) redirecturlCurr;

			// The lock permission check runs before lockRedirectUrls, and a throw prevents the
			// lock. Its admin flag is fixed at false.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockRedirectUrls(redirecturlCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, redirecturlCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataRedirectUrlUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		RedirectUrl redirecturlCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getRedirectUrl(id) : null;
		if (redirecturlCurr!=null && redirecturlCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) redirecturlCurr;

			// Passes the real admin-role result to the unlock check, unlike the lock and delete
			// checks.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockRedirectUrls(redirecturlCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, redirecturlCurr));
		return null;
	}

	/**
	 * The editor URL is built only for a found record with nextAction exactly showEdit,
	 * case-sensitive. For instance, nextAction=close or a missing record sends the user to the
	 * list instead.
	 */
	private String getRedirectUrl(HttpServletRequest req, RedirectUrl redirecturlCurr) {
		String nextAction = req.getParameter("nextAction");
		if (redirecturlCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assitedataRedirectUrlEdit?ts="+System.currentTimeMillis()+"&pId="+redirecturlCurr.getId() : "assitedataRedirectUrlShow?ts="+System.currentTimeMillis();
		}
		return "assitedataRedirectUrlShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataRedirectUrlClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// The record is unlocked only if it exists, is lockable and is locked, and no permission
		// check is made. The response always redirects to the list.
		RedirectUrl redirecturlCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getRedirectUrl(id) : null;
		if (redirecturlCurr!=null && redirecturlCurr instanceof LockableObject && ((LockableObject)redirecturlCurr).isLocked()){
			unLockRedirectUrls(redirecturlCurr, req, false);
		}
		res.sendRedirect("assitedataRedirectUrlShow?ts="+System.currentTimeMillis());
		return null;
	}

}
