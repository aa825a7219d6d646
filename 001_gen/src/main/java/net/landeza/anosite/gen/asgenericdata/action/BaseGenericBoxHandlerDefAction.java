package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDef;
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
public abstract class BaseGenericBoxHandlerDefAction extends BaseDefinitionsAction {

	/**
	 * A named logger rather than the class logger, so lock events from the document actions land
	 * in one log.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	/**
	 * @inheritDoc
	 */
	@Override
	protected String getTitle() {
		return "Generic BoxHandler";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASGenericData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "GenericBoxHandlerDef";
	}

	/**
	 * Add explanations for generated fields to request as attribute.
	 *
	 * @param req - HttpServletRequest.
	 * @param genericboxhandlerdef - GenericBoxHandlerDef.
	 */
	protected void addFieldExplanations(final HttpServletRequest req, final GenericBoxHandlerDef genericboxhandlerdef){
		// Explanations are looked up only when at least one view helper is registered for this
		// document; a null or empty explanation sets no request attribute.
		if(!CMSViewHelperRegistry.getCMSViewHelpers("ASGenericData.GenericBoxHandlerDef").isEmpty()){
			String fieldDescription = null;

			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericBoxHandlerDef", genericboxhandlerdef, "name");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericBoxHandlerDef", genericboxhandlerdef, "clazz");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.clazz", fieldDescription);
		}
	}
	/* ----------------------------------Locking --------------------------------*/
	/**
	 * Lock GenericBoxHandlerDef object.
	 *
	 * @param genericboxhandlerdef GenericBoxHandlerDef object to lock;
	 * @throws Exception if operation is failed.
	 */
	protected void lockGenericBoxHandlerDefs(final GenericBoxHandlerDef genericboxhandlerdef, final HttpServletRequest req) throws Exception{
		// Documents that are not AbstractASGDocument get no stored lock and no request attribute.
		if(genericboxhandlerdef instanceof AbstractASGDocument){
			AbstractASGDocument lock = ((AbstractASGDocument) genericboxhandlerdef);
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			// The lock fields are persisted before the request attribute is added, so a failing
			// update leaves the request without a lock attribute.
			getASGenericDataService().updateGenericBoxHandlerDef(genericboxhandlerdef);
			logger.info("Lock-OPERATION, document with id : ["+genericboxhandlerdef.getId()+"] was locked by: "+getUserId(req));
			// wasUnlockedByAdmin later compares this attribute with the stored lock state.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlock GenericBoxHandlerDef object.
	 *
	 * @param genericboxhandlerdef GenericBoxHandlerDef object to unlock;
	 * @param unlockByTimeoout  unlockByTimeoout if true we unlock by app timeout, else by user action;
	 * @throws Exception if operation is failed.
	 */
	protected void unLockGenericBoxHandlerDefs(final GenericBoxHandlerDef genericboxhandlerdef, final HttpServletRequest req, final boolean unlockByTimeoout) throws Exception{
		if(genericboxhandlerdef instanceof AbstractASGDocument){
			AbstractASGDocument lock = ((AbstractASGDocument) genericboxhandlerdef);
			lock.setLocked(false);
			// All three lock fields are cleared together with the flag before the document is
			// stored.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASGenericDataService().updateGenericBoxHandlerDef(genericboxhandlerdef);

			// Only a user-driven unlock logs the user and whether they hold the 'admin' role.
			if(!unlockByTimeoout)
				logger.info("UnLock-OPERATION, document with id : ["+genericboxhandlerdef.getId()+"] was unlocked by: "+getUserId(req)+ "  with 'admin' role :"+isUserInRole(req, "admin"));
			else
				logger.info("UnLock-OPERATION, document with id : ["+genericboxhandlerdef.getId()+"] was unlocked by: timeOut");

			// Dropping the attribute keeps this request from later looking as if someone else had
			// unlocked the document.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * GenericBoxHandlerDef service method - we check if the document should be unlocked by timeout.
	 *
	 * @param genericboxhandlerdef GenericBoxHandlerDef object to check;
	 * @throws Exception if operation is failed.
	 */
	protected void checkGenericBoxHandlerDefs(final GenericBoxHandlerDef genericboxhandlerdef, final HttpServletRequest req) throws Exception{
		// The timeout boundary is inclusive: a document locked at 1,000 ms with a 600,000 ms
		// timeout is unlocked from 601,000 ms on. An unlocked document is never touched.
		boolean shouldUnlock = 		(genericboxhandlerdef instanceof AbstractASGDocument)
							&& ((AbstractASGDocument) genericboxhandlerdef).isLocked()
							&& (System.currentTimeMillis() >= (((AbstractASGDocument) genericboxhandlerdef).getLockingTime() + getLockingTimeout()));
		if(shouldUnlock)
			unLockGenericBoxHandlerDefs(genericboxhandlerdef, req, true);
	}
	
	/**
	 * Check if it's possible to update  document.
	 *
	 * @param genericboxhandlerdef GenericBoxHandlerDef object to check;
	 * @throws LockingException , in case document can't be updated.
	 */
	protected void canUpdateGenericBoxHandlerDefs(final GenericBoxHandlerDef genericboxhandlerdef, final HttpServletRequest req) throws Exception {
		// The permission check runs first and may throw before the timeout and unlock checks are
		// reached.
		if(genericboxhandlerdef instanceof LockableObject)
			DocumentLockingHelper.update.checkExecutionPermission( (LockableObject)genericboxhandlerdef, false, getUserId(req));

		// An expired lock is released and stored first, and the update is still refused, even
		// though the document is no longer locked afterwards.
		if(isTimeoutReached(genericboxhandlerdef)){
			checkGenericBoxHandlerDefs(genericboxhandlerdef, req);
			throw new LockingException(getUserId(req)+" . Document can't be updated! Due to lock - timeout!!!");
		}

		// The stored document is unlocked while this request still carries the attribute set when
		// the lock was taken, so the lock was released elsewhere in the meantime.
		if(wasUnlockedByAdmin(genericboxhandlerdef, req))
			throw new LockingException(getUserId(req)+" . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}

	/**
	 * Same inclusive boundary as checkGenericBoxHandlerDefs, tested through LockableObject; it
	 * only reports and never unlocks.
	 */
	private boolean isTimeoutReached(final GenericBoxHandlerDef genericboxhandlerdef){
		if(genericboxhandlerdef instanceof LockableObject){
			final LockableObject lock = ((LockableObject) genericboxhandlerdef);
			if( lock.isLocked() && ((lock.getLockingTime() + getLockingTimeout()) <= System.currentTimeMillis()) )
				return true;

			return false;
		}
		return false;
	}

	/**
	 * True only when the stored lock is gone but the request still holds the attribute set at lock
	 * time.
	 */
	private boolean wasUnlockedByAdmin(final GenericBoxHandlerDef genericboxhandlerdef, final HttpServletRequest req){
		if(genericboxhandlerdef instanceof AbstractASGDocument){
			final AbstractASGDocument lock = ((AbstractASGDocument) genericboxhandlerdef);

			if(!lock.isLocked() && containsLockedAttribute(req, lock))
				return true;

			return false;
		}
		return false;
	}

	/* ----------------------------- Locking Block End-------------------------*/	
}
