/*
 * Serves the dialog operations on Pagex documents: delete, duplicate, update, close, copy between
 * languages, switch multilingual mode, lock and unlock. anoDocExecute picks one handler from the
 * stripped mapping path. Each handler reads request parameters, loads or builds a Pagex through
 * the ASWebData service, runs the permission and lock checks, saves, and ends with a redirect,
 * returning null because the response is already answered. Locking goes through a
 * DocumentLockingHelper permission check followed by the inherited lockPagexs or unLockPagexs.
 * Every redirect URL carries a ts parameter with the current time in milliseconds, so successive
 * redirect URLs differ.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswebdata.bean.EditPagexFB;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.aswebdata.data.PagexFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogPagexsAction.
 *
 *
 * @see BasePagexAction
 */

public class MultiOpDialogPagexsAction extends BasePagexAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Path names are compared exactly and case-sensitively; a path that matches none of them
		// reaches the IllegalArgumentException at the end.
		String path = stripPath(mapping.getPath());

		if (path.equals("aswebdataPagexDelete")){
			return aswebdataPagexDelete(mapping, req, res);
		}
		if (path.equals("aswebdataPagexDuplicate")){
			return aswebdataPagexDuplicate(mapping, req, res);
		}
		if (path.equals("aswebdataPagexUpdate")){
			return aswebdataPagexUpdate(mapping, req, res);
		}
		if (path.equals("aswebdataPagexClose")){
			return aswebdataPagexClose(mapping, req, res);
		}
		if (path.equals("aswebdataPagexCopyLang")){
			return aswebdataPagexCopyLang(mapping, req, res);
		}
		if (path.equals("aswebdataPagexSwitchMultilang")){
			return aswebdataPagexSwitchMultilang(mapping, req, res);
		}
		if (path.equals("aswebdataPagexLock")){
			return aswebdataPagexLock(mapping, req, res);
		}
		if (path.equals("aswebdataPagexUnLock")){
			return aswebdataPagexUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataPagexDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// All pId values are taken, so one request can delete several pages; a missing parameter
		// fails before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 Pagex pagexCurr = getASWebDataService().getPagex(id);
			 // Only pages implementing LockableObject get the delete permission check, run for the
			 // current user with the admin flag set to false.
			 if (pagexCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) pagexCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 // Pages are deleted one at a time, so an exception for a later id leaves the earlier
			 // ids already deleted.
			 getASWebDataService().deletePagex(id);
		 }
		res.sendRedirect("aswebdataPagexShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand aswebdataPagexDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Pagex pagexSrc = getASWebDataService().getPagex(id);

		// The copy is built from the source by the factory and then stored, and the editor opens
		// on the id the service returned, not on the source id.
		Pagex pagexDest = PagexFactory.createPagex(pagexSrc);
		Pagex pagexCreated = getASWebDataService().createPagex(pagexDest);

		res.sendRedirect("aswebdataPagexEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+pagexCreated.getId());

		return null;
	}

	/**
	* name (String)
	* localizedNameEN (String)
	* titleEN (String)
	* keywordsEN (String)
	* descriptionEN (String)
	* template (String)
	* httpsonly (Boolean)
	* accessOperation (String)
	* feature (String)
	* pId (String)
	*/
	public ActionCommand aswebdataPagexUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Form fields come from request parameters; the id picks the mode: null goes back to the
		// list, empty creates a new page, any other value edits the stored page.
		EditPagexFB form = new EditPagexFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		Pagex pagex = null; //multilingual object
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("aswebdataPagexShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// Changes are applied to the result of clone() rather than to the object getPagex
			// returned.
			pagex = (Pagex)getASWebDataService().getPagex(form.getId()).clone();
		}else{
			pagex = PagexFactory.createPagex();
			create = true;
		}


 		// A missing or empty nextAction counts as close; only "stay", in any case, keeps the
 		// editor open.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		// Only the English localized fields are written here; other language fields keep whatever
 		// the clone or the new object already holds.
 		pagex.setName(form.getName());
		pagex.setLocalizedNameEN(form.getLocalizedNameEN());
		pagex.setTitleEN(form.getTitleEN());
		pagex.setKeywordsEN(form.getKeywordsEN());
		pagex.setDescriptionEN(form.getDescriptionEN());
		pagex.setTemplate(form.getTemplate());
		pagex.setHttpsonly(form.isHttpsonly());
		pagex.setAccessOperation(form.getAccessOperation());
		pagex.setFeature(form.getFeature());

		Pagex updatedCopy = null;
		// A new page skips canUpdatePagexs and checkPagexs; those two checks run only before
		// updating an existing page.
		if (create){
			updatedCopy = getASWebDataService().createPagex(pagex);
		}else{
			canUpdatePagexs(pagex, req);
			checkPagexs(pagex, req);
			updatedCopy = getASWebDataService().updatePagex(pagex);
		}
		// On stay the lock is kept and the editor reopens with the id of the copy the service
		// returned, so a new page opens under its stored id.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("aswebdataPagexEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// Leaving the editor releases the lock if the edited copy is still marked as locked.
			unlockAfterUpdate(pagex, req);
			res.sendRedirect("aswebdataPagexShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(Pagex pagex, HttpServletRequest req) throws Exception {
		// The cast requires the Pagex to be a LockableObject; any other Pagex would raise
		// ClassCastException here.
		if (((LockableObject)pagex).isLocked())
		{
			unLockPagexs(pagex, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand aswebdataPagexCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Both languages must be non-empty, otherwise the request fails before the page is loaded.
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		Pagex pagex = getASWebDataService().getPagex(id);
		canUpdatePagexs(pagex, req);
		checkPagexs(pagex, req);

		// The copy is made in the loaded page, which is then saved, and the editor reopens on the
		// same id.
		pagex.copyLANG2LANG(sourceLanguage, destLanguage);
		getASWebDataService().updatePagex(pagex);
		res.sendRedirect("aswebdataPagexEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand aswebdataPagexSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId");
		// The value is parsed with Boolean.valueOf, so any text other than "true" in some letter
		// case gives false.
		String value = getStringParameter(req, "value");

		Pagex pagex = getASWebDataService().getPagex(id);
		canUpdatePagexs(pagex, req);
		checkPagexs(pagex, req);
		((MultilingualObject)pagex).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASWebDataService().updatePagex(pagex);
		res.sendRedirect("aswebdataPagexEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand aswebdataPagexLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A null or empty id skips locking and leads to the list page, because getRedirectUrl
		// needs a page to build the editor link.
		Pagex pagexCurr = (id!=null && !id.equals("")) ? getASWebDataService().getPagex(id) : null;
		if (pagexCurr!=null && pagexCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagexCurr;

			// Locking passes false as the admin flag, while unlocking passes the user's admin
			// role, so only unlocking takes that role into account.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockPagexs(pagexCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, pagexCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataPagexUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Pagex pagexCurr = (id!=null && !id.equals("")) ? getASWebDataService().getPagex(id) : null;
		if (pagexCurr!=null && pagexCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagexCurr;

			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockPagexs(pagexCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, pagexCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, Pagex pagexCurr) {
		String nextAction = req.getParameter("nextAction");
		// The editor is chosen only when a page was loaded and nextAction is exactly "showEdit";
		// any other value, or none, leads to the list.
		if (pagexCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "aswebdataPagexEdit?ts="+System.currentTimeMillis()+"&pId="+pagexCurr.getId() : "aswebdataPagexShow?ts="+System.currentTimeMillis();
		}
		return "aswebdataPagexShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataPagexClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Pagex pagexCurr = (id!=null && !id.equals("")) ? getASWebDataService().getPagex(id) : null;
		// Closing unlocks without any permission check, and only when the page is currently
		// locked; it always ends on the list page.
		if (pagexCurr!=null && pagexCurr instanceof LockableObject && ((LockableObject)pagexCurr).isLocked()){
			unLockPagexs(pagexCurr, req, false);
		}
		res.sendRedirect("aswebdataPagexShow?ts="+System.currentTimeMillis());
		return null;
	}

}
