/*
 * Loads every action def and every pagex from their services and turns each into a LabelValueBean.
 * The lists go into the request as "actiondefs" and "pagexs", and the action then returns success.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.asaction.data.ActionDef;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * AnoSite SA Implementation.
 *
 */
public class ShowActionMappingDefsQueriesAction extends BaseActionMappingDefAction{

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		List<ActionDef> actiondefs = getASActionService().getActionDefs();
		List<LabelValueBean> actiondefsBeans = new ArrayList<LabelValueBean>(actiondefs.size());
		for (Iterator<ActionDef> it=actiondefs.iterator(); it.hasNext(); ){
			ActionDef actiondef = it.next();
			// Each bean takes the id as its first argument and the name as its second. The list
			// keeps the order the service returned.
			actiondefsBeans.add(new LabelValueBean(actiondef.getId(),actiondef.getName()));
		}
		addBeanToRequest(req, "actiondefs", actiondefsBeans);
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		List<LabelValueBean> pagexsBeans = new ArrayList<LabelValueBean>(pagexs.size());
		for (Iterator<Pagex> it=pagexs.iterator(); it.hasNext(); ){
			Pagex pagex = it.next();
			// Built the same way as the action def list, with the pagex id first and its name
			// second.
			pagexsBeans.add(new LabelValueBean(pagex.getId(),pagex.getName()));
		}
		addBeanToRequest(req, "pagexs", pagexsBeans);

		return mapping.success();

	 }

}
