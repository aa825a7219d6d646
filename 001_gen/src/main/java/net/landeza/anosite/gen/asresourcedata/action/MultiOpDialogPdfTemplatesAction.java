/*
 * Serves the PDF-template dialog by mapping each stripped action path to a handler that loads or
 * builds a PdfTemplate through getASResourceDataService(), applies checks, persists the change and
 * redirects. The update handler copies the form's name, two boolean flags, two margins and three
 * EN templates onto either a clone of the stored template or a new one from PdfTemplateFactory.
 * Lock, unlock and delete go through DocumentLockingHelper. Edits to existing templates pass
 * canUpdatePdfTemplates and checkPdfTemplates first. Each handler finishes with sendRedirect,
 * using a ts millisecond timestamp in the URL, and returns null.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditPdfTemplateFB;
import net.landeza.anosite.gen.asresourcedata.data.PdfTemplate;
import net.landeza.anosite.gen.asresourcedata.data.PdfTemplateFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogPdfTemplatesAction.
 *
 *
 * @see BasePdfTemplateAction
 */

public class MultiOpDialogPdfTemplatesAction extends BasePdfTemplateAction{

	/**
	 * A pure pass-through to BasePdfTemplateAction.execute.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	/**
	 * Eight distinct path names are compared with equals. Anything else, including a path that
	 * differs only in letter case, raises IllegalArgumentException with the path in the message.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		//strip action-path
		String path = stripPath(mapping.getPath());

		if (path.equals("asresourcedataPdfTemplateDelete")){
			return asresourcedataPdfTemplateDelete(mapping, req, res);
		}
		if (path.equals("asresourcedataPdfTemplateDuplicate")){
			return asresourcedataPdfTemplateDuplicate(mapping, req, res);
		}
		if (path.equals("asresourcedataPdfTemplateUpdate")){
			return asresourcedataPdfTemplateUpdate(mapping, req, res);
		}
		if (path.equals("asresourcedataPdfTemplateClose")){
			return asresourcedataPdfTemplateClose(mapping, req, res);
		}
		if (path.equals("asresourcedataPdfTemplateCopyLang")){
			return asresourcedataPdfTemplateCopyLang(mapping, req, res);
		}
		if (path.equals("asresourcedataPdfTemplateSwitchMultilang")){
			return asresourcedataPdfTemplateSwitchMultilang(mapping, req, res);
		}
		if (path.equals("asresourcedataPdfTemplateLock")){
			return asresourcedataPdfTemplateLock(mapping, req, res);
		}
		if (path.equals("asresourcedataPdfTemplateUnLock")){
			return asresourcedataPdfTemplateUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPdfTemplateDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// All pId values are deleted in request order. A request with no pId throws immediately,
		// before any lookup.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 PdfTemplate pdftemplateCurr = getASResourceDataService().getPdfTemplate(id);
			 // A delete permission failure on one id stops the loop there. Ids earlier in the
			 // array have already been handed to deletePdfTemplate.
			 if (pdftemplateCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) pdftemplateCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASResourceDataService().deletePdfTemplate(id);
		 }
		// The list page is shown once the whole array has been handled.
		res.sendRedirect("asresourcedataPdfTemplateShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPdfTemplateDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// The factory derives a new template from the loaded source. The editor then opens on the
		// id of the created object returned by createPdfTemplate, not on the original.
		String id = getStringParameter(req, "pId");
		PdfTemplate pdftemplateSrc = getASResourceDataService().getPdfTemplate(id);

		PdfTemplate pdftemplateDest = PdfTemplateFactory.createPdfTemplate(pdftemplateSrc);
		PdfTemplate pdftemplateCreated = getASResourceDataService().createPdfTemplate(pdftemplateDest);

		res.sendRedirect("asresourcedataPdfTemplateEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+pdftemplateCreated.getId());

		return null;
	}

	/**
	* name (String)
	* showPageNumbers (Boolean)
	* applyBackgroundStyles (Boolean)
	* headerTemplateEN (String)
	* headerMargin (Integer)
	* footerTemplateEN (String)
	* footerMargin (Integer)
	* contentTemplateEN (String)
	* pId (String)
	*/
	public ActionCommand asresourcedataPdfTemplateUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// The populated form's id selects the mode: null returns to the list, an empty string
		// creates, and any other value edits.
		EditPdfTemplateFB form = new EditPdfTemplateFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		PdfTemplate pdftemplate = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			// Nothing is read or saved on this branch.
			res.sendRedirect("asresourcedataPdfTemplateShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// The stored template is cloned so the assignments below act on a separate object
			// until updatePdfTemplate receives it.
			pdftemplate = (PdfTemplate)getASResourceDataService().getPdfTemplate(form.getId()).clone();
		}else{
			pdftemplate = PdfTemplateFactory.createPdfTemplate();
			create = true;
		}


