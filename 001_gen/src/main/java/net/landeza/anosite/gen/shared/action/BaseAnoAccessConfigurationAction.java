/*
 * Base for admin actions under "Ano-Access Configuration". It supplies the main navigation key, a
 * fixed three-role list and five sub-navigation entries, from "Access Operations" to "Context
 * Initializers". Each entry is built by makeMenuItemBean, which reads the subclass's getTitle to
 * decide whether that entry is active.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseAnoAccessConfigurationAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Ano-Access Configuration";
    }

	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "editor"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        // A new list is created per call, so changes a caller makes never reach the entries later
        // calls return.
        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Access Operations", "anoaccessconfigurationAccessOperationShow"));
            
            subNavi.add(makeMenuItemBean("Roles", "anoaccessconfigurationRoleShow"));
            
            subNavi.add(makeMenuItemBean("Permissions", "anoaccessconfigurationPermissionShow"));
            
            subNavi.add(makeMenuItemBean("Constraints", "anoaccessconfigurationConstraintShow"));
            
            subNavi.add(makeMenuItemBean("Context Initializers", "anoaccessconfigurationContextInitializerShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // getTitle is called once per entry, which makes five calls per getSubNavigation. A title
        // of "Roles" activates only the second entry.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
