/*
 * Builds an empty form for a new custom action definition, with a drop-down list of access
 * operations taken from the access configuration service. The form and the button label prefixes
 * go on the request before forwarding to the success view.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.ascustomaction.bean.EditCustomActionDefFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class NewCustomActionDefAction extends ShowCustomActionDefsAction {
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		EditCustomActionDefFB form = new EditCustomActionDefFB();
		// ascustomactionCustomActionDefUpdate treats this empty id as a request to create a new
		// definition.
		form.setId("");
		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		// One extra slot holds the leading "-----" option, whose empty value means no access
		// operation is chosen.
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size() + 1);
		accessoperationsValues.add(new LabelValueBean("", "-----"));
		for (AccessOperation accessoperation : accessoperations){
			LabelValueBean bean = new LabelValueBean(accessoperation.getId(), accessoperation.getName());
			accessoperationsValues.add(bean);
		}
		form.setAccessOperationCollection(accessoperationsValues);
		addBeanToRequest(req, "EditASCustomActionCustomActionDefForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		// Passing null requests field explanations with no existing definition.
		addFieldExplanations(req, null);
		return mapping.success();
    }
}
