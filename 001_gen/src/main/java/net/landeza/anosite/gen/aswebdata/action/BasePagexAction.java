package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.aswebdata.data.Pagex;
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
 * This class is base action implementation for Pagex actions.
 */
public abstract class BasePagexAction extends BaseContentAction {
    
    /**
     * All three document actions use this logger name, so lock and unlock events for every type go
     * to one log.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		// The title shown is "Page" while the definition name below stays "Pagex".
		return "Page";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASWebData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		return "Pagex";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param pagex current pagex object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, Pagex pagex) {
		// With no helper registered for ASWebData.Pagex, every lookup is skipped and the request
		// gets no description attributes.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASWebData.Pagex").isEmpty())
			return;

		String fieldDescription = null;
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "name");
		// Only non-empty explanations are set. Each one is stored as "description." plus the field
		// key.
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "localizedName");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.localizedName", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "title");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.title", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "keywords");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.keywords", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "description");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.description", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "template");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.template", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "httpsonly");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.httpsonly", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "accessOperation");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.accessOperation", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASWebData.Pagex", pagex, "feature");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.feature", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockPagexs(Pagex pagex, HttpServletRequest req) throws Exception {
		// Instances that are not AbstractASGDocument are left alone: nothing is stored, logged or
		// flagged. The lock fields are set before updatePagex so the stored record carries the
		// locker and the time. The request flag is added only after the update returns.
		if (pagex instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) pagex;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASWebDataService().updatePagex(pagex);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + pagex.getId() 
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
	protected void unLockPagexs(Pagex pagex, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (pagex instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) pagex;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASWebDataService().updatePagex(pagex);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ pagex.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ pagex.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	protected void checkPagexs(Pagex pagex, HttpServletRequest req) throws Exception {
		// Expiry is inclusive. With lockingTime 1000 and a timeout of 500, the lock counts as
		// expired from 1500 on.
		boolean shouldUnlock =  (pagex instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)pagex).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)pagex).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> pagex is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockPagexs(pagex, req, true);
		}
	}

	protected void canUpdatePagexs(Pagex pagex, HttpServletRequest req) throws Exception {
		// Checks run in order: execution permission, then expiry, then the request flag. An
		// expired lock is released, and its request flag removed, before the exception is thrown,
		// so this update is refused even though the page is now unlocked.
		if (pagex instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)pagex, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(pagex)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkPagexs(pagex, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(pagex, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * This uses the same inclusive boundary as checkPagexs. An unlocked page never counts as
	 * expired, whatever time it has stored.
	 */
	private boolean isTimeoutReached(Pagex pagex) {
		if (pagex instanceof LockableObject) {
			LockableObject lock = (LockableObject)pagex;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * True when the page is unlocked but the request still holds the flag added when it was
	 * locked, so the lock was released without going through this request's unlock. A timeout
	 * unlock here removes the flag first, so it does not match.
	 */
	private boolean wasUnlockedByAdmin(Pagex pagex, HttpServletRequest req) {
		if (pagex instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)pagex;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
