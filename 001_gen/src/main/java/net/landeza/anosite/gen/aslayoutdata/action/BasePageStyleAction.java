package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
import net.landeza.anosite.gen.shared.action.BaseLayoutAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PageStyle generated base action.
 */
public abstract class BasePageStyleAction extends BaseLayoutAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Style";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASLayoutData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "PageStyle";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, PageStyle pagestyle){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASLayoutData.PageStyle").isEmpty()){ 
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASLayoutData.PageStyle", pagestyle, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASLayoutData.PageStyle", pagestyle, "css");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.css", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASLayoutData.PageStyle", pagestyle, "description");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.description", fieldDescription);
		}
	}

	/**
	 * Sets for the passed PageStyle attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param pagestyle to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockPageStyles(PageStyle pagestyle, HttpServletRequest req) throws Exception{
		// PageStyles that are not AbstractASGDocument instances are skipped entirely: no lock
		// fields, no update, no log, no request attribute.
		if (pagestyle instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pagestyle;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// Epoch milliseconds; the timeout checks add getLockingTimeout() to this value.
			lock.setLockingTime(System.currentTimeMillis());
			// Saved before the request attribute is added, so a failing update leaves the request
			// unchanged.
			getASLayoutDataService().updatePageStyle(pagestyle);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(pagestyle.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// wasUnlockedByAdmin relies on this attribute to spot a lock released by someone else.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed PageStyle and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param pagestyle to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockPageStyles(PageStyle pagestyle, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (pagestyle instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pagestyle;
			lock.setLocked(false);
			// An empty locker id with locking time 0 is the unlocked state.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASLayoutDataService().updatePageStyle(pagestyle);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(pagestyle.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(pagestyle.getId()).append("] was unlocked by: timeOut").toString());
			}
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the PageStyle regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param pagestyle
	 * @param req
	 */
	protected void checkPageStyles(PageStyle pagestyle, HttpServletRequest req) throws Exception{
		// Inclusive bound: locked at 2,000,000 with timeout 300,000 means the lock is released at
		// or after 2,300,000, matching isTimeoutReached.
		boolean shouldUnlock = pagestyle instanceof AbstractASGDocument && ((AbstractASGDocument)pagestyle).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)pagestyle).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockPageStyles(pagestyle, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the PageStyle.
	 * Invokes checkExecutionPermission to check possibility to update PageStyle
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for PageStyle
	 * was reached or not.
	 * @param pagestyle
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdatePageStyles(PageStyle pagestyle, HttpServletRequest req) throws Exception{
		// Permission is checked before timeout and admin unlock, so its failure is reported first.
		if (pagestyle instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)pagestyle, false, getUserId(req));
		
		// The expired lock is released and saved before the exception, so the document ends up
		// unlocked even though the update is refused.
		if(isTimeoutReached(pagestyle)){
			checkPageStyles(pagestyle, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// The stored document is unlocked while this request still records it as locked.
		if(wasUnlockedByAdmin(pagestyle, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param pagestyle
	 * @return
	 */
	private boolean isTimeoutReached(PageStyle pagestyle){
		if (pagestyle instanceof LockableObject){
			LockableObject lock = (LockableObject)pagestyle;
			// Only a locked document can time out.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if PageStyle was unlocked by admin or not.
	 * @param pagestyle
	 * @return
	 */
	private boolean wasUnlockedByAdmin(PageStyle pagestyle, HttpServletRequest req){
		if (pagestyle instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pagestyle;
			// A document never locked through this request is not reported even if unlocked.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
