/*
 * Prepares a blank page-template form for the creation view by loading two option lists. One holds
 * every page layout from the layout data service and the other every site from the site data
 * service, each led by a "-----" entry with an empty value. Both lists are set on the form. The
 * form is then added to the request together with the Save, Apply and Transfer label prefixes and
 * the "none" object info string.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
import net.landeza.anosite.gen.assitedata.bean.EditPageTemplateFB;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * This action creates an empty EditPageTemplateFB and initializes its value collections
 * and forwards to the view for creating a new PageTemplate. 
 */


public class NewPageTemplateAction extends ShowPageTemplatesAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditPageTemplateFB form = new EditPageTemplateFB();
		form.setId("");
		
		// init attribute layout

    List<PageLayout> pagelayouts = getASLayoutDataService().getPageLayouts();
    // Sized size()+1 so the placeholder plus all layouts fit without the list growing.
    List<LabelValueBean> pagelayoutsValues = new ArrayList<LabelValueBean>(pagelayouts.size()+1);
    pagelayoutsValues.add(new LabelValueBean("","-----"));
    for (PageLayout pagelayout : pagelayouts){
        LabelValueBean bean = new LabelValueBean(pagelayout.getId(), pagelayout.getName());
        pagelayoutsValues.add(bean);
    }
    form.setLayoutCollection(pagelayoutsValues);
    
    // end init

    // init attribute site

    List<Site> sites = getASSiteDataService().getSites();
    // Built like the layout list: after the placeholder, each entry's value is the site id and its
    // label the site name. With no sites the list holds only the placeholder.
    List<LabelValueBean> sitesValues = new ArrayList<LabelValueBean>(sites.size()+1);
    sitesValues.add(new LabelValueBean("","-----"));
    for (Site site : sites){
        LabelValueBean bean = new LabelValueBean(site.getId(), site.getName());
        sitesValues.add(bean);
    }
    form.setSiteCollection(sitesValues);
    
    // end init



		addBeanToRequest(req, "EditASSiteDataPageTemplateForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
