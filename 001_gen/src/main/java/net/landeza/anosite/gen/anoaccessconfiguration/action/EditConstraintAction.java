/*
 * Prepares the edit page for a single constraint, found by the pId request parameter. It runs the
 * inherited check and auto-locks the constraint when it is unlocked and auto-locking is on. It
 * then copies the constraint's fields and lock state into an EditConstraintFB. That form, the
 * object id, the info string, the button label prefixes and the field explanations all go onto the
 * request before the mapping's success command is returned.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditConstraintFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class EditConstraintAction extends ShowConstraintsAction {
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditConstraintFB form = new EditConstraintFB();
		Constraint constraint = getAnoAccessConfigurationService().getConstraint(id);
		
		checkConstraints(constraint, req);
		
		// Locks only when three things hold: the object implements LockableObject, it is not
		// already locked, and auto-locking is enabled. A constraint that is already locked keeps
		// its current lock.
		if( (constraint instanceof LockableObject) && !((LockableObject)constraint).isLocked() && isAutoLockingEnabled()){
			lockConstraints(constraint, req);
		}
		
		form.setId(constraint.getId());
		form.setName(constraint.getName());
		form.setClassName(constraint.getClassName());
		// The form gets only the count of context initializers, not the initializers themselves.
		form.setContextInitializers(constraint.getContextInitializersSize());
		form.setParameter1(constraint.getParameter1());
		form.setParameter2(constraint.getParameter2());
		form.setParameter3(constraint.getParameter3());
		form.setParameter4(constraint.getParameter4());
		form.setParameter5(constraint.getParameter5());
		form.setDescription(constraint.getDescription());

		// The lock fields are read after the auto-lock step, so the form can show a lock taken
		// just above, provided lockConstraints records it on this same object.
		form.setLocked( ((LockableObject)constraint).isLocked() );
		form.setLockerId( ((LockableObject)constraint).getLockerId() );
		// Builds one display string from the lock time and the expected unlock time, which is the
		// lock time plus getLockingTimeout(), both formatted as ISO 8601 timestamps.
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)constraint).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)constraint).getLockingTime()+getLockingTimeout()));
		addBeanToRequest(req, "objectId", constraint.getId());
		addBeanToRequest(req, "EditAnoAccessConfigurationConstraintForm", form);
		addBeanToRequest(req, "objectInfoString", constraint.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		
		
		addFieldExplanations(req, constraint); 
		return mapping.success();
	}
}
