/*
 * Keeps a Role's values as named properties of a document, keyed by the PROP_ constants. List
 * values are stored as StringProperty elements and converted to and from plain string lists by the
 * accessors, while the element-level methods read and change the stored list in place. Ordering
 * goes through compareTo with a RoleSortType code. equals decides identity by the id alone, while
 * getFootprint hashes the content and leaves the id out.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents a role in the access configuration.
 * 
 */

public class RoleDocument extends AbstractASGDocument implements Role, IComparable
{

	public RoleDocument ()
	{
		super("");
	}

	public RoleDocument (final String anId)
	{
		super(anId);
	}

	public RoleDocument (final RoleDocument original)
	{
		super(original);
	}

	/**
	 * Package-private, so code outside the package reaches it only through RoleBuilder.build and
	 * RoleFactory. Each builder field goes through its setter in turn.
	 */
	RoleDocument(final RoleBuilder builder){
		super("");
		
		setName(builder.name);	
		setPermissions(builder.permissions);	
		setContextInitializers(builder.contextInitializers);	
		setDescription(builder.description);	
	}
	

	public String getName() {
		return getString(PROP_NAME);
	}

    public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}

	public List<String> getPermissions() {
		return copyToStringList(getList(PROP_PERMISSIONS));
	}

    public void setPermissions(List<String> aValue){
		setList(PROP_PERMISSIONS, copyFromStringList(aValue));
	}

	public List<String> getContextInitializers() {
		return copyToStringList(getList(PROP_CONTEXT_INITIALIZERS));
	}

    public void setContextInitializers(List<String> aValue){
		setList(PROP_CONTEXT_INITIALIZERS, copyFromStringList(aValue));
	}

	public String getDescription() {
		return getString(PROP_DESCRIPTION);
	}

    public void setDescription(String aValue){
		setString(PROP_DESCRIPTION, aValue);
	}

	
	public String toString(){
		String ret = "Role ";
		ret += "["+getId()+"] ";
		ret += PROP_NAME+": "+getName();
		ret += ", ";
		ret += PROP_PERMISSIONS+": "+getPermissions();
		ret += ", ";
		ret += PROP_CONTEXT_INITIALIZERS+": "+getContextInitializers();
		ret += ", ";
		ret += PROP_DESCRIPTION+": "+getDescription();
		return ret;
	}
	
	public int getPermissionsSize(){
		return getList(PROP_PERMISSIONS).size();
	}
	
	public void addPermissionsElement(String aPermissionsElement){
		// The StringProperty is named after the element's own text, so a null element is stored
		// under the name "null".
		getListPropertyAnyCase(PROP_PERMISSIONS).add(new StringProperty(aPermissionsElement+"", aPermissionsElement));
	}
	public void removePermissionsElement(int index){
		getListProperty(PROP_PERMISSIONS).remove(index);
	}	
	/**
	 * Both values are read before either is written, because writing index1 first would lose its
	 * old value and put the same string in both slots. Swapping 0 and 2 in [a, b, c] gives [c, b,
	 * a].
	 */
	public void swapPermissionsElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_PERMISSIONS).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_PERMISSIONS).get(index2)).getString();
		((StringProperty)getList(PROP_PERMISSIONS).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_PERMISSIONS).get(index2)).setString(tmp1);
	}
	public String getPermissionsElement(int index){
		StringProperty stringProperty = (StringProperty)getList(PROP_PERMISSIONS).get(index);
		return stringProperty.getString();
	}
	
	public int getContextInitializersSize(){
		return getList(PROP_CONTEXT_INITIALIZERS).size();
	}
	
	public void addContextInitializersElement(String aContextInitializersElement){
		getListPropertyAnyCase(PROP_CONTEXT_INITIALIZERS).add(new StringProperty(aContextInitializersElement+"", aContextInitializersElement));
	}
	public void removeContextInitializersElement(int index){
		getListProperty(PROP_CONTEXT_INITIALIZERS).remove(index);
	}	
	public void swapContextInitializersElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index2)).getString();
		((StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index2)).setString(tmp1);
	}
	public String getContextInitializersElement(int index){
		StringProperty stringProperty = (StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index);
		return stringProperty.getString();
	}

	/**
	 * Default ordering is by id.
	 */
	public int compareTo(Role comparable) {
		return compareTo(comparable, RoleSortType.SORT_BY_ID);
	}
	
	public int compareTo(IComparable anotherComparable, int method) {
		// The cast limits comparison to RoleDocument instances, and any other IComparable raises
		// ClassCastException. The method codes are the RoleSortType constants, so an unknown code
		// such as 4 ends in a RuntimeException.
		RoleDocument other = (RoleDocument)anotherComparable;
		switch(method){
			case RoleSortType.SORT_BY_ID :
				return BasicComparable.compareString(this.getId(), other.getId());
			case RoleSortType.SORT_BY_NAME :
				return BasicComparable.compareString(this.getName(), other.getName());
			case RoleSortType.SORT_BY_DESCRIPTION :
				return BasicComparable.compareString(this.getDescription(), other.getDescription());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	

	public String getDefinedName() {
		return "Role";
	}

	public String getDefinedParentName() {
		return "AnoAccessConfiguration";
	}
	
	//--- generate footprint
	/**
		 * Creates footprint of this Role
		 * 
		 * @return 
		 *			MD5 Hash of this Role
		 */
		public String getFootprint() {
	        // Name, both lists in their List string form, and description are appended in this
	        // order and hashed with MD5. Two roles with different ids but the same values
	        // therefore get the same footprint, and a null field is appended as "null".
	        StringBuilder footprint = new StringBuilder();
	        footprint.append(getName());
	footprint.append(getPermissions());
	footprint.append(getContextInitializers());
	footprint.append(getDescription());
	        return MD5Util.getMD5Hash(footprint);
		}
	//-- generate equals
	/**
		 * Compare this Role with the given Role
		 * 
		 * @return 
		 *			true if the ids are equal
		 */
		public boolean equals(Object anObject) {
			// Equality looks only at the id, so two RoleDocuments with the same id are equal even
			// when their names or lists differ. An object of any other class never equals a
			// RoleDocument.
			if (anObject == this)
				return true;
			
			if (anObject instanceof RoleDocument )
			{
				RoleDocument another = (RoleDocument)anObject;
				

	
			if(another.getId().equals(this.getId()))
					return true;
					
				else
				return false;

			
			}
			
			return false;
		}
}
