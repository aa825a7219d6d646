/*
 * Carries the fields of the attribute edit form between request and page: id, name, key and value
 * strings, two int counts, and lock details. Each setter stores its argument unchecked. The int
 * fields start at 0, the boolean starts false, and the strings start null until they are set.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean class.
 */
 
@SuppressWarnings("ALL")
 public class EditAttributeFB implements FormBean{
 
    private String id;
    private String name;
    private String key;
    private String value;
    /**
     * subattributes and guards accept any int, negative values included; nothing here derives them
     * from other fields.
     */
    private int subattributes;
    private int guards;
    /**
     * The locked flag is stored independently of lockerId and lockingTime; the bean does not keep
     * the three consistent.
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
    public void setKey(String key){
       this.key = key;
    }
    public String getKey(){
       return this.key;
    }
    public void setValue(String value){
       this.value = value;
    }
    public String getValue(){
       return this.value;
    }
    public void setSubattributes(int subattributes){
       this.subattributes = subattributes;
    }
    public int getSubattributes(){
       return this.subattributes;
    }
    public void setGuards(int guards){
       this.guards = guards;
    }
    public int getGuards(){
       return this.guards;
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
}
