/*
 * Runs a property query for page templates: the property and criteria request parameters go to the
 * site data service, and each returned template is wrapped by the list-item bean builder inherited
 * from ShowPageTemplatesAction before the beans reach the success view as pagetemplates.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.PageTemplateListItemBean;
import net.landeza.anosite.gen.assitedata.data.PageTemplate;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class ExecutePageTemplatesQueriesAction extends ShowPageTemplatesAction{

	/**
	 * {@inheritDoc}
	 */
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception  {
	    String property = req.getParameter("property");
	    String criteria = req.getParameter("criteria");
	    // An empty criteria string is passed on as null, while property is passed exactly as sent,
	    // or as null when the parameter is absent.
	    if (criteria!=null && criteria.length()==0)
	        criteria = null;
	    List<PageTemplate> pagetemplates = getASSiteDataService().getPageTemplatesByProperty(property, criteria);


        List<PageTemplateListItemBean> beans = new ArrayList<PageTemplateListItemBean>(pagetemplates.size());
        for (int i=0; i<pagetemplates.size(); i++){
            beans.add(makePageTemplateListItemBean(pagetemplates.get(i)));
        }
        req.setAttribute("pagetemplates", beans);
        
        return mapping.success();
    }
}
