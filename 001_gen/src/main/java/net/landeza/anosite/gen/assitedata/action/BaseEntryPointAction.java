package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assitedata.data.EntryPoint;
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
 * This class is base action implementation for EntryPoint actions.
 */
public abstract class BaseEntryPointAction extends BaseSitexAction {
    
    /**
     * Named logger shared by all lock and unlock audit lines.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "EntryPoint";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		return "EntryPoint";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param entrypoint current entrypoint object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, EntryPoint entrypoint) {
		// With no helpers registered, no attributes are set. Otherwise each non-empty explanation
		// is stored as "description." plus the field name.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASSiteData.EntryPoint").isEmpty())
			return;

		String fieldDescription = null;
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.EntryPoint", entrypoint, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.EntryPoint", entrypoint, "startPage");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.startPage", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.EntryPoint", entrypoint, "startSite");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.startSite", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.EntryPoint", entrypoint, "type");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.type", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.EntryPoint", entrypoint, "defaultEntry");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.defaultEntry", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockEntryPoints(EntryPoint entrypoint, HttpServletRequest req) throws Exception {
		// Only an AbstractASGDocument is locked, and other types are ignored. No permission check
		// happens here, and the lock fields are stored through updateEntryPoint.
		if (entrypoint instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) entrypoint;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASSiteDataService().updateEntryPoint(entrypoint);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + entrypoint.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocking resets locker to "" and time to 0. unlockByTimeoout only chooses the log text.
	 */
	protected void unLockEntryPoints(EntryPoint entrypoint, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (entrypoint instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) entrypoint;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASSiteDataService().updateEntryPoint(entrypoint);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ entrypoint.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ entrypoint.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Expired means locked and now at or past lockingTime plus timeout. For example, locked at
	 * 1000000 with timeout 600000 expires at 1600000.
	 */
	protected void checkEntryPoints(EntryPoint entrypoint, HttpServletRequest req) throws Exception {
		boolean shouldUnlock =  (entrypoint instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)entrypoint).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)entrypoint).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> entrypoint is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockEntryPoints(entrypoint, req, true);
		}
	}

	/**
	 * Order matters. First the permission check. Then an expired lock is released before throwing.
	 * Last, an admin unlock is detected from the request flag.
	 */
	protected void canUpdateEntryPoints(EntryPoint entrypoint, HttpServletRequest req) throws Exception {
		if (entrypoint instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)entrypoint, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(entrypoint)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkEntryPoints(entrypoint, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(entrypoint, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * Uses the same boundary as checkEntryPoints, where reaching the exact end counts as expired.
	 */
	private boolean isTimeoutReached(EntryPoint entrypoint) {
		if (entrypoint instanceof LockableObject) {
			LockableObject lock = (LockableObject)entrypoint;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * A document that is unlocked while the request still holds its locked flag is treated as
	 * unlocked by an admin.
	 */
	private boolean wasUnlockedByAdmin(EntryPoint entrypoint, HttpServletRequest req) {
		if (entrypoint instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)entrypoint;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
