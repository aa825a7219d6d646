/*
 * Prepares a blank localization-bundle form for the create view, including a selectable list of
 * every existing bundle as a possible parent. The overriding anoDocExecute fetches bundles from
 * the inherited service and turns them into label/value pairs on the form. It then stores the form
 * and the fixed label prefixes in the request.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.bean.EditLocalizationBundleFB;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * This action creates an empty EditLocalizationBundleFB and initializes its value collections
 * and forwards to the view for creating a new LocalizationBundle. 
 */


public class NewLocalizationBundleAction extends ShowLocalizationBundlesAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditLocalizationBundleFB form = new EditLocalizationBundleFB();
		form.setId("");
		
		List<LocalizationBundle> localizationbundles = getASResourceDataService().getLocalizationBundles();
		// Capacity is the bundle count plus one, for the placeholder entry added next; with three
		// bundles the list ends up with four entries.
		List<LabelValueBean> localizationbundlesValues = new ArrayList<LabelValueBean>(localizationbundles.size() +1);
		// The first entry pairs an empty string with "-----", ahead of every real bundle.
		localizationbundlesValues.add(new LabelValueBean("", "-----"));
		for (LocalizationBundle localizationbundleTemp : localizationbundles) {
			// Each entry pairs the bundle id with a display text of name then bracketed id, so a
			// bundle with id 12 named Base appears as "Base [12]".
			LabelValueBean bean = new LabelValueBean(localizationbundleTemp.getId(), localizationbundleTemp.getName() + " ["+localizationbundleTemp.getId()+"]");
			localizationbundlesValues.add(bean);
		}
	
		form.setParentBundleCollection(localizationbundlesValues);

		addBeanToRequest(req, "EditASResourceDataLocalizationBundleForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
