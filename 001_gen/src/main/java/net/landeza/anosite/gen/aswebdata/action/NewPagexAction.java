/*
 * Prepares the pagex edit page for creating a new pagex. An empty EditPagexFB is given three
 * selection lists: page templates from the site data service, access operations and features. Each
 * list is built as a placeholder entry followed by one id and name pair per loaded item. The form,
 * the shared button label prefixes, objectInfoString and field explanations then go into the
 * request.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.assitedata.data.PageTemplate;
import net.landeza.anosite.gen.aswebdata.bean.EditPagexFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class NewPagexAction extends ShowPagexsAction{



	@Override public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {

		EditPagexFB form = new EditPagexFB();
		//make sure that the id field is empty for the new item!
		form.setId("");

 		// With two templates the list holds three entries: the empty-string and "-----"
 		// placeholder, then both templates in service order. The other two lists are built the
 		// same way.
 		List<PageTemplate> pagetemplates = getASSiteDataService().getPageTemplates();
		// Capacity is size plus one to fit the leading placeholder.
		List<LabelValueBean> pagetemplatesValues = new ArrayList<LabelValueBean>(pagetemplates.size()+1);
		pagetemplatesValues.add(new LabelValueBean("", "-----"));
 		for (PageTemplate pagetemplate : pagetemplates){
			LabelValueBean bean = new LabelValueBean(pagetemplate.getId(), pagetemplate.getName());
			pagetemplatesValues.add(bean);
 		}
 		form.setTemplateCollection(pagetemplatesValues);
 		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size()+1);
		accessoperationsValues.add(new LabelValueBean("", "-----"));
 		for (AccessOperation accessoperation : accessoperations){
			LabelValueBean bean = new LabelValueBean(accessoperation.getId(), accessoperation.getName());
			accessoperationsValues.add(bean);
 		}
 		form.setAccessOperationCollection(accessoperationsValues);
 		List<Feature> features = getASFeatureService().getFeatures();
		List<LabelValueBean> featuresValues = new ArrayList<LabelValueBean>(features.size()+1);
		featuresValues.add(new LabelValueBean("", "-----"));
 		for (Feature feature : features){
			LabelValueBean bean = new LabelValueBean(feature.getId(), feature.getName());
			featuresValues.add(bean);
 		}
 		form.setFeatureCollection(featuresValues);
		addBeanToRequest(req, "EditASWebDataPagexForm", form);
 		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		// Null is passed since the new form has no stored pagex behind it.
		addFieldExplanations(req, null);

		return mapping.success();
	}
}
