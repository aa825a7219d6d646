package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericdata.bean.EditGenericBoxHandlerDefFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action for see create new generic box handler definition form. 
 *
 */
public class NewGenericBoxHandlerDefAction extends ShowGenericBoxHandlerDefsAction{ 

	/**
	 * This replaces the parent's listing and only puts an empty form and the button labels into
	 * the request.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// The update action reads the empty id as "create a new object", while a null id there
		// would only redirect back to the list.
		EditGenericBoxHandlerDefFB form = new EditGenericBoxHandlerDefFB();
		//in case of creation we set form id to empty string
		form.setId("");
		addBeanToRequest(req, "EditASGenericDataGenericBoxHandlerDefForm" , form);
		addBeanToRequest(req, "save.label.prefix" , "Save");
		addBeanToRequest(req, "apply.label.prefix" , "Apply");
		addBeanToRequest(req, "transfer.label.prefix" , "Transfer");
		// No object exists yet, so the info string is "none" and no object is passed for the field
		// explanations.
		addBeanToRequest(req, "objectInfoString" , "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
