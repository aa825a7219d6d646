/*
 * Handles the edit dialog actions for boxes: delete, duplicate, create or update, close, copying
 * content between languages, switching the multilingual flag, lock and unlock. anoDocExecute
 * routes each stripped path to one method. Each method sends a redirect to the box list or edit
 * page and returns null. The update and language methods copy or change fields on a loaded box and
 * save it through createBox or updateBox. The lock methods check permissions through
 * DocumentLockingHelper before calling lockBoxs or unLockBoxs.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswebdata.bean.EditBoxFB;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.anosite.gen.aswebdata.data.BoxFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogBoxsAction.
 *
 *
 * @see BaseBoxAction
 */

public class MultiOpDialogBoxsAction extends BaseBoxAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		// Only delegates to the inherited execute; routing is done in anoDocExecute.
		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Eight exact path names are accepted; any other path throws IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("aswebdataBoxDelete")){
			return aswebdataBoxDelete(mapping, req, res);
		}
		if (path.equals("aswebdataBoxDuplicate")){
			return aswebdataBoxDuplicate(mapping, req, res);
		}
		if (path.equals("aswebdataBoxUpdate")){
			return aswebdataBoxUpdate(mapping, req, res);
		}
		if (path.equals("aswebdataBoxClose")){
			return aswebdataBoxClose(mapping, req, res);
		}
		if (path.equals("aswebdataBoxCopyLang")){
			return aswebdataBoxCopyLang(mapping, req, res);
		}
		if (path.equals("aswebdataBoxSwitchMultilang")){
			return aswebdataBoxSwitchMultilang(mapping, req, res);
		}
		if (path.equals("aswebdataBoxLock")){
			return aswebdataBoxLock(mapping, req, res);
		}
		if (path.equals("aswebdataBoxUnLock")){
			return aswebdataBoxUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataBoxDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// pId may repeat to delete several boxes. Boxes are deleted one by one after their own
		// permission check, so an exception partway through keeps the deletions already made.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 Box boxCurr = getASWebDataService().getBox(id);
			 if (boxCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) boxCurr;
				  // The second argument here is false, while unlock passes the admin-role result
				  // in that position.
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASWebDataService().deleteBox(id);
		 }
		// Appending the current time as ts makes each redirect URL unique.
		res.sendRedirect("aswebdataBoxShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand aswebdataBoxDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Box boxSrc = getASWebDataService().getBox(id);

		// The factory builds a copy of the source box, which createBox stores. The edit page then
		// opens on the id of the created copy.
		Box boxDest = BoxFactory.createBox(boxSrc);
		Box boxCreated = getASWebDataService().createBox(boxDest);

		res.sendRedirect("aswebdataBoxEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+boxCreated.getId());

		return null;
	}

	/**
	* name (String)
	* type (String)
	* handler (String)
	* cssClass (String)
	* contentEN (String)
	* parameter1 (String)
	* parameter2 (String)
	* parameter3 (String)
	* parameter4 (String)
	* parameter5 (String)
	* parameter6 (String)
	* parameter7 (String)
	* parameter8 (String)
	* parameter9 (String)
	* parameter10 (String)
	* accessOperation (String)
	* feature (String)
	* pId (String)
	*/
	public ActionCommand aswebdataBoxUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditBoxFB form = new EditBoxFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		Box box = null; //multilingual object
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("aswebdataBoxShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			box = (Box)getASWebDataService().getBox(form.getId()).clone();
		}else{
			box = BoxFactory.createBox();
			create = true;
		}


 		String nextAction = req.getParameter("nextAction");
		// An absent nextAction counts as "close", which unlocks the box and returns to the list.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		// Each of the seventeen form properties is copied onto the box, replacing the stored value
 		// with whatever the form holds, including for fields the request left out.
 		box.setName(form.getName());
		box.setType(form.getType());
		box.setHandler(form.getHandler());
		box.setCssClass(form.getCssClass());
		box.setContentEN(form.getContentEN());
		box.setParameter1(form.getParameter1());
		box.setParameter2(form.getParameter2());
		box.setParameter3(form.getParameter3());
		box.setParameter4(form.getParameter4());
		box.setParameter5(form.getParameter5());
		box.setParameter6(form.getParameter6());
		box.setParameter7(form.getParameter7());
		box.setParameter8(form.getParameter8());
		box.setParameter9(form.getParameter9());
		box.setParameter10(form.getParameter10());
		box.setAccessOperation(form.getAccessOperation());
		box.setFeature(form.getFeature());

		Box updatedCopy = null;
		// New boxes are created without canUpdateBoxs or checkBoxs; only updates of existing boxes
		// go through those checks.
		if (create){
			updatedCopy = getASWebDataService().createBox(box);
		}else{
			canUpdateBoxs(box, req);
			checkBoxs(box, req);
			updatedCopy = getASWebDataService().updateBox(box);
		}
		// "stay", in any case, keeps the lock and reopens the edit page of the saved copy. Every
		// other value unlocks and shows the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("aswebdataBoxEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(box, req);
			res.sendRedirect("aswebdataBoxShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Casts to LockableObject without an instanceof test, and unlocks only when the box is
	 * currently locked.
	 */
	private void unlockAfterUpdate(Box box, HttpServletRequest req) throws Exception {
		if (((LockableObject)box).isLocked())
		{
			unLockBoxs(box, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand aswebdataBoxCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Both languages must be non-empty, and both are checked before the box is loaded. An
		// empty value throws RuntimeException.
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);

		// copyLANG2LANG changes the loaded box in place, and updateBox stores it. The redirect
		// reuses the requested id.
		box.copyLANG2LANG(sourceLanguage, destLanguage);
		getASWebDataService().updateBox(box);
		res.sendRedirect("aswebdataBoxEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand aswebdataBoxSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId");
		String value = getStringParameter(req, "value");

		Box box = getASWebDataService().getBox(id);
		canUpdateBoxs(box, req);
		checkBoxs(box, req);
		((MultilingualObject)box).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASWebDataService().updateBox(box);
		res.sendRedirect("aswebdataBoxEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand aswebdataBoxLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A null or empty pId gives a null box, which skips locking and redirects to the list.
		Box boxCurr = (id!=null && !id.equals("")) ? getASWebDataService().getBox(id) : null;
		if (boxCurr!=null && boxCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) boxCurr;

			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockBoxs(boxCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, boxCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataBoxUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Box boxCurr = (id!=null && !id.equals("")) ? getASWebDataService().getBox(id) : null;
		if (boxCurr!=null && boxCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) boxCurr;

			// Whether the user is in the "admin" role is handed to the unlock permission check.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockBoxs(boxCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, boxCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, Box boxCurr) {
		String nextAction = req.getParameter("nextAction");
		if (boxCurr!=null && nextAction!= null && nextAction.length()!=0){
			// "showEdit" is compared case-sensitively, unlike "stay" in the update action. It
			// leads to the edit page only when a box was loaded; otherwise the list is shown.
			return nextAction.equals("showEdit") ? "aswebdataBoxEdit?ts="+System.currentTimeMillis()+"&pId="+boxCurr.getId() : "aswebdataBoxShow?ts="+System.currentTimeMillis();
		}
		return "aswebdataBoxShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataBoxClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Box boxCurr = (id!=null && !id.equals("")) ? getASWebDataService().getBox(id) : null;
		// Only a box that is currently locked is unlocked here, with no permission check, and the
		// list is always shown afterwards.
		if (boxCurr!=null && boxCurr instanceof LockableObject && ((LockableObject)boxCurr).isLocked()){
			unLockBoxs(boxCurr, req, false);
		}
		res.sendRedirect("aswebdataBoxShow?ts="+System.currentTimeMillis());
		return null;
	}

}
