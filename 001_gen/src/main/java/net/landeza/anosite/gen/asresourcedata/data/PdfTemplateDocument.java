/*
 * Keeps one PDF template's settings as named properties in the inherited document store: a name,
 * two flags, header and footer margins, a list of localization strings and three per-language
 * texts for header, footer and content. Each per-language text sits under a key made of the field
 * name, an underscore and a language code. The unsuffixed accessors take that code from the
 * current call context, while the EN accessors read the EN key directly. A package-private
 * constructor fills every field from a builder, compareTo orders documents by one field picked by
 * a PdfTemplateSortType constant, and getFootprint hashes the stored values using the EN texts.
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
 * Document part of the PdfTemplate DataObject
 */
public class PdfTemplateDocument extends AbstractASGDocument implements PdfTemplate, IComparable, MultilingualObject{

    /**
     * Public constructor for empty PdfTemplate
     */
    public PdfTemplateDocument(){
        super("");
    }
    
    /**
     * Public constructor for a parameterized PdfTemplate
     * 
     * @param newId the ID of the DataObject
     */
    public PdfTemplateDocument(String newId){
        super(newId);
    }

    /**
     * Constructor for cloning the object
     *
     * @param toClone the object to clone
     */
    public PdfTemplateDocument(PdfTemplateDocument toClone){
        super(toClone);
    }

    /**
     * Builds a document with an empty ID from the builder's values. The three template texts go
     * through the context-dependent setters, so a call context must be available here. Each text
     * is stored under the key of the language that is current at construction time.
     */
    PdfTemplateDocument(PdfTemplateBuilder builder){
        super("");
        
		setName(builder.name);
		setShowPageNumbers(builder.showPageNumbers);
		setApplyBackgroundStyles(builder.applyBackgroundStyles);
		setHeaderTemplate(builder.headerTemplate);
		setHeaderMargin(builder.headerMargin);
		setFooterTemplate(builder.footerTemplate);
		setFooterMargin(builder.footerMargin);
		setContentTemplate(builder.contentTemplate);
		setLocalizations(builder.localizations);
        
    }

    public String getName(){
       return getString("name");
    }

    public void setName(String value){
        setString("name", value);
    }
    public boolean getShowPageNumbers(){
       return getBoolean("showPageNumbers");
    }

    public void setShowPageNumbers(boolean value){
        setBoolean("showPageNumbers", value);
    }
    public boolean getApplyBackgroundStyles(){
       return getBoolean("applyBackgroundStyles");
    }

    public void setApplyBackgroundStyles(boolean value){
        setBoolean("applyBackgroundStyles", value);
    }
    /**
     * Reads the EN key no matter what the call context says. getFootprint and the XML helper use
     * this fixed key for that reason.
     */
    public String getHeaderTemplateEN(){
        return getString("headerTemplate_EN");
    }

    @Override
    public String getHeaderTemplate(){
        // Uses the default language when multilingual handling is off for this instance, and the
        // caller's current language otherwise. For example, with current language DE and the flag
        // unset the key read is headerTemplate_DE. With EN it is the same key getHeaderTemplateEN
        // reads.
        String language = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage();
        return getString("headerTemplate_"+language);
    }

    public void setHeaderTemplateEN(String value){
        setString("headerTemplate_EN", value);
    }
    @Override
    public void setHeaderTemplate(String value){
        // Picks the language the same way as getHeaderTemplate. A value set here is read back by
        // that getter only while the call context and the instance flag stay the same.
        String language = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage();
        setString("headerTemplate_"+language, value);
    }
    public int getHeaderMargin(){
       return getInt("headerMargin");
    }

    public void setHeaderMargin(int value){
        setInt("headerMargin", value);
    }
    public String getFooterTemplateEN(){
        return getString("footerTemplate_EN");
    }

    @Override
    public String getFooterTemplate(){
        // Same language choice as the header accessors, applied to the footerTemplate_ keys.
        String language = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage();
        return getString("footerTemplate_"+language);
    }

