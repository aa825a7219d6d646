/*
 * Carries out the PageStyle operations sent from the dialogs: delete, duplicate, save, close, lock
 * and unlock. anoDocExecute selects the handler by the stripped action path; every handler
 * redirects to the style list or edit page and returns null. Locking goes through the
 * BasePageStyleAction helpers, so each lock change is saved through the service and mirrored in
 * the request's locked attribute, which canUpdatePageStyles checks to spot an admin unlock.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aslayoutdata.bean.EditPageStyleFB;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyleFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogPageStylesAction.
 *
 *
 * @see BasePageStyleAction
 */

public class MultiOpDialogPageStylesAction extends BasePageStyleAction{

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

		if (path.equals("aslayoutdataPageStyleDelete")){
			return aslayoutdataPageStyleDelete(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageStyleDuplicate")){
			return aslayoutdataPageStyleDuplicate(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageStyleUpdate")){
			return aslayoutdataPageStyleUpdate(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageStyleClose")){
			return aslayoutdataPageStyleClose(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageStyleLock")){
			return aslayoutdataPageStyleLock(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageStyleUnLock")){
			return aslayoutdataPageStyleUnLock(mapping, req, res);
		}
		// Reached for any path outside the six listed names; adding an operation needs a matching
		// branch here.
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageStyleDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Accepts several pId values; each style passes a delete permission check without admin
		// rights just before it is deleted, so a refusal midway leaves the earlier styles already
		// deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 PageStyle pagestyleCurr = getASLayoutDataService().getPageStyle(id);
			 if (pagestyleCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) pagestyleCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASLayoutDataService().deletePageStyle(id);
		 }
		// The ts value is the current time in milliseconds, making every redirect URL distinct.
		res.sendRedirect("aslayoutdataPageStyleShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageStyleDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageStyle pagestyleSrc = getASLayoutDataService().getPageStyle(id);

		// The factory copies the source style and the service stores the copy as a new document,
		// whose edit page opens next.
		PageStyle pagestyleDest = PageStyleFactory.createPageStyle(pagestyleSrc);
		PageStyle pagestyleCreated = getASLayoutDataService().createPageStyle(pagestyleDest);

		res.sendRedirect("aslayoutdataPageStyleEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+pagestyleCreated.getId());

		return null;
	}

	/**
	* name (String)
	* css (String)
	* description (String)
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageStyleUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditPageStyleFB form = new EditPageStyleFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		// A null id means no form was sent and returns to the list; a non-empty id edits a clone
		// of the stored style; an empty id starts a new style and sets create.
		PageStyle pagestyle = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("aslayoutdataPageStyleShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// The clone carries the stored lock fields that canUpdatePageStyles inspects.
			pagestyle = (PageStyle)getASLayoutDataService().getPageStyle(form.getId()).clone();
		}else{
			pagestyle = PageStyleFactory.createPageStyle();
			create = true;
		}


 		// A missing nextAction is treated as close, releasing the lock after the save.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		pagestyle.setName(form.getName());
		pagestyle.setCss(form.getCss());
		pagestyle.setDescription(form.getDescription());

		PageStyle updatedCopy = null;
		if (create){
			updatedCopy = getASLayoutDataService().createPageStyle(pagestyle);
		}else{
			// Refuses the save with a LockingException if the update permission check fails, if
			// the lock timed out (which is unlocked first), or if the style is unlocked yet still
			// listed in the request's locked attribute.
			canUpdatePageStyles(pagestyle, req);
			checkPageStyles(pagestyle, req);
			updatedCopy = getASLayoutDataService().updatePageStyle(pagestyle);
		}
		// Matching "stay" ignores case and keeps the style locked for further editing; anything
		// else unlocks and shows the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("aslayoutdataPageStyleEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(pagestyle, req);
			res.sendRedirect("aslayoutdataPageStyleShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * The unlock stores the style once more, with locked false, an empty locker id and a locking
	 * time of 0.
	 */
	private void unlockAfterUpdate(PageStyle pagestyle, HttpServletRequest req) throws Exception {
		if (((LockableObject)pagestyle).isLocked())
		{
			unLockPageStyles(pagestyle, req, false);
		}
	}

	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageStyleLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A null or empty pId yields null, so nothing is locked and the redirect goes to the list.
		PageStyle pagestyleCurr = (id!=null && !id.equals("")) ? getASLayoutDataService().getPageStyle(id) : null;
		if (pagestyleCurr!=null && pagestyleCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagestyleCurr;

			// Checked without admin rights before lockPageStyles records the current user and
			// time.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockPageStyles(pagestyleCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, pagestyleCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageStyleUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageStyle pagestyleCurr = (id!=null && !id.equals("")) ? getASLayoutDataService().getPageStyle(id) : null;
		if (pagestyleCurr!=null && pagestyleCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagestyleCurr;

			// The unlock check, unlike the lock and delete checks, receives the user's 'admin'
			// role state.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockPageStyles(pagestyleCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, pagestyleCurr));
		return null;
	}

	/**
	 * The edit page is chosen only for a loaded style with a nextAction equal to "showEdit",
	 * case-sensitive; all other cases return the list URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, PageStyle pagestyleCurr) {
		String nextAction = req.getParameter("nextAction");
		if (pagestyleCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "aslayoutdataPageStyleEdit?ts="+System.currentTimeMillis()+"&pId="+pagestyleCurr.getId() : "aslayoutdataPageStyleShow?ts="+System.currentTimeMillis();
		}
		return "aslayoutdataPageStyleShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageStyleClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageStyle pagestyleCurr = (id!=null && !id.equals("")) ? getASLayoutDataService().getPageStyle(id) : null;
		// Closing unlocks only a style that is locked, with no permission check, then returns to
		// the list.
		if (pagestyleCurr!=null && pagestyleCurr instanceof LockableObject && ((LockableObject)pagestyleCurr).isLocked()){
			unLockPageStyles(pagestyleCurr, req, false);
		}
		res.sendRedirect("aslayoutdataPageStyleShow?ts="+System.currentTimeMillis());
		return null;
	}

}
