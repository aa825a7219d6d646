/*
 * Prepares an empty create form and ends without loading any list: it builds a blank form bean and
 * adds button-label prefixes and an info string to the request. It extends the list action but
 * overrides its execute method, so none of the inherited listing code runs.
 */
package net.landeza.anosite.gen.asgenericaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericaction.bean.EditGenericActionDefFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action for see create new generic action definition form. 
 *
 */
public class NewGenericActionDefAction extends ShowGenericActionDefsAction{ 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		EditGenericActionDefFB form = new EditGenericActionDefFB();
		//in case of creation we set form id to empty string
		form.setId("");
		addBeanToRequest(req, "EditASGenericActionGenericActionDefForm" , form);
		addBeanToRequest(req, "save.label.prefix" , "Save");
		addBeanToRequest(req, "apply.label.prefix" , "Apply");
		addBeanToRequest(req, "transfer.label.prefix" , "Transfer");
		addBeanToRequest(req, "objectInfoString" , "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
