/*
 * Form bean for one element of an owner's constraint list: owner id, position, chosen constraint
 * and description, plus a list of choices the form can offer.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class ConstraintsElementFB implements FormBean {
    private String ownerId;
    /**
     * Plain int, so an unset position reads as 0.
     */
    private int position;
    private String constraint;
    /**
     * Raw List with no element type, so readers must cast each entry themselves.
     */
    private List constraintCollection;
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

    public void setConstraint(String aConstraint) {
        constraint = aConstraint;
    }

    public String getConstraint() {
        return constraint;
    }

    public void setConstraintCollection(List aConstraintCollection) {
        constraintCollection = aConstraintCollection;
    }

    public List getConstraintCollection() {
        return constraintCollection;
    }

    public void setDescription(String aDescription) {
        description = aDescription;
    }

    public String getDescription() {
        return description;
    }
}
