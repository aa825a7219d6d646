package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assitedata.data.NaviItem;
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
 * This class is base action implementation for NaviItem actions.
 */
public abstract class BaseNaviItemAction extends BaseSitexAction {
    
    /**
     * Shared logger name with the other entity actions, so NaviItem lock events appear in the same
     * lock log.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "NaviItem";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		// Must stay in step with the "ASSiteData.NaviItem" key hard-coded in addFieldExplanations,
		// which is the module and document names joined by a dot.
		return "NaviItem";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param naviitem current naviitem object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, NaviItem naviitem) {
		// If the registry has no helpers for this type, the method returns before setting anything
		// on the request.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASSiteData.NaviItem").isEmpty())
			return;

		String fieldDescription = null;
		// Attributes are named "description." plus the field name, and are set only for non-empty
		// explanations. A field without a tip leaves no attribute.
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "title");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.title", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "icon");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.icon", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "externalLink");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.externalLink", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "internalLink");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.internalLink", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "pageAlias");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.pageAlias", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "className");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.className", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "popup");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.popup", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.NaviItem", naviitem, "accessOperation");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.accessOperation", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockNaviItems(NaviItem naviitem, HttpServletRequest req) throws Exception {
		// Lock state exists only on AbstractASGDocument. For any other NaviItem this method does
		// nothing.
		if (naviitem instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) naviitem;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				// The update below runs before logging and flagging. If it throws, neither the log
				// entry nor the request flag appears.
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASSiteDataService().updateNaviItem(naviitem);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + naviitem.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Clears locker and time (empty string and 0) and saves. The flag only selects the log
	 * message, not the stored result.
	 */
	protected void unLockNaviItems(NaviItem naviitem, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (naviitem instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) naviitem;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASSiteDataService().updateNaviItem(naviitem);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ naviitem.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ naviitem.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Does nothing unless the object is an AbstractASGDocument that is locked and past its
	 * timeout.
	 */
	protected void checkNaviItems(NaviItem naviitem, HttpServletRequest req) throws Exception {
		// Inclusive test: locked at 5,000 ms with a 60,000 ms timeout, the lock expires at 65,000
		// ms and later, the same boundary isTimeoutReached uses.
		boolean shouldUnlock =  (naviitem instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)naviitem).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)naviitem).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> naviitem is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockNaviItems(naviitem, req, true);
		}
	}

	/**
	 * Refusal is signalled only by LockingException. The helper's permission check runs first; on
	 * timeout the lock is released before throwing, so the stored document ends up unlocked.
	 */
	protected void canUpdateNaviItems(NaviItem naviitem, HttpServletRequest req) throws Exception {
		if (naviitem instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)naviitem, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(naviitem)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkNaviItems(naviitem, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(naviitem, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * Checks LockableObject, while the release in checkNaviItems needs AbstractASGDocument. The
	 * caller throws on timeout in either case.
	 */
	private boolean isTimeoutReached(NaviItem naviitem) {
		if (naviitem instanceof LockableObject) {
			LockableObject lock = (LockableObject)naviitem;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * Returns false for objects without lock state, and for requests that never got the locked
	 * flag.
	 */
	private boolean wasUnlockedByAdmin(NaviItem naviitem, HttpServletRequest req) {
		if (naviitem instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)naviitem;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
