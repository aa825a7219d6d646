package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/** 
* Image ResourceType.
*<br/><br/> 
* This interface contains generated propertynames as constants. Property-values list:<br/> 
*<br/>
* <ul>
* <li>PROP_ID = "id";</li>
* <li>PROP_NAME = "name";</li>
* <li>PROP_TITLE = "title";</li>
* <li>PROP_ALIAS_EN = "alias_EN";</li>
* <li>PROP_ALT_EN = "alt_EN";</li>
* <li>PROP_IMAGE = "image";</li>
* <li>PROP_SIZE = "size";</li>
* <li>PROP_PIXELS = "pixels";</li>
* </ul>
* <br/><br/>
*/

public interface Image extends DataObject, IComparable{
	
	/**
	 * Localized values are stored under a language suffix, such as "alias_EN" and "alt_EN". Only
	 * EN has a constant; other languages use keys built at runtime, such as "alias_" + "DE".
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_TITLE = "title";
	public static final String PROP_ALIAS_EN = "alias_EN";
	public static final String PROP_ALT_EN = "alt_EN";
	public static final String PROP_IMAGE = "image";
	public static final String PROP_SIZE = "size";
	public static final String PROP_PIXELS = "pixels";
	public String getName();
	public void setName(String value);
	public String getTitle();
	public void setTitle(String value);
	/**
	 * getAliasEN always reads the English value. getAlias reads the value for the language chosen
	 * by the call context.
	 */
	public String getAliasEN();
	public String getAlias();
	public void setAliasEN(String value);
	public void setAlias(String value);
	public String getAltEN();
	public String getAlt();
	public void setAltEN(String value);
	public void setAlt(String value);
	public String getImage();
	public void setImage(String value);
	/**
	 * Size and pixels are strings, so they sort as text.
	 */
	public String getSize();
	public void setSize(String value);
	public String getPixels();
	public void setPixels(String value);
	/**
	* Method used to copy All localized Strings from one language to another.
	*  @param sourceLanguage source language on values
	*  @param destLanguage destnation language for values
	*/
	public void copyLANG2LANG(String sourceLanguage, String destLanguage );
}
