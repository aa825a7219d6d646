package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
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
 * LocalizationBundle generated base action.
 */
public abstract class BaseLocalizationBundleAction extends BaseResourcesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "LocalizationBundles";
	}

	@Override
	protected String getCurrentModuleDefName() {
		// addFieldExplanations hard-codes this name joined to the document def name,
		// "ASResourceData.LocalizationBundle", as its helper key, so change both together.
		return "ASResourceData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "LocalizationBundle";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, LocalizationBundle localizationbundle){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASResourceData.LocalizationBundle").isEmpty()){ 
			// A null or empty explanation sets no attribute, so "description.<field>" exists only
			// when there is text. Nothing is set when no view helpers are registered.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.LocalizationBundle", localizationbundle, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.LocalizationBundle", localizationbundle, "messages");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.messages", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.LocalizationBundle", localizationbundle, "parentBundle");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.parentBundle", fieldDescription);
		}
	}

	/**
	 * Sets for the passed LocalizationBundle attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param localizationbundle to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockLocalizationBundles(LocalizationBundle localizationbundle, HttpServletRequest req) throws Exception{
		// Other document types are left as they are: nothing is saved, logged or put on the
		// request.
		if (localizationbundle instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)localizationbundle;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// The time is in epoch milliseconds. With a 600,000 timeout, a lock taken at 1,000,000
			// expires once the clock reaches 1,600,000.
			lock.setLockingTime(System.currentTimeMillis());
			getASResourceDataService().updateLocalizationBundle(localizationbundle);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(localizationbundle.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// The request is marked only after the save, so a failed update leaves no lock entry
			// here.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed LocalizationBundle and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param localizationbundle to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockLocalizationBundles(LocalizationBundle localizationbundle, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (localizationbundle instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)localizationbundle;
			lock.setLocked(false);
			// An empty locker id and a zero time mark a cleared lock. The isLocked checks keep the
			// zero time from counting as expired.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASResourceDataService().updateLocalizationBundle(localizationbundle);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(localizationbundle.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(localizationbundle.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Removing the entry keeps wasUnlockedByAdmin from treating this request's own unlock
			// as a release made elsewhere.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the LocalizationBundle regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param localizationbundle
	 * @param req
	 */
	protected void checkLocalizationBundles(LocalizationBundle localizationbundle, HttpServletRequest req) throws Exception{
		// This is the same test as isTimeoutReached: the lock expires at exactly lockingTime plus
		// timeout, and an unlocked document is never saved again here.
		boolean shouldUnlock = localizationbundle instanceof AbstractASGDocument && ((AbstractASGDocument)localizationbundle).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)localizationbundle).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockLocalizationBundles(localizationbundle, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the LocalizationBundle.
	 * Invokes checkExecutionPermission to check possibility to update LocalizationBundle
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for LocalizationBundle
	 * was reached or not.
	 * @param localizationbundle
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateLocalizationBundles(LocalizationBundle localizationbundle, HttpServletRequest req) throws Exception{
		// Permission is checked before the timeout path, which may save an unlock.
		if (localizationbundle instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)localizationbundle, false, getUserId(req));
		
		if(isTimeoutReached(localizationbundle)){
			// The expired lock is released and saved before the refusal, so it does not outlive
			// the failed update.
			checkLocalizationBundles(localizationbundle, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// This is reached only when the lock has not expired.
		if(wasUnlockedByAdmin(localizationbundle, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param localizationbundle
	 * @return
	 */
	private boolean isTimeoutReached(LocalizationBundle localizationbundle){
		if (localizationbundle instanceof LockableObject){
			LockableObject lock = (LockableObject)localizationbundle;
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if LocalizationBundle was unlocked by admin or not.
	 * @param localizationbundle
	 * @return
	 */
	private boolean wasUnlockedByAdmin(LocalizationBundle localizationbundle, HttpServletRequest req){
		if (localizationbundle instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)localizationbundle;
			// The document is unlocked while this request still holds its lock entry, so the
			// unlock did not come from this request.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
