/*
 * Builds the edit screen for the page template selected by the pId parameter. checkPageTemplates
 * runs first, then lockPageTemplates, but only for a lockable template that is unlocked while
 * isAutoLockingEnabled() is true. The form is filled after these steps, so it reflects any new or
 * cleared lock. Layout options come from the layout data service and site options from the site
 * data service. Each list gets a "-----" placeholder and a "none" fallback when the stored
 * reference cannot be resolved.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
import net.landeza.anosite.gen.assitedata.bean.EditPageTemplateFB;
import net.landeza.anosite.gen.assitedata.data.PageTemplate;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for editing PageTemplate.
 */
public class EditPageTemplateAction  extends ShowPageTemplatesAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditPageTemplateFB form = new EditPageTemplateFB();


		PageTemplate pagetemplate = getASSiteDataService().getPageTemplate(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkPageTemplates(pagetemplate, req);
		//check if document is LOCKABLE and is not locked
		if (pagetemplate instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)pagetemplate).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockPageTemplates(pagetemplate, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(pagetemplate.getId());
        form.setName(pagetemplate.getName());
        form.setLayout(pagetemplate.getLayout());
        form.setSite(pagetemplate.getSite());
        // From media links through footer only the collection sizes are copied. Name, description,
        // layout id and site id are copied as values.
        form.setMediaLinks(pagetemplate.getMediaLinksSize());
        form.setScripts(pagetemplate.getScriptsSize());
        form.setLocalizations(pagetemplate.getLocalizationsSize());
        form.setC1first(pagetemplate.getC1firstSize());
        form.setC2first(pagetemplate.getC2firstSize());
        form.setC3first(pagetemplate.getC3firstSize());
        form.setC1last(pagetemplate.getC1lastSize());
        form.setC2last(pagetemplate.getC2lastSize());
        form.setC3last(pagetemplate.getC3lastSize());
        form.setMeta(pagetemplate.getMetaSize());
        form.setHeader(pagetemplate.getHeaderSize());
        form.setFooter(pagetemplate.getFooterSize());
        form.setDescription(pagetemplate.getDescription());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) pagetemplate).isLocked());
        form.setLockerId(((LockableObject) pagetemplate).getLockerId());
        
		// The lock text gives the locking time and, after " automatic unlock expected AT : ", that
		// time plus getLockingTimeout(). For example, T becomes T + 600000 with a 600000 timeout.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) pagetemplate).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) pagetemplate).getLockingTime() + getLockingTimeout())));
				
		List<PageLayout> pagelayouts = getASLayoutDataService().getPageLayouts();
        // The capacity is the layout count plus one for the "-----" placeholder. Layout id l3
        // named Main appears as "Main [l3]" with the value l3.
        List<LabelValueBean> pagelayoutsValues = new ArrayList<LabelValueBean>(pagelayouts.size()+1);
		pagelayoutsValues.add(new LabelValueBean("", "-----"));
        for (PageLayout pagelayoutTemp : pagelayouts) {
            LabelValueBean bean = new LabelValueBean(pagelayoutTemp.getId(), pagelayoutTemp.getName() + " [" + pagelayoutTemp.getId() + "]");
            pagelayoutsValues.add(bean);
        }
        form.setLayoutCollection(pagelayoutsValues);
		// A layout lookup that throws, including a null result, sets both the layout name and the
		// id to "none". Success sets just the name.
		try{
			form. setLayoutCurrentValue(getASLayoutDataService().getPageLayout(pagetemplate.getLayout()).getName());
		}catch(Exception ignoredByDesign){
			form. setLayoutCurrentValue("none");
			form.setLayoutIdOfCurrentValue("none");
		}		
		// This is built like the layout list, but from all sites; an unresolvable site also falls
		// back to "none".
		List<Site> sites = getASSiteDataService().getSites();
        List<LabelValueBean> sitesValues = new ArrayList<LabelValueBean>(sites.size()+1);
		sitesValues.add(new LabelValueBean("", "-----"));
        for (Site siteTemp : sites) {
            LabelValueBean bean = new LabelValueBean(siteTemp.getId(), siteTemp.getName() + " [" + siteTemp.getId() + "]");
            sitesValues.add(bean);
        }
        form.setSiteCollection(sitesValues);
		try{
			form. setSiteCurrentValue(getASSiteDataService().getSite(pagetemplate.getSite()).getName());
		}catch(Exception ignoredByDesign){
			form. setSiteCurrentValue("none");
			form.setSiteIdOfCurrentValue("none");
		}		
		// The form is stored under EditASSiteDataPageTemplateForm, beside objectId and
		// objectInfoString, for the view reached through mapping.success().
		addBeanToRequest(req, "objectId", pagetemplate.getId());
		addBeanToRequest(req, "EditASSiteDataPageTemplateForm", form);
		addBeanToRequest(req, "objectInfoString", pagetemplate.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		addFieldExplanations(req, pagetemplate);
		
		return mapping.success();
	}
}
