package net.landeza.anosite.gen.asuserdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for EditUserDef.
 */
@SuppressWarnings("serial")
public class EditUserDefFB  implements FormBean{
	/**
	 * Id.
	 */
	private String id;
	/**
	 * Login.
	 */
	private String login;
	/**
	 * Password.
	 */
	private String password;
	/**
	 * Names, separated by commas.
	 */
	private String roles;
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
	 * Setter for login.
	 *
	 * @param login .
	 */
	public void setLogin(String login){
		this.login = login;
	}

	public String getLogin(){
		return login;
	}
	/**
	 * Setter for password.
	 *
	 * @param password .
	 */
	public void setPassword(String password){
		this.password = password;
	}

	public String getPassword(){
		return password;
	}
	/**
	 * Setter for roles.
	 *
	 * @param roles .
	 */
	public void setRoles(String roles){
		// The value is kept as one string; it is not split or trimmed here, so "a, b" keeps its
		// space.
		this.roles = roles;
	}

	public String getRoles(){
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
