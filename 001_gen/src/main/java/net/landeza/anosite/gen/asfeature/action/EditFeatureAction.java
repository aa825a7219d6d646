/*
 * Prepares the edit page for one Feature: it loads the document named by the pId parameter,
 * releases an expired lock, and may lock it for the current user before copying its fields into an
 * EditFeatureFB. It then builds the access operation choice list and resolves the chosen
 * operation's name, and puts the form, ids, labels and field explanations into the request.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.asfeature.bean.EditFeatureFB;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/** 
 * Edit action for Feature. The Feature to edit is located by pId request parameter
 */
public class EditFeatureAction extends ShowFeaturesAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditFeatureFB form = new EditFeatureFB();
		
		Feature feature = getASFeatureService().getFeature(id);
		// In BaseFeatureAction, checkFeatures unlocks a document whose lock time plus
		// getLockingTimeout() has been reached and logs it as a timeout unlock, so an expired lock
		// held by anyone no longer blocks the auto-lock below.
		checkFeatures(feature, req);

		// lockFeatures records the current user and the current time, stores the document and adds
		// it to the request's locked attribute, which canUpdateFeatures later compares against to
		// spot an unlock by an admin.
		if (feature instanceof LockableObject && !((LockableObject)feature).isLocked() && isAutoLockingEnabled()) lockFeatures(feature, req);
		
				form.setId(feature.getId());
					form.setName(feature.getName());
					form.setEnabled(feature.getEnabled());
					form.setActiveInProduction(feature.getActiveInProduction());
					form.setObsolete(feature.getObsolete());
					form.setGuards(feature.getGuardsSize());
					form.setAccessOperation(feature.getAccessOperation());
					form.setDescription(feature.getDescription());
			// Read after the possible lock, so a document locked just now shows the current user
			// as locker.
			form.setLocked(((LockableObject)feature).isLocked());
			form.setLockerId(((LockableObject)feature).getLockerId());
			// With a lock at time T and a timeout of 1800000 ms, the second stamp is T plus 30
			// minutes.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)feature).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)feature).getLockingTime()+getLockingTimeout()));	
		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		// The capacity is one more than the count because of the leading empty entry.
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size()+1);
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
			form.setAccessOperationCurrentValue(getAnoAccessConfigurationService().getAccessOperation(feature.getAccessOperation()).getName());
		}catch(Exception e){
			form.setAccessOperationCurrentValue("none");
			form.setAccessOperationIdOfCurrentValue("none");
		}
		addBeanToRequest(req, "objectId", feature.getId());
		addBeanToRequest(req, "EditASFeatureFeatureForm", form);
		
		addBeanToRequest(req, "objectInfoString", feature.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		// Sets a description.<field> attribute only when view helpers exist for ASFeature.Feature
		// and the explanation is non-empty.
		addFieldExplanations(req, feature);
		return mapping.success();
	}


}
