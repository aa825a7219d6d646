/*
 * Base for admin actions under the "Definitions" main navigation. It is limited to the two listed
 * roles and offers nine sub-navigation entries in three runs of three: Generic, Custom and
 * Federated, each with a box type, box handler and guard. Subclasses give getTitle, and
 * makeMenuItemBean uses it to mark the matching entry active.
 */
package net.landeza.anosite.gen.shared.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.webutils.bean.NavigationItemBean;

public abstract class BaseDefinitionsAction extends BaseAdminapiAction{
    protected abstract String getTitle();

    @Override protected String getActiveMainNavi(){
        return "Definitions";
    }

	/**
	 * This list has two roles, without "editor", unlike several sibling bases in this package.
	 */
	private static final List<String> MY_ROLES = Arrays.asList(new String[]{"admin", "developer"});

	@Override protected List<String> getRequiredRoles(){ return MY_ROLES; }

    @Override protected List<NavigationItemBean> getSubNavigation(){

        List<NavigationItemBean> subNavi = new ArrayList<NavigationItemBean>();

            
            subNavi.add(makeMenuItemBean("Generic BoxType", "asgenericdataGenericBoxTypeShow"));
            
            subNavi.add(makeMenuItemBean("Generic BoxHandler", "asgenericdataGenericBoxHandlerDefShow"));
            
            subNavi.add(makeMenuItemBean("Generic Guard", "asgenericdataGenericGuardDefShow"));
            
            subNavi.add(makeMenuItemBean("CustomBoxType", "ascustomdataCustomBoxTypeShow"));
            
            subNavi.add(makeMenuItemBean("CustomBoxHandler", "ascustomdataCustomBoxHandlerDefShow"));
            
            subNavi.add(makeMenuItemBean("CustomGuard", "ascustomdataCustomGuardDefShow"));
            
            subNavi.add(makeMenuItemBean("Federated BoxTypes", "asfederateddataBoxTypeShow"));
            
            subNavi.add(makeMenuItemBean("Federated BoxHandler", "asfederateddataBoxHandlerDefShow"));
            
            subNavi.add(makeMenuItemBean("Federated Guard", "asfederateddataGuardDefShow"));
            

        return subNavi;
    }

    private NavigationItemBean makeMenuItemBean(String title, String link){
        NavigationItemBean bean = new NavigationItemBean();
        bean.setCaption(title);
        bean.setLink(link);
        // Captions differ in spacing, such as "Generic Guard" next to "CustomGuard", so the title
        // must copy the caption exactly. "Custom Guard" would activate no entry at all.
        bean.setActive(title.equals(getTitle()));
        return bean;
    }

    @Override protected boolean isAuthorizationRequired() {
        return true;
    }
}
