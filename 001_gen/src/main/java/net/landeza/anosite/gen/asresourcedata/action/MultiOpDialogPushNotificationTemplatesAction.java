/*
 * Handles the push notification template operations that share one action class: the mapping path,
 * with its prefix stripped, picks one of eight handlers, and any other path raises
 * IllegalArgumentException. Each handler reads pId and fetches the template from the resource
 * service. Changing operations run the permission and consistency checks before calling the
 * service's update. Lock and unlock go through DocumentLockingHelper. Almost every handler ends by
 * sending a redirect to the list or edit page and returns null instead of a forward. Every
 * redirect carries ts set to the current time in milliseconds, so repeated redirects never share a
 * URL.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditPushNotificationTemplateFB;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplateFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogPushNotificationTemplatesAction.
 *
 *
 * @see BasePushNotificationTemplateAction
 */

public class MultiOpDialogPushNotificationTemplatesAction extends BasePushNotificationTemplateAction{

	/**
	 * Only delegates to the inherited execute; the per-path dispatch happens in anoDocExecute.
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

		if (path.equals("asresourcedataPushNotificationTemplateDelete")){
			return asresourcedataPushNotificationTemplateDelete(mapping, req, res);
		}
		if (path.equals("asresourcedataPushNotificationTemplateDuplicate")){
			return asresourcedataPushNotificationTemplateDuplicate(mapping, req, res);
		}
		if (path.equals("asresourcedataPushNotificationTemplateUpdate")){
			return asresourcedataPushNotificationTemplateUpdate(mapping, req, res);
		}
		if (path.equals("asresourcedataPushNotificationTemplateClose")){
			return asresourcedataPushNotificationTemplateClose(mapping, req, res);
		}
		if (path.equals("asresourcedataPushNotificationTemplateCopyLang")){
			return asresourcedataPushNotificationTemplateCopyLang(mapping, req, res);
		}
		if (path.equals("asresourcedataPushNotificationTemplateSwitchMultilang")){
			return asresourcedataPushNotificationTemplateSwitchMultilang(mapping, req, res);
		}
		if (path.equals("asresourcedataPushNotificationTemplateLock")){
			return asresourcedataPushNotificationTemplateLock(mapping, req, res);
		}
		if (path.equals("asresourcedataPushNotificationTemplateUnLock")){
			return asresourcedataPushNotificationTemplateUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPushNotificationTemplateDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// pId may occur several times; each id is checked and deleted in turn, so an exception on
		// a later id leaves earlier ones already deleted. A request without pId fails with
		// RuntimeException.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 PushNotificationTemplate pushnotificationtemplateCurr = getASResourceDataService().getPushNotificationTemplate(id);
			 if (pushnotificationtemplateCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) pushnotificationtemplateCurr;
				  // For lockable templates the delete permission is checked against the current
				  // user with the admin flag set to false, before the service deletes the id.
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASResourceDataService().deletePushNotificationTemplate(id);
		 }
		res.sendRedirect("asresourcedataPushNotificationTemplateShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPushNotificationTemplateDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PushNotificationTemplate pushnotificationtemplateSrc = getASResourceDataService().getPushNotificationTemplate(id);

		// The factory builds a new template from the source's data; the id used in the redirect
		// comes from the copy the service returns from create, not from this object.
		PushNotificationTemplate pushnotificationtemplateDest = PushNotificationTemplateFactory.createPushNotificationTemplate(pushnotificationtemplateSrc);
		PushNotificationTemplate pushnotificationtemplateCreated = getASResourceDataService().createPushNotificationTemplate(pushnotificationtemplateDest);

		res.sendRedirect("asresourcedataPushNotificationTemplateEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+pushnotificationtemplateCreated.getId());

		return null;
	}

	/**
	* name (String)
	* messageEN (String)
	* pId (String)
	*/
	public ActionCommand asresourcedataPushNotificationTemplateUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Fields are filled from the request into the form bean. A null id means no id was sent
		// and leads back to the localization bundle list. A non-empty id edits a clone of the
		// stored template. An empty id creates a new one.
		EditPushNotificationTemplateFB form = new EditPushNotificationTemplateFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		PushNotificationTemplate pushnotificationtemplate = null; //multilingual object
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			pushnotificationtemplate = (PushNotificationTemplate)getASResourceDataService().getPushNotificationTemplate(form.getId()).clone();
		}else{
			pushnotificationtemplate = PushNotificationTemplateFactory.createPushNotificationTemplate();
			create = true;
		}


 		// A missing or empty nextAction defaults to "close".
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		pushnotificationtemplate.setName(form.getName());
		pushnotificationtemplate.setMessageEN(form.getMessageEN());

		PushNotificationTemplate updatedCopy = null;
		// Only existing templates pass the update permission and consistency checks; new ones go
		// straight to create.
		if (create){
			updatedCopy = getASResourceDataService().createPushNotificationTemplate(pushnotificationtemplate);
		}else{
			canUpdatePushNotificationTemplates(pushnotificationtemplate, req);
			checkPushNotificationTemplates(pushnotificationtemplate, req);
			updatedCopy = getASResourceDataService().updatePushNotificationTemplate(pushnotificationtemplate);
		}
		// "stay", compared ignoring case, returns to the edit page of the saved copy without
		// unlocking. Any other value unlocks the template if it is locked and returns to the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asresourcedataPushNotificationTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(pushnotificationtemplate, req);
			res.sendRedirect("asresourcedataPushNotificationTemplateShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Casts without an instanceof check, so it assumes every template is a LockableObject;
	 * unlocking happens only when the template reports itself as locked.
	 */
	private void unlockAfterUpdate(PushNotificationTemplate pushnotificationtemplate, HttpServletRequest req) throws Exception {
		if (((LockableObject)pushnotificationtemplate).isLocked())
		{
			unLockPushNotificationTemplates(pushnotificationtemplate, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand asresourcedataPushNotificationTemplateCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Both language parameters must be non-empty, otherwise RuntimeException; their values are
		// passed unchanged to copyLANG2LANG.
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		PushNotificationTemplate pushnotificationtemplate = getASResourceDataService().getPushNotificationTemplate(id);
		canUpdatePushNotificationTemplates(pushnotificationtemplate, req);
		checkPushNotificationTemplates(pushnotificationtemplate, req);

		// The copy is made on the fetched template after the checks, then persisted through the
		// service's update.
		pushnotificationtemplate.copyLANG2LANG(sourceLanguage, destLanguage);
		getASResourceDataService().updatePushNotificationTemplate(pushnotificationtemplate);
		res.sendRedirect("asresourcedataPushNotificationTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand asresourcedataPushNotificationTemplateSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId");
		// Boolean.valueOf yields true only for "true" in any case; any other value, including
		// "yes" or "1", turns the flag off.
		String value = getStringParameter(req, "value");

		PushNotificationTemplate pushnotificationtemplate = getASResourceDataService().getPushNotificationTemplate(id);
		canUpdatePushNotificationTemplates(pushnotificationtemplate, req);
		checkPushNotificationTemplates(pushnotificationtemplate, req);
		((MultilingualObject)pushnotificationtemplate).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASResourceDataService().updatePushNotificationTemplate(pushnotificationtemplate);
		res.sendRedirect("asresourcedataPushNotificationTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPushNotificationTemplateLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// An empty or null pId skips the lookup, so nothing is locked and the redirect falls
		// through to the list page.
		PushNotificationTemplate pushnotificationtemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getPushNotificationTemplate(id) : null;
		if (pushnotificationtemplateCurr!=null && pushnotificationtemplateCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pushnotificationtemplateCurr;

			// Locking checks permission with the admin flag false. Unlocking passes whether the
			// user has the "admin" role.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockPushNotificationTemplates(pushnotificationtemplateCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, pushnotificationtemplateCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPushNotificationTemplateUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PushNotificationTemplate pushnotificationtemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getPushNotificationTemplate(id) : null;
		if (pushnotificationtemplateCurr!=null && pushnotificationtemplateCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pushnotificationtemplateCurr;

			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockPushNotificationTemplates(pushnotificationtemplateCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, pushnotificationtemplateCurr));
		return null;
	}

	/**
	 * The edit page is chosen only when a template was found and nextAction equals "showEdit"
	 * exactly. Any other case, including a missing nextAction, goes to the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, PushNotificationTemplate pushnotificationtemplateCurr) {
		String nextAction = req.getParameter("nextAction");
		if (pushnotificationtemplateCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "asresourcedataPushNotificationTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+pushnotificationtemplateCurr.getId() : "asresourcedataPushNotificationTemplateShow?ts="+System.currentTimeMillis();
		}
		return "asresourcedataPushNotificationTemplateShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPushNotificationTemplateClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PushNotificationTemplate pushnotificationtemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getPushNotificationTemplate(id) : null;
		// Closing releases a lock only if the template is lockable and currently locked; the
		// redirect always goes to the list.
		if (pushnotificationtemplateCurr!=null && pushnotificationtemplateCurr instanceof LockableObject && ((LockableObject)pushnotificationtemplateCurr).isLocked()){
			unLockPushNotificationTemplates(pushnotificationtemplateCurr, req, false);
		}
		res.sendRedirect("asresourcedataPushNotificationTemplateShow?ts="+System.currentTimeMillis());
		return null;
	}

}
