/*
 * Carries the editable fields of one page alias as a mutable form bean. The targetPage and type
 * groups are each split into a chosen value, a list of LabelValueBean entries, a current value and
 * an id of the current value, next to a name, a parameters string, an int and three lock fields.
 * Getters and setters only read and write their own field, with no checks or conversion.
 */
package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

public class EditPageAliasFB implements FormBean {
	private String id;
	private String name;
	private String targetPage;
	private List<LabelValueBean> targetPageCollection;
	private String targetPageCurrentValue;
	private String targetPageIdOfCurrentValue;
	private String parameters;
	/**
	 * type is an int, while typeCurrentValue and typeIdOfCurrentValue are Strings. Nothing here
	 * converts between them, so each must be set on its own, and type starts at 0.
	 */
	private int type;
	private List<LabelValueBean> typeCollection;
	private String typeCurrentValue;
	private String typeIdOfCurrentValue;
	/**
	 * A plain int with no range check; it reads 0 until set.
	 */
	private int pathes;
	/**
	 * The lock fields do not depend on each other; clearing locked leaves lockerId and lockingTime
	 * as they were.
	 */
	private boolean locked;
	private String lockerId;
	private String lockingTime;

	public EditPageAliasFB(){
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so edits to that list after this call
	 * are seen through getTargetPageCollection.
	 */
	public void setTargetPageCollection(List<LabelValueBean> targetPageCollection) {
		this.targetPageCollection = targetPageCollection;
	}
	public List<LabelValueBean> getTargetPageCollection() {
		return targetPageCollection;
	}

	public void setTargetPageCurrentValue(String targetPageCurrentValue) {
		this.targetPageCurrentValue = targetPageCurrentValue;
	}
	public String getTargetPageCurrentValue() {
		return targetPageCurrentValue;
	}

	public void setTargetPageIdOfCurrentValue(String targetPageIdOfCurrentValue) {
		this.targetPageIdOfCurrentValue = targetPageIdOfCurrentValue;
	}
	public String getTargetPageIdOfCurrentValue() {
		return targetPageIdOfCurrentValue;
	}

	public void setTargetPage(String targetPage) {
		this.targetPage = targetPage;
	}
	public String getTargetPage() {
		return targetPage;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
	public String getParameters() {
		return parameters;
	}

	public void setTypeCollection(List<LabelValueBean> typeCollection) {
		this.typeCollection = typeCollection;
	}
	public List<LabelValueBean> getTypeCollection() {
		return typeCollection;
	}

	public void setTypeCurrentValue(String typeCurrentValue) {
		this.typeCurrentValue = typeCurrentValue;
	}
	public String getTypeCurrentValue() {
		return typeCurrentValue;
	}

	public void setTypeIdOfCurrentValue(String typeIdOfCurrentValue) {
		this.typeIdOfCurrentValue = typeIdOfCurrentValue;
	}
	public String getTypeIdOfCurrentValue() {
		return typeIdOfCurrentValue;
	}

	public void setType(int type) {
		this.type = type;
	}
	public int getType() {
		return type;
	}

	public void setPathes(int pathes) {
		this.pathes = pathes;
	}
	public int getPathes() {
		return pathes;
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
