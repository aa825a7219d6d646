/*
 * Carries the fields of a page edit form between the form layer and its handler. Three choice
 * fields, template, accessOperation and feature, each come with a list of LabelValueBean options,
 * the chosen value, and a current value with its id, all set separately. Several page parts are
 * held as int fields, and lock state and a template link string sit alongside. Every method only
 * stores or returns a field, so no value is validated or derived here.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * FormBean class.
 */
 
@SuppressWarnings("ALL")
 public class EditPagexFB implements FormBean{
 
    /**
     * Page id and name are plain strings.
     */
    private String id;
    private String name;
    /**
     * English-only text fields; the setters take parameters without the EN suffix but store into
     * the EN fields.
     */
    private String localizedNameEN;
    private String titleEN;
    private String keywordsEN;
    private String descriptionEN;
    /**
     * int fields default to 0 until set; the same holds for scripts, localizations, attributes,
     * c1, c2, c3, header and footer.
     */
    private int mediaLinks;
    private int scripts;
    private int localizations;
    /**
     * Chosen template value, separate from templateCurrentValue and templateIdOfCurrentValue,
     * which are set on their own.
     */
    private String template;
    /**
     * Options for the template choice as label and value pairs.
     */
    private List<LabelValueBean> templateCollection;
    private String templateCurrentValue;
    private String templateIdOfCurrentValue;
    private int attributes;
    private int c1;
    private int c2;
    private int c3;
    private int header;
    private int footer;
    /**
     * Boolean property named httpsonly, read through isHttpsonly.
     */
    private boolean httpsonly;
    /**
     * Chosen access operation, with its option list and current value pair following the same
     * pattern as template.
     */
    private String accessOperation;
    private List<LabelValueBean> accessOperationCollection;
    private String accessOperationCurrentValue;
    private String accessOperationIdOfCurrentValue;
    /**
     * Chosen feature, with its option list and current value pair following the same pattern as
     * template.
     */
    private String feature;
    private List<LabelValueBean> featureCollection;
    private String featureCurrentValue;
    private String featureIdOfCurrentValue;
/**
 * Flag indicating that multilingual support could be enabled or not
 */ 
    private boolean multilingualInstanceDisabled;

    /**
     * Lock state; locked, lockerId and lockingTime are set independently.
     */
    private boolean locked;

    private String lockerId;

    private String lockingTime;

/**
 * Templatelink for displaying in Template combobox.<br/>
 */
    private String templatelink;
    
    public void setId(String id){
       this.id = id;
    }
    public String getId(){
       return this.id;
    }
    public void setName(String name){
       this.name = name;
    }
    public String getName(){
       return this.name;
    }
    /**
     * Parameter name differs from the property; the value lands in localizedNameEN.
     */
    public void setLocalizedNameEN(String localizedName){
       this.localizedNameEN = localizedName;
    }
    public String getLocalizedNameEN(){
       return this.localizedNameEN;
    }
    public void setTitleEN(String title){
       this.titleEN = title;
    }
    public String getTitleEN(){
       return this.titleEN;
    }
    public void setKeywordsEN(String keywords){
       this.keywordsEN = keywords;
    }
    public String getKeywordsEN(){
       return this.keywordsEN;
    }
    public void setDescriptionEN(String description){
       this.descriptionEN = description;
    }
    public String getDescriptionEN(){
       return this.descriptionEN;
    }
    public void setMediaLinks(int mediaLinks){
       this.mediaLinks = mediaLinks;
    }
    public int getMediaLinks(){
       return this.mediaLinks;
    }
    public void setScripts(int scripts){
       this.scripts = scripts;
    }
    public int getScripts(){
       return this.scripts;
    }
    public void setLocalizations(int localizations){
       this.localizations = localizations;
    }
    public int getLocalizations(){
       return this.localizations;
    }
    
        /**
         * Stores the option list reference as given.
         */
        public void setTemplateCollection(List<LabelValueBean> templateCollection){
            this.templateCollection = templateCollection;
        }
        public List<LabelValueBean> getTemplateCollection(){
            return this.templateCollection;
        }
        

        /**
         * Set independently of template; nothing keeps the two in step.
         */
        public void setTemplateCurrentValue(String templateCurrentValue){
           this.templateCurrentValue = templateCurrentValue;
        }
        public String getTemplateCurrentValue(){
           return this.templateCurrentValue;
        }
        /**
         * Id paired with templateCurrentValue; the caller sets both.
         */
        public void setTemplateIdOfCurrentValue(String templateIdOfCurrentValue){
           this.templateIdOfCurrentValue = templateIdOfCurrentValue;
        }
        public String getTemplateIdOfCurrentValue(){
           return this.templateIdOfCurrentValue;
        }
    public void setTemplate(String template){
       this.template = template;
    }
    public String getTemplate(){
       return this.template;
    }
    public void setAttributes(int attributes){
       this.attributes = attributes;
    }
    public int getAttributes(){
       return this.attributes;
    }
    public void setC1(int c1){
       this.c1 = c1;
    }
    public int getC1(){
       return this.c1;
    }
    public void setC2(int c2){
       this.c2 = c2;
    }
    public int getC2(){
       return this.c2;
    }
    public void setC3(int c3){
       this.c3 = c3;
    }
    public int getC3(){
       return this.c3;
    }
    public void setHeader(int header){
       this.header = header;
    }
    public int getHeader(){
       return this.header;
    }
    public void setFooter(int footer){
       this.footer = footer;
    }
    public int getFooter(){
       return this.footer;
    }
    public void setHttpsonly(boolean httpsonly){
       this.httpsonly = httpsonly;
    }
    public boolean isHttpsonly(){
       return this.httpsonly;
    }
    
        /**
         * Stores the option list reference as given.
         */
        public void setAccessOperationCollection(List<LabelValueBean> accessOperationCollection){
            this.accessOperationCollection = accessOperationCollection;
        }
        public List<LabelValueBean> getAccessOperationCollection(){
            return this.accessOperationCollection;
        }
        

        public void setAccessOperationCurrentValue(String accessOperationCurrentValue){
           this.accessOperationCurrentValue = accessOperationCurrentValue;
        }
        public String getAccessOperationCurrentValue(){
           return this.accessOperationCurrentValue;
        }
        /**
         * Id paired with accessOperationCurrentValue; the caller sets both.
         */
        public void setAccessOperationIdOfCurrentValue(String accessOperationIdOfCurrentValue){
           this.accessOperationIdOfCurrentValue = accessOperationIdOfCurrentValue;
        }
        public String getAccessOperationIdOfCurrentValue(){
           return this.accessOperationIdOfCurrentValue;
        }
    public void setAccessOperation(String accessOperation){
       this.accessOperation = accessOperation;
    }
    public String getAccessOperation(){
       return this.accessOperation;
    }
    
        /**
         * Stores the option list reference as given.
         */
        public void setFeatureCollection(List<LabelValueBean> featureCollection){
            this.featureCollection = featureCollection;
        }
        public List<LabelValueBean> getFeatureCollection(){
            return this.featureCollection;
        }
        

        public void setFeatureCurrentValue(String featureCurrentValue){
           this.featureCurrentValue = featureCurrentValue;
        }
        public String getFeatureCurrentValue(){
           return this.featureCurrentValue;
        }
        /**
         * Id paired with featureCurrentValue; the caller sets both.
         */
        public void setFeatureIdOfCurrentValue(String featureIdOfCurrentValue){
           this.featureIdOfCurrentValue = featureIdOfCurrentValue;
        }
        public String getFeatureIdOfCurrentValue(){
           return this.featureIdOfCurrentValue;
        }
    public void setFeature(String feature){
       this.feature = feature;
    }
    public String getFeature(){
       return this.feature;
    }
    
    /**
     * Only stores the flag; nothing in this bean acts on it.
     */
    public void setMultilingualInstanceDisabled(boolean multilingualInstanceDisabled){
       this.multilingualInstanceDisabled = multilingualInstanceDisabled;
    }
    public boolean isMultilingualInstanceDisabled(){
       return this.multilingualInstanceDisabled;
    }

    
    public void setLocked(boolean locked){
       this.locked = locked;
    }
    public boolean isLocked(){
       return this.locked;
    }

    
    public void setLockerId(String lockerId){
       this.lockerId = lockerId;
    }
    public String getLockerId(){
       return this.lockerId;
    }

    
    public void setLockingTime(String lockingTime){
       this.lockingTime = lockingTime;
    }
    public String getLockingTime(){
       return this.lockingTime;
    }

    
    /**
     * Stores the link string used with the template choice; not derived from template.
     */
    public void setTemplatelink(String templatelink){
       this.templatelink = templatelink;
    }

    public String getTemplatelink(){
       return this.templatelink;
    }
}
