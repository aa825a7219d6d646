package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asbrand.bean.EditBrandFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action for see create new brand form. 
 *
 */
public class NewBrandAction extends ShowBrandsAction{ 

	/**
	 * Because this class extends ShowBrandsAction, its constructor still loads the decorators and
	 * the filter, although this method uses none of them.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// The empty id set here is what the update handler reads as a request to create rather
		// than update.
		EditBrandFB form = new EditBrandFB();
		//in case of creation we set form id to empty string
		form.setId("");
		addBeanToRequest(req, "EditASBrandBrandForm" , form);
		addBeanToRequest(req, "save.label.prefix" , "Save");
		addBeanToRequest(req, "apply.label.prefix" , "Apply");
		addBeanToRequest(req, "transfer.label.prefix" , "Transfer");
		addBeanToRequest(req, "objectInfoString" , "none");
		// Null is passed because no existing brand is being shown, only a blank form.
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