    public void setFooterTemplateEN(String value){
        setString("footerTemplate_EN", value);
    }
    @Override
    public void setFooterTemplate(String value){
        String language = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage();
        setString("footerTemplate_"+language, value);
    }
    public int getFooterMargin(){
       return getInt("footerMargin");
    }

    public void setFooterMargin(int value){
        setInt("footerMargin", value);
    }
    public String getContentTemplateEN(){
        return getString("contentTemplate_EN");
    }

    @Override
    public String getContentTemplate(){
        // Same language choice as the header accessors, applied to the contentTemplate_ keys.
        String language = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage();
        return getString("contentTemplate_"+language);
    }

    public void setContentTemplateEN(String value){
        setString("contentTemplate_EN", value);
    }
    @Override
    public void setContentTemplate(String value){
        String language = isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage();
        setString("contentTemplate_"+language, value);
    }
    public List<String> getLocalizations(){
       return copyToStringList( getList("localizations"));
    }

    public void setLocalizations(List<String> values){
        setList("localizations", copyFromStringList(values));
    }

    /**
     * The three template texts are printed in the call context's language, so the same document
     * can print differently for different callers.
     */
    public String toString(){
        String ret = "PdfTemplate ";
        ret += "["+getId()+"] ";
        ret += "name: " + getName();
        ret += ", ";
        ret += "showPageNumbers: " + getShowPageNumbers();
        ret += ", ";
        ret += "applyBackgroundStyles: " + getApplyBackgroundStyles();
        ret += ", ";
        ret += "headerTemplate: " + getHeaderTemplate();
        ret += ", ";
        ret += "headerMargin: " + getHeaderMargin();
        ret += ", ";
        ret += "footerTemplate: " + getFooterTemplate();
        ret += ", ";
        ret += "footerMargin: " + getFooterMargin();
        ret += ", ";
        ret += "contentTemplate: " + getContentTemplate();
        ret += ", ";
        ret += "localizations: " + getLocalizations();
        return ret;
    }
    

    /**
     * Counts the stored property list directly, without first converting it to strings as
     * getLocalizations does.
     */
    public int getLocalizationsSize(){
        return getList("localizations").size();
    }

    /**
     * Appends a new StringProperty built from the value twice; value+"" turns a null value into
     * the text "null" for the first argument. Unlike the other element methods, the list is looked
     * up with getListPropertyAnyCase.
     */
    public void addLocalizationsElement(String value){
        getListPropertyAnyCase("localizations").add(new StringProperty(value+"", value));
    }
    
    public void removeLocalizationsElement(int index){
        getListProperty("localizations").remove(index);
    }

    /**
     * Exchanges the string values held by the two elements and leaves the element objects where
     * they are. Both values are read before either is written, so neither is lost.
     */
    public void swapLocalizationsElement(int index1, int index2){
        String tmp1 = ((StringProperty)getList("localizations").get(index1)).getString();
        String tmp2 = ((StringProperty)getList("localizations").get(index2)).getString();
        ((StringProperty)getList("localizations").get(index1)).setString(tmp2);
        ((StringProperty)getList("localizations").get(index2)).setString(tmp1);
    }
    
    /**
     * The element at index must be a StringProperty, or the cast throws ClassCastException.
     */
    public String getLocalizationsElement(int index){
        StringProperty p = (StringProperty)getList("localizations").get(index);
        return p.getString();
    }
    

    /**
     * Orders by ID, because SORT_BY_DEFAULT equals SORT_BY_ID.
     */
    public int compareTo(PdfTemplate comparable) {
        return compareTo(comparable,PdfTemplateSortType.SORT_BY_DEFAULT);
    }

