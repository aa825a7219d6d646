/*
 * Base for admin actions under the "Layout" main navigation. Its role list includes "producer" but
 * not "editor", and it offers two entries, "Style" and "Layout". The subclass's getTitle decides
 * which entry makeMenuItemBean marks active.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseLayoutAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Layout";
    }

	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "producer"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Style", "aslayoutdataPageStyleShow"));
            
            subNavi.add(makeMenuItemBean("Layout", "aslayoutdataPageLayoutShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // "Layout" is both the main navigation key and the second caption, so a subclass titled
        // "Layout" activates that entry and leaves "Style" inactive.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
