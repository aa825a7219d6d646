package net.landeza.anosite.gen.aslayoutdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Form bean for editing one page layout, carrying its fields and lock state between the edit view
 * and the actions.
 */
public class EditPageLayoutFB implements FormBean {
	
	private String id;
	private String name;
	private String		layoutpage;
	/**
	 * The style field comes with three companions: a list of label/value choices, a current value
	 * and the id of that value. Each is set on its own, and nothing here keeps them consistent.
	 */
	private String		style;
	private List<LabelValueBean>	styleCollection;
	private String		styleCurrentValue;
	private String		styleIdOfCurrentValue;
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
	public EditPageLayoutFB() {
		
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
	 * Returns the layoutpage.
	 * @return String
	 */
	public String getLayoutpage() {
		return layoutpage;
	}

	/**
	 * Sets the layoutpage.
	 * @param layoutpage The layoutpage to set
	 */
	public void setLayoutpage(String layoutpage) {
		this.layoutpage = layoutpage;
	}

	/**
	 * Returns the styleCollection.
	 * @return List
	 */
	public List<LabelValueBean> getStyleCollection() {
		return styleCollection;
	}

	/**
	 * Sets the styleCollection.
	 * @param styleCollection The styleCollection to set
	 */
	public void setStyleCollection(List<LabelValueBean> styleCollection) {
		this.styleCollection = styleCollection;
	}

	/**
	 * Returns the styleCurrentValue.
	 * @return String
	 */
	public String getStyleCurrentValue() {
		return styleCurrentValue;
	}

	/**
	 * Sets the styleCurrentValue.
	 * @param styleCurrentValue The styleCurrentValue to set
	 */
	public void setStyleCurrentValue(String styleCurrentValue) {
		this.styleCurrentValue = styleCurrentValue;
	}

	/**
	 * Returns the styleIdOfCurrentValue.
	 * @return String
	 */
	public String getStyleIdOfCurrentValue() {
		return styleIdOfCurrentValue;
	}

	/**
	 * Sets the styleIdOfCurrentValue.
	 * @param styleIdOfCurrentValue The styleIdOfCurrentValue to set
	 */
	public void setStyleIdOfCurrentValue(String styleIdOfCurrentValue) {
		this.styleIdOfCurrentValue = styleIdOfCurrentValue;
	}

	/**
	 * Returns the style.
	 * @return String
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * Sets the style.
	 * @param style The style to set
	 */
	public void setStyle(String style) {
		this.style = style;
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
