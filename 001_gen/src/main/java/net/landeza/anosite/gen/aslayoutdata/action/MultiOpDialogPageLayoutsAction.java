/*
 * Carries out the PageLayout operations sent from the dialogs: delete, duplicate, save, close,
 * lock and unlock. anoDocExecute chooses the handler from the stripped action path, and each
 * handler ends with a redirect to the list or edit page and returns null. Lock and unlock go
 * through the BasePageLayoutAction helpers, which save the document and update the request's
 * locked attribute that canUpdatePageLayouts reads later.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aslayoutdata.bean.EditPageLayoutFB;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayoutFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogPageLayoutsAction.
 *
 *
 * @see BasePageLayoutAction
 */

public class MultiOpDialogPageLayoutsAction extends BasePageLayoutAction{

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

		if (path.equals("aslayoutdataPageLayoutDelete")){
			return aslayoutdataPageLayoutDelete(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageLayoutDuplicate")){
			return aslayoutdataPageLayoutDuplicate(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageLayoutUpdate")){
			return aslayoutdataPageLayoutUpdate(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageLayoutClose")){
			return aslayoutdataPageLayoutClose(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageLayoutLock")){
			return aslayoutdataPageLayoutLock(mapping, req, res);
		}
		if (path.equals("aslayoutdataPageLayoutUnLock")){
			return aslayoutdataPageLayoutUnLock(mapping, req, res);
		}
		// Any path other than the six names above ends here, so a new operation also needs its own
		// branch.
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageLayoutDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Several pId values may be sent to delete many layouts at once; each gets a delete
		// permission check without admin rights right before its own deletion, so a refused id
		// stops the loop with earlier ids already gone.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 PageLayout pagelayoutCurr = getASLayoutDataService().getPageLayout(id);
			 if (pagelayoutCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) pagelayoutCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASLayoutDataService().deletePageLayout(id);
		 }
		// The ts parameter carries the current time in milliseconds, so each redirect URL differs
		// from the last.
		res.sendRedirect("aslayoutdataPageLayoutShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageLayoutDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageLayout pagelayoutSrc = getASLayoutDataService().getPageLayout(id);

		// The factory builds the copy from the source and it is stored as a new document; the
		// browser then opens the edit page of the new id.
		PageLayout pagelayoutDest = PageLayoutFactory.createPageLayout(pagelayoutSrc);
		PageLayout pagelayoutCreated = getASLayoutDataService().createPageLayout(pagelayoutDest);

		res.sendRedirect("aslayoutdataPageLayoutEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+pagelayoutCreated.getId());

		return null;
	}

	/**
	* name (String)
	* layoutpage (String)
	* description (String)
	* style (String)
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageLayoutUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditPageLayoutFB form = new EditPageLayoutFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		// A missing id returns to the list unchanged, a non-empty id edits a clone of the stored
		// layout, and an empty id creates a new layout.
		PageLayout pagelayout = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("aslayoutdataPageLayoutShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// The clone keeps the stored lock fields, which the checks before saving read.
			pagelayout = (PageLayout)getASLayoutDataService().getPageLayout(form.getId()).clone();
		}else{
			pagelayout = PageLayoutFactory.createPageLayout();
			create = true;
		}


 		// Without a nextAction the save behaves as close, so the lock is released afterwards.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		pagelayout.setName(form.getName());
		pagelayout.setLayoutpage(form.getLayoutpage());
		pagelayout.setDescription(form.getDescription());
		pagelayout.setStyle(form.getStyle());

		PageLayout updatedCopy = null;
		if (create){
			updatedCopy = getASLayoutDataService().createPageLayout(pagelayout);
		}else{
			// Throws a LockingException when the update permission check refuses, when the lock
			// has timed out (unlocking it first), or when the layout is unlocked but still listed
			// in the request's locked attribute.
			canUpdatePageLayouts(pagelayout, req);
			checkPageLayouts(pagelayout, req);
			updatedCopy = getASLayoutDataService().updatePageLayout(pagelayout);
		}
		// "stay" is compared ignoring case and keeps the lock so editing can go on; any other
		// value unlocks and goes to the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("aslayoutdataPageLayoutEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(pagelayout, req);
			res.sendRedirect("aslayoutdataPageLayoutShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Unlocking saves the layout again with the lock flag cleared, an empty locker id and a
	 * locking time of zero.
	 */
	private void unlockAfterUpdate(PageLayout pagelayout, HttpServletRequest req) throws Exception {
		if (((LockableObject)pagelayout).isLocked())
		{
			unLockPageLayouts(pagelayout, req, false);
		}
	}

	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageLayoutLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// An empty or missing pId gives null, which skips locking and leads back to the list.
		PageLayout pagelayoutCurr = (id!=null && !id.equals("")) ? getASLayoutDataService().getPageLayout(id) : null;
		if (pagelayoutCurr!=null && pagelayoutCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagelayoutCurr;

			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockPageLayouts(pagelayoutCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, pagelayoutCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageLayoutUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageLayout pagelayoutCurr = (id!=null && !id.equals("")) ? getASLayoutDataService().getPageLayout(id) : null;
		if (pagelayoutCurr!=null && pagelayoutCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) pagelayoutCurr;

			// Unlike lock and delete, this permission check is told whether the user has the
			// 'admin' role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockPageLayouts(pagelayoutCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, pagelayoutCurr));
		return null;
	}

	/**
	 * Only a loaded layout together with a nextAction of exactly "showEdit", compared with case,
	 * leads to the edit page; every other case goes to the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, PageLayout pagelayoutCurr) {
		String nextAction = req.getParameter("nextAction");
		if (pagelayoutCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "aslayoutdataPageLayoutEdit?ts="+System.currentTimeMillis()+"&pId="+pagelayoutCurr.getId() : "aslayoutdataPageLayoutShow?ts="+System.currentTimeMillis();
		}
		return "aslayoutdataPageLayoutShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand aslayoutdataPageLayoutClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		PageLayout pagelayoutCurr = (id!=null && !id.equals("")) ? getASLayoutDataService().getPageLayout(id) : null;
		// Close releases only a lock that is set and runs no permission check before unlocking.
		if (pagelayoutCurr!=null && pagelayoutCurr instanceof LockableObject && ((LockableObject)pagelayoutCurr).isLocked()){
			unLockPageLayouts(pagelayoutCurr, req, false);
		}
		res.sendRedirect("aslayoutdataPageLayoutShow?ts="+System.currentTimeMillis());
		return null;
	}

}
