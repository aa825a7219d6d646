package net.landeza.anosite.gen.asresourcedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * PdfTemplate interface.
 */
public interface PdfTemplate extends DataObject, IComparable{

	/**
	 * Property name for the id value.
	 */
	String PROP_ID = "id";

	/**
	 * Property name for the name value.
	 */
	String PROP_NAME = "name";

	/**
	 * Property name for the showPageNumbers value.
	 */
	String PROP_SHOW_PAGE_NUMBERS = "showPageNumbers";

	/**
	 * Property name for the applyBackgroundStyles value.
	 */
	String PROP_APPLY_BACKGROUND_STYLES = "applyBackgroundStyles";

	/**
	 * Property name for the english headerTemplate value.
	 */
	String PROP_HEADER_TEMPLATE_EN = "headerTemplate_EN";

	/**
	 * Property name for the headerMargin value.
	 */
	String PROP_HEADER_MARGIN = "headerMargin";

	/**
	 * Property name for the english footerTemplate value.
	 */
	String PROP_FOOTER_TEMPLATE_EN = "footerTemplate_EN";

	/**
	 * Property name for the footerMargin value.
	 */
	String PROP_FOOTER_MARGIN = "footerMargin";

	/**
	 * Property name for the english contentTemplate value.
	 */
	String PROP_CONTENT_TEMPLATE_EN = "contentTemplate_EN";

	/**
	 * Property name for the localizations value.
	 */
	String PROP_LOCALIZATIONS = "localizations";

	/**
	 * Each accessor reads or writes the property named by the matching PROP_ constant above. The
	 * margins are plain ints and the two flags are plain booleans.
	 */
	String getName();
	
	void setName(String value);
	boolean getShowPageNumbers();
	void setShowPageNumbers(boolean value);
	boolean getApplyBackgroundStyles();
	void setApplyBackgroundStyles(boolean value);
	/**
	 * The _EN accessors address the English value stored under the _EN key. The unsuffixed header,
	 * footer and content accessors are their localized counterparts.
	 */
	String getHeaderTemplateEN();
	String getHeaderTemplate();
	void setHeaderTemplateEN(String value);
	void setHeaderTemplate(final String value);
	int getHeaderMargin();
	void setHeaderMargin(int value);
	String getFooterTemplateEN();
	String getFooterTemplate();
	void setFooterTemplateEN(String value);
	void setFooterTemplate(final String value);
	int getFooterMargin();
	void setFooterMargin(int value);
	String getContentTemplateEN();
	String getContentTemplate();
	void setContentTemplateEN(String value);
	void setContentTemplate(final String value);
	/**
	 * Each entry is the id of a LocalizationBundle. The service fetches those bundles one by one
	 * when this template is collected for transfer.
	 */
	List<String> getLocalizations();
	void setLocalizations(List<String> value);
	int getLocalizationsSize();
	void addLocalizationsElement(String value);
	/**
	 * Indexes count positions in the order getLocalizations returns them.
	 */
	void removeLocalizationsElement(int index);
	void swapLocalizationsElement(int index1, int index2);
	String getLocalizationsElement(int index);
	
	/**
	 * Copy single other language to another language value in multilingual fields.
	 * @param sourceLanguage
	 * @param destLanguage
	 */
	public void copyLANG2LANG(String sourceLanguage,String destLanguage);
	
}
