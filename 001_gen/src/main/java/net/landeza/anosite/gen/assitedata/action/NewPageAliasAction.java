/*
 * Builds an empty page-alias form for the "new" view. Its target-page selector is filled from
 * every page of the web data service, behind a blank placeholder. Its type selector is filled from
 * every PageAliasTypeEnum constant. The form and fixed button label prefixes are then added to the
 * request, and mapping.success() is returned.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.EditPageAliasFB;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.shared.data.PageAliasTypeEnum;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * This action creates an empty EditPageAliasFB and initializes its value collections
 * and forwards to the view for creating a new PageAlias. 
 */


public class NewPageAliasAction extends ShowPageAliassAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditPageAliasFB form = new EditPageAliasFB();
		form.setId("");
		
		// init attribute targetPage

    List<Pagex> pagexs = getASWebDataService().getPagexs();
    // Capacity is one more than the page count to hold the placeholder added next, so three pages
    // give a list of four entries with no regrowth.
    List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size()+1);
    pagexsValues.add(new LabelValueBean("","-----"));
    for (Pagex pagex : pagexs){
        LabelValueBean bean = new LabelValueBean(pagex.getId(), pagex.getName());
        pagexsValues.add(bean);
    }
    form.setTargetPageCollection(pagexsValues);
    
    // end init

    // init attribute type

	PageAliasTypeEnum[] types = PageAliasTypeEnum.values();
    List<LabelValueBean> typesValues = new ArrayList<LabelValueBean>(types.length);
    for (PageAliasTypeEnum element: types){
        // This list has no placeholder. Each constant's getValue() becomes the option value as a
        // string and its name() the label, so a constant whose value is 2 yields value "2".
        LabelValueBean bean = new LabelValueBean(""+element.getValue() , element.name());
        typesValues.add(bean);
    }
    form.setTypeCollection(typesValues);
    
    // end init



		addBeanToRequest(req, "EditASSiteDataPageAliasForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
