/*
 * Implements the dialog actions for scripts, which have a name, file, link, content and browser
 * filtering value. anoDocExecute dispatches on the stripped mapping path to six handlers that
 * delete, duplicate, save, close, lock or unlock scripts through the site data service. Each
 * completed handler redirects to the script list or editor and returns null. The delete, lock and
 * unlock handlers consult DocumentLockingHelper first. A save that does not stay, and a close,
 * release the script's lock if it holds one.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditScriptFB;
import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.anosite.gen.assitedata.data.ScriptFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogScriptsAction.
 *
 *
 * @see BaseScriptAction
 */

public class MultiOpDialogScriptsAction extends BaseScriptAction{

	/**
	 * Passes straight through to the superclass.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The six action names are matched exactly against the stripped path. Other paths throw
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataScriptDelete")){
			return assitedataScriptDelete(mapping, req, res);
		}
		if (path.equals("assitedataScriptDuplicate")){
			return assitedataScriptDuplicate(mapping, req, res);
		}
		if (path.equals("assitedataScriptUpdate")){
			return assitedataScriptUpdate(mapping, req, res);
		}
		if (path.equals("assitedataScriptClose")){
			return assitedataScriptClose(mapping, req, res);
		}
		if (path.equals("assitedataScriptLock")){
			return assitedataScriptLock(mapping, req, res);
		}
		if (path.equals("assitedataScriptUnLock")){
			return assitedataScriptUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataScriptDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Every pId value is processed, allowing a batch delete. If pId is absent, a
		// RuntimeException is thrown before any delete.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 // The check and delete alternate per script, so a failing check partway leaves
			 // earlier scripts deleted and later ones kept. Non-lockable scripts and null lookups
			 // skip the check.
			 Script scriptCurr = getASSiteDataService().getScript(id);
			 if (scriptCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) scriptCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteDataService().deleteScript(id);
		 }
		// The millisecond ts keeps each redirect URL distinct. Null follows because the response
		// is already redirected.
		res.sendRedirect("assitedataScriptShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assitedataScriptDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Script scriptSrc = getASSiteDataService().getScript(id);

		// The factory makes the copy from the source script, and createScript stores it. The
		// editor opens on the new script's id.
		Script scriptDest = ScriptFactory.createScript(scriptSrc);
		Script scriptCreated = getASSiteDataService().createScript(scriptDest);

		res.sendRedirect("assitedataScriptEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+scriptCreated.getId());

		return null;
	}

	/**
	* name (String)
	* file (String)
	* link (String)
	* content (String)
	* browserFiltering (String)
	* pId (String)
	*/
	public ActionCommand assitedataScriptUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditScriptFB form = new EditScriptFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		Script script = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("assitedataScriptShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			script = (Script)getASSiteDataService().getScript(form.getId()).clone();
		}else{
			script = ScriptFactory.createScript();
			create = true;
		}


 		// Missing or empty nextAction is taken as close.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		script.setName(form.getName());
		script.setFile(form.getFile());
		script.setLink(form.getLink());
		script.setContent(form.getContent());
		script.setBrowserFiltering(form.getBrowserFiltering());

		Script updatedCopy = null;
		// Only updates of existing scripts call canUpdateScripts and then checkScripts before
		// updateScript, and either may throw to stop the save.
		if (create){
			updatedCopy = getASSiteDataService().createScript(script);
		}else{
			canUpdateScripts(script, req);
			checkScripts(script, req);
			updatedCopy = getASSiteDataService().updateScript(script);
		}
		// stay, ignoring case, returns to the editor and keeps the lock. Any other value unlocks
		// the edited copy if locked and shows the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assitedataScriptEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(script, req);
			res.sendRedirect("assitedataScriptShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * The cast assumes Script implements LockableObject. The unlock runs only while isLocked is
	 * true.
	 */
	private void unlockAfterUpdate(Script script, HttpServletRequest req) throws Exception {
		if (((LockableObject)script).isLocked())
		{
			unLockScripts(script, req, false);
		}
	}


	/**
	* pId (String)
	*/
	public ActionCommand assitedataScriptLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// With no id or an empty id, no script is fetched, nothing is locked and the redirect goes
		// to the list.
		Script scriptCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getScript(id) : null;
		if (scriptCurr!=null && scriptCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) scriptCurr;

			// The permission check precedes lockScripts and aborts it by throwing. It is given
			// false for the admin flag.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockScripts(scriptCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, scriptCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataScriptUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Script scriptCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getScript(id) : null;
		if (scriptCurr!=null && scriptCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) scriptCurr;

			// The unlock check is the only one given the user's admin-role status.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockScripts(scriptCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, scriptCurr));
		return null;
	}

	/**
	 * The editor URL is returned only for a found script with nextAction exactly showEdit,
	 * case-sensitive. A missing script, or a value like close, yields the list URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, Script scriptCurr) {
		String nextAction = req.getParameter("nextAction");
		if (scriptCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assitedataScriptEdit?ts="+System.currentTimeMillis()+"&pId="+scriptCurr.getId() : "assitedataScriptShow?ts="+System.currentTimeMillis();
		}
		return "assitedataScriptShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataScriptClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// The script is unlocked only when it exists, is lockable and is locked, with no
		// permission check. The redirect always goes to the list.
		Script scriptCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getScript(id) : null;
		if (scriptCurr!=null && scriptCurr instanceof LockableObject && ((LockableObject)scriptCurr).isLocked()){
			unLockScripts(scriptCurr, req, false);
		}
		res.sendRedirect("assitedataScriptShow?ts="+System.currentTimeMillis());
		return null;
	}

}
