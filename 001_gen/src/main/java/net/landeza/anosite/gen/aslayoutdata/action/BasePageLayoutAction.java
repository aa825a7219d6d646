package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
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
 * PageLayout generated base action.
 */
public abstract class BasePageLayoutAction extends BaseLayoutAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Layout";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASLayoutData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "PageLayout";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, PageLayout pagelayout){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASLayoutData.PageLayout").isEmpty()){ 
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASLayoutData.PageLayout", pagelayout, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASLayoutData.PageLayout", pagelayout, "layoutpage");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.layoutpage", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASLayoutData.PageLayout", pagelayout, "description");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.description", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASLayoutData.PageLayout", pagelayout, "style");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.style", fieldDescription);
		}
	}

	/**
	 * Sets for the passed PageLayout attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param pagelayout to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockPageLayouts(PageLayout pagelayout, HttpServletRequest req) throws Exception{
		// Only AbstractASGDocument instances carry lock fields here; any other PageLayout is
		// neither updated, logged nor recorded on the request.
		if (pagelayout instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pagelayout;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// The locking time is in epoch milliseconds and is the base for every timeout check,
			// e.g. locked at 1,000,000 with a 600,000 timeout means expiry at 1,600,000.
			lock.setLockingTime(System.currentTimeMillis());
			// The document is persisted before the request is touched, so a failing update leaves
			// no locked attribute behind.
			getASLayoutDataService().updatePageLayout(pagelayout);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(pagelayout.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// wasUnlockedByAdmin later compares the stored lock state against this attribute.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed PageLayout and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param pagelayout to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockPageLayouts(PageLayout pagelayout, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (pagelayout instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pagelayout;
			lock.setLocked(false);
			// An empty locker id and a locking time of 0 together mark the unlocked state.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASLayoutDataService().updatePageLayout(pagelayout);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(pagelayout.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(pagelayout.getId()).append("] was unlocked by: timeOut").toString());
			}
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the PageLayout regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param pagelayout
	 * @param req
	 */
	protected void checkPageLayouts(PageLayout pagelayout, HttpServletRequest req) throws Exception{
		// The bound is inclusive: with locking time 1,000,000 and timeout 600,000 the lock is
		// released from 1,600,000 on, the same moment isTimeoutReached turns true.
		boolean shouldUnlock = pagelayout instanceof AbstractASGDocument && ((AbstractASGDocument)pagelayout).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)pagelayout).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockPageLayouts(pagelayout, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the PageLayout.
	 * Invokes checkExecutionPermission to check possibility to update PageLayout
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for PageLayout
	 * was reached or not.
	 * @param pagelayout
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdatePageLayouts(PageLayout pagelayout, HttpServletRequest req) throws Exception{
		// The permission check runs first, so its failure wins over the timeout and admin-unlock
		// messages.
		if (pagelayout instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)pagelayout, false, getUserId(req));
		
		// On timeout the stale lock is released and persisted before throwing, so the refused
		// update still leaves the document unlocked.
		if(isTimeoutReached(pagelayout)){
			checkPageLayouts(pagelayout, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// True when the document is no longer locked while this request still lists it as locked.
		if(wasUnlockedByAdmin(pagelayout, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param pagelayout
	 * @return
	 */
	private boolean isTimeoutReached(PageLayout pagelayout){
		// Unlocked documents never count as timed out, whatever their stored locking time.
		if (pagelayout instanceof LockableObject){
			LockableObject lock = (LockableObject)pagelayout;
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if PageLayout was unlocked by admin or not.
	 * @param pagelayout
	 * @return
	 */
	private boolean wasUnlockedByAdmin(PageLayout pagelayout, HttpServletRequest req){
		if (pagelayout instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pagelayout;
			// Both conditions are needed: a document that was never locked through this request is
			// not reported.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
