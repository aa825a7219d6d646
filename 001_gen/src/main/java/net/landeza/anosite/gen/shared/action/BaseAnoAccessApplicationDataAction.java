/*
 * Base for admin actions under the "Ano-Access Data" main navigation, tied to the three listed
 * roles, with a sub-navigation of one entry, "User Data". Subclasses supply getTitle, and
 * makeMenuItemBean compares it with each caption to set the active flag.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseAnoAccessApplicationDataAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Ano-Access Data";
    }

	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "editor"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("User Data", "anoaccessapplicationdataUserDataShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // A subclass returning "User Data" gets the single entry active. Any other spelling, such
        // as "UserData", leaves it inactive.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
