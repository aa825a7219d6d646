/*
 * Dispatches text-resource dialog actions. The stripped mapping path picks a handler, and each
 * handler reads request parameters, fetches or creates a TextResource through
 * getASResourceDataService(), checks permissions or locks, saves, and redirects to the list or
 * editor page. Updates write only the name and EN value, onto a clone of the stored resource or
 * onto a new one from TextResourceFactory. Changes to existing resources must pass
 * canUpdateTextResources and then checkTextResources, while lock, unlock and delete consult
 * DocumentLockingHelper. Every handler ends with sendRedirect to a URL holding a ts millisecond
 * timestamp, and returns null.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditTextResourceFB;
import net.landeza.anosite.gen.asresourcedata.data.TextResource;
import net.landeza.anosite.gen.asresourcedata.data.TextResourceFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogTextResourcesAction.
 *
 *
 * @see BaseTextResourceAction
 */

public class MultiOpDialogTextResourcesAction extends BaseTextResourceAction{

	/**
	 * Only forwards to the base-class execute.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	/**
	 * The stripped path must equal one of eight names exactly. An unknown one, such as
	 * "asresourcedataTextResourceSave", triggers IllegalArgumentException.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		//strip action-path
		String path = stripPath(mapping.getPath());

		if (path.equals("asresourcedataTextResourceDelete")){
			return asresourcedataTextResourceDelete(mapping, req, res);
		}
		if (path.equals("asresourcedataTextResourceDuplicate")){
			return asresourcedataTextResourceDuplicate(mapping, req, res);
		}
		if (path.equals("asresourcedataTextResourceUpdate")){
			return asresourcedataTextResourceUpdate(mapping, req, res);
		}
		if (path.equals("asresourcedataTextResourceClose")){
			return asresourcedataTextResourceClose(mapping, req, res);
		}
		if (path.equals("asresourcedataTextResourceCopyLang")){
			return asresourcedataTextResourceCopyLang(mapping, req, res);
		}
		if (path.equals("asresourcedataTextResourceSwitchMultilang")){
			return asresourcedataTextResourceSwitchMultilang(mapping, req, res);
		}
		if (path.equals("asresourcedataTextResourceLock")){
			return asresourcedataTextResourceLock(mapping, req, res);
		}
		if (path.equals("asresourcedataTextResourceUnLock")){
			return asresourcedataTextResourceUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataTextResourceDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Several pId values may be sent, and each is deleted in order. When none is sent,
		// getParameterValues returns null and the method throws before deleting anything.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 TextResource textresourceCurr = getASResourceDataService().getTextResource(id);
			 // If the delete permission check throws for one id, later ids are skipped, but
			 // earlier ones have already gone to deleteTextResource. The admin argument stays
			 // false.
			 if (textresourceCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) textresourceCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASResourceDataService().deleteTextResource(id);
		 }
		// The list redirect happens only after the loop completes.
		res.sendRedirect("asresourcedataTextResourceShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataTextResourceDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// A new resource is built from the loaded source by the factory and persisted. The editor
		// is opened with the created resource's id, so further edits do not touch the source.
		String id = getStringParameter(req, "pId");
		TextResource textresourceSrc = getASResourceDataService().getTextResource(id);

		TextResource textresourceDest = TextResourceFactory.createTextResource(textresourceSrc);
		TextResource textresourceCreated = getASResourceDataService().createTextResource(textresourceDest);

		res.sendRedirect("asresourcedataTextResourceEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+textresourceCreated.getId());

		return null;
	}

	/**
	* name (String)
	* valueEN (String)
	* pId (String)
	*/
	public ActionCommand asresourcedataTextResourceUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// The form's id decides the path: null leads back to the list, an empty string creates,
		// and a non-empty value edits.
		EditTextResourceFB form = new EditTextResourceFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		TextResource textresource = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			// No lookup or save happens when the id is null.
			res.sendRedirect("asresourcedataTextResourceShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// Changes are made on a clone, so the object returned by getTextResource stays
			// untouched until updateTextResource is called.
			textresource = (TextResource)getASResourceDataService().getTextResource(form.getId()).clone();
		}else{
			textresource = TextResourceFactory.createTextResource();
			create = true;
		}


