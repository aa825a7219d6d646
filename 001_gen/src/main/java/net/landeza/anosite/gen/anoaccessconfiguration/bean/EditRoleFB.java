package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for EditRole.
 */
@SuppressWarnings("serial")
public class EditRoleFB  implements FormBean{
	/**
	 * Id.
	 */
	private String id;
	/**
	 * Name.
	 */
	private String name;
	/**
	 * Permissions.
	 */
	private int permissions;
	/**
	 * ContextInitializers.
	 */
	private int contextInitializers;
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
	 * Setter for permissions.
	 *
	 * @param permissions .
	 */
	public void setPermissions(int permissions){
		// Held as an int, not a list, so an unset bean reports 0.
		this.permissions = permissions;
	}

	public int getPermissions(){
		return permissions;
	}
	/**
	 * Setter for contextInitializers.
	 *
	 * @param contextInitializers .
	 */
	public void setContextInitializers(int contextInitializers){
		// Also an int defaulting to 0, unlike the string list the role list row uses.
		this.contextInitializers = contextInitializers;
	}

	public int getContextInitializers(){
		return contextInitializers;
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
        // The three lock fields are set separately; nothing here stops locked being true with a
        // null locker or time.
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
