package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assitedata.data.Script;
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
 * This class is base action implementation for Script actions.
 */
public abstract class BaseScriptAction extends BaseSitexAction {
    
    /**
     * Lock and unlock events go to the shared "cms-lock-log" category, not a class-named logger,
     * so all lock activity lands in one log.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "Script";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		return "Script";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param script current script object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, Script script) {
		// With no view helpers registered for "ASSiteData.Script" there is nothing to look up, so
		// every per-field lookup is skipped.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASSiteData.Script").isEmpty())
			return;

		String fieldDescription = null;
		// A tip is stored under "description.<field>" only when it is non-empty, so the view has
		// to treat a missing attribute as no tip.
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Script", script, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Script", script, "file");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.file", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Script", script, "link");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.link", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Script", script, "content");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.content", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Script", script, "browserFiltering");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.browserFiltering", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockScripts(Script script, HttpServletRequest req) throws Exception {
		// Only AbstractASGDocument instances carry lock fields; any other Script is neither stored
		// nor flagged on the request.
		if (script instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) script;
				// All three lock fields are set before the single update call, so one write
				// persists them together. The locking time is in epoch milliseconds and is the
				// base of every later timeout check.
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASSiteDataService().updateScript(script);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + script.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Used for a user unlock and by checkScripts on timeout; unlockByTimeoout only picks the log
	 * line, and the stored state is reset the same way in both cases.
	 */
	protected void unLockScripts(Script script, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (script instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) script;
				lock.setLocked(false);                           //unlock document
				// An empty locker id and a locking time of 0 mark the unlocked state; with
				// isLocked false the timeout checks never look at the time.
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASSiteDataService().updateScript(script);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ script.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ script.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Expired means now >= lockingTime + getLockingTimeout(). For example, locked at 1,000,000 ms
	 * with a 600,000 ms timeout, the lock expires from 1,600,000 ms on. Unlocked or unexpired
	 * documents are not written, so this can run on every load.
	 */
	protected void checkScripts(Script script, HttpServletRequest req) throws Exception {
		boolean shouldUnlock =  (script instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)script).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)script).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> script is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockScripts(script, req, true);
		}
	}

	/**
	 * The permission check runs before any timeout unlock is written. After that, order matters:
	 * an expired lock still reads as locked, so the admin check below, which needs an unlocked
	 * document, cannot catch it, and the timeout branch handles it first.
	 */
	protected void canUpdateScripts(Script script, HttpServletRequest req) throws Exception {
		if (script instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)script, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(script)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkScripts(script, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(script, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * Same rule as checkScripts written with <=, so both treat the exact deadline millisecond as
	 * expired.
	 */
	private boolean isTimeoutReached(Script script) {
		if (script instanceof LockableObject) {
			LockableObject lock = (LockableObject)script;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	private boolean wasUnlockedByAdmin(Script script, HttpServletRequest req) {
		// lockScripts puts the flag on the request and unLockScripts removes it. An unlocked
		// document with the flag still present was therefore unlocked by something other than this
		// request's own unlock.
		if (script instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)script;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
