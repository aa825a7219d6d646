/*
 * Handles the whole-record operations on brand features issued from the edit dialog: delete,
 * duplicate, create or update from a form, close, lock and unlock. anoDocExecute dispatches on the
 * stripped mapping path. Each handler writes its response as an HTTP redirect and returns null.
 * Every redirect URL carries the current time in ts, so each one differs. DocumentLockingHelper
 * permission checks guard lock, unlock and delete for lockable features. Saving unlocks the
 * feature unless the dialog asks to stay open.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asfeature.bean.EditBrandFeatureFB;
import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.anosite.gen.asfeature.data.BrandFeatureFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogBrandFeaturesAction extends BaseBrandFeatureAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		return super.execute(mapping,req,res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Compared exactly. Any path not handled below raises IllegalArgumentException.
		String path = stripPath(mapping.getPath());


		/* delete entity */
		if ( path.equals ( "asfeatureBrandFeatureDelete" ) ){
			return asfeatureBrandFeatureDelete ( mapping, req, res );
		}

		if ( path.equals ( "asfeatureBrandFeatureDuplicate" ) ){
			return asfeatureBrandFeatureDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "asfeatureBrandFeatureUpdate" ) ){
			return asfeatureBrandFeatureUpdate ( mapping, req, res );
		}

		if ( path.equals ( "asfeatureBrandFeatureClose" ) ){
			return asfeatureBrandFeatureClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "asfeatureBrandFeatureLock" ) ){
			return asfeatureBrandFeatureLock ( mapping, req, res );
		}

		if ( path.equals ( "asfeatureBrandFeatureUnLock" ) ){
			return asfeatureBrandFeatureUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	public ActionCommand asfeatureBrandFeatureDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// pId may appear several times to delete several features in one request. A missing
		// parameter throws before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		// Each id is loaded, delete permission is checked with the admin flag false, and the
		// feature is then deleted. If a check fails part way, ids processed earlier are already
		// deleted.
		for (String id : iDs){
			BrandFeature brandfeatureCurr = getASFeatureService().getBrandFeature(id);
			if (brandfeatureCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)brandfeatureCurr;
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getASFeatureService().deleteBrandFeature(id);
		}
		res.sendRedirect("asfeatureBrandFeatureShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	public ActionCommand asfeatureBrandFeatureDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		BrandFeature brandfeatureSrc = getASFeatureService().getBrandFeature(id);
		// The factory builds a new feature from the source, and the service stores it. The
		// redirect opens the edit page for the id of the created feature, not the source.
		BrandFeature brandfeatureDest = BrandFeatureFactory.createBrandFeature(brandfeatureSrc);
		BrandFeature brandfeatureCreated =  getASFeatureService().createBrandFeature(brandfeatureDest);
		res.sendRedirect("asfeatureBrandFeatureEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+brandfeatureCreated.getId());
		return null;	}


	public ActionCommand asfeatureBrandFeatureUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditBrandFeatureFB form = new EditBrandFeatureFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		BrandFeature brandfeature = null;

		// A missing id redirects to the LocalizationBundle list, not the BrandFeature list; an
		// empty id means create.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		// A non-empty id edits a clone of the stored feature, so fields not in the form keep their
		// stored values. An empty id starts from a factory-made feature and marks the request as a
		// create.
		if (form.getId().length()>0){
			brandfeature = (BrandFeature)(getASFeatureService().getBrandFeature(form.getId()).clone());
		}else{
			brandfeature = BrandFeatureFactory.createBrandFeature();
			create = true;
		}
		String nextAction = req.getParameter("nextAction");
		// A missing or empty nextAction is treated as "close". Only "stay", in any case, keeps the
		// dialog open.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";


		brandfeature.setName(form.getName());

		brandfeature.setEnabled(form.isEnabled());

		brandfeature.setActiveInProduction(form.isActiveInProduction());

		brandfeature.setObsolete(form.isObsolete());

		brandfeature.setAccessOperation(form.getAccessOperation());

		brandfeature.setDescription(form.getDescription());

		BrandFeature updatedCopy = null;
		// New features are created without the update permission and state checks. Existing ones
		// are checked on the edited clone before it is saved.
		if (create){
			updatedCopy = getASFeatureService().createBrandFeature(brandfeature);
		}else{
			canUpdateBrandFeatures(brandfeature, req);
			checkBrandFeatures(brandfeature,req);
			updatedCopy = getASFeatureService().updateBrandFeature(brandfeature);
		}

		if (nextAction.equalsIgnoreCase("stay")){
			// The id is taken from the copy the service returned.
			res.sendRedirect("asfeatureBrandFeatureEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// Leaving the dialog releases the lock if the edited copy reports itself locked, then
			// returns to the list.
			unlockAfterUpdate(brandfeature, req);
			res.sendRedirect("asfeatureBrandFeatureShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(BrandFeature brandfeature, HttpServletRequest req) throws Exception{
		// Casts without an instanceof test, so it requires every BrandFeature to be a
		// LockableObject. Otherwise ClassCastException is thrown.
		if (((LockableObject) brandfeature).isLocked()){
			unLockBrandFeatures(brandfeature,req,false);
		}

	}

//lock/unlock

	public ActionCommand asfeatureBrandFeatureLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		// An empty or missing pId skips the lookup. No lock is taken and the redirect goes to the
		// list. The lock check passes false for the admin flag.
		BrandFeature brandfeatureCurr = (id != null && !id.equals("") ? getASFeatureService().getBrandFeature(id) : null);
		if (brandfeatureCurr!= null && brandfeatureCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)brandfeatureCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockBrandFeatures(brandfeatureCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, brandfeatureCurr));
		return null;
	}

	public ActionCommand asfeatureBrandFeatureUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		BrandFeature brandfeatureCurr = (id != null && !id.equals("") ? getASFeatureService().getBrandFeature(id) : null);

		if (brandfeatureCurr!= null && brandfeatureCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)brandfeatureCurr;
			// Unlike lock and delete, the unlock check passes whether the user has the "admin"
			// role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockBrandFeatures(brandfeatureCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,brandfeatureCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, BrandFeature item){
		String nextAction = req.getParameter("nextAction");
		// The edit page is chosen only when an item exists and nextAction is exactly "showEdit".
		// The match is case-sensitive, so "showedit" goes to the list.
		if (item==null || nextAction==null || nextAction.length()==0)
			return "asfeatureBrandFeatureShow"+"?ts="+System.currentTimeMillis();

		return nextAction.equals("showEdit")
			? "asfeatureBrandFeatureEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "asfeatureBrandFeatureShow"+"?ts="+System.currentTimeMillis();

	}


	public ActionCommand asfeatureBrandFeatureClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		BrandFeature brandfeatureCurr = (id != null && !id.equals("") ? getASFeatureService().getBrandFeature(id) : null);
		// Unlocks only when the feature was loaded, is lockable and is currently locked. The
		// redirect to the list happens in every case.
		if ((brandfeatureCurr!=null && brandfeatureCurr instanceof LockableObject && ((LockableObject)brandfeatureCurr).isLocked()))
			unLockBrandFeatures(brandfeatureCurr,req,false);
		res.sendRedirect("asfeatureBrandFeatureShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
