/*
 * Form data for one footer element: owning id, position, selected box, the list of box choices and
 * a description, with plain accessors.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean class.
 */
 
 public class FooterElementFB implements FormBean{
    private String ownerId;
    /**
     * Defaults to 0 until set.
     */
    private int position;
    private String box;
    /**
     * Raw List, so its element type is not checked.
     */
    private List boxCollection;
    private String description;
    
    public void setOwnerId(String ownerId){
       this.ownerId = ownerId;
    }
    public String getOwnerId(){
       return this.ownerId;
    }
    
    public void setPosition(int position){
       this.position = position;
    }
    public int getPosition(){
       return this.position;
    }
    public void setBox(String box){
       this.box = box;
    }
    public String getBox(){
       return this.box;
    }
    public void setBoxCollection(List boxCollection){
       this.boxCollection = boxCollection;
    }
    public List getBoxCollection(){
       return this.boxCollection;
    }
    public void setDescription(String description){
       this.description = description;
    }
    public String getDescription(){
       return this.description;
    }
    
    
}
