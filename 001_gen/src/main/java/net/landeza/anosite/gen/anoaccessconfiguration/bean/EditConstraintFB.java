package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for EditConstraint.
 */
@SuppressWarnings("serial")
public class EditConstraintFB  implements FormBean{
	/**
	 * Id.
	 */
	private String id;
	/**
	 * Name.
	 */
	private String name;
	/**
	 * ClassName.
	 */
	private String className;
	/**
	 * ContextInitializers.
	 */
	private int contextInitializers;
	/**
	 * Parameter1.
	 */
	private String parameter1;
	/**
	 * Parameter2.
	 */
	private String parameter2;
	/**
	 * Parameter3.
	 */
	private String parameter3;
	/**
	 * Parameter4.
	 */
	private String parameter4;
	/**
	 * Parameter5.
	 */
	private String parameter5;
	/**
	 * Description.
	 */
	private String description;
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
	 * Setter for className.
	 *
	 * @param className .
	 */
	public void setClassName(String className){
		// The class name is held only as text; no class is loaded or checked here.
		this.className = className;
	}

	public String getClassName(){
		return className;
	}
	/**
	 * Setter for contextInitializers.
	 *
	 * @param contextInitializers .
	 */
	public void setContextInitializers(int contextInitializers){
		// Held as an int, not a list, so an unset bean reports 0.
		this.contextInitializers = contextInitializers;
	}

	public int getContextInitializers(){
		return contextInitializers;
	}
	/**
	 * Setter for parameter1.
	 *
	 * @param parameter1 .
	 */
	public void setParameter1(String parameter1){
		// Parameters one to five are stored unchecked; any not set stay null.
		this.parameter1 = parameter1;
	}

	public String getParameter1(){
		return parameter1;
	}
	/**
	 * Setter for parameter2.
	 *
	 * @param parameter2 .
	 */
	public void setParameter2(String parameter2){
		this.parameter2 = parameter2;
	}

	public String getParameter2(){
		return parameter2;
	}
	/**
	 * Setter for parameter3.
	 *
	 * @param parameter3 .
	 */
	public void setParameter3(String parameter3){
		this.parameter3 = parameter3;
	}

	public String getParameter3(){
		return parameter3;
	}
	/**
	 * Setter for parameter4.
	 *
	 * @param parameter4 .
	 */
	public void setParameter4(String parameter4){
		this.parameter4 = parameter4;
	}

	public String getParameter4(){
		return parameter4;
	}
	/**
	 * Setter for parameter5.
	 *
	 * @param parameter5 .
	 */
	public void setParameter5(String parameter5){
		this.parameter5 = parameter5;
	}

	public String getParameter5(){
		return parameter5;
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
     * Setter for lock status.
     *
     * @param locked setter parameter.
     */
    public void setLocked(boolean locked) {
        // The lock fields are set separately and nothing here keeps them consistent, so locked can
        // be true with a null locker or time.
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
        // Locking time is plain text and never parsed here, so its format is whatever the caller
        // supplies.
        this.lockingTime = lockingTime;
    }

    public String getLockingTime() {
        return lockingTime;
    }
}
