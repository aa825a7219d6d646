/*
 * Base for admin actions under the "Wizard" main navigation, with the three listed roles. Its
 * sub-navigation has two entries, "WizardDef" and "WizardHandlerDef". makeMenuItemBean builds each
 * one and flags it active when the caption equals the subclass's getTitle.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseWizardAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Wizard";
    }

	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer", "editor"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("WizardDef", "aswizarddataWizardDefShow"));
            
            subNavi.add(makeMenuItemBean("WizardHandlerDef", "aswizarddataWizardHandlerDefShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // A title of "WizardDef" activates only the first entry. Being a prefix of
        // "WizardHandlerDef" does not count, because equals needs the whole string.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
