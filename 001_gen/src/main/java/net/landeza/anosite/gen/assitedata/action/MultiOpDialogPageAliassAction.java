/*
 * Handles the dialog requests for page aliases. anoDocExecute routes each request by its stripped
 * mapping path to one of six handlers that delete, duplicate, save, close, lock or unlock aliases
 * through the site data service. Each handler that completes sends an HTTP redirect, to the alias
 * list or back to the alias editor, and returns null. Locking links the handlers: lock takes a
 * lock after a permission check, and save either keeps the editor open or releases the lock. Close
 * releases a held lock without any check, while unlock checks permission with the user's admin
 * role in mind.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditPageAliasFB;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.assitedata.data.PageAliasFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogPageAliassAction.
 *
 *
 * @see BasePageAliasAction
 */

public class MultiOpDialogPageAliassAction extends BasePageAliasAction{

	/**
	 * Overrides only to pass the call to the superclass unchanged.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The stripped path must match one of the six names exactly and case-sensitively. Any
		// other path, for example assitedataPageAliasShow, throws IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataPageAliasDelete")){
			return assitedataPageAliasDelete(mapping, req, res);
		}
		if (path.equals("assitedataPageAliasDuplicate")){
			return assitedataPageAliasDuplicate(mapping, req, res);
		}
		if (path.equals("assitedataPageAliasUpdate")){
			return assitedataPageAliasUpdate(mapping, req, res);
		}
		if (path.equals("assitedataPageAliasClose")){
			return assitedataPageAliasClose(mapping, req, res);
		}
		if (path.equals("assitedataPageAliasLock")){
			return assitedataPageAliasLock(mapping, req, res);
		}
		if (path.equals("assitedataPageAliasUnLock")){
			return assitedataPageAliasUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageAliasDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// All pId values are read, so one request can delete several aliases. A missing parameter
		// throws before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 // Each alias is fetched and checked just before its own delete. If a check throws
			 // partway, the earlier ids are already deleted and the later ones are kept. A
			 // non-lockable alias, or a null lookup result, skips the check.
			 PageAlias pagealiasCurr = getASSiteDataService().getPageAlias(id);
			 if (pagealiasCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) pagealiasCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteDataService().deletePageAlias(id);
		 }
		// The ts value from the clock makes each redirect URL unique. Null is returned because the
		// response has already been redirected.
		res.sendRedirect("assitedataPageAliasShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageAliasDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageAlias pagealiasSrc = getASSiteDataService().getPageAlias(id);

		// The factory builds a copy of the source and the service stores it. The redirect uses the
		// id of the stored result, so the editor opens the duplicate and not the source.
		PageAlias pagealiasDest = PageAliasFactory.createPageAlias(pagealiasSrc);
		PageAlias pagealiasCreated = getASSiteDataService().createPageAlias(pagealiasDest);

		res.sendRedirect("assitedataPageAliasEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+pagealiasCreated.getId());

		return null;
	}

	/**
	* name (String)
	* targetPage (String)
	* parameters (String)
	* type (int)
	* pId (String)
	*/
	public ActionCommand assitedataPageAliasUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditPageAliasFB form = new EditPageAliasFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		PageAlias pagealias = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("assitedataPageAliasShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			pagealias = (PageAlias)getASSiteDataService().getPageAlias(form.getId()).clone();
		}else{
			pagealias = PageAliasFactory.createPageAlias();
			create = true;
		}


 		// A missing or empty nextAction is treated as close.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		pagealias.setName(form.getName());
		pagealias.setTargetPage(form.getTargetPage());
		pagealias.setParameters(form.getParameters());
		pagealias.setType(form.getType());

		PageAlias updatedCopy = null;
		// Only edits of existing aliases pass through canUpdatePageAliass and checkPageAliass
		// before updatePageAlias. New aliases go straight to createPageAlias.
		if (create){
			updatedCopy = getASSiteDataService().createPageAlias(pagealias);
		}else{
			canUpdatePageAliass(pagealias, req);
			checkPageAliass(pagealias, req);
			updatedCopy = getASSiteDataService().updatePageAlias(pagealias);
		}
		// stay, in any letter case, reopens the editor on the saved alias and leaves any lock in
		// place. Any other value, for example close, releases the lock on the edited copy and
		// shows the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assitedataPageAliasEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(pagealias, req);
			res.sendRedirect("assitedataPageAliasShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Casts without an instanceof test, so the alias type must implement LockableObject. The lock
	 * is released only when isLocked reports one.
	 */
	private void unlockAfterUpdate(PageAlias pagealias, HttpServletRequest req) throws Exception {
		if (((LockableObject)pagealias).isLocked())
		{
			unLockPageAliass(pagealias, req, false);
		}
	}


	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageAliasLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// An absent or empty id yields no alias. In that case no lock is attempted and the
		// redirect falls back to the list.
		PageAlias pagealiasCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getPageAlias(id) : null;
		if (pagealiasCurr!=null && pagealiasCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagealiasCurr;

			// The permission check runs first and can throw to stop the lock. It gets false where
			// the unlock action passes the admin-role result.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockPageAliass(pagealiasCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, pagealiasCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageAliasUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageAlias pagealiasCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getPageAlias(id) : null;
		if (pagealiasCurr!=null && pagealiasCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagealiasCurr;

			// Unlike the lock and delete checks, this one receives whether the user is in the
			// admin role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockPageAliass(pagealiasCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, pagealiasCurr));
		return null;
	}

	/**
	 * Chooses the page after lock or unlock. The editor URL for the alias's id is returned only
	 * when an alias was found and nextAction equals showEdit exactly; this test is case-sensitive,
	 * unlike stay in the update. A null alias, a missing nextAction or another value such as close
	 * all give the list URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, PageAlias pagealiasCurr) {
		String nextAction = req.getParameter("nextAction");
		if (pagealiasCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assitedataPageAliasEdit?ts="+System.currentTimeMillis()+"&pId="+pagealiasCurr.getId() : "assitedataPageAliasShow?ts="+System.currentTimeMillis();
		}
		return "assitedataPageAliasShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataPageAliasClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// The lock is released only when the alias is found, lockable and currently locked, and no
		// permission check runs first. The redirect always goes to the list.
		PageAlias pagealiasCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getPageAlias(id) : null;
		if (pagealiasCurr!=null && pagealiasCurr instanceof LockableObject && ((LockableObject)pagealiasCurr).isLocked()){
			unLockPageAliass(pagealiasCurr, req, false);
		}
		res.sendRedirect("assitedataPageAliasShow?ts="+System.currentTimeMillis());
		return null;
	}

}
