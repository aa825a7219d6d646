/*
 * Handles the site dialog's commands: delete, duplicate, save, close, copy one language's texts to
 * another, toggle multilingual mode, and lock or unlock. anoDocExecute picks the handler by the
 * stripped mapping path. Every handler answers with a redirect and returns null rather than a view
 * command. Handlers that update an existing site first call canUpdateSites and checkSites from
 * BaseSiteAction. Lock state links the flow: saving with any nextAction other than stay, or
 * closing, releases a held lock through unLockSites.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditSiteFB;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.assitedata.data.SiteFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogSitesAction.
 *
 *
 * @see BaseSiteAction
 */

public class MultiOpDialogSitesAction extends BaseSiteAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Path matching is exact and case-sensitive; a path not listed below ends in
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataSiteDelete")){
			return assitedataSiteDelete(mapping, req, res);
		}
		if (path.equals("assitedataSiteDuplicate")){
			return assitedataSiteDuplicate(mapping, req, res);
		}
		if (path.equals("assitedataSiteUpdate")){
			return assitedataSiteUpdate(mapping, req, res);
		}
		if (path.equals("assitedataSiteClose")){
			return assitedataSiteClose(mapping, req, res);
		}
		if (path.equals("assitedataSiteCopyLang")){
			return assitedataSiteCopyLang(mapping, req, res);
		}
		if (path.equals("assitedataSiteSwitchMultilang")){
			return assitedataSiteSwitchMultilang(mapping, req, res);
		}
		if (path.equals("assitedataSiteLock")){
			return assitedataSiteLock(mapping, req, res);
		}
		if (path.equals("assitedataSiteUnLock")){
			return assitedataSiteUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataSiteDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// All pId values are read, so one request can delete several sites; with no pId at all the
		// request fails before anything is deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 Site siteCurr = getASSiteDataService().getSite(id);
			 // The delete permission check runs per site just before its deletion, so if it throws
			 // for, say, the third id, the first two are already deleted and the rest are kept.
			 if (siteCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) siteCurr;
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASSiteDataService().deleteSite(id);
		 }
		// The ts value is the current time in milliseconds, so each redirect URL differs from the
		// previous one.
		res.sendRedirect("assitedataSiteShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand assitedataSiteDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Site siteSrc = getASSiteDataService().getSite(id);

		// The factory builds a new site from the source and the service stores it; the redirect
		// opens the edit dialog on the id returned for the stored copy, not on the source id.
		Site siteDest = SiteFactory.createSite(siteSrc);
		Site siteCreated = getASSiteDataService().createSite(siteDest);

		res.sendRedirect("assitedataSiteEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+siteCreated.getId());

		return null;
	}

	/**
	* name (String)
	* titleEN (String)
	* subtitleEN (String)
	* keywordsEN (String)
	* descriptionEN (String)
	* startpage (String)
	* searchpage (String)
	* languageselector (Boolean)
	* headerBackground (String)
	* siteLogo (String)
	* pId (String)
	*/
	public ActionCommand assitedataSiteUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Request parameters are copied onto a fresh form bean before any decision is made.
		EditSiteFB form = new EditSiteFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		Site site = null; //multilingual object
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			// A missing id means there is nothing to save, so the user goes back to the list and
			// nothing changes.
			res.sendRedirect("assitedataSiteShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			// A non-empty id edits a clone of the loaded site; an empty id, as in pId= with no
			// value, builds a new site and marks it for createSite below.
			site = (Site)getASSiteDataService().getSite(form.getId()).clone();
		}else{
			site = SiteFactory.createSite();
			create = true;
		}


 		// A missing or empty nextAction becomes close; later only stay, compared ignoring case, is
 		// treated differently.
 		String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		// Only the English texts and the language-neutral fields come from the form; every other
 		// field keeps what the loaded or newly built site holds.
 		site.setName(form.getName());
		site.setTitleEN(form.getTitleEN());
		site.setSubtitleEN(form.getSubtitleEN());
		site.setKeywordsEN(form.getKeywordsEN());
		site.setDescriptionEN(form.getDescriptionEN());
		site.setStartpage(form.getStartpage());
		site.setSearchpage(form.getSearchpage());
		site.setLanguageselector(form.isLanguageselector());
		site.setHeaderBackground(form.getHeaderBackground());
		site.setSiteLogo(form.getSiteLogo());

		Site updatedCopy = null;
		// The permission and consistency checks run only when updating an existing site; a new
		// site is created without them.
		if (create){
			updatedCopy = getASSiteDataService().createSite(site);
		}else{
			canUpdateSites(site, req);
			checkSites(site, req);
			updatedCopy = getASSiteDataService().updateSite(site);
		}
		// stay reopens the edit dialog on the saved copy; any other value unlocks the site if it
		// holds a lock and then shows the list.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("assitedataSiteEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(site, req);
			res.sendRedirect("assitedataSiteShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * Assumes the Site implements LockableObject, because the cast is unguarded and would throw
	 * ClassCastException otherwise; a site that is not locked is left as it is.
	 */
	private void unlockAfterUpdate(Site site, HttpServletRequest req) throws Exception {
		if (((LockableObject)site).isLocked())
		{
			unLockSites(site, req, false);
		}
	}
	/**
	* pDestLang (String)
	* pId (String)
	* pSrcLang (String)
	*/
	public ActionCommand assitedataSiteCopyLang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		// Both languages must be present and non-empty, otherwise a RuntimeException is thrown
		// before the site is loaded.
		String sourceLanguage = req.getParameter("pSrcLang");
		if (sourceLanguage==null || sourceLanguage.length()==0)
			throw new RuntimeException("No source language");
		String destLanguage = req.getParameter("pDestLang");
		if (destLanguage==null || destLanguage.length()==0)
			throw new RuntimeException("No destination language");

		String id = getStringParameter(req, "pId");
		Site site = getASSiteDataService().getSite(id);
		canUpdateSites(site, req);
		checkSites(site, req);

		// copyLANG2LANG changes the loaded site in memory; only the updateSite call after it
		// stores the change.
		site.copyLANG2LANG(sourceLanguage, destLanguage);
		getASSiteDataService().updateSite(site);
		res.sendRedirect("assitedataSiteEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}

	/**
	* pId (String)
	* value (Boolean)
	*/
	public ActionCommand assitedataSiteSwitchMultilang(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId");
		// value goes through Boolean.valueOf, so only "true" in any letter case sets the
		// multilingual-disabled flag and any other text, such as "yes", clears it; the site must
		// implement MultilingualObject for the cast below.
		String value = getStringParameter(req, "value");

		Site site = getASSiteDataService().getSite(id);
		canUpdateSites(site, req);
		checkSites(site, req);
		((MultilingualObject)site).setMultilingualDisabledInstance(Boolean.valueOf(value));
		getASSiteDataService().updateSite(site);
		res.sendRedirect("assitedataSiteEdit?ts="+System.currentTimeMillis()+"&pId="+id);
		return null;
	}


	/**
	* pId (String)
	*/
	public ActionCommand assitedataSiteLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A missing or empty id skips the lookup, so nothing is locked and the redirect falls back
		// to the list.
		Site siteCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getSite(id) : null;
		if (siteCurr!=null && siteCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) siteCurr;

			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockSites(siteCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, siteCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataSiteUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Site siteCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getSite(id) : null;
		if (siteCurr!=null && siteCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) siteCurr;

			// Unlike the lock check, the unlock check receives whether the user is in the admin
			// role.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockSites(siteCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, siteCurr));
		return null;
	}

	/**
	 * Returns the edit dialog only when a site was found and nextAction is exactly showEdit
	 * (case-sensitive); every other case, including a missing site, returns the list URL.
	 */
	private String getRedirectUrl(HttpServletRequest req, Site siteCurr) {
		String nextAction = req.getParameter("nextAction");
		if (siteCurr!=null && nextAction!= null && nextAction.length()!=0){
			return nextAction.equals("showEdit") ? "assitedataSiteEdit?ts="+System.currentTimeMillis()+"&pId="+siteCurr.getId() : "assitedataSiteShow?ts="+System.currentTimeMillis();
		}
		return "assitedataSiteShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand assitedataSiteClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Site siteCurr = (id!=null && !id.equals("")) ? getASSiteDataService().getSite(id) : null;
		// Closing releases a lock only if one is held, and unlike assitedataSiteUnLock it runs no
		// DocumentLockingHelper check first.
		if (siteCurr!=null && siteCurr instanceof LockableObject && ((LockableObject)siteCurr).isLocked()){
			unLockSites(siteCurr, req, false);
		}
		res.sendRedirect("assitedataSiteShow?ts="+System.currentTimeMillis());
		return null;
	}

}
