/*
 * Prepares the edit page for one attribute. It loads the attribute by the pId request parameter,
 * runs checkAttributes, may take an automatic lock, then copies the fields, subattribute and guard
 * counts and lock state into an EditAttributeFB. The form, the object id, the info string and the
 * Apply/Save/Transfer label prefixes go into the request before the success mapping is returned.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswebdata.bean.EditAttributeFB;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
* Action to execute the edit framework operations on subobjects and element attributs.
*/
@SuppressWarnings("unused") public class EditAttributeAction extends ShowAttributesAction{
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditAttributeFB form = new EditAttributeFB();
		Attribute attribute = getASWebDataService().getAttribute(id);
		
		checkAttributes(attribute, req);
		
		// A lock is attempted only for a lockable attribute that is not yet locked, and only when
		// auto-locking is enabled. It comes before the form is filled, so the lock fields below
		// are read after it.
		if (attribute instanceof LockableObject && !((LockableObject)attribute).isLocked() && isAutoLockingEnabled())
			lockAttributes(attribute, req);
		
		form.setId(attribute.getId());
		form.setName(attribute.getName());
		form.setKey(attribute.getKey());
		form.setValue(attribute.getValue());
		form.setSubattributes(attribute.getSubattributesSize());
		form.setGuards(attribute.getGuardsSize());
		form.setLocked( ((LockableObject)attribute).isLocked());
		form.setLockerId( ((LockableObject)attribute).getLockerId());
		// For lock time T and timeout D the text is ISO(T), then " automatic unlock expected AT :
		// ", then ISO(T+D).
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)attribute).getLockingTime()) + " automatic unlock expected AT : " + NumberUtils.makeISO8601TimestampString(((LockableObject)attribute).getLockingTime()+getLockingTimeout()));
		
		addBeanToRequest(req, "objectId", attribute.getId());
		addBeanToRequest(req, "EditASWebDataAttributeForm", form);
		addBeanToRequest(req, "objectInfoString", attribute.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addFieldExplanations(req, attribute);
		
		return mapping.success();
	}

}
