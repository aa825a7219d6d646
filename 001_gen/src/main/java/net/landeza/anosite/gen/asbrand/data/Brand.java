package net.landeza.anosite.gen.asbrand.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Data interface of a brand. The PROP_ constants are the storage keys of the properties, so
 * renaming one makes data stored under the old key unreachable.
 */
public interface Brand extends DataObject, IComparable{
	/**
	 * Property name for id.
	 */
	public static final String PROP_ID = "id";
	/**
	 * Property name for name.
	 */
	public static final String PROP_NAME = "name";
	/**
	 * Property name for defaultBrand.
	 */
	public static final String PROP_DEFAULT_BRAND = "defaultBrand";
	/**
	 * Property name for urlsToMap.
	 */
	public static final String PROP_URLS_TO_MAP = "urlsToMap";
	/**
	 * Property name for localizations.
	 */
	public static final String PROP_LOCALIZATIONS = "localizations";
	/**
	 * Property name for mediaLinks.
	 */
	public static final String PROP_MEDIA_LINKS = "mediaLinks";
	/**
	 * Property name for attributes.
	 */
	public static final String PROP_ATTRIBUTES = "attributes";

	/**
	 * Getter method for property name.
	 * Name.
	 */
	public String getName();
	/**
	 * Setter method for property name.
	 * Name.
	 */
	public void setName(String name);

	/**
	 * Getter method for property defaultBrand.
	 * Default brand.
	 */
	public boolean getDefaultBrand();
	/**
	 * Setter method for property defaultBrand.
	 * Default brand.
	 */
	public void setDefaultBrand(boolean defaultBrand);

	/**
	 * Getter method for property urlsToMap.
	 * Urls to map.
	 */
	public List<String> getUrlsToMap();
	/**
	 * Setter method for property urlsToMap.
	 * Urls to map.
	 */
	public void setUrlsToMap(List<String> urlsToMap);

	/**
	 * Getter method for property localizations.
	 * Localizations.
	 */
	public List<String> getLocalizations();
	/**
	 * Setter method for property localizations.
	 * Localizations.
	 */
	public void setLocalizations(List<String> localizations);

	/**
	 * Getter method for property mediaLinks.
	 * Media links.
	 */
	public List<String> getMediaLinks();
	/**
	 * Setter method for property mediaLinks.
	 * Media links.
	 */
	public void setMediaLinks(List<String> mediaLinks);

	/**
	 * Getter method for property attributes.
	 * Attributes.
	 */
	public List<String> getAttributes();
	/**
	 * Setter method for property attributes.
	 * Attributes.
	 */
	public void setAttributes(List<String> attributes);

	/**
	 * Per-list element access. Positions are zero-based list indexes, and an index out of range
	 * fails in the underlying list.
	 */
	public int getUrlsToMapSize();
	/**
	 * Adds the value at the end of the URL list.
	 */
	public void addUrlsToMapElement(String urlsToMapElement);
	public void removeUrlsToMapElement(int position);
	/**
	 * Exchanges the values at the two positions. Swapping a position with itself leaves the list
	 * unchanged.
	 */
	public void swapUrlsToMapElement(int position1, int position2);
	public String getUrlsToMapElement(int position);

	public int getLocalizationsSize();
	public void addLocalizationsElement(String localizationsElement);
	public void removeLocalizationsElement(int position);
	public void swapLocalizationsElement(int position1, int position2);
	public String getLocalizationsElement(int position);

	public int getMediaLinksSize();
	public void addMediaLinksElement(String mediaLinksElement);
	public void removeMediaLinksElement(int position);
	public void swapMediaLinksElement(int position1, int position2);
	public String getMediaLinksElement(int position);

	public int getAttributesSize();
	public void addAttributesElement(String attributesElement);
	public void removeAttributesElement(int position);
	public void swapAttributesElement(int position1, int position2);
	public String getAttributesElement(int position);

}
