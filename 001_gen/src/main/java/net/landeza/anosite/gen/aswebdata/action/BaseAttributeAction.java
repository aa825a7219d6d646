package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.shared.action.BaseContentAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is base action implementation for Attribute actions.
 */
public abstract class BaseAttributeAction extends BaseContentAction {
    
    /**
     * All three document actions use this logger name, so lock and unlock events for every type go
     * to one log.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "Attribute";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASWebData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		return "Attribute";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param attribute current attribute object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, Attribute attribute) {
		// With no helper registered for ASWebData.Attribute, every lookup is skipped and the
		// request gets no description attributes.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASWebData.Attribute").isEmpty())
			return;

		String fieldDescription = null;
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Attribute", attribute, "name");
		// Only non-empty explanations are set, so a missing attribute means there is no tip for
		// that field.
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Attribute", attribute, "key");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.key", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Attribute", attribute, "value");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.value", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockAttributes(Attribute attribute, HttpServletRequest req) throws Exception {
		// Instances that are not AbstractASGDocument are left alone: nothing is stored, logged or
		// flagged. The lock fields are set before the update so the stored record carries the
		// locker and the time. The request flag is added only after the update returns.
		if (attribute instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) attribute;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASWebDataService().updateAttribute(attribute);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + attribute.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Resets the lock to its empty state: blank locker id and time 0. A true last argument marks a
	 * timeout unlock, whose log line names no user. The request flag is removed only after the
	 * update returns.
	 */
	protected void unLockAttributes(Attribute attribute, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (attribute instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) attribute;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASWebDataService().updateAttribute(attribute);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ attribute.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ attribute.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	protected void checkAttributes(Attribute attribute, HttpServletRequest req) throws Exception {
		// Expiry is inclusive. With lockingTime 1000 and a timeout of 500, the lock counts as
		// expired from 1500 on.
		boolean shouldUnlock =  (attribute instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)attribute).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)attribute).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> attribute is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockAttributes(attribute, req, true);
		}
	}

	protected void canUpdateAttributes(Attribute attribute, HttpServletRequest req) throws Exception {
		// Checks run in order: execution permission, then expiry, then the request flag. An
		// expired lock is released, and its request flag removed, before the exception is thrown,
		// so this update is refused even though the document is now unlocked.
		if (attribute instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)attribute, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(attribute)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkAttributes(attribute, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(attribute, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * This uses the same inclusive boundary as checkAttributes. An unlocked document never counts
	 * as expired, whatever time it has stored.
	 */
	private boolean isTimeoutReached(Attribute attribute) {
		if (attribute instanceof LockableObject) {
			LockableObject lock = (LockableObject)attribute;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * True when the document is unlocked but the request still holds the flag added when it was
	 * locked, so the lock was released without going through this request's unlock. A timeout
	 * unlock here removes the flag first, so it does not match.
	 */
	private boolean wasUnlockedByAdmin(Attribute attribute, HttpServletRequest req) {
		if (attribute instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)attribute;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
