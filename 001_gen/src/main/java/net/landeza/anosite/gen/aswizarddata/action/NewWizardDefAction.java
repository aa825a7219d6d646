package net.landeza.anosite.gen.aswizarddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.aswizarddata.bean.EditWizardDefFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for see create new wizard def form. 
 *
 */
public class NewWizardDefAction extends ShowWizardDefsAction{ 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// The empty id set here is what the update handler reads as a request to create rather
		// than update.
		EditWizardDefFB form = new EditWizardDefFB();
		//in case of creation we set form id to empty string
		form.setId("");
		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		// Capacity is size + 1 because a blank "-----" entry comes first, so the select can stay
		// unset.
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size() + 1);
		accessoperationsValues.add(new LabelValueBean("", "-----"));
		for (AccessOperation accessoperation : accessoperations){
			// Options show the name alone, while the edit page appends the id in brackets, so the
			// same operation is labelled differently on the two pages.
			LabelValueBean bean = new LabelValueBean(accessoperation.getId(), accessoperation.getName());
			accessoperationsValues.add(bean);
		}
		form.setAccessOperationCollection(accessoperationsValues);
		// Same request key as EditWizardDefAction, so both pages fill one form bean name.
		addBeanToRequest(req, "EditASWizardDataWizardDefForm" , form);
		addBeanToRequest(req, "save.label.prefix" , "Save");
		addBeanToRequest(req, "apply.label.prefix" , "Apply");
		addBeanToRequest(req, "transfer.label.prefix" , "Transfer");
		// No stored object exists yet, so the info string is the literal "none".
		addBeanToRequest(req, "objectInfoString" , "none");
		// Null is passed because no existing wizard def is being shown, only a blank form.
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
