/*
 * One action class handles several mapped paths for file links. anoDocExecute strips the mapping
 * path and dispatches to delete, duplicate, update, close, lock or unlock. Each handler reads pId
 * and other request parameters, works through the resource data service and DocumentLockingHelper,
 * and ends by sending a redirect and returning null instead of a mapping command. Update, close
 * and unlock release locks through unLockFileLinks. Lock and unlock pick their redirect target
 * with getRedirectUrl.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditFileLinkFB;
import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.anosite.gen.asresourcedata.data.FileLinkFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogFileLinksAction.
 *
 *
 * @see BaseFileLinkAction
 */

public class MultiOpDialogFileLinksAction extends BaseFileLinkAction{

	/**
	 * Only delegates to the superclass; the per-path work starts in anoDocExecute.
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

		// Paths are matched exactly and case-sensitively. A path that matches none of the six
		// names ends in IllegalArgumentException.
		if (path.equals("asresourcedataFileLinkDelete")){
			return asresourcedataFileLinkDelete(mapping, req, res);
		}
		if (path.equals("asresourcedataFileLinkDuplicate")){
			return asresourcedataFileLinkDuplicate(mapping, req, res);
		}
		if (path.equals("asresourcedataFileLinkUpdate")){
			return asresourcedataFileLinkUpdate(mapping, req, res);
		}
		if (path.equals("asresourcedataFileLinkClose")){
			return asresourcedataFileLinkClose(mapping, req, res);
		}
		if (path.equals("asresourcedataFileLinkLock")){
			return asresourcedataFileLinkLock(mapping, req, res);
		}
		if (path.equals("asresourcedataFileLinkUnLock")){
			return asresourcedataFileLinkUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataFileLinkDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// pId may occur several times, so one request can delete many links. A missing pId throws
		// before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 FileLink filelinkCurr = getASResourceDataService().getFileLink(id);
			 if (filelinkCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) filelinkCurr;
				  // Permission is checked per id just before that id is deleted. If a later id
				  // fails the check, the ids before it in the array are already gone.
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASResourceDataService().deleteFileLink(id);
		 }
		// The ts value is the current time, which makes every redirect URL distinct.
		res.sendRedirect("asresourcedataFileLinkShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataFileLinkDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		FileLink filelinkSrc = getASResourceDataService().getFileLink(id);

		// The copy is built by the factory from the loaded source and stored with createFileLink.
		// The redirect opens the edit page for the new id, not the source id.
		FileLink filelinkDest = FileLinkFactory.createFileLink(filelinkSrc);
		FileLink filelinkCreated = getASResourceDataService().createFileLink(filelinkDest);

		res.sendRedirect("asresourcedataFileLinkEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+filelinkCreated.getId());

		return null;
	}

	/**
	* name (String)
	* title (String)
	* file (String)
	* size (String)
	* pId (String)
	*/
	public ActionCommand asresourcedataFileLinkUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditFileLinkFB form = new EditFileLinkFB();
		// Request parameters such as name, title, file, size and pId are copied onto the form
		// bean.
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		FileLink filelink = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			// A null id means there is nothing to create or update, so the user goes straight back
			// to the list.
			res.sendRedirect("asresourcedataFileLinkShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// A non-empty id loads the stored link and clones it, so the form values are set on
			// the copy, not on the instance the service returned.
			filelink = (FileLink)getASResourceDataService().getFileLink(form.getId()).clone();
		}else{
			// An empty id stands for a new link, which is created by the factory and later saved
			// with createFileLink.
			filelink = FileLinkFactory.createFileLink();
			create = true;
		}


 		// A missing or empty nextAction becomes "close". Only "stay", in any letter case, returns
 		// to the edit page; every other value unlocks the link and shows the list.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		filelink.setName(form.getName());
		filelink.setTitle(form.getTitle());
		filelink.setFile(form.getFile());
		filelink.setSize(form.getSize());

		FileLink updatedCopy = null;
		if (create){
			updatedCopy = getASResourceDataService().createFileLink(filelink);
		}else{
			// Only existing links pass canUpdateFileLinks and checkFileLinks before the update. A
			// new link is created without these lock checks.
			canUpdateFileLinks(filelink, req);
			checkFileLinks(filelink, req);
			updatedCopy = getASResourceDataService().updateFileLink(filelink);
		}
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asresourcedataFileLinkEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// The unlock works on the clone built above, not on updatedCopy, so it uses the lock
			// state loaded with the link.
			unlockAfterUpdate(filelink, req);
			res.sendRedirect("asresourcedataFileLinkShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(FileLink filelink, HttpServletRequest req) throws Exception {
		// unLockFileLinks is only called for a link that is still locked; with auto-locking off,
		// an unlocked link is passed through unchanged.
		if (((LockableObject)filelink).isLocked())
		{
			unLockFileLinks(filelink, req, false);
		}
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataFileLinkLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A missing or empty pId gives null. The lock is then skipped and getRedirectUrl falls
		// back to the list page.
		FileLink filelinkCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getFileLink(id) : null;
		if (filelinkCurr!=null && filelinkCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) filelinkCurr;

			// Locking passes false as the admin flag, so the user's role plays no part in the lock
			// check. The unlock handler passes the real admin role instead.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockFileLinks(filelinkCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, filelinkCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataFileLinkUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		FileLink filelinkCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getFileLink(id) : null;
		if (filelinkCurr!=null && filelinkCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) filelinkCurr;

			// The admin flag comes from the "admin" role. unLockFileLinks with false logs this as
			// a user unlock rather than a timeout unlock.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockFileLinks(filelinkCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, filelinkCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, FileLink filelinkCurr) {
		String nextAction = req.getParameter("nextAction");
		// Only nextAction "showEdit" with a loaded link leads back to its edit page. Any other
		// non-empty value, a missing value or a null link leads to the list.
		if (filelinkCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "asresourcedataFileLinkEdit?ts="+System.currentTimeMillis()+"&pId="+filelinkCurr.getId() : "asresourcedataFileLinkShow?ts="+System.currentTimeMillis();
		}
		return "asresourcedataFileLinkShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataFileLinkClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		FileLink filelinkCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getFileLink(id) : null;
		// Close unlocks only a locked link; in every case the user goes to the list.
		if (filelinkCurr!=null && filelinkCurr instanceof LockableObject && ((LockableObject)filelinkCurr).isLocked()){
			unLockFileLinks(filelinkCurr, req, false);
		}
		res.sendRedirect("asresourcedataFileLinkShow?ts="+System.currentTimeMillis());
		return null;
	}

}
