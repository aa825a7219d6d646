package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assitedata.data.MediaLink;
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
 * This class is base action implementation for MediaLink actions.
 */
public abstract class BaseMediaLinkAction extends BaseSitexAction {
    
    /**
     * Every entity action writes to this one named logger, so lock, unlock and timeout events from
     * all document types end up in a single log.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "MediaLink";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		// addFieldExplanations hard-codes "ASSiteData.MediaLink", which is the module and document
		// names joined by a dot. Renaming either means editing those strings too.
		return "MediaLink";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param medialink current medialink object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, MediaLink medialink) {
		// If no view helpers are registered for this document type, the request gets no
		// description attributes at all.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASSiteData.MediaLink").isEmpty())
			return;

		String fieldDescription = null;
		// Each explanation is stored under "description." plus the field name. Null or empty
		// explanations are skipped, so the view must treat a missing attribute as "no tip".
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "file");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.file", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "href");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.href", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "type");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.type", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "media");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.media", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "rel");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.rel", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "rev");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.rev", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "hreflang");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.hreflang", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "charset");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.charset", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "browserFiltering");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.browserFiltering", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.MediaLink", medialink, "onload");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.onload", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockMediaLinks(MediaLink medialink, HttpServletRequest req) throws Exception {
		// Only AbstractASGDocument instances carry lock state. Any other MediaLink passes through
		// unchanged, unsaved and unlogged.
		if (medialink instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) medialink;
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				// The fields are set before the update below persists them. If that update throws,
				// no log line is written and the request gets no locked flag.
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASSiteDataService().updateMediaLink(medialink);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + medialink.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Stored state is reset the same way in both cases: lockerId becomes empty and lockingTime
	 * becomes 0. unlockByTimeoout only chooses which log line is written.
	 */
	protected void unLockMediaLinks(MediaLink medialink, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (medialink instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) medialink;
				lock.setLocked(false);                           //unlock document
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASSiteDataService().updateMediaLink(medialink);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					// Records whether the unlocking user holds the 'admin' role at this moment.
					logger.info("UnLock-OPERATION, document with id : [" 
							+ medialink.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ medialink.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Releases only an expired lock. An unlocked document, or an object that is not an
	 * AbstractASGDocument, is left alone.
	 */
	protected void checkMediaLinks(MediaLink medialink, HttpServletRequest req) throws Exception {
		// The boundary is inclusive. With lockingTime 1,000 ms and a timeout of 600,000 ms, the
		// lock counts as expired from 601,000 ms onward.
		boolean shouldUnlock =  (medialink instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)medialink).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)medialink).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> medialink is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockMediaLinks(medialink, req, true);
		}
	}

	/**
	 * Signals refusal only by throwing LockingException. The order is permission check, then
	 * timeout, then admin unlock; an expired lock is released and the update is still refused.
	 */
	protected void canUpdateMediaLinks(MediaLink medialink, HttpServletRequest req) throws Exception {
		if (medialink instanceof LockableObject){
				// A LockingException from the helper propagates before the timeout and admin
				// checks run.
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)medialink, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(medialink)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkMediaLinks(medialink, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(medialink, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * Tests LockableObject, while checkMediaLinks only releases an AbstractASGDocument. The caller
	 * throws on timeout whether or not the release happened.
	 */
	private boolean isTimeoutReached(MediaLink medialink) {
		if (medialink instanceof LockableObject) {
			LockableObject lock = (LockableObject)medialink;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	/**
	 * A non-AbstractASGDocument object, or one never flagged on this request, always returns false
	 * here.
	 */
	private boolean wasUnlockedByAdmin(MediaLink medialink, HttpServletRequest req) {
		if (medialink instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)medialink;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
