/*
 * Supplies the page alias editor with every pagex from the web data service, each reduced to a
 * LabelValueBean of its id and name. The list goes into the request under pagexs and the action
 * returns success.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Shows pagealias queries needed for pagealias editor.
 * field- <field>aswebdataPagex</field>*/
public class ShowPageAliassQueriesAction extends BasePageAliasAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		// Pre-sized to the number of pagexs, with one bean per pagex in service order.
		List<LabelValueBean> pagexsBeans = new ArrayList<LabelValueBean>(pagexs.size());
		Iterator<Pagex> it = pagexs.iterator();
		while (it.hasNext()) {
			Pagex pagex = it.next();
			pagexsBeans.add(new LabelValueBean(pagex.getId(), pagex.getName()));
		}
		addBeanToRequest(req, "pagexs", pagexsBeans);

		return mapping.success();
	}
}
