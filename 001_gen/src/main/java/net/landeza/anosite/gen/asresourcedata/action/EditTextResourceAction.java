/*
 * Prepares the edit page for one text resource chosen by the pId request parameter. It loads the
 * resource through the resource data service, runs the inherited check and may auto-lock it. It
 * then copies the id, name, English value and lock state into a form bean. The form and related
 * values become request attributes for the view, and the method ends with mapping.success().
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditTextResourceFB;
import net.landeza.anosite.gen.asresourcedata.data.TextResource;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action for edit the TextResource.
 * 
 */
public class EditTextResourceAction extends ShowTextResourcesAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditTextResourceFB form = new EditTextResourceFB();
		TextResource textresource = getASResourceDataService().getTextResource(id);
		checkTextResources(textresource, req);
		 // Auto-locking happens only for a lockable resource that is unlocked and only when
		 // enabled; it runs before the lock fields are read into the form.
		 if(textresource instanceof LockableObject){
			 if(!((LockableObject)textresource).isLocked() && isAutoLockingEnabled()){
				       lockTextResources(textresource, req);
			       }
		 }
		
		form.setId(textresource.getId());
		form.setName(textresource.getName());
		// Only the English value is copied; this form gets no localization count.
		form.setValueEN(textresource.getValueEN());

		form.setMultilingualInstanceDisabled(((MultilingualObject)textresource).isMultilingualDisabledInstance());

		form.setLocked(((LockableObject)textresource).isLocked());
		form.setLockerId(((LockableObject)textresource).getLockerId());
		// The text pairs the locking time with the expected automatic unlock time, which is the
		// locking time plus getLockingTimeout().
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)textresource).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)textresource).getLockingTime()+getLockingTimeout())).toString());
	
		addBeanToRequest(req, "objectId", textresource.getId());
		addBeanToRequest(req, "EditASResourceDataTextResourceForm", form);
		addBeanToRequest(req, "objectInfoString", textresource.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, textresource);

		return mapping.success();
	}
	
}
