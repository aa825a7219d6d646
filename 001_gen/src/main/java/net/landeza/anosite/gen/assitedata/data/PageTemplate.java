/*
 * Declares the PageTemplate data object: four single strings (name, description, layout and site)
 * and twelve string lists. Each list has a whole-list getter and setter plus five element methods
 * for size, add, remove, swap and indexed get. The id comes from DataObject, since
 * PageTemplateXMLHelper calls getId(), which this interface does not declare itself.
 * PageTemplateBuilder gathers the same properties before build, and PageTemplateXMLHelper writes
 * each one as a child node in the same order.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * PageTemplate data object interface.
 */
public interface PageTemplate extends DataObject, IComparable{
	/**
	 * Property names. The values match the child node names PageTemplateXMLHelper writes, though
	 * that class spells them as its own literals rather than using these constants.
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_MEDIA_LINKS = "mediaLinks";
	public static final String PROP_SCRIPTS = "scripts";
	public static final String PROP_C1FIRST = "c1first";
	public static final String PROP_C2FIRST = "c2first";
	public static final String PROP_C3FIRST = "c3first";
	public static final String PROP_C1LAST = "c1last";
	public static final String PROP_C2LAST = "c2last";
	public static final String PROP_C3LAST = "c3last";
	public static final String PROP_META = "meta";
	public static final String PROP_HEADER = "header";
	public static final String PROP_FOOTER = "footer";
	public static final String PROP_LOCALIZATIONS = "localizations";
	public static final String PROP_DESCRIPTION = "description";
	/**
	 * The LINK_PROP_ prefix sets layout and site apart from the plain PROP_ names, yet both are
	 * still read and written as single strings.
	 */
	public static final String LINK_PROP_LAYOUT = "layout";
	public static final String LINK_PROP_SITE = "site";
	
    public String getName();
    public void setName(String name);
    /**
     * Whole-list accessors, one pair per list property. The element methods further down edit a
     * list one entry at a time instead of replacing it.
     */
    public List<String> getMediaLinks(); 
    public void setMediaLinks(List<String> mediaLinks);
    public List<String> getScripts(); 
    public void setScripts(List<String> scripts);
    public List<String> getC1first(); 
    public void setC1first(List<String> c1first);
    public List<String> getC2first(); 
    public void setC2first(List<String> c2first);
    public List<String> getC3first(); 
    public void setC3first(List<String> c3first);
    public List<String> getC1last(); 
    public void setC1last(List<String> c1last);
    public List<String> getC2last(); 
    public void setC2last(List<String> c2last);
    public List<String> getC3last(); 
    public void setC3last(List<String> c3last);
    public List<String> getMeta(); 
    public void setMeta(List<String> meta);
    public List<String> getHeader(); 
    public void setHeader(List<String> header);
    public List<String> getFooter(); 
    public void setFooter(List<String> footer);
    public List<String> getLocalizations(); 
    public void setLocalizations(List<String> localizations);
    public String getDescription();
    public void setDescription(String description);
    public String getLayout();
    public void setLayout(String layout);
    public String getSite();
    public void setSite(String site);
    
    /**
     * Element access to mediaLinks by position. Every index argument, including index1 and index2
     * in swap, refers to a position among the getMediaLinksSize entries.
     */
    public int getMediaLinksSize();
    public void addMediaLinksElement(String mediaLinks);
    public void removeMediaLinksElement(int index);
    public void swapMediaLinksElement(int index1, int index2);
    public String getMediaLinksElement(int index);
    
    /**
     * Scripts repeats the same five-method shape, with the added element named scripts.
     */
    public int getScriptsSize();
    public void addScriptsElement(String scripts);
    public void removeScriptsElement(int index);
    public void swapScriptsElement(int index1, int index2);
    public String getScriptsElement(int index);
    
    /**
     * The six column groups, c1first through c3last, share this shape and name their added element
     * box.
     */
    public int getC1firstSize();
    public void addC1firstElement(String box);
    public void removeC1firstElement(int index);
    public void swapC1firstElement(int index1, int index2);
    public String getC1firstElement(int index);
    
    public int getC2firstSize();
    public void addC2firstElement(String box);
    public void removeC2firstElement(int index);
    public void swapC2firstElement(int index1, int index2);
    public String getC2firstElement(int index);
    
    public int getC3firstSize();
    public void addC3firstElement(String box);
    public void removeC3firstElement(int index);
    public void swapC3firstElement(int index1, int index2);
    public String getC3firstElement(int index);
    
    public int getC1lastSize();
    public void addC1lastElement(String box);
    public void removeC1lastElement(int index);
    public void swapC1lastElement(int index1, int index2);
    public String getC1lastElement(int index);
    
    public int getC2lastSize();
    public void addC2lastElement(String box);
    public void removeC2lastElement(int index);
    public void swapC2lastElement(int index1, int index2);
    public String getC2lastElement(int index);
    
    public int getC3lastSize();
    public void addC3lastElement(String box);
    public void removeC3lastElement(int index);
    public void swapC3lastElement(int index1, int index2);
    public String getC3lastElement(int index);
    
    /**
     * Meta, header and footer follow the same pattern and also take an element named box.
     */
    public int getMetaSize();
    public void addMetaElement(String box);
    public void removeMetaElement(int index);
    public void swapMetaElement(int index1, int index2);
    public String getMetaElement(int index);
    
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
    
    /**
     * Localizations closes the pattern with an element named localization.
     */
    public int getLocalizationsSize();
    public void addLocalizationsElement(String localization);
    public void removeLocalizationsElement(int index);
    public void swapLocalizationsElement(int index1, int index2);
    public String getLocalizationsElement(int index);
}
