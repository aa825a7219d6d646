package net.landeza.anosite.gen.asuserdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for EditRoleDef.
 */
@SuppressWarnings("serial")
public class EditRoleDefFB  implements FormBean{
	/**
	 * Id.
	 */
	private String id;
	/**
	 * Name.
	 */
	private String name;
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
		// The new-def action sets this to the empty string, which marks a form for a document that
		// does not exist yet.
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
     * Setter for lock status.
     *
     * @param locked setter parameter.
     */
    public void setLocked(boolean locked) {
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
        // This is held as text; nothing here parses or checks it as a time.
        this.lockingTime = lockingTime;
    }

    public String getLockingTime() {
        return lockingTime;
    }
}
