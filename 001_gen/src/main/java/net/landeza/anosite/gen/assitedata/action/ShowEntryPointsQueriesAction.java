/*
 * Gathers the choices the entry point editor offers: every pagex from the web data service and
 * every site from the site data service, each reduced to a LabelValueBean of its id and name. The
 * two lists are added to the request as pagexs and sites, in that order, and the action always
 * returns success.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Shows entrypoint queries needed for entrypoint editor.
 * field- <field>aswebdataPagex</field>*/
public class ShowEntryPointsQueriesAction extends BaseEntryPointAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		// Sized to the source list so it never needs to grow; the beans follow the order the
		// service returns.
		List<LabelValueBean> pagexsBeans = new ArrayList<LabelValueBean>(pagexs.size());
		Iterator<Pagex> it = pagexs.iterator();
		while (it.hasNext()) {
			Pagex pagex = it.next();
			pagexsBeans.add(new LabelValueBean(pagex.getId(), pagex.getName()));
		}
		addBeanToRequest(req, "pagexs", pagexsBeans);
List<Site> sites = getASSiteDataService().getSites();
		List<LabelValueBean> sitesBeans = new ArrayList<LabelValueBean>(sites.size());
		Iterator<Site> siteIt = sites.iterator();
		while (siteIt.hasNext()) {
			Site site = siteIt.next();
			sitesBeans.add(new LabelValueBean(site.getId(), site.getName()));
		}
		addBeanToRequest(req, "sites", sitesBeans);

		return mapping.success();
	}
}
