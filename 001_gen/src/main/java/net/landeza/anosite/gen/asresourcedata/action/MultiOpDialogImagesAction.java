/*
 * One action class serves every dialog path for images. anoDocExecute strips the mapping path and
 * dispatches to delete, duplicate, update, close, language copy, multilingual switch, lock or
 * unlock. Each handler loads images through the resource data service and checks lock permissions
 * through DocumentLockingHelper or canUpdateImages and checkImages. Each one ends with a redirect
 * to the image list or edit page and returns null in place of a mapping command. Locks taken for
 * editing are released on update-and-close, on close and on explicit unlock.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditImageFB;
import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.anosite.gen.asresourcedata.data.ImageFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogImagesAction.
 *
 *
 * @see BaseImageAction
 */

public class MultiOpDialogImagesAction extends BaseImageAction{

	/**
	 * Adds nothing of its own; the paths are handled in anoDocExecute.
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

		// Exact, case-sensitive path names select the handler. Any other path throws
		// IllegalArgumentException.
		if (path.equals("asresourcedataImageDelete")){
			return asresourcedataImageDelete(mapping, req, res);
		}
		if (path.equals("asresourcedataImageDuplicate")){
			return asresourcedataImageDuplicate(mapping, req, res);
		}
		if (path.equals("asresourcedataImageUpdate")){
			return asresourcedataImageUpdate(mapping, req, res);
		}
		if (path.equals("asresourcedataImageClose")){
			return asresourcedataImageClose(mapping, req, res);
		}
		if (path.equals("asresourcedataImageCopyLang")){
			return asresourcedataImageCopyLang(mapping, req, res);
		}
		if (path.equals("asresourcedataImageSwitchMultilang")){
			return asresourcedataImageSwitchMultilang(mapping, req, res);
		}
		if (path.equals("asresourcedataImageLock")){
			return asresourcedataImageLock(mapping, req, res);
		}
		if (path.equals("asresourcedataImageUnLock")){
			return asresourcedataImageUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataImageDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Several pId values let one request delete many images. With no pId at all, an exception
		// is thrown and nothing is deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 Image imageCurr = getASResourceDataService().getImage(id);
			 if (imageCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) imageCurr;
				  // The delete permission is checked image by image, inside the loop. A refusal on
				  // a later id stops the loop, but the images deleted before it stay deleted.
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASResourceDataService().deleteImage(id);
		 }
		// The ts parameter holds the current time, so each redirect URL is unique.
		res.sendRedirect("asresourcedataImageShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataImageDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Image imageSrc = getASResourceDataService().getImage(id);

		// The factory builds a new image from the source, which is then stored with createImage.
		// The user is sent to edit the new copy's id.
		Image imageDest = ImageFactory.createImage(imageSrc);
		Image imageCreated = getASResourceDataService().createImage(imageDest);

		res.sendRedirect("asresourcedataImageEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+imageCreated.getId());

		return null;
	}

	/**
	* name (String)
	* title (String)
	* aliasEN (String)
	* altEN (String)
	* image (String)
	* size (String)
	* pixels (String)
	* pId (String)
	*/
	public ActionCommand asresourcedataImageUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditImageFB form = new EditImageFB();
		// The form is filled from request parameters named like its fields, including pId.
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		Image image = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			// With a null id there is nothing to save, and the handler only redirects to the list.
			res.sendRedirect("asresourcedataImageShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// A non-empty id loads the stored image and works on a clone of it.
			image = (Image)getASResourceDataService().getImage(form.getId()).clone();
		}else{
			// An empty id marks a new image: it is built by the factory and saved with createImage
			// further down.
			image = ImageFactory.createImage();
			create = true;
		}


 		// nextAction defaults to "close". Only "stay" (any case) keeps the user on the edit page,
 		// and the lock is kept in that case. Every other value unlocks the image and opens the
 		// list.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

		image.setName(form.getName());
		image.setTitle(form.getTitle());
		image.setAliasEN(form.getAliasEN());
		image.setAltEN(form.getAltEN());
		image.setImage(form.getImage());
		image.setSize(form.getSize());
		image.setPixels(form.getPixels());

		Image updatedCopy = null;
		if (create){
			updatedCopy = getASResourceDataService().createImage(image);
		}else{
			// Lock checks run only for existing images; new images are created without them.
			canUpdateImages(image, req);
			checkImages(image, req);
			updatedCopy = getASResourceDataService().updateImage(image);
		}
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asresourcedataImageEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// unlockAfterUpdate is given the clone that was saved, not updatedCopy.
			unlockAfterUpdate(image, req);
			res.sendRedirect("asresourcedataImageShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(Image image, HttpServletRequest req) throws Exception {
		// Only a locked image is passed to unLockImages; this is a user unlock, not a timeout one.
		if (((LockableObject)image).isLocked())
		{
			unLockImages(image, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand asresourcedataImageCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Both language parameters must be non-empty. They are checked before the image is loaded,
		// so a missing one fails without any lock check.
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		Image image = getASResourceDataService().getImage(id);
		// Unlike update, this handler changes the loaded instance itself, not a clone. The lock
		// checks run before the copy.
		canUpdateImages(image, req);
		checkImages(image, req);

		// Copies the language-specific values from the source language to the destination
		// language, then saves the image and reopens its edit page.
		image.copyLANG2LANG(sourceLanguage, destLanguage);
		getASResourceDataService().updateImage(image);
		res.sendRedirect("asresourcedataImageEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand asresourcedataImageSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId");
		// value goes through Boolean.valueOf, so only "true", in any case, disables multilingual
		// handling. Any other text, or null, sets the flag to false.
		String value = getStringParameter(req, "value");

		Image image = getASResourceDataService().getImage(id);
		// The switch needs the same update permission and lock check as a content change.
		canUpdateImages(image, req);
		checkImages(image, req);
		((MultilingualObject)image).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASResourceDataService().updateImage(image);
		res.sendRedirect("asresourcedataImageEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataImageLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A missing or empty pId gives null. Nothing is locked, and the user is sent to the list.
		Image imageCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getImage(id) : null;
		if (imageCurr!=null && imageCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) imageCurr;

			// Locking passes false for the admin flag, so the user's role does not affect it.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockImages(imageCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, imageCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataImageUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Image imageCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getImage(id) : null;
		if (imageCurr!=null && imageCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) imageCurr;

			// Here the admin role is passed in, so the helper can allow an admin to unlock an
			// image held by someone else.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockImages(imageCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, imageCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, Image imageCurr) {
		String nextAction = req.getParameter("nextAction");
		// "showEdit" with a loaded image goes back to its edit page. Anything else, including a
		// missing value or a null image, goes to the list.
		if (imageCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "asresourcedataImageEdit?ts="+System.currentTimeMillis()+"&pId="+imageCurr.getId() : "asresourcedataImageShow?ts="+System.currentTimeMillis();
		}
		return "asresourcedataImageShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataImageClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Image imageCurr = (id!=null && !id.equals("")) ? getASResourceDataService().getImage(id) : null;
		// Close only unlocks a locked image. The redirect to the list happens either way.
		if (imageCurr!=null && imageCurr instanceof LockableObject && ((LockableObject)imageCurr).isLocked()){
			unLockImages(imageCurr, req, false);
		}
		res.sendRedirect("asresourcedataImageShow?ts="+System.currentTimeMillis());
		return null;
	}

}
