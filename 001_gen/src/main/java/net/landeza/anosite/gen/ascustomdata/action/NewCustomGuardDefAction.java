package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.bean.EditCustomGuardDefFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action for see create new customs guard defn form.
 *
 */
public class NewCustomGuardDefAction extends ShowCustomGuardDefsAction{ 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// The empty id makes ascustomdataCustomGuardDefUpdate create a new guard def instead of
		// editing one.
		EditCustomGuardDefFB form = new EditCustomGuardDefFB();
		//in case of creation we set form id to empty string
		form.setId("");
		addBeanToRequest(req, "EditASCustomDataCustomGuardDefForm" , form);
		addBeanToRequest(req, "save.label.prefix" , "Save");
		addBeanToRequest(req, "apply.label.prefix" , "Apply");
		addBeanToRequest(req, "transfer.label.prefix" , "Transfer");
		addBeanToRequest(req, "objectInfoString" , "none");
		// Null is passed because there is no existing guard def behind this blank form.
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
