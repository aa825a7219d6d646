package net.landeza.anosite.gen.ascustomdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for EditCustomBoxType.
 */
@SuppressWarnings("serial")
public class EditCustomBoxTypeFB  implements FormBean{
	/**
	 * Id.
	 */
	private String id;
	/**
	 * Name.
	 */
	private String name;
	/**
	 * Rendererpage.
	 */
	private String rendererpage;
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
		// Kept as a plain string. Unlike the list beans, this form does no numeric parsing of the
		// id.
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
	 * Setter for rendererpage.
	 *
	 * @param rendererpage .
	 */
	public void setRendererpage(String rendererpage){
		this.rendererpage = rendererpage;
	}

	public String getRendererpage(){
		return rendererpage;
	}

    /**
     * Setter for lock status.
     *
     * @param locked setter parameter.
     */
    public void setLocked(boolean locked) {
        // The lock fields only carry state for the form. This bean never checks them when the
        // other fields are set, so any lock rule must be applied by the caller.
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
