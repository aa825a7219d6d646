/*
 * Stores a role as a document whose name lives in its property store under PROP_NAME. Roles sort
 * by id or by name, are equal by id alone, and have an MD5 footprint of the name.
 */
package net.landeza.anosite.gen.asuserdata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class RoleDefDocument extends AbstractASGDocument implements RoleDef, IComparable {

	public RoleDefDocument(){
		super("");
	}

	public RoleDefDocument(String id){
		super(id);
	}

    public RoleDefDocument(RoleDefDocument toClone){
       super(toClone); 
    }
	
	/**
	 * Builder documents start with an empty id; ModuleASUserData.createRoleDef renames them to a
	 * numeric id when they are stored.
	 */
	RoleDefDocument(RoleDefBuilder builder){
        super("");
		setName(builder.name);
	}

	public String getName(){
		return getString(PROP_NAME);
	}
	public void setName(String value){
		setString(PROP_NAME, value);
	}
	
	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv toString vvvv vvvvvvvvvvvvvvvvvvvv */
	public String toString(){
		String ret = "";
		ret += "RoleDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		return ret;
	}
	/* ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ toString ^^^^ ^^^^^^^^^^^^^^^^^^^^ */



	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv COMPARABLE PART vvvvvv */
    
	public int compareTo(RoleDef comparable){
	    // Method 1 is RoleDefSortType.SORT_BY_ID, so this compares by id.
	    return compareTo(comparable, 1);
	}

	/**
	 * The other object must be a RoleDefDocument or the cast throws. Ids are compared as strings,
	 * and any method code other than 1 or 2 throws.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		RoleDefDocument anotherDoc = (RoleDefDocument)anotherComparable;
		switch(method){
				case RoleDefSortType.SORT_BY_ID:
					return BasicComparable.compareString(getId(), anotherDoc.getId());
				case RoleDefSortType.SORT_BY_NAME:
					return BasicComparable.compareString (getName(), anotherDoc.getName());
				default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	@Override public String getDefinedName(){ return "RoleDef"; }
	@Override public String getDefinedParentName(){ return "ASUserData"; }

	 /**
	  * Only the name goes into the hash, so two roles with the same name have the same footprint
	  * whatever their ids.
	  */
	 public String getFootprint() {
		  StringBuilder footprint = new StringBuilder ();
		  footprint.append(getName() );
		  return MD5Util.getMD5Hash(footprint);              
	 }

	 /**
	  * Two documents are equal when their ids match, even if their names differ.
	  */
	 public boolean equals(Object o){
	 	if (o==this) return true;
	 	if (!(o instanceof RoleDefDocument)) return false;
	 	return ((RoleDefDocument)o).getId().equals(getId());
	 }


}
