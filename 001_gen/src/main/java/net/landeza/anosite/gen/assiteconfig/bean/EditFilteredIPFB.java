/*
 * A mutable form bean holding one filtered IP entry for editing: id, address, mask, allowance, the
 * allowance options with their current selection, and lock state. Every accessor stores or returns
 * the value unchanged, with no checks or conversion.
 */
package net.landeza.anosite.gen.assiteconfig.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

public class EditFilteredIPFB implements FormBean{

	private String id;
	private String ipAddress;
	/**
	 * Unset int fields stay 0 by Java default, and unset String or List fields stay null.
	 */
	private int mask;
	private int allowance;
	/**
	 * The allowance is kept both as an int and as a LabelValueBean option list with the current
	 * value and id as Strings; nothing here keeps them in step.
	 */
	private List<LabelValueBean> allowanceCollection;
	private String allowanceCurrentValue;
	private String allowanceIdOfCurrentValue;

	/**
	 * Lock fields are stored as given, with no check that lockerId or lockingTime are set when
	 * locked is true.
	 */
	private boolean locked;
	private String lockerId;
	private String lockingTime;

	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return this.id;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getIpAddress() {
		return this.ipAddress;
	}
	public void setMask(int mask) {
		this.mask = mask;
	}
	public int getMask() {
		return this.mask;
	}
	public void setAllowanceCollection(List<LabelValueBean> allowanceCollection) {
		this.allowanceCollection = allowanceCollection;
	}
	public List<LabelValueBean> getAllowanceCollection() {
		return this.allowanceCollection;
	}
	public void setAllowanceCurrentValue(String allowanceCurrentValue) {
		this.allowanceCurrentValue = allowanceCurrentValue;
	}
	public String getAllowanceCurrentValue() {
		return this.allowanceCurrentValue;
	}
	public void setAllowanceIdOfCurrentValue(String allowanceIdOfCurrentValue) {
		this.allowanceIdOfCurrentValue = allowanceIdOfCurrentValue;
	}
	public String getAllowanceIdOfCurrentValue() {
		return this.allowanceIdOfCurrentValue;
	}
	public void setAllowance(int allowance) {
		this.allowance = allowance;
	}
	public int getAllowance() {
		return this.allowance;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	public boolean isLocked() {
		return this.locked;
	}

	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}
	public String getLockerId() {
		return this.lockerId;
	}

	public void setLockingTime(String lockingTime) {
		this.lockingTime = lockingTime;
	}
	public String getLockingTime() {
		return this.lockingTime;
	}
}
