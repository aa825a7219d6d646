/*
 * Builds the edit screen for the entry point whose id comes in the pId parameter. After loading,
 * the document goes through checkEntryPoints and, if it is a LockableObject that is not locked and
 * isAutoLockingEnabled() is true, through lockEntryPoints. Only then are its fields read, so the
 * form shows the lock state these steps leave behind. Select lists for start page, start site and
 * alias type follow, and the form and display labels go on the request before mapping.success() is
 * returned.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.EditEntryPointFB;
import net.landeza.anosite.gen.assitedata.data.EntryPoint;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.shared.data.PageAliasTypeEnum;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.exception.ConstantNotFoundException;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for editing EntryPoint.
 */
public class EditEntryPointAction  extends ShowEntryPointsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditEntryPointFB form = new EditEntryPointFB();


		EntryPoint entrypoint = getASSiteDataService().getEntryPoint(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkEntryPoints(entrypoint, req);
		//check if document is LOCKABLE and is not locked
		if (entrypoint instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)entrypoint).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockEntryPoints(entrypoint, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(entrypoint.getId());
        form.setName(entrypoint.getName());
        form.setStartPage(entrypoint.getStartPage());
        form.setStartSite(entrypoint.getStartSite());
        form.setType(entrypoint.getType());
        form.setDefaultEntry(entrypoint.getDefaultEntry());
        // Only the number of domains goes into the form, not the domain entries themselves.
        form.setDomains(entrypoint.getDomainsSize());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) entrypoint).isLocked());
        form.setLockerId(((LockableObject) entrypoint).getLockerId());
        
		// Two ISO 8601 timestamps joined by fixed text: when the lock was taken, and that time
		// plus getLockingTimeout(). For example, a lock taken at T with a timeout of 600000 shows
		// its auto-unlock as due at T + 600000.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) entrypoint).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) entrypoint).getLockingTime() + getLockingTimeout())));
				
		List<Pagex> pagexs = getASWebDataService().getPagexs();
        // The size is one more than the page count because of the leading placeholder, which has
        // an empty value and the label "-----". Each page then becomes value = id and label =
        // "name [id]", so id p7 named Home shows as "Home [p7]".
        List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size()+1);
		pagexsValues.add(new LabelValueBean("", "-----"));
        for (Pagex pagexTemp : pagexs) {
            LabelValueBean bean = new LabelValueBean(pagexTemp.getId(), pagexTemp.getName() + " [" + pagexTemp.getId() + "]");
            pagexsValues.add(bean);
        }
        form.setStartPageCollection(pagexsValues);
		// Any exception while resolving the stored start page, such as a throwing lookup or a null
		// result, sets both the shown name and the id to "none". On success only the name is set
		// here.
		try{
			form. setStartPageCurrentValue(getASWebDataService().getPagex(entrypoint.getStartPage()).getName());
		}catch(Exception ignoredByDesign){
			form. setStartPageCurrentValue("none");
			form.setStartPageIdOfCurrentValue("none");
		}		
		List<Site> sites = getASSiteDataService().getSites();
        List<LabelValueBean> sitesValues = new ArrayList<LabelValueBean>(sites.size()+1);
		sitesValues.add(new LabelValueBean("", "-----"));
        for (Site siteTemp : sites) {
            LabelValueBean bean = new LabelValueBean(siteTemp.getId(), siteTemp.getName() + " [" + siteTemp.getId() + "]");
            sitesValues.add(bean);
        }
        form.setStartSiteCollection(sitesValues);
		// Same fallback as for the start page, applied to the start site.
		try{
			form. setStartSiteCurrentValue(getASSiteDataService().getSite(entrypoint.getStartSite()).getName());
		}catch(Exception ignoredByDesign){
			form. setStartSiteCurrentValue("none");
			form.setStartSiteIdOfCurrentValue("none");
		}		
		PageAliasTypeEnum[] PageAliasType_values = PageAliasTypeEnum.values();
		// There is no placeholder, so the size equals the number of enum constants. Each option's
		// value is the constant's getValue() as text, and its label is the constant's name.
		List<LabelValueBean> PageAliasType_valuesListValues = new ArrayList<LabelValueBean>(PageAliasType_values.length);
		for (PageAliasTypeEnum element : PageAliasType_values) {
			LabelValueBean bean = new LabelValueBean(""+element.getValue(), element.name());
			PageAliasType_valuesListValues.add(bean);
		}
		form.setTypeCollection(PageAliasType_valuesListValues);
		// A stored type that matches no constant leaves the current type value unset instead of
		// failing the request.
		try{
			form. setTypeCurrentValue(PageAliasTypeEnum.getConstantByValue(entrypoint.getType()).name());
		}catch (ConstantNotFoundException ignoredByDesign) {
		}
		addBeanToRequest(req, "objectId", entrypoint.getId());
		addBeanToRequest(req, "EditASSiteDataEntryPointForm", form);
		addBeanToRequest(req, "objectInfoString", entrypoint.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		addFieldExplanations(req, entrypoint);
		
		return mapping.success();
	}
}
