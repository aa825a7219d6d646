/*
 * Serves the CMS screens for ActionMappingDef documents: it supplies their module and document
 * names, per-field help texts and the document-lock workflow. Locking sets the locked flag, locker
 * id and current time, saves the document through the custom-action service and marks the lock in
 * the request. Unlocking reverses those steps. checkActionMappingDefs releases a lock once its
 * time plus getLockingTimeout() has passed. canUpdateActionMappingDefs combines the helper's
 * permission check, that timeout and the request marker to refuse updates. Every lock and unlock
 * is logged to "cms-lock-log".
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDef;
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
 * Shared CMS base for ActionMappingDef actions: module and document names, field explanations and
 * the lock, unlock and timeout rules used by edit and update.
 */
public abstract class BaseActionMappingDefAction extends BaseActionsAction {
	/**
	 * Logger for locking operations.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Mappings";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASCustomAction";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "ActionMappingDef";
	}
	
	/**
	 * Add cmshelperview for all fields.
	 * @param req
	 * @param actionmappingdef
	 */
	protected void addFieldExplanations(HttpServletRequest req, ActionMappingDef actionmappingdef) {
		// Returns early when no view helpers are registered for ASCustomAction.ActionMappingDef,
		// so no explanations are looked up and no description attributes are set.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASCustomAction.ActionMappingDef").isEmpty()){
			return;
		}

		String fieldDescription =null;
		// Each field repeats the same step: the explanation is stored under description.<field>
		// only when it is non-null and non-empty, so a blank explanation leaves that attribute
		// unset.
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.ActionMappingDef", actionmappingdef, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.ActionMappingDef", actionmappingdef, "url");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.url", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.ActionMappingDef", actionmappingdef, "parameters");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.parameters", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.ActionMappingDef", actionmappingdef, "command");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.command", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.ActionMappingDef", actionmappingdef, "action");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.action", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASCustomAction.ActionMappingDef", actionmappingdef, "page");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.page", fieldDescription);
	}

	/**
	 * Commons for locking actionmappingdef function
	 * @param actionmappingdef
	 * @param req
	 * @throws Exception
	 */
	protected void lockActionMappingDefs(ActionMappingDef actionmappingdef, HttpServletRequest req )throws Exception{

		// Documents that are not AbstractASGDocument instances are left untouched: nothing is
		// saved, logged or marked in the request.
		if(actionmappingdef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) actionmappingdef;

			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// The lock start is the current time in milliseconds; the timeout tests below add
			// getLockingTimeout() to it.
			lock.setLockingTime(System.currentTimeMillis());
			// The lock fields are set before this save so the stored document carries them; if the
			// save throws, the log line and request marker are skipped.
			getASCustomActionService().updateActionMappingDef(actionmappingdef);
			logger.info("Lock-OPERATION, document with id : ["+actionmappingdef.getId()+"] was locked by: "+ getUserId(req) );
			addLockedAttribute(req,lock);
		}
	}
	/**
	 * Commons for unllock actionmappingdef  function
	 * @param actionmappingdef
	 * @param req
	 * @param unlockByTimeoout
	 * @throws Exception
	 */
	protected void unLockActionMappingDefs(ActionMappingDef actionmappingdef, HttpServletRequest req, boolean unlockByTimeoout)throws Exception{
		if(actionmappingdef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) actionmappingdef;

			lock.setLocked(false);
			// An empty locker id and a time of 0 replace the values that lockActionMappingDefs
			// wrote.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASCustomActionService().updateActionMappingDef(actionmappingdef);
			// The flag only selects the log text; a manual unlock records the user and whether
			// they hold the admin role.
			if(!unlockByTimeoout){
				logger.info("UnLock-OPERATION, document with id : ["+actionmappingdef.getId()+"] was unlocked by: "+ getUserId(req) + "  with 'admin' role :" +isUserInRole(req,"admin"));
			} else {
				logger.info("UnLock-OPERATION, document with id : ["+actionmappingdef.getId()+"] was unlocked by: timeOut");
			}
			// Drops the request marker that addLockedAttribute placed; wasUnlockedByAdmin reads
			// that marker.
			removeLockedAttribute(req, lock);
		}
	}
	/**
	 * Check if actionmappingdef is locked and unlock if timeout encountered
	 * @param actionmappingdef
	 * @param req
	 * @throws Exception
	 */
	protected void checkActionMappingDefs(ActionMappingDef actionmappingdef,HttpServletRequest req)throws Exception{
		// Example: a lock taken at 1,000,000 ms with a timeout of 600,000 ms is released at or
		// after 1,600,000 ms; unlocked documents are left alone.
		boolean shouldUnlock = (actionmappingdef instanceof AbstractASGDocument &&
		 		((AbstractASGDocument) actionmappingdef).isLocked()
		 		&& (System.currentTimeMillis()>= ((AbstractASGDocument) actionmappingdef).getLockingTime()+getLockingTimeout()));
		 
		if(shouldUnlock){
			unLockActionMappingDefs(actionmappingdef, req, true);
		}
	}
	/**
	 * Check locking restrictions for object update
	 * @param actionmappingdef
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateActionMappingDefs(ActionMappingDef actionmappingdef, HttpServletRequest req) throws Exception {
		// The checks run in order (helper permission, then timeout, then admin unlock), and the
		// first one that fails stops the update with an exception.
		if (actionmappingdef instanceof LockableObject) {
			DocumentLockingHelper.update.checkExecutionPermission((LockableObject) actionmappingdef, false, getUserId(req));
		}
		// A timed-out lock is first released and saved through checkActionMappingDefs, and the
		// update is then refused anyway.
		if(isTimeoutReached(actionmappingdef)){
			checkActionMappingDefs(actionmappingdef,req);
			throw new LockingException(getUserId(req)+" . Document can't be updated! Due to lock - timeout!!!");
		}
		// A document unlocked in storage while this request still carries its lock marker is
		// treated as released by an admin, so the update is refused.
		if(wasUnlockedByAdmin(actionmappingdef, req)){
			throw new LockingException(getUserId(req)+" . Document can't be updated! It was unlocked by user in 'admin' role!!!");
		}
	}
	/**
	 * Returns true if lock timeout was reached, otherwise return false.
	 * @param actionmappingdef
	 * @return {@link Boolean}
	 */
	private boolean isTimeoutReached(ActionMappingDef actionmappingdef) {
		if (actionmappingdef instanceof LockableObject) {
			LockableObject lock = (LockableObject) actionmappingdef;
			// Uses <= so a lock counts as expired at exactly lockingTime + timeout, the same
			// boundary as the >= test in checkActionMappingDefs.
			if (lock.isLocked() && (lock.getLockingTime() + getLockingTimeout()) <= System.currentTimeMillis())
				return true;

			return false;
		}
		return false;
	}
	/**
	 * Returns true if the document is unlocked but still marked as locked in the request.
	 * @param actionmappingdef
	 * @param req
	 * @return {@link Boolean}
	 */
	private boolean wasUnlockedByAdmin(ActionMappingDef actionmappingdef, HttpServletRequest req) {

		if (actionmappingdef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) actionmappingdef;

			// True only when the document is unlocked but the request still holds the marker set
			// when it was locked.
			if (!lock.isLocked() && containsLockedAttribute(req, lock))
				return true;

			return false;
		}
		return false;
	}

}
