/*
 * Prepares the edit form for one generic action definition given by pId. It first releases a lock
 * whose timeout has passed, then locks the document for the current user if it is unlocked and
 * auto-locking is on. It then copies the fields and lock state into the form bean and puts the
 * form, id, info string, button label prefixes and field explanations into the request.
 */
package net.landeza.anosite.gen.asgenericaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericaction.bean.EditGenericActionDefFB;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class EditGenericActionDefAction extends ShowGenericActionDefsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditGenericActionDefFB form = new EditGenericActionDefFB();
		GenericActionDef genericactiondef = getASGenericActionService().getGenericActionDef(id);
		// The timeout check must come before auto-locking, so an expired lock is cleared and the
		// current user can take it in the same request.
		checkGenericActionDefs(genericactiondef,req);
		if(genericactiondef instanceof LockableObject && !((LockableObject) genericactiondef).isLocked() && isAutoLockingEnabled()){
			lockGenericActionDefs(genericactiondef,req);
		}
		form.setId(genericactiondef.getId());
		
		form.setName(genericactiondef.getName());
		
		form.setClazz(genericactiondef.getClazz());
		form.setLocked(((LockableObject) genericactiondef).isLocked());
		form.setLockerId(((LockableObject) genericactiondef).getLockerId());
		// Shows the locking time and the expected automatic unlock, worked out as lockingTime plus
		// the locking timeout, both as ISO 8601 text.
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject) genericactiondef).getLockingTime())+" automatic unlock expected AT : "+
				NumberUtils.makeISO8601TimestampString(((LockableObject) genericactiondef).getLockingTime()+ getLockingTimeout()));

    	addBeanToRequest(req, "objectId", genericactiondef.getId());
    	addBeanToRequest(req, "EditASGenericActionGenericActionDefForm", form);
    	addBeanToRequest(req, "objectInfoString", genericactiondef.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
	    addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addFieldExplanations(req, genericactiondef);
		return mapping.success();
	}
}
