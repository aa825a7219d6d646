/*
 * Stores an empty text-resource form bean with its id set to the empty string in the request, with
 * fixed Save, Apply and Transfer prefixes and "none" as objectInfoString, and returns the success
 * command. Only helper methods come from the text-resource list action it extends; its
 * list-building anoDocExecute is overridden and never runs here.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditTextResourceFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * This action creates an empty EditTextResourceFB
 * and forwards to the view for creating a new TextResource. 
 */


public class NewTextResourceAction extends ShowTextResourcesAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditTextResourceFB form = new EditTextResourceFB();
		form.setId("");
		



		addBeanToRequest(req, "EditASResourceDataTextResourceForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
