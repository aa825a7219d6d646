package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.anosite.gen.shared.action.BaseBrandsAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Brand generated base action.
 */
public abstract class BaseBrandAction extends BaseBrandsAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	/**
	 * Title, module and document names are fixed for every Brand action and match the
	 * "ASBrand.Brand" key used for the field explanations.
	 */
	@Override
	protected String getTitle() {
		return "Brands";
	}

	@Override
	protected String getCurrentModuleDefName() {
		return "ASBrand";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "Brand";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, Brand brand){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASBrand.Brand").isEmpty()){ 
			String fieldDescription = null;
			// Explanations are looked up only when at least one view helper is registered for this
			// document; an empty or null result leaves the request attribute unset.
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASBrand.Brand", brand, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASBrand.Brand", brand, "defaultBrand");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.defaultBrand", fieldDescription);
		}
	}

	/**
	 * Sets for the passed Brand attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param brand to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockBrands(Brand brand, HttpServletRequest req) throws Exception{
		// Documents that are not AbstractASGDocument are left untouched: no save, no log line and
		// no request attribute.
		if (brand instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)brand;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// The locking time is in epoch milliseconds, the same clock that checkBrands and
			// isTimeoutReached compare against.
			lock.setLockingTime(System.currentTimeMillis());
			// The lock fields are persisted before the request attribute is added, so the stored
			// lock exists even if adding the attribute fails.
			getASBrandService().updateBrand(brand);
			// The log line is written only after updateBrand returns, so a failed save leaves no
			// lock entry in the log.
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(brand.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// The locked bean is kept on the request so that wasUnlockedByAdmin can later tell an
			// admin unlock from a never-locked document.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed Brand and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param brand to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockBrands(Brand brand, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (brand instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)brand;
			lock.setLocked(false);
			// Clearing the locker id and setting the locking time to 0 resets the document to its
			// unlocked state before it is saved.
			lock.setLockerId("");
			lock.setLockingTime(0);
			// The log line and the request cleanup follow the save, so both are skipped when
			// updateBrand throws.
			getASBrandService().updateBrand(brand);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				// On a regular unlock the log records the acting user and whether that user has
				// the 'admin' role; a timeout unlock has no acting user.
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(brand.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(brand.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Removing the request entry keeps wasUnlockedByAdmin from reading this unlock as an
			// admin unlock.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the Brand regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param brand
	 * @param req
	 */
	protected void checkBrands(Brand brand, HttpServletRequest req) throws Exception{
		// The timeout is inclusive: with a locking time of 1000 and a timeout of 500, the unlock
		// happens from 1500 on.
		boolean shouldUnlock = brand instanceof AbstractASGDocument && ((AbstractASGDocument)brand).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)brand).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			// Passing true logs the unlock as "timeOut" and still removes the locked bean from the
			// request.
			unLockBrands(brand, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the Brand.
	 * Invokes checkExecutionPermission to check possibility to update Brand
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for Brand
	 * was reached or not.
	 * @param brand
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateBrands(Brand brand, HttpServletRequest req) throws Exception{
		// This runs first, so a lock held by another user is rejected before any timeout handling
		// happens.
		if (brand instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)brand, false, getUserId(req));
		
		// This test accepts any LockableObject, while checkBrands unlocks only AbstractASGDocument
		// instances; other lockable types get the exception without being unlocked.
		if(isTimeoutReached(brand)){
			// The timed-out lock is released and saved before the exception, so the caller still
			// fails but the document is no longer locked.
			checkBrands(brand, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// A document that is unlocked while its locked bean is still on the request is taken as
		// unlocked by someone else in the 'admin' role.
		if(wasUnlockedByAdmin(brand, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param brand
	 * @return
	 */
	private boolean isTimeoutReached(Brand brand){
		// Documents that are not LockableObject never time out.
		if (brand instanceof LockableObject){
			LockableObject lock = (LockableObject)brand;
			// This uses the same inclusive bound as checkBrands, so both methods
			// agree on when a lock has expired.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if Brand was unlocked by admin or not.
	 * @param brand
	 * @return
	 */
	private boolean wasUnlockedByAdmin(Brand brand, HttpServletRequest req){
		// Documents that are not AbstractASGDocument are never reported as unlocked by admin.
		if (brand instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)brand;
			// Both conditions are needed: the document is now unlocked, but this request still
			// holds it as locked.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
