/*
 * Runs a property query over boxes. The property and criteria request parameters go to
 * getBoxsByProperty, and each resulting box becomes a list item bean through makeBoxListItemBean.
 * The bean list is stored in the request as "boxs" for the success view.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.bean.BoxListItemBean;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
* Executes queries and transfers result lists to presentation tier.
*/
@SuppressWarnings("unused") public class ExecuteBoxsQueriesAction extends ShowBoxsAction{
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String property = req.getParameter("property");
		String criteria = req.getParameter("criteria");
		// An empty criteria string becomes null, so "criteria=" and a missing parameter reach the
		// service the same way. The property parameter is passed unchanged, null included.
		if (criteria!=null && criteria.length()==0)
			criteria = null;
		
		List<Box> boxs = getASWebDataService().getBoxsByProperty(property, criteria);
		// The list beans built here are put into the request for the success view.
		List<BoxListItemBean> beans = new ArrayList<BoxListItemBean>(boxs.size());
		for (int i=0; i<boxs.size(); i++)
		{
			beans.add(makeBoxListItemBean(boxs.get(i)));
		}
		req.setAttribute("boxs", beans);
		
		
		
		return mapping.success();
	}

}
