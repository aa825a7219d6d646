/*
 * Holds the editable values of one experiment as a form bean: an id, a name, an active flag, an
 * int distribution, a description, ten variant strings and lock details. Every member is a plain
 * field with a getter and setter that performs no checks. Null strings therefore pass through
 * unchanged, and ints and booleans that are never set stay 0 and false. The distribution is spread
 * over four fields that the class stores independently. Nothing here keeps them consistent, so
 * whatever fills the bean must set them together.
 */
package net.landeza.anosite.gen.asexperiment.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

public class EditExperimentFB implements FormBean{

	private String id;

    private String name;

    private boolean active;

    /**
     * Numeric distribution value, matching the int distribution property of Experiment; it stays 0
     * when never set.
     */
    private int distribution;
    /**
     * Label/value pairs offered for the distribution choice; the setter stores and the getter
     * returns the same list reference, so changes a caller makes to that list show up here.
     */
    private List<LabelValueBean> distributionCollection;
    /**
     * Text form of the current distribution and, on the next field, its id; neither is derived
     * from the int field above, so each must be set on its own.
     */
    private String distributionCurrentValue;
    private String distributionIdOfCurrentValue;

    private String description;

    /**
     * variant1 through variant10 are ten separate fields rather than a list, one per variant
     * property of Experiment; adding another variant means a new field, getter and setter here as
     * well as in Experiment.
     */
    private String variant1;

    private String variant2;

    private String variant3;

    private String variant4;

    private String variant5;

    private String variant6;

    private String variant7;

    private String variant8;

    private String variant9;

    private String variant10;
    
    /**
     * The lock flag, locker id and locking time are independent fields, so a bean marked locked
     * can still carry a null lockerId unless the caller fills all three.
     */
    private boolean locked;
    private String lockerId;
    private String lockingTime;

	public void setId(String id) {
			this.id = id;
	}

	public String getId() {
			return id;
	}

	public void setName(String name) {
			this.name = name;
	}

	public String getName() {
			return name;
	}

	public void setActive(boolean active) {
			this.active = active;
	}

	public boolean isActive() {
			return active;
	}

	public void setDistributionCollection(List<LabelValueBean> distributionCollection){
		this.distributionCollection = distributionCollection;
	}

	public List<LabelValueBean> getDistributionCollection(){
		return distributionCollection;
	}

    public void setDistributionCurrentValue(String distributionCurrentValue) {
            this.distributionCurrentValue = distributionCurrentValue;
    }
    public String getDistributionCurrentValue() {
            return distributionCurrentValue;
    }
    public void setDistributionIdOfCurrentValue(String distributionIdOfCurrentValue){
            this.distributionIdOfCurrentValue = distributionIdOfCurrentValue;
    }
    public String getDistributionIdOfCurrentValue(){
            return  distributionIdOfCurrentValue;
    }

	public void setDistribution(int distribution) {
			this.distribution = distribution;
	}
	public int getDistribution() {
			return distribution;
	}

	public void setDescription(String description) {
			this.description = description;
	}

	public String getDescription() {
			return description;
	}

	public void setVariant1(String variant1) {
			this.variant1 = variant1;
	}

	public String getVariant1() {
			return variant1;
	}

	public void setVariant2(String variant2) {
			this.variant2 = variant2;
	}

	public String getVariant2() {
			return variant2;
	}

	public void setVariant3(String variant3) {
			this.variant3 = variant3;
	}

	public String getVariant3() {
			return variant3;
	}

	public void setVariant4(String variant4) {
			this.variant4 = variant4;
	}

	public String getVariant4() {
			return variant4;
	}

	public void setVariant5(String variant5) {
			this.variant5 = variant5;
	}

	public String getVariant5() {
			return variant5;
	}

	public void setVariant6(String variant6) {
			this.variant6 = variant6;
	}

	public String getVariant6() {
			return variant6;
	}

	public void setVariant7(String variant7) {
			this.variant7 = variant7;
	}

	public String getVariant7() {
			return variant7;
	}

	public void setVariant8(String variant8) {
			this.variant8 = variant8;
	}

	public String getVariant8() {
			return variant8;
	}

	public void setVariant9(String variant9) {
			this.variant9 = variant9;
	}

	public String getVariant9() {
			return variant9;
	}

	public void setVariant10(String variant10) {
			this.variant10 = variant10;
	}

	public String getVariant10() {
			return variant10;
	}


	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isLocked() {
		return locked;
	}

    public void setLockerId(String lockerId) {
        this.lockerId = lockerId;
    }

    public String getLockerId() {
        return lockerId;
    }



    public void setLockingTime(String lockingTime) {
        this.lockingTime = lockingTime;
    }
    public String getLockingTime() {
        return lockingTime;
    }

}
