package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assitedata.data.Site;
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
 * This class is base action implementation for Site actions.
 */
public abstract class BaseSiteAction extends BaseSitexAction {
    
    /**
     * Lock and unlock events go to the shared "cms-lock-log" category, so Site locks appear in the
     * same log as the other document types.
     */
    private final Logger logger = LoggerFactory.getLogger("cms-lock-log");
	
	@Override
	protected String getTitle() {
		return "Site";
	}
	
	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteData";
	}
	
	@Override
	protected String getCurrentDocumentDefName() {
		return "Site";
	}

	/**
	 * Pass cmsViewHelpers tips to request if such present.
	 *
	 * @param req {@link HttpServletRequest}
	 * @param site current site object
	 */	
	protected void addFieldExplanations(HttpServletRequest req, Site site) {
		// With no view helpers registered for "ASSiteData.Site" nothing can be explained, so all
		// ten field lookups are skipped.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASSiteData.Site").isEmpty())
			return;

		String fieldDescription = null;
		// Each tip is stored as "description.<field>" only when non-empty. A Site field named
		// "description" therefore produces the key "description.description".
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "title");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.title", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "subtitle");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.subtitle", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "keywords");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.keywords", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "description");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.description", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "startpage");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.startpage", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "searchpage");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.searchpage", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "languageselector");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.languageselector", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "headerBackground");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.headerBackground", fieldDescription);

		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteData.Site", site, "siteLogo");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.siteLogo", fieldDescription);

	}


	
	//----------------------------LOCK-MECHANISM-METHODS----------------------------
	protected void lockSites(Site site, HttpServletRequest req) throws Exception {
		// Non-AbstractASGDocument sites have no lock fields, so nothing is stored, logged or
		// flagged for them.
		if (site instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) site;
				// Locked flag, locker id and time are all set before the one updateSite call, so
				// they are persisted together. The epoch-millisecond time is what checkSites and
				// isTimeoutReached add the timeout to.
				lock.setLocked(true);                            //lock document
				lock.setLockerId(getUserId(req));                //fill who clicked  
				lock.setLockingTime(System.currentTimeMillis()); //set lockingTime at current_Time
				//Update document
				getASSiteDataService().updateSite(site);
				
				//add to log - who locked
				logger.info("Lock-OPERATION, document with id : [" 
				                + site.getId() 
				                    + "] was locked by: "
				                        +getUserId(req));
				//add flag <attributes> in case that document was locked for CMS view 
				addLockedAttribute(req, lock);
		}
	}

	/**
	 * Shared by user unlocks and by checkSites on timeout. The flag only chooses the log message
	 * and never changes the stored result.
	 */
	protected void unLockSites(Site site, HttpServletRequest req, boolean unlockByTimeoout) throws Exception {
		if (site instanceof AbstractASGDocument){
				AbstractASGDocument lock = (AbstractASGDocument) site;
				lock.setLocked(false);                           //unlock document
				// An empty locker id and a time of 0 are the unlocked markers; once isLocked is
				// false the time is ignored by every timeout check.
				lock.setLockerId("");                            //blank
				lock.setLockingTime(0);                          //lockingTime==0
				//update document 
				getASSiteDataService().updateSite(site);
				//if unLock was user-realized 
				if (!unlockByTimeoout) {
					logger.info("UnLock-OPERATION, document with id : [" 
							+ site.getId() 
							+ "] was unlocked by: "
							+getUserId(req) 
				            + "  with 'admin' role :" 
				            +isUserInRole(req, "admin"));
				} else {              //if unLock was realized by timeOut
					logger.info("UnLock-OPERATION, document with id : [" 
							+ site.getId() 
							+ "] was unlocked by: "
				            + "timeOut"); 
				}
				//remove locked flag from request, it is not actual anymore
				removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Expired means now >= lockingTime + getLockingTimeout(). For example, locked at 2,000,000 ms
	 * with a 300,000 ms timeout, the site is released on any check from 2,300,000 ms on. Unexpired
	 * or unlocked sites cause no write.
	 */
	protected void checkSites(Site site, HttpServletRequest req) throws Exception {
		boolean shouldUnlock =  (site instanceof AbstractASGDocument) 
		                           && ((AbstractASGDocument)site).isLocked()
		                               && (System.currentTimeMillis() >= ((AbstractASGDocument)site).getLockingTime() + getLockingTimeout());

// shouldUnlock  TRUE if:
// -> site is AbstractASGDocument (which can be locked)   
// -> AND it's already locked
// -> AND timeOUT was reached

		if (shouldUnlock) {
			//use unLock method - thus object has passed all lock conditions
			unLockSites(site, req, true);
		}
	}

	/**
	 * The permission check comes first. The timeout branch must precede the admin check: an
	 * expired lock still reports isLocked true, which the admin check, requiring an unlocked site,
	 * would miss.
	 */
	protected void canUpdateSites(Site site, HttpServletRequest req) throws Exception {
		if (site instanceof LockableObject){
				DocumentLockingHelper.update.checkExecutionPermission((LockableObject)site, false, getUserId(req));
		}
		
		//check if timeout was reached above running AUTO unlocking permission 
		if (isTimeoutReached(site)) { 
			//1-st: run AUTO unlock before exception is thrown
			checkSites(site, req);
			//2-nd: throw exception because document can't be updated because lock was expired
			throw new LockingException(getUserId(req) + " . Document can't be updated! Due to lock - timeout!!!");
		}
		 
		//check if document was unlocked by admin, and if - throw exception
		 if ( wasUnlockedByAdmin(site, req) ) 
			 throw new LockingException(getUserId(req) + " . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}
	
	/**
	 * Same deadline as checkSites, written as lockingTime + timeout <= now; the exact deadline
	 * millisecond counts as expired.
	 */
	private boolean isTimeoutReached(Site site) {
		if (site instanceof LockableObject) {
			LockableObject lock = (LockableObject)site;
			//if object is locked and timeout is reached - return TRUE 
			return lock.isLocked() && (lock.getLockingTime() + getLockingTimeout() <= System.currentTimeMillis());
		}
		return false;
	}
	
	private boolean wasUnlockedByAdmin(Site site, HttpServletRequest req) {
		// The locked flag is put on the request by lockSites and cleared by unLockSites. Finding
		// it while the site is unlocked means the unlock did not come from this request.
		if (site instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument)site;
			//return TRUE if document is unlocked while the request still carries the locked flag
			return !lock.isLocked() && containsLockedAttribute(req, lock);
		}
		return false;
	}
//----------------------------LOCK-MECHANISM-METHODS-END----------------------------	
		
}
