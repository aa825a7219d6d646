/*
 * Prepares an empty site form for the new-site view with four selectors built from two lookups.
 * All pages from the web data service feed both the start page and search page selectors. All
 * images from the resource data service feed both the header background and site logo selectors.
 * Each list starts with a "-----" entry whose value is empty, and the form and label prefixes are
 * then put in the request.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.anosite.gen.assitedata.bean.EditSiteFB;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * This action creates an empty EditSiteFB and initializes its value collections
 * and forwards to the view for creating a new Site. 
 */


public class NewSiteAction extends ShowSitesAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditSiteFB form = new EditSiteFB();
		form.setId("");
		
		// init attribute startpage

    List<Pagex> pagexs = getASWebDataService().getPagexs();
    List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size()+1);
    pagexsValues.add(new LabelValueBean("","-----"));
    for (Pagex pagex : pagexs){
        LabelValueBean bean = new LabelValueBean(pagex.getId(), pagex.getName());
        pagexsValues.add(bean);
    }
    // The same list is also handed to setSearchpageCollection below, so start page and search page
    // offer identical options and the page service is queried only once.
    form.setStartpageCollection(pagexsValues);
    
    // end init
		// init attribute searchpage
		form.setSearchpageCollection(pagexsValues);

    // end init

    // init attribute headerBackground

    List<Image> images = getASResourceDataService().getImages();
    List<LabelValueBean> imagesValues = new ArrayList<LabelValueBean>(images.size()+1);
    imagesValues.add(new LabelValueBean("","-----"));
    for (Image image : images){
        LabelValueBean bean = new LabelValueBean(image.getId(), image.getName());
        imagesValues.add(bean);
    }
    // This list is also passed to setSiteLogoCollection below, so header background and logo
    // choose from the same images in the same order.
    form.setHeaderBackgroundCollection(imagesValues);
    
    // end init
		// init attribute siteLogo
		form.setSiteLogoCollection(imagesValues);

    // end init



		addBeanToRequest(req, "EditASSiteDataSiteForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
