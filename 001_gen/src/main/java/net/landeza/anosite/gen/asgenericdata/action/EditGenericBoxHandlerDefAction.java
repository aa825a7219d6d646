/*
 * Loads one GenericBoxHandlerDef by the pId request parameter and releases its lock if the timeout
 * has passed. It then locks the document for the current user when auto-locking is on, and copies
 * its fields and lock state into an edit form bean stored in the request. The timeout check must
 * come before the lock test, so that an expired lock is cleared and can be taken again in the same
 * request.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericdata.bean.EditGenericBoxHandlerDefFB;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class EditGenericBoxHandlerDefAction extends ShowGenericBoxHandlerDefsAction {



	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditGenericBoxHandlerDefFB form = new EditGenericBoxHandlerDefFB();
		GenericBoxHandlerDef genericboxhandlerdef = getASGenericDataService().getGenericBoxHandlerDef(id);
		checkGenericBoxHandlerDefs(genericboxhandlerdef, req);
		// Auto-locks only when the document is lockable, not already held and auto-locking is
		// enabled, so a lock that someone else still holds is left as it is.
		if(genericboxhandlerdef instanceof LockableObject && !((LockableObject)genericboxhandlerdef).isLocked() && isAutoLockingEnabled())
			lockGenericBoxHandlerDefs(genericboxhandlerdef, req);



		form.setId(genericboxhandlerdef.getId());
		form.setName(genericboxhandlerdef.getName());
		form.setClazz(genericboxhandlerdef.getClazz());
		// The lock fields are read after the lock step, so the form shows any lock just taken;
		// these casts assume the document is a LockableObject.
		form.setLocked(((LockableObject)genericboxhandlerdef).isLocked());
		form.setLockerId(((LockableObject)genericboxhandlerdef).getLockerId());
		// Shows the lock time next to the lock time plus the timeout; for example, a 600000 ms
		// timeout puts the expected unlock ten minutes after the lock time.
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)genericboxhandlerdef).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)genericboxhandlerdef).getLockingTime() + getLockingTimeout()));
		addBeanToRequest(req, "objectId", genericboxhandlerdef.getId());
		addBeanToRequest(req, "EditASGenericDataGenericBoxHandlerDefForm", form);
		addBeanToRequest(req, "objectInfoString", genericboxhandlerdef.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addFieldExplanations(req, genericboxhandlerdef);

		return mapping.success();
	}
}
