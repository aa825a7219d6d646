/*
 * Base for admin actions under the "UserManagement" main navigation. It is open only to the
 * "admin" role and has two entries, "Users" and "Roles". A subclass supplies getTitle, and
 * makeMenuItemBean marks the matching entry active.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseUserAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "UserManagement";
    }

	/**
	 * A single-role list holding only "admin".
	 */
	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Users", "asuserdataUserDefShow"));
            
            subNavi.add(makeMenuItemBean("Roles", "asuserdataRoleDefShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // The main navigation key "UserManagement" matches neither caption. A subclass must return
        // "Users" or "Roles" to activate an entry.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
