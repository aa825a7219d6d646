/*
 * Builds the edit page for the PageStyle named by the pId parameter. An expired lock is cleared
 * and, with auto-locking on, an unlocked style is locked for the current user. The form then
 * receives the name, css, description and lock state, and is put in the request with label
 * prefixes and field explanations.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aslayoutdata.bean.EditPageStyleFB;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action for edit the PageStyle.
 * 
 */
public class EditPageStyleAction extends ShowPageStylesAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditPageStyleFB form = new EditPageStyleFB();
		PageStyle pagestyle = getASLayoutDataService().getPageStyle(id);
		// Must come before the isLocked test: clearing a lapsed lock here lets the auto-lock below
		// take it over for the current user.
		checkPageStyles(pagestyle, req);
		 if(pagestyle instanceof LockableObject){
			 if(!((LockableObject)pagestyle).isLocked() && isAutoLockingEnabled()){
				       lockPageStyles(pagestyle, req);
			       }
		 }
		
		form.setId(pagestyle.getId());
		form.setName(pagestyle.getName());
		form.setCss(pagestyle.getCss());
		form.setDescription(pagestyle.getDescription());

		form.setLocked(((LockableObject)pagestyle).isLocked());
		form.setLockerId(((LockableObject)pagestyle).getLockerId());
		// Joins the locking time with the expected unlock time, i.e. lockingTime plus
		// getLockingTimeout.
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)pagestyle).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)pagestyle).getLockingTime()+getLockingTimeout())).toString());
		
		addBeanToRequest(req, "objectId", pagestyle.getId());
		addBeanToRequest(req, "EditASLayoutDataPageStyleForm", form);
		addBeanToRequest(req, "objectInfoString", pagestyle.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, pagestyle);

		return mapping.success();
	}
	
}
