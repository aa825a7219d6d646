package net.landeza.anosite.gen.asfederateddata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * Provides the list item Bean of the GuardDef.
 */
public class GuardDefListItemBean implements IComparable{

	/**
	 * Setters store values as given with no checks, so any field, null included, may reach
	 * compareTo.
	 */
	private String id;

	private String name;

	private String clazz;

	private String deleteWithConfirmationLink;

	private String plainId;

	private String documentLastUpdateTimestamp;
	/**
	 * sets the id
	 *
	 * @param id to be set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * returns the id
	 *
	 * @return returns the id of the GuardDefListItemBean
	 */
	public String getId() {
		return id;
	}

	/**
	 * sets the name
	 *
	 * @param name to be set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * returns the name
	 *
	 * @return returns the name of the GuardDefListItemBean
	 */
	public String getName() {
		return name;
	}

	/**
	 * sets the clazz
	 *
	 * @param clazz to be set
	 */
	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	/**
	 * returns the clazz
	 *
	 * @return returns the clazz of the GuardDefListItemBean
	 */
	public String getClazz() {
		return clazz;
	}

	/**
	 * sets the deleteWithConfirmationLink
	 *
	 * @param deleteWithConfirmationLink to be set
	 */
	public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink) {
		this.deleteWithConfirmationLink = deleteWithConfirmationLink;
	}

	/**
	 * returns the deleteWithConfirmationLink
	 *
	 * @return returns the deleteWithConfirmationLink of the GuardDefListItemBean
	 */
	public String getDeleteWithConfirmationLink() {
		return deleteWithConfirmationLink;
	}

	/**
	 * sets the plainId
	 *
	 * @param plainId to be set
	 */
	public void setPlainId(String plainId) {
		this.plainId = plainId;
	}

	/**
	 * returns the plainId
	 *
	 * @return returns the plainId of the GuardDefListItemBean
	 */
	public String getPlainId() {
		return plainId;
	}

	/**
	 * sets the documentLastUpdateTimestamp
	 *
	 * @param documentLastUpdateTimestamp to be set
	 */
	public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp) {
		this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	}

	/**
	 * returns the documentLastUpdateTimestamp
	 *
	 * @return returns the documentLastUpdateTimestamp of the Bean
	 */
	public String getDocumentLastUpdateTimestamp() {
		return documentLastUpdateTimestamp;
	}
 /** 
 	 * Implementation of comparator method
     * @see net.landeza.util.sorter.IComparable#compareTo(net.landeza.util.sorter.IComparable, int)
     */ 
	public int compareTo(IComparable anotherComparable, int method) {
		// The cast accepts only another GuardDefListItemBean; mixing other IComparable types in
		// one sort throws ClassCastException.
		GuardDefListItemBean anotherBean = (GuardDefListItemBean) anotherComparable;
		// Only id, name and clazz can be sort keys. Sorting by plainId, the link or the timestamp
		// is not possible.
		switch(method){
	 			case GuardDefListItemBeanSortType.SORT_BY_ID : return BasicComparable.compareString(id, anotherBean.id);
	 			case GuardDefListItemBeanSortType.SORT_BY_NAME : return BasicComparable.compareString(name, anotherBean.name);
	 			case GuardDefListItemBeanSortType.SORT_BY_CLAZZ : return BasicComparable.compareString(clazz, anotherBean.clazz);
			// Any other method code fails the whole sort, and the message names the rejected code.
			default : throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
}
