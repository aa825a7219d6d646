/*
 * Handles UserData dialog requests by matching the stripped mapping path against six names and
 * calling the delete, duplicate, update, close, lock or unlock handler; any other path throws
 * IllegalArgumentException. Each handler reads pId, or the populated edit form for update, and
 * calls the application data service. It then redirects to the list page or the edit page and
 * returns null, so no forward follows. Every redirect carries a ts parameter from the current
 * time, which makes each URL distinct. Delete, lock and unlock run a DocumentLockingHelper
 * permission check on lockable documents before acting, and update and close release locks held on
 * the document.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessapplicationdata.bean.EditUserDataFB;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserDataFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogUserDatasAction extends BaseUserDataAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		return super.execute(mapping,req,res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String path = stripPath(mapping.getPath());


		/* delete entity */
		if ( path.equals ( "anoaccessapplicationdataUserDataDelete" ) ){
			return anoaccessapplicationdataUserDataDelete ( mapping, req, res );
		}

		if ( path.equals ( "anoaccessapplicationdataUserDataDuplicate" ) ){
			return anoaccessapplicationdataUserDataDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "anoaccessapplicationdataUserDataUpdate" ) ){
			return anoaccessapplicationdataUserDataUpdate ( mapping, req, res );
		}

		if ( path.equals ( "anoaccessapplicationdataUserDataClose" ) ){
			return anoaccessapplicationdataUserDataClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "anoaccessapplicationdataUserDataLock" ) ){
			return anoaccessapplicationdataUserDataLock ( mapping, req, res );
		}

		if ( path.equals ( "anoaccessapplicationdataUserDataUnLock" ) ){
			return anoaccessapplicationdataUserDataUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	/**
	 * All pId values are read, so one request can delete several documents. Each lockable document
	 * gets its permission check right before its own deletion, so an exception on a later id
	 * leaves the earlier ones already deleted.
	 */
	public ActionCommand anoaccessapplicationdataUserDataDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String[] iDs = req.getParameterValues("pId");
		// A missing pId fails before any document is touched.
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		for (String id : iDs){
			UserData userdataCurr = getAnoAccessApplicationDataService().getUserData(id);
			if (userdataCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)userdataCurr;
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getAnoAccessApplicationDataService().deleteUserData(id);
		}
		res.sendRedirect("anoaccessapplicationdataUserDataShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	/**
	 * The factory builds the copy from the source, and the service stores it as a new document.
	 * The redirect opens the edit page with the id returned by createUserData, not the source's
	 * id.
	 */
	public ActionCommand anoaccessapplicationdataUserDataDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		UserData userdataSrc = getAnoAccessApplicationDataService().getUserData(id);
		UserData userdataDest = UserDataFactory.createUserData(userdataSrc);
		UserData userdataCreated =  getAnoAccessApplicationDataService().createUserData(userdataDest);
		res.sendRedirect("anoaccessapplicationdataUserDataEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+userdataCreated.getId());
		return null;	}


	/**
	 * The form's id decides between create and update. The object handed to the service is the
	 * clone of the stored document or a new factory instance.
	 */
	public ActionCommand anoaccessapplicationdataUserDataUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditUserDataFB form = new EditUserDataFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		UserData userdata = null;

		// A missing id redirects to the LocalizationBundle list, not the UserData list; an
		// empty id means create.
		if (form.getId()==null){
			// A null id redirects to the LocalizationBundle list. An empty id, handled below,
			// means create.
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		if (form.getId().length()>0){
			userdata = (UserData)(getAnoAccessApplicationDataService().getUserData(form.getId()).clone());
		}else{
			userdata = UserDataFactory.createUserData();
			create = true;
		}
		// A missing or empty nextAction counts as close.
		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";



		UserData updatedCopy = null;
		if (create){
			updatedCopy = getAnoAccessApplicationDataService().createUserData(userdata);
		}else{
			// Only updates run the update permission and access checks; creating a document skips
			// both.
			canUpdateUserDatas(userdata, req);
			checkUserDatas(userdata,req);
			updatedCopy = getAnoAccessApplicationDataService().updateUserData(userdata);
		}

		// "stay", in any case, returns to the edit page of the saved copy and keeps the lock. Any
		// other value unlocks the document and goes to the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("anoaccessapplicationdataUserDataEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// The lock state is read from the copy taken before the update, not from updatedCopy.
			unlockAfterUpdate(userdata, req);
			res.sendRedirect("anoaccessapplicationdataUserDataShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Unlocks only when the given copy reports itself locked, so an unlocked document is left
	 * alone.
	 */
	private void unlockAfterUpdate(UserData userdata, HttpServletRequest req) throws Exception{
		if (((LockableObject) userdata).isLocked()){
			unLockUserDatas(userdata,req,false);
		}

	}

//lock/unlock

	public ActionCommand anoaccessapplicationdataUserDataLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// A missing or empty pId yields no document. Then nothing is locked, and getRedirectUrl
		// falls back to the list page.
		String id = getStringParameter(req,"pId");
		UserData userdataCurr = (id != null && !id.equals("") ? getAnoAccessApplicationDataService().getUserData(id) : null);
		if (userdataCurr!= null && userdataCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)userdataCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockUserDatas(userdataCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, userdataCurr));
		return null;
	}

	public ActionCommand anoaccessapplicationdataUserDataUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		UserData userdataCurr = (id != null && !id.equals("") ? getAnoAccessApplicationDataService().getUserData(id) : null);

		if (userdataCurr!= null && userdataCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)userdataCurr;
			// The unlock check receives whether the user has the admin role, where the lock and
			// delete checks pass false.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockUserDatas(userdataCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,userdataCurr));
		return null;
	}

	/**
	 * Goes to the edit page only when an item exists and nextAction is exactly "showEdit",
	 * case-sensitive. For example, showEdit with item id 42 gives
	 * anoaccessapplicationdataUserDataEdit?ts=<now>&pId=42. Every other case goes to the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, UserData item){
		String nextAction = req.getParameter("nextAction");
		if (item==null || nextAction==null || nextAction.length()==0)
			return "anoaccessapplicationdataUserDataShow"+"?ts="+System.currentTimeMillis();

		return nextAction.equals("showEdit")
			? "anoaccessapplicationdataUserDataEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "anoaccessapplicationdataUserDataShow"+"?ts="+System.currentTimeMillis();

	}


	/**
	 * Unlocks only a document that exists, is lockable and is currently locked. The redirect to
	 * the list happens in every case.
	 */
	public ActionCommand anoaccessapplicationdataUserDataClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		UserData userdataCurr = (id != null && !id.equals("") ? getAnoAccessApplicationDataService().getUserData(id) : null);
		if ((userdataCurr!=null && userdataCurr instanceof LockableObject && ((LockableObject)userdataCurr).isLocked()))
			unLockUserDatas(userdataCurr,req,false);
		res.sendRedirect("anoaccessapplicationdataUserDataShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
