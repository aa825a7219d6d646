/*
 * Lists the localization bundles that match a property and criteria taken from the request. The
 * service's matches are turned into list-item beans by the inherited maker and stored under the
 * localizationbundles request attribute for the view.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.LocalizationBundleListItemBean;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Action for querying LocalizationBundles by a property and criteria.
 */
public class ExecuteLocalizationBundlesQueriesAction extends ShowLocalizationBundlesAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request; an empty criteria counts as none
        String property = req.getParameter("property");
		 // An empty criteria string becomes null, so the service sees no criteria; the property
		 // parameter is passed on unchanged, even when null or empty.
		 String criteria = req.getParameter("criteria"); 
        if(criteria!=null && criteria.length()==0)
        	criteria = null;
		
		List<LocalizationBundle> localizationbundles = getASResourceDataService().getLocalizationBundlesByProperty(property, criteria);
		// Sized to the match count, with one bean per bundle in the order the service returned
		// them.
		List<LocalizationBundleListItemBean> beans = new ArrayList<LocalizationBundleListItemBean>(localizationbundles.size());
		for (int i=0; i<localizationbundles.size(); i++){
			beans.add(makeLocalizationBundleListItemBean(localizationbundles.get(i)));
		}
		req.setAttribute("localizationbundles", beans);

		return mapping.success();
	}
	
}
