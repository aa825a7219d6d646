package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate;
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
 * PushNotificationTemplate generated base action.
 */
public abstract class BasePushNotificationTemplateAction extends BaseResourcesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Push Notification Templates";
	}

	@Override
	protected String getCurrentModuleDefName() {
		// This is paired with "PushNotificationTemplate" in the hard-coded helper key
		// "ASResourceData.PushNotificationTemplate" used by addFieldExplanations, so keep them
		// matching.
		return "ASResourceData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "PushNotificationTemplate";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, PushNotificationTemplate pushnotificationtemplate){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASResourceData.PushNotificationTemplate").isEmpty()){ 
			// Only three fields are described. A field gets "description.<field>" only when its
			// explanation is non-null and non-empty, and none does when no view helper is
			// registered.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PushNotificationTemplate", pushnotificationtemplate, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PushNotificationTemplate", pushnotificationtemplate, "message");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.message", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PushNotificationTemplate", pushnotificationtemplate, "localizations");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.localizations", fieldDescription);
		}
	}

	/**
	 * Sets for the passed PushNotificationTemplate attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param pushnotificationtemplate to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockPushNotificationTemplates(PushNotificationTemplate pushnotificationtemplate, HttpServletRequest req) throws Exception{
		// An instance that is not an AbstractASGDocument is skipped without saving, logging or
		// marking the request.
		if (pushnotificationtemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pushnotificationtemplate;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// The timeout expires at this value plus getLockingTimeout(), both in milliseconds.
			// For example, a lock at 5,000,000 with a 900,000 timeout expires at 5,900,000.
			lock.setLockingTime(System.currentTimeMillis());
			// Persisting comes before the request entry, so a failed save leaves the request
			// unmarked.
			getASResourceDataService().updatePushNotificationTemplate(pushnotificationtemplate);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(pushnotificationtemplate.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed PushNotificationTemplate and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param pushnotificationtemplate to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockPushNotificationTemplates(PushNotificationTemplate pushnotificationtemplate, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (pushnotificationtemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pushnotificationtemplate;
			lock.setLocked(false);
			// An empty locker and zero time record the release. Timeout checks look at the locked
			// flag first, so time 0 is never expired.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASResourceDataService().updatePushNotificationTemplate(pushnotificationtemplate);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				// Manual unlocks record who acted and the "admin" role. The timeout branch records
				// no user.
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(pushnotificationtemplate.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(pushnotificationtemplate.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Removing the request's lock entry keeps wasUnlockedByAdmin from firing on this
			// request's own unlock.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the PushNotificationTemplate regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param pushnotificationtemplate
	 * @param req
	 */
	protected void checkPushNotificationTemplates(PushNotificationTemplate pushnotificationtemplate, HttpServletRequest req) throws Exception{
		// The boundary is inclusive, exactly as in isTimeoutReached, so both agree that a lock at
		// its deadline is expired.
		boolean shouldUnlock = pushnotificationtemplate instanceof AbstractASGDocument && ((AbstractASGDocument)pushnotificationtemplate).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)pushnotificationtemplate).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockPushNotificationTemplates(pushnotificationtemplate, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the PushNotificationTemplate.
	 * Invokes checkExecutionPermission to check possibility to update PushNotificationTemplate
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for PushNotificationTemplate
	 * was reached or not.
	 * @param pushnotificationtemplate
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdatePushNotificationTemplates(PushNotificationTemplate pushnotificationtemplate, HttpServletRequest req) throws Exception{
		// The permission check comes before the timeout branch, which may save an unlock.
		if (pushnotificationtemplate instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)pushnotificationtemplate, false, getUserId(req));
		
		if(isTimeoutReached(pushnotificationtemplate)){
			// The expired lock is released and saved before the exception, so the failed update
			// still clears it.
			checkPushNotificationTemplates(pushnotificationtemplate, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// This is reached only for locks that have not timed out.
		if(wasUnlockedByAdmin(pushnotificationtemplate, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param pushnotificationtemplate
	 * @return
	 */
	private boolean isTimeoutReached(PushNotificationTemplate pushnotificationtemplate){
		if (pushnotificationtemplate instanceof LockableObject){
			LockableObject lock = (LockableObject)pushnotificationtemplate;
			// Without the isLocked test, the time 0 left by an unlock would always count as
			// expired.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if PushNotificationTemplate was unlocked by admin or not.
	 * @param pushnotificationtemplate
	 * @return
	 */
	private boolean wasUnlockedByAdmin(PushNotificationTemplate pushnotificationtemplate, HttpServletRequest req){
		if (pushnotificationtemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pushnotificationtemplate;
			// This is true only when the document is unlocked but this request still holds the
			// entry that lockPushNotificationTemplates added.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
