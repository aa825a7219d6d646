/*
 * Base for admin actions under the "Site Config" main navigation. It lists only the "developer"
 * role and offers a single entry, "Filtered IP". The subclass's getTitle decides through
 * makeMenuItemBean whether that entry shows as active.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseSiteConfigAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Site Config";
    }

	/**
	 * This is a single-element list, the narrowest role set in this package alongside the
	 * "admin"-only user section.
	 */
	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"developer"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Filtered IP", "assiteconfigFilteredIPShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // Only an exact "Filtered IP" activates the entry. "Filtered Ip" would not.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
