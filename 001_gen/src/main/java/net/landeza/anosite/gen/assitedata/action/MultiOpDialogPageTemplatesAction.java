/*
 * Serves the dialog actions for page templates, which carry a name, layout, site and description.
 * anoDocExecute maps the stripped request path to six handlers: delete, duplicate, update, close,
 * lock and unlock. Each handler reads pId or the form fields, calls the site data service and ends
 * by redirecting to the template list or the template editor. The lock, unlock and delete paths
 * consult DocumentLockingHelper before acting. Saving with nextAction other than stay, and
 * closing, both release a lock that the template still holds.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditPageTemplateFB;
import net.landeza.anosite.gen.assitedata.data.PageTemplate;
import net.landeza.anosite.gen.assitedata.data.PageTemplateFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogPageTemplatesAction.
 *
 *
 * @see BasePageTemplateAction
 */

public class MultiOpDialogPageTemplatesAction extends BasePageTemplateAction{

	/**
	 * Adds nothing of its own; the call is handed to the superclass as is.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Matching is exact string equality on the stripped path. An unrecognised path throws
		// IllegalArgumentException instead of falling back to a default handler.
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataPageTemplateDelete")){
			return assitedataPageTemplateDelete(mapping, req, res);
		}
		if (path.equals("assitedataPageTemplateDuplicate")){
			return assitedataPageTemplateDuplicate(mapping, req, res);
		}
		if (path.equals("assitedataPageTemplateUpdate")){
			return assitedataPageTemplateUpdate(mapping, req, res);
		}
		if (path.equals("assitedataPageTemplateClose")){
			return assitedataPageTemplateClose(mapping, req, res);
		}
		if (path.equals("assitedataPageTemplateLock")){
			return assitedataPageTemplateLock(mapping, req, res);
		}
		if (path.equals("assitedataPageTemplateUnLock")){
			return assitedataPageTemplateUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageTemplateDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Several pId values may be sent, and each is deleted in request order. With no pId at
		// all, a RuntimeException is thrown and nothing is removed.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 PageTemplate pagetemplateCurr = getASSiteDataService().getPageTemplate(id);
			 // The delete permission is checked per template, right before its own delete. If the
			 // third of five checks throws, the first two are already deleted and the last three
			 // remain. Templates that are not LockableObject instances are deleted without a
			 // check.
			 if (pagetemplateCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) pagetemplateCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteDataService().deletePageTemplate(id);
		 }
		// The current-time ts parameter gives every redirect a distinct URL. The method returns
		// null once the redirect has been sent.
		res.sendRedirect("assitedataPageTemplateShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageTemplateDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageTemplate pagetemplateSrc = getASSiteDataService().getPageTemplate(id);

		// The new template is derived from the source by the factory and persisted by
		// createPageTemplate. The edit page then opens on the created template's id, not on pId.
		PageTemplate pagetemplateDest = PageTemplateFactory.createPageTemplate(pagetemplateSrc);
		PageTemplate pagetemplateCreated = getASSiteDataService().createPageTemplate(pagetemplateDest);

		res.sendRedirect("assitedataPageTemplateEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+pagetemplateCreated.getId());

		return null;
	}

	/**
	* name (String)
	* layout (String)
	* site (String)
	* description (String)
	* pId (String)
	*/
	public ActionCommand assitedataPageTemplateUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditPageTemplateFB form = new EditPageTemplateFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		PageTemplate pagetemplate = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("assitedataPageTemplateShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			pagetemplate = (PageTemplate)getASSiteDataService().getPageTemplate(form.getId()).clone();
		}else{
			pagetemplate = PageTemplateFactory.createPageTemplate();
			create = true;
		}


 		// No nextAction, or an empty one, means close.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		// All four form fields are copied over, so a field that was not submitted replaces the
 		// stored value with whatever the form bean holds.
 		pagetemplate.setName(form.getName());
		pagetemplate.setLayout(form.getLayout());
		pagetemplate.setSite(form.getSite());
		pagetemplate.setDescription(form.getDescription());

		PageTemplate updatedCopy = null;
		// Creation bypasses canUpdatePageTemplates and checkPageTemplates. Both are called, in
		// that order, only before updating an existing template, and either may throw to stop the
		// save.
		if (create){
			updatedCopy = getASSiteDataService().createPageTemplate(pagetemplate);
		}else{
			canUpdatePageTemplates(pagetemplate, req);
			checkPageTemplates(pagetemplate, req);
			updatedCopy = getASSiteDataService().updatePageTemplate(pagetemplate);
		}
		// stay is matched ignoring case and returns to the editor with the lock kept. Every other
		// value unlocks the local copy if it is locked and returns to the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assitedataPageTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(pagetemplate, req);
			res.sendRedirect("assitedataPageTemplateShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Assumes the template implements LockableObject, because the cast is unguarded. It unlocks
	 * only when isLocked is true, so an unlocked template passes through untouched.
	 */
	private void unlockAfterUpdate(PageTemplate pagetemplate, HttpServletRequest req) throws Exception {
		if (((LockableObject)pagetemplate).isLocked())
		{
			unLockPageTemplates(pagetemplate, req, false);
		}
	}


	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageTemplateLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// Without a usable id, the template stays null. The lock is then skipped and the user
		// lands on the list page.
		PageTemplate pagetemplateCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getPageTemplate(id) : null;
		if (pagetemplateCurr!=null && pagetemplateCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagetemplateCurr;

			// A failing permission check throws before lockPageTemplates runs, leaving the
			// template unlocked.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockPageTemplates(pagetemplateCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, pagetemplateCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageTemplateUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageTemplate pagetemplateCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getPageTemplate(id) : null;
		if (pagetemplateCurr!=null && pagetemplateCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagetemplateCurr;

			// Here the admin-role flag is passed to the permission check, where the lock and
			// delete checks pass false.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockPageTemplates(pagetemplateCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, pagetemplateCurr));
		return null;
	}

	/**
	 * Returns the editor URL only when a template was found and nextAction is exactly showEdit,
	 * compared case-sensitively. For example, showedit, close, an empty value or a null template
	 * all lead to the list URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, PageTemplate pagetemplateCurr) {
		String nextAction = req.getParameter("nextAction");
		if (pagetemplateCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assitedataPageTemplateEdit?ts="+System.currentTimeMillis()+"&pId="+pagetemplateCurr.getId() : "assitedataPageTemplateShow?ts="+System.currentTimeMillis();
		}
		return "assitedataPageTemplateShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageTemplateClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// Close needs three things to unlock: the template exists, is lockable and is locked. It
		// performs no permission check, and it always redirects to the list.
		PageTemplate pagetemplateCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getPageTemplate(id) : null;
		if (pagetemplateCurr!=null && pagetemplateCurr instanceof LockableObject && ((LockableObject)pagetemplateCurr).isLocked()){
			unLockPageTemplates(pagetemplateCurr, req, false);
		}
		res.sendRedirect("assitedataPageTemplateShow?ts="+System.currentTimeMillis());
		return null;
	}

}
