/*
 * Declares the contract for Pagex objects, which extend DataObject and IComparable. It covers text
 * properties in plain and EN-suffixed forms, several string lists, a boolean flag, three single
 * string properties and a method that copies between languages. PROP_ and LINK_PROP_ constants
 * give each property's name as a string. Every list property has a whole-list getter and setter
 * plus its own group of size, add, remove, swap and indexed-get methods.
 */
package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Pagex data object interface.
 */
public interface Pagex extends DataObject, IComparable{
	/**
	 * These are the property name keys. The English-specific ones carry an _EN suffix, for example
	 * "localizedName_EN", while the list and flag names have none.
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_LOCALIZED_NAME_EN = "localizedName_EN";
	public static final String PROP_TITLE_EN = "title_EN";
	public static final String PROP_KEYWORDS_EN = "keywords_EN";
	public static final String PROP_DESCRIPTION_EN = "description_EN";
	public static final String PROP_MEDIA_LINKS = "mediaLinks";
	public static final String PROP_SCRIPTS = "scripts";
	public static final String PROP_ATTRIBUTES = "attributes";
	public static final String PROP_C1 = "c1";
	public static final String PROP_C2 = "c2";
	public static final String PROP_C3 = "c3";
	public static final String PROP_HEADER = "header";
	public static final String PROP_FOOTER = "footer";
	public static final String PROP_LOCALIZATIONS = "localizations";
	public static final String PROP_HTTPSONLY = "httpsonly";
	/**
	 * These name the three single String properties template, accessOperation and feature, which
	 * are declared after httpsonly. They are kept apart from the PROP_ names under a LINK_PROP_
	 * prefix.
	 */
	public static final String LINK_PROP_TEMPLATE = "template";
	public static final String LINK_PROP_ACCESS_OPERATION = "accessOperation";
	public static final String LINK_PROP_FEATURE = "feature";
	
    public String getName();
    public void setName(String name);
    /**
     * Each of localizedName, title, keywords and description has an EN-suffixed getter and setter
     * and an unsuffixed pair. Which language the unsuffixed pair uses is left to the
     * implementation.
     */
    public String getLocalizedNameEN();
    public String getLocalizedName();
    public void setLocalizedNameEN(String localizedName_EN);
    public void setLocalizedName(String localizedName_EN);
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
    /**
     * These whole-list accessors take and return List<String>. The element methods below work on
     * the same properties one position at a time.
     */
    public List<String> getMediaLinks(); 
    public void setMediaLinks(List<String> mediaLinks);
    public List<String> getScripts(); 
    public void setScripts(List<String> scripts);
    public List<String> getAttributes(); 
    public void setAttributes(List<String> attributes);
    public List<String> getC1(); 
    public void setC1(List<String> c1);
    public List<String> getC2(); 
    public void setC2(List<String> c2);
    public List<String> getC3(); 
    public void setC3(List<String> c3);
    public List<String> getHeader(); 
    public void setHeader(List<String> header);
    public List<String> getFooter(); 
    public void setFooter(List<String> footer);
    public List<String> getLocalizations(); 
    public void setLocalizations(List<String> localizations);
    /**
     * httpsonly is the only primitive property, so unlike the String and list properties it has no
     * null state.
     */
    public boolean getHttpsonly();
    public void setHttpsonly(boolean httpsonly);
    public String getTemplate();
    public void setTemplate(String template);
    public String getAccessOperation();
    public void setAccessOperation(String accessOperation);
    public String getFeature();
    public void setFeature(String feature);
    
    /**
     * Every list property repeats this five-method group: size, add of one String, remove by
     * index, swap of two indexes and get by index.
     */
    public int getMediaLinksSize();
    public void addMediaLinksElement(String mediaLink);
    public void removeMediaLinksElement(int index);
    public void swapMediaLinksElement(int index1, int index2);
    public String getMediaLinksElement(int index);
    
    public int getScriptsSize();
    public void addScriptsElement(String script);
    public void removeScriptsElement(int index);
    public void swapScriptsElement(int index1, int index2);
    public String getScriptsElement(int index);
    
    public int getAttributesSize();
    public void addAttributesElement(String attribute);
    public void removeAttributesElement(int index);
    public void swapAttributesElement(int index1, int index2);
    public String getAttributesElement(int index);
    
    public int getC1Size();
    /**
     * c1, c2, c3, header and footer name their element parameter box, unlike the other lists.
     */
    public void addC1Element(String box);
    public void removeC1Element(int index);
    public void swapC1Element(int index1, int index2);
    public String getC1Element(int index);
    
    public int getC2Size();
    public void addC2Element(String box);
    public void removeC2Element(int index);
    public void swapC2Element(int index1, int index2);
    public String getC2Element(int index);
    
    public int getC3Size();
    public void addC3Element(String box);
    public void removeC3Element(int index);
    public void swapC3Element(int index1, int index2);
    public String getC3Element(int index);
    
    public int getHeaderSize();
    public void addHeaderElement(String box);
    public void removeHeaderElement(int index);
    public void swapHeaderElement(int index1, int index2);
    public String getHeaderElement(int index);
    
    public int getFooterSize();
    public void addFooterElement(String box);
    public void removeFooterElement(int index);
    public void swapFooterElement(int index1, int index2);
    public String getFooterElement(int index);
    
    public int getLocalizationsSize();
    public void addLocalizationsElement(String localization);
    public void removeLocalizationsElement(int index);
    public void swapLocalizationsElement(int index1, int index2);
    public String getLocalizationsElement(int index);
    
    /**
     * Languages are passed as strings. The interface fixes only the signature, not which
     * properties are copied.
     */
    public void copyLANG2LANG(String fromLang, String toLang);
}
