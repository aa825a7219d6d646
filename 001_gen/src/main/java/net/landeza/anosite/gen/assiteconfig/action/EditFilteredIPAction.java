/*
 * Prepares the edit view for one FilteredIP. It loads the document named by the pId parameter and
 * releases a lock whose timeout has passed. If auto-locking is on and the document is unlocked, it
 * locks it for the current user. It then copies the document's fields, lock state and allowance
 * choices into an EditFilteredIPFB. That form, the id, the object info and the button label
 * prefixes go into the request before the success mapping is returned.
 */
package net.landeza.anosite.gen.assiteconfig.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assiteconfig.bean.EditFilteredIPFB;
import net.landeza.anosite.gen.assiteconfig.data.FilteredIP;
import net.landeza.anosite.gen.shared.data.AllowanceEnum;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.exception.ConstantNotFoundException;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for edit the FilteredIP.
 * 
 */
public class EditFilteredIPAction extends ShowFilteredIPsAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditFilteredIPFB form = new EditFilteredIPFB();
		FilteredIP filteredip = getASSiteConfigService().getFilteredIP(id);
		// An expired lock must be released first; otherwise the isLocked check below would see the
		// stale lock and skip auto-locking.
		checkFilteredIPs(filteredip, req);
		 if(filteredip instanceof LockableObject){
			 if(!((LockableObject)filteredip).isLocked() && isAutoLockingEnabled()){
				       lockFilteredIPs(filteredip, req);
			       }
		 }
		
		form.setId(filteredip.getId());
		form.setIpAddress(filteredip.getIpAddress());
		form.setMask(filteredip.getMask());
		form.setAllowance(filteredip.getAllowance());

		form.setLocked(((LockableObject)filteredip).isLocked());
		form.setLockerId(((LockableObject)filteredip).getLockerId());
		// Shows two ISO 8601 stamps: when the lock was taken and when it runs out. With a timeout
		// of 600000 ms, the second stamp is ten minutes after the first.
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)filteredip).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)filteredip).getLockingTime()+getLockingTimeout())).toString());
		
		AllowanceEnum[] Allowance_values = AllowanceEnum.values();
		List<LabelValueBean> Allowance_valuesListValues = new ArrayList<LabelValueBean>(Allowance_values.length);
		for (AllowanceEnum element : Allowance_values) {
			// Pairs each constant's numeric value, as a string, with its name, so the view can
			// list every allowance option.
			LabelValueBean bean = new LabelValueBean(""+element.getValue(), element.name());
			Allowance_valuesListValues.add(bean);
		}
		form.setAllowanceCollection(Allowance_valuesListValues);
		// A stored allowance that matches no constant leaves the current value unset instead of
		// failing the page.
		try{
			form.setAllowanceCurrentValue(AllowanceEnum.getConstantByValue(filteredip.getAllowance()).name());
		}catch (ConstantNotFoundException ignoredByDesign) {
		}
		
		addBeanToRequest(req, "objectId", filteredip.getId());
		addBeanToRequest(req, "EditASSiteConfigFilteredIPForm", form);
		addBeanToRequest(req, "objectInfoString", filteredip.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, filteredip);

		return mapping.success();
	}
	
}
