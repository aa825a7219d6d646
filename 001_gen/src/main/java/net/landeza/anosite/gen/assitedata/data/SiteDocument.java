package net.landeza.anosite.gen.assitedata.data;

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
 * ASG Data Object Site.
 */
public class SiteDocument extends AbstractASGDocument implements Site, IComparable, MultilingualObject{

	/**
	 * Creates new Site object with empty id.
	 */
	public SiteDocument(){
		// Documents created with an empty id are all equal to each other under equals, because
		// equals compares ids only.
		super("");
	}
	
	/**
	 * Creates new Site object with given id.
	 * @param id id for this object
	 */
	public SiteDocument(String id){
		super(id);
	}
	
	/**
	 * Creates new Site object clone of given Site object.
	 * @param toClone Site object to clone
	 */
	public SiteDocument(SiteDocument toClone){
		super(toClone);
	}
	
	/**
	 * Builder constructor. Used for building Sites.
	 * @param builder ASG Builder for Site object
	 */
	SiteDocument(SiteBuilder builder){
		// Starts with an empty id and applies every value through the normal setters. Title,
		// keywords, description and subtitle are therefore stored under the language key the call
		// context gives at build time.
		super("");
		
			setName(builder.name);
		
			setTitle(builder.title);
		
			setKeywords(builder.keywords);
		
			setDescription(builder.description);
		
			setSubtitle(builder.subtitle);
		
			setMainNavi(builder.mainNavi);
		
			setTopNavi(builder.topNavi);
		
			setLanguageselector(builder.languageselector);
		
			setStartpage(builder.startpage);
		
			setSearchpage(builder.searchpage);
		
			setHeaderBackground(builder.headerBackground);
		
			setSiteLogo(builder.siteLogo);
		
	}	
	
	
	/**
	* Returns attribute name of Site.<br/>
	* The name attribute is a java.lang.String<br/><br/>
	* name of Site
	* @return name: String 
	*
	*/
	public String getName(){
		return getString("name");
	}
	
	
	/**
	* Changes value for attribute name of Site. <br/>
	* The name attribute is a java.lang.String<br/><br/>
	* @param value name of Site
	*/
	public void setName(String value){
		setString("name",value);		
	}
	
	
	/**
	* Returns attribute titleEN of Site.<br/>
	* The title attribute is a java.lang.String<br/><br/>
	* translation for title_en<br/><br/>* title of Site
	* @return titleEN: String 
	*
	*/
	public String getTitleEN(){
		return getString("title_EN");
	}
	
	
		/**
		* Returns multilingual attribute title of Site.<br/>
		* The title attribute is a java.lang.String<br/><br/>
		* @return title: String 
		*
		*/
		public String getTitle(){
		
		    
		
			// The key is "title_" plus a language code. It uses the default language when
			// multilingual is disabled for this instance, otherwise the current language. With
			// current language EN this reads title_EN, the same as getTitleEN. A call context from
			// ContextManager must be available.
			return getString("title_"+(isMultilingualDisabledInstance()?ContextManager.getCallContext().getDefaultLanguage():ContextManager.getCallContext().getCurrentLanguage()));
		}
	
	
	/**
	* Changes value for attribute titleEN of Site. <br/>
	* The title attribute is a java.lang.String<br/><br/>
	* translation for title_en<br/><br/>* @param value title of Site
	*/
	public void setTitleEN(String value){
		setString("title_EN",value);		
	}
	
	
		/**
		* Changes value for multilingual attribute title of Site. <br/>
		* The title attribute is a java.lang.String<br/><br/>
		* @param value of attribute title
		*/
		public void setTitle(String value){
			// Writes only under the key of the language selected as in getTitle. A value set while
			// one language is current is not returned while another language is current.
			setString("title_"+(isMultilingualDisabledInstance()?ContextManager.getCallContext().getDefaultLanguage():ContextManager.getCallContext().getCurrentLanguage()), value);
		}
	
	
	/**
	* Returns attribute keywordsEN of Site.<br/>
	* The keywords attribute is a java.lang.String<br/><br/>
	* translation for keywords_en<br/><br/>* keywords of Site
	* @return keywordsEN: String 
	*
	*/
	public String getKeywordsEN(){
		return getString("keywords_EN");
	}
	
	
		/**
		* Returns multilingual attribute keywords of Site.<br/>
		* The keywords attribute is a java.lang.String<br/><br/>
		* @return keywords: String 
		*
		*/
		public String getKeywords(){
		
		    
		
			// Uses the same language key rule as getTitle.
			return getString("keywords_"+(isMultilingualDisabledInstance()?ContextManager.getCallContext().getDefaultLanguage():ContextManager.getCallContext().getCurrentLanguage()));
		}
	
	
	/**
	* Changes value for attribute keywordsEN of Site. <br/>
	* The keywords attribute is a java.lang.String<br/><br/>
	* translation for keywords_en<br/><br/>* @param value keywords of Site
	*/
	public void setKeywordsEN(String value){
		setString("keywords_EN",value);		
	}
	
	
		/**
		* Changes value for multilingual attribute keywords of Site. <br/>
		* The keywords attribute is a java.lang.String<br/><br/>
		* @param value of attribute keywords
		*/
		public void setKeywords(String value){
			// Uses the same language key rule as setTitle.
			setString("keywords_"+(isMultilingualDisabledInstance()?ContextManager.getCallContext().getDefaultLanguage():ContextManager.getCallContext().getCurrentLanguage()), value);
		}
	
	
	/**
	* Returns attribute descriptionEN of Site.<br/>
	* The description attribute is a java.lang.String<br/><br/>
	* translation for description_en<br/><br/>* description of Site
	* @return descriptionEN: String 
	*
	*/
	public String getDescriptionEN(){
		return getString("description_EN");
	}
	
	
		/**
		* Returns multilingual attribute description of Site.<br/>
		* The description attribute is a java.lang.String<br/><br/>
		* @return description: String 
		*
		*/
		public String getDescription(){
		
		    
		
			// Uses the same language key rule as getTitle.
			return getString("description_"+(isMultilingualDisabledInstance()?ContextManager.getCallContext().getDefaultLanguage():ContextManager.getCallContext().getCurrentLanguage()));
		}
	
	
	/**
	* Changes value for attribute descriptionEN of Site. <br/>
	* The description attribute is a java.lang.String<br/><br/>
	* translation for description_en<br/><br/>* @param value description of Site
	*/
	public void setDescriptionEN(String value){
		setString("description_EN",value);		
	}
	
	
		/**
		* Changes value for multilingual attribute description of Site. <br/>
		* The description attribute is a java.lang.String<br/><br/>
		* @param value of attribute description
		*/
		public void setDescription(String value){
			// Uses the same language key rule as setTitle.
			setString("description_"+(isMultilingualDisabledInstance()?ContextManager.getCallContext().getDefaultLanguage():ContextManager.getCallContext().getCurrentLanguage()), value);
		}
	
	
	/**
	* Returns attribute subtitleEN of Site.<br/>
	* The subtitle attribute is a java.lang.String<br/><br/>
	* translation for subtitle_en<br/><br/>* subtitle of Site
	* @return subtitleEN: String 
	*
	*/
	public String getSubtitleEN(){
		return getString("subtitle_EN");
	}
	
	
		/**
		* Returns multilingual attribute subtitle of Site.<br/>
		* The subtitle attribute is a java.lang.String<br/><br/>
		* @return subtitle: String 
		*
		*/
		public String getSubtitle(){
		
		    
		
			// Uses the same language key rule as getTitle.
			return getString("subtitle_"+(isMultilingualDisabledInstance()?ContextManager.getCallContext().getDefaultLanguage():ContextManager.getCallContext().getCurrentLanguage()));
		}
	
	
	/**
	* Changes value for attribute subtitleEN of Site. <br/>
	* The subtitle attribute is a java.lang.String<br/><br/>
	* translation for subtitle_en<br/><br/>* @param value subtitle of Site
	*/
	public void setSubtitleEN(String value){
		setString("subtitle_EN",value);		
	}
	
	
		/**
		* Changes value for multilingual attribute subtitle of Site. <br/>
		* The subtitle attribute is a java.lang.String<br/><br/>
		* @param value of attribute subtitle
		*/
		public void setSubtitle(String value){
			// Uses the same language key rule as setTitle.
			setString("subtitle_"+(isMultilingualDisabledInstance()?ContextManager.getCallContext().getDefaultLanguage():ContextManager.getCallContext().getCurrentLanguage()), value);
		}
	
	
	/**
	* Returns attribute mainNavi of Site.<br/>
	* The mainNavi attribute is a java.lang.String List<br/><br/>
	* mainNavi of Site
	* @return mainNavi: java.lang.String List 
	*
	*/
	public List<String> getMainNavi(){
		return copyToStringList(getList("mainNavi"));
	}
	
	
	/**
	* Changes value for attribute mainNavi of Site. <br/>
	* The mainNavi attribute is a java.lang.String List<br/><br/>
	* @param value mainNavi of Site
	*/
	public void setMainNavi(List<String> value){
		setList("mainNavi", copyFromStringList(value));		
	}
	
	
	/**
	* Returns attribute topNavi of Site.<br/>
	* The topNavi attribute is a java.lang.String List<br/><br/>
	* topNavi of Site
	* @return topNavi: java.lang.String List 
	*
	*/
	public List<String> getTopNavi(){
		return copyToStringList(getList("topNavi"));
	}
	
	
	/**
	* Changes value for attribute topNavi of Site. <br/>
	* The topNavi attribute is a java.lang.String List<br/><br/>
	* @param value topNavi of Site
	*/
	public void setTopNavi(List<String> value){
		setList("topNavi", copyFromStringList(value));		
	}
	
	
	/**
	* Returns attribute languageselector of Site.<br/>
	* The languageselector attribute is a boolean<br/><br/>
	* languageselector of Site
	* @return languageselector: boolean 
	*
	*/
	public boolean getLanguageselector(){
		return getBoolean("languageselector");
	}
	
	
	/**
	* Changes value for attribute languageselector of Site. <br/>
	* The languageselector attribute is a boolean<br/><br/>
	* @param value languageselector of Site
	*/
	public void setLanguageselector(boolean value){
		setBoolean("languageselector",value);		
	}
	
	
	/**
	* Returns attribute startpage of Site.<br/>
	* The startpage attribute is a java.lang.String<br/><br/>
	* startpage of Site
	* @return startpage: String 
	*
	*/
	public String getStartpage(){
		return getString("startpage");
	}
	
	
	/**
	* Changes value for attribute startpage of Site. <br/>
	* The startpage attribute is a java.lang.String<br/><br/>
	* @param value startpage of Site
	*/
	public void setStartpage(String value){
		setString("startpage",value);		
	}
	
	
	/**
	* Returns attribute searchpage of Site.<br/>
	* The searchpage attribute is a java.lang.String<br/><br/>
	* searchpage of Site
	* @return searchpage: String 
	*
	*/
	public String getSearchpage(){
		return getString("searchpage");
	}
	
	
	/**
	* Changes value for attribute searchpage of Site. <br/>
	* The searchpage attribute is a java.lang.String<br/><br/>
	* @param value searchpage of Site
	*/
	public void setSearchpage(String value){
		setString("searchpage",value);		
	}
	
	
	/**
	* Returns attribute headerBackground of Site.<br/>
	* The headerBackground attribute is a java.lang.String<br/><br/>
	* headerBackground of Site
	* @return headerBackground: String 
	*
	*/
	public String getHeaderBackground(){
		return getString("headerBackground");
	}
	
	
	/**
	* Changes value for attribute headerBackground of Site. <br/>
	* The headerBackground attribute is a java.lang.String<br/><br/>
	* @param value headerBackground of Site
	*/
	public void setHeaderBackground(String value){
		setString("headerBackground",value);		
	}
	
	
	/**
	* Returns attribute siteLogo of Site.<br/>
	* The siteLogo attribute is a java.lang.String<br/><br/>
	* siteLogo of Site
	* @return siteLogo: String 
	*
	*/
	public String getSiteLogo(){
		return getString("siteLogo");
	}
	
	
	/**
	* Changes value for attribute siteLogo of Site. <br/>
	* The siteLogo attribute is a java.lang.String<br/><br/>
	* @param value siteLogo of Site
	*/
	public void setSiteLogo(String value){
		setString("siteLogo",value);		
	}
	
	
	
	
	/**
	 * Returns string representation of this object.
	 * @return String representation of this object.
	 */
	public String toString(){
		// Localized texts appear in the language of the current call context. Startpage,
		// searchpage, headerBackground and siteLogo are not included.
		String ret = "Site ";
		ret+="["+getId()+"] ";
		ret +="name: "+getName();
		ret +=", ";
		ret +="title: "+getTitle();
		ret +=", ";
		ret +="keywords: "+getKeywords();
		ret +=", ";
		ret +="description: "+getDescription();
		ret +=", ";
		ret +="subtitle: "+getSubtitle();
		ret +=", ";
		ret +="mainNavi: "+getMainNavi();
		ret +=", ";
		ret +="topNavi: "+getTopNavi();
		ret +=", ";
		ret +="languageselector: "+getLanguageselector();
		return ret;
	}
	
	
		/**
		* Return number of elements in mainNavi element list
		*/
		public int getMainNaviSize() {
			return getList("mainNavi").size();
		}
	
	
		/**
		* Add new element to mainNavi element list
		* @param item String element of type java.lang.String to be added
		*/
		public void addMainNaviElement(String item) {
			// The property name is the item text itself, so a null item gets the name "null" and
			// the value null.
			getListPropertyAnyCase("mainNavi").add(new StringProperty(item + "", item));
		}
	
	
		/**
		* Remove element from mainNavi element list
		* @param index index of element to be removed
		*/
		public void removeMainNaviElement(int index) {
			getListProperty("mainNavi").remove(index);
		}
	
	
		/**
		* Swap elements at given indices in mainNavi element list
		* @param index1 index of the first element to be swapped
		* @param index2 index of the second element to be swapped
		*/
		public void swapMainNaviElement(int index1, int index2) {
		    // Both values are read before anything is written. An index out of range therefore
		    // fails before the list changes. Only the string values move; each property keeps its
		    // original name.
		    String tmp1 = ((StringProperty) getList("mainNavi").get(index1)).getString();
		    String tmp2 = ((StringProperty) getList("mainNavi").get(index2)).getString();
		    ((StringProperty) getList("mainNavi").get(index1)).setString(tmp2);
		    ((StringProperty) getList("mainNavi").get(index2)).setString(tmp1);
		}
	
	
		/**
		* Returns element from mainNavi element list
		* @param index of element to be returned
		*/
		public String getMainNaviElement(int index) {
		    // Every element must be a StringProperty, as created by addMainNaviElement.
		    StringProperty p = (StringProperty)getList("mainNavi").get(index);
		    return p.getString();
		}
	
	
		/**
		* Return number of elements in topNavi element list
		*/
		public int getTopNaviSize() {
			return getList("topNavi").size();
		}
	
	
		/**
		* Add new element to topNavi element list
		* @param item String element of type java.lang.String to be added
		*/
		public void addTopNaviElement(String item) {
			getListPropertyAnyCase("topNavi").add(new StringProperty(item + "", item));
		}
	
	
		/**
		* Remove element from topNavi element list
		* @param index index of element to be removed
		*/
		public void removeTopNaviElement(int index) {
			getListProperty("topNavi").remove(index);
		}
	
	
		/**
		* Swap elements at given indices in topNavi element list
		* @param index1 index of the first element to be swapped
		* @param index2 index of the second element to be swapped
		*/
		public void swapTopNaviElement(int index1, int index2) {
		    String tmp1 = ((StringProperty) getList("topNavi").get(index1)).getString();
		    String tmp2 = ((StringProperty) getList("topNavi").get(index2)).getString();
		    ((StringProperty) getList("topNavi").get(index1)).setString(tmp2);
		    ((StringProperty) getList("topNavi").get(index2)).setString(tmp1);
		}
	
	
		/**
		* Returns element from topNavi element list
		* @param index of element to be returned
		*/
		public String getTopNaviElement(int index) {
		    StringProperty p = (StringProperty)getList("topNavi").get(index);
		    return p.getString();
		}
	
	
	/**
	 * Method 1 is SiteSortType.SORT_BY_ID, so this orders by id.
	 */
	public int compareTo(Site comparable) {
		return compareTo(comparable,1);
	}
	

