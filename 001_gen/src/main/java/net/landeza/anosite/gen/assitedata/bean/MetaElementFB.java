package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for a meta element; the box list is held as a raw List and is never checked or copied
 * here.
 */
public class MetaElementFB implements FormBean{

	private String ownerId;
	private int position;
	private String box;
	
	/**
	 * Raw List: whatever the caller stores is handed back as the same reference, so changes made
	 * by either side are seen by both.
	 */
	private List boxCollection;

	private String description;

	/**
	 * <p>Setter for the field <code>ownerId</code>.</p>
	 *
	 * @param ownerId a {@link java.lang.String} object.
	 */
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * <p>Getter for the field <code>ownerId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOwnerId() {
		return ownerId;
	}	
	
	/**
	 * <p>Setter for the field <code>position</code>.</p>
	 *
	 * @param position a int.
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * <p>Getter for the field <code>position</code>.</p>
	 *
	 * @return a int.
	 */
	public int getPosition() {
		return position;
	}
	
	/**
	 * <p>Setter for the field <code>box</code>.</p>
	 *
	 * @param box a {@link java.lang.String} object.
	 */
	public void setBox(String box) {
		this.box = box;
	}

	/**
	 * <p>Getter for the field <code>box</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getBox() {
		return box;
	}	
	
	/**
	 * <p>Setter for the field <code>boxCollection</code>.</p>
	 *
	 * @param l a {@link java.util.List} object.
	 */
	public void setBoxCollection(List l) {
		boxCollection = l;
	}

	/**
	 * <p>Getter for the field <code>boxCollection</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List getBoxCollection() {
		return boxCollection;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}

}
