/*
 * Prepares a blank FilteredIP form for the create view. It fills the form's allowance choices from
 * every AllowanceEnum constant and stores the form and fixed button label prefixes in the request.
 * Then it hands control to the mapping's success target, using helpers inherited from the list
 * action.
 */
package net.landeza.anosite.gen.assiteconfig.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assiteconfig.bean.EditFilteredIPFB;
import net.landeza.anosite.gen.shared.data.AllowanceEnum;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * This action creates an empty EditFilteredIPFB and initializes its value collections
 * and forwards to the view for creating a new FilteredIP. 
 */


public class NewFilteredIPAction extends ShowFilteredIPsAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditFilteredIPFB form = new EditFilteredIPFB();
		form.setId("");
		
		AllowanceEnum[] Allowance_values = AllowanceEnum.values();
		List<LabelValueBean> Allowance_valuesListValues = new ArrayList<LabelValueBean>(Allowance_values.length);
		for (AllowanceEnum element : Allowance_values) {
			// The first argument is the constant's numeric value turned into text by string
			// concatenation; the second is the constant's name.
			LabelValueBean bean = new LabelValueBean(""+element.getValue(), element.name());
			Allowance_valuesListValues.add(bean);
		}
		form.setAllowanceCollection(Allowance_valuesListValues);

		// The view reads the form under this exact attribute key, so both sides must change
		// together.
		addBeanToRequest(req, "EditASSiteConfigFilteredIPForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		// Null is passed because no FilteredIP exists yet to take field explanations from.
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
