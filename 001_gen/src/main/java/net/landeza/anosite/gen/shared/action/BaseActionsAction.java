/*
 * Base for admin actions in the "Actions" section. It supplies the main navigation key, a fixed
 * two-role list handed back through getRequiredRoles, and a four-entry sub-navigation built by
 * makeMenuItemBean. A subclass only has to give getTitle, and the entry whose caption equals that
 * title is flagged active.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseActionsAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Actions";
    }

	/**
	 * Built once per class and shared by every instance. Arrays.asList gives a fixed-size list, so
	 * add or remove on it throws.
	 */
	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        // A fresh list is built on every call, so a caller that changes it does not alter what
        // later calls return.
        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Mappings", "ascustomactionActionMappingDefShow"));
            
            subNavi.add(makeMenuItemBean("Actions", "asactionActionDefShow"));
            
            subNavi.add(makeMenuItemBean("CustomActions", "ascustomactionCustomActionDefShow"));
            
            subNavi.add(makeMenuItemBean("GenericActions", "asgenericactionGenericActionDefShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // The match is exact and case-sensitive: a subclass returning "Mappings" activates only
        // the first entry, and a null title activates none.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
