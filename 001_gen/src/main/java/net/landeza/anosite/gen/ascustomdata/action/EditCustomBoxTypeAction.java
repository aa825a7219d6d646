/*
 * Prepares the edit page for one CustomBoxType chosen by pId. A lock whose timeout has passed is
 * cleared first; then, if auto-locking is enabled and the record is free, it is locked for the
 * current user. Name, renderer page and lock state are copied into the form bean, which goes into
 * the request with the id, object info, button label prefixes and field explanations.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.bean.EditCustomBoxTypeFB;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxType;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/** 
 * Edit action for CustomBoxType. The CustomBoxType to edit is located by pId request parameter
 */
public class EditCustomBoxTypeAction extends ShowCustomBoxTypesAction {
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditCustomBoxTypeFB form = new EditCustomBoxTypeFB();
		
		CustomBoxType customboxtype = getASCustomDataService().getCustomBoxType(id);
		checkCustomBoxTypes(customboxtype, req);

		// A record locked by someone else is left alone, so the form then reports that user's id
		// and lock time.
		if (customboxtype instanceof LockableObject && !((LockableObject)customboxtype).isLocked() && isAutoLockingEnabled()) lockCustomBoxTypes(customboxtype, req);
		
				form.setId(customboxtype.getId());
					form.setName(customboxtype.getName());
			
													form.setRendererpage(customboxtype.getRendererpage());
			form.setLocked(((LockableObject)customboxtype).isLocked());
			form.setLockerId(((LockableObject)customboxtype).getLockerId());
			form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)customboxtype).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)customboxtype).getLockingTime()+getLockingTimeout()));	
		addBeanToRequest(req, "objectId", customboxtype.getId());
		addBeanToRequest(req, "EditASCustomDataCustomBoxTypeForm", form);
		
		addBeanToRequest(req, "objectInfoString", customboxtype.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");


		// Sets description.name and description.rendererpage only when view helpers are registered
		// for ASCustomData.CustomBoxType and the explanation is non-empty.
		addFieldExplanations(req, customboxtype);
		return mapping.success();
	}


}
