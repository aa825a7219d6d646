/*
 * Holds an id, an in string, an out string and three lock fields for one redirect entry as a form
 * bean. Each getter and setter just reads or writes its field, and under JavaBeans naming getIn
 * and getOut give the properties in and out.
 */
package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.maf.bean.FormBean;

public class EditRedirectUrlFB implements FormBean {
	private String id;
	private String in;
	private String out;
	private boolean locked;
	private String lockerId;
	private String lockingTime;

	public EditRedirectUrlFB(){
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}

	public void setIn(String in) {
		this.in = in;
	}
	public String getIn() {
		return in;
	}

	public void setOut(String out) {
		this.out = out;
	}
	public String getOut() {
		return out;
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
