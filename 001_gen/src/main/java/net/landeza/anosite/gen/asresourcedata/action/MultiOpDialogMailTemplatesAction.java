/*
 * Handles the mail-template dialog requests: anoDocExecute matches the stripped mapping path to
 * one of eight handlers, and each handler reads request parameters, loads or builds a MailTemplate
 * through getASResourceDataService(), runs permission or lock checks, saves, and ends with a
 * redirect to either the list page or the edit page. Handlers that change an existing template
 * call canUpdateMailTemplates and then checkMailTemplates before the service update. Lock, unlock
 * and delete consult DocumentLockingHelper first. Every redirect URL carries a ts parameter set to
 * the current time in milliseconds, and every handler returns null once sendRedirect has committed
 * the response.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditMailTemplateFB;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplate;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplateFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogMailTemplatesAction.
 *
 *
 * @see BaseMailTemplateAction
 */

public class MultiOpDialogMailTemplatesAction extends BaseMailTemplateAction{

	/**
	 * Adds no behaviour of its own and hands the call straight to the base class.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	/**
	 * Dispatch compares the stripped path by exact, case-sensitive equality, so the order of the
	 * checks has no effect. A path that matches none of the eight names, for example
	 * "asresourcedataMailTemplateDel", ends in IllegalArgumentException.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		//strip action-path
		String path = stripPath(mapping.getPath());

		if (path.equals("asresourcedataMailTemplateDelete")){
			return asresourcedataMailTemplateDelete(mapping, req, res);
		}
		if (path.equals("asresourcedataMailTemplateDuplicate")){
			return asresourcedataMailTemplateDuplicate(mapping, req, res);
		}
		if (path.equals("asresourcedataMailTemplateUpdate")){
			return asresourcedataMailTemplateUpdate(mapping, req, res);
		}
		if (path.equals("asresourcedataMailTemplateClose")){
			return asresourcedataMailTemplateClose(mapping, req, res);
		}
		if (path.equals("asresourcedataMailTemplateCopyLang")){
			return asresourcedataMailTemplateCopyLang(mapping, req, res);
		}
		if (path.equals("asresourcedataMailTemplateSwitchMultilang")){
			return asresourcedataMailTemplateSwitchMultilang(mapping, req, res);
		}
		if (path.equals("asresourcedataMailTemplateLock")){
			return asresourcedataMailTemplateLock(mapping, req, res);
		}
		if (path.equals("asresourcedataMailTemplateUnLock")){
			return asresourcedataMailTemplateUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataMailTemplateDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// getParameterValues returns every pId, so one request can remove several templates. For
		// example, pId=3&pId=7 deletes 3 and then 7. When the parameter is absent the result is
		// null, and the method throws before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 MailTemplate mailtemplateCurr = getASResourceDataService().getMailTemplate(id);
			 // The delete permission is checked for each id just before that id is deleted. If the
			 // check throws on the second of three ids, the first has already been passed to
			 // deleteMailTemplate and the third is never reached. The admin argument is fixed to
			 // false here, while unlock passes the real role.
			 if (mailtemplateCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) mailtemplateCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASResourceDataService().deleteMailTemplate(id);
		 }
		// Reached only after every id has been processed.
		res.sendRedirect("asresourcedataMailTemplateShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataMailTemplateDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// The redirect uses the id of the object that createMailTemplate returns, not the source
		// id, so the editor opens on the copy that the factory built from the source.
		String id = getStringParameter(req, "pId");
		MailTemplate mailtemplateSrc = getASResourceDataService().getMailTemplate(id);

		MailTemplate mailtemplateDest = MailTemplateFactory.createMailTemplate(mailtemplateSrc);
		MailTemplate mailtemplateCreated = getASResourceDataService().createMailTemplate(mailtemplateDest);

		res.sendRedirect("asresourcedataMailTemplateEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+mailtemplateCreated.getId());

		return null;
	}

	/**
	* name (String)
	* senderEN (String)
	* senderNameEN (String)
	* subjectEN (String)
	* messageEN (String)
	* mjmlEN (String)
	* plainMessageEN (String)
	* pId (String)
	*/
	public ActionCommand asresourcedataMailTemplateUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Whether the form's id is null, empty or non-empty decides between giving up, creating a
		// new template and editing an existing one.
		EditMailTemplateFB form = new EditMailTemplateFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		MailTemplate mailtemplate = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			// A null id saves nothing and returns to the list.
			res.sendRedirect("asresourcedataMailTemplateShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// Edits go to a clone of the template the service returned, so the setters below do
			// not touch that instance until updateMailTemplate is called. An empty id instead
			// creates a fresh template and marks the create path.
			mailtemplate = (MailTemplate)getASResourceDataService().getMailTemplate(form.getId()).clone();
		}else{
			mailtemplate = MailTemplateFactory.createMailTemplate();
			create = true;
		}


