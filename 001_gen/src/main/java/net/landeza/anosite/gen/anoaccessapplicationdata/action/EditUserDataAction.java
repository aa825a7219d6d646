/*
 * Loads one UserData by pId, runs the inherited access check, and, when auto-locking is enabled,
 * locks the document if it is an unlocked LockableObject. It then fills the edit form from the
 * document and stores the form, object id, object info and button label prefixes in request
 * attributes. Field explanations are added last, and the mapping's success command is returned for
 * the view.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessapplicationdata.bean.EditUserDataFB;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/** 
 * Edit action for UserData. The UserData to edit is located by pId request parameter
 */
public class EditUserDataAction extends ShowUserDatasAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditUserDataFB form = new EditUserDataFB();
		
		UserData userdata = getAnoAccessApplicationDataService().getUserData(id);
		checkUserDatas(userdata, req);

		if (userdata instanceof LockableObject && !((LockableObject)userdata).isLocked() && isAutoLockingEnabled()) lockUserDatas(userdata, req);
		
				form.setId(userdata.getId());
					form.setRoles(userdata.getRolesSize());
			form.setLocked(((LockableObject)userdata).isLocked());
			form.setLockerId(((LockableObject)userdata).getLockerId());
			// The second stamp is the locking time plus getLockingTimeout(), so a timeout of 60000
			// puts it 60000 units after the first, in whatever units the locking time uses.
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)userdata).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)userdata).getLockingTime()+getLockingTimeout()));	
		addBeanToRequest(req, "objectId", userdata.getId());
		addBeanToRequest(req, "EditAnoAccessApplicationDataUserDataForm", form);
		
		addBeanToRequest(req, "objectInfoString", userdata.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		addFieldExplanations(req, userdata);
		return mapping.success();
	}


}
