package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asresourcedata.data.PdfTemplate;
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
 * PdfTemplate generated base action.
 */
public abstract class BasePdfTemplateAction extends BaseResourcesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Pdf Templates";
	}

	@Override
	protected String getCurrentModuleDefName() {
		// addFieldExplanations uses the literal "ASResourceData.PdfTemplate", which is this module
		// name, a dot and the document def name. Rename all three together.
		return "ASResourceData";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "PdfTemplate";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, PdfTemplate pdftemplate){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASResourceData.PdfTemplate").isEmpty()){ 
			// Each of the nine fields is looked up in turn with the same variable. A null or
			// zero-length explanation leaves that field's "description.<field>" attribute unset
			// rather than empty.
			String fieldDescription = null;
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "name");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "showPageNumbers");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.showPageNumbers", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "applyBackgroundStyles");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.applyBackgroundStyles", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "headerTemplate");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.headerTemplate", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "headerMargin");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.headerMargin", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "footerTemplate");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.footerTemplate", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "footerMargin");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.footerMargin", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "contentTemplate");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.contentTemplate", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASResourceData.PdfTemplate", pdftemplate, "localizations");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.localizations", fieldDescription);
		}
	}

	/**
	 * Sets for the passed PdfTemplate attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param pdftemplate to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockPdfTemplates(PdfTemplate pdftemplate, HttpServletRequest req) throws Exception{
		// Lock state lives on AbstractASGDocument. A PdfTemplate of any other type passes through
		// with no save, log line or request entry.
		if (pdftemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pdftemplate;
			lock.setLocked(true);
			lock.setLockerId(getUserId(req));
			// The time is in milliseconds since the epoch, the same unit the timeout checks add
			// getLockingTimeout() to.
			lock.setLockingTime(System.currentTimeMillis());
			// The save happens before the log line and the request entry, so neither exists if it
			// fails.
			getASResourceDataService().updatePdfTemplate(pdftemplate);
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(pdftemplate.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// wasUnlockedByAdmin later relies on this entry to notice a lock released elsewhere.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed PdfTemplate and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param pdftemplate to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockPdfTemplates(PdfTemplate pdftemplate, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (pdftemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pdftemplate;
			lock.setLocked(false);
			// The cleared lock is stored as locked false, an empty locker id and time 0. Only the
			// locked flag decides expiry, so time 0 is never read as a timeout.
			lock.setLockerId("");
			lock.setLockingTime(0);
			getASResourceDataService().updatePdfTemplate(pdftemplate);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				// For a manual unlock, the log names the user and whether the "admin" role is
				// held. The timeout branch logs no user.
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(pdftemplate.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(pdftemplate.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Without this removal, the next canUpdatePdfTemplates on this request would report an
			// admin unlock.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the PdfTemplate regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param pdftemplate
	 * @param req
	 */
	protected void checkPdfTemplates(PdfTemplate pdftemplate, HttpServletRequest req) throws Exception{
		// Expired means now >= lockingTime + timeout. For example, with a lock at 2,000,000 and a
		// timeout of 300,000, this unlocks from 2,300,000 on.
		boolean shouldUnlock = pdftemplate instanceof AbstractASGDocument && ((AbstractASGDocument)pdftemplate).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)pdftemplate).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			unLockPdfTemplates(pdftemplate, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the PdfTemplate.
	 * Invokes checkExecutionPermission to check possibility to update PdfTemplate
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for PdfTemplate
	 * was reached or not.
	 * @param pdftemplate
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdatePdfTemplates(PdfTemplate pdftemplate, HttpServletRequest req) throws Exception{
		// Execution permission is checked before the timeout branch can save an unlock.
		if (pdftemplate instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)pdftemplate, false, getUserId(req));
		
		if(isTimeoutReached(pdftemplate)){
			// This clears and saves the expired lock first, then refuses the update, so the stale
			// lock is released either way.
			checkPdfTemplates(pdftemplate, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// This is checked only for unexpired locks, because the timeout branch throws first.
		if(wasUnlockedByAdmin(pdftemplate, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param pdftemplate
	 * @return
	 */
	private boolean isTimeoutReached(PdfTemplate pdftemplate){
		if (pdftemplate instanceof LockableObject){
			LockableObject lock = (LockableObject)pdftemplate;
			// Only a lock still held can expire. The boundary is inclusive, matching
			// checkPdfTemplates.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Checks if PdfTemplate was unlocked by admin or not.
	 * @param pdftemplate
	 * @return
	 */
	private boolean wasUnlockedByAdmin(PdfTemplate pdftemplate, HttpServletRequest req){
		if (pdftemplate instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)pdftemplate;
			// An unlocked document alone is not enough. The request must also still hold the lock
			// entry added by lockPdfTemplates.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
