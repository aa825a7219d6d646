/*
 * Stores a permission as named properties of an anodoc document. Each getter and setter reads or
 * writes one property under the matching name constant from Permission, so PROP_NAME,
 * PROP_PRIORITY and the rest are also the storage keys. Constraints are held as a list of
 * StringProperty entries. They are exposed both as a List<String> and through index-based element
 * methods. compareTo orders documents by the PermissionSortType keys, getFootprint hashes the
 * content, and equals compares ids only.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents a permission in the access configuration.
 * 
 */

public class PermissionDocument extends AbstractASGDocument implements Permission, IComparable
{

	public PermissionDocument ()
	{
		super("");
	}

	public PermissionDocument (final String anId)
	{
		super(anId);
	}

	public PermissionDocument (final PermissionDocument original)
	{
		super(original);
	}

	/**
	 * Builder path: the document starts with an empty id, and every builder field, set or not,
	 * goes through its setter. So an unset priority is stored as 0 and an unset deny as false.
	 */
	PermissionDocument(final PermissionBuilder builder){
		super("");
		
		setName(builder.name);	
		setAccessOperation(builder.accessOperation);	
		setPriority(builder.priority);	
		setDeny(builder.deny);	
		setConstraints(builder.constraints);	
		setDescription(builder.description);	
	}
	

	public String getName() {
		return getString(PROP_NAME);
	}

    public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}

	public String getAccessOperation() {
		return getString(LINK_PROP_ACCESS_OPERATION);
	}

    public void setAccessOperation(String aValue){
		setString(LINK_PROP_ACCESS_OPERATION, aValue);
	}

	public int getPriority() {
		return getInt(PROP_PRIORITY);
	}

    public void setPriority(int aValue){
		setInt(PROP_PRIORITY, aValue);
	}

	public boolean getDeny() {
		return getBoolean(PROP_DENY);
	}

    public void setDeny(boolean aValue){
		setBoolean(PROP_DENY, aValue);
	}

	public List<String> getConstraints() {
		return copyToStringList(getList(PROP_CONSTRAINTS));
	}

    public void setConstraints(List<String> aValue){
		setList(PROP_CONSTRAINTS, copyFromStringList(aValue));
	}

	public String getDescription() {
		return getString(PROP_DESCRIPTION);
	}

    public void setDescription(String aValue){
		setString(PROP_DESCRIPTION, aValue);
	}

	
	public String toString(){
		String ret = "Permission ";
		ret += "["+getId()+"] ";
		ret += PROP_NAME+": "+getName();
		ret += ", ";
		ret += LINK_PROP_ACCESS_OPERATION+": "+getAccessOperation();
		ret += ", ";
		ret += PROP_PRIORITY+": "+getPriority();
		ret += ", ";
		ret += PROP_DENY+": "+getDeny();
		ret += ", ";
		ret += PROP_CONSTRAINTS+": "+getConstraints();
		ret += ", ";
		ret += PROP_DESCRIPTION+": "+getDescription();
		return ret;
	}
	
	public int getConstraintsSize(){
		return getList(PROP_CONSTRAINTS).size();
	}
	
	/**
	 * Each element is stored as a StringProperty whose property name is the element text itself; a
	 * null element gets the name "null" through the + "" conversion. Adding goes through
	 * getListPropertyAnyCase, while removal uses getListProperty.
	 */
	public void addConstraintsElement(String aConstraintsElement){
		getListPropertyAnyCase(PROP_CONSTRAINTS).add(new StringProperty(aConstraintsElement+"", aConstraintsElement));
	}
	public void removeConstraintsElement(int index){
		getListProperty(PROP_CONSTRAINTS).remove(index);
	}	
	/**
	 * Swaps by exchanging the string values of the two StringProperty entries in place. The
	 * entries themselves, with their property names, stay at their positions.
	 */
	public void swapConstraintsElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_CONSTRAINTS).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_CONSTRAINTS).get(index2)).getString();
		((StringProperty)getList(PROP_CONSTRAINTS).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_CONSTRAINTS).get(index2)).setString(tmp1);
	}
	public String getConstraintsElement(int index){
		StringProperty stringProperty = (StringProperty)getList(PROP_CONSTRAINTS).get(index);
		return stringProperty.getString();
	}

	public int compareTo(Permission comparable) {
		return compareTo(comparable, PermissionSortType.SORT_BY_ID);
	}
	
	/**
	 * The other object is cast to PermissionDocument, so any other IComparable type fails with
	 * ClassCastException. Constraints have no sort key, and an unlisted method value throws. For
	 * example, method 4 compares the two priorities as ints.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		PermissionDocument other = (PermissionDocument)anotherComparable;
		switch(method){
			case PermissionSortType.SORT_BY_ID :
				return BasicComparable.compareString(this.getId(), other.getId());
			case PermissionSortType.SORT_BY_NAME :
				return BasicComparable.compareString(this.getName(), other.getName());
			case PermissionSortType.SORT_BY_ACCESSOPERATION :
				return BasicComparable.compareString(this.getAccessOperation(), other.getAccessOperation());
			case PermissionSortType.SORT_BY_PRIORITY :
				return BasicComparable.compareInt(this.getPriority(), other.getPriority());
			case PermissionSortType.SORT_BY_DENY :
				return BasicComparable.compareBoolean(this.getDeny(), other.getDeny());
			case PermissionSortType.SORT_BY_DESCRIPTION :
				return BasicComparable.compareString(this.getDescription(), other.getDescription());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	

	public String getDefinedName() {
		return "Permission";
	}

	public String getDefinedParentName() {
		return "AnoAccessConfiguration";
	}
	
	//--- generate footprint
	/**
		 * Creates footprint of this Permission
		 * 
		 * @return 
		 *			MD5 Hash of this Permission
		 */
		public String getFootprint() {
	        // Concatenates name, access operation, priority, deny, the constraints list's string
	        // form and description, leaving out the id, and hashes the text with MD5. Two
	        // permissions with equal content but different ids therefore share a footprint.
	        StringBuilder footprint = new StringBuilder();
	        footprint.append(getName());
	footprint.append(getAccessOperation());
	footprint.append(getPriority());
	footprint.append(getDeny());
	footprint.append(getConstraints());
	footprint.append(getDescription());
	        return MD5Util.getMD5Hash(footprint);
		}
	//-- generate equals
	/**
		 * Compare this Permission with the given Permission
		 * 
		 * @return 
		 *			true if the ids are equal
		 */
		public boolean equals(Object anObject) {
			if (anObject == this)
				return true;
			
			// Equality rests on the id alone, so two PermissionDocuments with the same id are
			// equal even if every other property differs.
			if (anObject instanceof PermissionDocument )
			{
				PermissionDocument another = (PermissionDocument)anObject;
				

	
			if(another.getId().equals(this.getId()))
					return true;
					
				else
				return false;

			
			}
			
			return false;
		}
}
