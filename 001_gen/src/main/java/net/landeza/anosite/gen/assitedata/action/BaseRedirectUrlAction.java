package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assitedata.data.RedirectUrl;
import net.landeza.anosite.gen.shared.action.BaseSitexAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is base action implementation for RedirectUrl actions.
 */
public abstract class BaseRedirectUrlAction extends BaseSitexAction {
    
    /**
     * Lock and unlock events go to the shared "cms-lock-log" logger rather than a per-class
     * logger, so they can be followed in one place.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "RedirectUrl";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		return "RedirectUrl";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param redirecturl current redirecturl object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, RedirectUrl redirecturl) {
		// Without a registered view helper for ASSiteData.RedirectUrl no field explanation can
		// exist, so the method returns early and sets no request attributes.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASSiteData.RedirectUrl").isEmpty())
			return;

		String fieldDescription = null;
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.RedirectUrl", redirecturl, "in");
		// Null and empty explanations are both skipped, so the page only sees description.in when
		// there is text to show.
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.in", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.RedirectUrl", redirecturl, "out");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.out", fieldDescription);
	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockRedirectUrls(RedirectUrl redirecturl, HttpServletRequest req) throws Exception {
		// Only AbstractASGDocument carries the lock fields; any other RedirectUrl is left as it
		// is, with nothing stored and nothing logged.
		if (redirecturl instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) redirecturl;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASSiteDataService().updateRedirectUrl(redirecturl);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + redirecturl.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Clearing the flag, the locker id and the time before the update stores the document as fully
	 * unlocked. The unlockByTimeoout flag only chooses which log line is written.
	 */
	protected void unLockRedirectUrls(RedirectUrl redirecturl, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (redirecturl instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) redirecturl;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASSiteDataService().updateRedirectUrl(redirecturl);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ redirecturl.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ redirecturl.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	protected void checkRedirectUrls(RedirectUrl redirecturl, HttpServletRequest req) throws Exception {
		// The lock counts as expired once the current time reaches lockingTime plus the timeout.
		// For example, a lock set at 1000 with a timeout of 500 expires at 1500, counting that
		// instant itself.
		boolean shouldUnlock =  (redirecturl instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)redirecturl).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)redirecturl).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> redirecturl is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockRedirectUrls(redirecturl, req, true);
		}
	}

	/**
	 * The order matters. The permission check runs first, then an expired lock is released before
	 * the exception is thrown so the document does not stay locked, and last an admin unlock is
	 * refused.
	 */
	protected void canUpdateRedirectUrls(RedirectUrl redirecturl, HttpServletRequest req) throws Exception {
		if (redirecturl instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)redirecturl, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(redirecturl)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkRedirectUrls(redirecturl, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(redirecturl, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * This uses the same "<=" boundary as checkRedirectUrls, so the two checks agree on the exact
	 * instant the lock expires.
	 */
	private boolean isTimeoutReached(RedirectUrl redirecturl) {
		if (redirecturl instanceof LockableObject) {
			LockableObject lock = (LockableObject)redirecturl;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * A document that is unlocked while the request still carries the locked attribute means its
	 * lock was removed after this user took it, which is counted as an admin unlock.
	 */
	private boolean wasUnlockedByAdmin(RedirectUrl redirecturl, HttpServletRequest req) {
		if (redirecturl instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)redirecturl;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
