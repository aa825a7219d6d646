/*
 * Prepares the edit page for one role, given by the pId request parameter. It checks the role and
 * locks it automatically when it is unlocked and auto-locking is on. It then copies the role's
 * name, description, permission and context initializer counts, and lock state into an EditRoleFB.
 * That form and the common page attributes are placed on the request.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditRoleFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Role;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class EditRoleAction extends ShowRolesAction {
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditRoleFB form = new EditRoleFB();
		Role role = getAnoAccessConfigurationService().getRole(id);
		
		checkRoles(role, req);
		
		// The lock is taken only for an unlocked LockableObject and only while auto-locking is
		// enabled.
		if( (role instanceof LockableObject) && !((LockableObject)role).isLocked() && isAutoLockingEnabled()){
			lockRoles(role, req);
		}
		
		form.setId(role.getId());
		form.setName(role.getName());
		// Permissions and context initializers reach the form as counts, not as lists.
		form.setPermissions(role.getPermissionsSize());
		form.setContextInitializers(role.getContextInitializersSize());
		form.setDescription(role.getDescription());

		form.setLocked( ((LockableObject)role).isLocked() );
		form.setLockerId( ((LockableObject)role).getLockerId() );
		// Shows the lock time together with the expected automatic unlock time, lock time plus
		// getLockingTimeout(), both in ISO 8601.
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)role).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)role).getLockingTime()+getLockingTimeout()));
		addBeanToRequest(req, "objectId", role.getId());
		addBeanToRequest(req, "EditAnoAccessConfigurationRoleForm", form);
		addBeanToRequest(req, "objectInfoString", role.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		
		
		addFieldExplanations(req, role); 
		return mapping.success();
	}
}
