package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assitedata.data.PageAlias;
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
 * This class is base action implementation for PageAlias actions.
 */
public abstract class BasePageAliasAction extends BaseSitexAction {
    
    /**
     * Same logger name as the other entity actions, so PageAlias lock events share one log.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "PageAlias";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		// "ASSiteData.PageAlias" in addFieldExplanations is the module and document names joined
		// by a dot. Change all of them together.
		return "PageAlias";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param pagealias current pagealias object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, PageAlias pagealias) {
		// No registered helpers means no lookups and no request attributes.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASSiteData.PageAlias").isEmpty())
			return;

		String fieldDescription = null;
		// The key is "description." plus the field name. Null or empty explanations set nothing.
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.PageAlias", pagealias, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.PageAlias", pagealias, "targetPage");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.targetPage", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.PageAlias", pagealias, "parameters");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameters", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.PageAlias", pagealias, "type");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.type", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockPageAliass(PageAlias pagealias, HttpServletRequest req) throws Exception {
		// Only an AbstractASGDocument can be locked. Other PageAlias objects are neither changed
		// nor saved.
		if (pagealias instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) pagealias;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				// Persisted before logging and flagging. A failed update leaves no log line and no
				// request flag.
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASSiteDataService().updatePageAlias(pagealias);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + pagealias.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Stored state after unlock is always an empty lockerId and lockingTime 0. unlockByTimeoout
	 * affects only the log text.
	 */
	protected void unLockPageAliass(PageAlias pagealias, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (pagealias instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) pagealias;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASSiteDataService().updatePageAlias(pagealias);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ pagealias.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ pagealias.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	protected void checkPageAliass(PageAlias pagealias, HttpServletRequest req) throws Exception {
		// Expiry includes the boundary: lockingTime 2,000 ms plus a 30,000 ms timeout expires at
		// 32,000 ms.
		boolean shouldUnlock =  (pagealias instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)pagealias).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)pagealias).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> pagealias is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockPageAliass(pagealias, req, true);
		}
	}

	/**
	 * Throws instead of returning a result. The order is permission, then timeout (release, then
	 * throw), then admin unlock.
	 */
	protected void canUpdatePageAliass(PageAlias pagealias, HttpServletRequest req) throws Exception {
		if (pagealias instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)pagealias, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(pagealias)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkPageAliass(pagealias, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(pagealias, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * Uses LockableObject, while the release needs AbstractASGDocument. On timeout the caller
	 * throws either way.
	 */
	private boolean isTimeoutReached(PageAlias pagealias) {
		if (pagealias instanceof LockableObject) {
			LockableObject lock = (LockableObject)pagealias;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * False for objects without lock state, or when this request carries no locked flag.
	 */
	private boolean wasUnlockedByAdmin(PageAlias pagealias, HttpServletRequest req) {
		if (pagealias instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)pagealias;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