	public int compareTo(IComparable anotherComparable, int method){
		// The other object must be a SiteDocument; any other IComparable throws ClassCastException
		// here.
		SiteDocument anotherDoc = (SiteDocument)anotherComparable;
		switch(method){
			case SiteSortType.SORT_BY_ID:
				return BasicComparable.compareString(getId(), anotherDoc.getId());
			case SiteSortType.SORT_BY_NAME:
				return BasicComparable.compareString(getName(), anotherDoc.getName());
			case SiteSortType.SORT_BY_TITLE:
				// Localized fields are compared in the language chosen by the call context, so the
				// order can differ between languages.
				return BasicComparable.compareString(getTitle(), anotherDoc.getTitle());
			case SiteSortType.SORT_BY_KEYWORDS:
				return BasicComparable.compareString(getKeywords(), anotherDoc.getKeywords());
			case SiteSortType.SORT_BY_DESCRIPTION:
				return BasicComparable.compareString(getDescription(), anotherDoc.getDescription());
			case SiteSortType.SORT_BY_SUBTITLE:
				return BasicComparable.compareString(getSubtitle(), anotherDoc.getSubtitle());
			case SiteSortType.SORT_BY_LANGUAGESELECTOR:
				return BasicComparable.compareBoolean(getLanguageselector(), anotherDoc.getLanguageselector());
			case SiteSortType.SORT_BY_STARTPAGE:
				return BasicComparable.compareString(getStartpage(), anotherDoc.getStartpage());
			case SiteSortType.SORT_BY_SEARCHPAGE:
				return BasicComparable.compareString(getSearchpage(), anotherDoc.getSearchpage());
			case SiteSortType.SORT_BY_HEADERBACKGROUND:
				return BasicComparable.compareString(getHeaderBackground(), anotherDoc.getHeaderBackground());
			case SiteSortType.SORT_BY_SITELOGO:
				return BasicComparable.compareString(getSiteLogo(), anotherDoc.getSiteLogo());
		}
		// Any method outside 1 to 11, for example 0 or 12, ends here.
		throw new RuntimeException("Sort method "+method+" is not supported.");
	}
	
