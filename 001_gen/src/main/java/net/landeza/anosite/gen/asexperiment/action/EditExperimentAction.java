/*
 * Loads one Experiment by the pId request parameter, clears its lock if the timeout has passed,
 * and locks it for the current user when auto-locking is on and it is unlocked. It then copies the
 * fields into an EditExperimentFB form and places it on the request for the edit view. It also
 * builds the distribution choice list from ExperimentDistributionEnum and records the current
 * choice. Label prefixes and field explanations are added before the mapping's success command is
 * returned. The locking helpers come from BaseExperimentAction through ShowExperimentsAction.
 */
package net.landeza.anosite.gen.asexperiment.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asexperiment.bean.EditExperimentFB;
import net.landeza.anosite.gen.asexperiment.data.Experiment;
import net.landeza.anosite.gen.shared.data.ExperimentDistributionEnum;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.exception.ConstantNotFoundException;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/** 
 * Edit action for Experiment. The Experiment to edit is located by pId request parameter
 */
public class EditExperimentAction extends ShowExperimentsAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditExperimentFB form = new EditExperimentFB();
		
		Experiment experiment = getASExperimentService().getExperiment(id);
		// This check must run before the locking step. checkExperiments unlocks once now is at or
		// past lockingTime plus the timeout, so an expired lock is cleared first and the next line
		// can lock the Experiment for this user.
		checkExperiments(experiment, req);

		if (experiment instanceof LockableObject && !((LockableObject)experiment).isLocked() && isAutoLockingEnabled()) lockExperiments(experiment, req);
		
				form.setId(experiment.getId());
					form.setName(experiment.getName());
					form.setActive(experiment.getActive());
					form.setDistribution(experiment.getDistribution());
					form.setDescription(experiment.getDescription());
					form.setVariant1(experiment.getVariant1());
					form.setVariant2(experiment.getVariant2());
					form.setVariant3(experiment.getVariant3());
					form.setVariant4(experiment.getVariant4());
					form.setVariant5(experiment.getVariant5());
					form.setVariant6(experiment.getVariant6());
					form.setVariant7(experiment.getVariant7());
					form.setVariant8(experiment.getVariant8());
					form.setVariant9(experiment.getVariant9());
					form.setVariant10(experiment.getVariant10());
			form.setLocked(((LockableObject)experiment).isLocked());
			form.setLockerId(((LockableObject)experiment).getLockerId());
			// Shows the lock time and the expected automatic unlock time, which is lockingTime
			// plus getLockingTimeout(). Both are formatted as ISO 8601 strings.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)experiment).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)experiment).getLockingTime()+getLockingTimeout()));	
		ExperimentDistributionEnum[] experimentDistributionValues = ExperimentDistributionEnum.values();
		List<LabelValueBean> experimentDistributionValuesListValues = new ArrayList<LabelValueBean>(experimentDistributionValues.length);
		// Builds one option per enum constant, in values() order, from the constant's getValue()
		// as text and its name().
		for (ExperimentDistributionEnum element : experimentDistributionValues){
			LabelValueBean bean = new LabelValueBean(element.getValue() + "", element.name());
			experimentDistributionValuesListValues.add(bean);
		}
		form.setDistributionCollection(experimentDistributionValuesListValues);
		// A stored value that matches no constant shows "none" instead of failing the page.
		try{
			form.setDistributionCurrentValue(ExperimentDistributionEnum.getConstantByValue(experiment.getDistribution()).name());
		}catch(ConstantNotFoundException e){
			form.setDistributionCurrentValue("none");
			form.setDistributionIdOfCurrentValue("none");
		}
		addBeanToRequest(req, "objectId", experiment.getId());
		addBeanToRequest(req, "EditASExperimentExperimentForm", form);
		
		addBeanToRequest(req, "objectInfoString", experiment.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, experiment);
		return mapping.success();
	}


}
