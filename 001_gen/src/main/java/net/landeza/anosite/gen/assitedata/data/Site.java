/*
 * Declares the site document contract: string constants naming its stored properties and its links
 * to other documents, bean-style accessors for them, index-based editing of two ordered navigation
 * lists, and copying of language-specific values from one language to another.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Site data object interface.
 */
public interface Site extends DataObject, IComparable{
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_TITLE_EN = "title_EN";
	public static final String PROP_KEYWORDS_EN = "keywords_EN";
	public static final String PROP_DESCRIPTION_EN = "description_EN";
	public static final String PROP_SUBTITLE_EN = "subtitle_EN";
	public static final String PROP_MAIN_NAVI = "mainNavi";
	public static final String PROP_TOP_NAVI = "topNavi";
	public static final String PROP_LANGUAGESELECTOR = "languageselector";
	public static final String LINK_PROP_STARTPAGE = "startpage";
	public static final String LINK_PROP_SEARCHPAGE = "searchpage";
	public static final String LINK_PROP_HEADER_BACKGROUND = "headerBackground";
	public static final String LINK_PROP_SITE_LOGO = "siteLogo";
	
    public String getName();
    public void setName(String name);
    public String getTitleEN();
    public String getTitle();
    public void setTitleEN(String title_EN);
    public void setTitle(String title_EN);
    public String getKeywordsEN();
    public String getKeywords();
    public void setKeywordsEN(String keywords_EN);
    public void setKeywords(String keywords_EN);
    public String getDescriptionEN();
    public String getDescription();
    public void setDescriptionEN(String description_EN);
    public void setDescription(String description_EN);
    public String getSubtitleEN();
    public String getSubtitle();
    public void setSubtitleEN(String subtitle_EN);
    public void setSubtitle(String subtitle_EN);
    /**
     * Entries in this list and in topNavi are ids: the service's fetchSite passes each one to
     * fetchNaviItem.
     */
    public List<String> getMainNavi(); 
    public void setMainNavi(List<String> mainNavi);
    public List<String> getTopNavi(); 
    public void setTopNavi(List<String> topNavi);
    public boolean getLanguageselector();
    public void setLanguageselector(boolean languageselector);
    /**
     * The service's fetchSite fetches startpage and searchpage as pages, and headerBackground and
     * siteLogo as images.
     */
    public String getStartpage();
    public void setStartpage(String startpage);
    public String getSearchpage();
    public void setSearchpage(String searchpage);
    public String getHeaderBackground();
    public void setHeaderBackground(String headerBackground);
    public String getSiteLogo();
    public void setSiteLogo(String siteLogo);
    
    /**
     * Index-based editing of mainNavi; reordering is done by swapping two positions rather than by
     * moving a single entry.
     */
    public int getMainNaviSize();
    public void addMainNaviElement(String item);
    public void removeMainNaviElement(int index);
    public void swapMainNaviElement(int index1, int index2);
    public String getMainNaviElement(int index);
    
    public int getTopNaviSize();
    public void addTopNaviElement(String item);
    public void removeTopNaviElement(int index);
    public void swapTopNaviElement(int index1, int index2);
    public String getTopNaviElement(int index);
    
    /**
     * The service's copyMultilingualAttributesInAllSites calls this on every site before storing
     * all of them again.
     */
    public void copyLANG2LANG(String fromLang, String toLang);
}
