package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asgenericdata.data.GenericBoxType;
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
public abstract class BaseGenericBoxTypeAction extends BaseDefinitionsAction {

	/**
	 * A named logger shared by the document actions, so lock events land in one log.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	/**
	 * @inheritDoc
	 */
	@Override
	protected String getTitle() {
		return "Generic BoxType";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASGenericData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "GenericBoxType";
	}

	/**
	 * Add explanations for generated fields to request as attribute.
	 *
	 * @param req - HttpServletRequest.
	 * @param genericboxtype - GenericBoxType.
	 */
	protected void addFieldExplanations(final HttpServletRequest req, final GenericBoxType genericboxtype){
		if(!CMSViewHelperRegistry.getCMSViewHelpers("ASGenericData.GenericBoxType").isEmpty()){
			String fieldDescription = null;

			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericBoxType", genericboxtype, "name");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASGenericData.GenericBoxType", genericboxtype, "rendererpage");
				if(fieldDescription!=null && fieldDescription.length()>0)
					req.setAttribute("description.rendererpage", fieldDescription);
		}
	}
	/* ----------------------------------Locking --------------------------------*/
	/**
	 * Lock GenericBoxType object.
	 *
	 * @param genericboxtype GenericBoxType object to lock;
	 * @throws Exception if operation is failed.
	 */
	protected void lockGenericBoxTypes(final GenericBoxType genericboxtype, final HttpServletRequest req) throws Exception{
		// Documents that are not AbstractASGDocument get no stored lock and no request attribute.
		if(genericboxtype instanceof AbstractASGDocument){
			AbstractASGDocument lock = ((AbstractASGDocument) genericboxtype);
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			// The lock is persisted before the request attribute is added, so a failing update
			// leaves no attribute behind.
			getASGenericDataService().updateGenericBoxType(genericboxtype);
			logger.info("Lock-OPERATION, document with id : ["+genericboxtype.getId()+"] was locked by: "+getUserId(req));
			// wasUnlockedByAdmin later compares this attribute with the stored lock state.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlock GenericBoxType object.
	 *
	 * @param genericboxtype GenericBoxType object to unlock;
	 * @param unlockByTimeoout  unlockByTimeoout if true we unlock by app timeout, else by user action;
	 * @throws Exception if operation is failed.
	 */
	protected void unLockGenericBoxTypes(final GenericBoxType genericboxtype, final HttpServletRequest req, final boolean unlockByTimeoout) throws Exception{
		if(genericboxtype instanceof AbstractASGDocument){
			AbstractASGDocument lock = ((AbstractASGDocument) genericboxtype);
			lock.setLocked(false);
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASGenericDataService().updateGenericBoxType(genericboxtype);

			// Only a user-driven unlock logs the user and whether they hold the 'admin' role.
			if(!unlockByTimeoout)
				logger.info("UnLock-OPERATION, document with id : ["+genericboxtype.getId()+"] was unlocked by: "+getUserId(req)+ "  with 'admin' role :"+isUserInRole(req, "admin"));
			else
				logger.info("UnLock-OPERATION, document with id : ["+genericboxtype.getId()+"] was unlocked by: timeOut");

			// Removing the attribute keeps this request from later looking as if someone else had
			// unlocked it.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * GenericBoxType service method - we check if the document should be unlocked by timeout.
	 *
	 * @param genericboxtype GenericBoxType object to check;
	 * @throws Exception if operation is failed.
	 */
	protected void checkGenericBoxTypes(final GenericBoxType genericboxtype, final HttpServletRequest req) throws Exception{
		// The boundary is inclusive: locked at 1,000 ms with a 600,000 ms timeout, the document is
		// unlocked from 601,000 ms on. An unlocked document is left alone.
		boolean shouldUnlock = 		(genericboxtype instanceof AbstractASGDocument)
							&& ((AbstractASGDocument) genericboxtype).isLocked()
							&& (System.currentTimeMillis() >= (((AbstractASGDocument) genericboxtype).getLockingTime() + getLockingTimeout()));
		if(shouldUnlock)
			unLockGenericBoxTypes(genericboxtype, req, true);
	}
	
	/**
	 * Check if it's possible to update  document.
	 *
	 * @param genericboxtype GenericBoxType object to check;
	 * @throws LockingException , in case document can't be updated.
	 */
	protected void canUpdateGenericBoxTypes(final GenericBoxType genericboxtype, final HttpServletRequest req) throws Exception {
		// The permission check runs first and may throw before the timeout and unlock checks.
		if(genericboxtype instanceof LockableObject)
			DocumentLockingHelper.update.checkExecutionPermission( (LockableObject)genericboxtype, false, getUserId(req));

		// An expired lock is released and stored first, and the update is still refused
		// afterwards.
		if(isTimeoutReached(genericboxtype)){
			checkGenericBoxTypes(genericboxtype, req);
			throw new LockingException(getUserId(req)+" . Document can't be updated! Due to lock - timeout!!!");
		}

		// The stored document is unlocked while the request still holds the attribute from
		// locking, so the lock was released elsewhere meanwhile.
		if(wasUnlockedByAdmin(genericboxtype, req))
			throw new LockingException(getUserId(req)+" . Document can't be updated! It was unlocked by user in 'admin' role!!!");
	}

	/**
	 * Same inclusive boundary as checkGenericBoxTypes, tested via LockableObject; it only reports
	 * and never unlocks.
	 */
	private boolean isTimeoutReached(final GenericBoxType genericboxtype){
		if(genericboxtype instanceof LockableObject){
			final LockableObject lock = ((LockableObject) genericboxtype);
			if( lock.isLocked() && ((lock.getLockingTime() + getLockingTimeout()) <= System.currentTimeMillis()) )
				return true;

			return false;
		}
		return false;
	}

	private boolean wasUnlockedByAdmin(final GenericBoxType genericboxtype, final HttpServletRequest req){
		if(genericboxtype instanceof AbstractASGDocument){
			final AbstractASGDocument lock = ((AbstractASGDocument) genericboxtype);

			if(!lock.isLocked() && containsLockedAttribute(req, lock))
				return true;

			return false;
		}
		return false;
	}

	/* ----------------------------- Locking Block End-------------------------*/	
}
