/*
 * Builds the edit form for one Pagex chosen by the "pId" request parameter. First it releases an
 * expired lock and, if auto-locking is enabled, locks the page for the current user. Then it
 * copies scalar fields and list sizes into an EditPagexFB, adds lock details, and builds option
 * lists for template, access operation and feature. The form and helper beans go into the request
 * before the success mapping is returned.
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
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for editing Pagex.
 */
public class EditPagexAction  extends ShowPagexsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditPagexFB form = new EditPagexFB();


		// The lookup result is used without a null check, so every later step assumes the id
		// resolved to a page.
		Pagex pagex = getASWebDataService().getPagex(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkPagexs(pagex, req);
		//check if document is LOCKABLE and is not locked
		if (pagex instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)pagex).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockPagexs(pagex, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(pagex.getId());
        // From here until setHttpsonly, list-valued properties such as media links, scripts and
        // the content areas are copied only as element counts, not as contents.
        form.setName(pagex.getName());
        form.setLocalizedNameEN(pagex.getLocalizedNameEN());
        form.setTitleEN(pagex.getTitleEN());
        form.setKeywordsEN(pagex.getKeywordsEN());
        form.setDescriptionEN(pagex.getDescriptionEN());
        form.setMediaLinks(pagex.getMediaLinksSize());
        form.setScripts(pagex.getScriptsSize());
        form.setLocalizations(pagex.getLocalizationsSize());
        form.setTemplate(pagex.getTemplate());
        form.setAttributes(pagex.getAttributesSize());
        form.setC1(pagex.getC1Size());
        form.setC2(pagex.getC2Size());
        form.setC3(pagex.getC3Size());
        form.setHeader(pagex.getHeaderSize());
        form.setFooter(pagex.getFooterSize());
        form.setHttpsonly(pagex.getHttpsonly());
        form.setAccessOperation(pagex.getAccessOperation());
        form.setFeature(pagex.getFeature());
        // Every Pagex is cast to MultilingualObject and LockableObject with no instanceof check.
        form.setMultilingualInstanceDisabled(((MultilingualObject)pagex).isMultilingualDisabledInstance());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) pagex).isLocked());
        form.setLockerId(((LockableObject) pagex).getLockerId());
        
		// The text joins the lock start time and the expected unlock time, which is the start plus
		// the locking timeout. For a lock taken at T with a 600000 ms timeout, it reads "T
		// automatic unlock expected AT : T+10 minutes" in ISO 8601 form.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) pagex).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) pagex).getLockingTime() + getLockingTimeout())));
				
		List<PageTemplate> pagetemplates = getASSiteDataService().getPageTemplates();
        // The capacity is the template count plus one, which leaves room for the blank "-----"
        // choice added first.
        List<LabelValueBean> pagetemplatesValues = new ArrayList<LabelValueBean>(pagetemplates.size()+1);
		pagetemplatesValues.add(new LabelValueBean("", "-----"));
        for (PageTemplate pagetemplateTemp : pagetemplates) {
            // Each option's value is the template id and its label is "name [id]". A template with
            // id "t1" and name "Home" gives the label "Home [t1]".
            LabelValueBean bean = new LabelValueBean(pagetemplateTemp.getId(), pagetemplateTemp.getName() + " [" + pagetemplateTemp.getId() + "]");
            pagetemplatesValues.add(bean);
        }
        form.setTemplateCollection(pagetemplatesValues);
		try{
			// Any exception from this lookup, including one caused by an unset or unknown template
			// id, sets both display fields to "none". On success only the name is set, not the
			// id-of-current-value field.
			form. setTemplateCurrentValue(getASSiteDataService().getPageTemplate(pagex.getTemplate()).getName());
		}catch(Exception ignoredByDesign){
			form. setTemplateCurrentValue("none");
			form.setTemplateIdOfCurrentValue("none");
		}		
		// Same pattern as the template list: a blank first entry, then "name [id]" labels, with
		// "none" used when the current access operation can't be resolved.
		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
        List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size()+1);
		accessoperationsValues.add(new LabelValueBean("", "-----"));
        for (AccessOperation accessoperationTemp : accessoperations) {
            LabelValueBean bean = new LabelValueBean(accessoperationTemp.getId(), accessoperationTemp.getName() + " [" + accessoperationTemp.getId() + "]");
            accessoperationsValues.add(bean);
        }
        form.setAccessOperationCollection(accessoperationsValues);
		try{
			form. setAccessOperationCurrentValue(getAnoAccessConfigurationService().getAccessOperation(pagex.getAccessOperation()).getName());
		}catch(Exception ignoredByDesign){
			form. setAccessOperationCurrentValue("none");
			form.setAccessOperationIdOfCurrentValue("none");
		}		
		// Same pattern again for features. The three lists are built one after another and do not
		// depend on each other.
		List<Feature> features = getASFeatureService().getFeatures();
        List<LabelValueBean> featuresValues = new ArrayList<LabelValueBean>(features.size()+1);
		featuresValues.add(new LabelValueBean("", "-----"));
        for (Feature featureTemp : features) {
            LabelValueBean bean = new LabelValueBean(featureTemp.getId(), featureTemp.getName() + " [" + featureTemp.getId() + "]");
            featuresValues.add(bean);
        }
        form.setFeatureCollection(featuresValues);
		try{
			form. setFeatureCurrentValue(getASFeatureService().getFeature(pagex.getFeature()).getName());
		}catch(Exception ignoredByDesign){
			form. setFeatureCurrentValue("none");
			form.setFeatureIdOfCurrentValue("none");
		}		
		addBeanToRequest(req, "objectId", pagex.getId());
		addBeanToRequest(req, "EditASWebDataPagexForm", form);
		addBeanToRequest(req, "objectInfoString", pagex.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		// This runs last so that the field hints are added next to the beans above. With no view
		// helpers registered for the page type, it adds nothing.
		addFieldExplanations(req, pagex);
		
		return mapping.success();
	}
}
