/*
 * Stores a TextResource as an AbstractASGDocument whose named properties back every getter and
 * setter. The localized value lives under value_ plus a language code taken from the call context.
 * A hidden ml-disabled flag switches that choice from the current language to the default one.
 * Ordering, footprint and equality are all computed from the same stored properties.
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
 * Document implementation of the TextResource Bean. 
 * contains a string-map for the generic data.
 * All values from this map are accessed directly through set/get methods. 
 */
public class TextResourceDocument extends AbstractASGDocument implements TextResource, IComparable, MultilingualObject{
	/**
	 * Constructor. Created document will contain empty id.
	 */
	public TextResourceDocument(){
		super("");
	}

	/**
	 * Constructor.
	 * @param anId id of the document
	 */
	public TextResourceDocument(String anId){
		super(anId);
	}

	/**
	 * Constructor.
	 * @param toClone document to copy
	 */
	public TextResourceDocument(TextResourceDocument toClone){
		super(toClone);
	}

	/**
	 * Constructor.
	 * Builds document from builder.
	 */
	TextResourceDocument(TextResourceBuilder builder){
		// setValue writes under the language the call context gives at build time, which is not
		// always value_EN.
		super("");setName(builder.name);
		setValue(builder.value);
	}

	//start of generated code
	//start value access methods

	public String getName(){
		return getString("name");
	}
	public void setName(String value){
		setString("name", value);
	}
	public String getValueEN(){
		return getString("value_EN");
	}
	/**
	 * With DE as the current language and the flag off, this reads value_DE. With the flag on, it
	 * reads value_ plus the default language instead.
	 */
	public String getValue(){
		return getString("value_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	public void setValueEN(String value){
		setString("value_EN", value);
	}
	public void setValue(String value){
		setString("value_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), value);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString(){
		String ret = "TextResource ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "value: "+getValue();
		return ret;
	}

	public int compareTo(TextResource comparable) {
			return compareTo(comparable, 1);
	}

	/**
	 * The other object must be a TextResourceDocument, or the cast throws. Methods come from
	 * TextResourceSortType, and any other number throws a RuntimeException. Ordering by value uses
	 * the context-dependent getValue, so the same two documents can order differently in different
	 * languages.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		TextResourceDocument anotherDoc = (TextResourceDocument) anotherComparable;
		switch(method){
			case TextResourceSortType.SORT_BY_ID: return BasicComparable.compareString(getId(), anotherDoc.getId());
			case TextResourceSortType.SORT_BY_NAME: return BasicComparable.compareString(getName(), anotherDoc.getName());
			case TextResourceSortType.SORT_BY_VALUE: return BasicComparable.compareString(getValue(), anotherDoc.getValue());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	//end access methods
	public String getDefinedName() {
		return "TextResource";
	}
	public String getDefinedParentName() {
		return "ASResourceData";
	}

	/**
	 * The MD5 hash covers only the name and the English value. Changes to other language values or
	 * to the id leave the footprint unchanged.
	 */
	public String getFootprint() {
		StringBuilder footprint = new StringBuilder();
		 footprint.append(getName());
		 footprint.append(getValueEN());
		return MD5Util.getMD5Hash(footprint);
	}

	public void copyLANG2LANG(String sourceLanguage, String destLanguage) {
	}



	/**
	 * A document that never had the flag set raises NoSuchPropertyException internally and is then
	 * treated as multilingual, that is, not disabled.
	 */
	public boolean isMultilingualDisabledInstance(){
		try{
			return ((BooleanProperty) getInternalProperty("ml-disabled")).getboolean();
		}catch(NoSuchPropertyException e){
			return false;
		}
	}

	public void setMultilingualDisabledInstance(boolean value){
		setInternalProperty(new BooleanProperty("ml-disabled", value));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object o){
		// Equality rests on the id alone, so two documents with the same id but different names or
		// values are equal.
		if (o == this)
			return true;
		if (!(o instanceof TextResourceDocument))
			return false;
		if (!((TextResourceDocument)o).getId().equals(getId()))
			return false;
		return true;
	}
//end of generated code
}
