package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assitedata.data.PageTemplate;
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
 * This class is base action implementation for PageTemplate actions.
 */
public abstract class BasePageTemplateAction extends BaseSitexAction {
    
    /**
     * Same logger name as the other entity actions, so PageTemplate lock events share one log.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		// The title is "Template", while the document definition name is "PageTemplate".
		return "Template";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		// Keep in step with "ASSiteData.PageTemplate" in addFieldExplanations, which is the module
		// and document names joined by a dot.
		return "PageTemplate";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param pagetemplate current pagetemplate object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, PageTemplate pagetemplate) {
		// Without registered helpers for this type, no description attributes are set.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASSiteData.PageTemplate").isEmpty())
			return;

		String fieldDescription = null;
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.PageTemplate", pagetemplate, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.PageTemplate", pagetemplate, "layout");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.layout", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.PageTemplate", pagetemplate, "site");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.site", fieldDescription);

		// The field named description produces the key "description.description". Null or empty
		// explanations set nothing.
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.PageTemplate", pagetemplate, "description");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.description", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockPageTemplates(PageTemplate pagetemplate, HttpServletRequest req) throws Exception {
		// Only AbstractASGDocument carries lock state. Other PageTemplate objects pass through
		// untouched.
		if (pagetemplate instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) pagetemplate;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				// Saved before logging and flagging. If the update throws, there is no log entry
				// and no request flag.
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASSiteDataService().updatePageTemplate(pagetemplate);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + pagetemplate.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Always stores an empty lockerId and lockingTime 0. unlockByTimeoout changes only the log
	 * message.
	 */
	protected void unLockPageTemplates(PageTemplate pagetemplate, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (pagetemplate instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) pagetemplate;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASSiteDataService().updatePageTemplate(pagetemplate);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ pagetemplate.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ pagetemplate.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	protected void checkPageTemplates(PageTemplate pagetemplate, HttpServletRequest req) throws Exception {
		// Inclusive expiry: lockingTime 10,000 ms with a 300,000 ms timeout is expired from
		// 310,000 ms on.
		boolean shouldUnlock =  (pagetemplate instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)pagetemplate).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)pagetemplate).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> pagetemplate is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockPageTemplates(pagetemplate, req, true);
		}
	}

	/**
	 * Refusal comes only as LockingException. On timeout the lock is released first, so the stored
	 * document is unlocked even though the update is refused.
	 */
	protected void canUpdatePageTemplates(PageTemplate pagetemplate, HttpServletRequest req) throws Exception {
		if (pagetemplate instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)pagetemplate, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(pagetemplate)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkPageTemplates(pagetemplate, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(pagetemplate, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * Checks LockableObject, while checkPageTemplates releases only an AbstractASGDocument. The
	 * caller throws on timeout regardless.
	 */
	private boolean isTimeoutReached(PageTemplate pagetemplate) {
		if (pagetemplate instanceof LockableObject) {
			LockableObject lock = (LockableObject)pagetemplate;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * False for objects without lock state, or when the request was never given the locked flag.
	 */
	private boolean wasUnlockedByAdmin(PageTemplate pagetemplate, HttpServletRequest req) {
		if (pagetemplate instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)pagetemplate;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
