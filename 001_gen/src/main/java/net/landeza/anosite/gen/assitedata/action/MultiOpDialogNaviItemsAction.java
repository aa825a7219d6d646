/*
 * Handles the posts of the NaviItem dialog. anoDocExecute dispatches on the stripped mapping path
 * to eight operations: Delete, Duplicate, Update, Close, CopyLang, SwitchMultilang, Lock and
 * UnLock. Each operation reads its request parameters, calls the site data service and ends with a
 * redirect while returning null. Update, CopyLang and SwitchMultilang modify existing items only
 * after the update and lock checks inherited from BaseNaviItemAction. Lock, UnLock and Delete
 * consult DocumentLockingHelper first.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditNaviItemFB;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.data.NaviItemFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogNaviItemsAction.
 *
 *
 * @see BaseNaviItemAction
 */

public class MultiOpDialogNaviItemsAction extends BaseNaviItemAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Each branch matches one full operation name. A path matching none throws
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataNaviItemDelete")){
			return assitedataNaviItemDelete(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemDuplicate")){
			return assitedataNaviItemDuplicate(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemUpdate")){
			return assitedataNaviItemUpdate(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemClose")){
			return assitedataNaviItemClose(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemCopyLang")){
			return assitedataNaviItemCopyLang(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemSwitchMultilang")){
			return assitedataNaviItemSwitchMultilang(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemLock")){
			return assitedataNaviItemLock(mapping, req, res);
		}
		if (path.equals("assitedataNaviItemUnLock")){
			return assitedataNaviItemUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataNaviItemDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// One request may carry many pId values; if it carries none, a RuntimeException is raised
		// and nothing is removed.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 // Items are handled in request order, each checked and then deleted. A check that throws
		 // stops the loop but does not undo earlier deletions.
		 for( String id : iDs){
			 NaviItem naviitemCurr = getASSiteDataService().getNaviItem(id);
			 if (naviitemCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) naviitemCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteDataService().deleteNaviItem(id);
		 }
		// The ts parameter from the current time makes the redirect URL differ on every call.
		res.sendRedirect("assitedataNaviItemShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assitedataNaviItemDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		NaviItem naviitemSrc = getASSiteDataService().getNaviItem(id);

		// NaviItemFactory derives a new item from the source, createNaviItem stores it, and the
		// redirect opens the copy for editing.
		NaviItem naviitemDest = NaviItemFactory.createNaviItem(naviitemSrc);
		NaviItem naviitemCreated = getASSiteDataService().createNaviItem(naviitemDest);

		res.sendRedirect("assitedataNaviItemEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+naviitemCreated.getId());

		return null;
	}

	/**
	* nameEN (String)
	* titleEN (String)
	* icon (String)
	* externalLink (String)
	* internalLink (String)
	* pageAlias (String)
	* className (String)
	* popup (Boolean)
	* accessOperation (String)
	* pId (String)
	*/
	public ActionCommand assitedataNaviItemUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditNaviItemFB form = new EditNaviItemFB();
		// The populated id selects the path. Null sends the user back to the list, an empty string
		// creates a new item, and any other id edits a clone of the stored item.
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		NaviItem naviitem = null; //multilingual object
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("assitedataNaviItemShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// Working on a clone keeps the object the service returned unchanged while the new
			// values are applied and checked.
			naviitem = (NaviItem)getASSiteDataService().getNaviItem(form.getId()).clone();
		}else{
			naviitem = NaviItemFactory.createNaviItem();
			create = true;
		}


 		// An empty or absent nextAction falls back to close, so the item is unlocked and the list
 		// shown.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		// Only the English name and title are taken from the form; other languages are not touched
 		// here.
 		naviitem.setNameEN(form.getNameEN());
		naviitem.setTitleEN(form.getTitleEN());
		naviitem.setIcon(form.getIcon());
		naviitem.setExternalLink(form.getExternalLink());
		naviitem.setInternalLink(form.getInternalLink());
		naviitem.setPageAlias(form.getPageAlias());
		naviitem.setClassName(form.getClassName());
		naviitem.setPopup(form.isPopup());
		naviitem.setAccessOperation(form.getAccessOperation());

		NaviItem updatedCopy = null;
		if (create){
			// A new item is created without the update and lock checks. An existing one must pass
			// canUpdateNaviItems and checkNaviItems before updateNaviItem runs.
			updatedCopy = getASSiteDataService().createNaviItem(naviitem);
		}else{
			canUpdateNaviItems(naviitem, req);
			checkNaviItems(naviitem, req);
			updatedCopy = getASSiteDataService().updateNaviItem(naviitem);
		}
		// stay in any letter case keeps the lock and reopens the edit page on the stored copy's
		// id. Any other value unlocks and shows the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assitedataNaviItemEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(naviitem, req);
			res.sendRedirect("assitedataNaviItemShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Calls unLockNaviItems only when the passed item reports it is locked.
	 */
	private void unlockAfterUpdate(NaviItem naviitem, HttpServletRequest req) throws Exception {
		if (((LockableObject)naviitem).isLocked())
		{
			unLockNaviItems(naviitem, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand assitedataNaviItemCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Both language parameters must be non-empty; otherwise a RuntimeException stops the
		// request before any item is read.
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		// Unlike Update, this changes the loaded item directly, with no clone, after the update
		// and lock checks have run.
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitem, req);
		checkNaviItems(naviitem, req);

		// copyLANG2LANG gets the source language first and the destination second. The item is
		// then stored, and the user returns to the same edit page.
		naviitem.copyLANG2LANG(sourceLanguage, destLanguage);
		getASSiteDataService().updateNaviItem(naviitem);
		res.sendRedirect("assitedataNaviItemEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand assitedataNaviItemSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId");
		// value is read as text and turned into a Boolean below.
		String value = getStringParameter(req, "value");

		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		canUpdateNaviItems(naviitem, req);
		checkNaviItems(naviitem, req);
		((MultilingualObject)naviitem).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASSiteDataService().updateNaviItem(naviitem);
		res.sendRedirect("assitedataNaviItemEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand assitedataNaviItemLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// Without a usable pId the item is null, nothing is locked, and the redirect goes to the
		// list.
		NaviItem naviitemCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getNaviItem(id) : null;
		if (naviitemCurr!=null && naviitemCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) naviitemCurr;

			// lockNaviItems is reached only if this permission check returns normally. The first
			// flag is always false here, while UnLock passes the admin-role result.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockNaviItems(naviitemCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, naviitemCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataNaviItemUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		NaviItem naviitemCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getNaviItem(id) : null;
		if (naviitemCurr!=null && naviitemCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) naviitemCurr;

			// The admin-role result is passed so the permission check can decide differently for
			// administrators.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockNaviItems(naviitemCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, naviitemCurr));
		return null;
	}

	/**
	 * The edit page is chosen only when an item exists and nextAction equals showEdit exactly. For
	 * example, showEdit with id 7 gives assitedataNaviItemEdit?ts=now&pId=7; anything else returns
	 * the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, NaviItem naviitemCurr) {
		String nextAction = req.getParameter("nextAction");
		if (naviitemCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assitedataNaviItemEdit?ts="+System.currentTimeMillis()+"&pId="+naviitemCurr.getId() : "assitedataNaviItemShow?ts="+System.currentTimeMillis();
		}
		return "assitedataNaviItemShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataNaviItemClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		NaviItem naviitemCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getNaviItem(id) : null;
		// An item that exists and is locked gets unlocked. In every case the list page follows.
		if (naviitemCurr!=null && naviitemCurr instanceof LockableObject && ((LockableObject)naviitemCurr).isLocked()){
			unLockNaviItems(naviitemCurr, req, false);
		}
		res.sendRedirect("assitedataNaviItemShow?ts="+System.currentTimeMillis());
		return null;
	}

}