 		// A missing or empty nextAction becomes "close". Only "stay", in any letter case, keeps
 		// the editor open.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		// Only the name and the EN variants are written from the form. Other languages are left as
		// they were on the clone.
		mailtemplate.setName(form.getName());
		mailtemplate.setSenderEN(form.getSenderEN());
		mailtemplate.setSenderNameEN(form.getSenderNameEN());
		mailtemplate.setSubjectEN(form.getSubjectEN());
		mailtemplate.setMessageEN(form.getMessageEN());
		mailtemplate.setMjmlEN(form.getMjmlEN());
		mailtemplate.setPlainMessageEN(form.getPlainMessageEN());

		MailTemplate updatedCopy = null;
		// New templates skip canUpdateMailTemplates and checkMailTemplates. Existing ones must
		// pass both, in that order, before updateMailTemplate runs.
		if (create){
			updatedCopy = getASResourceDataService().createMailTemplate(mailtemplate);
		}else{
			canUpdateMailTemplates(mailtemplate, req);
			checkMailTemplates(mailtemplate, req);
			updatedCopy = getASResourceDataService().updateMailTemplate(mailtemplate);
		}
		// With "stay", the edit URL takes its id from updatedCopy, because a newly created
		// template gets its id from createMailTemplate. No unlock happens on this branch. Any
		// other value releases the lock and goes to the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asresourcedataMailTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(mailtemplate, req);
			res.sendRedirect("asresourcedataMailTemplateShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * The cast is unconditional, so the template must implement LockableObject or a
	 * ClassCastException follows. The lock state is read from the edited copy, and
	 * unLockMailTemplates runs only when isLocked reports true.
	 */
	private void unlockAfterUpdate(MailTemplate mailtemplate, HttpServletRequest req) throws Exception {
		if (((LockableObject)mailtemplate).isLocked())
		{
			unLockMailTemplates(mailtemplate, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand asresourcedataMailTemplateCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Both language parameters are validated before the template is loaded. For example,
		// pSrcLang=EN with an empty pDestLang throws "No destination language" without any lookup.
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		MailTemplate mailtemplate = getASResourceDataService().getMailTemplate(id);
		canUpdateMailTemplates(mailtemplate, req);
		checkMailTemplates(mailtemplate, req);

		// Unlike update, the fetched template is modified in place rather than cloned, then saved.
		// The redirect reuses the request's id.
		mailtemplate.copyLANG2LANG(sourceLanguage, destLanguage);
		getASResourceDataService().updateMailTemplate(mailtemplate);
		res.sendRedirect("asresourcedataMailTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand asresourcedataMailTemplateSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Boolean.valueOf gives true only for "true" in any letter case. Values such as "1", "yes"
		// or null all disable nothing. The cast below requires the template to implement
		// MultilingualObject.
		String id = getStringParameter(req, "pId");
		String value = getStringParameter(req, "value");

		MailTemplate mailtemplate = getASResourceDataService().getMailTemplate(id);
		canUpdateMailTemplates(mailtemplate, req);
		checkMailTemplates(mailtemplate, req);
		((MultilingualObject)mailtemplate).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASResourceDataService().updateMailTemplate(mailtemplate);
		res.sendRedirect("asresourcedataMailTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataMailTemplateLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// A null or empty id skips the lookup. The null template then skips locking, and
		// getRedirectUrl sends the user to the list.
		String id = getStringParameter(req, "pId");
		MailTemplate mailtemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getMailTemplate(id) : null;
		if (mailtemplateCurr!=null && mailtemplateCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) mailtemplateCurr;

			// The lock permission is checked with the admin flag false before lockMailTemplates
			// runs. If the check throws, no lock is taken and no redirect is sent.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockMailTemplates(mailtemplateCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, mailtemplateCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataMailTemplateUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// This mirrors the lock handler, but the unlock permission check at the helper call
		// receives whether the user has the "admin" role.
		String id = getStringParameter(req, "pId");
		MailTemplate mailtemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getMailTemplate(id) : null;
		if (mailtemplateCurr!=null && mailtemplateCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) mailtemplateCurr;

			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockMailTemplates(mailtemplateCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, mailtemplateCurr));
		return null;
	}

	/**
	 * The edit page is chosen only when a template was found and nextAction is exactly "showEdit"
	 * (case-sensitive). For example, nextAction=showEdit on template 42 gives
	 * "asresourcedataMailTemplateEdit?ts=<millis>&pId=42". Any other value, or a null template,
	 * gives the list URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, MailTemplate mailtemplateCurr) {
		String nextAction = req.getParameter("nextAction");
		if (mailtemplateCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "asresourcedataMailTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+mailtemplateCurr.getId() : "asresourcedataMailTemplateShow?ts="+System.currentTimeMillis();
		}
		return "asresourcedataMailTemplateShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataMailTemplateClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Close releases the lock only when the template is currently locked, and it calls no
		// DocumentLockingHelper check. It always returns to the list, even when the id is empty.
		String id = getStringParameter(req, "pId");
		MailTemplate mailtemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getMailTemplate(id) : null;
		if (mailtemplateCurr!=null && mailtemplateCurr instanceof LockableObject && ((LockableObject)mailtemplateCurr).isLocked()){
			unLockMailTemplates(mailtemplateCurr, req, false);
		}
		res.sendRedirect("asresourcedataMailTemplateShow?ts="+System.currentTimeMillis());
		return null;
	}

}
