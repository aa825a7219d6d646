/*
 * Runs a property query over pagexs. The property and criteria request parameters go to
 * getPagexsByProperty, and each resulting pagex becomes a list item bean through
 * makePagexListItemBean. The bean list is stored in the request as "pagexs" for the success view.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.bean.PagexListItemBean;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
* Executes queries and transfers result lists to presentation tier.
*/
@SuppressWarnings("unused") public class ExecutePagexsQueriesAction extends ShowPagexsAction{
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String property = req.getParameter("property");
		String criteria = req.getParameter("criteria");
		// An empty criteria string becomes null, so "criteria=" and a missing parameter reach the
		// service the same way. The property parameter is passed unchanged, null included.
		if (criteria!=null && criteria.length()==0)
			criteria = null;
		
		List<Pagex> pagexs = getASWebDataService().getPagexsByProperty(property, criteria);
		// The list beans built here are added to the request for the success view.
		List<PagexListItemBean> beans = new ArrayList<PagexListItemBean>(pagexs.size());
		for (int i=0; i<pagexs.size(); i++)
		{
			beans.add(makePagexListItemBean(pagexs.get(i)));
		}
		req.setAttribute("pagexs", beans);
		
		
		
		return mapping.success();
	}

}
