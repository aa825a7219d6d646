/*
 * Prepares the edit page for one UserDef: it loads the entity named by pId, runs checkUserDefs,
 * locks it when auto locking applies, copies login, roles and lock state into an EditUserDefFB,
 * and puts that form, labels and field explanations into request attributes for the view.
 */
package net.landeza.anosite.gen.asuserdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asuserdata.bean.EditUserDefFB;
import net.landeza.anosite.gen.asuserdata.data.UserDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/** 
 * Edit action for UserDef. The UserDef to edit is located by pId request parameter
 */
public class EditUserDefAction extends ShowUserDefsAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditUserDefFB form = new EditUserDefFB();
		
		UserDef userdef = getASUserDataService().getUserDef(id);
		// Called before the lock step and before any attribute is set, so if it throws, nothing is
		// locked or exposed.
		checkUserDefs(userdef, req);

		// Locks only when auto locking is on and no lock is held yet, so reopening an already
		// locked UserDef does not lock it again.
		if (userdef instanceof LockableObject && !((LockableObject)userdef).isLocked() && isAutoLockingEnabled()) lockUserDefs(userdef, req);
		
				form.setId(userdef.getId());
					// The roles list is joined with commas below, the same text
					// MultiOpDialogUserDefsAction splits and trims again on update.
					form.setLogin(userdef.getLogin());
					// The password is not put into the form: only its hash is stored.
					form.setRoles(String.join(",", userdef.getRoles()));
			form.setLocked(((LockableObject)userdef).isLocked());
			form.setLockerId(((LockableObject)userdef).getLockerId());
			// The second timestamp is the locking time plus getLockingTimeout(); a locking time of
			// 1000 with a timeout of 500 prints 1500 as the expected unlock.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)userdef).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)userdef).getLockingTime()+getLockingTimeout()));	
		addBeanToRequest(req, "objectId", userdef.getId());
		addBeanToRequest(req, "EditASUserDataUserDefForm", form);
		
		addBeanToRequest(req, "objectInfoString", userdef.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, userdef);
		return mapping.success();
	}


}
