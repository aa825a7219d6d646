package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.anosite.gen.shared.action.BaseResourcesAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Image generated base action.
 */
public abstract class BaseImageAction extends BaseResourcesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Pictures";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASResourceData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		// The key "ASResourceData.Image" used below is hard-coded from this name and the module
		// name; renaming either leaves that key stale.
		return "Image";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, Image image){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASResourceData.Image").isEmpty()){ 
			// Runs only when a view helper is registered for this key. Each of the seven fields
			// sets its attribute only when its explanation is non-null and non-empty, so a missing
			// one keeps any earlier value.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.Image", image, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.Image", image, "title");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.title", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.Image", image, "alias");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.alias", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.Image", image, "alt");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.alt", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.Image", image, "image");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.image", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.Image", image, "size");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.size", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.Image", image, "pixels");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.pixels", fieldDescription);
		}
	}

	/**
	 * Sets for the passed Image attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param image to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockImages(Image image, HttpServletRequest req) throws Exception{
		// Anything that is not an AbstractASGDocument is left unlocked and unsaved.
		if (image instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)image;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// Wall-clock milliseconds; the timeout checks compare this value plus
			// getLockingTimeout() with the current time.
			lock.setLockingTime(System.currentTimeMillis());
			// Saved before the request attribute is added, so a failing update leaves no lock
			// entry in the request.
			getASResourceDataService().updateImage(image);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(image.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed Image and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param image to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockImages(Image image, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (image instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)image;
			lock.setLocked(false);
			// With locked false and time 0, isTimeoutReached returns false at any time.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASResourceDataService().updateImage(image);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(image.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(image.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Must stay: wasUnlockedByAdmin reports an unlocked document still present in this
			// attribute as unlocked by another user.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the Image regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param image
	 * @param req
	 */
	protected void checkImages(Image image, HttpServletRequest req) throws Exception{
		// Expiry includes the exact moment: locking time 1000 with timeout 500 unlocks at 1500 and
		// later.
		boolean shouldUnlock = image instanceof AbstractASGDocument && ((AbstractASGDocument)image).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)image).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockImages(image, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the Image.
	 * Invokes checkExecutionPermission to check possibility to update Image
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for Image
	 * was reached or not.
	 * @param image
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateImages(Image image, HttpServletRequest req) throws Exception{
		// Checked first, so a permission failure is thrown before the timeout or admin-unlock
		// checks.
		if (image instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)image, false, getUserId(req));
		
		if(isTimeoutReached(image)){
			// The expired lock is released and saved, yet the update is refused anyway. For a
			// LockableObject that is not an AbstractASGDocument, nothing is unlocked but the
			// exception is still thrown.
			checkImages(image, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		if(wasUnlockedByAdmin(image, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param image
	 * @return
	 */
	private boolean isTimeoutReached(Image image){
		if (image instanceof LockableObject){
			LockableObject lock = (LockableObject)image;
			// Same boundary as checkImages, so a timeout reported here always unlocks there for an
			// AbstractASGDocument.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if Image was unlocked by admin or not.
	 * @param image
	 * @return
	 */
	private boolean wasUnlockedByAdmin(Image image, HttpServletRequest req){
		if (image instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)image;
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
