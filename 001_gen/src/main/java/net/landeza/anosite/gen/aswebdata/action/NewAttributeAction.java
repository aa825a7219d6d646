/*
 * Prepares the attribute edit page for creating a new attribute by placing an empty
 * EditAttributeFB form in the request. The form goes in together with the button label prefixes,
 * an objectInfoString of none, and field explanations.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswebdata.bean.EditAttributeFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class NewAttributeAction extends ShowAttributesAction{



	@Override public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {

		EditAttributeFB form = new EditAttributeFB();
		//make sure that the id field is empty for the new item!
		form.setId("");


 		addBeanToRequest(req, "EditASWebDataAttributeForm", form);
 		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		// Null is passed because there is no stored attribute behind the new form.
		addFieldExplanations(req, null);

		return mapping.success();
	}
}
