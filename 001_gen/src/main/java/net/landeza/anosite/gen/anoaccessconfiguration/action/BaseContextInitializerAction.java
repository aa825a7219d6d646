package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer;
import net.landeza.anosite.gen.shared.action.BaseAnoAccessConfigurationAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base Action for ContextInitializer document.
 *
 */

public abstract class BaseContextInitializerAction extends BaseAnoAccessConfigurationAction{

	/**
	 * Named logger shared for lock and unlock events, so they can be routed separately from the
	 * class logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	/**
	 * Returns the title of the current action. 
	 * @return
	 */
	@Override
	protected String getTitle(){
		return "Context Initializers";
	}

	/**
	 * The literal helper keys in addFieldExplanations repeat this module name and the document
	 * name below, joined by a dot. Changing either name here does not update them.
	 */
	@Override
	protected String getCurrentModuleDefName() {
		return "AnoAccessConfiguration";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "ContextInitializer";
	}
	
	/**
	 * Call this method to initialize explanations for the form fields. Produces nothing if the cms view helpers are not found.
	 * @param req
	 * @param contextinitializer
	 */
	protected void addFieldExplanations(HttpServletRequest req, ContextInitializer contextinitializer){
		// With no helpers registered for this document, no description attributes are set at all.
		if (CMSViewHelperRegistry.getCMSViewHelpers("AnoAccessConfiguration.ContextInitializer").isEmpty())
			return;
		// One variable is reused for every field. Each lookup overwrites it, so an explanation
		// never carries over to the next field.
		String fieldDescription= null;
		
		// The attribute key is "description." plus the field name passed here, e.g. "className"
		// becomes "description.className".
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("AnoAccessConfiguration.ContextInitializer", contextinitializer, "name");
		// Null or empty explanations are skipped, so the request only carries fields that have
		// text.
		if (fieldDescription != null && fieldDescription.length() > 0)
			req.setAttribute("description.name", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("AnoAccessConfiguration.ContextInitializer", contextinitializer, "className");
		if (fieldDescription != null && fieldDescription.length() > 0)
			req.setAttribute("description.className", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("AnoAccessConfiguration.ContextInitializer", contextinitializer, "description");
		if (fieldDescription != null && fieldDescription.length() > 0)
			req.setAttribute("description.description", fieldDescription);
	}

	/**
	 * Locks the given Object by setting respective fields
	 * within an Object to values, specified for locking 
	 * wrt the given request. 
	 * @param contextinitializer
	 * @param req
	 * @throws Exception
	 */
	protected void lockContextInitializers(final ContextInitializer contextinitializer,final HttpServletRequest req) throws Exception{
		// Objects that are not AbstractASGDocument are neither locked nor persisted, and get no
		// request attribute.
		if (contextinitializer instanceof AbstractASGDocument) {
			// The cast cannot fail, since the instanceof check above guards it.
			AbstractASGDocument lock = (AbstractASGDocument) contextinitializer;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// The locking time is in milliseconds since the epoch, the same clock the timeout
			// checks compare against.
			lock.setLockingTime(System.currentTimeMillis());
			// The lock is persisted before the request is marked. wasUnlockedByAdmin later relies
			// on that mark to detect a lock removed by someone else.
			getAnoAccessConfigurationService().updateContextInitializer(contextinitializer);
			logger.info("Lock-OPERATION, document with id : [" + contextinitializer.getId() + "] " + "was locked by: " + getUserId(req));
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the given Object,(is set to unlocked state),
	 * by setting respective fields within an Object to values, specified 
	 * for unlocking wrt the given request.
	 * @param contextinitializer
	 * @param req
	 * @param unlockByTimeoout
	 * @throws Exception
	 */
	protected void unLockContextInitializers(final ContextInitializer contextinitializer,final HttpServletRequest req, final boolean unlockByTimeoout) throws Exception{
		if (contextinitializer instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) contextinitializer;
			lock.setLocked(false);
			// An empty locker id and time 0 mark the unlocked state; the edit view then shows the
			// epoch as locking time.
			lock.setLockerId("");
			lock.setLockingTime(0);
			// If this update throws, the exception propagates before logging, and the request
			// keeps its lock mark.
			getAnoAccessConfigurationService().updateContextInitializer(contextinitializer);
			// Within this class only checkContextInitializers passes true. The admin role is
			// logged only for unlocks not caused by timeout.
			if(!unlockByTimeoout) {
				logger.info("UnLock-OPERATION, document with id : [" + contextinitializer.getId() + "] " + "was unlocked by: " + getUserId(req) + "  with 'admin' role :" + isUserInRole(req, "admin"));
			} else {
				logger.info("UnLock-OPERATION, document with id : [" + contextinitializer.getId() + "] " + "was unlocked by: timeOut");
			}
			// Clears the request mark, so an unlock by the same user is not mistaken for an admin
			// unlock.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks if the current Object is in locked state and locking timeout is reached.
	 * If locking timeout is reached, unlock the Objects
	 * @param contextinitializer
	 * @param req
	 * @throws Exception
	 */
	protected void checkContextInitializers(ContextInitializer contextinitializer,HttpServletRequest req) throws Exception{
		// Expires at or after lockingTime + timeout. Example: locked at 1000 ms with a 600000 ms
		// timeout, it unlocks from 601000 ms on.
		boolean shouldUnlock= (contextinitializer instanceof AbstractASGDocument &&
				((AbstractASGDocument) contextinitializer).isLocked()) &&
				(System.currentTimeMillis() >= 
						((AbstractASGDocument) contextinitializer).getLockingTime() + getLockingTimeout()); 
		
		if(shouldUnlock){
			// Passing true makes the log name the timeout rather than the requesting user as the
			// unlocker.
			unLockContextInitializers(contextinitializer, req, true);
		}
		
	}

	/**
	 * Checks if the current Object can be updated by the given user, 
	 * including the following checks:
	 * 1: checks if current user holds an Object's lock.
	 * 2: checks if lock timeout is reached(preventing lock-timeout-update situation).
	 * 3: checks if Object wasn't unlocked by an error of user in "admin" role.
	 * If any of the described check condition is violated, exception is thrown. 
	 * @param contextinitializer
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateContextInitializers(ContextInitializer contextinitializer, HttpServletRequest req) throws Exception{

        // The permission check only runs for LockableObject; other objects skip straight to the
        // timeout and admin checks.
        if(contextinitializer instanceof LockableObject)
        DocumentLockingHelper.update.checkExecutionPermission((LockableObject) contextinitializer, false,getUserId(req));

		// The expired lock is released and persisted first, then the update is still rejected. The
		// document ends up unlocked, not updated.
		if(isTimeoutReached(contextinitializer)){ 
			// This reads the clock again, and since time only moves forward it still finds the
			// lock expired. It acts only on an AbstractASGDocument, while the check above accepts
			// any LockableObject.
			checkContextInitializers(contextinitializer, req);
			// Thrown whether or not the unlock above took place.
			throw new LockingException(getUserId(req)+ " . Document can't be updated! Due to lock - timeout!!!");
		}
		// Not locked, yet the request still carries the lock mark: the lock was removed by another
		// user rather than by this one.
		if(wasUnlockedByAdmin(contextinitializer, req)){
			// Reached only when the lock has not timed out, because the timeout branch above
			// always throws.
			throw new LockingException(getUserId(req)+ " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
		}
	}
	
	/**
	 * True only for a locked LockableObject whose timeout has passed. An unlocked document never
	 * counts as timed out here.
	 */
	private boolean isTimeoutReached(ContextInitializer contextinitializer){
		if (contextinitializer instanceof LockableObject) {
			LockableObject lock = (LockableObject) contextinitializer;
			// Uses the same boundary as checkContextInitializers (expiry exactly at lockingTime +
			// timeout), so both agree on when a lock has timed out.
			if(lock.isLocked() && lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis())
			{
				return true;
			}else
				return false;
		}
		return false;
	}
	
	/**
	 * True only for an unlocked AbstractASGDocument whose mark is still on this request. Any other
	 * type always yields false.
	 */
	private boolean wasUnlockedByAdmin(ContextInitializer contextinitializer, HttpServletRequest req){
		if (contextinitializer instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) contextinitializer;
			if(!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}else
				return false;
		}
		return false;
	}

}
