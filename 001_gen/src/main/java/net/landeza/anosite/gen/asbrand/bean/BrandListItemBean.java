package net.landeza.anosite.gen.asbrand.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * Row bean for the brand list view. Sorting uses the separate idForSorting and nameForSorting
 * fields, not id and name, so both must be set before sorting.
 */
public class BrandListItemBean implements IComparable{
	/**
	 * Id.
	 */
	private String id					;
	/**
	 * Numeric copy of the id, so that ids sort numerically: "9" comes before "10", which a string
	 * comparison would reverse.
	 */
	private int idForSorting			;
	/**
	 * Name.
	 */
	private String name					;
	private String nameForSorting		;
	/**
	 * Default brand.
	 */
	private boolean defaultBrand		;
	/**
	 * Urls to map.
	 */
	private List<String> urlsToMap		;
	/**
	 * Plain id of attached object.
	 */
	private String plainId;
	/**
	 * Kept as a preformatted string for display. It is never used for comparison here.
	 */
	private String documentLastUpdateTimestamp;
	/**
	 * True if locked.
	 */
	private boolean locked;
	/**
	 * User id of locker.
	 */
	private String lockerId;
	/**
	 * Time of lock.
	 */
	private String lockingTime;

	/**
	 * Sets the sortable value of id field.
	 */
	public void setIdForSorting(String id){
		// Throws NumberFormatException for a null or non-numeric id, so only numeric ids can be
		// sorted by id.
		idForSorting = Integer.parseInt(id);
	}

	public int getIdForSorting(){ return idForSorting; }
	/**
	 * Sets id.
	 */
	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	/**
	 * Sets the sortable value of name field.
	 */
	public void setNameForSorting(String name){
		nameForSorting = name;
	}

	public String getNameForSorting(){ return nameForSorting; }
	/**
	 * Sets name.
	 */
	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	/**
	 * Sets default brand.
	 */
	public void setDefaultBrand(boolean defaultBrand){
		this.defaultBrand = defaultBrand;
	}

	public boolean isDefaultBrand(){
		return defaultBrand;
	}

	/**
	 * Sets urls to map.
	 */
	public void setUrlsToMap(List<String> urlsToMap){
		this.urlsToMap = urlsToMap;
	}

	public List<String> getUrlsToMap(){
		return urlsToMap;
	}

	public void setPlainId(String someId) {
		this.plainId = someId;
	}

	public String getPlainId() {
		return plainId;
	}
	public void setDocumentLastUpdateTimestamp(String aDocumentLastUpdateTimestamp) {
		documentLastUpdateTimestamp = aDocumentLastUpdateTimestamp;
	}

	public String getDocumentLastUpdateTimestamp() {
		return documentLastUpdateTimestamp;
	}

	/**
	 * Setter method for property locked.
	 */
	public void setLocked(boolean locked){
		this.locked = locked;
	}

	/**
	 * Getter method for property locked.
	 */
	public boolean isLocked(){
		return locked;
	}

	/**
	 * Setter method for property lockerId.
	 */
	public void setLockerId(String lockerId){
		this.lockerId = lockerId;
	}

	/**
	 * Getter method for property lockerId.
	 */
	public String getLockerId(){
		return lockerId;
	}

	/**
	 * Setter method for property lockingTime.
	 */
	public void setLockingTime(String lockingTime){
		this.lockingTime = lockingTime;
	}

	/**
	 * Getter method for property lockingTime.
	 */
	public String getLockingTime(){
		return lockingTime;
	}

	/**
	 * The method argument must be a constant from BrandListItemBeanSortType, and the other bean
	 * must also be a BrandListItemBean, or the cast fails. Any other method code throws.
	 */
	@Override public int compareTo(IComparable anotherComparable, int method){
		BrandListItemBean anotherBean = (BrandListItemBean)anotherComparable; 
	switch(method){
			case BrandListItemBeanSortType.SORT_BY_ID :
				return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
			case BrandListItemBeanSortType.SORT_BY_NAME :
				return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
}
