package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for EditContextInitializer.
 */
@SuppressWarnings("serial")
public class EditContextInitializerFB  implements FormBean{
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
		// The class name is kept as text only; nothing here loads or checks the class.
		this.className = className;
	}

	public String getClassName(){
		return className;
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
        // The three lock fields are set one by one and nothing here ties them together, so a bean
        // can report locked with no locker id or locking time.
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
        // The time stays a string in whatever format the caller passes; it is not parsed here.
        this.lockingTime = lockingTime;
    }

    public String getLockingTime() {
        return lockingTime;
    }
}
