/*
 * Prepares the edit page for one RoleDef: it loads the entity named by pId, runs checkRoleDefs,
 * locks it when auto locking applies, copies its fields and lock state into an EditRoleDefFB, and
 * puts that form, labels and field explanations into request attributes for the view.
 */
package net.landeza.anosite.gen.asuserdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asuserdata.bean.EditRoleDefFB;
import net.landeza.anosite.gen.asuserdata.data.RoleDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/** 
 * Edit action for RoleDef. The RoleDef to edit is located by pId request parameter
 */
public class EditRoleDefAction extends ShowRoleDefsAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditRoleDefFB form = new EditRoleDefFB();
		
		RoleDef roledef = getASUserDataService().getRoleDef(id);
		// Called before the lock step and before any attribute is set, so if it throws, nothing is
		// locked or exposed.
		checkRoleDefs(roledef, req);

		// Locks only when auto locking is on and no lock is held yet, so reopening an already
		// locked RoleDef does not lock it again.
		if (roledef instanceof LockableObject && !((LockableObject)roledef).isLocked() && isAutoLockingEnabled()) lockRoleDefs(roledef, req);
		
				// Filled after the lock step, so the lock fields are read from the object as it
				// stands once lockRoleDefs has returned.
				form.setId(roledef.getId());
					form.setName(roledef.getName());
			form.setLocked(((LockableObject)roledef).isLocked());
			form.setLockerId(((LockableObject)roledef).getLockerId());
			// The second timestamp is the locking time plus getLockingTimeout(); a locking time of
			// 1000 with a timeout of 500 prints 1500 as the expected unlock.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)roledef).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)roledef).getLockingTime()+getLockingTimeout()));	
		addBeanToRequest(req, "objectId", roledef.getId());
		addBeanToRequest(req, "EditASUserDataRoleDefForm", form);
		
		addBeanToRequest(req, "objectInfoString", roledef.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, roledef);
		return mapping.success();
	}


}
