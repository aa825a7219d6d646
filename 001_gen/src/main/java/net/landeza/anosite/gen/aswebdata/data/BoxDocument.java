/*
 * Implements Box as a document whose fields live in named properties of AbstractASGDocument: each
 * getter and setter reads or writes the property of the matching name, and list fields are stored
 * as StringProperty entries converted by copyFromStringList and copyToStringList. Content is kept
 * per language. getContent and setContent build the key from ContextManager's call context, using
 * the default language when the internal ml-disabled flag is true and the current language
 * otherwise, so both the flag and the context must be in place before content is read or written.
 * Sorting goes by BoxSortType codes, equality by id, and getFootprint hashes the English-content
 * view of all fields.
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

public class BoxDocument extends AbstractASGDocument implements Box , IComparable , MultilingualObject {
    

	
	/**
	 * Both this constructor and the builder constructor start with an empty id.
	 */
	public BoxDocument(){
		super(""); 
	} ;

	/**
	 * The id is kept by AbstractASGDocument and read through getId, which toString, compareTo and
	 * equals use; getFootprint leaves it out.
	 */
	public BoxDocument(String id) {
		super(id);
	}
	
	/**
	 * Copying is left entirely to AbstractASGDocument.
	 */
	public BoxDocument(BoxDocument toClone) {
		super(toClone);
	}

	
	/**
	 * Package-private and used by the builder path. Fields are set through the public setters in
	 * declaration order. setContent runs under the active call context, so the builder's content
	 * is stored under the current language key, or under the default language key if ml-disabled
	 * already reads true; this class sets that flag only through setMultilingualDisabledInstance.
	 */
	BoxDocument(BoxBuilder builder)  {
		super("");
		setName(builder.name);
		setMediaLinks(builder.mediaLinks);
		setScripts(builder.scripts);
		setLocalizations(builder.localizations);
		setSubboxes(builder.subboxes);
		setCssClass(builder.cssClass);
		setContent(builder.content);
		setParameter1(builder.parameter1);
		setParameter2(builder.parameter2);
		setParameter3(builder.parameter3);
		setParameter4(builder.parameter4);
		setParameter5(builder.parameter5);
		setParameter6(builder.parameter6);
		setParameter7(builder.parameter7);
		setParameter8(builder.parameter8);
		setParameter9(builder.parameter9);
		setParameter10(builder.parameter10);
		setGuards(builder.guards);
		setAttributes(builder.attributes);
		setType(builder.type);
		setHandler(builder.handler);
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
		// Setters overwrite the previous value without validation, and null is passed straight to
		// setString.
		setString("name", name);
	}
	
	/**
	* Returns the mediaLinks value.
	* 
	*@return List <String>
	*/
	
	public List <String> getMediaLinks(){
		// List getters rebuild a List<String> from the stored entries through copyToStringList;
		// list setters replace the whole stored list with entries made by copyFromStringList.
		return copyToStringList(getList("mediaLinks"));
	}
	
	/**
	* Sets the mediaLinks value.
	* 
	*@param mediaLinks
	*/
	
	public void setMediaLinks(List <String>  mediaLinks){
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
	* Returns the localizations value.
	* 
	*@return List <String>
	*/
	
	public List <String> getLocalizations(){
		// Localizations are a list of strings, separate from the per-language content keys.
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
	* Returns the subboxes value.
	* 
	*@return List <String>
	*/
	
	public List <String> getSubboxes(){
		return copyToStringList(getList("subboxes"));
	}
	
	/**
	* Sets the subboxes value.
	* 
	*@param subboxes
	*/
	
	public void setSubboxes(List <String>  subboxes){
		setList("subboxes", copyFromStringList(subboxes));
	}
	
	
	
	/**
	* Returns the cssClass value.
	* 
	*@return String
	*/
	
	public String getCssClass(){
		// cssClass is a plain string property with no language suffix, unlike content.
		return getString("cssClass");
	}
	
	/**
	* Sets the cssClass value.
	* 
	*@param cssClass
	*/
	
	public void setCssClass(String cssClass){
		setString("cssClass", cssClass);
	}
	
	/**
	* Returns the content value.
	* 
	*@return String
	*/
	
	@Override
	public String getContentEN(){
		// Reads the English slot directly, whatever the call context says.
		return getString("content_EN");
	}
	
	/**
	* Returns the content value.
	* 
	*@return String
	*/
	
	@Override
	public String getContent(){
		// Key example: with ml-disabled false and current language DE this reads content_DE; with
		// ml-disabled true and default language EN it reads content_EN. Both branches call
		// ContextManager.getCallContext(), so this depends on a context being present.
		return getString("content_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	
	/**
	* Sets the content value.
	* 
	*@param content
	*/
	
	@Override
	public void setContentEN(String content){
		// Writes only the English slot and leaves the content of other languages untouched.
		setString("content_EN", content);
	}
	

	/**
	* Sets the content value.
	* 
	*@param content
	*/
	
	@Override
	public void setContent(String content){
		// Uses the same key rule as getContent, so getContent reads this value back under the same
		// context and flag, but getContentEN sees it only when the chosen language is EN.
		setString("content_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), content);
	}
	
	/**
	* Returns the parameter1 value.
	* 
	*@return String
	*/
	
	public String getParameter1(){
		// parameter1 to parameter10 are independent string properties with no language suffix.
		return getString("parameter1");
	}
	
	/**
	* Sets the parameter1 value.
	* 
	*@param parameter1
	*/
	
	public void setParameter1(String parameter1){
		setString("parameter1", parameter1);
	}
	
	/**
	* Returns the parameter2 value.
	* 
	*@return String
	*/
	
	public String getParameter2(){
		return getString("parameter2");
	}
	
	/**
	* Sets the parameter2 value.
	* 
	*@param parameter2
	*/
	
	public void setParameter2(String parameter2){
		setString("parameter2", parameter2);
	}
	
	/**
	* Returns the parameter3 value.
	* 
	*@return String
	*/
	
	public String getParameter3(){
		return getString("parameter3");
	}
	
	/**
	* Sets the parameter3 value.
	* 
	*@param parameter3
	*/
	
	public void setParameter3(String parameter3){
		setString("parameter3", parameter3);
	}
	
	/**
	* Returns the parameter4 value.
	* 
	*@return String
	*/
	
	public String getParameter4(){
		return getString("parameter4");
	}
	
	/**
	* Sets the parameter4 value.
	* 
	*@param parameter4
	*/
	
	public void setParameter4(String parameter4){
		setString("parameter4", parameter4);
	}
	
	/**
	* Returns the parameter5 value.
	* 
	*@return String
	*/
	
	public String getParameter5(){
		return getString("parameter5");
	}
	
	/**
	* Sets the parameter5 value.
	* 
	*@param parameter5
	*/
	
	public void setParameter5(String parameter5){
		setString("parameter5", parameter5);
	}
	
	/**
	* Returns the parameter6 value.
	* 
	*@return String
	*/
	
	public String getParameter6(){
		return getString("parameter6");
	}
	
	/**
	* Sets the parameter6 value.
	* 
	*@param parameter6
	*/
	
	public void setParameter6(String parameter6){
		setString("parameter6", parameter6);
	}
	
	/**
	* Returns the parameter7 value.
	* 
	*@return String
	*/
	
	public String getParameter7(){
		return getString("parameter7");
	}
	
	/**
	* Sets the parameter7 value.
	* 
	*@param parameter7
	*/
	
	public void setParameter7(String parameter7){
		setString("parameter7", parameter7);
	}
	
	/**
	* Returns the parameter8 value.
	* 
	*@return String
	*/
	
	public String getParameter8(){
		return getString("parameter8");
	}
	
	/**
	* Sets the parameter8 value.
	* 
	*@param parameter8
	*/
	
	public void setParameter8(String parameter8){
		setString("parameter8", parameter8);
	}
	
	/**
	* Returns the parameter9 value.
	* 
	*@return String
	*/
	
	public String getParameter9(){
		return getString("parameter9");
	}
	
	/**
	* Sets the parameter9 value.
	* 
	*@param parameter9
	*/
	
	public void setParameter9(String parameter9){
		setString("parameter9", parameter9);
	}
	
	/**
	* Returns the parameter10 value.
	* 
	*@return String
	*/
	
	public String getParameter10(){
		return getString("parameter10");
	}
	
	/**
	* Sets the parameter10 value.
	* 
	*@param parameter10
	*/
	
	public void setParameter10(String parameter10){
		setString("parameter10", parameter10);
	}
	
	/**
	* Returns the guards value.
	* 
	*@return List <String>
	*/
	
	public List <String> getGuards(){
		return copyToStringList(getList("guards"));
	}
	
	/**
	* Sets the guards value.
	* 
	*@param guards
	*/
	
	public void setGuards(List <String>  guards){
		setList("guards", copyFromStringList(guards));
	}
	
	
	
	/**
	* Returns the attributes value.
	* 
	*@return List <String>
	*/
	
	public List <String> getAttributes(){
		// Holds plain strings, not Attribute objects; nothing in this class resolves them to
		// Attribute records.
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
	* Returns the type value.
	* 
	*@return String
	*/
	
	public String getType(){
		// type, handler, accessOperation and feature are named by LINK_PROP_ constants in Box but
		// are stored here as plain string properties, like name.
		return getString("type");
	}
	
	/**
	* Sets the type value.
	* 
	*@param type
	*/
	
	public void setType(String type){
		setString("type", type);
	}
	
	/**
	* Returns the handler value.
	* 
	*@return String
	*/
	
	public String getHandler(){
		return getString("handler");
	}
	
	/**
	* Sets the handler value.
	* 
	*@param handler
	*/
	
	public void setHandler(String handler){
		setString("handler", handler);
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
	

	

	/**
	 * Lists print in their toString form, and content comes from getContent, so the text changes
	 * with the call context's language and needs a context to be present.
	 */
	public String toString(){
		String ret = "Box ";
		
		ret += "[" + getId() + "] ";
		ret += "name: " + getName();
		ret += ", ";
		ret += "mediaLinks: " + getMediaLinks();
		ret += ", ";
		ret += "scripts: " + getScripts();
		ret += ", ";
		ret += "localizations: " + getLocalizations();
		ret += ", ";
		ret += "subboxes: " + getSubboxes();
		ret += ", ";
		ret += "cssClass: " + getCssClass();
		ret += ", ";
		ret += "content: " + getContent();
		ret += ", ";
		ret += "parameter1: " + getParameter1();
		ret += ", ";
		ret += "parameter2: " + getParameter2();
		ret += ", ";
		ret += "parameter3: " + getParameter3();
		ret += ", ";
		ret += "parameter4: " + getParameter4();
		ret += ", ";
		ret += "parameter5: " + getParameter5();
		ret += ", ";
		ret += "parameter6: " + getParameter6();
		ret += ", ";
		ret += "parameter7: " + getParameter7();
		ret += ", ";
		ret += "parameter8: " + getParameter8();
		ret += ", ";
		ret += "parameter9: " + getParameter9();
		ret += ", ";
		ret += "parameter10: " + getParameter10();
		ret += ", ";
		ret += "guards: " + getGuards();
		ret += ", ";
		ret += "attributes: " + getAttributes();

		return ret;
	}
	

	//list accessors

		
	public int getMediaLinksSize(){
		// Sizes count the stored entries directly, without converting them.
		return getList("mediaLinks").size();
	}
		
	public void addMediaLinksElement(String mediaLink){
		// Each new entry is named after its value, so equal values share a name and a null element
		// gets the name "null".
		getListPropertyAnyCase("mediaLinks").add(new StringProperty(""+mediaLink, mediaLink));
	}
		
	public void removeMediaLinksElement(int index){
		getListProperty("mediaLinks").remove(index);
	}
	
	public void swapMediaLinksElement(int index1, int index2){
		// Both values are read before either is written, so only the strings trade places and each
		// StringProperty keeps its original name. Adding "x" then "y" and swapping 0 and 1 leaves
		// the entry named "x" holding "y". Every list's swap below behaves the same way.
		String tmp1 = ((StringProperty)getList("mediaLinks").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("mediaLinks").get(index2)).getString();
		((StringProperty)getList("mediaLinks").get(index1)).setString(tmp2);
		((StringProperty)getList("mediaLinks").get(index2)).setString(tmp1);
	}
		
	public String getMediaLinksElement(int index){
		// Element reads cast to StringProperty, relying on the list holding only entries of that
		// type; an index outside the list fails in the list's get.
		StringProperty p = (StringProperty)getList("mediaLinks").get(index);
		return p.getString();
	}

	
		
	public int getScriptsSize(){
		return getList("scripts").size();
	}
		
	public void addScriptsElement(String script){
		getListPropertyAnyCase("scripts").add(new StringProperty(""+script, script));
	}
		
	public void removeScriptsElement(int index){
		getListProperty("scripts").remove(index);
	}
	
	public void swapScriptsElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList("scripts").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("scripts").get(index2)).getString();
		((StringProperty)getList("scripts").get(index1)).setString(tmp2);
		((StringProperty)getList("scripts").get(index2)).setString(tmp1);
	}
		
	public String getScriptsElement(int index){
		StringProperty p = (StringProperty)getList("scripts").get(index);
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

	
		
	public int getSubboxesSize(){
		return getList("subboxes").size();
	}
		
	public void addSubboxesElement(String subbox){
		getListPropertyAnyCase("subboxes").add(new StringProperty(""+subbox, subbox));
	}
		
	public void removeSubboxesElement(int index){
		getListProperty("subboxes").remove(index);
	}
	
	public void swapSubboxesElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList("subboxes").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("subboxes").get(index2)).getString();
		((StringProperty)getList("subboxes").get(index1)).setString(tmp2);
		((StringProperty)getList("subboxes").get(index2)).setString(tmp1);
	}
		
	public String getSubboxesElement(int index){
		StringProperty p = (StringProperty)getList("subboxes").get(index);
		return p.getString();
	}

	
		
	public int getGuardsSize(){
		return getList("guards").size();
	}
		
	public void addGuardsElement(String guard){
		getListPropertyAnyCase("guards").add(new StringProperty(""+guard, guard));
	}
		
	public void removeGuardsElement(int index){
		getListProperty("guards").remove(index);
	}
	
	public void swapGuardsElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList("guards").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("guards").get(index2)).getString();
		((StringProperty)getList("guards").get(index1)).setString(tmp2);
		((StringProperty)getList("guards").get(index2)).setString(tmp1);
	}
		
	public String getGuardsElement(int index){
		StringProperty p = (StringProperty)getList("guards").get(index);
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

	
	

// compare methods

	public int compareTo(Box comparable) {
		// Delegates to the two-argument form with BoxSortType.SORT_BY_DEFAULT, so the default
		// order is whichever case below that code selects.
		return compareTo(comparable, BoxSortType.SORT_BY_DEFAULT);
	}
	
	public int compareTo(IComparable anotherComparable, int method) {
		// Because of this cast, comparing with any IComparable other than a BoxDocument throws
		// ClassCastException.
		BoxDocument anotherDoc = (BoxDocument) anotherComparable;
		// Only single-string fields can serve as sort keys; none of the six lists is handled.
		switch (method) {

			case BoxSortType.SORT_BY_ID:
				// Every case compares the two string values with BasicComparable.compareString.
				return BasicComparable.compareString(getId(), anotherDoc.getId());

			case BoxSortType.SORT_BY_NAME:
				return BasicComparable.compareString(getName(), anotherDoc.getName());

			case BoxSortType.SORT_BY_CSSCLASS:
				return BasicComparable.compareString(getCssClass(), anotherDoc.getCssClass());

			case BoxSortType.SORT_BY_CONTENT:
				// Content comparison uses getContent, so both boxes are compared in the language
				// chosen by the current call context and by each box's ml-disabled flag.
				return BasicComparable.compareString(getContent(), anotherDoc.getContent());

			case BoxSortType.SORT_BY_PARAMETER1:
				return BasicComparable.compareString(getParameter1(), anotherDoc.getParameter1());

			case BoxSortType.SORT_BY_PARAMETER2:
				return BasicComparable.compareString(getParameter2(), anotherDoc.getParameter2());

			case BoxSortType.SORT_BY_PARAMETER3:
				return BasicComparable.compareString(getParameter3(), anotherDoc.getParameter3());

			case BoxSortType.SORT_BY_PARAMETER4:
				return BasicComparable.compareString(getParameter4(), anotherDoc.getParameter4());

			case BoxSortType.SORT_BY_PARAMETER5:
				return BasicComparable.compareString(getParameter5(), anotherDoc.getParameter5());

			case BoxSortType.SORT_BY_PARAMETER6:
				return BasicComparable.compareString(getParameter6(), anotherDoc.getParameter6());

			case BoxSortType.SORT_BY_PARAMETER7:
				return BasicComparable.compareString(getParameter7(), anotherDoc.getParameter7());

			case BoxSortType.SORT_BY_PARAMETER8:
				return BasicComparable.compareString(getParameter8(), anotherDoc.getParameter8());

			case BoxSortType.SORT_BY_PARAMETER9:
				return BasicComparable.compareString(getParameter9(), anotherDoc.getParameter9());

			case BoxSortType.SORT_BY_PARAMETER10:
				return BasicComparable.compareString(getParameter10(), anotherDoc.getParameter10());

			case BoxSortType.SORT_BY_TYPE:
				return BasicComparable.compareString(getType(), anotherDoc.getType());

			case BoxSortType.SORT_BY_HANDLER:
				return BasicComparable.compareString(getHandler(), anotherDoc.getHandler());

			case BoxSortType.SORT_BY_ACCESSOPERATION:
				return BasicComparable.compareString(getAccessOperation(), anotherDoc.getAccessOperation());

			case BoxSortType.SORT_BY_FEATURE:
				return BasicComparable.compareString(getFeature(), anotherDoc.getFeature());

		default:
			// Any code without a case above ends in this RuntimeException.
			throw new RuntimeException("Sort method " + method + " is not supported.");
		}
	}	

	
	/**
	 * Names this type Box and its parent ASWebData for AbstractASGDocument.
	 */
	@Override
	public String getDefinedName(){
		return "Box";
	}
	
	@Override
	public String getDefinedParentName(){
		return "ASWebData";
	}
	
	/**
	 * Concatenates the value of every field, with lists in their toString form and null written as
	 * "null", and returns the MD5 hash of the text. The id is left out, so boxes with equal
	 * content share a footprint.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		// The order of the appends fixes the hash, so reordering these lines changes every
		// footprint computed from then on.
		footprint.append(getMediaLinks());
		footprint.append(getScripts());
		footprint.append(getLocalizations());
		footprint.append(getSubboxes());
		footprint.append(getCssClass());
		// Using getContentEN rather than getContent keeps the footprint independent of the call
		// context; content stored under other language keys does not affect it.
		footprint.append(getContentEN());
		footprint.append(getParameter1());
		footprint.append(getParameter2());
		footprint.append(getParameter3());
		footprint.append(getParameter4());
		footprint.append(getParameter5());
		footprint.append(getParameter6());
		footprint.append(getParameter7());
		footprint.append(getParameter8());
		footprint.append(getParameter9());
		footprint.append(getParameter10());
		footprint.append(getGuards());
		footprint.append(getAttributes());
		footprint.append(getType());
		footprint.append(getHandler());
		footprint.append(getAccessOperation());
		footprint.append(getFeature());
		return MD5Util.getMD5Hash(footprint);
	}
	
	@Override
	public void copyLANG2LANG(final String sourceLanguage, final String destLanguage){
	}

	/**
	 * The flag lives in an internal property rather than a regular one. If it was never set, the
	 * lookup throws NoSuchPropertyException and the method returns false, so content follows the
	 * current language.
	 */
	@Override
	public boolean isMultilingualDisabledInstance(){
		try{
			// The stored property is taken to be a BooleanProperty, which is how
			// setMultilingualDisabledInstance writes it.
			return ((BooleanProperty)getInternalProperty("ml-disabled")).getboolean();
		}catch(NoSuchPropertyException e){
			return false;
		}
	}
	@Override
	public void setMultilingualDisabledInstance(boolean value){
		// Changing this flag switches getContent and setContent between the current-language and
		// default-language keys; content already stored under the other key stays where it is.
		setInternalProperty(new BooleanProperty("ml-disabled", value));
	}
	
	@Override
	public boolean equals(Object o){
		// Identity is checked first; any object that is not a BoxDocument, null included, is
		// unequal, since instanceof is false for null.
		if(o==this)
			return true;
		if(!(o instanceof BoxDocument))
			return false;
		// Equality depends only on the id, so two boxes with different content but the same id are
		// equal.
		if(!((BoxDocument)o).getId().equals(getId()))
			return false;
		return true;
	}
	

	
}