	@Override public String getDefinedName(){
		return "Site";
	}
	
	@Override public String getDefinedParentName(){
		return "ASSiteData";
	}
		
	/**
	 * Localized fields contribute only their EN values, so edits in other languages leave the hash
	 * unchanged. Values are appended without separators, so changing the append order changes the
	 * hash.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getTitleEN());
		footprint.append(getKeywordsEN());
		footprint.append(getDescriptionEN());
		footprint.append(getSubtitleEN());
		footprint.append(getMainNavi());
		footprint.append(getTopNavi());
		footprint.append(getLanguageselector());
		footprint.append(getStartpage());
		footprint.append(getSearchpage());
		footprint.append(getHeaderBackground());
		footprint.append(getSiteLogo());
		return MD5Util.getMD5Hash(footprint);
	}
	
	public void copyLANG2LANG(String sourceLanguage, String destLanguage) {
	}
	
	/**
	 * Returns false when the ml-disabled property was never set, otherwise the stored flag.
	 */
	public boolean isMultilingualDisabledInstance() {
		try {
			return ((BooleanProperty)getInternalProperty("ml-disabled")).getboolean();
		} catch (NoSuchPropertyException e) {
			return false;
		}
	}
	
	/**
	 * Stored as an internal property. It switches the localized getters and setters between the
	 * default and the current language.
	 */
	public void setMultilingualDisabledInstance(boolean value){
		setInternalProperty(new BooleanProperty("ml-disabled", value));
	}

	@Override
	public boolean equals(Object o) {
		// Documents with the same id are equal whatever their field values. When o is a different
		// SiteDocument, getId() of this instance must not be null.
		return (o == this || ((o instanceof SiteDocument) && ((SiteDocument) o).getId().equals(getId())));
	}
}
