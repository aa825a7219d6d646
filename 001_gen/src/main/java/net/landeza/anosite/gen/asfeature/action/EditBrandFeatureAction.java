/*
 * Prepares the edit page for one BrandFeature: it loads the document named by the pId parameter,
 * runs the lock check, and may auto-lock it before copying its fields into an EditBrandFeatureFB.
 * It then builds the access operation choice list and resolves the name of the operation now
 * chosen. The form, the object id, its info string and the button label prefixes go into the
 * request for the view.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.asfeature.bean.EditBrandFeatureFB;
import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/** 
 * Edit action for BrandFeature. The BrandFeature to edit is located by pId request parameter
 */
public class EditBrandFeatureAction extends ShowBrandFeaturesAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditBrandFeatureFB form = new EditBrandFeatureFB();
		
		BrandFeature brandfeature = getASFeatureService().getBrandFeature(id);
		// Runs before the lock test below, so any lock state this check changes is what that test
		// sees.
		checkBrandFeatures(brandfeature, req);

		// Only a free document is auto-locked; one already held is left as it is, and its holder
		// is shown in the form.
		if (brandfeature instanceof LockableObject && !((LockableObject)brandfeature).isLocked() && isAutoLockingEnabled()) lockBrandFeatures(brandfeature, req);
		
				form.setId(brandfeature.getId());
					form.setName(brandfeature.getName());
					form.setEnabled(brandfeature.getEnabled());
					form.setActiveInProduction(brandfeature.getActiveInProduction());
					form.setObsolete(brandfeature.getObsolete());
					form.setBrands(brandfeature.getBrandsSize());
					form.setGuards(brandfeature.getGuardsSize());
					form.setAccessOperation(brandfeature.getAccessOperation());
					form.setDescription(brandfeature.getDescription());
			// Lock fields are read after the possible auto-lock, so they reflect a lock taken in
			// this call.
			form.setLocked(((LockableObject)brandfeature).isLocked());
			form.setLockerId(((LockableObject)brandfeature).getLockerId());
			// Shows when the lock was taken and when it should lapse, which is the lock time plus
			// getLockingTimeout(); with a lock at time T and a timeout of 1800000 ms the second
			// stamp is T plus 30 minutes.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)brandfeature).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)brandfeature).getLockingTime()+getLockingTimeout()));	
		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		// The capacity is one more than the count because of the leading empty entry.
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size()+1);
		// The empty value comes first so the view can offer no access operation; its label is only
		// dashes.
		accessoperationsValues.add(new LabelValueBean("","-----"));
		for (AccessOperation accessoperationTemp : accessoperations) {
			// Label joins name and id, so an operation named Read with id 7 is shown as "Read
			// [7]".
			LabelValueBean bean = new LabelValueBean(accessoperationTemp.getId(),accessoperationTemp.getName()+" ["+accessoperationTemp.getId()+"]");
			accessoperationsValues.add(bean);
		}
		form.setAccessOperationCollection(accessoperationsValues);
		// A reference that cannot be loaded, for example because it is unset or deleted, shows
		// "none" instead of failing the page.
		try{
			form.setAccessOperationCurrentValue(getAnoAccessConfigurationService().getAccessOperation(brandfeature.getAccessOperation()).getName());
		}catch(Exception e){
			form.setAccessOperationCurrentValue("none");
			form.setAccessOperationIdOfCurrentValue("none");
		}
		addBeanToRequest(req, "objectId", brandfeature.getId());
		addBeanToRequest(req, "EditASFeatureBrandFeatureForm", form);
		
		addBeanToRequest(req, "objectInfoString", brandfeature.getObjectInfo().toString());
		
		// The three prefixes are fixed labels for the apply, save and transfer buttons.
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, brandfeature);
		return mapping.success();
	}


}
