package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asresourcedata.data.TextResource;
import net.landeza.anosite.gen.shared.action.BaseResourcesAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TextResource generated base action.
 */
public abstract class BaseTextResourceAction extends BaseResourcesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Text";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASResourceData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "TextResource";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, TextResource textresource){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASResourceData.TextResource").isEmpty()){ 
			// Explanations are looked up only when at least one view helper is registered for this
			// document type, and null or empty explanations are never put into the request.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.TextResource", textresource, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.TextResource", textresource, "value");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.value", fieldDescription);
		}
	}

	/**
	 * Sets for the passed TextResource attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param textresource to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockTextResources(TextResource textresource, HttpServletRequest req) throws Exception{
		if (textresource instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)textresource;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			// The document is saved before the request attribute is updated, so a failed save
			// throws before the bean is recorded as locked.
			getASResourceDataService().updateTextResource(textresource);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(textresource.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed TextResource and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param textresource to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockTextResources(TextResource textresource, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (textresource instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)textresource;
			lock.setLocked(false);
			// The unlocked state is stored as an empty locker id and a locking time of 0, not as
			// null.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASResourceDataService().updateTextResource(textresource);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(textresource.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(textresource.getId()).append("] was unlocked by: timeOut").toString());
			}
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the TextResource regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param textresource
	 * @param req
	 */
	protected void checkTextResources(TextResource textresource, HttpServletRequest req) throws Exception{
		// Expiry is inclusive. For example, locked at 1,000,000 ms with a 600,000 ms timeout, the
		// lock counts as expired from 1,600,000 ms on. Only locked AbstractASGDocument instances
		// are unlocked here.
		boolean shouldUnlock = textresource instanceof AbstractASGDocument && ((AbstractASGDocument)textresource).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)textresource).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockTextResources(textresource, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the TextResource.
	 * Invokes checkExecutionPermission to check possibility to update TextResource
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for TextResource
	 * was reached or not.
	 * @param textresource
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateTextResources(TextResource textresource, HttpServletRequest req) throws Exception{
		// The permission check runs first, so a document whose lock state fails it is rejected
		// before any timeout handling.
		if (textresource instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)textresource, false, getUserId(req));
		
		// An expired lock is cleared and saved before the exception is thrown, so the update is
		// refused but the document ends up unlocked.
		if(isTimeoutReached(textresource)){
			checkTextResources(textresource, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// An unlocked document that is still recorded in the request's locked attribute means the
		// lock was released elsewhere while this request still held it, so the update is refused.
		if(wasUnlockedByAdmin(textresource, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param textresource
	 * @return
	 */
	private boolean isTimeoutReached(TextResource textresource){
		if (textresource instanceof LockableObject){
			LockableObject lock = (LockableObject)textresource;
			// Uses the same inclusive boundary as checkTextResources. Reaching exactly lockingTime
			// plus timeout counts as expired.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if TextResource was unlocked by admin or not.
	 * @param textresource
	 * @return
	 */
	private boolean wasUnlockedByAdmin(TextResource textresource, HttpServletRequest req){
		if (textresource instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)textresource;
			// Both conditions are required. A locked document, or one never recorded via
			// addLockedAttribute, is not treated as unlocked by another user.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
