/*
 * Handles the brand dialog requests: delete, duplicate, save, close, lock and unlock.
 * anoDocExecute routes by the stripped mapping path and throws IllegalArgumentException for any
 * other path. Each handler answers with an HTTP redirect to the list page asbrandBrandShow or the
 * edit page asbrandBrandEdit and returns null. Each redirect URL carries ts set to the current
 * time in milliseconds, so consecutive redirects get different URLs. Lock state is read through
 * LockableObject, and permission checks go through DocumentLockingHelper before lock-sensitive
 * changes.
 */
package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asbrand.bean.EditBrandFB;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.anosite.gen.asbrand.data.BrandFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action to handle multi operation requests from any dialog.
 */
public class MultiOpDialogBrandsAction extends BaseBrandAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		// Adds nothing to the inherited execute; dispatch to the handlers happens in
		// anoDocExecute.
		return super.execute(mapping,req,res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String path = stripPath(mapping.getPath());


		/* delete entity */
		if ( path.equals ( "asbrandBrandDelete" ) ){
			return asbrandBrandDelete ( mapping, req, res );
		}

		if ( path.equals ( "asbrandBrandDuplicate" ) ){
			return asbrandBrandDuplicate ( mapping, req, res );
		}

		if ( path.equals ( "asbrandBrandUpdate" ) ){
			return asbrandBrandUpdate ( mapping, req, res );
		}

		if ( path.equals ( "asbrandBrandClose" ) ){
			return asbrandBrandClose ( mapping, req, res );
		}
		/* Lock/Unlock methods. */
		if ( path.equals ( "asbrandBrandLock" ) ){
			return asbrandBrandLock ( mapping, req, res );
		}

		if ( path.equals ( "asbrandBrandUnLock" ) ){
			return asbrandBrandUnLock ( mapping, req, res );
		}

		throw new IllegalArgumentException("Unknown path: "+path);
	}




	public ActionCommand asbrandBrandDelete ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		// Several pId values can be posted, and each is deleted in order.
		String[] iDs = req.getParameterValues("pId");
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
			
		// Each brand is deleted right after its own check, so a refusal partway through leaves the
		// earlier brands already deleted.
		for (String id : iDs){
			Brand brandCurr = getASBrandService().getBrand(id);
			if (brandCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)brandCurr;
				// The delete permission check is passed false, not the caller's admin role as in
				// unlock.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			
			getASBrandService().deleteBrand(id);
		}
		res.sendRedirect("asbrandBrandShow"+"?ts="+System.currentTimeMillis());
		return null;
	}


	public ActionCommand asbrandBrandDuplicate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Brand brandSrc = getASBrandService().getBrand(id);
		// The copy is built from the loaded source and then stored as a new brand, whose generated
		// id is used in the redirect to its edit page.
		Brand brandDest = BrandFactory.createBrand(brandSrc);
		Brand brandCreated =  getASBrandService().createBrand(brandDest);
		res.sendRedirect("asbrandBrandEdit"+"?ts="+System.currentTimeMillis()+"&"+"pId"+"="+brandCreated.getId());
		return null;	}


	public ActionCommand asbrandBrandUpdate ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		EditBrandFB form = new EditBrandFB();
		PopulateUtility.populate(form,req);

		boolean create = false;
		Brand brand = null;

		// A missing id redirects to the LocalizationBundle list, not the Brand list; an
		// empty id means create.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
		if (form.getId().length()>0){
			// Works on a clone of the stored brand, so the loaded instance is not edited in place.
			brand = (Brand)(getASBrandService().getBrand(form.getId()).clone());
		}else{
			brand = BrandFactory.createBrand();
			create = true;
		}
		// Any value other than "stay", including a missing one, ends up closing the dialog.
		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";


		// Only name and the default flag are copied from the form; every other field keeps its
		// stored value.
		brand.setName(form.getName());

		brand.setDefaultBrand(form.isDefaultBrand());

		Brand updatedCopy = null;
		// A new brand is created without the update checks; an existing one must pass
		// canUpdateBrands and checkBrands before updateBrand.
		if (create){
			updatedCopy = getASBrandService().createBrand(brand);
		}else{
			canUpdateBrands(brand, req);
			checkBrands(brand,req);
			updatedCopy = getASBrandService().updateBrand(brand);
		}

		// "stay" reopens the edit page for the saved id and leaves the lock as it is; closing
		// unlocks first, if the brand is locked.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("asbrandBrandEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(brand, req);
			res.sendRedirect("asbrandBrandShow"+"?ts="+System.currentTimeMillis());
		}
		return null;
	}

	private void unlockAfterUpdate(Brand brand, HttpServletRequest req) throws Exception{
		if (((LockableObject) brand).isLocked()){
			unLockBrands(brand,req,false);
		}

	}

//lock/unlock

	public ActionCommand asbrandBrandLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		// An absent or empty pId yields a null brand, which skips locking and redirects to the
		// list.
		Brand brandCurr = (id != null && !id.equals("") ? getASBrandService().getBrand(id) : null);
		if (brandCurr!= null && brandCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)brandCurr;
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			
			lockBrands(brandCurr,req);
		}
		res.sendRedirect(getRedirectUrl(req, brandCurr));
		return null;
	}

	public ActionCommand asbrandBrandUnLock ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Brand brandCurr = (id != null && !id.equals("") ? getASBrandService().getBrand(id) : null);

		if (brandCurr!= null && brandCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)brandCurr;
			// Unlike lock and delete, the check here is passed whether the user has the admin
			// role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));

			unLockBrands(brandCurr,req,false);
		}
		res.sendRedirect(getRedirectUrl(req,brandCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, Brand item){
		String nextAction = req.getParameter("nextAction");
		// Without a brand or a nextAction, the redirect goes to the list page.
		if (item==null || nextAction==null || nextAction.length()==0)
			return "asbrandBrandShow"+"?ts="+System.currentTimeMillis();

		// Only the exact value "showEdit" returns to the edit page; anything else goes to the list
		// page.
		return nextAction.equals("showEdit")
			? "asbrandBrandEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId()
			: "asbrandBrandShow"+"?ts="+System.currentTimeMillis();

	}


	public ActionCommand asbrandBrandClose ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
		String id = getStringParameter(req,"pId");
		Brand brandCurr = (id != null && !id.equals("") ? getASBrandService().getBrand(id) : null);
		// The brand is unlocked only if it was locked; the redirect to the list happens in every
		// case.
		if ((brandCurr!=null && brandCurr instanceof LockableObject && ((LockableObject)brandCurr).isLocked()))
			unLockBrands(brandCurr,req,false);
		res.sendRedirect("asbrandBrandShow"+"?ts="+System.currentTimeMillis());
		return null;
	}

}
