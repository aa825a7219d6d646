package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.aswebdata.data.Box;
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
 * This class is base action implementation for Box actions.
 */
public abstract class BaseBoxAction extends BaseContentAction {
    
    /**
     * All three document actions use this logger name, so lock and unlock events for every type go
     * to one log.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "Box";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASWebData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		return "Box";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param box current box object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, Box box) {
		// With no helper registered for ASWebData.Box, every lookup is skipped and the request
		// gets no description attributes.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASWebData.Box").isEmpty())
			return;

		// Each request attribute is "description." plus the field key. For example, parameter10
		// becomes description.parameter10. Only non-empty explanations are set.
		String fieldDescription = null;
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "type");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.type", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "handler");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.handler", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "cssClass");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.cssClass", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "content");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.content", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter1");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter1", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter2");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter2", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter3");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter3", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter4");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter4", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter5");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter5", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter6");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter6", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter7");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter7", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter8");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter8", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter9");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter9", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "parameter10");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameter10", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "accessOperation");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.accessOperation", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Box", box, "feature");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.feature", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockBoxs(Box box, HttpServletRequest req) throws Exception {
		// Instances that are not AbstractASGDocument are left alone: nothing is stored, logged or
		// flagged. The lock fields are set before the update so the stored record carries the
		// locker and the time. The request flag is added only after updateBox returns.
		if (box instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) box;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASWebDataService().updateBox(box);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + box.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Resets the lock to its empty state: blank locker id and time 0. A true last argument marks a
	 * timeout unlock, whose log line names no user. The request flag is removed only after
	 * updateBox returns.
	 */
	protected void unLockBoxs(Box box, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (box instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) box;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASWebDataService().updateBox(box);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ box.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ box.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	protected void checkBoxs(Box box, HttpServletRequest req) throws Exception {
		// Expiry is inclusive. With lockingTime 1000 and a timeout of 500, the lock counts as
		// expired from 1500 on.
		boolean shouldUnlock =  (box instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)box).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)box).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> box is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockBoxs(box, req, true);
		}
	}

	protected void canUpdateBoxs(Box box, HttpServletRequest req) throws Exception {
		// Checks run in order: execution permission, then expiry, then the request flag. An
		// expired lock is released, and its request flag removed, before the exception is thrown,
		// so this update is refused even though the box is now unlocked.
		if (box instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)box, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(box)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkBoxs(box, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(box, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * This uses the same inclusive boundary as checkBoxs. An unlocked box never counts as expired,
	 * whatever time it has stored.
	 */
	private boolean isTimeoutReached(Box box) {
		if (box instanceof LockableObject) {
			LockableObject lock = (LockableObject)box;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * True when the box is unlocked but the request still holds the flag added when it was locked,
	 * so the lock was released without going through this request's unlock. A timeout unlock here
	 * removes the flag first, so it does not match.
	 */
	private boolean wasUnlockedByAdmin(Box box, HttpServletRequest req) {
		if (box instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)box;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
