/*
 * Prepares an empty page-style form for the create view. It gives the form a blank id and puts it
 * in the request together with the save, apply and transfer label prefixes and an objectInfoString
 * of none, then returns the mapping's success result.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aslayoutdata.bean.EditPageStyleFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * This action creates an empty EditPageStyleFB
 * and forwards to the view for creating a new PageStyle. 
 */


public class NewPageStyleAction extends ShowPageStylesAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        // Unlike the page-layout form, no option lists are filled here; only the id is set before
        // the form goes into the request.
        EditPageStyleFB form = new EditPageStyleFB();
		form.setId("");
		



		addBeanToRequest(req, "EditASLayoutDataPageStyleForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
