/*
 * Stores a Brand as a document of named properties keyed by Brand's PROP_ constants. Each field is
 * read and written through the inherited typed accessors. Whole lists pass through
 * copyToStringList on read and copyFromStringList on write, while the per-element methods work on
 * the stored StringProperty entries directly. Instances come from the id constructors, the copy
 * constructor, or BrandBuilder through the package-private builder constructor. Sorting compares
 * field values, equality compares ids only, and the footprint hashes the field values.
 */
package net.landeza.anosite.gen.asbrand.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class BrandDocument extends AbstractASGDocument implements Brand, IComparable{

	public BrandDocument(){
		super("");
	}

	public BrandDocument(String id){
		super(id);
	}

	public BrandDocument(BrandDocument toClone){
		super(toClone);
	}

	/**
	 * Starts with an empty id and applies each builder field through the public setters, so
	 * builder lists go through the same copyFromStringList conversion as any later write.
	 */
	BrandDocument(BrandBuilder builder){
		super("");
		setName(builder.name);
		setDefaultBrand(builder.defaultBrand);
		setUrlsToMap(builder.urlsToMap);
		setLocalizations(builder.localizations);
		setMediaLinks(builder.mediaLinks);
		setAttributes(builder.attributes);
	}
	@Override public String getName(){
		return getString(PROP_NAME);
	}

	@Override public void setName(String value){
		setString(PROP_NAME, value);
	}

	@Override public boolean getDefaultBrand(){
		return getBoolean(PROP_DEFAULT_BRAND);
	}

	@Override public void setDefaultBrand(boolean value){
		setBoolean(PROP_DEFAULT_BRAND, value);
	}

	/**
	 * The stored list is passed through copyToStringList; the other three list getters follow the
	 * same pattern.
	 */
	@Override public List<String> getUrlsToMap(){
		return copyToStringList(getList(PROP_URLS_TO_MAP));
	}

	@Override public void setUrlsToMap(List<String> value){
		setList(PROP_URLS_TO_MAP, copyFromStringList(value));
	}

	@Override public List<String> getLocalizations(){
		return copyToStringList(getList(PROP_LOCALIZATIONS));
	}

	@Override public void setLocalizations(List<String> value){
		setList(PROP_LOCALIZATIONS, copyFromStringList(value));
	}

	@Override public List<String> getMediaLinks(){
		return copyToStringList(getList(PROP_MEDIA_LINKS));
	}

	@Override public void setMediaLinks(List<String> value){
		setList(PROP_MEDIA_LINKS, copyFromStringList(value));
	}

	@Override public List<String> getAttributes(){
		return copyToStringList(getList(PROP_ATTRIBUTES));
	}

	@Override public void setAttributes(List<String> value){
		setList(PROP_ATTRIBUTES, copyFromStringList(value));
	}

	/**
	 * Puts the id in brackets, then each field as "label: value" separated by commas; for id 7 and
	 * name Main the result starts "Brand [7] name: Main, defaultBrand: ".
	 */
	@Override public String toString(){
		String ret = "Brand ";
		ret += "["+getId()+"] ";
		ret += "name: "; ret += getName();; ret += ", ";
		ret += "defaultBrand: "; ret += getDefaultBrand();; ret += ", ";
		ret += "urlsToMap: "; ret += getUrlsToMap();; ret += ", ";
		ret += "localizations: "; ret += getLocalizations();; ret += ", ";
		ret += "mediaLinks: "; ret += getMediaLinks();; ret += ", ";
		ret += "attributes: "; ret += getAttributes();
		return ret;
	}
 	/**
 	 * Counts the stored list directly, without the conversion done by getUrlsToMap; the other size
 	 * methods do the same.
 	 */
 	@Override public int getUrlsToMapSize(){
 		return getList(PROP_URLS_TO_MAP).size();
 	}

	/**
	 * The first StringProperty argument is the value joined with an empty string, so a null value
	 * becomes the text "null" there while the second argument stays null. Adding uses
	 * getListPropertyAnyCase, while removing uses getListProperty.
	 */
	@Override public void addUrlsToMapElement(String urlToMap){
		getListPropertyAnyCase(PROP_URLS_TO_MAP).add(new StringProperty(urlToMap+"", urlToMap));
	}

	@Override public void removeUrlsToMapElement(int index){
		getListProperty(PROP_URLS_TO_MAP).remove(index);
	}

	/**
	 * Both strings are read before either is written, so neither is lost, and swapping an index
	 * with itself changes nothing. Only the string contents move; the StringProperty objects stay
	 * in place. For example, [a, b, c] swapped at 0 and 2 becomes [c, b, a].
	 */
	@Override public void swapUrlsToMapElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_URLS_TO_MAP).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_URLS_TO_MAP).get(index2)).getString();
		((StringProperty)getList(PROP_URLS_TO_MAP).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_URLS_TO_MAP).get(index2)).setString(tmp1);
	}

	/**
	 * The cast means a stored entry that is not a StringProperty throws ClassCastException.
	 */
	@Override public String getUrlsToMapElement(int index){
		StringProperty p = (StringProperty)getList(PROP_URLS_TO_MAP).get(index);
		return p.getString();
	}

 	@Override public int getLocalizationsSize(){
 		return getList(PROP_LOCALIZATIONS).size();
 	}

	@Override public void addLocalizationsElement(String localization){
		getListPropertyAnyCase(PROP_LOCALIZATIONS).add(new StringProperty(localization+"", localization));
	}

	@Override public void removeLocalizationsElement(int index){
		getListProperty(PROP_LOCALIZATIONS).remove(index);
	}

	@Override public void swapLocalizationsElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_LOCALIZATIONS).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_LOCALIZATIONS).get(index2)).getString();
		((StringProperty)getList(PROP_LOCALIZATIONS).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_LOCALIZATIONS).get(index2)).setString(tmp1);
	}

	@Override public String getLocalizationsElement(int index){
		StringProperty p = (StringProperty)getList(PROP_LOCALIZATIONS).get(index);
		return p.getString();
	}

 	@Override public int getMediaLinksSize(){
 		return getList(PROP_MEDIA_LINKS).size();
 	}

	@Override public void addMediaLinksElement(String mediaLink){
		getListPropertyAnyCase(PROP_MEDIA_LINKS).add(new StringProperty(mediaLink+"", mediaLink));
	}

	@Override public void removeMediaLinksElement(int index){
		getListProperty(PROP_MEDIA_LINKS).remove(index);
	}

	@Override public void swapMediaLinksElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_MEDIA_LINKS).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_MEDIA_LINKS).get(index2)).getString();
		((StringProperty)getList(PROP_MEDIA_LINKS).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_MEDIA_LINKS).get(index2)).setString(tmp1);
	}

	@Override public String getMediaLinksElement(int index){
		StringProperty p = (StringProperty)getList(PROP_MEDIA_LINKS).get(index);
		return p.getString();
	}

 	@Override public int getAttributesSize(){
 		return getList(PROP_ATTRIBUTES).size();
 	}

	@Override public void addAttributesElement(String attribute){
		getListPropertyAnyCase(PROP_ATTRIBUTES).add(new StringProperty(attribute+"", attribute));
	}

	@Override public void removeAttributesElement(int index){
		getListProperty(PROP_ATTRIBUTES).remove(index);
	}

	@Override public void swapAttributesElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_ATTRIBUTES).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_ATTRIBUTES).get(index2)).getString();
		((StringProperty)getList(PROP_ATTRIBUTES).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_ATTRIBUTES).get(index2)).setString(tmp1);
	}

	@Override public String getAttributesElement(int index){
		StringProperty p = (StringProperty)getList(PROP_ATTRIBUTES).get(index);
		return p.getString();
	}

	/**
	 * Delegates to method 1, so brands are ordered by id.
	 */
	public int compareTo(Brand comparable){
		return compareTo(comparable, 1);
	}

	/**
	 * The other object is cast to BrandDocument, so any other IComparable throws
	 * ClassCastException. Method 1 compares ids, 2 compares names and 3 compares defaultBrand; any
	 * other number throws RuntimeException.
	 */
	@Override public int compareTo(IComparable anotherComparable, int method){
	BrandDocument anotherDoc = (BrandDocument)anotherComparable; 
			switch(method){
			case 1 : // id
				return BasicComparable.compareString(getId(), anotherDoc.getId());			
			case 2 : // name
				return BasicComparable.compareString(getName(), anotherDoc.getName());			
			case 3 : // defaultBrand
				return BasicComparable.compareBoolean(getDefaultBrand(), anotherDoc.getDefaultBrand());			
		default:
			throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	/**
	 * Returns fixed type names that do not depend on the document's content.
	 */
	@Override public String getDefinedName(){ return "Brand"; 
	}

	@Override public String getDefinedParentName(){
		return "ASBrand"; 
	}

	/**
	 * Appends the name, defaultBrand and the four lists in that order, then hashes the text with
	 * MD5. The id is left out, so two documents with the same field values get the same footprint.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getDefaultBrand());
		footprint.append(getUrlsToMap());
		footprint.append(getLocalizations());
		footprint.append(getMediaLinks());
		footprint.append(getAttributes());
		return MD5Util.getMD5Hash(footprint);
	}
	/**
	 * Two documents are equal when their ids are equal, whatever their other fields hold.
	 */
	@Override
	public boolean equals(Object o){
		if (o==this)
			return true;
		if (!(o instanceof BrandDocument))
			return false;
		return ((BrandDocument)o).getId().equals(getId());
	}
}
