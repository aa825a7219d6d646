/*
 * Prepares the edit form for one Brand, located by the pId parameter. It first releases an expired
 * lock. When auto-locking is on and the brand is free, it locks the brand for the current user. It
 * then copies the fields and lock state into an EditBrandFB and puts the form, id, object info,
 * button label prefixes and field explanations into the request.
 */
package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asbrand.bean.EditBrandFB;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/** 
 * Edit action for Brand. The Brand to edit is located by pId request parameter
 */
public class EditBrandAction extends ShowBrandsAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditBrandFB form = new EditBrandFB();
		
		Brand brand = getASBrandService().getBrand(id);
		// This must run before the auto-lock test: an expired lock is released here, so the brand
		// counts as unlocked below and can be locked again for this user.
		checkBrands(brand, req);

		if (brand instanceof LockableObject && !((LockableObject)brand).isLocked() && isAutoLockingEnabled()) lockBrands(brand, req);
		
				form.setId(brand.getId());
					form.setName(brand.getName());
					form.setDefaultBrand(brand.getDefaultBrand());
					// Collection fields go into the form as their sizes only, not their contents.
					form.setUrlsToMap(brand.getUrlsToMapSize());
					form.setLocalizations(brand.getLocalizationsSize());
					form.setMediaLinks(brand.getMediaLinksSize());
					form.setAttributes(brand.getAttributesSize());
			form.setLocked(((LockableObject)brand).isLocked());
			form.setLockerId(((LockableObject)brand).getLockerId());
			// Shows the lock time and the expected unlock time. For example, a lockingTime of
			// 1,000 ms with a 600,000 ms timeout gives a second timestamp for 601,000 ms.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)brand).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)brand).getLockingTime()+getLockingTimeout()));	
		addBeanToRequest(req, "objectId", brand.getId());
		addBeanToRequest(req, "EditASBrandBrandForm", form);
		
		addBeanToRequest(req, "objectInfoString", brand.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, brand);
		return mapping.success();
	}


}
