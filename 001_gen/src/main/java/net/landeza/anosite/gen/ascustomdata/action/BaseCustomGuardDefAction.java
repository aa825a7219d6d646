package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.anosite.gen.shared.action.BaseDefinitionsAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CustomGuardDef generated base action.
 */
public abstract class BaseCustomGuardDefAction extends BaseDefinitionsAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "CustomGuard";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASCustomData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "CustomGuardDef";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, CustomGuardDef customguarddef){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASCustomData.CustomGuardDef").isEmpty()){ 
			// Runs only when view helpers are registered for "ASCustomData.CustomGuardDef". A null
			// or empty explanation sets no request attribute, so the page sees the attribute as
			// absent rather than blank.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomGuardDef", customguarddef, "parameter1");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.parameter1", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomGuardDef", customguarddef, "parameter2");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.parameter2", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomGuardDef", customguarddef, "parameter3");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.parameter3", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomGuardDef", customguarddef, "parameter4");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.parameter4", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomGuardDef", customguarddef, "parameter5");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.parameter5", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomGuardDef", customguarddef, "description");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.description", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomGuardDef", customguarddef, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomData.CustomGuardDef", customguarddef, "clazz");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.clazz", fieldDescription);
		}
	}

	/**
	 * Sets for the passed CustomGuardDef attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param customguarddef to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockCustomGuardDefs(CustomGuardDef customguarddef, HttpServletRequest req) throws Exception{
		// Only AbstractASGDocument instances are locked. Any other CustomGuardDef passes through
		// with no update, no log line and no request attribute.
		if (customguarddef instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)customguarddef;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			// The lock is stored before it is logged and recorded in the request, so if the update
			// throws, neither of those happens.
			getASCustomDataService().updateCustomGuardDef(customguarddef);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(customguarddef.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// This request record is what wasUnlockedByAdmin later compares with the stored lock
			// state.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed CustomGuardDef and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param customguarddef to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockCustomGuardDefs(CustomGuardDef customguarddef, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (customguarddef instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)customguarddef;
			lock.setLocked(false);
			// An unlocked document carries an empty locker id and a locking time of 0, not null.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASCustomDataService().updateCustomGuardDef(customguarddef);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(customguarddef.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(customguarddef.getId()).append("] was unlocked by: timeOut").toString());
			}
			// This removes the record only from this request. Another request that still records
			// the lock can then see that the document was unlocked under it.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the CustomGuardDef regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param customguarddef
	 * @param req
	 */
	protected void checkCustomGuardDefs(CustomGuardDef customguarddef, HttpServletRequest req) throws Exception{
		// The timeout bound is inclusive: with a locking time of 1000 and a timeout of 60000, the
		// lock is released from 61000 on. Documents that are not AbstractASGDocument are never
		// released here.
		boolean shouldUnlock = customguarddef instanceof AbstractASGDocument && ((AbstractASGDocument)customguarddef).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)customguarddef).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockCustomGuardDefs(customguarddef, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the CustomGuardDef.
	 * Invokes checkExecutionPermission to check possibility to update CustomGuardDef
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for CustomGuardDef
	 * was reached or not.
	 * @param customguarddef
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateCustomGuardDefs(CustomGuardDef customguarddef, HttpServletRequest req) throws Exception{
		// Permission is checked first, and always with false as the second argument, whatever the
		// caller's role.
		if (customguarddef instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)customguarddef, false, getUserId(req));
		
		// On timeout the stale lock is released and stored before the exception, so the update is
		// refused and the document is left unlocked. This check tests LockableObject, but the
		// release needs AbstractASGDocument. Another kind of LockableObject therefore gets the
		// exception with its lock unchanged.
		if(isTimeoutReached(customguarddef)){
			checkCustomGuardDefs(customguarddef, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// This runs after the timeout check, so a timed-out lock is reported as a timeout rather
		// than as this.
		if(wasUnlockedByAdmin(customguarddef, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param customguarddef
	 * @return
	 */
	private boolean isTimeoutReached(CustomGuardDef customguarddef){
		if (customguarddef instanceof LockableObject){
			LockableObject lock = (LockableObject)customguarddef;
			// Same inclusive bound as checkCustomGuardDefs: the timeout counts as reached when now
			// equals locking time plus timeout.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if CustomGuardDef was unlocked by admin or not.
	 * @param customguarddef
	 * @return
	 */
	private boolean wasUnlockedByAdmin(CustomGuardDef customguarddef, HttpServletRequest req){
		if (customguarddef instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)customguarddef;
			// True when the stored document is no longer locked but this request still records it
			// as locked. That is how an unlock by someone else is detected; the check itself never
			// looks at roles.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
