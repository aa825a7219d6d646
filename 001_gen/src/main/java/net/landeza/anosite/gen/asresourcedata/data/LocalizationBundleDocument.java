/*
 * Stores a localization bundle as named properties of an AbstractASGDocument: name and parent
 * bundle under fixed keys, and messages under one key per language. The language-neutral messages
 * accessors pick that key from the current call context, so getMessages, setMessages, toString and
 * sort method 3 depend on the context language. compareTo uses the same numeric codes as
 * LocalizationBundleSortType, and getFootprint hashes the English values.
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

public class LocalizationBundleDocument extends AbstractASGDocument implements LocalizationBundle,IComparable,MultilingualObject {

	/**
	 * Default constructor.
	 */
	public LocalizationBundleDocument(){
		super("");
	}

	/**
	 * Constructor with id.
	 */
	public LocalizationBundleDocument(String id){
		super(id);
	}
	
	/**
	 * Copy constructor.
	 */
	public LocalizationBundleDocument(LocalizationBundleDocument toClone){
		super(toClone);
	}

	/**
	 * Builder compatible constructor.
	 */
	LocalizationBundleDocument(LocalizationBundleBuilder builder){
		// Starts with an empty id. Messages go through setMessages, so they land under the key of
		// whichever language the call context resolves at build time.
		super("");
		setName(builder.name);
		setMessages(builder.messages);
		setParentBundle(builder.parentBundle);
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
	public String getMessagesEN(){
		return getString(PROP_MESSAGES_EN);
	}
	
	@Override
	public String getMessages(){
		// Builds the key from the language code: with current language EN this reads messages_EN,
		// the same value getMessagesEN returns. An instance with multilingual disabled uses the
		// default language instead.
		return getString("messages_" + ( isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	
	@Override
	public void setMessagesEN(String value){
		setString(PROP_MESSAGES_EN, value);
	}

	@Override
	public void setMessages(String value){
		// Chooses the key exactly as getMessages does, so a value written here is read back only
		// under the same context language.
		setString("messages_" + ( isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), value);
	}

	@Override
	public String getParentBundle(){
		return getString(LINK_PROP_PARENT_BUNDLE);
	}

	@Override
	public void setParentBundle(String value){
		setString(LINK_PROP_PARENT_BUNDLE, value);
	}

	
	@Override
	public String toString(){
		String ret = "LocalizationBundle ";
		ret += "["+getId()+"] ";
		ret += "name: " + getName();
		ret += ", ";
		ret += "messages: " + getMessages();
		return ret;
	}
	
	public int compareTo(LocalizationBundle comparable){
		return compareTo(comparable, 1);
	}
	
	/**
	 * The cast requires the other object to be a LocalizationBundleDocument. Codes 1 to 4 compare
	 * id, name, messages and parentBundle, and any other code throws.
	 */
	public int compareTo(IComparable anotherComparable, int method){
		LocalizationBundleDocument anotherDoc = (LocalizationBundleDocument)anotherComparable;
		switch(method){
			case 1:
				return BasicComparable.compareString(getId(), anotherDoc.getId());
			
			case 2:
				return BasicComparable.compareString(getName(), anotherDoc.getName());
			
			case 3:
				return BasicComparable.compareString(getMessages(), anotherDoc.getMessages());
			
			case 4:
				return BasicComparable.compareString(getParentBundle(), anotherDoc.getParentBundle());
			
		}
		throw new RuntimeException("Sort method "+method+" is not supported.");
	}
	

	@Override
	public String getDefinedName(){
		return "LocalizationBundle";
	}

	@Override
	public String getDefinedParentName(){
		return "ASResourceData";
	}

	public String getFootprint() {
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		// Only the English messages enter the hash, so edits in other languages leave the
		// footprint unchanged, and a null value is appended as the text null.
		footprint.append(getMessagesEN());
		footprint.append(getParentBundle());
		return MD5Util.getMD5Hash(footprint);
	}
	
	@Override
	public void copyLANG2LANG(String sourceLanguage, String destLanguage){
		
	}

	@Override
	public boolean isMultilingualDisabledInstance() {
		try{
			// The flag lives in the internal property ml-disabled, which
			// setMultilingualDisabledInstance writes. A document that never had it set counts as
			// not disabled.
			return ((BooleanProperty)getInternalProperty("ml-disabled")).getboolean();			
		}catch(NoSuchPropertyException e){
			return false;
		}
	}

	@Override
	public void setMultilingualDisabledInstance(boolean value) {
		setInternalProperty(new BooleanProperty("ml-disabled", value));
	}
	
	/**
	 * Two documents are equal if their ids are equal.
	 */
	@Override
	public boolean equals(Object o){
		if (o == this)
			return true;
		if (! (o instanceof LocalizationBundleDocument))
			return false;
		LocalizationBundleDocument other = (LocalizationBundleDocument)o;
		// Equality looks only at ids, so two documents with the same id but different content are
		// equal.
		if (!other.getId().equals(getId()))
			return false;
		return true;
	}
		

}
