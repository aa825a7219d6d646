package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.ascustomdata.data.CustomBoxType;
import net.landeza.anosite.gen.shared.action.BaseDefinitionsAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CustomBoxType generated base action.
 */
public abstract class BaseCustomBoxTypeAction extends BaseDefinitionsAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "CustomBoxType";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASCustomData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "CustomBoxType";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, CustomBoxType customboxtype){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASCustomData.CustomBoxType").isEmpty()){ 
			String fieldDescription = null;
			// Explanations are looked up only when at least one view helper is registered for this
			// document; an empty or null result leaves the request attribute unset.
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomBoxType", customboxtype, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomBoxType", customboxtype, "rendererpage");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.rendererpage", fieldDescription);
		}
	}

	/**
	 * Sets for the passed CustomBoxType attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param customboxtype to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockCustomBoxTypes(CustomBoxType customboxtype, HttpServletRequest req) throws Exception{
		// Documents that are not AbstractASGDocument are left untouched: no save, no log line and
		// no request attribute.
		if (customboxtype instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)customboxtype;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			getASCustomDataService().updateCustomBoxType(customboxtype);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(customboxtype.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// The locked bean is kept on the request so that wasUnlockedByAdmin can later tell an
			// admin unlock from a never-locked document.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed CustomBoxType and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param customboxtype to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockCustomBoxTypes(CustomBoxType customboxtype, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (customboxtype instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)customboxtype;
			lock.setLocked(false);
			// Clearing the locker id and setting the locking time to 0 resets the document to its
			// unlocked state before it is saved.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASCustomDataService().updateCustomBoxType(customboxtype);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(customboxtype.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(customboxtype.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Removing the request entry keeps wasUnlockedByAdmin from reading this unlock as an
			// admin unlock.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the CustomBoxType regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param customboxtype
	 * @param req
	 */
	protected void checkCustomBoxTypes(CustomBoxType customboxtype, HttpServletRequest req) throws Exception{
		// The timeout is inclusive: with a locking time of 1000 and a timeout of 500, the unlock
		// happens from 1500 on.
		boolean shouldUnlock = customboxtype instanceof AbstractASGDocument && ((AbstractASGDocument)customboxtype).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)customboxtype).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockCustomBoxTypes(customboxtype, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the CustomBoxType.
	 * Invokes checkExecutionPermission to check possibility to update CustomBoxType
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for CustomBoxType
	 * was reached or not.
	 * @param customboxtype
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateCustomBoxTypes(CustomBoxType customboxtype, HttpServletRequest req) throws Exception{
		// This runs first, so a lock held by another user is rejected before any timeout handling
		// happens.
		if (customboxtype instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)customboxtype, false, getUserId(req));
		
		if(isTimeoutReached(customboxtype)){
			// The timed-out lock is released and saved before the exception, so the caller still
			// fails but the document is no longer locked.
			checkCustomBoxTypes(customboxtype, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		if(wasUnlockedByAdmin(customboxtype, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param customboxtype
	 * @return
	 */
	private boolean isTimeoutReached(CustomBoxType customboxtype){
		if (customboxtype instanceof LockableObject){
			LockableObject lock = (LockableObject)customboxtype;
			// This uses the same inclusive bound as checkCustomBoxTypes, so both methods agree on
			// when a lock has expired.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if CustomBoxType was unlocked by admin or not.
	 * @param customboxtype
	 * @return
	 */
	private boolean wasUnlockedByAdmin(CustomBoxType customboxtype, HttpServletRequest req){
		if (customboxtype instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)customboxtype;
			// Both conditions are needed: the document is now unlocked, but this request still
			// holds it as locked.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
