package net.landeza.anosite.gen.assiteconfig.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.assiteconfig.data.FilteredIP;
import net.landeza.anosite.gen.shared.action.BaseSiteConfigAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FilteredIP generated base action.
 */
public abstract class BaseFilteredIPAction extends BaseSiteConfigAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Filtered IP";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASSiteConfig";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "FilteredIP";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, FilteredIP filteredip){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASSiteConfig.FilteredIP").isEmpty()){ 
			// Explanations are looked up only when view helpers are registered for
			// ASSiteConfig.FilteredIP. A null or empty explanation leaves its request attribute
			// unset.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteConfig.FilteredIP", filteredip, "ipAddress");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.ipAddress", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteConfig.FilteredIP", filteredip, "mask");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.mask", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASSiteConfig.FilteredIP", filteredip, "allowance");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.allowance", fieldDescription);
		}
	}

	/**
	 * Sets for the passed FilteredIP attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param filteredip to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockFilteredIPs(FilteredIP filteredip, HttpServletRequest req) throws Exception{
		// Objects that are not AbstractASGDocument are left untouched and nothing is logged.
		if (filteredip instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)filteredip;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			// The document is saved before logging and recording it on the request. If the update
			// throws, nothing is logged and the request attribute is left unchanged.
			getASSiteConfigService().updateFilteredIP(filteredip);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(filteredip.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed FilteredIP and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param filteredip to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockFilteredIPs(FilteredIP filteredip, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (filteredip instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)filteredip;
			lock.setLocked(false);
			lock.setLockerId("");
			lock.setLockingTime(0);
			// If this update throws, the request still lists the bean as locked.
			getASSiteConfigService().updateFilteredIP(filteredip);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(filteredip.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(filteredip.getId()).append("] was unlocked by: timeOut").toString());
			}
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the FilteredIP regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param filteredip
	 * @param req
	 */
	protected void checkFilteredIPs(FilteredIP filteredip, HttpServletRequest req) throws Exception{
		// Expired means now is at or past lockingTime plus the timeout. For example, locked at
		// 1000 with a 600000 ms timeout, it unlocks from 601000 on. The boundary matches
		// isTimeoutReached.
		boolean shouldUnlock = filteredip instanceof AbstractASGDocument && ((AbstractASGDocument)filteredip).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)filteredip).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockFilteredIPs(filteredip, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the FilteredIP.
	 * Invokes checkExecutionPermission to check possibility to update FilteredIP
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for FilteredIP
	 * was reached or not.
	 * @param filteredip
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateFilteredIPs(FilteredIP filteredip, HttpServletRequest req) throws Exception{
		// Lockability is tested here through LockableObject, while the lock and unlock methods act
		// only on AbstractASGDocument.
		if (filteredip instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)filteredip, false, getUserId(req));
		
		// An expired lock is released and saved before the update is refused, so the stale lock is
		// cleared even though this request fails.
		if(isTimeoutReached(filteredip)){
			checkFilteredIPs(filteredip, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// Runs only after the timeout check, so a lock that simply expired is reported as a
		// timeout and not as an admin unlock.
		if(wasUnlockedByAdmin(filteredip, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param filteredip
	 * @return
	 */
	private boolean isTimeoutReached(FilteredIP filteredip){
		if (filteredip instanceof LockableObject){
			LockableObject lock = (LockableObject)filteredip;
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if FilteredIP was unlocked by admin or not.
	 * @param filteredip
	 * @return
	 */
	private boolean wasUnlockedByAdmin(FilteredIP filteredip, HttpServletRequest req){
		if (filteredip instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)filteredip;
			// The document is no longer locked while this request still lists it among its locked
			// beans. That means someone else cleared the lock after this user took it.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
