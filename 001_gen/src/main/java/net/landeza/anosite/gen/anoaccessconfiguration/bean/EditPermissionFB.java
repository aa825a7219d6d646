package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * FormBean for EditPermission.
 */
@SuppressWarnings("serial")
public class EditPermissionFB  implements FormBean{
	/**
	 * Id.
	 */
	private String id;
	/**
	 * Name.
	 */
	private String name;
	/**
	 * AccessOperation.
	 */
	private String accessOperation;
	/**
	 * Collection of values for SelectBox.
	 */
	private List<LabelValueBean> accessOperationCollection;
	/**
	 * Currently selected value of SelectBox.
	 */
	private String accessOperationCurrentValue;
	/**
	 * Id of currently selected value of SelectBox.
	 */
	private String accessOperationIdOfCurrentValue;
	/**
	 * Priority.
	 */
	private int priority;
	/**
	 * Deny.
	 */
	private boolean deny;
	/**
	 * Constraints.
	 */
	private int constraints;
	/**
	 * Description.
	 */
	private String description;
	/**
	 * Link to the edit page of the access operation.
	 */
	private String accessOperationlink;
	/**
     * Locked flag.
     */
    private boolean locked;
    /**
     * User, who locked object.
     */
    private String lockerId;
    /**
     * Time of lock.
     */
    private String lockingTime;

	/**
	 * Setter for id.
	 *
	 * @param id .
	 */
	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}
	/**
	 * Setter for name.
	 *
	 * @param name .
	 */
	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}
	/**
	 * Setter for accessOperation.
	 *
	 * @param accessOperation .
	 */
	public void setAccessOperation(String accessOperation){
		// accessOperation, its current value and the id of that value are separate fields; setting
		// one never updates the others.
		this.accessOperation = accessOperation;
	}

	public String getAccessOperation(){
		return accessOperation;
	}
	/**
	 * Setter for accessOperationCollection.
	 *
	 * @param accessOperationCollection .
	 */
	public void setAccessOperationCollection(List<LabelValueBean> accessOperationCollection){
		// The list is stored by reference, so changes the caller makes later show through the
		// getter.
		this.accessOperationCollection = accessOperationCollection;
	}

	public List<LabelValueBean> getAccessOperationCollection(){
		return accessOperationCollection;
	}
	/**
	 * Setter for accessOperationCurrentValue.
	 *
	 * @param accessOperationCurrentValue .
	 */
	public void setAccessOperationCurrentValue(String accessOperationCurrentValue){
		this.accessOperationCurrentValue = accessOperationCurrentValue;
	}

	public String getAccessOperationCurrentValue(){
		return accessOperationCurrentValue;
	}
	/**
	 * Setter for accessOperationIdOfCurrentValue.
	 *
	 * @param accessOperationIdOfCurrentValue .
	 */
	public void setAccessOperationIdOfCurrentValue(String accessOperationIdOfCurrentValue){
		this.accessOperationIdOfCurrentValue = accessOperationIdOfCurrentValue;
	}

	public String getAccessOperationIdOfCurrentValue(){
		return accessOperationIdOfCurrentValue;
	}
	/**
	 * Setter for priority.
	 *
	 * @param priority .
	 */
	public void setPriority(int priority){
		// Primitive int, so an unset bean reports priority 0.
		this.priority = priority;
	}

	public int getPriority(){
		return priority;
	}
	/**
	 * Setter for deny.
	 *
	 * @param deny .
	 */
	public void setDeny(boolean deny){
		// Primitive boolean, so an unset bean reports deny as false.
		this.deny = deny;
	}

	public boolean isDeny(){
		return deny;
	}
	/**
	 * Setter for constraints.
	 *
	 * @param constraints .
	 */
	public void setConstraints(int constraints){
		// Held as an int, not a list, so an unset bean reports 0.
		this.constraints = constraints;
	}

	public int getConstraints(){
		return constraints;
	}
	/**
	 * Setter for description.
	 *
	 * @param description .
	 */
	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}
	/**
	 * Setter for accessOperationlink.
	 *
	 * @param accessOperationlink .
	 */
	public void setAccessOperationlink(String accessOperationlink){
		// The lowercase "l" makes the bean property name "accessOperationlink"; renaming the field
		// or accessors changes that property name.
		this.accessOperationlink = accessOperationlink;
	}

	public String getAccessOperationlink(){
		return accessOperationlink;
	}

    /**
     * Setter for lock status.
     *
     * @param locked setter parameter.
     */
    public void setLocked(boolean locked) {
        // The lock fields are set separately and nothing here keeps them consistent.
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Setter for user id, who locked object.
     *
     * @param lockerId setter parameter.
     */
    public void setLockerId(String lockerId) {
        this.lockerId = lockerId;
    }

    public String getLockerId() {
        return lockerId;
    }

    /**
     * Setter for locking time.
     *
     * @param lockingTime setter parameter.
     */
    public void setLockingTime(String lockingTime) {
        this.lockingTime = lockingTime;
    }

    public String getLockingTime() {
        return lockingTime;
    }
}
