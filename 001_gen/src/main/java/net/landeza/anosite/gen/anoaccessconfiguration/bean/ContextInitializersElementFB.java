package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form data for one entry of an owner's context initializers list, identified by owner id and
 * position.
 */
public class ContextInitializersElementFB implements FormBean {
    private String ownerId;
    /**
     * Primitive int, so an unset bean reports position 0, not null; 0 is also a valid-looking
     * position.
     */
    private int position;
    private String contextInitializer;
    /**
     * Raw list of choices for the contextInitializer field, holding no type information.
     */
    private List contextInitializerCollection;
    /**
     * Unlike the other fields, description has no tie to the owner or position.
     */
    private String description;

    public void setOwnerId(String anOwnerId) {
        ownerId = anOwnerId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setPosition(int aPosition) {
        position = aPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setContextInitializer(String aContextInitializer) {
        contextInitializer = aContextInitializer;
    }

    public String getContextInitializer() {
        return contextInitializer;
    }

    /**
     * The caller's list is stored by reference, so later changes to it show through the getter.
     */
    public void setContextInitializerCollection(List aContextInitializerCollection) {
        contextInitializerCollection = aContextInitializerCollection;
    }

    public List getContextInitializerCollection() {
        return contextInitializerCollection;
    }

    public void setDescription(String aDescription) {
        description = aDescription;
    }

    public String getDescription() {
        return description;
    }
}
