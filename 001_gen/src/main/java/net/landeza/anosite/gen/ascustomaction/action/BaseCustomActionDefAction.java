package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.anosite.gen.shared.action.BaseActionsAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared CMS base for CustomActionDef actions: module and document names, field explanations and
 * the lock, unlock and timeout rules used by edit and update.
 */
public abstract class BaseCustomActionDefAction extends BaseActionsAction {
	/**
	 * Logger for locking operations.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "CustomActions";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASCustomAction";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "CustomActionDef";
	}
	
	/**
	 * Add cmshelperview for all fields.
	 * @param req
	 * @param customactiondef
	 */
	protected void addFieldExplanations(HttpServletRequest req, CustomActionDef customactiondef) {
		// Without registered helpers for this document, no description attributes are set.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASCustomAction.CustomActionDef").isEmpty()){
			return;
		}

		String fieldDescription =null;
		// A field's explanation becomes "description.<field>" only when non-empty.
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.CustomActionDef", customactiondef, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.CustomActionDef", customactiondef, "clazz");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.clazz", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.CustomActionDef", customactiondef, "accessOperation");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.accessOperation", fieldDescription);
	}

	/**
	 * Commons for locking customactiondef function
	 * @param customactiondef
	 * @param req
	 * @throws Exception
	 */
	protected void lockCustomActionDefs(CustomActionDef customactiondef, HttpServletRequest req )throws Exception{

		if(customactiondef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) customactiondef;

			// The lock is persisted through the service for other sessions and also recorded in
			// the request for wasUnlockedByAdmin.
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			getASCustomActionService().updateCustomActionDef(customactiondef);
			logger.info("Lock-OPERATION, document with id : ["+customactiondef.getId()+"] was locked by: "+ getUserId(req) );
			addLockedAttribute(req,lock);
		}
	}
	/**
	 * Commons for unllock customactiondef  function
	 * @param customactiondef
	 * @param req
	 * @param unlockByTimeoout
	 * @throws Exception
	 */
	protected void unLockCustomActionDefs(CustomActionDef customactiondef, HttpServletRequest req, boolean unlockByTimeoout)throws Exception{
		if(customactiondef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) customactiondef;

			lock.setLocked(false);
			// An empty locker id and time 0 mark the document as held by nobody.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASCustomActionService().updateCustomActionDef(customactiondef);
			// Timeout unlocks log only the cause. Manual ones log the user and admin role.
			if(!unlockByTimeoout){
				logger.info("UnLock-OPERATION, document with id : ["+customactiondef.getId()+"] was unlocked by: "+ getUserId(req) + "  with 'admin' role :" +isUserInRole(req,"admin"));
			} else {
				logger.info("UnLock-OPERATION, document with id : ["+customactiondef.getId()+"] was unlocked by: timeOut");
			}
			removeLockedAttribute(req, lock);
		}
	}
	/**
	 * Check if customactiondef is locked and unlock if timeout encountered
	 * @param customactiondef
	 * @param req
	 * @throws Exception
	 */
	protected void checkCustomActionDefs(CustomActionDef customactiondef,HttpServletRequest req)throws Exception{
		// Expired when now >= lockingTime + timeout. For example, locked at 5,000 ms with a 1,000
		// ms timeout, it is released from 6,000 on.
		boolean shouldUnlock = (customactiondef instanceof AbstractASGDocument &&
		 		((AbstractASGDocument) customactiondef).isLocked()
		 		&& (System.currentTimeMillis()>= ((AbstractASGDocument) customactiondef).getLockingTime()+getLockingTimeout()));
		 
		if(shouldUnlock){
			unLockCustomActionDefs(customactiondef, req, true);
		}
	}
	/**
	 * Check locking restrictions for object update
	 * @param customactiondef
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateCustomActionDefs(CustomActionDef customactiondef, HttpServletRequest req) throws Exception {
		if (customactiondef instanceof LockableObject) {
			// The shared permission rule runs before the timeout and unlock checks.
			DocumentLockingHelper.update.checkExecutionPermission((LockableObject) customactiondef, false, getUserId(req));
		}
		// An expired lock is released first and the update still refused.
		if(isTimeoutReached(customactiondef)){
			checkCustomActionDefs(customactiondef,req);
			throw new LockingException(getUserId(req)+" . Document can't be updated! Due to lock - timeout!!!");
		}
		// Unlocked in the store while still marked in this request means the lock was cleared
		// meanwhile, so the update is refused.
		if(wasUnlockedByAdmin(customactiondef, req)){
			throw new LockingException(getUserId(req)+" . Document can't be updated! It was unlocked by user in 'admin' role!!!");
		}
	}
	/**
	 * Returns true if lock timeout was reached, otherwise return false.
	 * @param customactiondef
	 * @return {@link Boolean}
	 */
	private boolean isTimeoutReached(CustomActionDef customactiondef) {
		if (customactiondef instanceof LockableObject) {
			LockableObject lock = (LockableObject) customactiondef;
			// Reaching the deadline exactly counts as expired, as in checkCustomActionDefs.
			if (lock.isLocked() && (lock.getLockingTime() + getLockingTimeout()) <= System.currentTimeMillis())
				return true;

			return false;
		}
		return false;
	}
	/**
	 * Returns true if the document is unlocked but still marked as locked in the request.
	 * @param customactiondef
	 * @param req
	 * @return {@link Boolean}
	 */
	private boolean wasUnlockedByAdmin(CustomActionDef customactiondef, HttpServletRequest req) {

		if (customactiondef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) customactiondef;

			if (!lock.isLocked() && containsLockedAttribute(req, lock))
				return true;

			return false;
		}
		return false;
	}

}