 		// When nextAction is absent or empty it falls back to "close", which leads to the
 		// unlock-and-list branch.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		// The flags come from isShowPageNumbers and isApplyBackgroundStyles. The margins come from
		// getHeaderMargin and getFooterMargin. Only EN template text is written.
		pdftemplate.setName(form.getName());
		pdftemplate.setShowPageNumbers(form.isShowPageNumbers());
		pdftemplate.setApplyBackgroundStyles(form.isApplyBackgroundStyles());
		pdftemplate.setHeaderTemplateEN(form.getHeaderTemplateEN());
		pdftemplate.setHeaderMargin(form.getHeaderMargin());
		pdftemplate.setFooterTemplateEN(form.getFooterTemplateEN());
		pdftemplate.setFooterMargin(form.getFooterMargin());
		pdftemplate.setContentTemplateEN(form.getContentTemplateEN());

		PdfTemplate updatedCopy = null;
		// Creation bypasses the update checks. An existing template is saved only after
		// canUpdatePdfTemplates and checkPdfTemplates both return.
		if (create){
			updatedCopy = getASResourceDataService().createPdfTemplate(pdftemplate);
		}else{
			canUpdatePdfTemplates(pdftemplate, req);
			checkPdfTemplates(pdftemplate, req);
			updatedCopy = getASResourceDataService().updatePdfTemplate(pdftemplate);
		}
		// "stay" matches case-insensitively and keeps the lock, redirecting with updatedCopy's id
		// so a just-created template opens under its assigned id. Otherwise the lock is released
		// before listing.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asresourcedataPdfTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(pdftemplate, req);
			res.sendRedirect("asresourcedataPdfTemplateShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * The template is cast to LockableObject without an instanceof test, which throws
	 * ClassCastException for a non-lockable type. unLockPdfTemplates is called only when the copy
	 * reports itself locked.
	 */
	private void unlockAfterUpdate(PdfTemplate pdftemplate, HttpServletRequest req) throws Exception {
		if (((LockableObject)pdftemplate).isLocked())
		{
			unLockPdfTemplates(pdftemplate, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand asresourcedataPdfTemplateCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Source and destination languages must both be non-empty, and they are checked before pId
		// is read. An empty pSrcLang throws "No source language".
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		PdfTemplate pdftemplate = getASResourceDataService().getPdfTemplate(id);
		canUpdatePdfTemplates(pdftemplate, req);
		checkPdfTemplates(pdftemplate, req);

		// The language copy is applied directly to the loaded template, which is not cloned here,
		// and is then saved with updatePdfTemplate.
		pdftemplate.copyLANG2LANG(sourceLanguage, destLanguage);
		getASResourceDataService().updatePdfTemplate(pdftemplate);
		res.sendRedirect("asresourcedataPdfTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand asresourcedataPdfTemplateSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// value goes through Boolean.valueOf, so only "true" in any case sets the flag to true,
		// and a missing value sets it to false. The template must implement MultilingualObject for
		// the cast to succeed.
		String id = getStringParameter(req, "pId");
		String value = getStringParameter(req, "value");

		PdfTemplate pdftemplate = getASResourceDataService().getPdfTemplate(id);
		canUpdatePdfTemplates(pdftemplate, req);
		checkPdfTemplates(pdftemplate, req);
		((MultilingualObject)pdftemplate).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASResourceDataService().updatePdfTemplate(pdftemplate);
		res.sendRedirect("asresourcedataPdfTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPdfTemplateLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// When the id is empty or null, nothing is loaded, the lock block is skipped, and the
		// redirect falls back to the list.
		String id = getStringParameter(req, "pId");
		PdfTemplate pdftemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getPdfTemplate(id) : null;
		if (pdftemplateCurr!=null && pdftemplateCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pdftemplateCurr;

			// The permission check precedes lockPdfTemplates and uses false for the admin
			// argument. A throwing check leaves the template unlocked.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockPdfTemplates(pdftemplateCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, pdftemplateCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPdfTemplateUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Same flow as locking, except that the unlock check is given the result of
		// isUserInRole(req, "admin").
		String id = getStringParameter(req, "pId");
		PdfTemplate pdftemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getPdfTemplate(id) : null;
		if (pdftemplateCurr!=null && pdftemplateCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pdftemplateCurr;

			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockPdfTemplates(pdftemplateCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, pdftemplateCurr));
		return null;
	}

	/**
	 * "showEdit" must match exactly and a template must be present to reach the edit URL, e.g.
	 * "asresourcedataPdfTemplateEdit?ts=<millis>&pId=9" for template 9. A value such as "showedit"
	 * falls through to the list URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, PdfTemplate pdftemplateCurr) {
		String nextAction = req.getParameter("nextAction");
		if (pdftemplateCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "asresourcedataPdfTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+pdftemplateCurr.getId() : "asresourcedataPdfTemplateShow?ts="+System.currentTimeMillis();
		}
		return "asresourcedataPdfTemplateShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataPdfTemplateClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Close unlocks only a template that is currently locked and performs no permission check.
		// Every outcome, including an empty id, redirects to the list.
		String id = getStringParameter(req, "pId");
		PdfTemplate pdftemplateCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getPdfTemplate(id) : null;
		if (pdftemplateCurr!=null && pdftemplateCurr instanceof LockableObject && ((LockableObject)pdftemplateCurr).isLocked()){
			unLockPdfTemplates(pdftemplateCurr, req, false);
		}
		res.sendRedirect("asresourcedataPdfTemplateShow?ts="+System.currentTimeMillis());
		return null;
	}

}
