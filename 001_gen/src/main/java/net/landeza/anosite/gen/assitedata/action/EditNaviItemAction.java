/*
 * Prepares the edit form for one NaviItem. It loads the document named by the pId request
 * parameter, runs the lock check and, when auto-locking is on and the document is unlocked, locks
 * it for the current user, then copies its fields into an EditNaviItemFB. It fills three reference
 * dropdowns from other services: pages for the internal link, page aliases, and access operations.
 * The form, the object info and the button label prefixes go into request attributes. Locking
 * comes before the copy so that the form reflects the lock state as it stands after those steps.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.assitedata.bean.EditNaviItemFB;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for editing of NaviItem.
 */
public class EditNaviItemAction  extends ShowNaviItemsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditNaviItemFB form = new EditNaviItemFB();


		// All later steps, both the lock handling and the field copy, read this same instance.
		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkNaviItems(naviitem, req);
		//check if document is LOCKABLE and is not locked
		if (naviitem instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)naviitem).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockNaviItems(naviitem, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(naviitem.getId());
        // Only the English name and title are copied; subNavi and guards are passed as counts, not
        // lists.
        form.setNameEN(naviitem.getNameEN());
        form.setTitleEN(naviitem.getTitleEN());
        form.setIcon(naviitem.getIcon());
        form.setExternalLink(naviitem.getExternalLink());
        form.setInternalLink(naviitem.getInternalLink());
        form.setPageAlias(naviitem.getPageAlias());
        form.setClassName(naviitem.getClassName());
        form.setSubNavi(naviitem.getSubNaviSize());
        form.setPopup(naviitem.getPopup());
		form.setGuards(naviitem.getGuardsSize());
        form.setAccessOperation(naviitem.getAccessOperation());
		// Reads, through the MultilingualObject view, whether multilingual handling is disabled
		// for this particular instance.
		form.setMultilingualInstanceDisabled(((MultilingualObject)naviitem).isMultilingualDisabledInstance());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) naviitem).isLocked());
        form.setLockerId(((LockableObject) naviitem).getLockerId());
        
		// Shows the lock time and the expected automatic unlock time, which is the lock time plus
		// the locking timeout. For example, a lock at 1,000 ms with a 600,000 ms timeout shows the
		// unlock stamp at 601,000 ms.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) naviitem).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) naviitem).getLockingTime() + getLockingTimeout())));
				
		List<Pagex> pagexs = getASWebDataService().getPagexs();
        // Sized one above the page count for the leading blank entry with an empty value, which
        // lets the form submit no internal link.
        List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size()+1);
		pagexsValues.add(new LabelValueBean("", "-----"));
        for (Pagex pagexTemp : pagexs) {
            LabelValueBean bean = new LabelValueBean(pagexTemp.getId(), pagexTemp.getName() + " [" + pagexTemp.getId() + "]");
            pagexsValues.add(bean);
        }
        form.setInternalLinkCollection(pagexsValues);
		try{
			// Resolves the stored page id to its name. Any exception, including an id with no
			// matching Pagex, sets both the shown name and the id to "none"; a successful lookup
			// leaves the id field unset.
			form. setInternalLinkCurrentValue(getASWebDataService().getPagex(naviitem.getInternalLink()).getName());
		}catch(Exception ignoredByDesign){
			form. setInternalLinkCurrentValue("none");
			form.setInternalLinkIdOfCurrentValue("none");
		}		
		List<PageAlias> pagealiass = getASSiteDataService().getPageAliass();
        // Built the same way as the page list: a blank first entry, then each alias labelled as
        // name followed by the id in brackets.
        List<LabelValueBean> pagealiassValues = new ArrayList<LabelValueBean>(pagealiass.size()+1);
		pagealiassValues.add(new LabelValueBean("", "-----"));
        for (PageAlias pagealiasTemp : pagealiass) {
            LabelValueBean bean = new LabelValueBean(pagealiasTemp.getId(), pagealiasTemp.getName() + " [" + pagealiasTemp.getId() + "]");
            pagealiassValues.add(bean);
        }
        form.setPageAliasCollection(pagealiassValues);
		try{
			// The same fallback to "none" applies when the stored alias id cannot be resolved.
			form. setPageAliasCurrentValue(getASSiteDataService().getPageAlias(naviitem.getPageAlias()).getName());
		}catch(Exception ignoredByDesign){
			form. setPageAliasCurrentValue("none");
			form.setPageAliasIdOfCurrentValue("none");
		}		
		// Access operations come from the access configuration service, not from the site data
		// service, so this list depends on a second service being available.
		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
        List<LabelValueBean> accessoperationsValues = new ArrayList<LabelValueBean>(accessoperations.size()+1);
		accessoperationsValues.add(new LabelValueBean("", "-----"));
        for (AccessOperation accessoperationTemp : accessoperations) {
            LabelValueBean bean = new LabelValueBean(accessoperationTemp.getId(), accessoperationTemp.getName() + " [" + accessoperationTemp.getId() + "]");
            accessoperationsValues.add(bean);
        }
        form.setAccessOperationCollection(accessoperationsValues);
		try{
			// A failed lookup of the stored access operation id marks both its name and its id as
			// "none".
			form. setAccessOperationCurrentValue(getAnoAccessConfigurationService().getAccessOperation(naviitem.getAccessOperation()).getName());
		}catch(Exception ignoredByDesign){
			form. setAccessOperationCurrentValue("none");
			form.setAccessOperationIdOfCurrentValue("none");
		}		
		addBeanToRequest(req, "objectId", naviitem.getId());
		addBeanToRequest(req, "EditASSiteDataNaviItemForm", form);
		addBeanToRequest(req, "objectInfoString", naviitem.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		addFieldExplanations(req, naviitem);
		
		return mapping.success();
	}
}
