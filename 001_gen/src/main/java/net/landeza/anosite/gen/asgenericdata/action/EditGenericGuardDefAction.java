/*
 * Loads one GenericGuardDef by the pId request parameter and runs checkGenericGuardDefs on it
 * before the lock test. It then auto-locks the document when it is lockable, unlocked and
 * auto-locking is enabled. Finally it copies the class, the five parameters, the description and
 * the lock state into an edit form bean, which it stores in the request together with the object
 * id, info string and button label prefixes.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericdata.bean.EditGenericGuardDefFB;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class EditGenericGuardDefAction extends ShowGenericGuardDefsAction {



	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditGenericGuardDefFB form = new EditGenericGuardDefFB();
		GenericGuardDef genericguarddef = getASGenericDataService().getGenericGuardDef(id);
		checkGenericGuardDefs(genericguarddef, req);
		// The lock is taken only if the document is not already held, so another user's lock is
		// never overwritten here.
		if(genericguarddef instanceof LockableObject && !((LockableObject)genericguarddef).isLocked() && isAutoLockingEnabled())
			lockGenericGuardDefs(genericguarddef, req);



		form.setId(genericguarddef.getId());
		form.setName(genericguarddef.getName());
		form.setClazz(genericguarddef.getClazz());
		// The five parameter slots are copied one for one into the form bean, so each one keeps
		// its position.
		form.setParameter1(genericguarddef.getParameter1());
		form.setParameter2(genericguarddef.getParameter2());
		form.setParameter3(genericguarddef.getParameter3());
		form.setParameter4(genericguarddef.getParameter4());
		form.setParameter5(genericguarddef.getParameter5());
		form.setDescription(genericguarddef.getDescription());
		// These casts assume the document is a LockableObject; because they are read after the
		// lock step, the form reflects a lock taken in this request.
		form.setLocked(((LockableObject)genericguarddef).isLocked());
		form.setLockerId(((LockableObject)genericguarddef).getLockerId());
		// Shows the lock time and, after it, the lock time plus the timeout as the expected
		// automatic unlock.
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)genericguarddef).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)genericguarddef).getLockingTime() + getLockingTimeout()));
		addBeanToRequest(req, "objectId", genericguarddef.getId());
		addBeanToRequest(req, "EditASGenericDataGenericGuardDefForm", form);
		addBeanToRequest(req, "objectInfoString", genericguarddef.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addFieldExplanations(req, genericguarddef);

		return mapping.success();
	}
}
