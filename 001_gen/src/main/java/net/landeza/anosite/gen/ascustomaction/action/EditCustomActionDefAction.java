/*
 * Prepares the edit form for one custom action def. It loads the def named by the pId parameter,
 * runs the inherited check on it, may lock it, and copies its fields, lock state and the
 * access-operation choices into a form bean. The form and a few display values go into the request
 * under fixed keys, and then the mapping's success target is returned.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.ascustomaction.bean.EditCustomActionDefFB;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class EditCustomActionDefAction extends ShowCustomActionDefsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditCustomActionDefFB form = new EditCustomActionDefFB();
		CustomActionDef customactiondef = getASCustomActionService().getCustomActionDef(id);
		checkCustomActionDefs(customactiondef,req);
		// Locks the def only if it is lockable, nobody holds it yet and auto-locking is on; a def
		// that is already locked is left as it is.
		if(customactiondef instanceof LockableObject && !((LockableObject) customactiondef).isLocked() && isAutoLockingEnabled()){
			lockCustomActionDefs(customactiondef,req);
		}
		form.setId(customactiondef.getId());
		
		form.setName(customactiondef.getName());
		
		form.setClazz(customactiondef.getClazz());
		
		form.setAccessOperation(customactiondef.getAccessOperation());
		form.setLocked(((LockableObject) customactiondef).isLocked());
		form.setLockerId(((LockableObject) customactiondef).getLockerId());
		// With lock start T and timeout D, the text shows T, then the fixed phrase, then T+D. D
		// must be in the same unit as getLockingTime().
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject) customactiondef).getLockingTime())+" automatic unlock expected AT : "+
				NumberUtils.makeISO8601TimestampString(((LockableObject) customactiondef).getLockingTime()+ getLockingTimeout()));

		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		// The list is sized for every access operation plus one, because its first entry is a
		// placeholder that pairs an empty string with '-----'.
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size() + 1);
		accessoperationsValues.add(new LabelValueBean("", "-----"));
		for (AccessOperation accessoperation : accessoperations){
			LabelValueBean bean = new LabelValueBean(accessoperation.getId(), accessoperation.getName());
			accessoperationsValues.add(bean);
		}
		form.setAccessOperationCollection(accessoperationsValues);
		try{
			// Any failure while looking up the current access operation, including an unset or
			// unknown id, sets both current-value fields to 'none'; on success only the display
			// name is set.
			form.setAccessOperationCurrentValue(getAnoAccessConfigurationService().getAccessOperation(customactiondef.getAccessOperation()).getName());
		}catch(Exception e){
			form.setAccessOperationCurrentValue("none");
			form.setAccessOperationIdOfCurrentValue("none");
		}

    	addBeanToRequest(req, "objectId", customactiondef.getId());
    	addBeanToRequest(req, "EditASCustomActionCustomActionDefForm", form);
    	addBeanToRequest(req, "objectInfoString", customactiondef.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
	    addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addFieldExplanations(req, customactiondef);
		return mapping.success();
	}
}
