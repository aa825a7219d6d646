/*
 * Declares the contract for a box record: a name, a CSS class, content text, ten free parameters,
 * four link-related strings and six ordered string lists (media links, scripts, localizations,
 * subboxes, guards and attributes). Every list can be handled as a whole or by index through a
 * matching group of size, add, remove, swap and get methods. Content is the one language-dependent
 * field: a fixed English accessor pair sits beside a pair that follows the caller's language. It
 * extends DataObject and IComparable so records can be identified and sorted.
 */
package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Box data object interface.
 */
public interface Box extends DataObject, IComparable{
	/**
	 * Names under which BoxDocument stores each property; the list-valued ones are mediaLinks,
	 * scripts, localizations, subboxes, guards and attributes.
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_MEDIA_LINKS = "mediaLinks";
	public static final String PROP_SCRIPTS = "scripts";
	public static final String PROP_LOCALIZATIONS = "localizations";
	public static final String PROP_SUBBOXES = "subboxes";
	public static final String PROP_CSS_CLASS = "cssClass";
	/**
	 * Content is stored per language under content_ plus a language code, and this constant names
	 * only the English slot.
	 */
	public static final String PROP_CONTENT_EN = "content_EN";
	public static final String PROP_PARAMETER1 = "parameter1";
	public static final String PROP_PARAMETER2 = "parameter2";
	public static final String PROP_PARAMETER3 = "parameter3";
	public static final String PROP_PARAMETER4 = "parameter4";
	public static final String PROP_PARAMETER5 = "parameter5";
	public static final String PROP_PARAMETER6 = "parameter6";
	public static final String PROP_PARAMETER7 = "parameter7";
	public static final String PROP_PARAMETER8 = "parameter8";
	public static final String PROP_PARAMETER9 = "parameter9";
	public static final String PROP_PARAMETER10 = "parameter10";
	public static final String PROP_GUARDS = "guards";
	public static final String PROP_ATTRIBUTES = "attributes";
	/**
	 * Names for type, handler, accessOperation and feature; BoxDocument stores these as ordinary
	 * string properties, like the other fields.
	 */
	public static final String LINK_PROP_TYPE = "type";
	public static final String LINK_PROP_HANDLER = "handler";
	public static final String LINK_PROP_ACCESS_OPERATION = "accessOperation";
	public static final String LINK_PROP_FEATURE = "feature";
	
    public String getName();
    public void setName(String name);
    public List<String> getMediaLinks(); 
    public void setMediaLinks(List<String> mediaLinks);
    public List<String> getScripts(); 
    public void setScripts(List<String> scripts);
    public List<String> getLocalizations(); 
    public void setLocalizations(List<String> localizations);
    public List<String> getSubboxes(); 
    public void setSubboxes(List<String> subboxes);
    public String getCssClass();
    public void setCssClass(String cssClass);
    /**
     * In BoxDocument, getContentEN and setContentEN always use content_EN, while getContent and
     * setContent take the language from the call context, so the two pairs meet only when that
     * language is EN.
     */
    public String getContentEN();
    public String getContent();
    public void setContentEN(String content_EN);
    /**
     * The parameter is named content_EN, but in BoxDocument the value goes to the key of the
     * context's language.
     */
    public void setContent(String content_EN);
    public String getParameter1();
    public void setParameter1(String parameter1);
    public String getParameter2();
    public void setParameter2(String parameter2);
    public String getParameter3();
    public void setParameter3(String parameter3);
    public String getParameter4();
    public void setParameter4(String parameter4);
    public String getParameter5();
    public void setParameter5(String parameter5);
    public String getParameter6();
    public void setParameter6(String parameter6);
    public String getParameter7();
    public void setParameter7(String parameter7);
    public String getParameter8();
    public void setParameter8(String parameter8);
    public String getParameter9();
    public void setParameter9(String parameter9);
    public String getParameter10();
    public void setParameter10(String parameter10);
    public List<String> getGuards(); 
    public void setGuards(List<String> guards);
    public List<String> getAttributes(); 
    public void setAttributes(List<String> attributes);
    public String getType();
    public void setType(String type);
    public String getHandler();
    public void setHandler(String handler);
    public String getAccessOperation();
    public void setAccessOperation(String accessOperation);
    public String getFeature();
    public void setFeature(String feature);
    
    /**
     * Every list has the same five operations; indexes are positions in the stored list, and swap
     * exchanges the values at two positions.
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
    
    public int getLocalizationsSize();
    public void addLocalizationsElement(String localization);
    public void removeLocalizationsElement(int index);
    public void swapLocalizationsElement(int index1, int index2);
    public String getLocalizationsElement(int index);
    
    public int getSubboxesSize();
    public void addSubboxesElement(String subbox);
    public void removeSubboxesElement(int index);
    public void swapSubboxesElement(int index1, int index2);
    public String getSubboxesElement(int index);
    
    public int getGuardsSize();
    public void addGuardsElement(String guard);
    public void removeGuardsElement(int index);
    public void swapGuardsElement(int index1, int index2);
    public String getGuardsElement(int index);
    
    public int getAttributesSize();
    public void addAttributesElement(String attribute);
    public void removeAttributesElement(int index);
    public void swapAttributesElement(int index1, int index2);
    public String getAttributesElement(int index);
    
    /**
     * Takes a source and a destination language code.
     */
    public void copyLANG2LANG(String fromLang, String toLang);
}
