/*
 * Supplies the creation view for a redirect URL with a blank form whose id is set to an empty
 * string. No option lists are needed, so the action only adds the form, the Save, Apply and
 * Transfer label prefixes and the "none" object info to the request, then returns success.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditRedirectUrlFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * This action creates an empty EditRedirectUrlFB
 * and forwards to the view for creating a new RedirectUrl. 
 */


public class NewRedirectUrlAction extends ShowRedirectUrlsAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditRedirectUrlFB form = new EditRedirectUrlFB();
		form.setId("");
		



		addBeanToRequest(req, "EditASSiteDataRedirectUrlForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
