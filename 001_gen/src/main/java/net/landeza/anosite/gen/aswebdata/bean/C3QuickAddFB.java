/*
 * Form data carrying quickAddIds as one string and the ownerId it applies to; the format of the
 * ids string is not checked here.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean class.
 */
 
 public class C3QuickAddFB implements FormBean{
 
    private String quickAddIds;
    
    private String ownerId;
    
    public void setQuickAddIds(String someIds){
       this.quickAddIds = someIds;
    }
    
    public String getQuickAddIds(){
       return this.quickAddIds;
    }
    
    public void setOwnerId(String anId){
       this.ownerId = anId;
    }
    
    public String getOwnerId(){
       return this.ownerId;
    }
    
}
