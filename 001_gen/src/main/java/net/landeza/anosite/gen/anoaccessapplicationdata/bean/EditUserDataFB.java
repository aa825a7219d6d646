package net.landeza.anosite.gen.anoaccessapplicationdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for EditUserData.
 */
@SuppressWarnings("serial")
public class EditUserDataFB  implements FormBean{
	/**
	 * Id.
	 */
	private String id;
	/**
	 * Roles.
	 */
	private int roles;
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
	 * Setter for roles.
	 *
	 * @param roles .
	 */
	public void setRoles(int roles){
		this.roles = roles;
	}

	/**
	 * roles is a plain int here, while UserData keeps roles as a list of strings; this bean does
	 * no conversion between them.
	 */
	public int getRoles(){
		return roles;
	}

    /**
     * Setter for lock status.
     *
     * @param locked setter parameter.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * locked, lockerId and lockingTime are set separately; setting one never fills the others.
     */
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
