/*
 * Prepares the box edit page for creating a new box. An empty EditBoxFB gets four selection lists:
 * box types, box handler definitions, access operations and features. Each list is read from its
 * service and turned into LabelValueBean entries of id and name behind a placeholder entry. The
 * form, the button label prefixes, an objectInfoString of none and field explanations are then
 * stored in the request.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef;
import net.landeza.anosite.gen.asfederateddata.data.BoxType;
import net.landeza.anosite.gen.aswebdata.bean.EditBoxFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class NewBoxAction extends ShowBoxsAction{



	@Override public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {

		EditBoxFB form = new EditBoxFB();
		//make sure that the id field is empty for the new item!
		form.setId("");

 		// Each of the four lists follows the same pattern. For example, three box types yield four
 		// entries: the empty-string and "-----" placeholder first, then the three types in the
 		// order the service returns them.
 		List<BoxType> boxtypes = getASFederatedDataService().getBoxTypes();
		// The capacity of size plus one holds the placeholder and every item without regrowth.
		List<LabelValueBean> boxtypesValues = new ArrayList<LabelValueBean>(boxtypes.size()+1);
		boxtypesValues.add(new LabelValueBean("", "-----"));
 		for (BoxType boxtype : boxtypes){
			LabelValueBean bean = new LabelValueBean(boxtype.getId(), boxtype.getName());
			boxtypesValues.add(bean);
 		}
 		form.setTypeCollection(boxtypesValues);
 		List<BoxHandlerDef> boxhandlerdefs = getASFederatedDataService().getBoxHandlerDefs();
		List<LabelValueBean> boxhandlerdefsValues = new ArrayList<LabelValueBean>(boxhandlerdefs.size()+1);
		boxhandlerdefsValues.add(new LabelValueBean("", "-----"));
 		for (BoxHandlerDef boxhandlerdef : boxhandlerdefs){
			LabelValueBean bean = new LabelValueBean(boxhandlerdef.getId(), boxhandlerdef.getName());
			boxhandlerdefsValues.add(bean);
 		}
 		form.setHandlerCollection(boxhandlerdefsValues);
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
		// The form is added only after all four collections are set, so the page sees it complete.
		addBeanToRequest(req, "EditASWebDataBoxForm", form);
 		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		// No existing box is passed, as none exists yet for the new form.
		addFieldExplanations(req, null);

		return mapping.success();
	}
}
