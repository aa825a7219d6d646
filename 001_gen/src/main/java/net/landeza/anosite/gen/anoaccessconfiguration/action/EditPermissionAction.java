/*
 * Prepares the edit page for one permission, named by the pId request parameter. The action checks
 * the permission, may auto-lock it, and copies its fields into an EditPermissionFB. It also fills
 * the form with a select list of every access operation from the service and the name of the
 * currently referenced one. After that, the form and the shared page attributes go onto the
 * request.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditPermissionFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class EditPermissionAction extends ShowPermissionsAction {
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditPermissionFB form = new EditPermissionFB();
		Permission permission = getAnoAccessConfigurationService().getPermission(id);
		
		checkPermissions(permission, req);
		
		// Auto-locking needs a LockableObject that is currently unlocked and auto-locking switched
		// on. In every other case the lock state stays untouched.
		if( (permission instanceof LockableObject) && !((LockableObject)permission).isLocked() && isAutoLockingEnabled()){
			lockPermissions(permission, req);
		}
		
		form.setId(permission.getId());
		form.setName(permission.getName());
		form.setAccessOperation(permission.getAccessOperation());
		// The link target embeds the stored access operation id. For example, id 7 gives
		// anoaccessconfigurationAccessOperationEdit?pId=7.
		form.setAccessOperationlink("anoaccessconfigurationAccessOperationEdit?pId="+permission.getAccessOperation());
		form.setPriority(permission.getPriority());
		form.setDeny(permission.getDeny());
		// Only the number of constraints is shown in the form.
		form.setConstraints(permission.getConstraintsSize());
		form.setDescription(permission.getDescription());

		form.setLocked( ((LockableObject)permission).isLocked() );
		form.setLockerId( ((LockableObject)permission).getLockerId() );
		// The expected unlock time is the lock time plus getLockingTimeout(). Both values are
		// rendered as ISO 8601 timestamps in one string.
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)permission).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)permission).getLockingTime()+getLockingTimeout()));
		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		// The capacity is one larger than the number of operations to make room for the leading
		// placeholder entry.
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size()+1);
		// The first option has an empty value and the label "-----", which gives the select list a
		// blank choice.
		accessoperationsValues.add(new LabelValueBean("","-----"));
		for (AccessOperation accessoperationTemp : accessoperations) {
			// Each option's value is the operation id, and its label is the name followed by the
			// id in brackets. For example, name read and id 3 give "read [3]".
			LabelValueBean bean = new LabelValueBean(accessoperationTemp.getId(),accessoperationTemp.getName()+" ["+accessoperationTemp.getId()+"]");
			accessoperationsValues.add(bean);
		}
		form.setAccessOperationCollection(accessoperationsValues);
		// Any exception while resolving the referenced operation, such as a failed lookup, sets
		// both the current value and its id to "none" rather than failing the page.
		try{
			form.setAccessOperationCurrentValue(getAnoAccessConfigurationService().getAccessOperation(permission.getAccessOperation()).getName());
		}catch(Exception e){
			form.setAccessOperationCurrentValue("none");
			form.setAccessOperationIdOfCurrentValue("none");
		}
		addBeanToRequest(req, "objectId", permission.getId());
		addBeanToRequest(req, "EditAnoAccessConfigurationPermissionForm", form);
		addBeanToRequest(req, "objectInfoString", permission.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		
		
		addFieldExplanations(req, permission); 
		return mapping.success();
	}
}
