package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.bean.EditCustomBoxTypeFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action for see create new custom box type form. 
 *
 */
public class NewCustomBoxTypeAction extends ShowCustomBoxTypesAction{ 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// The empty id marks the form as a creation, in line with how the update handlers tell
		// create from edit.
		EditCustomBoxTypeFB form = new EditCustomBoxTypeFB();
		//in case of creation we set form id to empty string
		form.setId("");
		addBeanToRequest(req, "EditASCustomDataCustomBoxTypeForm" , form);
		addBeanToRequest(req, "save.label.prefix" , "Save");
		addBeanToRequest(req, "apply.label.prefix" , "Apply");
		addBeanToRequest(req, "transfer.label.prefix" , "Transfer");
		addBeanToRequest(req, "objectInfoString" , "none");
		// Null is passed because the form describes no existing custom box type.
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
