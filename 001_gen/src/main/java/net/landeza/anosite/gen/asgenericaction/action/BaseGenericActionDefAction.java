/*
 * Shared base for the generic action definition screens. It names the module and document, puts
 * non-empty field explanations into the request, and keeps a lock on each document as a locked
 * flag, locker id and locking time. Lock and unlock write those values, save the document through
 * the service, log the change to the lock logger, and set or remove a lock marker on the request.
 * checkGenericActionDefs frees locks whose timeout has passed. canUpdateGenericActionDefs combines
 * the helper's permission check, the timeout test and the admin-unlock test, and throws
 * LockingException to block an update.
 */
package net.landeza.anosite.gen.asgenericaction.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
import net.landeza.anosite.gen.shared.action.BaseActionsAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseGenericActionDefAction extends BaseActionsAction {
	/**
	 * Logger for locking operations.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "GenericActions";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASGenericAction";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "GenericActionDef";
	}
	
	/**
	 * Add cmshelperview for all fields.
	 * @param req
	 * @param genericactiondef
	 */
	protected void addFieldExplanations(HttpServletRequest req, GenericActionDef genericactiondef) {
		// With no view helpers registered for this document key, no description attributes are set
		// at all.
		if(CMSViewHelperRegistry.getCMSViewHelpers("ASGenericAction.GenericActionDef").isEmpty()){
			return;
		}

		String fieldDescription =null;
		// Each field's explanation is stored as "description.<field>" only when it is non-null and
		// non-empty, so a page can test whether the attribute exists.
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericAction.GenericActionDef", genericactiondef, "name");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.name", fieldDescription);
		fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericAction.GenericActionDef", genericactiondef, "clazz");
		if(fieldDescription!=null && fieldDescription.length()>0)
			req.setAttribute("description.clazz", fieldDescription);
	}

	/**
	 * Commons for locking genericactiondef function
	 * @param genericactiondef
	 * @param req
	 * @throws Exception
	 */
	protected void lockGenericActionDefs(GenericActionDef genericactiondef, HttpServletRequest req )throws Exception{

		// Documents that are not AbstractASGDocument pass through untouched: nothing is locked,
		// saved, logged or marked on the request.
		if(genericactiondef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) genericactiondef;

			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			// The document is saved before logging and before the request marker is set, so if the
			// update throws, neither happens.
			getASGenericActionService().updateGenericActionDef(genericactiondef);
			logger.info("Lock-OPERATION, document with id : ["+genericactiondef.getId()+"] was locked by: "+ getUserId(req) );
			addLockedAttribute(req,lock);
		}
	}
	/**
	 * Commons for unllock genericactiondef  function
	 * @param genericactiondef
	 * @param req
	 * @param unlockByTimeoout
	 * @throws Exception
	 */
	protected void unLockGenericActionDefs(GenericActionDef genericactiondef, HttpServletRequest req, boolean unlockByTimeoout)throws Exception{
		if(genericactiondef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) genericactiondef;

			lock.setLocked(false);
			// An empty locker id and a time of 0 are the unlocked state; the save below makes them
			// last.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASGenericActionService().updateGenericActionDef(genericactiondef);
			// The flag picks the log message: a manual unlock records the user and their admin
			// role, a timeout unlock records only "timeOut".
			if(!unlockByTimeoout){
				logger.info("UnLock-OPERATION, document with id : ["+genericactiondef.getId()+"] was unlocked by: "+ getUserId(req) + "  with 'admin' role :" +isUserInRole(req,"admin"));
			} else {
				logger.info("UnLock-OPERATION, document with id : ["+genericactiondef.getId()+"] was unlocked by: timeOut");
			}
			removeLockedAttribute(req, lock);
		}
	}
	/**
	 * Check if genericactiondef is locked and unlock if timeout encountered
	 * @param genericactiondef
	 * @param req
	 * @throws Exception
	 */
	protected void checkGenericActionDefs(GenericActionDef genericactiondef,HttpServletRequest req)throws Exception{
		// Locked at time 1000 with a timeout of 500: a check at 1500 unlocks, one at 1499 does
		// not, because the boundary uses >=.
		boolean shouldUnlock = (genericactiondef instanceof AbstractASGDocument &&
		 		((AbstractASGDocument) genericactiondef).isLocked()
		 		&& (System.currentTimeMillis()>= ((AbstractASGDocument) genericactiondef).getLockingTime()+getLockingTimeout()));
		 
		if(shouldUnlock){
			unLockGenericActionDefs(genericactiondef, req, true);
		}
	}
	/**
	 * Check locking restrictions for object update
	 * @param genericactiondef
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateGenericActionDefs(GenericActionDef genericactiondef, HttpServletRequest req) throws Exception {
		if (genericactiondef instanceof LockableObject) {
			// The helper's permission check comes first and may throw before either lock test
			// runs.
			DocumentLockingHelper.update.checkExecutionPermission((LockableObject) genericactiondef, false, getUserId(req));
		}
		// On timeout the stale lock is released and saved, logged as a timeout, and the update is
		// still refused by the exception.
		if(isTimeoutReached(genericactiondef)){
			checkGenericActionDefs(genericactiondef,req);
			throw new LockingException(getUserId(req)+" . Document can't be updated! Due to lock - timeout!!!");
		}
		// A document that is now unlocked but still has this request's lock marker is taken as
		// unlocked by an admin, so the update is refused.
		if(wasUnlockedByAdmin(genericactiondef, req)){
			throw new LockingException(getUserId(req)+" . Document can't be updated! It was unlocked by user in 'admin' role!!!");
		}
	}
	/**
	 * Returns true if lock timeout was reached, otherwise return false.
	 * @param genericactiondef
	 * @return {@link Boolean}
	 */
	private boolean isTimeoutReached(GenericActionDef genericactiondef) {
		if (genericactiondef instanceof LockableObject) {
			LockableObject lock = (LockableObject) genericactiondef;
			// Uses the same boundary as checkGenericActionDefs: reaching lockingTime plus timeout
			// counts as expired.
			if (lock.isLocked() && (lock.getLockingTime() + getLockingTimeout()) <= System.currentTimeMillis())
				return true;

			return false;
		}
		return false;
	}
	/**
	 * Returns true if the document is unlocked but still marked as locked in the request.
	 * @param genericactiondef
	 * @param req
	 * @return {@link Boolean}
	 */
	private boolean wasUnlockedByAdmin(GenericActionDef genericactiondef, HttpServletRequest req) {

		if (genericactiondef instanceof AbstractASGDocument) {
			AbstractASGDocument lock = (AbstractASGDocument) genericactiondef;

			// Needs the marker that addLockedAttribute set during locking; lockGenericActionDefs
			// sets it and unLockGenericActionDefs removes it.
			if (!lock.isLocked() && containsLockedAttribute(req, lock))
				return true;

			return false;
		}
		return false;
	}

}
