/*
 * Prepares the edit dialog for one Site. It loads the record named by pId, releases an expired
 * lock or takes a new one, and copies the site's texts, page and image references, navigation
 * sizes and lock state into an EditSiteFB. Two option lists are built, one from all Pagex records
 * and one from all Images, and each list serves two selectors. The form, the label prefixes and
 * the field explanations are stored as request beans before the mapping's success command is
 * returned.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.anosite.gen.assitedata.bean.EditSiteFB;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for editing Site.
 */
public class EditSiteAction  extends ShowSitesAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditSiteFB form = new EditSiteFB();


		Site site = getASSiteDataService().getSite(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkSites(site, req);
		//check if document is LOCKABLE and is not locked
		if (site instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)site).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockSites(site, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(site.getId());
        form.setName(site.getName());
        form.setTitleEN(site.getTitleEN());
        form.setSubtitleEN(site.getSubtitleEN());
        form.setKeywordsEN(site.getKeywordsEN());
        form.setDescriptionEN(site.getDescriptionEN());
        // Top and main navigation reach the form only as sizes, not as the item lists.
        form.setTopNavi(site.getTopNaviSize());
        form.setMainNavi(site.getMainNaviSize());
        form.setStartpage(site.getStartpage());
        form.setSearchpage(site.getSearchpage());
        form.setLanguageselector(site.getLanguageselector());
        form.setHeaderBackground(site.getHeaderBackground());
        form.setSiteLogo(site.getSiteLogo());
        // Site must implement MultilingualObject here; the cast has no instanceof guard and would
        // throw ClassCastException otherwise.
        form.setMultilingualInstanceDisabled(((MultilingualObject)site).isMultilingualDisabledInstance());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) site).isLocked());
        form.setLockerId(((LockableObject) site).getLockerId());
        
		// The text shows when the lock was taken and when it is expected to expire. A locking time
		// t and timeout d give t, the fixed phrase, then t plus d, both formatted as ISO 8601.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) site).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) site).getLockingTime() + getLockingTimeout())));
				
		// The Pagex options are built once, and the same list object is assigned to both the start
		// page and the search page selectors.
		List<Pagex> pagexs = getASWebDataService().getPagexs();
        // The extra slot holds the blank entry. With five pages the list ends with six beans, the
        // first with an empty value and the label -----.
        List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size()+1);
		pagexsValues.add(new LabelValueBean("", "-----"));
        for (Pagex pagexTemp : pagexs) {
            // The value is the page id and the label reads name [id], which keeps same-named pages
            // apart.
            LabelValueBean bean = new LabelValueBean(pagexTemp.getId(), pagexTemp.getName() + " [" + pagexTemp.getId() + "]");
            pagexsValues.add(bean);
        }
        form.setStartpageCollection(pagexsValues);
		try{
			// Any exception from looking up the stored start page, whatever its cause, leaves none
			// as the shown name and id rather than failing the page. The search page, header
			// background and logo below follow the same pattern.
			form. setStartpageCurrentValue(getASWebDataService().getPagex(site.getStartpage()).getName());
		}catch(Exception ignoredByDesign){
			form. setStartpageCurrentValue("none");
			form.setStartpageIdOfCurrentValue("none");
		}		
        form.setSearchpageCollection(pagexsValues);
		try{
			form. setSearchpageCurrentValue(getASWebDataService().getPagex(site.getSearchpage()).getName());
		}catch(Exception ignoredByDesign){
			form. setSearchpageCurrentValue("none");
			form.setSearchpageIdOfCurrentValue("none");
		}		
		// The image list is built the same way and is shared by the header background and the site
		// logo selectors.
		List<Image> images = getASResourceDataService().getImages();
        List<LabelValueBean> imagesValues = new ArrayList<LabelValueBean>(images.size()+1);
		imagesValues.add(new LabelValueBean("", "-----"));
        for (Image imageTemp : images) {
            LabelValueBean bean = new LabelValueBean(imageTemp.getId(), imageTemp.getName() + " [" + imageTemp.getId() + "]");
            imagesValues.add(bean);
        }
        form.setHeaderBackgroundCollection(imagesValues);
		try{
			form. setHeaderBackgroundCurrentValue(getASResourceDataService().getImage(site.getHeaderBackground()).getName());
		}catch(Exception ignoredByDesign){
			form. setHeaderBackgroundCurrentValue("none");
			form.setHeaderBackgroundIdOfCurrentValue("none");
		}		
        form.setSiteLogoCollection(imagesValues);
		try{
			form. setSiteLogoCurrentValue(getASResourceDataService().getImage(site.getSiteLogo()).getName());
		}catch(Exception ignoredByDesign){
			form. setSiteLogoCurrentValue("none");
			form.setSiteLogoIdOfCurrentValue("none");
		}		
		// The objectId, the form and objectInfoString are stored under fixed request keys that the
		// view reads by name.
		addBeanToRequest(req, "objectId", site.getId());
		addBeanToRequest(req, "EditASSiteDataSiteForm", form);
		addBeanToRequest(req, "objectInfoString", site.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		// Field explanations are added last, using the loaded site.
		addFieldExplanations(req, site);
		
		return mapping.success();
	}
}
