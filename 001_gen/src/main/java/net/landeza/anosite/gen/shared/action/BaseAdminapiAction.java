/*
 * Gatekeeper and page frame for the CMS admin actions. execute puts the session's user id into the
 * call context. Unless a subclass turns authorization off, it then redirects to login anyone whose
 * session has no user id or holds none of getRequiredRoles(). A request that passes gets three
 * request attributes (the 14-entry main navigation, the subclass's sub navigation and its title)
 * and only then reaches anoDocExecute. The session is the shared state: the login name and role
 * list under two keys, plus one flag per document the user locked. The remaining helpers read two
 * system properties and the sort order parameter, and look up each module service through
 * MetaFactory.
 */
package net.landeza.anosite.gen.shared.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anodoc.util.context.ContextManager;
import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.gen.anoaccessapplicationdata.service.IAnoAccessApplicationDataService;
import net.landeza.anosite.gen.anoaccessconfiguration.service.IAnoAccessConfigurationService;
import net.landeza.anosite.gen.asaction.service.IASActionService;
import net.landeza.anosite.gen.asbrand.service.IASBrandService;
import net.landeza.anosite.gen.ascustomaction.service.IASCustomActionService;
import net.landeza.anosite.gen.ascustomdata.service.IASCustomDataService;
import net.landeza.anosite.gen.asexperiment.service.IASExperimentService;
import net.landeza.anosite.gen.asfeature.service.IASFeatureService;
import net.landeza.anosite.gen.asfederateddata.service.IASFederatedDataService;
import net.landeza.anosite.gen.asgenericaction.service.IASGenericActionService;
import net.landeza.anosite.gen.asgenericdata.service.IASGenericDataService;
import net.landeza.anosite.gen.aslayoutdata.service.IASLayoutDataService;
import net.landeza.anosite.gen.asresourcedata.service.IASResourceDataService;
import net.landeza.anosite.gen.assiteconfig.service.IASSiteConfigService;
import net.landeza.anosite.gen.assitedata.service.IASSiteDataService;
import net.landeza.anosite.gen.asuserdata.service.IASUserDataService;
import net.landeza.anosite.gen.aswebdata.service.IASWebDataService;
import net.landeza.anosite.gen.aswizarddata.service.IASWizardDataService;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.maf.action.AbstractAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.NavigationItemBean;

/**
 * Base of every CMS action: lets only logged-in users with a required role through, puts the
 * navigation and the title into the request and runs anoDocExecute.
 */
public abstract class BaseAdminapiAction extends AbstractAction {

	/** Session keys LoginAction fills: the user's login name and the names of the user's roles. */
	public static final String SESSION_USER_ID = "userId";
	/**
	 * The roles value must be a List of role names: isUserInRole casts it to List and checks
	 * membership with contains, so another collection type fails with ClassCastException.
	 */
	public static final String SESSION_USER_ROLES = "userRoles";

	/** Any CMS role; the roles of pages outside the sections. */
	protected static final List<String> ALL_ROLES = Arrays.asList("admin", "developer", "editor", "producer");

	/** The sections of the main navigation: caption (the section's getActiveMainNavi) and its first sub navigation link. */
	private static final String[][] MAIN_NAVI = {
		{"Content", "aswebdataPagexShow"},
		{"Site", "assitedataSiteShow"},
		{"Layout", "aslayoutdataPageStyleShow"},
		{"Definitions", "asgenericdataGenericBoxTypeShow"},
		{"Resources", "asresourcedataTextResourceShow"},
		{"Actions", "ascustomactionActionMappingDefShow"},
		{"Wizard", "aswizarddataWizardDefShow"},
		{"Features", "asfeatureFeatureShow"},
		{"Brands", "asbrandBrandShow"},
		{"Site Config", "assiteconfigFilteredIPShow"},
		{"Ano-Access Configuration", "anoaccessconfigurationAccessOperationShow"},
		{"Ano-Access Data", "anoaccessapplicationdataUserDataShow"},
		{"UserManagement", "asuserdataUserDefShow"},
		{"Tools", "asgLocalizationBundleExportView"},
	};

	/**
	 * Put into the request as "title" before anoDocExecute runs, on every request that passes the
	 * check.
	 */
	protected abstract String getTitle();

