package net.landeza.anosite.gen.anoaccessapplicationdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form data for one entry of an owner's roles list, identified by owner id and
 * position.
 */
public class RolesElementFB implements FormBean {
    private String ownerId;
    /**
     * Together with ownerId this identifies the entry; it stays 0 until set.
     */
    private int position;
    private String role;
    /**
     * Raw list of choices for the role field, holding no type information.
     */
    private List roleCollection;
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

    public void setRole(String aRole) {
        role = aRole;
    }

    public String getRole() {
        return role;
    }

    public void setRoleCollection(List aRoleCollection) {
        roleCollection = aRoleCollection;
    }

    /**
     * Returns the stored reference, so a caller sees and can change the same list that was set.
     */
    public List getRoleCollection() {
        return roleCollection;
    }

    public void setDescription(String aDescription) {
        description = aDescription;
    }

    public String getDescription() {
        return description;
    }
}
