package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asresourcedata.data.FileLink;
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
 * FileLink generated base action.
 */
public abstract class BaseFileLinkAction extends BaseResourcesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "File";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASResourceData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		// The key "ASResourceData.FileLink" below is hard-coded from these two names; renaming
		// either leaves that key stale.
		return "FileLink";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, FileLink filelink){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASResourceData.FileLink").isEmpty()){ 
			// Runs only when a view helper is registered for this key. A null or empty explanation
			// sets no attribute, so any earlier value stays.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.FileLink", filelink, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.FileLink", filelink, "title");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.title", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.FileLink", filelink, "file");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.file", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.FileLink", filelink, "size");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.size", fieldDescription);
		}
	}

	/**
	 * Sets for the passed FileLink attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param filelink to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockFileLinks(FileLink filelink, HttpServletRequest req) throws Exception{
		// Objects that are not an AbstractASGDocument are neither locked nor saved, and the call
		// does nothing.
		if (filelink instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)filelink;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// Wall-clock milliseconds; the timeout checks add getLockingTimeout() to this value.
			lock.setLockingTime(System.currentTimeMillis());
			// Saved before the request attribute is added, so a failing update leaves the request
			// without the lock entry.
			getASResourceDataService().updateFileLink(filelink);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(filelink.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed FileLink and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param filelink to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockFileLinks(FileLink filelink, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (filelink instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)filelink;
			lock.setLocked(false);
			// With locked false and time 0, isTimeoutReached returns false whatever the clock
			// says.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASResourceDataService().updateFileLink(filelink);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(filelink.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(filelink.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Needed because wasUnlockedByAdmin treats an unlocked document still held in this
			// attribute as unlocked by another user.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the FileLink regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param filelink
	 * @param req
	 */
	protected void checkFileLinks(FileLink filelink, HttpServletRequest req) throws Exception{
		// The boundary counts as expired: locking time 1000 and timeout 500 release the lock from
		// time 1500 on.
		boolean shouldUnlock = filelink instanceof AbstractASGDocument && ((AbstractASGDocument)filelink).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)filelink).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockFileLinks(filelink, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the FileLink.
	 * Invokes checkExecutionPermission to check possibility to update FileLink
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for FileLink
	 * was reached or not.
	 * @param filelink
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateFileLinks(FileLink filelink, HttpServletRequest req) throws Exception{
		// This check runs first, so its exception takes precedence over the timeout and
		// admin-unlock errors.
		if (filelink instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)filelink, false, getUserId(req));
		
		// On timeout the document is unlocked and saved, and the update is still refused. A
		// LockableObject that is not an AbstractASGDocument is not unlocked, but the exception is
		// still thrown.
		if(isTimeoutReached(filelink)){
			checkFileLinks(filelink, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		if(wasUnlockedByAdmin(filelink, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param filelink
	 * @return
	 */
	private boolean isTimeoutReached(FileLink filelink){
		if (filelink instanceof LockableObject){
			LockableObject lock = (LockableObject)filelink;
			// Uses the same boundary as checkFileLinks, so a timeout found here always leads to an
			// unlock there for an AbstractASGDocument.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if FileLink was unlocked by admin or not.
	 * @param filelink
	 * @return
	 */
	private boolean wasUnlockedByAdmin(FileLink filelink, HttpServletRequest req){
		if (filelink instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)filelink;
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
