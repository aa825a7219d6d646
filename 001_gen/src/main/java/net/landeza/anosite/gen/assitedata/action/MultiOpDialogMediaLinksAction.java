/*
 * Handles the posts of the MediaLink dialog. anoDocExecute dispatches on the stripped mapping path
 * to six operations: Delete, Duplicate, Update, Close, Lock and UnLock. Each one reads request
 * parameters, works through the site data service and finishes with a redirect, returning null.
 * Update fills a MediaLink from an EditMediaLinkFB and either creates it or stores it after
 * permission and lock checks inherited from BaseMediaLinkAction. Lock and UnLock first ask
 * DocumentLockingHelper for permission.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditMediaLinkFB;
import net.landeza.anosite.gen.assitedata.data.MediaLink;
import net.landeza.anosite.gen.assitedata.data.MediaLinkFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogMediaLinksAction.
 *
 *
 * @see BaseMediaLinkAction
 */

public class MultiOpDialogMediaLinksAction extends BaseMediaLinkAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Names are compared exactly, and an unmatched path ends in IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataMediaLinkDelete")){
			return assitedataMediaLinkDelete(mapping, req, res);
		}
		if (path.equals("assitedataMediaLinkDuplicate")){
			return assitedataMediaLinkDuplicate(mapping, req, res);
		}
		if (path.equals("assitedataMediaLinkUpdate")){
			return assitedataMediaLinkUpdate(mapping, req, res);
		}
		if (path.equals("assitedataMediaLinkClose")){
			return assitedataMediaLinkClose(mapping, req, res);
		}
		if (path.equals("assitedataMediaLinkLock")){
			return assitedataMediaLinkLock(mapping, req, res);
		}
		if (path.equals("assitedataMediaLinkUnLock")){
			return assitedataMediaLinkUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataMediaLinkDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Several pId values may be sent to delete many links at once. If none is sent, a
		// RuntimeException is thrown before any deletion.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 // Each id is checked and then deleted before the next one is looked at, so a failing
		 // check partway through leaves the earlier deletions in place.
		 for( String id : iDs){
			 MediaLink medialinkCurr = getASSiteDataService().getMediaLink(id);
			 if (medialinkCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) medialinkCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteDataService().deleteMediaLink(id);
		 }
		// The ts value from the clock gives each redirect a distinct URL.
		res.sendRedirect("assitedataMediaLinkShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assitedataMediaLinkDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		MediaLink medialinkSrc = getASSiteDataService().getMediaLink(id);

		// The copy made by the factory is stored with createMediaLink, and the user lands on the
		// edit page of the new id.
		MediaLink medialinkDest = MediaLinkFactory.createMediaLink(medialinkSrc);
		MediaLink medialinkCreated = getASSiteDataService().createMediaLink(medialinkDest);

		res.sendRedirect("assitedataMediaLinkEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+medialinkCreated.getId());

		return null;
	}

	/**
	* name (String)
	* file (String)
	* href (String)
	* type (String)
	* media (int)
	* rel (int)
	* rev (int)
	* hreflang (String)
	* charset (String)
	* browserFiltering (String)
	* onload (String)
	* pId (String)
	*/
	public ActionCommand assitedataMediaLinkUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditMediaLinkFB form = new EditMediaLinkFB();
		// After populate, the id drives the choice. Null returns to the list untouched, empty
		// means a new link is created, and a non-empty id loads and clones the stored link.
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		MediaLink medialink = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("assitedataMediaLinkShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// Setting fields on this clone leaves the object the service returned untouched until
			// updateMediaLink stores the changes.
			medialink = (MediaLink)getASSiteDataService().getMediaLink(form.getId()).clone();
		}else{
			medialink = MediaLinkFactory.createMediaLink();
			create = true;
		}


 		// Without nextAction the update behaves as close: the lock is released and the list is
 		// shown.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		medialink.setName(form.getName());
		medialink.setFile(form.getFile());
		medialink.setHref(form.getHref());
		medialink.setType(form.getType());
		medialink.setMedia(form.getMedia());
		medialink.setRel(form.getRel());
		medialink.setRev(form.getRev());
		medialink.setHreflang(form.getHreflang());
		medialink.setCharset(form.getCharset());
		medialink.setBrowserFiltering(form.getBrowserFiltering());
		medialink.setOnload(form.getOnload());

		MediaLink updatedCopy = null;
		if (create){
			// Creation skips the update and lock checks. For existing links canUpdateMediaLinks
			// and checkMediaLinks run first, then updateMediaLink.
			updatedCopy = getASSiteDataService().createMediaLink(medialink);
		}else{
			canUpdateMediaLinks(medialink, req);
			checkMediaLinks(medialink, req);
			updatedCopy = getASSiteDataService().updateMediaLink(medialink);
		}
		// stay is compared ignoring case and keeps the lock. The edit page reopens on the id of
		// the stored copy, so a newly created link shows under its assigned id.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assitedataMediaLinkEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(medialink, req);
			res.sendRedirect("assitedataMediaLinkShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Unlocks only when the passed link reports a lock, after casting it to LockableObject.
	 */
	private void unlockAfterUpdate(MediaLink medialink, HttpServletRequest req) throws Exception {
		if (((LockableObject)medialink).isLocked())
		{
			unLockMediaLinks(medialink, req, false);
		}
	}


	/**
	* pId (String)
	*/
	public ActionCommand assitedataMediaLinkLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// An empty or missing pId leaves the link null, which skips the lock and sends the user to
		// the list.
		MediaLink medialinkCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getMediaLink(id) : null;
		if (medialinkCurr!=null && medialinkCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) medialinkCurr;

			// If the permission check throws, lockMediaLinks is never reached. The first flag is
			// false here; UnLock passes the admin-role result instead.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockMediaLinks(medialinkCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, medialinkCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataMediaLinkUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		MediaLink medialinkCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getMediaLink(id) : null;
		if (medialinkCurr!=null && medialinkCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) medialinkCurr;

			// Passing whether the user has the admin role lets the permission check treat
			// administrators differently from other users.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockMediaLinks(medialinkCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, medialinkCurr));
		return null;
	}

	/**
	 * Returns the edit page only when a link exists and nextAction is exactly showEdit. Every
	 * other case, including null, empty, other text or no link, returns the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, MediaLink medialinkCurr) {
		String nextAction = req.getParameter("nextAction");
		if (medialinkCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assitedataMediaLinkEdit?ts="+System.currentTimeMillis()+"&pId="+medialinkCurr.getId() : "assitedataMediaLinkShow?ts="+System.currentTimeMillis();
		}
		return "assitedataMediaLinkShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataMediaLinkClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		MediaLink medialinkCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getMediaLink(id) : null;
		// The lock is released only if the link exists and is currently locked; either way the
		// list is shown.
		if (medialinkCurr!=null && medialinkCurr instanceof LockableObject && ((LockableObject)medialinkCurr).isLocked()){
			unLockMediaLinks(medialinkCurr, req, false);
		}
		res.sendRedirect("assitedataMediaLinkShow?ts="+System.currentTimeMillis());
		return null;
	}

}
