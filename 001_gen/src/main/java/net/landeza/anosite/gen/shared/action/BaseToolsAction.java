/*
 * Base for admin actions under the "Tools" main navigation, with the three listed roles. It offers
 * five localization-bundle entries whose link keys end in "View" rather than "Show". Each is built
 * by makeMenuItemBean, which marks the entry active when its caption equals the subclass's
 * getTitle.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseToolsAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Tools";
    }

	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "editor"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            // Captions here have no spaces, so a subclass must return, for example,
            // "LocalizationBundleExport" exactly.
            subNavi.add(makeMenuItemBean("LocalizationBundleExport", "asgLocalizationBundleExportView"));
            
            subNavi.add(makeMenuItemBean("LocalizationBundleImport", "asgLocalizationBundleImportView"));
            
            subNavi.add(makeMenuItemBean("LocalizationBundleMakeParents", "asgLocalizationBundleMakeParentsView"));
            
            subNavi.add(makeMenuItemBean("LocalizationBundleTranslation", "asgLocalizationBundleTranslationView"));
            
            subNavi.add(makeMenuItemBean("LocalizationBundleSpecificTranslation", "asgLocalizationBundleSpecificTranslationView"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // "LocalizationBundleTranslation" and "LocalizationBundleSpecificTranslation" are distinct
        // strings. Because equals is exact, a title of the first activates only the fourth entry,
        // never the fifth.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
