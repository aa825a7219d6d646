/*
 * Holds one Pagex record as named properties of an AbstractASGDocument and exposes them through
 * typed getters and setters, keeping no fields of its own. Plain values sit under fixed keys such
 * as "name" or "template". The localizedName, title, keywords and description fields are stored
 * per language, under a key made of the field name, an underscore and a language code taken from
 * the ContextManager call context. The string lists (media links, scripts, attributes, c1 to c3,
 * header, footer, localizations) are stored as lists of StringProperty, and per-list helpers read,
 * add, remove and swap single elements in place. Documents sort by a PagexSortType method code,
 * are equal by id alone, and produce an MD5 footprint of their content.
 */
package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.anodoc.data.BooleanProperty;
import net.landeza.anodoc.data.NoSuchPropertyException;
import net.landeza.anodoc.data.StringProperty;
import net.landeza.anodoc.util.context.ContextManager;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * Besides Pagex, implements the sorting (IComparable) and per-language storage
 * (MultilingualObject) contracts; every non-EN accessor of the four localized fields consults
 * isMultilingualDisabledInstance, so that flag decides which language key they read or write.
 */
public class PagexDocument extends AbstractASGDocument implements Pagex , IComparable , MultilingualObject {
    

	
	/**
	 * Passes an empty id to the base document; this constructor sets no Pagex properties itself.
	 */
	public PagexDocument(){
		super(""); 
	} ;

	public PagexDocument(String id) {
		super(id);
	}
	
	/**
	 * The copy is left entirely to the base class; PagexFactory.createPagex(Pagex) reaches here
	 * after casting its argument to PagexDocument.
	 */
	public PagexDocument(PagexDocument toClone) {
		super(toClone);
	}

	
	/**
	 * Package-private, so only code in this package, such as PagexFactory, builds from a
	 * PagexBuilder. Each builder value goes through its public setter, so the four localized
	 * fields land under the language the call context selects at construction time (its default
	 * language if the multilingual flag reads true); a ContextManager call context must therefore
	 * be available here. The empty id passed first is kept, since no setter below touches it.
	 */
	PagexDocument(PagexBuilder builder)  {
		super("");
		setName(builder.name);
		setLocalizedName(builder.localizedName);
		setTitle(builder.title);
		setKeywords(builder.keywords);
		setDescription(builder.description);
		setMediaLinks(builder.mediaLinks);
		setScripts(builder.scripts);
		setAttributes(builder.attributes);
		setC1(builder.c1);
		setC2(builder.c2);
		setC3(builder.c3);
		setHeader(builder.header);
		setFooter(builder.footer);
		setLocalizations(builder.localizations);
		setHttpsonly(builder.httpsonly);
		setTemplate(builder.template);
		setAccessOperation(builder.accessOperation);
		setFeature(builder.feature);
	}
	
	
	
	/**
	* Returns the name value.
	* 
	*@return String
	*/
	
	public String getName(){
		return getString("name");
	}
	
	/**
	* Sets the name value.
	* 
	*@param name
	*/
	
	public void setName(String name){
		setString("name", name);
	}
	
	/**
	* Returns the localizedName value.
	* 
	*@return String
	*/
	
	@Override
	public String getLocalizedNameEN(){
		// Reads the fixed EN key whatever the call context or multilingual flag say, unlike
		// getLocalizedName.
		return getString("localizedName_EN");
	}
	
	/**
	* Returns the localizedName value.
	* 
	*@return String
	*/
	
