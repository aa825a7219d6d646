/*
 * Prepares the edit page for one localization bundle chosen by the pId request parameter. It loads
 * the bundle through the resource data service, runs the inherited check and may auto-lock it. It
 * then copies its fields and lock state into a form bean and builds a choice list of all bundles
 * for the parent field. The form, the object info and fixed label prefixes go onto the request,
 * along with links from bundles that name this one as their parent. Failures while resolving the
 * parent name or the reverse links are caught, so the page still renders.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anosite.gen.asresourcedata.bean.EditLocalizationBundleFB;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.service.ASResourceDataServiceException;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.LinkToMeBean;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for edit the LocalizationBundle.
 * 
 */
public class EditLocalizationBundleAction extends ShowLocalizationBundlesAction {	
	
	/**
	 * Returns mapping.success() once all request attributes are set; exceptions from loading or
	 * checking the bundle are not caught here and leave the method.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditLocalizationBundleFB form = new EditLocalizationBundleFB();
		LocalizationBundle localizationbundle = getASResourceDataService().getLocalizationBundle(id);
		checkLocalizationBundles(localizationbundle, req);
		 // Auto-locks only a lockable bundle that is not locked yet, and only when auto-locking is
		 // enabled; this runs before the lock fields are copied below, so they show the object
		 // after any lock call.
		 if(localizationbundle instanceof LockableObject){
			 if(!((LockableObject)localizationbundle).isLocked() && isAutoLockingEnabled()){
				       lockLocalizationBundles(localizationbundle, req);
			       }
		 }
		
		form.setId(localizationbundle.getId());
		form.setName(localizationbundle.getName());
		form.setMessagesEN(localizationbundle.getMessagesEN());
		form.setParentBundle(localizationbundle.getParentBundle());

		form.setMultilingualInstanceDisabled(((MultilingualObject)localizationbundle).isMultilingualDisabledInstance());

		form.setLocked(((LockableObject)localizationbundle).isLocked());
		form.setLockerId(((LockableObject)localizationbundle).getLockerId());
		// Joins two timestamps into one text: the locking time, then the locking time plus the
		// lock timeout, e.g. a locking time of 1000 and a timeout of 500 give stamps for 1000 and
		// 1500.
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)localizationbundle).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)localizationbundle).getLockingTime()+getLockingTimeout())).toString());
		
		List<LocalizationBundle> localizationbundles = getASResourceDataService().getLocalizationBundles();
		// Capacity is one more than the bundle count, to hold the leading placeholder entry with
		// an empty id.
		List<LabelValueBean> localizationbundlesValues = new ArrayList<LabelValueBean>(localizationbundles.size() +1);
		localizationbundlesValues.add(new LabelValueBean("", "-----"));
		for (LocalizationBundle localizationbundleTemp : localizationbundles) {
			// Each entry pairs the bundle id with its name and bracketed id, e.g. name Base and id
			// 7 give "Base [7]"; the bundle being edited is listed too, since nothing filters it
			// out.
			LabelValueBean bean = new LabelValueBean(localizationbundleTemp.getId(), localizationbundleTemp.getName() + " ["+localizationbundleTemp.getId()+"]");
			localizationbundlesValues.add(bean);
		}
	
		form.setParentBundleCollection(localizationbundlesValues);
	
		// Any exception thrown while looking up the parent bundle or reading its name leads to the
		// fallback below.
		try{
			form.setParentBundleCurrentValue(getASResourceDataService().getLocalizationBundle(localizationbundle.getParentBundle()).getName());
		}catch (Exception e) {
			// The linked parent bundle could not be resolved, show "none".
			form.setParentBundleCurrentValue("none");
			form.setParentBundleIdOfCurrentValue("none");
		}
	
		addBeanToRequest(req, "objectId", localizationbundle.getId());
		addBeanToRequest(req, "EditASResourceDataLocalizationBundleForm", form);
		addBeanToRequest(req, "objectInfoString", localizationbundle.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, localizationbundle);

        // Reverse links go onto the request only when at least one bundle names this one as
        // parent.
        List<LinkToMeBean> linksToMe = findLinksToCurrentDocument(localizationbundle.getId());
        if(linksToMe.size()>0){
            req.setAttribute("linksToMe", linksToMe);
        }
		return mapping.success();
	}
	
	
	/**
	 * Find links to Localization Bundle.
	 * 
	 * @param documentId id of the current document
	 * @return links pointing to the document
	 */
	private List<LinkToMeBean> findLinksToCurrentDocument(String documentId){
		// A failing lookup is swallowed, so the caller gets an empty list instead of an exception.
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		try{
			ret.addAll(findLinkToCurrentDocumentInASResourceDataLocalizationBundleParentBundle(documentId));
		}catch(Exception ignored){
			//any exceptions are ignored deliberately.
		}
		return ret;
	}
	

	/**
	 * Find links to Localization Bundle by parent bundle.
	 * 
	 * @param documentId id of the current document
	 * @return links from bundles whose parent bundle is the document
	 * @throws ASResourceDataServiceException
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInASResourceDataLocalizationBundleParentBundle(String documentId) throws ASResourceDataServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		// Matches bundles whose parentBundle property equals the given id; the query property only
		// carries that name and value into the service call.
		QueryProperty p = new QueryProperty("parentBundle", documentId);
		List<LocalizationBundle> list = getASResourceDataService().getLocalizationBundlesByProperty(p.getName(), p.getValue());
		for(LocalizationBundle doc : list){
			// Each match becomes a link that records parentBundle as the field through which it
			// points here.
			ret.add(new LinkToMeBean(doc, "parentBundle"));
		}
		return ret;
	}
}
