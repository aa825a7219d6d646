/*
 * Prepares the page template editor's choices: all page layouts from the layout data service and
 * all sites from the site data service. Each is mapped to a LabelValueBean of id and name and
 * added to the request as pagelayouts and sites, and success is returned after both.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Shows pagetemplate queries needed for pagetemplate editor.
 */
public class ShowPageTemplatesQueriesAction extends BasePageTemplateAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		List<PageLayout> pagelayouts = getASLayoutDataService().getPageLayouts();
		// One bean per layout, kept in the order the service returns them.
		List<LabelValueBean> pagelayoutsBeans = new ArrayList<LabelValueBean>(pagelayouts.size());
		Iterator<PageLayout> it = pagelayouts.iterator();
		while (it.hasNext()) {
			PageLayout pagelayout = it.next();
			pagelayoutsBeans.add(new LabelValueBean(pagelayout.getId(), pagelayout.getName()));
		}
		addBeanToRequest(req, "pagelayouts", pagelayoutsBeans);
// The site list is built the same way as for the entry point editor and goes under the same sites
// key.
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
