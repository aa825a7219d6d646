/*
 * Prepares a blank navigation-item edit form with an empty id and three drop-downs. Internal-link
 * pages come from the web data service, page aliases from the site data service and access
 * operations from the access configuration service. The form is then put into the request with the
 * Save, Apply and Transfer label prefixes, an objectInfoString of "none" and the field
 * explanations, and the success result is returned. The services and helpers come from the
 * inherited class.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.assitedata.bean.EditNaviItemFB;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class NewNaviItemAction extends ShowNaviItemsAction{
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		EditNaviItemFB form = new EditNaviItemFB();
		form.setId("");//should be set like that.
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		// Capacity is size+1 for the leading option with an empty value and the label "-----";
		// each page then adds its id as value and its name as label.
		List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size()+1);
		pagexsValues.add(new LabelValueBean("", "-----"));
		for (Pagex pagex : pagexs){
			LabelValueBean bean = new LabelValueBean(pagex.getId(), pagex.getName());
			pagexsValues.add(bean);
		}
		form.setInternalLinkCollection(pagexsValues);

		List<PageAlias> pagealiass = getASSiteDataService().getPageAliass();
		// Page aliases follow the same pattern, so an empty alias list still yields the one blank
		// option.
		List<LabelValueBean> pagealiassValues = new ArrayList<LabelValueBean>(pagealiass.size()+1);
		pagealiassValues.add(new LabelValueBean("", "-----"));
		for (PageAlias pagealias : pagealiass){
			LabelValueBean bean = new LabelValueBean(pagealias.getId(), pagealias.getName());
			pagealiassValues.add(bean);
		}
		form.setPageAliasCollection(pagealiassValues);

		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		// Access operations follow the same pattern as well, with id as value and name as label.
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size()+1);
		accessoperationsValues.add(new LabelValueBean("", "-----"));
		for (AccessOperation accessoperation : accessoperations){
			LabelValueBean bean = new LabelValueBean(accessoperation.getId(), accessoperation.getName());
			accessoperationsValues.add(bean);
		}
		form.setAccessOperationCollection(accessoperationsValues);

		addBeanToRequest(req, "EditASSiteDataNaviItemForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		// addFieldExplanations is called with null in place of an object.
		addFieldExplanations(req, null);		
		return mapping.success();
	}
}
