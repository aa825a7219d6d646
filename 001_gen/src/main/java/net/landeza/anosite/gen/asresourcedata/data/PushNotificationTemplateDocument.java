/*
 * Keeps a push notification template as named properties in the inherited document store: a name,
 * a per-language message and a list of localization strings. The message is stored under message_
 * plus a language code. getMessage and setMessage take that code from the call context, while the
 * EN accessors use the fixed PROP_MESSAGE_EN key. compareTo sorts by one field chosen by a number
 * from 1 to 3, and getFootprint hashes the stored values using the EN message.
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
 * Document part of the PushNotificationTemplate DataObject
 */
public class PushNotificationTemplateDocument extends AbstractASGDocument implements PushNotificationTemplate, IComparable, MultilingualObject{

    /**
     * Public constructor for empty PushNotificationTemplate
     */
    public PushNotificationTemplateDocument(){
        super("");
    }
    
    /**
     * Public constructor for a parameterized PushNotificationTemplate
     * 
     * @param newId the ID of the DataObject
     */
    public PushNotificationTemplateDocument(String newId){
        super(newId);
    }

    /**
     * Constructor for cloning the object
     *
     * @param toClone the object to clone
     */
    public PushNotificationTemplateDocument(PushNotificationTemplateDocument toClone){
        super(toClone);
    }

    /**
     * Starts with an empty ID. setMessage stores the builder's message under the language that is
     * current in the call context, so a context must exist here.
     */
    PushNotificationTemplateDocument(PushNotificationTemplateBuilder builder){
        super("");
        
		setName(builder.name);
		setMessage(builder.message);
		setLocalizations(builder.localizations);
        
    }

    public String getName(){
       return getString(PROP_NAME );
    }

    public void setName(String value){
        setString(PROP_NAME , value);
    }
    public String getMessageEN(){
        return getString(PROP_MESSAGE_EN);
    }

    @Override
    public String getMessage(){
        // Uses the default language when multilingual handling is off for this instance, and the
        // current language otherwise. For example, current language EN with the flag unset reads
        // message_EN, the same key as getMessageEN.
        String language = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage();
        return getString("message_"+language);
    }

    public void setMessageEN(String value){
        setString(PROP_MESSAGE_EN, value);
    }
    @Override
    public void setMessage(String value){
        // Writes under the same key getMessage would read with the same context and flag.
        String language = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage();
        setString("message_"+language, value);
    }
    public List<String> getLocalizations(){
       return copyToStringList( getList(PROP_LOCALIZATIONS));
    }

    public void setLocalizations(List<String> values){
        setList(PROP_LOCALIZATIONS, copyFromStringList(values));
    }

    public String toString(){
        String ret = "PushNotificationTemplate ";
        ret += "["+getId()+"] ";
        ret += "name: " + getName();
        ret += ", ";
        // Shows the message in the call context's language, not necessarily EN.
        ret += "message: " + getMessage();
        ret += ", ";
        ret += "localizations: " + getLocalizations();
        return ret;
    }
    

    public int getLocalizationsSize(){
        return getList(PROP_LOCALIZATIONS).size();
    }

    public void addLocalizationsElement(String value){
        // The first StringProperty argument is value+"", which turns a null value into the text
        // "null". The list is found with getListPropertyAnyCase, unlike the other element methods.
        getListPropertyAnyCase(PROP_LOCALIZATIONS).add(new StringProperty(value+"", value));
    }
    
    public void removeLocalizationsElement(int index){
        getListProperty(PROP_LOCALIZATIONS).remove(index);
    }

    /**
     * Exchanges the string values of the two elements in place. Both values are read before either
     * is written.
     */
    public void swapLocalizationsElement(int index1, int index2){
        String tmp1 = ((StringProperty)getList(PROP_LOCALIZATIONS).get(index1)).getString();
        String tmp2 = ((StringProperty)getList(PROP_LOCALIZATIONS).get(index2)).getString();
        ((StringProperty)getList(PROP_LOCALIZATIONS).get(index1)).setString(tmp2);
        ((StringProperty)getList(PROP_LOCALIZATIONS).get(index2)).setString(tmp1);
    }
    
    public String getLocalizationsElement(int index){
        StringProperty p = (StringProperty)getList(PROP_LOCALIZATIONS).get(index);
        return p.getString();
    }
    

    public int compareTo(PushNotificationTemplate comparable) {
        // Method 1 is the ID, matching the numbering noted below.
        return compareTo(comparable,1);
    }

    // sort methods: 1 = id, 2 = name, 3 = message
    public int compareTo(IComparable anotherComparable,int method) {
        // The other object must be a PushNotificationTemplateDocument, or this cast throws
        // ClassCastException. Method 3 compares messages in the call context's language.
        PushNotificationTemplateDocument anotherDoc = (PushNotificationTemplateDocument) anotherComparable;

        switch (method) {
            case 1: return BasicComparable.compareString(getId(), anotherDoc.getId());
            case 2: return BasicComparable.compareString(getName(), anotherDoc.getName());
            case 3: return BasicComparable.compareString(getMessage(), anotherDoc.getMessage());
            // Any number other than 1, 2 or 3 ends here, for example 0 or 4.
            default: throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }

    

    /*
     * (non-Javadoc)
     * @see net.landeza.asg.data.AbstractASGDocument#getDefinedName()
     */
    @Override public String getDefinedName() {
        return "PushNotificationTemplate";
    }

    /*
     * (non-Javadoc)
     * @see net.landeza.asg.data.AbstractASGDocument#getDefinedParentName()
     */
    @Override public String getDefinedParentName() {
        return "ASResourceData";
    }
  
    /**
     * Hashes name, EN message and the list's toString form, in that order and without separators,
     * so the caller's language does not affect the result. Reordering these appends changes every
     * footprint.
     */
    public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
            footprint.append(getName());
            footprint.append(getMessageEN());
            footprint.append(getLocalizations());
        return MD5Util.getMD5Hash(footprint);
    }

    public void copyLANG2LANG(String sourceLanguage,String destLanguage){

    }

    /// Instance support.

    @Override public boolean isMultilingualDisabledInstance() {
        // Reads the ml-disabled internal property. If the lookup throws NoSuchPropertyException,
        // the instance counts as multilingual-enabled.
        try{
            return ((BooleanProperty)getInternalProperty("ml-disabled")).getboolean();
        }catch (NoSuchPropertyException e){
            return false;
        }
    }

    /**
     * Writes the key that isMultilingualDisabledInstance reads, which switches the message
     * accessors between the default and the current language.
     */
    @Override public void setMultilingualDisabledInstance(boolean value) {
        setInternalProperty(new BooleanProperty("ml-disabled", value));
    }

    /**
     * Equality depends only on the ID; name, message and localizations are ignored.
     */
    @Override public boolean equals(final Object o) {
        //if the other object is the same.
        if (o == this) return true;
        // test if the other object is other than DataObject family.
        if (!(o instanceof PushNotificationTemplateDocument)) return false;
        final PushNotificationTemplateDocument other = (PushNotificationTemplateDocument) o;
        return other.getId().equals(getId());
    }
}
