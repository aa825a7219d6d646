/*
 * Prepares the blank "new experiment" form. It overrides the listing's execute step and uses none
 * of the listing logic. The form gets an empty id, which the update handler treats as a create.
 * Its distribution choices are built from every ExperimentDistributionEnum constant. Fixed button
 * label prefixes, an object info of "none" and the field explanations go into the request before
 * the success mapping is returned.
 */
package net.landeza.anosite.gen.asexperiment.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asexperiment.bean.EditExperimentFB;
import net.landeza.anosite.gen.shared.data.ExperimentDistributionEnum;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for see create new experiment form. 
 *
 */
public class NewExperimentAction extends ShowExperimentsAction{ 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		EditExperimentFB form = new EditExperimentFB();
		//in case of creation we set form id to empty string
		form.setId("");
		// One choice is made per enum constant, in declaration order.
		ExperimentDistributionEnum[] experimentDistributionValues = ExperimentDistributionEnum.values();
		List<LabelValueBean> experimentDistributionValuesListValues = new ArrayList<LabelValueBean>(experimentDistributionValues.length);
		for (ExperimentDistributionEnum element : experimentDistributionValues){
			// Each choice is built from the constant's getValue() turned into a string and from
			// its name.
			LabelValueBean bean = new LabelValueBean(element.getValue() + "", element.name());
			experimentDistributionValuesListValues.add(bean);
		}
		form.setDistributionCollection(experimentDistributionValuesListValues);
		addBeanToRequest(req, "EditASExperimentExperimentForm" , form);
		addBeanToRequest(req, "save.label.prefix" , "Save");
		addBeanToRequest(req, "apply.label.prefix" , "Apply");
		addBeanToRequest(req, "transfer.label.prefix" , "Transfer");
		addBeanToRequest(req, "objectInfoString" , "none");
		// Null is passed because no existing experiment is being shown, only a blank form.
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
