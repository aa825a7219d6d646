/*
 * Loads the CustomBoxHandlerDef named by the pId parameter and clears its lock if the lock timeout
 * has passed. When auto-locking is on and the record is free, it then locks the record for the
 * current user. The record's fields and lock state are copied into an edit form bean, placed in
 * the request with the field explanations, and control goes to the success mapping.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.bean.EditCustomBoxHandlerDefFB;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/** 
 * Edit action for CustomBoxHandlerDef. The CustomBoxHandlerDef to edit is located by pId request parameter
 */
public class EditCustomBoxHandlerDefAction extends ShowCustomBoxHandlerDefsAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditCustomBoxHandlerDefFB form = new EditCustomBoxHandlerDefFB();
		
		CustomBoxHandlerDef customboxhandlerdef = getASCustomDataService().getCustomBoxHandlerDef(id);
		// Must run before the lock step: an expired lock is cleared here, so the next line can
		// lock the record for this user instead of showing the stale holder.
		checkCustomBoxHandlerDefs(customboxhandlerdef, req);

		if (customboxhandlerdef instanceof LockableObject && !((LockableObject)customboxhandlerdef).isLocked() && isAutoLockingEnabled()) lockCustomBoxHandlerDefs(customboxhandlerdef, req);
		
				form.setId(customboxhandlerdef.getId());
					form.setName(customboxhandlerdef.getName());
					form.setClazz(customboxhandlerdef.getClazz());
			form.setLocked(((LockableObject)customboxhandlerdef).isLocked());
			form.setLockerId(((LockableObject)customboxhandlerdef).getLockerId());
			// Both times are in milliseconds. A lock taken at 1,000,000 with a timeout of 600,000
			// shows the ISO 8601 form of 1,000,000, then an expected unlock of 1,600,000, the
			// moment from which the timeout check releases it.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)customboxhandlerdef).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)customboxhandlerdef).getLockingTime()+getLockingTimeout()));	
		addBeanToRequest(req, "objectId", customboxhandlerdef.getId());
		addBeanToRequest(req, "EditASCustomDataCustomBoxHandlerDefForm", form);
		
		addBeanToRequest(req, "objectInfoString", customboxhandlerdef.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, customboxhandlerdef);
		return mapping.success();
	}


}
