/*
 * Puts a blank file-link form bean into the request, along with fixed Save, Apply and Transfer
 * label prefixes, and returns the mapping's success command. It extends the file-link list action
 * only for its helpers: anoDocExecute is overridden, so no list is loaded, filtered or sorted
 * here.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditFileLinkFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * This action creates an empty EditFileLinkFB
 * and forwards to the view for creating a new FileLink. 
 */


public class NewFileLinkAction extends ShowFileLinksAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditFileLinkFB form = new EditFileLinkFB();
		form.setId("");
		



		addBeanToRequest(req, "EditASResourceDataFileLinkForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