	/**
	 * The returned string is compared with each section caption using equals, so it must match
	 * exactly. For example, "Tools" marks the entry linking to asgLocalizationBundleExportView.
	 * The default null marks no section active.
	 */
	protected String getActiveMainNavi(){
		return null;
	}

	/**
	 * A user passes when the session roles share at least one name with this list. An empty list
	 * lets no one through while authorization is required.
	 */
	protected List<String> getRequiredRoles(){
		return ALL_ROLES;
	}

	/**
	 * The default is a new empty list per call; whatever is returned goes into the request as
	 * "subNavigation".
	 */
	protected List<NavigationItemBean> getSubNavigation(){
		return new ArrayList<NavigationItemBean>();
	}

	/**
	 * Returning false skips both the login check and the role check, though the call context still
	 * gets the session's user id, which may be null.
	 */
	protected boolean isAuthorizationRequired(){
		return true;
	}

	protected String getCurrentModuleDefName(){
		return null;
	}

	protected String getCurrentDocumentDefName(){
		return null;
	}

	/**
	 * Runs only after the check passed and the three request attributes are set; its command is
	 * what execute returns.
	 */
	public abstract ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception;

	/**
	 * Anyone not logged in or holding none of the required roles is sent to the login page.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Done before the check, so even a request that gets redirected has set the call context,
		// to null when no one is logged in.
		ContextManager.getCallContext().setCurrentUserId(getUserId(req));
		if (isAuthorizationRequired() && !hasRequiredRole(req)){
			// A relative redirect. Returning null instead of a command ends the request here,
			// without navigation attributes and without anoDocExecute.
			res.sendRedirect("login");
			return null;
		}
		// Built fresh per request because each entry's active flag depends on the subclass's
		// getActiveMainNavi.
		addBeanToRequest(req, "mainNavigation", getMainNavigation());
		addBeanToRequest(req, "subNavigation", getSubNavigation());
		addBeanToRequest(req, "title", getTitle());
		return anoDocExecute(mapping, req, res);
	}

	private boolean hasRequiredRole(HttpServletRequest req){
		// No user id means not logged in, whatever roles the session may hold.
		if (getUserId(req) == null)
			return false;
		// Stops at the first required role found in the session's roles.
		for (String role : getRequiredRoles())
			if (isUserInRole(req, role))
				return true;
		return false;
	}

	private List<NavigationItemBean> getMainNavigation(){
		List<NavigationItemBean> navi = new ArrayList<NavigationItemBean>();
		for (String[] section : MAIN_NAVI){
			NavigationItemBean bean = new NavigationItemBean();
			bean.setCaption(section[0]);
			bean.setLink(section[1]);
			// Compares with equals on the caption, so with the default null every entry is
			// inactive.
			bean.setActive(section[0].equals(getActiveMainNavi()));
			navi.add(bean);
		}
		return navi;
	}

	protected String getUserId(HttpServletRequest req){
		// The session value is cast to String, so the login name must be stored as a String.
		return (String) getBeanFromSession(req, SESSION_USER_ID);
	}

	@SuppressWarnings("unchecked")
	protected boolean isUserInRole(HttpServletRequest req, String role){
		List<String> roles = (List<String>) getBeanFromSession(req, SESSION_USER_ROLES);
		// A session without a roles list counts as holding no role.
		return roles != null && roles.contains(role);
	}

	/**
	 * Milliseconds after which a lock expires; system property anosite.locking.timeout, 10 minutes by default.
	 */
	protected long getLockingTimeout(){
		// Long.getLong also falls back to 600000 when the property is set but is not a valid
		// number.
		return Long.getLong("anosite.locking.timeout", 600000L);
	}

	/**
	 * Whether opening a document for edit locks it; system property anosite.locking.auto, off by default.
	 */
	protected boolean isAutoLockingEnabled(){
		// Boolean.getBoolean is true only for the value "true", in any letter case; any other
		// value, or none, keeps it off.
		return Boolean.getBoolean("anosite.locking.auto");
	}

	/**
	 * The session remembers the documents this user locked, until they are unlocked through it.
	 */
	protected void addLockedAttribute(HttpServletRequest req, AbstractASGDocument doc){
		// The stored value is only a marker; containsLockedAttribute tests for any non-null value.
		addBeanToSession(req, getLockedAttributeName(doc), Boolean.TRUE);
	}

