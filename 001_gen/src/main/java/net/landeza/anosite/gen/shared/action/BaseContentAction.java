/*
 * Base for admin actions under the "Content" main navigation, with the three listed roles and
 * three sub-navigation entries: "Page", "Box" and "Attribute". makeMenuItemBean builds each entry
 * and flags it active when its caption equals the subclass's getTitle.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseContentAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Content";
    }

	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "editor"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Page", "aswebdataPagexShow"));
            
            subNavi.add(makeMenuItemBean("Box", "aswebdataBoxShow"));
            
            subNavi.add(makeMenuItemBean("Attribute", "aswebdataAttributeShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // Only the caption takes part in this check, never the link. A subclass titled "Page"
        // therefore activates the first entry, even though its link key reads differently.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
