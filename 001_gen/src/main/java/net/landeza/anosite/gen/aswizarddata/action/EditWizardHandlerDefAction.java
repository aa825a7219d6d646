/*
 * Prepares the edit form for one WizardHandlerDef. It loads the document by pId and runs the
 * inherited check. It locks the document when it is unlocked and auto-locking is on. It then
 * copies the fields and lock state into the form bean and puts the form, the object id, the info
 * string, the button labels and the field explanations into the request.
 */
package net.landeza.anosite.gen.aswizarddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswizarddata.bean.EditWizardHandlerDefFB;
import net.landeza.anosite.gen.aswizarddata.data.WizardHandlerDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/** 
 * Edit action for WizardHandlerDef. The WizardHandlerDef to edit is located by pId request parameter
 */
public class EditWizardHandlerDefAction extends ShowWizardHandlerDefsAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditWizardHandlerDefFB form = new EditWizardHandlerDefFB();
		
		WizardHandlerDef wizardhandlerdef = getASWizardDataService().getWizardHandlerDef(id);
		// The check runs before any lock is taken, so an exception here ends the request with the
		// document still unlocked.
		checkWizardHandlerDefs(wizardhandlerdef, req);

		// Locking happens before the fields are read, so the isLocked, getLockerId and
		// getLockingTime values copied below already show a lock taken by this call.
		if (wizardhandlerdef instanceof LockableObject && !((LockableObject)wizardhandlerdef).isLocked() && isAutoLockingEnabled()) lockWizardHandlerDefs(wizardhandlerdef, req);
		
				form.setId(wizardhandlerdef.getId());
					form.setName(wizardhandlerdef.getName());
					form.setClazz(wizardhandlerdef.getClazz());
			form.setLocked(((LockableObject)wizardhandlerdef).isLocked());
			form.setLockerId(((LockableObject)wizardhandlerdef).getLockerId());
			// The text holds two timestamps: the lock time t, then t plus getLockingTimeout(). For
			// a lock time t and a timeout d it reads "T(t) automatic unlock expected AT : T(t+d)".
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)wizardhandlerdef).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)wizardhandlerdef).getLockingTime()+getLockingTimeout()));	
		addBeanToRequest(req, "objectId", wizardhandlerdef.getId());
		addBeanToRequest(req, "EditASWizardDataWizardHandlerDefForm", form);
		
		addBeanToRequest(req, "objectInfoString", wizardhandlerdef.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, wizardhandlerdef);
		return mapping.success();
	}


}
