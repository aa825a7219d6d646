/*
 * Handles the dialog actions on WizardHandlerDefs: delete, duplicate, create/update, close, lock
 * and unlock. anoDocExecute picks a handler from the stripped mapping path, and an unknown path
 * throws IllegalArgumentException. Each handler works through the ASWizardData service and then
 * writes a redirect to the list or edit page with a current-time ts parameter. Because the handler
 * has already written the response, it returns null instead of an ActionCommand. For lockable
 * entities, the handlers run DocumentLockingHelper permission checks before they delete, lock or
 * unlock.
 */
package net.landeza.anosite.gen.aswizarddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswizarddata.bean.EditWizardHandlerDefFB;
import net.landeza.anosite.gen.aswizarddata.data.WizardHandlerDef;
import net.landeza.anosite.gen.aswizarddata.data.WizardHandlerDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogWizardHandlerDefsAction extends BaseWizardHandlerDefAction{

	/**
	 * Only delegates to the superclass, which does not change behaviour.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		return super.execute(mapping,req,res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String path = stripPath(mapping.getPath());


		/* delete entity */
		if ( path.equals ( "aswizarddataWizardHandlerDefDelete" ) ){
			return aswizarddataWizardHandlerDefDelete ( mapping, req, res );
		}

		if ( path.equals ( "aswizarddataWizardHandlerDefDuplicate" ) ){
			return aswizarddataWizardHandlerDefDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "aswizarddataWizardHandlerDefUpdate" ) ){
			return aswizarddataWizardHandlerDefUpdate ( mapping, req, res );
		}

		if ( path.equals ( "aswizarddataWizardHandlerDefClose" ) ){
			return aswizarddataWizardHandlerDefClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "aswizarddataWizardHandlerDefLock" ) ){
			return aswizarddataWizardHandlerDefLock ( mapping, req, res );
		}

		if ( path.equals ( "aswizarddataWizardHandlerDefUnLock" ) ){
			return aswizarddataWizardHandlerDefUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	/**
	 * Accepts several pId values. Each id is checked and deleted in turn, so if a permission check
	 * throws partway through, the ids before it are already deleted.
	 */
	public ActionCommand aswizarddataWizardHandlerDefDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String[] iDs = req.getParameterValues("pId");
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		for (String id : iDs){
			WizardHandlerDef wizardhandlerdefCurr = getASWizardDataService().getWizardHandlerDef(id);
			if (wizardhandlerdefCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)wizardhandlerdefCurr;
				// false is passed as the admin flag here, unlike unlock, which passes the caller's
				// admin role.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getASWizardDataService().deleteWizardHandlerDef(id);
		}
		res.sendRedirect("aswizarddataWizardHandlerDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	/**
	 * Copies the stored entity through the factory and saves the copy as a new entity. It then
	 * redirects to the edit page of the new copy, using the id the service returned.
	 */
	public ActionCommand aswizarddataWizardHandlerDefDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		WizardHandlerDef wizardhandlerdefSrc = getASWizardDataService().getWizardHandlerDef(id);
		WizardHandlerDef wizardhandlerdefDest = WizardHandlerDefFactory.createWizardHandlerDef(wizardhandlerdefSrc);
		WizardHandlerDef wizardhandlerdefCreated =  getASWizardDataService().createWizardHandlerDef(wizardhandlerdefDest);
		res.sendRedirect("aswizarddataWizardHandlerDefEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+wizardhandlerdefCreated.getId());
		return null;	}


	/**
	 * A null id, meaning the form field is absent, redirects to the LocalizationBundle list
	 * without any change. An empty id creates a new entity. Any other id edits the object returned
	 * by clone() of the stored entity. Only name and clazz are taken from the form.
	 */
	public ActionCommand aswizarddataWizardHandlerDefUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditWizardHandlerDefFB form = new EditWizardHandlerDefFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		WizardHandlerDef wizardhandlerdef = null;

		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		if (form.getId().length()>0){
			wizardhandlerdef = (WizardHandlerDef)(getASWizardDataService().getWizardHandlerDef(form.getId()).clone());
		}else{
			wizardhandlerdef = WizardHandlerDefFactory.createWizardHandlerDef();
			create = true;
		}
		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";


		wizardhandlerdef.setName(form.getName());

		wizardhandlerdef.setClazz(form.getClazz());

		WizardHandlerDef updatedCopy = null;
		// New entities skip the canUpdate and check calls; only existing ones run them before the
		// service update.
		if (create){
			updatedCopy = getASWizardDataService().createWizardHandlerDef(wizardhandlerdef);
		}else{
			canUpdateWizardHandlerDefs(wizardhandlerdef, req);
			checkWizardHandlerDefs(wizardhandlerdef,req);
			updatedCopy = getASWizardDataService().updateWizardHandlerDef(wizardhandlerdef);
		}

		// "stay" is matched ignoring case and keeps the entity locked while the editor reopens.
		// Any other value, including the default "close", unlocks the entity if it is locked and
		// goes to the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("aswizarddataWizardHandlerDefEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(wizardhandlerdef, req);
			res.sendRedirect("aswizarddataWizardHandlerDefShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Casts to LockableObject without a type check, so it relies on WizardHandlerDef being
	 * lockable. It reads the lock state of the edited object, not of the copy the service
	 * returned.
	 */
	private void unlockAfterUpdate(WizardHandlerDef wizardhandlerdef, HttpServletRequest req) throws Exception{
		if (((LockableObject) wizardhandlerdef).isLocked()){
			unLockWizardHandlerDefs(wizardhandlerdef,req,false);
		}

	}

//lock/unlock

	public ActionCommand aswizarddataWizardHandlerDefLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// A missing or empty id skips the lookup; with no entity, nothing is locked and the
		// redirect goes to the list page.
		String id = getStringParameter(req,"pId");
		WizardHandlerDef wizardhandlerdefCurr = (id != null && !id.equals("") ? getASWizardDataService().getWizardHandlerDef(id) : null);
		if (wizardhandlerdefCurr!= null && wizardhandlerdefCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)wizardhandlerdefCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockWizardHandlerDefs(wizardhandlerdefCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, wizardhandlerdefCurr));
		return null;
	}

	public ActionCommand aswizarddataWizardHandlerDefUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		WizardHandlerDef wizardhandlerdefCurr = (id != null && !id.equals("") ? getASWizardDataService().getWizardHandlerDef(id) : null);

		if (wizardhandlerdefCurr!= null && wizardhandlerdefCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)wizardhandlerdefCurr;
			// Users in the "admin" role are passed as admins, which lets the helper decide whether
			// they may release a lock held by someone else.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockWizardHandlerDefs(wizardhandlerdefCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,wizardhandlerdefCurr));
		return null;
	}

	/**
	 * The redirect goes to the edit page only when an entity was found and nextAction is exactly
	 * "showEdit". For example, nextAction=showEdit with id 7 gives
	 * "aswizarddataWizardHandlerDefEdit?ts=...&pId=7"; every other case gives the list page.
	 */
	private String getRedirectUrl(HttpServletRequest req, WizardHandlerDef item){
		String nextAction = req.getParameter("nextAction");
		if (item==null || nextAction==null || nextAction.length()==0)
			return "aswizarddataWizardHandlerDefShow"+"?ts="+System.currentTimeMillis();

		return nextAction.equals("showEdit")
			? "aswizarddataWizardHandlerDefEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "aswizarddataWizardHandlerDefShow"+"?ts="+System.currentTimeMillis();

	}


	/**
	 * Unlocks only an entity that is currently locked, without a DocumentLockingHelper permission
	 * check, and always returns to the list page.
	 */
	public ActionCommand aswizarddataWizardHandlerDefClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		WizardHandlerDef wizardhandlerdefCurr = (id != null && !id.equals("") ? getASWizardDataService().getWizardHandlerDef(id) : null);
		if ((wizardhandlerdefCurr!=null && wizardhandlerdefCurr instanceof LockableObject && ((LockableObject)wizardhandlerdefCurr).isLocked()))
			unLockWizardHandlerDefs(wizardhandlerdefCurr,req,false);
		res.sendRedirect("aswizarddataWizardHandlerDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
