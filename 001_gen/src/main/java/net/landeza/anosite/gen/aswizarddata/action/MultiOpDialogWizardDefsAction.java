/*
 * Routes dialog operations on WizardDef documents to a handler chosen by the stripped mapping
 * path: delete, duplicate, update, close, lock or unlock. Any other path throws
 * IllegalArgumentException. Each handler reads pId, calls the wizard data service and ends with a
 * redirect whose ts parameter is the current time in milliseconds, then returns null. Lock state
 * is read through LockableObject. DocumentLockingHelper permission checks run before every lock,
 * every unlock and each single delete.
 */
package net.landeza.anosite.gen.aswizarddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswizarddata.bean.EditWizardDefFB;
import net.landeza.anosite.gen.aswizarddata.data.WizardDef;
import net.landeza.anosite.gen.aswizarddata.data.WizardDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogWizardDefsAction extends BaseWizardDefAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		return super.execute(mapping,req,res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// The comparisons below need the stripped path to equal a bare action name such as
		// aswizarddataWizardDefLock exactly; any other value falls through to the exception.
		String path = stripPath(mapping.getPath());


		/* delete entity */
		if ( path.equals ( "aswizarddataWizardDefDelete" ) ){
			return aswizarddataWizardDefDelete ( mapping, req, res );
		}

		if ( path.equals ( "aswizarddataWizardDefDuplicate" ) ){
			return aswizarddataWizardDefDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "aswizarddataWizardDefUpdate" ) ){
			return aswizarddataWizardDefUpdate ( mapping, req, res );
		}

		if ( path.equals ( "aswizarddataWizardDefClose" ) ){
			return aswizarddataWizardDefClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "aswizarddataWizardDefLock" ) ){
			return aswizarddataWizardDefLock ( mapping, req, res );
		}

		if ( path.equals ( "aswizarddataWizardDefUnLock" ) ){
			return aswizarddataWizardDefUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	/**
	 * Deletes the pId values one at a time, in request order. The permission check for a lockable
	 * item runs just before that item's delete, so if the check fails on the third id, the first
	 * two are already deleted and the rest are skipped.
	 */
	public ActionCommand aswizarddataWizardDefDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String[] iDs = req.getParameterValues("pId");
		// getParameterValues returns null when pId is absent altogether, and that case is refused
		// instead of being treated as nothing to delete.
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		for (String id : iDs){
			WizardDef wizarddefCurr = getASWizardDataService().getWizardDef(id);
			if (wizarddefCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)wizarddefCurr;
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getASWizardDataService().deleteWizardDef(id);
		}
		res.sendRedirect("aswizarddataWizardDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	/**
	 * The factory builds a new WizardDef from the source, and the service stores it. The redirect
	 * uses the id returned by createWizardDef, so the edit page opens on the copy, not on the
	 * source.
	 */
	public ActionCommand aswizarddataWizardDefDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		WizardDef wizarddefSrc = getASWizardDataService().getWizardDef(id);
		WizardDef wizarddefDest = WizardDefFactory.createWizardDef(wizarddefSrc);
		WizardDef wizarddefCreated =  getASWizardDataService().createWizardDef(wizarddefDest);
		res.sendRedirect("aswizarddataWizardDefEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+wizarddefCreated.getId());
		return null;	}


	/**
	 * Saves the edit form. An empty id creates a new document and a non-empty id updates the
	 * stored one. nextAction then chooses between staying on the edit page and going back to the
	 * list.
	 */
	public ActionCommand aswizarddataWizardDefUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditWizardDefFB form = new EditWizardDefFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		WizardDef wizarddef = null;

		// A missing id redirects to the LocalizationBundle list, not the WizardDef list; an
		// empty id means create.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		if (form.getId().length()>0){
			// The setters below work on the clone returned here, and only updateWizardDef hands
			// the changed object back to the service.
			wizarddef = (WizardDef)(getASWizardDataService().getWizardDef(form.getId()).clone());
		}else{
			wizarddef = WizardDefFactory.createWizardDef();
			create = true;
		}
		// With nextAction missing or empty the value becomes close, so only an explicit "stay"
		// (any letter case) keeps the editor open.
		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";


		wizarddef.setName(form.getName());

		wizarddef.setAccessOperation(form.getAccessOperation());

		WizardDef updatedCopy = null;
		// Only the update path runs canUpdateWizardDefs and checkWizardDefs; creation goes
		// straight to the service.
		if (create){
			updatedCopy = getASWizardDataService().createWizardDef(wizarddef);
		}else{
			canUpdateWizardDefs(wizarddef, req);
			checkWizardDefs(wizarddef,req);
			updatedCopy = getASWizardDataService().updateWizardDef(wizarddef);
		}

		// "stay" redirects to the edit page for updatedCopy's id and leaves the lock alone; every
		// other value unlocks and shows the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("aswizarddataWizardDefEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(wizarddef, req);
			res.sendRedirect("aswizarddataWizardDefShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Reads the lock flag on the object that was sent to the service, not on updatedCopy, and
	 * unlocks only when that flag is set.
	 */
	private void unlockAfterUpdate(WizardDef wizarddef, HttpServletRequest req) throws Exception{
		if (((LockableObject) wizarddef).isLocked()){
			unLockWizardDefs(wizarddef,req,false);
		}

	}

//lock/unlock

	public ActionCommand aswizarddataWizardDefLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// A null or empty pId gives a null item, so nothing is locked and getRedirectUrl sends the
		// user to the list.
		String id = getStringParameter(req,"pId");
		WizardDef wizarddefCurr = (id != null && !id.equals("") ? getASWizardDataService().getWizardDef(id) : null);
		if (wizarddefCurr!= null && wizarddefCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)wizarddefCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockWizardDefs(wizarddefCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, wizarddefCurr));
		return null;
	}

	public ActionCommand aswizarddataWizardDefUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		WizardDef wizarddefCurr = (id != null && !id.equals("") ? getASWizardDataService().getWizardDef(id) : null);

		if (wizarddefCurr!= null && wizarddefCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)wizarddefCurr;
			// Unlock passes whether the user has the admin role into the permission check, where
			// lock and delete pass false.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockWizardDefs(wizarddefCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,wizarddefCurr));
		return null;
	}

	/**
	 * Returns the edit page only when an item exists and nextAction equals "showEdit" exactly,
	 * with case counting. For example, nextAction=showEdit with item id 7 gives
	 * aswizarddataWizardDefEdit?ts=<now>&pId=7, and anything else gives the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, WizardDef item){
		String nextAction = req.getParameter("nextAction");
		if (item==null || nextAction==null || nextAction.length()==0)
			return "aswizarddataWizardDefShow"+"?ts="+System.currentTimeMillis();

		return nextAction.equals("showEdit")
			? "aswizarddataWizardDefEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "aswizarddataWizardDefShow"+"?ts="+System.currentTimeMillis();

	}


	/**
	 * Unlocks only an existing, lockable, currently locked item, and always redirects to the list,
	 * even when pId is missing or empty.
	 */
	public ActionCommand aswizarddataWizardDefClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		WizardDef wizarddefCurr = (id != null && !id.equals("") ? getASWizardDataService().getWizardDef(id) : null);
		if ((wizarddefCurr!=null && wizarddefCurr instanceof LockableObject && ((LockableObject)wizarddefCurr).isLocked()))
			unLockWizardDefs(wizarddefCurr,req,false);
		res.sendRedirect("aswizarddataWizardDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
