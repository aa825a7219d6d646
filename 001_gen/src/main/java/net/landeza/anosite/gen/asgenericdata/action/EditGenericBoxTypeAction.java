/*
 * Loads one GenericBoxType by the pId request parameter and first releases a lock whose timeout
 * has passed. It then auto-locks the document for the current user if enabled, and fills an edit
 * form bean with its name, renderer page and lock state for the success view. Running the check
 * before the lock test lets an expired lock be replaced in the same request.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericdata.bean.EditGenericBoxTypeFB;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxType;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class EditGenericBoxTypeAction extends ShowGenericBoxTypesAction {



	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditGenericBoxTypeFB form = new EditGenericBoxTypeFB();
		GenericBoxType genericboxtype = getASGenericDataService().getGenericBoxType(id);
		checkGenericBoxTypes(genericboxtype, req);
		// Locks only a lockable, currently unlocked document, and only when auto-locking is on, so
		// an existing lock held by another user stays untouched.
		if(genericboxtype instanceof LockableObject && !((LockableObject)genericboxtype).isLocked() && isAutoLockingEnabled())
			lockGenericBoxTypes(genericboxtype, req);



		form.setId(genericboxtype.getId());
		form.setName(genericboxtype.getName());
		form.setRendererpage(genericboxtype.getRendererpage());
		form.setLocked(((LockableObject)genericboxtype).isLocked());
		form.setLockerId(((LockableObject)genericboxtype).getLockerId());
		// The expected unlock is the lock time plus the timeout; a 600000 ms timeout puts it ten
		// minutes after the lock time.
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)genericboxtype).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)genericboxtype).getLockingTime() + getLockingTimeout()));
		addBeanToRequest(req, "objectId", genericboxtype.getId());
		addBeanToRequest(req, "EditASGenericDataGenericBoxTypeForm", form);
		addBeanToRequest(req, "objectInfoString", genericboxtype.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addFieldExplanations(req, genericboxtype);

		return mapping.success();
	}
}
