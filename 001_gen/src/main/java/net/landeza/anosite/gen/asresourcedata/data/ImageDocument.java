/*
 * Implements Image as a document of named string properties, where alias and alt are stored once
 * per language under keys such as alias_EN. The language-neutral accessors resolve the language
 * from the ContextManager call context on every call. They use the default language when the
 * instance's ml-disabled flag is set and the current language otherwise. The class also provides
 * ordering by field code, a footprint over the EN values, and equality by id.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.anodoc.data.BooleanProperty;
import net.landeza.anodoc.data.NoSuchPropertyException;
import net.landeza.anodoc.util.context.ContextManager;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/** 
* Image ResourceType.
*/
public class ImageDocument extends AbstractASGDocument implements Image, IComparable, MultilingualObject{
	public ImageDocument(){
		super("");
	}

	public ImageDocument(String id){
		super(id);
	}

	public ImageDocument(ImageDocument toClone){
		super(toClone);
	}

	/**
	 * Alias and alt go through the language-neutral setters, so they land under the language the
	 * call context resolves at construction. Builder fields that were never set pass null.
	 */
	ImageDocument(ImageBuilder builder){
		super("");
		setName(builder.name);
		setTitle(builder.title);
		setAlias(builder.alias);
		setAlt(builder.alt);
		setImage(builder.image);
		setSize(builder.size);
		setPixels(builder.pixels);
	}

	@Override
	public String getName(){
		return getString(PROP_NAME);
	}
	@Override
	public void setName(String value){
		setString(PROP_NAME, value);
	}

	@Override
	public String getTitle(){
		return getString(PROP_TITLE);
	}
	@Override
	public void setTitle(String value){
		setString(PROP_TITLE, value);
	}

	@Override
	public String getAliasEN(){
		return getString(PROP_ALIAS_EN);
	}
	@Override
	public String getAlias(){
	// With multilingual enabled and EN as the current language, the key is alias_EN, the same
	// property getAliasEN reads. Another current language reads that language's key instead. A
	// call context must be available.
	String lang = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() :ContextManager.getCallContext().getCurrentLanguage();
		return getString("alias_"+lang);
	}
	@Override
	public void setAliasEN(String value){
		setString(PROP_ALIAS_EN, value);
	}
	@Override
	public void setAlias(String value){
		// Writes only the resolved language's key and leaves the other languages untouched.
		String lang = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() :ContextManager.getCallContext().getCurrentLanguage();
		 setString("alias_"+lang, value);
	}

	@Override
	public String getAltEN(){
		return getString(PROP_ALT_EN);
	}
	@Override
	public String getAlt(){
	// Resolves the language exactly as getAlias does, giving keys such as alt_EN.
	String lang = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() :ContextManager.getCallContext().getCurrentLanguage();
		return getString("alt_"+lang);
	}
	@Override
	public void setAltEN(String value){
		setString(PROP_ALT_EN, value);
	}
	@Override
	public void setAlt(String value){
		String lang = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() :ContextManager.getCallContext().getCurrentLanguage();
		 setString("alt_"+lang, value);
	}

	@Override
	public String getImage(){
		return getString(PROP_IMAGE);
	}
	@Override
	public void setImage(String value){
		setString(PROP_IMAGE, value);
	}

	@Override
	public String getSize(){
		return getString(PROP_SIZE);
	}
	@Override
	public void setSize(String value){
		setString(PROP_SIZE, value);
	}

	@Override
	public String getPixels(){
		return getString(PROP_PIXELS);
	}
	@Override
	public void setPixels(String value){
		setString(PROP_PIXELS, value);
	}

	@Override
	public String toString(){
		// Calls getAlias and getAlt, so the output depends on the call context's language.
		String ret = "Image ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "title: "+getTitle();
		ret += ", ";
		ret += "alias: "+getAlias();
		ret += ", ";
		ret += "alt: "+getAlt();
		ret += ", ";
		ret += "image: "+getImage();
		ret += ", ";
		ret += "size: "+getSize();
		ret += ", ";
		ret += "pixels: "+getPixels();
		return ret;
	}

	public int compareTo(Image comparable){
		// Code 1 is the id, per the table in compareTo.
		return compareTo(comparable, 1);
	}

	public int compareTo(IComparable anotherComparable, int method){
		ImageDocument anotherDoc = (ImageDocument) anotherComparable;
		// 1 id, 2 name, 3 title, 4 alias, 5 alt, 6 image, 7 size, 8 pixels
		switch(method){
			// Codes 4 and 5 compare the alias and alt in the context language, so the same two
			// images can order differently under different current languages. Any code outside 1
			// to 8 throws.
			case 1: return BasicComparable.compareString(getId(),anotherDoc.getId()); 			case 2: return BasicComparable.compareString(getName(),anotherDoc.getName()); 			case 3: return BasicComparable.compareString(getTitle(),anotherDoc.getTitle()); 			case 4: return BasicComparable.compareString(getAlias(),anotherDoc.getAlias()); 			case 5: return BasicComparable.compareString(getAlt(),anotherDoc.getAlt()); 			case 6: return BasicComparable.compareString(getImage(),anotherDoc.getImage()); 			case 7: return BasicComparable.compareString(getSize(),anotherDoc.getSize()); 			case 8: return BasicComparable.compareString(getPixels(),anotherDoc.getPixels()); 			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	@Override
	public String getDefinedName(){
		return "Image";
	}
	@Override
	public String getDefinedParentName(){
		return "ASResourceData";
	}

	/**
	 * Uses the EN alias and alt directly, so the hash does not change with the caller's language.
	 * The id is left out.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getTitle());
		footprint.append(getAliasEN());
		footprint.append(getAltEN());
		footprint.append(getImage());
		footprint.append(getSize());
		footprint.append(getPixels());
		return MD5Util.getMD5Hash(footprint);
	}

	 @Override public void copyLANG2LANG(String sourceLanguage, String destLanguage ){
		
	}

	@Override public boolean isMultilingualDisabledInstance(){
		try{
		// Reads the internal ml-disabled property. If the lookup throws NoSuchPropertyException,
		// the instance counts as multilingual.
		return ((BooleanProperty)getInternalProperty("ml-disabled")).getboolean();
		}catch (NoSuchPropertyException e) {
			return false;
		}
	}
	@Override public void setMultilingualDisabledInstance(boolean value){
		// Stored as an internal property, which the alias and alt accessors consult on every call.
		setInternalProperty(new BooleanProperty("ml-disabled", value));
	}

	@Override
	public boolean equals(Object o){
		if ( o == this) return true;
		if (!(o instanceof ImageDocument)) return false;
		ImageDocument docToCompare = (ImageDocument) o;
		// Equal whenever the ids match, whatever the other fields hold.
		return docToCompare.getId().equals(getId());
	}


}
