/*
 * One action handles all dialog paths for localization bundles. anoDocExecute strips the mapping
 * path and dispatches to delete, duplicate, update, close, language copy, multilingual switch,
 * lock or unlock. Each handler loads bundles through the resource data service and checks lock
 * rights with DocumentLockingHelper, or with canUpdateLocalizationBundles followed by
 * checkLocalizationBundles. Every handler finishes by sending a redirect to the bundle list or
 * edit page and returns null, so no mapping command is used. A lock taken while editing is
 * released by update-and-close, by close, or by explicit unlock.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditLocalizationBundleFB;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogLocalizationBundlesAction.
 *
 *
 * @see BaseLocalizationBundleAction
 */

public class MultiOpDialogLocalizationBundlesAction extends BaseLocalizationBundleAction{

	/**
	 * Pure delegation to the superclass; the real dispatch happens in anoDocExecute.
	 */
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

		// Each path name must match exactly, including case. An unmatched path ends in
		// IllegalArgumentException.
		if (path.equals("asresourcedataLocalizationBundleDelete")){
			return asresourcedataLocalizationBundleDelete(mapping, req, res);
		}
		if (path.equals("asresourcedataLocalizationBundleDuplicate")){
			return asresourcedataLocalizationBundleDuplicate(mapping, req, res);
		}
		if (path.equals("asresourcedataLocalizationBundleUpdate")){
			return asresourcedataLocalizationBundleUpdate(mapping, req, res);
		}
		if (path.equals("asresourcedataLocalizationBundleClose")){
			return asresourcedataLocalizationBundleClose(mapping, req, res);
		}
		if (path.equals("asresourcedataLocalizationBundleCopyLang")){
			return asresourcedataLocalizationBundleCopyLang(mapping, req, res);
		}
		if (path.equals("asresourcedataLocalizationBundleSwitchMultilang")){
			return asresourcedataLocalizationBundleSwitchMultilang(mapping, req, res);
		}
		if (path.equals("asresourcedataLocalizationBundleLock")){
			return asresourcedataLocalizationBundleLock(mapping, req, res);
		}
		if (path.equals("asresourcedataLocalizationBundleUnLock")){
			return asresourcedataLocalizationBundleUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataLocalizationBundleDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Delete takes every pId value, so one request can remove several bundles. If pId is
		// absent, the handler throws before touching any bundle.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 LocalizationBundle localizationbundleCurr = getASResourceDataService().getLocalizationBundle(id);
			 if (localizationbundleCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) localizationbundleCurr;
				  // The permission check sits inside the loop. With ids a, b, c where b is
				  // refused, a is already deleted when the exception stops the loop, and c is
				  // never reached.
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASResourceDataService().deleteLocalizationBundle(id);
		 }
		// Appending the current time as ts makes each redirect URL different.
		res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataLocalizationBundleDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		LocalizationBundle localizationbundleSrc = getASResourceDataService().getLocalizationBundle(id);

		// A new bundle is built from the source by the factory and saved with
		// createLocalizationBundle. The redirect opens the new bundle, not the source.
		LocalizationBundle localizationbundleDest = LocalizationBundleFactory.createLocalizationBundle(localizationbundleSrc);
		LocalizationBundle localizationbundleCreated = getASResourceDataService().createLocalizationBundle(localizationbundleDest);

		res.sendRedirect("asresourcedataLocalizationBundleEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+localizationbundleCreated.getId());

		return null;
	}

