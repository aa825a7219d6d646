/*
 * Prepares the form for creating a new action mapping definition and forwards to the success view.
 * It fills three drop-down lists: action definitions and pages come from their services, and
 * commands come from every ActionCommandDefEnum constant. These are put on the request together
 * with the button label prefixes.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asaction.data.ActionDef;
import net.landeza.anosite.gen.ascustomaction.bean.EditActionMappingDefFB;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.shared.data.ActionCommandDefEnum;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class NewActionMappingDefAction extends ShowActionMappingDefsAction {
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		EditActionMappingDefFB form = new EditActionMappingDefFB();
		// An empty id marks the form as describing a definition that has not been stored yet.
		form.setId("");
		List<ActionDef> actiondefs = getASActionService().getActionDefs();
		// Capacity is one larger than the list because of the blank "-----" entry added first,
		// whose empty value stands for no selection.
		List<LabelValueBean> actiondefsValues = new ArrayList<LabelValueBean>(actiondefs.size() + 1);
		actiondefsValues.add(new LabelValueBean("", "-----"));
		for (ActionDef actiondef : actiondefs){
			LabelValueBean bean = new LabelValueBean(actiondef.getId(), actiondef.getName());
			actiondefsValues.add(bean);
		}
		form.setActionCollection(actiondefsValues);
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size() + 1);
		pagexsValues.add(new LabelValueBean("", "-----"));
		for (Pagex pagex : pagexs){
			LabelValueBean bean = new LabelValueBean(pagex.getId(), pagex.getName());
			pagexsValues.add(bean);
		}
		form.setPageCollection(pagexsValues);
		ActionCommandDefEnum[] actionCommandDefValues = ActionCommandDefEnum.values();
		// The command list has no blank entry; each option's value is the enum's numeric value as
		// text and its label is the constant name, so a constant with value 3 appears as value
		// "3".
		List<LabelValueBean> actionCommandDefValuesListValues = new ArrayList<LabelValueBean>(actionCommandDefValues.length);
		for (ActionCommandDefEnum element : actionCommandDefValues){
			LabelValueBean bean = new LabelValueBean(element.getValue() + "", element.name());
			actionCommandDefValuesListValues.add(bean);
		}
		form.setCommandCollection(actionCommandDefValuesListValues);
		// The attribute name is the key under which the view looks up the form; the label prefixes
		// and the "none" object info follow it, since nothing has been saved yet.
		addBeanToRequest(req, "EditASCustomActionActionMappingDefForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
    }
}
