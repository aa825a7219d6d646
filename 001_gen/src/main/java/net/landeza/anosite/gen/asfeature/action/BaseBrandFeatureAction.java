package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.anosite.gen.shared.action.BaseFeaturesAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BrandFeature generated base action.
 */
public abstract class BaseBrandFeatureAction extends BaseFeaturesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "BrandFeatures";
	}

	@Override
	protected String getCurrentModuleDefName() {
		// The module and document names here form the "ASFeature.BrandFeature" key used for field
		// explanations.
		return "ASFeature";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "BrandFeature";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, BrandFeature brandfeature){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASFeature.BrandFeature").isEmpty()){ 
			// Each explanation found is stored as "description." plus the field name, e.g.
			// "description.enabled".
			String fieldDescription = null;
			// Explanations are looked up only when at least one view helper is registered for this
			// document; an empty or null result leaves the request attribute unset.
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASFeature.BrandFeature", brandfeature, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASFeature.BrandFeature", brandfeature, "enabled");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.enabled", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASFeature.BrandFeature", brandfeature, "activeInProduction");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.activeInProduction", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASFeature.BrandFeature", brandfeature, "obsolete");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.obsolete", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASFeature.BrandFeature", brandfeature, "accessOperation");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.accessOperation", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASFeature.BrandFeature", brandfeature, "description");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.description", fieldDescription);
		}
	}

	/**
	 * Sets for the passed BrandFeature attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param brandfeature to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockBrandFeatures(BrandFeature brandfeature, HttpServletRequest req) throws Exception{
		// Documents that are not AbstractASGDocument are left untouched: no save, no log line and
		// no request attribute.
		if (brandfeature instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)brandfeature;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// Locking time is in epoch milliseconds. The timeout checks add getLockingTimeout to
			// it, so that value must also be in milliseconds.
			lock.setLockingTime(System.currentTimeMillis());
			// The lock fields are persisted before the request attribute is added, so the stored
			// lock exists even if adding the attribute fails.
			getASFeatureService().updateBrandFeature(brandfeature);
			// Lock operations are written to the "cms-lock-log" logger rather than a class-named
			// logger.
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(brandfeature.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// The locked bean is kept on the request so that wasUnlockedByAdmin can later tell an
			// admin unlock from a never-locked document.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed BrandFeature and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param brandfeature to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockBrandFeatures(BrandFeature brandfeature, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (brandfeature instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)brandfeature;
			lock.setLocked(false);
			// Clearing the locker id and setting the locking time to 0 resets the document to its
			// unlocked state before it is saved.
			lock.setLockerId("");
			lock.setLockingTime(0);
			// The unlocked state is saved before logging, so a log line only follows a stored
			// change.
			getASFeatureService().updateBrandFeature(brandfeature);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				// On a regular unlock the log records the acting user and whether that user has
				// the 'admin' role; a timeout unlock has no acting user.
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(brandfeature.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(brandfeature.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Removing the request entry keeps wasUnlockedByAdmin from reading this unlock as an
			// admin unlock.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the BrandFeature regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param brandfeature
	 * @param req
	 */
	protected void checkBrandFeatures(BrandFeature brandfeature, HttpServletRequest req) throws Exception{
		// The timeout is inclusive: with a locking time of 1000 and a timeout of 500, the unlock
		// happens from 1500 on.
		boolean shouldUnlock = brandfeature instanceof AbstractASGDocument && ((AbstractASGDocument)brandfeature).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)brandfeature).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			// true marks this as a timeout unlock, which logs "timeOut" in place of a user.
			unLockBrandFeatures(brandfeature, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the BrandFeature.
	 * Invokes checkExecutionPermission to check possibility to update BrandFeature
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for BrandFeature
	 * was reached or not.
	 * @param brandfeature
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateBrandFeatures(BrandFeature brandfeature, HttpServletRequest req) throws Exception{
		// This runs first, so a lock held by another user is rejected before any timeout handling
		// happens.
		if (brandfeature instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)brandfeature, false, getUserId(req));
		
		if(isTimeoutReached(brandfeature)){
			// The timed-out lock is released and saved before the exception, so the caller still
			// fails but the document is no longer locked.
			checkBrandFeatures(brandfeature, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// A document that is unlocked while its locked bean is still on the request is taken as
		// unlocked by someone else in the 'admin' role.
		if(wasUnlockedByAdmin(brandfeature, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param brandfeature
	 * @return
	 */
	private boolean isTimeoutReached(BrandFeature brandfeature){
		// Objects that are not a LockableObject never count as timed out.
		if (brandfeature instanceof LockableObject){
			LockableObject lock = (LockableObject)brandfeature;
			// This uses the same inclusive bound as checkBrandFeatures, so both methods
			// agree on when a lock has expired.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if BrandFeature was unlocked by admin or not.
	 * @param brandfeature
	 * @return
	 */
	private boolean wasUnlockedByAdmin(BrandFeature brandfeature, HttpServletRequest req){
		// Only an AbstractASGDocument can be found unlocked by an admin; anything else yields
		// false.
		if (brandfeature instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)brandfeature;
			// Both conditions are needed: the document is now unlocked, but this request still
			// holds it as locked.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
