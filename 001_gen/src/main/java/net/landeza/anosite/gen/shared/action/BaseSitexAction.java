/*
 * Base for admin actions under the "Site" main navigation, with the three listed roles. It
 * provides eight sub-navigation entries, from "Site" through "RedirectUrl", in insertion order.
 * Subclasses only implement getTitle, and makeMenuItemBean compares it with each caption to set
 * that entry's active flag.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseSitexAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Site";
    }

	/**
	 * Includes "producer" and leaves out "editor", the same set as the layout section.
	 */
	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "producer"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            // The first caption equals the main navigation key "Site", so a subclass titled "Site"
            // activates this entry.
            subNavi.add(makeMenuItemBean("Site", "assitedataSiteShow"));
            
            subNavi.add(makeMenuItemBean("NaviItem", "assitedataNaviItemShow"));
            
            subNavi.add(makeMenuItemBean("Template", "assitedataPageTemplateShow"));
            
            subNavi.add(makeMenuItemBean("MediaLink", "assitedataMediaLinkShow"));
            
            subNavi.add(makeMenuItemBean("Script", "assitedataScriptShow"));
            
            subNavi.add(makeMenuItemBean("EntryPoint", "assitedataEntryPointShow"));
            
            subNavi.add(makeMenuItemBean("PageAlias", "assitedataPageAliasShow"));
            
            subNavi.add(makeMenuItemBean("RedirectUrl", "assitedataRedirectUrlShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // Eight getTitle calls occur per getSubNavigation call. For example, a title of
        // "PageAlias" activates the seventh entry, and the other seven stay inactive.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
