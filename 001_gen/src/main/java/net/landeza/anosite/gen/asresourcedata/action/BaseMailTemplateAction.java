package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asresourcedata.data.MailTemplate;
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
 * MailTemplate generated base action.
 */
public abstract class BaseMailTemplateAction extends BaseResourcesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Mail Templates";
	}

	@Override
	protected String getCurrentModuleDefName() {
		// This must stay in step with the "ASResourceData.MailTemplate" key hard-coded in
		// addFieldExplanations.
		return "ASResourceData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "MailTemplate";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, MailTemplate mailtemplate){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASResourceData.MailTemplate").isEmpty()){ 
			// One variable serves all eight fields. Each is set as "description.<field>" only when
			// its explanation is non-null and non-empty. Without registered view helpers, no
			// explanation is looked up at all.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.MailTemplate", mailtemplate, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.MailTemplate", mailtemplate, "sender");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.sender", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.MailTemplate", mailtemplate, "senderName");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.senderName", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.MailTemplate", mailtemplate, "subject");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.subject", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.MailTemplate", mailtemplate, "message");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.message", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.MailTemplate", mailtemplate, "mjml");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.mjml", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.MailTemplate", mailtemplate, "plainMessage");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.plainMessage", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.MailTemplate", mailtemplate, "localizations");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.localizations", fieldDescription);
		}
	}

	/**
	 * Sets for the passed MailTemplate attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param mailtemplate to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockMailTemplates(MailTemplate mailtemplate, HttpServletRequest req) throws Exception{
		// Only AbstractASGDocument instances carry lock state here; any other MailTemplate is
		// neither saved nor logged.
		if (mailtemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)mailtemplate;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			lock.setLockingTime(System.currentTimeMillis());
			// The locked flag, locker and time are all set before the single save, so the stored
			// record carries the full lock.
			getASResourceDataService().updateMailTemplate(mailtemplate);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(mailtemplate.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// This is added last, so if the update throws the request gets no lock entry.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed MailTemplate and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param mailtemplate to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockMailTemplates(MailTemplate mailtemplate, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (mailtemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)mailtemplate;
			lock.setLocked(false);
			// A zero locking time together with isLocked false reads as no lock in every timeout
			// check here.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASResourceDataService().updateMailTemplate(mailtemplate);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				// Manual unlocks log the caller and whether it holds the "admin" role. Timeout
				// unlocks have no acting user to log.
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(mailtemplate.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(mailtemplate.getId()).append("] was unlocked by: timeOut").toString());
			}
			// After this the request no longer holds the entry, so wasUnlockedByAdmin stays false
			// for its own unlock.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the MailTemplate regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param mailtemplate
	 * @param req
	 */
	protected void checkMailTemplates(MailTemplate mailtemplate, HttpServletRequest req) throws Exception{
		// This uses >= where isTimeoutReached uses <= with the sides reversed. Both treat now ==
		// lockingTime + timeout as expired.
		boolean shouldUnlock = mailtemplate instanceof AbstractASGDocument && ((AbstractASGDocument)mailtemplate).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)mailtemplate).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockMailTemplates(mailtemplate, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the MailTemplate.
	 * Invokes checkExecutionPermission to check possibility to update MailTemplate
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for MailTemplate
	 * was reached or not.
	 * @param mailtemplate
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateMailTemplates(MailTemplate mailtemplate, HttpServletRequest req) throws Exception{
		// This runs first, before any timeout handling saves an unlock.
		if (mailtemplate instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)mailtemplate, false, getUserId(req));
		
		if(isTimeoutReached(mailtemplate)){
			// This unlocks with the timeout flag and saves before throwing, so an expired lock is
			// cleared even though this update is refused.
			checkMailTemplates(mailtemplate, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// A lock entry on the request for a document that is no longer locked means the lock was
		// released outside this request.
		if(wasUnlockedByAdmin(mailtemplate, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param mailtemplate
	 * @return
	 */
	private boolean isTimeoutReached(MailTemplate mailtemplate){
		if (mailtemplate instanceof LockableObject){
			LockableObject lock = (LockableObject)mailtemplate;
			// For example, a lock taken at 1,000,000 ms with a 600,000 ms timeout is expired from
			// 1,600,000 on. An unlocked document never counts, whatever its stored time.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if MailTemplate was unlocked by admin or not.
	 * @param mailtemplate
	 * @return
	 */
	private boolean wasUnlockedByAdmin(MailTemplate mailtemplate, HttpServletRequest req){
		if (mailtemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)mailtemplate;
			// Both parts are needed, since a document this request never locked is simply
			// unlocked.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
