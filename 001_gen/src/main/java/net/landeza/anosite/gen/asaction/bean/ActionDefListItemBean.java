/*
 * Holds the display strings for one action-definition list row: identifier, name, edit, duplicate
 * and delete links, a plain identifier and a last-update timestamp as text. The fields are filled
 * through setters, and rows sort through IComparable using the codes defined in
 * ActionDefListItemBeanSortType.
 */
package net.landeza.anosite.gen.asaction.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class ActionDefListItemBean implements IComparable{

private String id;
private String name;
private String editLink;
private String duplicateLink;
private String deleteWithConfirmationLink;
/**
 * Kept separate from id; compareTo never reads it, so sorting by identifier uses the id field
 * only.
 */
private String plainId;
private String documentLastUpdateTimestamp;

	public void setId(String id){
		this.id = id;
	}
	public String getId(){
		return id;
	}


	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}


	public void setEditLink(String editLink){
		this.editLink = editLink;
	}
	public String getEditLink(){
		return editLink;
	}


	public void setDuplicateLink(String duplicateLink){
		this.duplicateLink = duplicateLink;
	}
	public String getDuplicateLink(){
		return duplicateLink;
	}


	public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink){
		this.deleteWithConfirmationLink = deleteWithConfirmationLink;
	}
	public String getDeleteWithConfirmationLink(){
		return deleteWithConfirmationLink;
	}


	public void setPlainId(String plainId){
		this.plainId = plainId;
	}
	public String getPlainId(){
		return plainId;
	}


	public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp){
		this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	}
	public String getDocumentLastUpdateTimestamp(){
		return documentLastUpdateTimestamp;
	}


	/**
	 * Compares on the field picked by method: SORT_BY_ID uses id and SORT_BY_NAME uses name, each
	 * through BasicComparable.compareString. The argument must be another ActionDefListItemBean or
	 * the cast throws ClassCastException, and any other method code throws a RuntimeException that
	 * names it.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		ActionDefListItemBean anotherBean = (ActionDefListItemBean)anotherComparable;
		switch(method){
			case ActionDefListItemBeanSortType.SORT_BY_ID: return BasicComparable.compareString(this.id, anotherBean.id);
			case ActionDefListItemBeanSortType.SORT_BY_NAME: return BasicComparable.compareString(this.name, anotherBean.name);
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
}