    public int compareTo(IComparable anotherComparable,int method) {
        // The other object must be a PdfTemplateDocument, or this cast throws ClassCastException.
        // Comparisons of template texts use the call context's language, since they go through the
        // unsuffixed getters.
        PdfTemplateDocument anotherDoc = (PdfTemplateDocument) anotherComparable;

        switch (method) {
            case PdfTemplateSortType.SORT_BY_ID: return BasicComparable.compareString(getId(), anotherDoc.getId());
            case PdfTemplateSortType.SORT_BY_NAME: return BasicComparable.compareString(getName(), anotherDoc.getName());
            case PdfTemplateSortType.SORT_BY_SHOWPAGENUMBERS: return BasicComparable.compareBoolean(getShowPageNumbers(), anotherDoc.getShowPageNumbers());
            case PdfTemplateSortType.SORT_BY_APPLYBACKGROUNDSTYLES: return BasicComparable.compareBoolean(getApplyBackgroundStyles(), anotherDoc.getApplyBackgroundStyles());
            case PdfTemplateSortType.SORT_BY_HEADERTEMPLATE: return BasicComparable.compareString(getHeaderTemplate(), anotherDoc.getHeaderTemplate());
            case PdfTemplateSortType.SORT_BY_HEADERMARGIN: return BasicComparable.compareInt(getHeaderMargin(), anotherDoc.getHeaderMargin());
            case PdfTemplateSortType.SORT_BY_FOOTERTEMPLATE: return BasicComparable.compareString(getFooterTemplate(), anotherDoc.getFooterTemplate());
            case PdfTemplateSortType.SORT_BY_FOOTERMARGIN: return BasicComparable.compareInt(getFooterMargin(), anotherDoc.getFooterMargin());
            case PdfTemplateSortType.SORT_BY_CONTENTTEMPLATE: return BasicComparable.compareString(getContentTemplate(), anotherDoc.getContentTemplate());
            // Any method number outside 1 to 9 ends here, for example 0 or 10.
            default: throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }

    


    /*
     * (non-Javadoc)
     * @see net.landeza.asg.data.AbstractASGDocument#getDefinedName()
     */
    @Override public String getDefinedName() {
        return "PdfTemplate";
    }

    /*
     * (non-Javadoc)
     * @see net.landeza.asg.data.AbstractASGDocument#getDefinedParentName()
     */
    @Override public String getDefinedParentName() {
        return "ASResourceData";
    }
  
    /**
     * Appends the values in a fixed order with no separators and then hashes them with MD5. The EN
     * texts are used, so the hash does not depend on the caller's language. For example, name "a"
     * and showPageNumbers true contribute "atrue" before the next values. Changing any hashed
     * field, or this order, changes the result.
     */
    public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
            footprint.append(getName());
            footprint.append(getShowPageNumbers());
            footprint.append(getApplyBackgroundStyles());
            footprint.append(getHeaderTemplateEN());
            footprint.append(getHeaderMargin());
            footprint.append(getFooterTemplateEN());
            footprint.append(getFooterMargin());
            footprint.append(getContentTemplateEN());
            // The list is appended in its toString form, for example "[DE, FR]".
            footprint.append(getLocalizations());
        return MD5Util.getMD5Hash(footprint);
    }

    public void copyLANG2LANG(String sourceLanguage,String destLanguage){

    }

    /// Instance support.

    @Override public boolean isMultilingualDisabledInstance() {
        // The flag is kept as an internal property under ml-disabled. If the lookup throws
        // NoSuchPropertyException, the instance counts as multilingual-enabled.
        try{
            return ((BooleanProperty)getInternalProperty("ml-disabled")).getboolean();
        }catch (NoSuchPropertyException e){
            return false;
        }
    }

    /**
     * Writes the ml-disabled key that isMultilingualDisabledInstance reads. From then on the
     * unsuffixed text accessors switch between the default and the current language according to
     * this value.
     */
    @Override public void setMultilingualDisabledInstance(boolean value) {
        setInternalProperty(new BooleanProperty("ml-disabled", value));
    }

    /**
     * Equality depends only on the ID, so two documents with the same ID but different contents
     * compare equal.
     */
    @Override public boolean equals(final Object o) {
        //if the other object is the same.
        if (o == this) return true;
        // test if the other object is other than DataObject family.
        if (!(o instanceof PdfTemplateDocument)) return false;
        final PdfTemplateDocument other = (PdfTemplateDocument) o;
        return other.getId().equals(getId());
    }
}
