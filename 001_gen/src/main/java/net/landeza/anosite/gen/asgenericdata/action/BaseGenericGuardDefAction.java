/*
 * Abstract base for generic guard definition actions. It names the module and document type for
 * the shared definitions action, copies field explanations from registered CMS view helpers into
 * request attributes, and manages document locks. Locking sets the locked flag, the current user
 * as locker and the current time, saves through the service and marks the request; unlocking
 * clears these and removes the mark. Before an update, canUpdateGenericGuardDefs checks the lock
 * helper's permission. It then refuses edits whose lock timed out, unlocking them first, and edits
 * that an admin unlocked while the request still carried the lock mark.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDef;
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
 * Base action for generateed action with super methods, actions, dependencies.
 */
public abstract class BaseGenericGuardDefAction extends BaseDefinitionsAction {

	/**
	 * Lock and unlock operations are logged to the named "cms-lock-log" logger rather than to a
	 * class logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	/**
	 * @inheritDoc
	 */
	@Override
	protected String getTitle() {
		return "Generic Guard";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASGenericData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "GenericGuardDef";
	}

	/**
	 * Add explanations for generated fields to request as attribute.
	 *
	 * @param req - HttpServletRequest.
	 * @param genericguarddef - GenericGuardDef.
	 */
	protected void addFieldExplanations(final HttpServletRequest req, final GenericGuardDef genericguarddef){
		// Explanations are looked up only when at least one view helper is registered for
		// "ASGenericData.GenericGuardDef". A null or empty explanation sets no attribute, and
		// names take the form "description." plus the field, e.g. "description.parameter1".
		if(!CMSViewHelperRegistry.getCMSViewHelpers("ASGenericData.GenericGuardDef").isEmpty()){
			String fieldDescription = null;

			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericGuardDef", genericguarddef, "name");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericGuardDef", genericguarddef, "clazz");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.clazz", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericGuardDef", genericguarddef, "parameter1");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.parameter1", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericGuardDef", genericguarddef, "parameter2");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.parameter2", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericGuardDef", genericguarddef, "parameter3");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.parameter3", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericGuardDef", genericguarddef, "parameter4");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.parameter4", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericGuardDef", genericguarddef, "parameter5");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.parameter5", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericGuardDef", genericguarddef, "description");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.description", fieldDescription);
		}
	}
	/* ----------------------------------Locking --------------------------------*/
	/**
	 * Lock GenericGuardDef object.
	 *
	 * @param genericguarddef GenericGuardDef object to lock;
	 * @throws Exception if operation is failed.
	 */
	protected void lockGenericGuardDefs(final GenericGuardDef genericguarddef, final HttpServletRequest req) throws Exception{
		// Objects that are not AbstractASGDocument are left alone: nothing is saved, logged or
		// marked on the request.
		if(genericguarddef instanceof AbstractASGDocument){
			AbstractASGDocument lock = ((AbstractASGDocument) genericguarddef);
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// Locking time is in wall-clock milliseconds; the timeout checks add getLockingTimeout
			// to it.
			lock.setLockingTime(System.currentTimeMillis());
			getASGenericDataService().updateGenericGuardDef(genericguarddef);
			logger.info("Lock-OPERATION, document with id : ["+genericguarddef.getId()+"] was locked by: "+getUserId(req));
			// wasUnlockedByAdmin later compares this request mark against the stored lock state.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlock GenericGuardDef object.
	 *
	 * @param genericguarddef GenericGuardDef object to unlock;
	 * @param unlockByTimeoout  unlockByTimeoout if true we unlock by app timeout, else by user action;
	 * @throws Exception if operation is failed.
	 */
	protected void unLockGenericGuardDefs(final GenericGuardDef genericguarddef, final HttpServletRequest req, final boolean unlockByTimeoout) throws Exception{
		if(genericguarddef instanceof AbstractASGDocument){
			AbstractASGDocument lock = ((AbstractASGDocument) genericguarddef);
			lock.setLocked(false);
			// Locker id becomes the empty string and locking time 0, not null.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASGenericDataService().updateGenericGuardDef(genericguarddef);

			// checkGenericGuardDefs passes true, so its unlocks log "timeOut" instead of a user
			// and an admin-role flag.
			if(!unlockByTimeoout)
				logger.info("UnLock-OPERATION, document with id : ["+genericguarddef.getId()+"] was unlocked by: "+getUserId(req)+ "  with 'admin' role :"+isUserInRole(req, "admin"));
			else
				logger.info("UnLock-OPERATION, document with id : ["+genericguarddef.getId()+"] was unlocked by: timeOut");

			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * GenericGuardDef service method - we check if the document should be unlocked by timeout.
	 *
	 * @param genericguarddef GenericGuardDef object to check;
	 * @throws Exception if operation is failed.
	 */
	protected void checkGenericGuardDefs(final GenericGuardDef genericguarddef, final HttpServletRequest req) throws Exception{
		// Inclusive boundary: locked at 1,000 ms with a timeout of 600,000 ms, the lock is
		// released once the current time reaches 601,000 ms.
		boolean shouldUnlock = 		(genericguarddef instanceof AbstractASGDocument)
							&& ((AbstractASGDocument) genericguarddef).isLocked()
							&& (System.currentTimeMillis() >= (((AbstractASGDocument) genericguarddef).getLockingTime() + getLockingTimeout()));
		if(shouldUnlock)
			unLockGenericGuardDefs(genericguarddef, req, true);
	}
	
	/**
	 * Check if it's possible to update  document.
	 *
	 * @param genericguarddef GenericGuardDef object to check;
	 * @throws LockingException , in case document can't be updated.
	 */
	protected void canUpdateGenericGuardDefs(final GenericGuardDef genericguarddef, final HttpServletRequest req) throws Exception {
		// If the lock helper throws here, the timeout and admin checks never run.
		if(genericguarddef instanceof LockableObject)
			DocumentLockingHelper.update.checkExecutionPermission( (LockableObject)genericguarddef, false, getUserId(req));

		// On timeout the document is first unlocked and saved, and the update is refused even so.
		if(isTimeoutReached(genericguarddef)){
			checkGenericGuardDefs(genericguarddef, req);
			throw new LockingException(getUserId(req)+" . Document can't be updated! Due to lock - timeout!!!");
		}

		// Runs after the timeout check, so a document whose lock expired is reported as timed out,
		// not as unlocked by an admin.
		if(wasUnlockedByAdmin(genericguarddef, req))
			throw new LockingException(getUserId(req)+" . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}

	/**
	 * Same inclusive boundary as checkGenericGuardDefs, tested via LockableObject; it only reports
	 * and never unlocks.
	 */
	private boolean isTimeoutReached(final GenericGuardDef genericguarddef){
		if(genericguarddef instanceof LockableObject){
			final LockableObject lock = ((LockableObject) genericguarddef);
			if( lock.isLocked() && ((lock.getLockingTime() + getLockingTimeout()) <= System.currentTimeMillis()) )
				return true;

			return false;
		}
		return false;
	}

	private boolean wasUnlockedByAdmin(final GenericGuardDef genericguarddef, final HttpServletRequest req){
		if(genericguarddef instanceof AbstractASGDocument){
			final AbstractASGDocument lock = ((AbstractASGDocument) genericguarddef);

			// An admin unlock is inferred when the stored document is no longer locked but the
			// request still carries the mark that lockGenericGuardDefs set.
			if(!lock.isLocked() && containsLockedAttribute(req, lock))
				return true;

			return false;
		}
		return false;
	}

	/* ----------------------------- Locking Block End-------------------------*/	
}
