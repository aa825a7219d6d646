/*
 * Fills the edit form for one CustomGuardDef looked up by the pId parameter. The record first goes
 * through checkCustomGuardDefs. Only afterwards, if it is lockable, currently unlocked and
 * auto-locking is enabled, does it go through lockCustomGuardDefs, so the lock fields read later
 * reflect both steps. Its name, class, five parameters, description and lock state are copied into
 * the form bean, which the view reads from the request under EditASCustomDataCustomGuardDefForm.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.bean.EditCustomGuardDefFB;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/** 
 * Edit action for CustomGuardDef. The CustomGuardDef to edit is located by pId request parameter
 */
public class EditCustomGuardDefAction extends ShowCustomGuardDefsAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditCustomGuardDefFB form = new EditCustomGuardDefFB();
		
		CustomGuardDef customguarddef = getASCustomDataService().getCustomGuardDef(id);
		checkCustomGuardDefs(customguarddef, req);

		// The isLocked test happens after checkCustomGuardDefs, so a record whose state that call
		// changed is judged by its new state, not the loaded one.
		if (customguarddef instanceof LockableObject && !((LockableObject)customguarddef).isLocked() && isAutoLockingEnabled()) lockCustomGuardDefs(customguarddef, req);
		
				form.setId(customguarddef.getId());
					form.setName(customguarddef.getName());
					form.setClazz(customguarddef.getClazz());
			
																								form.setParameter1(customguarddef.getParameter1());
			
																								form.setParameter2(customguarddef.getParameter2());
			
																								form.setParameter3(customguarddef.getParameter3());
			
																								form.setParameter4(customguarddef.getParameter4());
			
																								form.setParameter5(customguarddef.getParameter5());
			
																								form.setDescription(customguarddef.getDescription());
			form.setLocked(((LockableObject)customguarddef).isLocked());
			form.setLockerId(((LockableObject)customguarddef).getLockerId());
			// Joins two ISO 8601 timestamps: the locking time, and that time plus
			// getLockingTimeout(). With a locking time of 5,000 and a timeout of 60,000, the
			// second is 65,000.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)customguarddef).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)customguarddef).getLockingTime()+getLockingTimeout()));	
		addBeanToRequest(req, "objectId", customguarddef.getId());
		addBeanToRequest(req, "EditASCustomDataCustomGuardDefForm", form);
		
		addBeanToRequest(req, "objectInfoString", customguarddef.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, customguarddef);
		return mapping.success();
	}


}
