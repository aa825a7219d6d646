/*
 * Keeps a user's roles as a list property of string properties and exposes them as plain strings
 * through the UserData interface. Identity rests on the document id: equality and sorting use only
 * the id, while the footprint hashes only the roles.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents the application data of a user.
 * 
 */

public class UserDataDocument extends AbstractASGDocument implements UserData, IComparable
{

	public UserDataDocument ()
	{
		super("");
	}

	public UserDataDocument (final String anId)
	{
		super(anId);
	}

	public UserDataDocument (final UserDataDocument original)
	{
		super(original);
	}

	/**
	 * Used by UserDataFactory for builders; the id starts empty and is set later, for example by
	 * renameTo when the module creates the document.
	 */
	UserDataDocument(final UserDataBuilder builder){
		super("");
		
		setRoles(builder.roles);	
	}
	

	public List<String> getRoles() {
		return copyToStringList(getList(PROP_ROLES));
	}

    public void setRoles(List<String> aValue){
		setList(PROP_ROLES, copyFromStringList(aValue));
	}

	
	/**
	 * For id 5 this gives "UserData [5] roles: " followed by the roles list's toString.
	 */
	public String toString(){
		String ret = "UserData ";
		ret += "["+getId()+"] ";
		ret += PROP_ROLES+": "+getRoles();
		return ret;
	}
	
	public int getRolesSize(){
		return getList(PROP_ROLES).size();
	}
	
	public void addRolesElement(String aRolesElement){
		// Each new element is a StringProperty whose name is the value itself, so adding "admin"
		// twice gives two properties both named "admin".
		getListPropertyAnyCase(PROP_ROLES).add(new StringProperty(aRolesElement+"", aRolesElement));
	}
	public void removeRolesElement(int index){
		getListProperty(PROP_ROLES).remove(index);
	}	
	/**
	 * Only the string values are exchanged; the StringProperty objects, and so their names, stay
	 * at their positions.
	 */
	public void swapRolesElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_ROLES).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_ROLES).get(index2)).getString();
		((StringProperty)getList(PROP_ROLES).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_ROLES).get(index2)).setString(tmp1);
	}
	public String getRolesElement(int index){
		StringProperty stringProperty = (StringProperty)getList(PROP_ROLES).get(index);
		return stringProperty.getString();
	}

	public int compareTo(UserData comparable) {
		return compareTo(comparable, UserDataSortType.SORT_BY_ID);
	}
	
	/**
	 * Ids are compared with BasicComparable.compareString; any method other than SORT_BY_ID throws
	 * a RuntimeException.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		UserDataDocument other = (UserDataDocument)anotherComparable;
		switch(method){
			case UserDataSortType.SORT_BY_ID :
				return BasicComparable.compareString(this.getId(), other.getId());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	

	public String getDefinedName() {
		return "UserData";
	}

	public String getDefinedParentName() {
		return "AnoAccessApplicationData";
	}
	
	//--- generate footprint
	/**
		 * Creates footprint of this UserData
		 * 
		 * @return 
		 *			MD5 Hash of this UserData
		 */
		public String getFootprint() {
	        StringBuilder footprint = new StringBuilder();
	        // The footprint covers only the roles list in its order, so two documents with
	        // different ids and equal roles give the same hash, while reordering the roles changes
	        // it.
	        footprint.append(getRoles());
	        return MD5Util.getMD5Hash(footprint);
		}
	//-- generate equals
	/**
		 * Compare this UserData with the given UserData
		 * 
		 * @return 
		 *			true if the ids are equal
		 */
		public boolean equals(Object anObject) {
			// Two documents are equal when their ids are equal, whatever their roles; objects that
			// are not UserDataDocument instances are never equal.
			if (anObject == this)
				return true;
			
			if (anObject instanceof UserDataDocument )
			{
				UserDataDocument another = (UserDataDocument)anObject;
				

	
			if(another.getId().equals(this.getId()))
					return true;
					
				else
				return false;

			
			}
			
			return false;
		}
}
