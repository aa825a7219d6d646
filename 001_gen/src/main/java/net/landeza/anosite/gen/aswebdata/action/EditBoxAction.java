/*
 * Prepares the edit page for one box in the same order as the attribute editor: load by pId, run
 * checkBoxs, take an optional auto-lock, then copy each shown box field and collection size into
 * an EditBoxFB. It then builds four option lists for the type, handler, access operation and
 * feature selects from the federated data, access configuration and feature services. Each current
 * reference is resolved to a display name, with "none" when the lookup throws. Finally the form
 * and page beans go onto the request and success is returned.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aswebdata.bean.EditBoxFB;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
* Action to execute the edit framework operations on subobjects and element attributs.
*/
@SuppressWarnings("unused") public class EditBoxAction extends ShowBoxsAction{
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditBoxFB form = new EditBoxFB();
		Box box = getASWebDataService().getBox(id);
		
		checkBoxs(box, req);
		
		// The lock is taken only when the box is lockable, unlocked and auto-locking is enabled,
		// and before the lock fields below are copied.
		if (box instanceof LockableObject && !((LockableObject)box).isLocked() && isAutoLockingEnabled())
			lockBoxs(box, req);
		
		form.setId(box.getId());
		form.setName(box.getName());
		form.setType(box.getType());
		form.setHandler(box.getHandler());
		// Media links, scripts, localizations, subboxes, guards and attributes reach the form as
		// their sizes, not their contents.
		form.setMediaLinks(box.getMediaLinksSize());
		form.setScripts(box.getScriptsSize());
		form.setLocalizations(box.getLocalizationsSize());
		form.setSubboxes(box.getSubboxesSize());
		form.setCssClass(box.getCssClass());
		form.setContentEN(box.getContentEN());
		form.setParameter1(box.getParameter1());
		form.setParameter2(box.getParameter2());
		form.setParameter3(box.getParameter3());
		form.setParameter4(box.getParameter4());
		form.setParameter5(box.getParameter5());
		form.setParameter6(box.getParameter6());
		form.setParameter7(box.getParameter7());
		form.setParameter8(box.getParameter8());
		form.setParameter9(box.getParameter9());
		form.setParameter10(box.getParameter10());
		form.setGuards(box.getGuardsSize());
		form.setAttributes(box.getAttributesSize());
		form.setAccessOperation(box.getAccessOperation());
		form.setFeature(box.getFeature());
		form.setMultilingualInstanceDisabled( ((MultilingualObject)box).isMultilingualDisabledInstance());
		form.setLocked( ((LockableObject)box).isLocked());
		form.setLockerId( ((LockableObject)box).getLockerId());
		// Same format as the attribute editor: for lock time T and timeout D from
		// getLockingTimeout, the text is ISO(T), the unlock phrase, then ISO(T+D).
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)box).getLockingTime()) + " automatic unlock expected AT : " + NumberUtils.makeISO8601TimestampString(((LockableObject)box).getLockingTime()+getLockingTimeout()));
		
		List<net.landeza.anosite.gen.asfederateddata.data.BoxType> boxtypes = getASFederatedDataService().getBoxTypes();
		// Each select list starts with an empty-value "-----" entry, hence the capacity of size
		// plus one. Every further entry has the id as its value and "name [id]" as its label, so
		// name Header with id 7 gives "Header [7]".
		List<LabelValueBean> boxtypesValues = new ArrayList<LabelValueBean>(boxtypes.size() + 1);
		boxtypesValues.add(new LabelValueBean("", "-----"));
		for (net.landeza.anosite.gen.asfederateddata.data.BoxType boxtypeTemp : boxtypes){
			LabelValueBean bean = new LabelValueBean(boxtypeTemp.getId(), boxtypeTemp.getName() + " [" + boxtypeTemp.getId() + "]");
			boxtypesValues.add(bean);
		}	
		
		form.setTypeCollection(boxtypesValues);
		try{
			// If getBoxType returns null, the instanceof test fails and the getName call below
			// then throws. The catch then sets both current-value fields to "none", and any other
			// lookup exception takes the same path.
			if (getASFederatedDataService().getBoxType(box.getType()) instanceof net.landeza.anosite.gen.asfederateddata.data.BoxType){
				String typeId = getASFederatedDataService().getBoxType(box.getType()).getId();
				// The part of the id after the first "C-" becomes the id of the current value, so
				// "xC-12" gives "12". An id without "C-" gives "none".
				int index = typeId.indexOf("C-");
				if (index != -1)
					form.setTypeIdOfCurrentValue(typeId.substring(index + 2));
				else
					form.setTypeIdOfCurrentValue("none");
			} 
			form.setTypeCurrentValue(getASFederatedDataService().getBoxType(box.getType()).getName());
		} catch(Exception e){
			form.setTypeCurrentValue("none");
			form.setTypeIdOfCurrentValue("none");
		} 
		
		List<net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef> boxhandlerdefs = getASFederatedDataService().getBoxHandlerDefs();
		List<LabelValueBean> boxhandlerdefsValues = new ArrayList<LabelValueBean>(boxhandlerdefs.size() + 1);
		boxhandlerdefsValues.add(new LabelValueBean("", "-----"));
		for (net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef boxhandlerdefTemp : boxhandlerdefs){
			LabelValueBean bean = new LabelValueBean(boxhandlerdefTemp.getId(), boxhandlerdefTemp.getName() + " [" + boxhandlerdefTemp.getId() + "]");
			boxhandlerdefsValues.add(bean);
		}	
		
		form.setHandlerCollection(boxhandlerdefsValues);
		try{
			// Handler resolution follows the type block: a null or failing lookup gives "none" for
			// both fields, and the id is cut after the first "C-".
			if (getASFederatedDataService().getBoxHandlerDef(box.getHandler()) instanceof net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef){
				String handlerId = getASFederatedDataService().getBoxHandlerDef(box.getHandler()).getId();
				int index = handlerId.indexOf("C-");
				if (index != -1)
					form.setHandlerIdOfCurrentValue(handlerId.substring(index + 2));
				else
					form.setHandlerIdOfCurrentValue("none");
			} 
			form.setHandlerCurrentValue(getASFederatedDataService().getBoxHandlerDef(box.getHandler()).getName());
		} catch(Exception e){
			form.setHandlerCurrentValue("none");
			form.setHandlerIdOfCurrentValue("none");
		} 
		
		List<net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size() + 1);
		accessoperationsValues.add(new LabelValueBean("", "-----"));
		for (net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation accessoperationTemp : accessoperations){
			LabelValueBean bean = new LabelValueBean(accessoperationTemp.getId(), accessoperationTemp.getName() + " [" + accessoperationTemp.getId() + "]");
			accessoperationsValues.add(bean);
		}	
		
		form.setAccessOperationCollection(accessoperationsValues);
		try{
			// Only the access operation's name is resolved here. The id-of-current-value field is
			// written only in the catch, where both fields become "none".
			form.setAccessOperationCurrentValue(getAnoAccessConfigurationService().getAccessOperation(box.getAccessOperation()).getName());
		} catch(Exception e){
			form.setAccessOperationCurrentValue("none");
			form.setAccessOperationIdOfCurrentValue("none");
		} 
		
		List<net.landeza.anosite.gen.asfeature.data.Feature> features = getASFeatureService().getFeatures();
		List<LabelValueBean> featuresValues = new ArrayList<LabelValueBean>(features.size() + 1);
		featuresValues.add(new LabelValueBean("", "-----"));
		for (net.landeza.anosite.gen.asfeature.data.Feature featureTemp : features){
			LabelValueBean bean = new LabelValueBean(featureTemp.getId(), featureTemp.getName() + " [" + featureTemp.getId() + "]");
			featuresValues.add(bean);
		}	
		
		form.setFeatureCollection(featuresValues);
		try{
			// As with the access operation, the feature's id-of-current-value field is set only
			// when the lookup throws.
			form.setFeatureCurrentValue(getASFeatureService().getFeature(box.getFeature()).getName());
		} catch(Exception e){
			form.setFeatureCurrentValue("none");
			form.setFeatureIdOfCurrentValue("none");
		} 
		
		// The form is stored as "EditASWebDataBoxForm" beside the object id, the info string and
		// the three button label prefixes. addFieldExplanations then adds the explanations for the
		// box's fields.
		addBeanToRequest(req, "objectId", box.getId());
		addBeanToRequest(req, "EditASWebDataBoxForm", form);
		addBeanToRequest(req, "objectInfoString", box.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addFieldExplanations(req, box);
		
		return mapping.success();
	}

}
