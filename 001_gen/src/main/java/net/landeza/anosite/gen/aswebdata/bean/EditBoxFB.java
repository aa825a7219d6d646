/*
 * Carries the box edit form's fields between request and page. There are four select-style fields
 * (type, handler, accessOperation and feature). Each has the same four members: the submitted
 * value, a LabelValueBean option list, a current value and the id of that current value. There are
 * also six int counts, ten free parameter strings, one content string, a multilingual flag and
 * lock details. Every setter stores its argument unchecked and every getter returns it unchanged,
 * so keeping related fields consistent is up to the caller.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * FormBean class.
 */
 
@SuppressWarnings("ALL")
 public class EditBoxFB implements FormBean{
 
    private String id;
    private String name;
    /**
     * The submitted type. Nothing here checks that it appears in typeCollection or matches
     * typeCurrentValue or typeIdOfCurrentValue; each of the four is set separately.
     */
    private String type;
    /**
     * Null until set. The stored list is the caller's own reference, so later changes to it show
     * through getTypeCollection.
     */
    private List<LabelValueBean> typeCollection;
    private String typeCurrentValue;
    private String typeIdOfCurrentValue;
    /**
     * Same four-member shape as type: the submitted value, the option list, the current value and
     * its id, each stored independently.
     */
    private String handler;
    private List<LabelValueBean> handlerCollection;
    private String handlerCurrentValue;
    private String handlerIdOfCurrentValue;
    /**
     * mediaLinks, scripts, localizations, subboxes, guards and attributes are plain ints. They
     * start at 0 and accept any value, negative included; none is computed from a collection here.
     */
    private int mediaLinks;
    private int scripts;
    private int localizations;
    private int subboxes;
    private String cssClass;
    /**
     * A single content string; its setter takes a parameter named content but writes this field.
     */
    private String contentEN;
    /**
     * parameter1 to parameter10 are ten independent strings, each null until set. There is no
     * indexed access, so code that loops over them must call the ten getters one by one.
     */
    private String parameter1;
    private String parameter2;
    private String parameter3;
    private String parameter4;
    private String parameter5;
    private String parameter6;
    private String parameter7;
    private String parameter8;
    private String parameter9;
    private String parameter10;
    private int guards;
    private int attributes;
    /**
     * Same four-member select shape as type, with its own LabelValueBean option list.
     */
    private String accessOperation;
    private List<LabelValueBean> accessOperationCollection;
    private String accessOperationCurrentValue;
    private String accessOperationIdOfCurrentValue;
    /**
     * Same four-member select shape as type; the chosen feature is not validated against
     * featureCollection here.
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
     * locked, lockerId and lockingTime are stored separately; setting one does not change the
     * others.
     */
    private boolean locked;

    private String lockerId;

    private String lockingTime;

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
         * Stores the reference without copying it, so the caller and the bean share one list.
         */
        public void setTypeCollection(List<LabelValueBean> typeCollection){
            this.typeCollection = typeCollection;
        }
        public List<LabelValueBean> getTypeCollection(){
            return this.typeCollection;
        }
        

        public void setTypeCurrentValue(String typeCurrentValue){
           this.typeCurrentValue = typeCurrentValue;
        }
        public String getTypeCurrentValue(){
           return this.typeCurrentValue;
        }
        /**
         * Kept apart from typeCurrentValue; setting one never updates the other.
         */
        public void setTypeIdOfCurrentValue(String typeIdOfCurrentValue){
           this.typeIdOfCurrentValue = typeIdOfCurrentValue;
        }
        public String getTypeIdOfCurrentValue(){
           return this.typeIdOfCurrentValue;
        }
    public void setType(String type){
       this.type = type;
    }
    public String getType(){
       return this.type;
    }
    
        public void setHandlerCollection(List<LabelValueBean> handlerCollection){
            this.handlerCollection = handlerCollection;
        }
        public List<LabelValueBean> getHandlerCollection(){
            return this.handlerCollection;
        }
        

        public void setHandlerCurrentValue(String handlerCurrentValue){
           this.handlerCurrentValue = handlerCurrentValue;
        }
        public String getHandlerCurrentValue(){
           return this.handlerCurrentValue;
        }
        public void setHandlerIdOfCurrentValue(String handlerIdOfCurrentValue){
           this.handlerIdOfCurrentValue = handlerIdOfCurrentValue;
        }
        public String getHandlerIdOfCurrentValue(){
           return this.handlerIdOfCurrentValue;
        }
    public void setHandler(String handler){
       this.handler = handler;
    }
    public String getHandler(){
       return this.handler;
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
    public void setSubboxes(int subboxes){
       this.subboxes = subboxes;
    }
    public int getSubboxes(){
       return this.subboxes;
    }
    public void setCssClass(String cssClass){
       this.cssClass = cssClass;
    }
    public String getCssClass(){
       return this.cssClass;
    }
    /**
     * The only writer of contentEN, despite the shorter parameter name.
     */
    public void setContentEN(String content){
       this.contentEN = content;
    }
    public String getContentEN(){
       return this.contentEN;
    }
    public void setParameter1(String parameter1){
       this.parameter1 = parameter1;
    }
    public String getParameter1(){
       return this.parameter1;
    }
    public void setParameter2(String parameter2){
       this.parameter2 = parameter2;
    }
    public String getParameter2(){
       return this.parameter2;
    }
    public void setParameter3(String parameter3){
       this.parameter3 = parameter3;
    }
    public String getParameter3(){
       return this.parameter3;
    }
    public void setParameter4(String parameter4){
       this.parameter4 = parameter4;
    }
    public String getParameter4(){
       return this.parameter4;
    }
    public void setParameter5(String parameter5){
       this.parameter5 = parameter5;
    }
    public String getParameter5(){
       return this.parameter5;
    }
    public void setParameter6(String parameter6){
       this.parameter6 = parameter6;
    }
    public String getParameter6(){
       return this.parameter6;
    }
    public void setParameter7(String parameter7){
       this.parameter7 = parameter7;
    }
    public String getParameter7(){
       return this.parameter7;
    }
    public void setParameter8(String parameter8){
       this.parameter8 = parameter8;
    }
    public String getParameter8(){
       return this.parameter8;
    }
    public void setParameter9(String parameter9){
       this.parameter9 = parameter9;
    }
    public String getParameter9(){
       return this.parameter9;
    }
    public void setParameter10(String parameter10){
       this.parameter10 = parameter10;
    }
    public String getParameter10(){
       return this.parameter10;
    }
    public void setGuards(int guards){
       this.guards = guards;
    }
    public int getGuards(){
       return this.guards;
    }
    public void setAttributes(int attributes){
       this.attributes = attributes;
    }
    public int getAttributes(){
       return this.attributes;
    }
    
        /**
         * Like the other option lists, this one is shared with the caller and stays null until
         * set.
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
     * Defaults to false until this setter runs.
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

    
    /**
     * Stored as given; whether it is set is not tied to the locked flag.
     */
    public void setLockerId(String lockerId){
       this.lockerId = lockerId;
    }
    public String getLockerId(){
       return this.lockerId;
    }

    
    /**
     * Kept as a string, with no parsing or format check.
     */
    public void setLockingTime(String lockingTime){
       this.lockingTime = lockingTime;
    }
    public String getLockingTime(){
       return this.lockingTime;
    }
}
