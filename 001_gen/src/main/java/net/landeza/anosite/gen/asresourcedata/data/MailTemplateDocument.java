/*
 * Holds a mail template's fields as named string properties of an inherited document, reading and
 * writing them through key strings rather than fields. The sender, senderName, subject, message,
 * mjml and plainMessage values are stored once per language under keys such as "subject_EN". The
 * plain getters and setters pick the language suffix from the call context, while the EN accessors
 * always use the fixed EN key. An internal "ml-disabled" flag switches the key from the context's
 * current language to its default language. The same key scheme feeds sorting, the text dump and
 * the MD5 footprint, while equality looks only at the id.
 */
package net.landeza.anosite.gen.asresourcedata.data;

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
 * Document implementation of the MailTemplate Bean. 
 * contains a string-map for the generic data.
 * All values from this map are accessed directly through set/get methods. 
 */
public class MailTemplateDocument extends AbstractASGDocument implements MailTemplate, IComparable, MultilingualObject{
	/**
	 * Constructor. Created document will contain empty id.
	 */
	public MailTemplateDocument(){
		super("");
	}

	/**
	 * Constructor.
	 * @param anId id of the document
	 */
	public MailTemplateDocument(String anId){
		super(anId);
	}

	/**
	 * Constructor.
	 * @param toClone document to copy
	 */
	public MailTemplateDocument(MailTemplateDocument toClone){
		super(toClone);
	}

	/**
	 * Constructor.
	 * Builds document from builder.
	 */
	MailTemplateDocument(MailTemplateBuilder builder){
		// Each multilingual setter here resolves its key from the call context at construction
		// time. The builder's values therefore land in the slot of whichever language is current
		// for the caller, or the default language if the flag reads as set.
		super("");setName(builder.name);
		setSender(builder.sender);
		setSenderName(builder.senderName);
		setSubject(builder.subject);
		setMessage(builder.message);
		setMjml(builder.mjml);
		setPlainMessage(builder.plainMessage);
		setLocalizations(builder.localizations);
	}

	//start of generated code
	//start value access methods

