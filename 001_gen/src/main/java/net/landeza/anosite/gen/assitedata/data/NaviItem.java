/*
 * Declares the data-object contract for a navigation item: scalar properties with get/set pairs,
 * two string lists with index-based element operations, and the string keys under which
 * implementations store each property. Name and title come in two forms, one fixed to EN and one
 * whose language the implementation picks.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * NaviItem data object interface.
 */
public interface NaviItem extends DataObject, IComparable{
	public static final String PROP_ID = "id";
	/**
	 * Key used by getNameEN; it equals the key getName builds when the selected language is EN, so
	 * both accessors then address the same value.
	 */
	public static final String PROP_NAME_EN = "name_EN";
	public static final String PROP_TITLE_EN = "title_EN";
	public static final String PROP_ICON = "icon";
	public static final String PROP_EXTERNAL_LINK = "externalLink";
	public static final String PROP_POPUP = "popup";
	public static final String PROP_CLASS_NAME = "className";
	public static final String PROP_SUB_NAVI = "subNavi";
	public static final String PROP_GUARDS = "guards";
	/**
	 * The LINK_PROP keys name link-type properties, which NaviItemDocument stores and reads as
	 * plain strings.
	 */
	public static final String LINK_PROP_INTERNAL_LINK = "internalLink";
	public static final String LINK_PROP_PAGE_ALIAS = "pageAlias";
	public static final String LINK_PROP_ACCESS_OPERATION = "accessOperation";
	
    public String getNameEN();
    public String getName();
    public void setNameEN(String name_EN);
    public void setName(String name_EN);
    public String getTitleEN();
    public String getTitle();
    public void setTitleEN(String title_EN);
    public void setTitle(String title_EN);
    public String getIcon();
    public void setIcon(String icon);
    public String getExternalLink();
    public void setExternalLink(String externalLink);
    public boolean getPopup();
    public void setPopup(boolean popup);
    public String getClassName();
    public void setClassName(String className);
    public List<String> getSubNavi(); 
    public void setSubNavi(List<String> subNavi);
    public List<String> getGuards(); 
    public void setGuards(List<String> guards);
    public String getInternalLink();
    public void setInternalLink(String internalLink);
    public String getPageAlias();
    public void setPageAlias(String pageAlias);
    public String getAccessOperation();
    public void setAccessOperation(String accessOperation);
    
    /**
     * These operations address positions in the stored subNavi list; swap exchanges the values at
     * two indexes.
     */
    public int getSubNaviSize();
    public void addSubNaviElement(String subNavi);
    public void removeSubNaviElement(int index);
    public void swapSubNaviElement(int index1, int index2);
    public String getSubNaviElement(int index);
    
    public int getGuardsSize();
    public void addGuardsElement(String guards);
    public void removeGuardsElement(int index);
    public void swapGuardsElement(int index1, int index2);
    public String getGuardsElement(int index);
    
    /**
     * Declared for copying multilingual values from one language code to another.
     */
    public void copyLANG2LANG(String fromLang, String toLang);
}
