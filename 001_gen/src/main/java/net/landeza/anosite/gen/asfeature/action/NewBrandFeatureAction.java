/*
 * Prepares an empty brand-feature edit form for creating a new entry. The form gets an empty id
 * and a select list of all access operations, headed by a blank placeholder. It is stored in the
 * request with button label prefixes and field explanations, and the mapping's success command is
 * returned.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.asfeature.bean.EditBrandFeatureFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class NewBrandFeatureAction extends ShowBrandFeaturesAction { 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		EditBrandFeatureFB form = new EditBrandFeatureFB();
		form.setId("");
		
        List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
        
        // Capacity is size + 1 for the placeholder plus one entry per operation; with three
        // operations the list ends with four beans, the first with value "" and label "-----".
        List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size() + 1);
        accessoperationsValues.add(new LabelValueBean("", "-----"));
        
        for (AccessOperation accessoperation : accessoperations){
        	// Each option takes the operation's id as its value and its name as its label, in the
        	// order the service returns them.
        	LabelValueBean bean = new LabelValueBean(accessoperation.getId(), accessoperation.getName());
        	accessoperationsValues.add(bean);
        }
        form.setAccessOperationCollection(accessoperationsValues);
        
		addBeanToRequest(req, "EditASFeatureBrandFeatureForm", form);
		
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		// Fixed to "none" here, because no stored document backs this form.
		addBeanToRequest(req, "objectInfoString", "none");

		// null is passed where a document would go, since none exists yet for a new entry.
		addFieldExplanations(req, null);

		
		return mapping.success();
	}

}
