package net.landeza.anosite.gen.asexperiment.action;

import jakarta.servlet.http.HttpServletRequest;

import net.landeza.anosite.gen.asexperiment.data.Experiment;
import net.landeza.anosite.gen.shared.action.BaseFeaturesAction;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperRegistry;
import net.landeza.asg.util.helper.cmsview.CMSViewHelperUtil;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Experiment generated base action.
 */
public abstract class BaseExperimentAction extends BaseFeaturesAction{
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("cms-lock-log");

	@Override
	protected String getTitle() {
		return "Experiments";
	}

	/**
	 * Together with getCurrentDocumentDefName this matches the "ASExperiment.Experiment" key
	 * hard-coded in addFieldExplanations, so changing one without the other makes them disagree.
	 */
	@Override
	protected String getCurrentModuleDefName() {
		return "ASExperiment";
	}

	@Override
	protected String getCurrentDocumentDefName() {
		return "Experiment";
	}

	/**
	 * Add field explanations.
	 * 
	 * @param req
	 */
	protected void addFieldExplanations(HttpServletRequest req, Experiment experiment){
		//add explanations
		if (!CMSViewHelperRegistry.getCMSViewHelpers("ASExperiment.Experiment").isEmpty()){ 
			// The null start value is never read, because each lookup below overwrites it.
			String fieldDescription = null;
			// Explanations are looked up only when at least one view helper is registered for this
			// document; an empty or null result leaves the request attribute unset.
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "name");
			// Request attributes are named "description." plus the field name, for example
			// "description.name" for the name field.
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.name", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "active");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.active", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "distribution");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.distribution", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "description");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.description", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant1");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant1", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant2");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant2", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant3");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant3", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant4");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant4", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant5");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant5", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant6");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant6", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant7");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant7", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant8");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant8", fieldDescription);
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant9");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant9", fieldDescription);
			// The variant fields run from variant1 to variant10, and a field not listed here never
			// gets an explanation attribute.
			fieldDescription = CMSViewHelperUtil.getFieldExplanation("ASExperiment.Experiment", experiment, "variant10");
			if (fieldDescription!=null && fieldDescription.length()>0)
				req.setAttribute("description.variant10", fieldDescription);
		}
	}

	/**
	 * Sets for the passed Experiment attribute locked and saves them into underlying data source. Logs the operation and adds the bean that was locked to
	 * the locked attribute of the request.
	 *
	 * @param experiment to set the locked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void lockExperiments(Experiment experiment, HttpServletRequest req) throws Exception{
		// Documents that are not AbstractASGDocument are left untouched: no save, no log line and
		// no request attribute.
		if (experiment instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)experiment;
			lock.setLocked(true);
			// getUserId is called again for the log line, so the stored locker and the logged user
			// come from two separate calls.
			lock.setLockerId(getUserId(req));
			// The locking time is in epoch milliseconds, the same clock that checkExperiments and
			// isTimeoutReached compare against.
			lock.setLockingTime(System.currentTimeMillis());
			// The lock fields are persisted before the request attribute is added, so the stored
			// lock exists even if adding the attribute fails.
			getASExperimentService().updateExperiment(experiment);
			// If updateExperiment throws, this log line and the request attribute are skipped.
			logger.info(new StringBuilder("Lock-OPERATION, document with id : [").append(experiment.getId()).append("] was locked by: ").append(getUserId(req)).toString());
			// The locked bean is kept on the request so that wasUnlockedByAdmin can later tell an
			// admin unlock from a never-locked document.
			addLockedAttribute(req, lock);
		}
	}

	/**
	 * Unlocks the passed Experiment and saves it into underlying data source. Logs the operation and removes the bean that was unlocked from
	 * the locked attribute of the request.
	 *
	 * @param experiment to set the unlocked attribute on and update.
	 * @param req for bean update.
	 * @throws Exception in case of errors.
	 */
	protected void unLockExperiments(Experiment experiment, HttpServletRequest req, boolean unlockByTimeoout) throws Exception{
		if (experiment instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)experiment;
			lock.setLocked(false);
			// Clearing the locker id and setting the locking time to 0 resets the document to its
			// unlocked state before it is saved.
			lock.setLockerId("");
			// With locked set to false, the stored time of 0 plays no part in the timeout checks,
			// because both of them require isLocked.
			lock.setLockingTime(0);
			// If this save throws, nothing is logged and the request entry stays, so
			// wasUnlockedByAdmin can still match on it because the bean is already marked
			// unlocked.
			getASExperimentService().updateExperiment(experiment);
			//different logging for regular unlock and unlock by timeOut
			if (!unlockByTimeoout){
				// On a regular unlock the log records the acting user and whether that user has
				// the 'admin' role; a timeout unlock has no acting user.
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(experiment.getId()).append("] was unlocked by: ").append(getUserId(req)).append("  with 'admin' role :").append(isUserInRole(req, "admin")).toString());
			}else{
				// Timeout unlocks do not call getUserId or isUserInRole for the log line.
				logger.info(new StringBuilder("UnLock-OPERATION, document with id : [").append(experiment.getId()).append("] was unlocked by: timeOut").toString());
			}
			// Removing the request entry keeps wasUnlockedByAdmin from reading this unlock as an
			// admin unlock.
			removeLockedAttribute(req, lock);
		}
	}

	/**
	 * Checks the lock state of the Experiment regarding the timeout. 
	 * Unlocks the bean if the timeout for the passed request will be exceeded. 
	 * @param experiment
	 * @param req
	 */
	protected void checkExperiments(Experiment experiment, HttpServletRequest req) throws Exception{
		// The timeout is inclusive: with a locking time of 1000 and a timeout of 500, the unlock
		// happens from 1500 on.
		boolean shouldUnlock = experiment instanceof AbstractASGDocument && ((AbstractASGDocument)experiment).isLocked() 
			&& System.currentTimeMillis()>=((AbstractASGDocument)experiment).getLockingTime()+getLockingTimeout(); 
		if (shouldUnlock){
			// Passing true selects the timeout log line, which names no user.
			unLockExperiments(experiment, req, true);
		}
	}

	/**
	 * This method checks the basics for valid update of the Experiment.
	 * Invokes checkExecutionPermission to check possibility to update Experiment
	 * based on check for isLockedByAnother and isLocked. Checks if timeout for Experiment
	 * was reached or not.
	 * @param experiment
	 * @param req
	 * @throws Exception
	 */
	protected void canUpdateExperiments(Experiment experiment, HttpServletRequest req) throws Exception{
		// This runs first, so a lock held by another user is rejected before any timeout handling
		// happens.
		if (experiment instanceof LockableObject) DocumentLockingHelper.update.checkExecutionPermission((LockableObject)experiment, false, getUserId(req));
		
		// The exception follows whenever isTimeoutReached is true, whether or not
		// checkExperiments, which needs an AbstractASGDocument, released the lock.
		if(isTimeoutReached(experiment)){
			// The timed-out lock is released and saved before the exception, so the caller still
			// fails but the document is no longer locked.
			checkExperiments(experiment, req);
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! Due to lock - timeout!!!").toString());
		}
		// A document that is unlocked while its locked bean is still on the request is taken as
		// unlocked by someone else in the 'admin' role.
		if(wasUnlockedByAdmin(experiment, req)){
			throw new LockingException(new StringBuilder().append(getUserId(req)).append(" . Document can't be updated! It was unlocked by user in 'admin' role!!!").toString());
		}
	}
	
	/**
	 * Checks if timeout was reached or not.
	 * @param experiment
	 * @return
	 */
	private boolean isTimeoutReached(Experiment experiment){
		// Documents that are not LockableObject never time out here.
		if (experiment instanceof LockableObject){
			LockableObject lock = (LockableObject)experiment;
			// This uses the same inclusive bound as checkExperiments, so both methods
			// agree on when a lock has expired.
			if (lock.isLocked() && lock.getLockingTime()+getLockingTimeout()<=System.currentTimeMillis()){
				return true;
			}
			// This is also reached for unlocked documents, whatever their locking time.
			return false;
		} 
		return false;
	}

	/**
	 * Checks if Experiment was unlocked by admin or not.
	 * @param experiment
	 * @return
	 */
	private boolean wasUnlockedByAdmin(Experiment experiment, HttpServletRequest req){
		// Documents that are not AbstractASGDocument are never reported as unlocked by an admin.
		if (experiment instanceof AbstractASGDocument){
			AbstractASGDocument lock = (AbstractASGDocument)experiment;
			// Both conditions are needed: the document is now unlocked, but this request still
			// holds it as locked.
			if (!lock.isLocked() && containsLockedAttribute(req, lock)){
				return true;
			}
			return false;
		} else return false;
	}

}