	@Override
	public String getLocalizedName(){
		// The key is built from the call context: with the flag false and current language DE it
		// reads localizedName_DE, and with the flag true and default language EN it reads
		// localizedName_EN. A value stored under another language's key is not seen, so reading
		// back what setLocalizedName wrote needs the same language and flag as at write time.
		return getString("localizedName_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	
	/**
	* Sets the localizedName value.
	* 
	*@param localizedName
	*/
	
	@Override
	public void setLocalizedNameEN(String localizedName){
		// Writes localizedName_EN directly, which is also the key getLocalizedName reads whenever
		// the resolved language is EN.
		setString("localizedName_EN", localizedName);
	}
	

	/**
	* Sets the localizedName value.
	* 
	*@param localizedName
	*/
	
	@Override
	public void setLocalizedName(String localizedName){
		// Resolves the target key exactly as getLocalizedName does, so only the currently selected
		// language's value is replaced and values stored under other languages stay in place.
		setString("localizedName_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), localizedName);
	}
	
	/**
	* Returns the title value.
	* 
	*@return String
	*/
	
	@Override
	public String getTitleEN(){
		return getString("title_EN");
	}
	
	/**
	* Returns the title value.
	* 
	*@return String
	*/
	
	@Override
	public String getTitle(){
		// Same key rule as getLocalizedName, with the prefix title_.
		return getString("title_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	
	/**
	* Sets the title value.
	* 
	*@param title
	*/
	
	@Override
	public void setTitleEN(String title){
		setString("title_EN", title);
	}
	

	/**
	* Sets the title value.
	* 
	*@param title
	*/
	
	@Override
	public void setTitle(String title){
		// Same key rule as setLocalizedName; with the resolved language EN this overwrites the
		// value setTitleEN wrote.
		setString("title_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), title);
	}
	
	/**
	* Returns the keywords value.
	* 
	*@return String
	*/
	
	@Override
	public String getKeywordsEN(){
		return getString("keywords_EN");
	}
	
	/**
	* Returns the keywords value.
	* 
	*@return String
	*/
	
	@Override
	public String getKeywords(){
		// Same per-language key rule, using the keywords_ prefix.
		return getString("keywords_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	
	/**
	* Sets the keywords value.
	* 
	*@param keywords
	*/
	
	@Override
	public void setKeywordsEN(String keywords){
		setString("keywords_EN", keywords);
	}
	

	/**
	* Sets the keywords value.
	* 
	*@param keywords
	*/
	
	@Override
	public void setKeywords(String keywords){
		setString("keywords_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), keywords);
	}
	
	/**
	* Returns the description value.
	* 
	*@return String
	*/
	
	@Override
	public String getDescriptionEN(){
		return getString("description_EN");
	}
	
	/**
	* Returns the description value.
	* 
	*@return String
	*/
	
	@Override
	public String getDescription(){
		return getString("description_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	
	/**
	* Sets the description value.
	* 
	*@param description
	*/
	
	@Override
	public void setDescriptionEN(String description){
		setString("description_EN", description);
	}
	

	/**
	* Sets the description value.
	* 
	*@param description
	*/
	
	@Override
	public void setDescription(String description){
		// Same per-language key rule, using the description_ prefix.
		setString("description_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), description);
	}
	
	/**
	* Returns the mediaLinks value.
	* 
	*@return List <String>
	*/
	
	public List <String> getMediaLinks(){
		// Reads the stored StringProperty list and hands back its values as plain strings through
		// copyToStringList; the element helpers further down act on the stored list itself
		// instead.
		return copyToStringList(getList("mediaLinks"));
	}
	
	/**
	* Sets the mediaLinks value.
	* 
	*@param mediaLinks
	*/
	
	public void setMediaLinks(List <String>  mediaLinks){
		// Replaces the whole stored list with the property entries copyFromStringList builds from
		// the given strings.
		setList("mediaLinks", copyFromStringList(mediaLinks));
	}
	
	
	
	/**
	* Returns the scripts value.
	* 
	*@return List <String>
	*/
	
	public List <String> getScripts(){
		return copyToStringList(getList("scripts"));
	}
	
	/**
	* Sets the scripts value.
	* 
	*@param scripts
	*/
	
	public void setScripts(List <String>  scripts){
		setList("scripts", copyFromStringList(scripts));
	}
	
	
	
	/**
	* Returns the attributes value.
	* 
	*@return List <String>
	*/
	
	public List <String> getAttributes(){
		return copyToStringList(getList("attributes"));
	}
	
	/**
	* Sets the attributes value.
	* 
	*@param attributes
	*/
	
	public void setAttributes(List <String>  attributes){
		setList("attributes", copyFromStringList(attributes));
	}
	
	
	
	/**
	* Returns the c1 value.
	* 
	*@return List <String>
	*/
	
	public List <String> getC1(){
		// c1, c2 and c3, like header, footer and localizations below, use the same storage pattern
		// as mediaLinks, each under its own key.
		return copyToStringList(getList("c1"));
	}
	
	/**
	* Sets the c1 value.
	* 
	*@param c1
	*/
	
	public void setC1(List <String>  c1){
		setList("c1", copyFromStringList(c1));
	}
	
	
	
	/**
	* Returns the c2 value.
	* 
	*@return List <String>
	*/
	
	public List <String> getC2(){
		return copyToStringList(getList("c2"));
	}
	
	/**
	* Sets the c2 value.
	* 
	*@param c2
	*/
	
	public void setC2(List <String>  c2){
		setList("c2", copyFromStringList(c2));
	}
	
	
	
	/**
	* Returns the c3 value.
	* 
	*@return List <String>
	*/
	
	public List <String> getC3(){
		return copyToStringList(getList("c3"));
	}
	
	/**
	* Sets the c3 value.
	* 
	*@param c3
	*/
	
	public void setC3(List <String>  c3){
		setList("c3", copyFromStringList(c3));
	}
	
	
	
	/**
	* Returns the header value.
	* 
	*@return List <String>
	*/
	
	public List <String> getHeader(){
		return copyToStringList(getList("header"));
	}
	
	/**
	* Sets the header value.
	* 
	*@param header
	*/
	
	public void setHeader(List <String>  header){
		setList("header", copyFromStringList(header));
	}
	
	
	
	/**
	* Returns the footer value.
	* 
	*@return List <String>
	*/
	
	public List <String> getFooter(){
		return copyToStringList(getList("footer"));
	}
	
	/**
	* Sets the footer value.
	* 
	*@param footer
	*/
	
	public void setFooter(List <String>  footer){
		setList("footer", copyFromStringList(footer));
	}
	
	
	
	/**
	* Returns the localizations value.
	* 
	*@return List <String>
	*/
	
	public List <String> getLocalizations(){
		return copyToStringList(getList("localizations"));
	}
	
	/**
	* Sets the localizations value.
	* 
	*@param localizations
	*/
	
	public void setLocalizations(List <String>  localizations){
		setList("localizations", copyFromStringList(localizations));
	}
	
	
	
	/**
	* Returns the httpsonly value.
	* 
	*@return boolean
	*/
	
	public boolean getHttpsonly(){
		return getBoolean("httpsonly");
	}
	
	/**
	* Sets the httpsonly value.
	* 
	*@param httpsonly
	*/
	
	public void setHttpsonly(boolean httpsonly){
		setBoolean("httpsonly", httpsonly);
	}
	
	/**
	* Returns the template value.
	* 
	*@return String
	*/
	
	public String getTemplate(){
		return getString("template");
	}
	
	/**
	* Sets the template value.
	* 
	*@param template
	*/
	
	public void setTemplate(String template){
		setString("template", template);
	}
	
	/**
	* Returns the accessOperation value.
	* 
	*@return String
	*/
	
	public String getAccessOperation(){
		return getString("accessOperation");
	}
	
	/**
	* Sets the accessOperation value.
	* 
	*@param accessOperation
	*/
	
	public void setAccessOperation(String accessOperation){
		setString("accessOperation", accessOperation);
	}
	
	/**
	* Returns the feature value.
	* 
	*@return String
	*/
	
	public String getFeature(){
		return getString("feature");
	}
	
	/**
	* Sets the feature value.
	* 
	*@param feature
	*/
	
	public void setFeature(String feature){
		setString("feature", feature);
	}
	

	

	public String toString(){
		// Localized fields come from the non-EN getters, so the same document prints differently
		// under call contexts with different languages; lists print in their own toString form.
		String ret = "Pagex ";
		
		ret += "[" + getId() + "] ";
		ret += "name: " + getName();
		ret += ", ";
		ret += "localizedName: " + getLocalizedName();
		ret += ", ";
		ret += "title: " + getTitle();
		ret += ", ";
		ret += "keywords: " + getKeywords();
		ret += ", ";
		ret += "description: " + getDescription();
		ret += ", ";
		ret += "mediaLinks: " + getMediaLinks();
		ret += ", ";
		ret += "scripts: " + getScripts();
		ret += ", ";
		ret += "attributes: " + getAttributes();
		ret += ", ";
		ret += "c1: " + getC1();
		ret += ", ";
		ret += "c2: " + getC2();
		ret += ", ";
		ret += "c3: " + getC3();
		ret += ", ";
		ret += "header: " + getHeader();
		ret += ", ";
		ret += "footer: " + getFooter();
		ret += ", ";
		ret += "localizations: " + getLocalizations();
		ret += ", ";
		ret += "httpsonly: " + getHttpsonly();

		return ret;
	}
	

	//list accessors

		
	public int getMediaLinksSize(){
		// Counts the stored properties directly, without first converting them to strings.
		return getList("mediaLinks").size();
	}
		
	public void addMediaLinksElement(String mediaLink){
		// Appends a new StringProperty whose property name is the value's string form (""+value
		// yields "null" for null) and whose value is the string itself; adding the same string
		// twice gives two entries with the same name.
		getListPropertyAnyCase("mediaLinks").add(new StringProperty(""+mediaLink, mediaLink));
	}
		
	public void removeMediaLinksElement(int index){
		// Removal is by position, not by value, so duplicates added above are removed one index at
		// a time.
		getListProperty("mediaLinks").remove(index);
	}
	
	public void swapMediaLinksElement(int index1, int index2){
		// Both values are read before either is written, because otherwise the second read would
		// see the value just overwritten. Only the strings move: with [a, b], swap(0, 1) gives [b,
		// a], while each StringProperty keeps the name it got when added, so element 0 is still
		// named a but holds b. Equal indexes leave the list unchanged.
		String tmp1 = ((StringProperty)getList("mediaLinks").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("mediaLinks").get(index2)).getString();
		((StringProperty)getList("mediaLinks").get(index1)).setString(tmp2);
		((StringProperty)getList("mediaLinks").get(index2)).setString(tmp1);
	}
		
	public String getMediaLinksElement(int index){
		// Each stored element must be a StringProperty; an element of another property type fails
		// at this cast.
		StringProperty p = (StringProperty)getList("mediaLinks").get(index);
		return p.getString();
	}

	
		
	public int getScriptsSize(){
		// The scripts helpers repeat the mediaLinks ones, keyed by scripts.
		return getList("scripts").size();
	}
		
	public void addScriptsElement(String script){
		getListPropertyAnyCase("scripts").add(new StringProperty(""+script, script));
	}
		
	public void removeScriptsElement(int index){
		getListProperty("scripts").remove(index);
	}
	
	public void swapScriptsElement(int index1, int index2){
		// As in swapMediaLinksElement, values are exchanged and property names stay put.
		String tmp1 = ((StringProperty)getList("scripts").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("scripts").get(index2)).getString();
		((StringProperty)getList("scripts").get(index1)).setString(tmp2);
		((StringProperty)getList("scripts").get(index2)).setString(tmp1);
	}
		
	public String getScriptsElement(int index){
		StringProperty p = (StringProperty)getList("scripts").get(index);
		return p.getString();
	}

	
		
	public int getAttributesSize(){
		return getList("attributes").size();
	}
		
	public void addAttributesElement(String attribute){
		getListPropertyAnyCase("attributes").add(new StringProperty(""+attribute, attribute));
	}
		
	public void removeAttributesElement(int index){
		getListProperty("attributes").remove(index);
	}
	
	public void swapAttributesElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList("attributes").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("attributes").get(index2)).getString();
		((StringProperty)getList("attributes").get(index1)).setString(tmp2);
		((StringProperty)getList("attributes").get(index2)).setString(tmp1);
	}
		
	public String getAttributesElement(int index){
		StringProperty p = (StringProperty)getList("attributes").get(index);
		return p.getString();
	}

	
		
	public int getC1Size(){
		return getList("c1").size();
	}
		
	/**
	 * The c1, c2, c3, header and footer helpers take their element as box but store it exactly as
	 * the mediaLinks helpers do.
	 */
	public void addC1Element(String box){
		getListPropertyAnyCase("c1").add(new StringProperty(""+box, box));
	}
		
	public void removeC1Element(int index){
		getListProperty("c1").remove(index);
	}
	
	public void swapC1Element(int index1, int index2){
		String tmp1 = ((StringProperty)getList("c1").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("c1").get(index2)).getString();
		((StringProperty)getList("c1").get(index1)).setString(tmp2);
		((StringProperty)getList("c1").get(index2)).setString(tmp1);
	}
		
	public String getC1Element(int index){
		StringProperty p = (StringProperty)getList("c1").get(index);
		return p.getString();
	}

	
		
	public int getC2Size(){
		return getList("c2").size();
	}
		
	public void addC2Element(String box){
		getListPropertyAnyCase("c2").add(new StringProperty(""+box, box));
	}
		
	public void removeC2Element(int index){
		getListProperty("c2").remove(index);
	}
	
	public void swapC2Element(int index1, int index2){
		String tmp1 = ((StringProperty)getList("c2").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("c2").get(index2)).getString();
		((StringProperty)getList("c2").get(index1)).setString(tmp2);
		((StringProperty)getList("c2").get(index2)).setString(tmp1);
	}
		
	public String getC2Element(int index){
		StringProperty p = (StringProperty)getList("c2").get(index);
		return p.getString();
	}

	
		
	public int getC3Size(){
		return getList("c3").size();
	}
		
	public void addC3Element(String box){
		getListPropertyAnyCase("c3").add(new StringProperty(""+box, box));
	}
		
	public void removeC3Element(int index){
		getListProperty("c3").remove(index);
	}
	
	public void swapC3Element(int index1, int index2){
		String tmp1 = ((StringProperty)getList("c3").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("c3").get(index2)).getString();
		((StringProperty)getList("c3").get(index1)).setString(tmp2);
		((StringProperty)getList("c3").get(index2)).setString(tmp1);
	}
		
	public String getC3Element(int index){
		StringProperty p = (StringProperty)getList("c3").get(index);
		return p.getString();
	}

	
		
	public int getHeaderSize(){
		return getList("header").size();
	}
		
	public void addHeaderElement(String box){
		getListPropertyAnyCase("header").add(new StringProperty(""+box, box));
	}
		
	public void removeHeaderElement(int index){
		getListProperty("header").remove(index);
	}
	
	public void swapHeaderElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList("header").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("header").get(index2)).getString();
		((StringProperty)getList("header").get(index1)).setString(tmp2);
		((StringProperty)getList("header").get(index2)).setString(tmp1);
	}
		
	public String getHeaderElement(int index){
		StringProperty p = (StringProperty)getList("header").get(index);
		return p.getString();
	}

	
		
	public int getFooterSize(){
		return getList("footer").size();
	}
		
	public void addFooterElement(String box){
		getListPropertyAnyCase("footer").add(new StringProperty(""+box, box));
	}
		
	public void removeFooterElement(int index){
		getListProperty("footer").remove(index);
	}
	
	public void swapFooterElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList("footer").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("footer").get(index2)).getString();
		((StringProperty)getList("footer").get(index1)).setString(tmp2);
		((StringProperty)getList("footer").get(index2)).setString(tmp1);
	}
		
	public String getFooterElement(int index){
		StringProperty p = (StringProperty)getList("footer").get(index);
		return p.getString();
	}

	
		
	public int getLocalizationsSize(){
		return getList("localizations").size();
	}
		
	public void addLocalizationsElement(String localization){
		getListPropertyAnyCase("localizations").add(new StringProperty(""+localization, localization));
	}
		
	public void removeLocalizationsElement(int index){
		getListProperty("localizations").remove(index);
	}
	
	/**
	 * Same value-only exchange as the other swap helpers, here on the localizations list.
	 */
	public void swapLocalizationsElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList("localizations").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("localizations").get(index2)).getString();
		((StringProperty)getList("localizations").get(index1)).setString(tmp2);
		((StringProperty)getList("localizations").get(index2)).setString(tmp1);
	}
		
	public String getLocalizationsElement(int index){
		StringProperty p = (StringProperty)getList("localizations").get(index);
		return p.getString();
	}

	
	

// compare methods

	public int compareTo(Pagex comparable) {
		// Natural ordering is by id, because SORT_BY_DEFAULT equals SORT_BY_ID in PagexSortType.
		return compareTo(comparable, PagexSortType.SORT_BY_DEFAULT);
	}
	
	/**
	 * The argument must be a PagexDocument: it is cast before the switch, so another IComparable
	 * type fails there even for a valid code. Localized cases compare the context-selected
	 * language of both documents, and httpsonly is compared as booleans. A code outside 1 to 10,
	 * for example 0, reaches default and throws a RuntimeException that names the code.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		PagexDocument anotherDoc = (PagexDocument) anotherComparable;
		switch (method) {

			case PagexSortType.SORT_BY_ID:
				return BasicComparable.compareString(getId(), anotherDoc.getId());

			case PagexSortType.SORT_BY_NAME:
				return BasicComparable.compareString(getName(), anotherDoc.getName());

			case PagexSortType.SORT_BY_LOCALIZEDNAME:
				return BasicComparable.compareString(getLocalizedName(), anotherDoc.getLocalizedName());

			case PagexSortType.SORT_BY_TITLE:
				return BasicComparable.compareString(getTitle(), anotherDoc.getTitle());

			case PagexSortType.SORT_BY_KEYWORDS:
				return BasicComparable.compareString(getKeywords(), anotherDoc.getKeywords());

			case PagexSortType.SORT_BY_DESCRIPTION:
				return BasicComparable.compareString(getDescription(), anotherDoc.getDescription());

			case PagexSortType.SORT_BY_HTTPSONLY:
				return BasicComparable.compareBoolean(getHttpsonly(), anotherDoc.getHttpsonly());

			case PagexSortType.SORT_BY_TEMPLATE:
				return BasicComparable.compareString(getTemplate(), anotherDoc.getTemplate());

			case PagexSortType.SORT_BY_ACCESSOPERATION:
				return BasicComparable.compareString(getAccessOperation(), anotherDoc.getAccessOperation());

			case PagexSortType.SORT_BY_FEATURE:
				return BasicComparable.compareString(getFeature(), anotherDoc.getFeature());

		default:
			throw new RuntimeException("Sort method " + method + " is not supported.");
		}
	}	

	
	/**
	 * Both defined names are constants, independent of any property of the document.
	 */
	@Override
	public String getDefinedName(){
		return "Pagex";
	}
	
	@Override
	public String getDefinedParentName(){
		return "ASWebData";
	}
	
	/**
	 * Hashes content but not the id, so two documents with equal values and different ids share a
	 * footprint. The EN getters are used for the localized fields, which makes the result
	 * independent of the call context's language and of the multilingual flag, and leaves other
	 * languages' values out of it. Values are appended in this fixed order with no separators,
	 * nulls appear as the text null and lists in their toString form, so reordering these appends
	 * changes the hashes.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getLocalizedNameEN());
		footprint.append(getTitleEN());
		footprint.append(getKeywordsEN());
		footprint.append(getDescriptionEN());
		footprint.append(getMediaLinks());
		footprint.append(getScripts());
		footprint.append(getAttributes());
		footprint.append(getC1());
		footprint.append(getC2());
		footprint.append(getC3());
		footprint.append(getHeader());
		footprint.append(getFooter());
		footprint.append(getLocalizations());
		footprint.append(getHttpsonly());
		footprint.append(getTemplate());
		footprint.append(getAccessOperation());
		footprint.append(getFeature());
		return MD5Util.getMD5Hash(footprint);
	}
	
	@Override
	public void copyLANG2LANG(final String sourceLanguage, final String destLanguage){
	}

	@Override
	public boolean isMultilingualDisabledInstance(){
		// A NoSuchPropertyException from the lookup is taken as false, so a document without the
		// internal ml-disabled property uses the current language for its localized keys.
		try{
			return ((BooleanProperty)getInternalProperty("ml-disabled")).getboolean();
		}catch(NoSuchPropertyException e){
			return false;
		}
	}
	@Override
	public void setMultilingualDisabledInstance(boolean value){
		// Kept as an internal property rather than a regular one; changing it later points the
		// non-EN localized accessors at a different language key without moving any stored value.
		setInternalProperty(new BooleanProperty("ml-disabled", value));
	}
	
	@Override
	public boolean equals(Object o){
		// Equality is by id alone, checked after identity and type; all other properties are
		// ignored, so two documents with the same id and different titles are equal.
		if(o==this)
			return true;
		if(!(o instanceof PagexDocument))
			return false;
		if(!((PagexDocument)o).getId().equals(getId()))
			return false;
		return true;
	}
	

	
}
