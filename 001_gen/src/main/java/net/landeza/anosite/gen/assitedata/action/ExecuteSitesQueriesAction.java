/*
 * Runs a property query for sites, sending the property and criteria parameters to the site data
 * service and exposing the results to the success view as sites, each converted by the inherited
 * makeSiteListItemBean.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.SiteListItemBean;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class ExecuteSitesQueriesAction extends ShowSitesAction{

	/**
	 * {@inheritDoc}
	 */
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception  {
	    String property = req.getParameter("property");
	    String criteria = req.getParameter("criteria");
	    if (criteria!=null && criteria.length()==0)
	        criteria = null;
	    List<Site> sites = getASSiteDataService().getSitesByProperty(property, criteria);


        // Holds one bean per site in the order the service returned them; the initial capacity is
        // just the result count.
        List<SiteListItemBean> beans = new ArrayList<SiteListItemBean>(sites.size());
        for (int i=0; i<sites.size(); i++){
            beans.add(makeSiteListItemBean(sites.get(i)));
        }
        req.setAttribute("sites", beans);
        
        return mapping.success();
    }
}
