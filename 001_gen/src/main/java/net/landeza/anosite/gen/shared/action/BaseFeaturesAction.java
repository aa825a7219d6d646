/*
 * Base for admin actions under the "Features" main navigation, with the three listed roles. Its
 * sub-navigation has three entries, "Features", "BrandFeatures" and "Experiments", each built by
 * makeMenuItemBean, which sets the active flag by comparing the caption with the subclass's
 * getTitle.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseFeaturesAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Features";
    }

	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "editor"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Features", "asfeatureFeatureShow"));
            
            subNavi.add(makeMenuItemBean("BrandFeatures", "asfeatureBrandFeatureShow"));
            
            // The link key has a different prefix from the two entries above, yet it still appears
            // in this section's list.
            subNavi.add(makeMenuItemBean("Experiments", "asexperimentExperimentShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // A subclass titled "Features" activates the first entry, since the comparison uses the
        // caption and not the main navigation key.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
