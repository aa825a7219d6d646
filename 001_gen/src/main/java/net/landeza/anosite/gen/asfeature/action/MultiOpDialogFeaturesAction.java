/*
 * Handles the dialog operations on whole features: delete, duplicate, create or update from a
 * form, close, lock and unlock. anoDocExecute routes by the stripped mapping path. Each handler
 * answers with an HTTP redirect and returns null, with the current time in the ts parameter so
 * successive URLs differ. Lockable features pass a DocumentLockingHelper permission check before
 * lock, unlock or delete. A finished update releases the lock unless nextAction is "stay".
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asfeature.bean.EditFeatureFB;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.asfeature.data.FeatureFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogFeaturesAction extends BaseFeatureAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		return super.execute(mapping,req,res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Exact path match. Unknown paths throw IllegalArgumentException.
		String path = stripPath(mapping.getPath());


		/* delete entity */
		if ( path.equals ( "asfeatureFeatureDelete" ) ){
			return asfeatureFeatureDelete ( mapping, req, res );
		}

		if ( path.equals ( "asfeatureFeatureDuplicate" ) ){
			return asfeatureFeatureDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "asfeatureFeatureUpdate" ) ){
			return asfeatureFeatureUpdate ( mapping, req, res );
		}

		if ( path.equals ( "asfeatureFeatureClose" ) ){
			return asfeatureFeatureClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "asfeatureFeatureLock" ) ){
			return asfeatureFeatureLock ( mapping, req, res );
		}

		if ( path.equals ( "asfeatureFeatureUnLock" ) ){
			return asfeatureFeatureUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	public ActionCommand asfeatureFeatureDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// Several pId values delete several features. With no pId at all, RuntimeException is
		// thrown and nothing is touched.
		String[] iDs = req.getParameterValues("pId");
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		// Deletion happens id by id after a delete permission check with the admin flag false. A
		// failure stops the loop, but deletions already done stay done.
		for (String id : iDs){
			Feature featureCurr = getASFeatureService().getFeature(id);
			if (featureCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)featureCurr;
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getASFeatureService().deleteFeature(id);
		}
		res.sendRedirect("asfeatureFeatureShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	public ActionCommand asfeatureFeatureDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Feature featureSrc = getASFeatureService().getFeature(id);
		// A copy is made by the factory and persisted. The user is sent to edit the newly created
		// feature's id.
		Feature featureDest = FeatureFactory.createFeature(featureSrc);
		Feature featureCreated =  getASFeatureService().createFeature(featureDest);
		res.sendRedirect("asfeatureFeatureEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+featureCreated.getId());
		return null;	}


	public ActionCommand asfeatureFeatureUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditFeatureFB form = new EditFeatureFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		Feature feature = null;

		// A missing id redirects to the LocalizationBundle list, not the Feature list; an
		// empty id means create.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		// A non-empty id means edit. The stored feature is cloned, so unchanged fields keep their
		// values. An empty id means create, starting from FeatureFactory.createFeature().
		if (form.getId().length()>0){
			feature = (Feature)(getASFeatureService().getFeature(form.getId()).clone());
		}else{
			feature = FeatureFactory.createFeature();
			create = true;
		}
		String nextAction = req.getParameter("nextAction");
		// Defaults to "close". Only "stay", compared ignoring case, redirects back to the editor.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";


		feature.setName(form.getName());

		feature.setEnabled(form.isEnabled());

		feature.setActiveInProduction(form.isActiveInProduction());

		feature.setObsolete(form.isObsolete());

		feature.setAccessOperation(form.getAccessOperation());

		feature.setDescription(form.getDescription());

		Feature updatedCopy = null;
		// Creates skip canUpdateFeatures and checkFeatures. Updates run both on the modified clone
		// before saving.
		if (create){
			updatedCopy = getASFeatureService().createFeature(feature);
		}else{
			canUpdateFeatures(feature, req);
			checkFeatures(feature,req);
			updatedCopy = getASFeatureService().updateFeature(feature);
		}

		if (nextAction.equalsIgnoreCase("stay")){
			// Uses the id of the copy returned by the service.
			res.sendRedirect("asfeatureFeatureEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// Any other nextAction unlocks the feature if it is locked and shows the list.
			unlockAfterUpdate(feature, req);
			res.sendRedirect("asfeatureFeatureShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(Feature feature, HttpServletRequest req) throws Exception{
		// Requires every Feature to be a LockableObject, since the cast is unchecked and throws
		// ClassCastException otherwise.
		if (((LockableObject) feature).isLocked()){
			unLockFeatures(feature,req,false);
		}

	}

//lock/unlock

	public ActionCommand asfeatureFeatureLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		// When pId is empty or absent, featureCurr stays null. Nothing is locked and the redirect
		// falls back to the list. Lock permission is checked with the admin flag false.
		Feature featureCurr = (id != null && !id.equals("") ? getASFeatureService().getFeature(id) : null);
		if (featureCurr!= null && featureCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)featureCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockFeatures(featureCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, featureCurr));
		return null;
	}

	public ActionCommand asfeatureFeatureUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Feature featureCurr = (id != null && !id.equals("") ? getASFeatureService().getFeature(id) : null);

		if (featureCurr!= null && featureCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)featureCurr;
			// Unlock permission takes the admin role into account, passing isUserInRole(req,
			// "admin").
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockFeatures(featureCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,featureCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, Feature item){
		String nextAction = req.getParameter("nextAction");
		// Only a non-null item with nextAction exactly "showEdit" leads to the edit page, with its
		// id. Any other value, including different case, returns to the list.
		if (item==null || nextAction==null || nextAction.length()==0)
			return "asfeatureFeatureShow"+"?ts="+System.currentTimeMillis();

		return nextAction.equals("showEdit")
			? "asfeatureFeatureEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "asfeatureFeatureShow"+"?ts="+System.currentTimeMillis();

	}


	public ActionCommand asfeatureFeatureClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Feature featureCurr = (id != null && !id.equals("") ? getASFeatureService().getFeature(id) : null);
		// Releases the lock only for a loaded, lockable feature that is locked. The redirect to
		// the list is unconditional.
		if ((featureCurr!=null && featureCurr instanceof LockableObject && ((LockableObject)featureCurr).isLocked()))
			unLockFeatures(featureCurr,req,false);
		res.sendRedirect("asfeatureFeatureShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