	protected void removeLockedAttribute(HttpServletRequest req, AbstractASGDocument doc){
		// getSession(false) avoids creating a session just to remove an attribute; without a
		// session there is nothing to remove.
		HttpSession session = req.getSession(false);
		if (session != null)
			session.removeAttribute(getLockedAttributeName(doc));
	}

	protected boolean containsLockedAttribute(HttpServletRequest req, AbstractASGDocument doc){
		return getBeanFromSession(req, getLockedAttributeName(doc)) != null;
	}

	private String getLockedAttributeName(AbstractASGDocument doc){
		// One key per document, so documents of different types with the same id do not collide.
		// For example, parent "ASWebData", name "Pagex" and id 7 give "locked.ASWebData.Pagex.7".
		return "locked." + doc.getDefinedParentName() + "." + doc.getDefinedName() + "." + doc.getId();
	}

	/**
	 * True (ascending) unless the pSortOrder parameter says otherwise.
	 */
	protected boolean getSortOder(HttpServletRequest req){
		// The comparison is case-sensitive: "ASC" gives true, while "asc" or "DESC" give false.
		// When reading the parameter throws, or its value is null so that equals throws, the catch
		// returns true.
		try {
			return getStringParameter(req, "pSortOrder").equals("ASC");
		} catch (Exception e) {
			return true;
		}
	}

	protected IAnoAccessApplicationDataService getAnoAccessApplicationDataService(){
		// Each getter asks MetaFactory for the local implementation on every call; nothing is
		// cached in this class.
		return MetaFactory.get(IAnoAccessApplicationDataService.class, Extension.LOCAL);
	}

	protected IAnoAccessConfigurationService getAnoAccessConfigurationService(){
		return MetaFactory.get(IAnoAccessConfigurationService.class, Extension.LOCAL);
	}

	protected IASActionService getASActionService(){
		return MetaFactory.get(IASActionService.class, Extension.LOCAL);
	}

	protected IASBrandService getASBrandService(){
		return MetaFactory.get(IASBrandService.class, Extension.LOCAL);
	}

	protected IASCustomActionService getASCustomActionService(){
		return MetaFactory.get(IASCustomActionService.class, Extension.LOCAL);
	}

	protected IASCustomDataService getASCustomDataService(){
		return MetaFactory.get(IASCustomDataService.class, Extension.LOCAL);
	}

	protected IASExperimentService getASExperimentService(){
		return MetaFactory.get(IASExperimentService.class, Extension.LOCAL);
	}

	protected IASFeatureService getASFeatureService(){
		return MetaFactory.get(IASFeatureService.class, Extension.LOCAL);
	}

	protected IASFederatedDataService getASFederatedDataService(){
		return MetaFactory.get(IASFederatedDataService.class, Extension.LOCAL);
	}

	protected IASGenericActionService getASGenericActionService(){
		return MetaFactory.get(IASGenericActionService.class, Extension.LOCAL);
	}

	protected IASGenericDataService getASGenericDataService(){
		return MetaFactory.get(IASGenericDataService.class, Extension.LOCAL);
	}

	protected IASLayoutDataService getASLayoutDataService(){
		return MetaFactory.get(IASLayoutDataService.class, Extension.LOCAL);
	}

	protected IASResourceDataService getASResourceDataService(){
		return MetaFactory.get(IASResourceDataService.class, Extension.LOCAL);
	}

	protected IASSiteConfigService getASSiteConfigService(){
		return MetaFactory.get(IASSiteConfigService.class, Extension.LOCAL);
	}

	protected IASSiteDataService getASSiteDataService(){
		return MetaFactory.get(IASSiteDataService.class, Extension.LOCAL);
	}

	protected IASUserDataService getASUserDataService(){
		return MetaFactory.get(IASUserDataService.class, Extension.LOCAL);
	}

	protected IASWebDataService getASWebDataService(){
		return MetaFactory.get(IASWebDataService.class, Extension.LOCAL);
	}

	protected IASWizardDataService getASWizardDataService(){
		return MetaFactory.get(IASWizardDataService.class, Extension.LOCAL);
	}
}
