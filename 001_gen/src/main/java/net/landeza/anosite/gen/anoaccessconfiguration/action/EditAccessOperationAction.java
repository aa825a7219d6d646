/*
 * Serves the edit page for one AccessOperation. It loads the document by id and clears a lock
 * whose timeout has passed. It may auto-lock the document for the current user, then fills the
 * form bean and request attributes with fields, lock state and labels. Finally it collects every
 * document in other services that points to this operation through an "accessOperation" property,
 * so the page can list them.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditAccessOperationFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.anosite.gen.ascustomaction.service.ASCustomActionServiceException;
import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.asfeature.service.ASFeatureServiceException;
import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.anosite.gen.assitedata.service.ASSiteDataServiceException;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.aswebdata.service.ASWebDataServiceException;
import net.landeza.anosite.gen.aswizarddata.data.WizardDef;
import net.landeza.anosite.gen.aswizarddata.service.ASWizardDataServiceException;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.LinkToMeBean;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Show and edit the document.
 * 
 * 
 */
public class EditAccessOperationAction extends ShowAccessOperationsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		
		// The document id comes from the "pId" request parameter.
		String id = getStringParameter(req, "pId");
		
		EditAccessOperationFB form = new EditAccessOperationFB();
		AccessOperation accessoperation = getAnoAccessConfigurationService().getAccessOperation(id);
		// This runs before the auto-lock step, so an expired lock is released first and can then
		// be retaken by the current user.
		checkAccessOperations(accessoperation, req);     
		// Locks only when the document is unlocked and auto-locking is on. A document locked by
		// someone else keeps its lock.
		if(accessoperation instanceof LockableObject && !((LockableObject)accessoperation).isLocked() && isAutoLockingEnabled()){
			lockAccessOperations(accessoperation, req);
		}
		form.setId(accessoperation.getId());
		form.setName( accessoperation.getName() );
		form.setDescription( accessoperation.getDescription() );
        // These read the state after any unlock or lock above, so the form shows the current
        // locker.
        form.setLocked(((LockableObject)accessoperation).isLocked());
        form.setLockerId(((LockableObject)accessoperation).getLockerId());
        // Shows the lock time and the expected unlock time, which is the lock time plus the
        // timeout in milliseconds. For example, a lock set at t with a timeout of 600000 shows an
        // expected unlock at t plus ten minutes.
        form.setLockingTime(
                NumberUtils.makeISO8601TimestampString(((LockableObject) accessoperation)
                        .getLockingTime()) + " automatic unlock expected AT : "
                        + NumberUtils.makeISO8601TimestampString(((LockableObject) accessoperation)
                        .getLockingTime() + getLockingTimeout()));

		// The JSP reads the form under "EditAnoAccessConfigurationAccessOperationForm" and the id
		// under "objectId".
		addBeanToRequest(req, "objectId", accessoperation.getId());
		addBeanToRequest(req,"EditAnoAccessConfigurationAccessOperationForm",form);
		addBeanToRequest(req, "objectInfoString", accessoperation.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");		
		
		
		// Adds field explanations only when CMS view helpers are registered for this document
		// type.
		addFieldExplanations(req, accessoperation);
		
		//find all object which links to current object
		List<LinkToMeBean> linksToMe = findLinksToCurrentDocument(accessoperation.getId());
		// The "linksToMe" attribute is set only when at least one link exists, so the page can
		// test for its presence.
		if(linksToMe.size()>0)
			req.setAttribute("linksToMe", linksToMe);
		
		return mapping.success();
	}

	/**
	 * Gathers referencing documents from eight lookups in a fixed order, and the result lists them
	 * in that order. Each lookup has its own try block, so a failing service only drops its own
	 * entries and the page still renders.
	 */
	private List<LinkToMeBean> findLinksToCurrentDocument(final String documentId) {
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		//try to find document linked from other services
		try {
			// Any exception here, even from an unreachable service, is swallowed and simply adds
			// nothing.
			ret.addAll(findLinkToCurrentDocumentInASSiteDataNaviItemAccessOperation(documentId));
		} catch (Exception e) {}
		try {
			ret.addAll(findLinkToCurrentDocumentInASWebDataPagexAccessOperation(documentId));
		} catch (Exception e) {}
		try {
			ret.addAll(findLinkToCurrentDocumentInASWebDataBoxAccessOperation(documentId));
		} catch (Exception e) {}
		try {
			ret.addAll(findLinkToCurrentDocumentInASCustomActionCustomActionDefAccessOperation(documentId));
		} catch (Exception e) {}
		try {
			ret.addAll(findLinkToCurrentDocumentInASFeatureFeatureAccessOperation(documentId));
		} catch (Exception e) {}
		try {
			ret.addAll(findLinkToCurrentDocumentInASFeatureBrandFeatureAccessOperation(documentId));
		} catch (Exception e) {}
		try {
			ret.addAll(findLinkToCurrentDocumentInAnoAccessConfigurationPermissionAccessOperation(documentId));
		} catch (Exception e) {}
		try {
			ret.addAll(findLinkToCurrentDocumentInASWizardDataWizardDefAccessOperation(documentId));
		} catch (Exception e) {}
		// Never null; an empty list means no references were found or every lookup failed.
		return ret;
	}
	
	/**
	 * Find links to current document in ASSiteDataService
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInASSiteDataNaviItemAccessOperation (final String documentId) throws ASSiteDataServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		// The property name "accessOperation" is the field that holds the referenced operation's
		// id in the linking document.
		QueryProperty p = new QueryProperty("accessOperation", documentId);
		
		// Finds every NaviItem whose accessOperation equals the id, and wraps each one with the
		// field name for display.
		List<NaviItem> list = getASSiteDataService().getNaviItemsByProperty(p.getName(), p.getValue());
		for(NaviItem doc : list)
			ret.add(new LinkToMeBean(doc, "accessOperation"));
		
		return ret;		
	}
	/**
	 * Find links to current document in ASWebDataService
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInASWebDataPagexAccessOperation (final String documentId) throws ASWebDataServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		QueryProperty p = new QueryProperty("accessOperation", documentId);
		
		// Pages are searched the same way as NaviItems, by exact match on accessOperation.
		List<Pagex> list = getASWebDataService().getPagexsByProperty(p.getName(), p.getValue());
		for(Pagex doc : list)
			ret.add(new LinkToMeBean(doc, "accessOperation"));
		
		return ret;		
	}
	/**
	 * Find links to current document in ASWebDataService
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInASWebDataBoxAccessOperation (final String documentId) throws ASWebDataServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		QueryProperty p = new QueryProperty("accessOperation", documentId);
		
		// Boxes come from the same web data service as pages but through a separate lookup, so
		// each type can fail on its own.
		List<Box> list = getASWebDataService().getBoxsByProperty(p.getName(), p.getValue());
		for(Box doc : list)
			ret.add(new LinkToMeBean(doc, "accessOperation"));
		
		return ret;		
	}
	/**
	 * Find links to current document in ASCustomActionService
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInASCustomActionCustomActionDefAccessOperation (final String documentId) throws ASCustomActionServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		QueryProperty p = new QueryProperty("accessOperation", documentId);
		
		// Custom action definitions that reference this operation are listed like the other types.
		List<CustomActionDef> list = getASCustomActionService().getCustomActionDefsByProperty(p.getName(), p.getValue());
		for(CustomActionDef doc : list)
			ret.add(new LinkToMeBean(doc, "accessOperation"));
		
		return ret;		
	}
	/**
	 * Find links to current document in ASFeatureService
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInASFeatureFeatureAccessOperation (final String documentId) throws ASFeatureServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		QueryProperty p = new QueryProperty("accessOperation", documentId);
		
		// Both Feature and BrandFeature come from the feature service, each through its own query.
		List<Feature> list = getASFeatureService().getFeaturesByProperty(p.getName(), p.getValue());
		for(Feature doc : list)
			ret.add(new LinkToMeBean(doc, "accessOperation"));
		
		return ret;		
	}
	/**
	 * Find links to current document in ASFeatureService
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInASFeatureBrandFeatureAccessOperation (final String documentId) throws ASFeatureServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		QueryProperty p = new QueryProperty("accessOperation", documentId);
		
		List<BrandFeature> list = getASFeatureService().getBrandFeaturesByProperty(p.getName(), p.getValue());
		for(BrandFeature doc : list)
			ret.add(new LinkToMeBean(doc, "accessOperation"));
		
		return ret;		
	}
	/**
	 * Find links to current document in AnoAccessConfigurationService
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInAnoAccessConfigurationPermissionAccessOperation (final String documentId) throws AnoAccessConfigurationServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		QueryProperty p = new QueryProperty("accessOperation", documentId);
		
		// Permissions belong to this module's own service, so this also finds references within
		// AnoAccessConfiguration.
		List<Permission> list = getAnoAccessConfigurationService().getPermissionsByProperty(p.getName(), p.getValue());
		for(Permission doc : list)
			ret.add(new LinkToMeBean(doc, "accessOperation"));
		
		return ret;		
	}
	/**
	 * Find links to current document in ASWizardDataService
	 */
	private List<LinkToMeBean> findLinkToCurrentDocumentInASWizardDataWizardDefAccessOperation (final String documentId) throws ASWizardDataServiceException{
		List<LinkToMeBean> ret = new ArrayList<LinkToMeBean>();
		QueryProperty p = new QueryProperty("accessOperation", documentId);
		
		// Wizard definitions are the last source queried, so their links appear at the end of the
		// list.
		List<WizardDef> list = getASWizardDataService().getWizardDefsByProperty(p.getName(), p.getValue());
		for(WizardDef doc : list)
			ret.add(new LinkToMeBean(doc, "accessOperation"));
		
		return ret;		
	}
}