 		// Without a nextAction value the handler treats the request as "close".
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		// Only the name and EN value are set. Other languages on the clone keep their stored
		// values.
		textresource.setName(form.getName());
		textresource.setValueEN(form.getValueEN());

		TextResource updatedCopy = null;
		// A created resource skips both checks. An existing one is saved only after
		// canUpdateTextResources and checkTextResources succeed.
		if (create){
			updatedCopy = getASResourceDataService().createTextResource(textresource);
		}else{
			canUpdateTextResources(textresource, req);
			checkTextResources(textresource, req);
			updatedCopy = getASResourceDataService().updateTextResource(textresource);
		}
		// "stay", in any letter case, reopens the editor with updatedCopy's id and leaves the lock
		// in place. Any other value unlocks and lists.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asresourcedataTextResourceEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(textresource, req);
			res.sendRedirect("asresourcedataTextResourceShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * The unconditional cast requires the resource to implement LockableObject. Unlocking happens
	 * only when the edited copy reports isLocked true.
	 */
	private void unlockAfterUpdate(TextResource textresource, HttpServletRequest req) throws Exception {
		if (((LockableObject)textresource).isLocked())
		{
			unLockTextResources(textresource, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand asresourcedataTextResourceCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Both languages are required and are checked before the resource is fetched. An empty
		// pDestLang raises "No destination language".
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		TextResource textresource = getASResourceDataService().getTextResource(id);
		canUpdateTextResources(textresource, req);
		checkTextResources(textresource, req);

		// The loaded resource, not a clone, receives the language copy and is then written back.
		// The redirect reuses the request id.
		textresource.copyLANG2LANG(sourceLanguage, destLanguage);
		getASResourceDataService().updateTextResource(textresource);
		res.sendRedirect("asresourcedataTextResourceEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand asresourcedataTextResourceSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Boolean.valueOf maps only "true", ignoring case, to true. Any other string or null gives
		// false.
		String id = getStringParameter(req, "pId");
		String value = getStringParameter(req, "value");

		// The checks run before the cast to MultilingualObject, so a failed check leaves the flag
		// unchanged.
		TextResource textresource = getASResourceDataService().getTextResource(id);
		canUpdateTextResources(textresource, req);
		checkTextResources(textresource, req);
		((MultilingualObject)textresource).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASResourceDataService().updateTextResource(textresource);
		res.sendRedirect("asresourcedataTextResourceEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataTextResourceLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// An empty or null id yields a null resource. That skips locking and leads getRedirectUrl
		// to the list page.
		String id = getStringParameter(req, "pId");
		TextResource textresourceCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getTextResource(id) : null;
		if (textresourceCurr!=null && textresourceCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) textresourceCurr;

			// The lock check runs with false for the admin argument, before lockTextResources.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockTextResources(textresourceCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, textresourceCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataTextResourceUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		TextResource textresourceCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getTextResource(id) : null;
		if (textresourceCurr!=null && textresourceCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) textresourceCurr;

			// Unlike lock, the unlock check receives whether the user has the "admin" role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockTextResources(textresourceCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, textresourceCurr));
		return null;
	}

	/**
	 * The editor URL is returned only for a found resource with nextAction exactly "showEdit". For
	 * example, resource 5 gives "asresourcedataTextResourceEdit?ts=<millis>&pId=5". Every other
	 * case gives the list URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, TextResource textresourceCurr) {
		String nextAction = req.getParameter("nextAction");
		if (textresourceCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "asresourcedataTextResourceEdit?ts="+System.currentTimeMillis()+"&pId="+textresourceCurr.getId() : "asresourcedataTextResourceShow?ts="+System.currentTimeMillis();
		}
		return "asresourcedataTextResourceShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataTextResourceClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Close unlocks only a resource that is currently locked, and it performs no permission
		// check. It always redirects to the list.
		String id = getStringParameter(req, "pId");
		TextResource textresourceCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getTextResource(id) : null;
		if (textresourceCurr!=null && textresourceCurr instanceof LockableObject && ((LockableObject)textresourceCurr).isLocked()){
			unLockTextResources(textresourceCurr, req, false);
		}
		res.sendRedirect("asresourcedataTextResourceShow?ts="+System.currentTimeMillis());
		return null;
	}

}
