/*
 * Prepares a blank entry-point edit form: it gets an empty id and option lists for start page,
 * start site and type. It is then put into the request together with the Save, Apply and Transfer
 * label prefixes, an objectInfoString of "none" and the field explanations, before the success
 * result is returned. The data services and request helpers used here are inherited.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.EditEntryPointFB;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.shared.data.PageAliasTypeEnum;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class NewEntryPointAction extends ShowEntryPointsAction{
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		EditEntryPointFB form = new EditEntryPointFB();
		form.setId("");//should be set like that.
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		// Capacity is size+1 because a first option with an empty value and the label "-----"
		// comes before the pages; each page adds its id as value and its name as label, so three
		// pages give four options.
		List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size()+1);
		pagexsValues.add(new LabelValueBean("", "-----"));
		for (Pagex pagex : pagexs){
			LabelValueBean bean = new LabelValueBean(pagex.getId(), pagex.getName());
			pagexsValues.add(bean);
		}
		form.setStartPageCollection(pagexsValues);

		List<Site> sites = getASSiteDataService().getSites();
		// Sites get the same treatment: a blank "-----" entry first, then one option per site.
		List<LabelValueBean> sitesValues = new ArrayList<LabelValueBean>(sites.size()+1);
		sitesValues.add(new LabelValueBean("", "-----"));
		for (Site site : sites){
			LabelValueBean bean = new LabelValueBean(site.getId(), site.getName());
			sitesValues.add(bean);
		}
		form.setStartSiteCollection(sitesValues);

			// Type options cover every PageAliasTypeEnum constant in declaration order, with
			// getValue turned into a string as the value and the constant name as the label; there
			// is no blank entry, so the capacity is just the constant count.
			PageAliasTypeEnum[] PageAliasType_values = PageAliasTypeEnum.values();
			List<LabelValueBean> PageAliasType_valuesListValues = new ArrayList<LabelValueBean>(PageAliasType_values.length);
			for (PageAliasTypeEnum pate : PageAliasType_values){
				LabelValueBean bean = new LabelValueBean(""+pate.getValue(), pate.name());
				PageAliasType_valuesListValues.add(bean);
			}		
			form.setTypeCollection(PageAliasType_valuesListValues);

		addBeanToRequest(req, "EditASSiteDataEntryPointForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);		
		return mapping.success();
	}
}
