/*
 * Collects the three pick lists the navigation item editor needs: pagexs from the web data
 * service, page aliases from the site data service and access operations from the access
 * configuration service. Each list is turned into LabelValueBeans of id and name and added to the
 * request under pagexs, pagealiass and accessoperations, one after the other. The three blocks do
 * not depend on each other, so their order only sets the order of service calls; the action always
 * ends with success.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Shows naviitem queries needed for naviitem editor.
 * field- <field>aswebdataPagex</field>*/
public class ShowNaviItemsQueriesAction extends BaseNaviItemAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		List<LabelValueBean> pagexsBeans = new ArrayList<LabelValueBean>(pagexs.size());
		Iterator<Pagex> it = pagexs.iterator();
		while (it.hasNext()) {
			Pagex pagex = it.next();
			pagexsBeans.add(new LabelValueBean(pagex.getId(), pagex.getName()));
		}
		addBeanToRequest(req, "pagexs", pagexsBeans);
// The request key is spelled pagealiass, matching getPageAliass, and views must use that exact
// spelling.
List<PageAlias> pagealiass = getASSiteDataService().getPageAliass();
		List<LabelValueBean> pagealiassBeans = new ArrayList<LabelValueBean>(pagealiass.size());
		Iterator<PageAlias> pageAliasIt = pagealiass.iterator();
		while (pageAliasIt.hasNext()) {
			PageAlias pagealias = pageAliasIt.next();
			pagealiassBeans.add(new LabelValueBean(pagealias.getId(), pagealias.getName()));
		}
		addBeanToRequest(req, "pagealiass", pagealiassBeans);
// Access operations come from a third service, so this editor depends on the access configuration
// data as well as on site and web data.
List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		List<LabelValueBean> accessoperationsBeans = new ArrayList<LabelValueBean>(accessoperations.size());
		Iterator<AccessOperation> accessOperationIt = accessoperations.iterator();
		while (accessOperationIt.hasNext()) {
			AccessOperation accessoperation = accessOperationIt.next();
			accessoperationsBeans.add(new LabelValueBean(accessoperation.getId(), accessoperation.getName()));
		}
		addBeanToRequest(req, "accessoperations", accessoperationsBeans);

		return mapping.success();
	}
}