	public String getName(){
		return getString("name");
	}
	public void setName(String value){
		setString("name", value);
	}
	/**
	 * Reads the EN slot directly, ignoring both the call context and the ml-disabled flag.
	 */
	public String getSenderEN(){
		return getString("sender_EN");
	}
	public String getSender(){
		// Key derivation example: with current language "DE" and the flag unset this reads
		// "sender_DE". With the flag set and default language "EN" it reads "sender_EN". The same
		// rule applies to every non-EN getter and setter below.
		return getString("sender_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	public void setSenderEN(String value){
		setString("sender_EN", value);
	}
	public void setSender(String value){
		setString("sender_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), value);
	}
	public String getSenderNameEN(){
		return getString("senderName_EN");
	}
	public String getSenderName(){
		return getString("senderName_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	public void setSenderNameEN(String value){
		setString("senderName_EN", value);
	}
	public void setSenderName(String value){
		setString("senderName_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), value);
	}
	public String getSubjectEN(){
		return getString("subject_EN");
	}
	public String getSubject(){
		return getString("subject_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	public void setSubjectEN(String value){
		setString("subject_EN", value);
	}
	public void setSubject(String value){
		setString("subject_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), value);
	}
	public String getMessageEN(){
		return getString("message_EN");
	}
	public String getMessage(){
		return getString("message_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	public void setMessageEN(String value){
		setString("message_EN", value);
	}
	public void setMessage(String value){
		setString("message_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), value);
	}
	public String getMjmlEN(){
		return getString("mjml_EN");
	}
	public String getMjml(){
		return getString("mjml_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	public void setMjmlEN(String value){
		setString("mjml_EN", value);
	}
	public void setMjml(String value){
		setString("mjml_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), value);
	}
	public String getPlainMessageEN(){
		return getString("plainMessage_EN");
	}
	public String getPlainMessage(){
		return getString("plainMessage_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	}
	public void setPlainMessageEN(String value){
		setString("plainMessage_EN", value);
	}
	public void setPlainMessage(String value){
		setString("plainMessage_" + (isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()), value);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> getLocalizations(){
		// Localizations are kept as a list of property objects under one unsuffixed key and
		// converted to plain strings on each read, so they are shared by all languages.
		return copyToStringList(getList("localizations"));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setLocalizations(List<String> value){
		setList("localizations", copyFromStringList(value));
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString(){
		String ret = "MailTemplate ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "sender: "+getSender();
		ret += ", ";
		ret += "senderName: "+getSenderName();
		ret += ", ";
		ret += "subject: "+getSubject();
		ret += ", ";
		ret += "message: "+getMessage();
		ret += ", ";
		ret += "mjml: "+getMjml();
		ret += ", ";
		ret += "plainMessage: "+getPlainMessage();
		ret += ", ";
		ret += "localizations: "+getLocalizations();
		return ret;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getLocalizationsSize() {
		// Counts the raw stored entries, which matches the size of the list returned by
		// getLocalizations only if every entry converts to one string.
		return getList("localizations").size();
	}

	/**
	 * {@inheritDoc}
	 */
	public void addLocalizationsElement(String value) {
		// The new StringProperty is named after its own value, where value + "" turns a null value
		// into the name "null". It is appended at the end of the list.
		getListPropertyAnyCase("localizations").add( new StringProperty(value + "", value) );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeLocalizationsElement(int index) {
		getListProperty("localizations").remove(index);
	}

	/**
	 * {@inheritDoc}
	 */
	public void swapLocalizationsElement(int index1, int index2) {
		// Swaps only the string contents of the two properties in place; the property objects and
		// their names stay at their positions. Example: after adding "de" then "fr", swap(0, 1)
		// gives strings "fr", "de" while the names remain "de", "fr".
		String tmp1 = ( (StringProperty)getList("localizations").get(index1) ).getString();
		String tmp2 = ( (StringProperty)getList("localizations").get(index2) ).getString();
		( (StringProperty)getList("localizations").get(index1) ).setString(tmp2);
		( (StringProperty)getList("localizations").get(index2) ).setString(tmp1);	
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLocalizationsElement(int index) {
		// Assumes every entry is a StringProperty; a bad index fails in the underlying list's get.
		StringProperty p = (StringProperty)getList("localizations").get(index);
		return p.getString();
	}
	//end list access method
	public int compareTo(MailTemplate comparable) {
			// Uses method 1, which is MailTemplateSortType.SORT_BY_ID, so the natural order is by
			// id.
			return compareTo(comparable, 1);
	}

	public int compareTo(IComparable anotherComparable, int method) {
		// The cast means comparing against any MailTemplate that is not a MailTemplateDocument
		// throws ClassCastException.
		MailTemplateDocument anotherDoc = (MailTemplateDocument) anotherComparable;
		switch(method){
			case MailTemplateSortType.SORT_BY_ID: return BasicComparable.compareString(getId(), anotherDoc.getId());
			case MailTemplateSortType.SORT_BY_NAME: return BasicComparable.compareString(getName(), anotherDoc.getName());
			// Multilingual fields compare the values for the context-selected language, so the
			// same pair can order differently under different call contexts.
			case MailTemplateSortType.SORT_BY_SENDER: return BasicComparable.compareString(getSender(), anotherDoc.getSender());
			case MailTemplateSortType.SORT_BY_SENDERNAME: return BasicComparable.compareString(getSenderName(), anotherDoc.getSenderName());
			case MailTemplateSortType.SORT_BY_SUBJECT: return BasicComparable.compareString(getSubject(), anotherDoc.getSubject());
			case MailTemplateSortType.SORT_BY_MESSAGE: return BasicComparable.compareString(getMessage(), anotherDoc.getMessage());
			case MailTemplateSortType.SORT_BY_MJML: return BasicComparable.compareString(getMjml(), anotherDoc.getMjml());
			case MailTemplateSortType.SORT_BY_PLAINMESSAGE: return BasicComparable.compareString(getPlainMessage(), anotherDoc.getPlainMessage());
			// Any method number outside 1 to 8 fails at once rather than falling back to the
			// default sort.
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	//end access methods
	public String getDefinedName() {
		return "MailTemplate";
	}
	public String getDefinedParentName() {
		return "ASResourceData";
	}

	/**
	 * The hash covers the name, the EN slot of each multilingual field and the list's string form,
	 * so edits made only in other languages leave the footprint unchanged. A null value is
	 * appended as the text "null" by StringBuilder.
	 */
	public String getFootprint() {
		StringBuilder footprint = new StringBuilder();
		 footprint.append(getName());
		 footprint.append(getSenderEN());
		 footprint.append(getSenderNameEN());
		 footprint.append(getSubjectEN());
		 footprint.append(getMessageEN());
		 footprint.append(getMjmlEN());
		 footprint.append(getPlainMessageEN());
		 footprint.append(getLocalizations());
		return MD5Util.getMD5Hash(footprint);
	}

	public void copyLANG2LANG(String sourceLanguage, String destLanguage) {
	}



	/**
	 * A document that never had the flag set has no such internal property, and the lookup's
	 * exception is mapped to false. The context's current language is then used.
	 */
	public boolean isMultilingualDisabledInstance(){
		try{
			return ((BooleanProperty) getInternalProperty("ml-disabled")).getboolean();
		}catch(NoSuchPropertyException e){
			return false;
		}
	}

	public void setMultilingualDisabledInstance(boolean value){
		// Replaces or creates the internal flag property. All later multilingual accesses on this
		// instance switch to the default language.
		setInternalProperty(new BooleanProperty("ml-disabled", value));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object o){
		// Equality depends only on the id: two documents with the same id but different field
		// values are equal. Two new documents created with the empty id compare equal to each
		// other.
		if (o == this)
			return true;
		if (!(o instanceof MailTemplateDocument))
			return false;
		if (!((MailTemplateDocument)o).getId().equals(getId()))
			return false;
		return true;
	}
//end of generated code
}
