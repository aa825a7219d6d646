/*
 * Handles the edit dialog's operations on experiments: delete, duplicate, update, close, lock and
 * unlock. The stripped mapping path chooses the handler. Each handler ends with an HTTP redirect
 * and returns null, so no view is rendered from the mapping. Lock-related rules run through
 * DocumentLockingHelper permission checks and the inherited lock and unlock helpers. Both are
 * applied only when the loaded experiment is a LockableObject; the update path is the exception
 * and casts directly.
 */
package net.landeza.anosite.gen.asexperiment.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asexperiment.bean.EditExperimentFB;
import net.landeza.anosite.gen.asexperiment.data.Experiment;
import net.landeza.anosite.gen.asexperiment.data.ExperimentFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogExperimentsAction extends BaseExperimentAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		return super.execute(mapping,req,res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// The comparison is exact and case-sensitive. A path with no match ends in an
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());


		/* delete entity */
		if ( path.equals ( "asexperimentExperimentDelete" ) ){
			return asexperimentExperimentDelete ( mapping, req, res );
		}

		if ( path.equals ( "asexperimentExperimentDuplicate" ) ){
			return asexperimentExperimentDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "asexperimentExperimentUpdate" ) ){
			return asexperimentExperimentUpdate ( mapping, req, res );
		}

		if ( path.equals ( "asexperimentExperimentClose" ) ){
			return asexperimentExperimentClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "asexperimentExperimentLock" ) ){
			return asexperimentExperimentLock ( mapping, req, res );
		}

		if ( path.equals ( "asexperimentExperimentUnLock" ) ){
			return asexperimentExperimentUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	public ActionCommand asexperimentExperimentDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// Several pId values can be sent, and each is deleted in turn. A missing parameter throws
		// before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		for (String id : iDs){
			Experiment experimentCurr = getASExperimentService().getExperiment(id);
			// The permission check runs before each delete. If a call throws partway through, the
			// ids before it are already deleted.
			if (experimentCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)experimentCurr;
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getASExperimentService().deleteExperiment(id);
		}
		// The current time in milliseconds is added as ts, so each redirect URL is different.
		res.sendRedirect("asexperimentExperimentShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	public ActionCommand asexperimentExperimentDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Experiment experimentSrc = getASExperimentService().getExperiment(id);
		// The copy is built by the factory, but only the service's createExperiment result carries
		// the id used for the edit redirect.
		Experiment experimentDest = ExperimentFactory.createExperiment(experimentSrc);
		Experiment experimentCreated =  getASExperimentService().createExperiment(experimentDest);
		res.sendRedirect("asexperimentExperimentEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+experimentCreated.getId());
		return null;	}


	public ActionCommand asexperimentExperimentUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditExperimentFB form = new EditExperimentFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		Experiment experiment = null;

		// A missing id redirects to the LocalizationBundle list, not the Experiment list; an
		// empty id means create.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		if (form.getId().length()>0){
			// A non-empty id edits a clone of the stored experiment. An empty id starts a new
			// experiment from the factory and marks the call as a create.
			experiment = (Experiment)(getASExperimentService().getExperiment(form.getId()).clone());
		}else{
			experiment = ExperimentFactory.createExperiment();
			create = true;
		}
		// An absent or empty nextAction is treated as "close". Only "stay", compared
		// case-insensitively, keeps the user on the edit page.
		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";


		experiment.setName(form.getName());

		experiment.setActive(form.isActive());

		experiment.setDistribution(form.getDistribution());

		experiment.setDescription(form.getDescription());

		experiment.setVariant1(form.getVariant1());

		experiment.setVariant2(form.getVariant2());

		experiment.setVariant3(form.getVariant3());

		experiment.setVariant4(form.getVariant4());

		experiment.setVariant5(form.getVariant5());

		experiment.setVariant6(form.getVariant6());

		experiment.setVariant7(form.getVariant7());

		experiment.setVariant8(form.getVariant8());

		experiment.setVariant9(form.getVariant9());

		experiment.setVariant10(form.getVariant10());

		Experiment updatedCopy = null;
		if (create){
			updatedCopy = getASExperimentService().createExperiment(experiment);
		}else{
			// The update permission and experiment checks run only for existing experiments, not
			// for creates.
			canUpdateExperiments(experiment, req);
			checkExperiments(experiment,req);
			updatedCopy = getASExperimentService().updateExperiment(experiment);
		}

		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asexperimentExperimentEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// The unlock uses the locally edited object, not the updatedCopy returned by the
			// service. It runs only when leaving the edit page.
			unlockAfterUpdate(experiment, req);
			res.sendRedirect("asexperimentExperimentShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(Experiment experiment, HttpServletRequest req) throws Exception{
		if (((LockableObject) experiment).isLocked()){
			unLockExperiments(experiment,req,false);
		}

	}

//lock/unlock

	public ActionCommand asexperimentExperimentLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		// A null or empty id gives no experiment. Nothing is locked, but the redirect still
		// happens.
		Experiment experimentCurr = (id != null && !id.equals("") ? getASExperimentService().getExperiment(id) : null);
		if (experimentCurr!= null && experimentCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)experimentCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockExperiments(experimentCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, experimentCurr));
		return null;
	}

	public ActionCommand asexperimentExperimentUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Experiment experimentCurr = (id != null && !id.equals("") ? getASExperimentService().getExperiment(id) : null);

		if (experimentCurr!= null && experimentCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)experimentCurr;
			// Unlock passes whether the user has the "admin" role as the second argument, while
			// lock and delete pass false.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockExperiments(experimentCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,experimentCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, Experiment item){
		String nextAction = req.getParameter("nextAction");
		// With no experiment or no nextAction, the target is the list. For example,
		// nextAction=showEdit with a loaded item leads to the edit page for its id, and any other
		// value leads back to the list.
		if (item==null || nextAction==null || nextAction.length()==0)
			return "asexperimentExperimentShow"+"?ts="+System.currentTimeMillis();

		return nextAction.equals("showEdit")
			? "asexperimentExperimentEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "asexperimentExperimentShow"+"?ts="+System.currentTimeMillis();

	}


	public ActionCommand asexperimentExperimentClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Experiment experimentCurr = (id != null && !id.equals("") ? getASExperimentService().getExperiment(id) : null);
		// Closing needs no permission check. It only unlocks when the experiment is lockable and
		// currently locked.
		if ((experimentCurr!=null && experimentCurr instanceof LockableObject && ((LockableObject)experimentCurr).isLocked()))
			unLockExperiments(experimentCurr,req,false);
		res.sendRedirect("asexperimentExperimentShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
