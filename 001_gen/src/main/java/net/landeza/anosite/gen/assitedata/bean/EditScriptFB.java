/*
 * Carries the editable fields of one script as a mutable form bean. The file choice is held as a
 * chosen value, a list of LabelValueBean entries, a current value and an id of the current value.
 * Beside it sit link, content, browserFiltering, an int guards value and three lock fields. All
 * accessors only read or write their own field, with no checks.
 */
package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

public class EditScriptFB implements FormBean {
	private String id;
	private String name;
	private String file;
	/**
	 * The setter keeps the caller's list reference, not a copy, so later changes to that list are
	 * visible here.
	 */
	private List<LabelValueBean> fileCollection;
	private String fileCurrentValue;
	private String fileIdOfCurrentValue;
	private String link;
	private String content;
	/**
	 * Kept as raw text; nothing here parses or checks it.
	 */
	private String browserFiltering;
	/**
	 * Any int is accepted and stored as given; it reads 0 until set.
	 */
	private int guards;
	private boolean locked;
	/**
	 * lockerId and lockingTime are not cleared when locked is set to false, so each lock field
	 * must be set on its own.
	 */
	private String lockerId;
	private String lockingTime;

	public EditScriptFB(){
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

	public void setFileCollection(List<LabelValueBean> fileCollection) {
		this.fileCollection = fileCollection;
	}
	public List<LabelValueBean> getFileCollection() {
		return fileCollection;
	}

	public void setFileCurrentValue(String fileCurrentValue) {
		this.fileCurrentValue = fileCurrentValue;
	}
	public String getFileCurrentValue() {
		return fileCurrentValue;
	}

	public void setFileIdOfCurrentValue(String fileIdOfCurrentValue) {
		this.fileIdOfCurrentValue = fileIdOfCurrentValue;
	}
	public String getFileIdOfCurrentValue() {
		return fileIdOfCurrentValue;
	}

	public void setFile(String file) {
		this.file = file;
	}
	public String getFile() {
		return file;
	}

	public void setLink(String link) {
		this.link = link;
	}
	public String getLink() {
		return link;
	}

	public void setContent(String content) {
		this.content = content;
	}
	public String getContent() {
		return content;
	}

	public void setBrowserFiltering(String browserFiltering) {
		this.browserFiltering = browserFiltering;
	}
	public String getBrowserFiltering() {
		return browserFiltering;
	}

	public void setGuards(int guards) {
		this.guards = guards;
	}
	public int getGuards() {
		return guards;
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