	/**
	* name (String)
	* messagesEN (String)
	* parentBundle (String)
	* pId (String)
	*/
	public ActionCommand asresourcedataLocalizationBundleUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditLocalizationBundleFB form = new EditLocalizationBundleFB();
		// Request parameters (name, messagesEN, parentBundle, pId) are copied onto the form by
		// name.
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		LocalizationBundle localizationbundle = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			// A null id means there is nothing to save; the user simply returns to the list.
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// A non-empty id loads the stored bundle and clones it, so the new values are applied
			// to a copy.
			localizationbundle = (LocalizationBundle)getASResourceDataService().getLocalizationBundle(form.getId()).clone();
		}else{
			// An empty id means a new bundle: the factory creates it and createLocalizationBundle
			// stores it below.
			localizationbundle = LocalizationBundleFactory.createLocalizationBundle();
			create = true;
		}


 		// Without nextAction the handler acts as "close". "stay", compared without case, reopens
 		// the edit page with the lock kept. Any other value unlocks the bundle and opens the list.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		localizationbundle.setName(form.getName());
		localizationbundle.setMessagesEN(form.getMessagesEN());
		// Only these three fields are taken from the form. Other stored values on the clone, such
		// as lock state, stay as loaded.
		localizationbundle.setParentBundle(form.getParentBundle());

		LocalizationBundle updatedCopy = null;
		if (create){
			updatedCopy = getASResourceDataService().createLocalizationBundle(localizationbundle);
		}else{
			// Existing bundles must pass the update permission and the lock check first. A new
			// bundle is created without them.
			canUpdateLocalizationBundles(localizationbundle, req);
			checkLocalizationBundles(localizationbundle, req);
			updatedCopy = getASResourceDataService().updateLocalizationBundle(localizationbundle);
		}
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asresourcedataLocalizationBundleEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// The clone saved above is what gets unlocked; updatedCopy is used only for the
			// redirect id in the "stay" branch.
			unlockAfterUpdate(localizationbundle, req);
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(LocalizationBundle localizationbundle, HttpServletRequest req) throws Exception {
		// unLockLocalizationBundles is only reached for a locked bundle. Passing false records a
		// user unlock rather than a timeout.
		if (((LockableObject)localizationbundle).isLocked())
		{
			unLockLocalizationBundles(localizationbundle, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand asresourcedataLocalizationBundleCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Source and destination languages are both required and checked first. A missing one
		// throws before the bundle is loaded or any lock is checked.
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		LocalizationBundle localizationbundle = getASResourceDataService().getLocalizationBundle(id);
		// The update permission and lock check come before the change. A refusal leaves the stored
		// bundle unchanged.
		canUpdateLocalizationBundles(localizationbundle, req);
		checkLocalizationBundles(localizationbundle, req);

		// Copies the language-specific values from the source language to the destination language
		// on the loaded instance, which is then saved directly, without cloning.
		localizationbundle.copyLANG2LANG(sourceLanguage, destLanguage);
		getASResourceDataService().updateLocalizationBundle(localizationbundle);
		res.sendRedirect("asresourcedataLocalizationBundleEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand asresourcedataLocalizationBundleSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId");
		// value is read as a string and parsed with Boolean.valueOf, so "TRUE" or "true" disables
		// multilingual handling. "yes", an empty string or null all set false.
		String value = getStringParameter(req, "value");

		LocalizationBundle localizationbundle = getASResourceDataService().getLocalizationBundle(id);
		// Switching the multilingual flag counts as an update and needs the same permission and
		// lock check.
		canUpdateLocalizationBundles(localizationbundle, req);
		checkLocalizationBundles(localizationbundle, req);
		((MultilingualObject)localizationbundle).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASResourceDataService().updateLocalizationBundle(localizationbundle);
		res.sendRedirect("asresourcedataLocalizationBundleEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataLocalizationBundleLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A null or empty pId skips loading. The null bundle then bypasses locking and sends the
		// user to the list.
		LocalizationBundle localizationbundleCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getLocalizationBundle(id) : null;
		if (localizationbundleCurr!=null && localizationbundleCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) localizationbundleCurr;

			// The admin flag is fixed to false for locking, so roles do not change the lock check.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockLocalizationBundles(localizationbundleCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, localizationbundleCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataLocalizationBundleUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		LocalizationBundle localizationbundleCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getLocalizationBundle(id) : null;
		if (localizationbundleCurr!=null && localizationbundleCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) localizationbundleCurr;

			// Unlocking passes the caller's admin role, so the helper can let an admin release
			// another user's lock.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockLocalizationBundles(localizationbundleCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, localizationbundleCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, LocalizationBundle localizationbundleCurr) {
		String nextAction = req.getParameter("nextAction");
		// A redirect to the edit page needs both a loaded bundle and nextAction exactly
		// "showEdit". Every other case returns to the list.
		if (localizationbundleCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "asresourcedataLocalizationBundleEdit?ts="+System.currentTimeMillis()+"&pId="+localizationbundleCurr.getId() : "asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis();
		}
		return "asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataLocalizationBundleClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		LocalizationBundle localizationbundleCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getLocalizationBundle(id) : null;
		// Only a locked bundle is unlocked on close. The list redirect follows in all cases, also
		// when pId was empty.
		if (localizationbundleCurr!=null && localizationbundleCurr instanceof LockableObject && ((LockableObject)localizationbundleCurr).isLocked()){
			unLockLocalizationBundles(localizationbundleCurr, req, false);
		}
		res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
		return null;
	}

}
