/*
 * Base for admin actions under the "Resources" main navigation. It has the widest role list in the
 * package, four roles, and seven sub-navigation entries covering texts, bundles, mail, PDF and
 * push templates, pictures and files. A subclass supplies getTitle, and makeMenuItemBean flags the
 * entry whose caption equals it.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseResourcesAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Resources";
    }

	/**
	 * Four roles, so this list is longer than those of the sibling bases.
	 */
	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "editor", "producer"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Text", "asresourcedataTextResourceShow"));
            
            subNavi.add(makeMenuItemBean("LocalizationBundles", "asresourcedataLocalizationBundleShow"));
            
            subNavi.add(makeMenuItemBean("Mail Templates", "asresourcedataMailTemplateShow"));
            
            subNavi.add(makeMenuItemBean("Pdf Templates", "asresourcedataPdfTemplateShow"));
            
            subNavi.add(makeMenuItemBean("Push Notification Templates", "asresourcedataPushNotificationTemplateShow"));
            
            // A subclass must return the caption "Pictures", not a word taken from the link key,
            // to activate this entry.
            subNavi.add(makeMenuItemBean("Pictures", "asresourcedataImageShow"));
            
            subNavi.add(makeMenuItemBean("File", "asresourcedataFileLinkShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // With seven entries, getTitle is called seven times per getSubNavigation call. A
        // non-matching title leaves every entry inactive.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
