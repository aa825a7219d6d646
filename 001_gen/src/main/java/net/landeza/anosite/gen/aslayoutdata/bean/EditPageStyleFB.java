package net.landeza.anosite.gen.aslayoutdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for editing one page style: id, name, CSS text, description and lock state.
 */
public class EditPageStyleFB implements FormBean {
	
	private String id;
	private String name;
	private String		css;
	private String		description;
	/**
	 * Lock state: the flag, the locker id and the locking time, which is kept as a string.
	 */
	private boolean		locked;
	private String		lockerId;
	private String		lockingTime;

	/**
	 * Every field starts as null or false until a setter fills it.
	 */
	public EditPageStyleFB() {
		
	}
	
	public void setId(String anId){
		this.id = anId;
	}

	public String getId(){
		return id;
	}

	public void setName(String aName){
		this.name = aName;
	}

	public String getName(){
		return name;
	}

	/**
	 * Returns the css.
	 * @return String
	 */
	public String getCss() {
		return css;
	}

	/**
	 * Sets the css.
	 * @param css The css to set
	 */
	public void setCss(String css) {
		this.css = css;
	}

	/**
	 * Returns the description.
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description.
	 * @param description The description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the locked.
	 * @return boolean
	 */
	public boolean isLocked() {
		return locked;
	}

	/**
	 * Sets the locked.
	 * @param locked The locked to set
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * Returns the lockerId.
	 * @return String
	 */
	public String getLockerId() {
		return lockerId;
	}

	/**
	 * Sets the lockerId.
	 * @param lockerId The lockerId to set
	 */
	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}

	/**
	 * Returns the lockingTime.
	 * @return String
	 */
	public String getLockingTime() {
		return lockingTime;
	}

	/**
	 * Sets the lockingTime.
	 * @param lockingTime The lockingTime to set
	 */
	public void setLockingTime(String lockingTime) {
		this.lockingTime = lockingTime;
	}

}
