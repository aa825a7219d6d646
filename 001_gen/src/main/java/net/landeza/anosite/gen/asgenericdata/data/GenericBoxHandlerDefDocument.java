/*
 * Stores a box handler definition's name and clazz as string properties of the inherited document,
 * under the PROP_ keys from GenericBoxHandlerDef. Builder-made instances start with an empty id,
 * and the factory uses the other constructors for a given id or a copy. Sorting picks one field by
 * a GenericBoxHandlerDefSortType code, equality goes by id alone, and the footprint hashes only
 * the field values.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class GenericBoxHandlerDefDocument extends AbstractASGDocument implements GenericBoxHandlerDef, IComparable {

	public GenericBoxHandlerDefDocument(){
		super("");
	}

	public GenericBoxHandlerDefDocument(String id){
		super(id);
	}

    public GenericBoxHandlerDefDocument(GenericBoxHandlerDefDocument toClone){
       super(toClone); 
    }
	
	/**
	 * Package-private and reached through the factory's builder method; any field left unset on
	 * the builder is passed on as null.
	 */
	GenericBoxHandlerDefDocument(GenericBoxHandlerDefBuilder builder){
        super("");
		setName(builder.name);
		setClazz(builder.clazz);
	}

	public String getName(){
		return getString(PROP_NAME);
	}
	public void setName(String value){
		setString(PROP_NAME, value);
	}
	public String getClazz(){
		return getString(PROP_CLAZZ);
	}
	public void setClazz(String value){
		setString(PROP_CLAZZ, value);
	}
	
	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv toString vvvv vvvvvvvvvvvvvvvvvvvv */
	public String toString(){
		// For example, id 7 with name a and clazz b gives GenericBoxHandlerDef [7] name: a, clazz:
		// b.
		String ret = "";
		ret += "GenericBoxHandlerDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "clazz: "+getClazz();
		return ret;
	}
	/* ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ toString ^^^^ ^^^^^^^^^^^^^^^^^^^^ */



	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv COMPARABLE PART vvvvvv */
    
	public int compareTo(GenericBoxHandlerDef comparable){
	    // The code 1 is SORT_BY_ID, so this overload orders by id.
	    return compareTo(comparable, 1);
	}

	public int compareTo(IComparable anotherComparable, int method) {
		// The other object must be a GenericBoxHandlerDefDocument, otherwise the cast throws
		// ClassCastException.
		GenericBoxHandlerDefDocument anotherDoc = (GenericBoxHandlerDefDocument)anotherComparable;
		switch(method){
				case GenericBoxHandlerDefSortType.SORT_BY_ID:
					return BasicComparable.compareString(getId(), anotherDoc.getId());
				case GenericBoxHandlerDefSortType.SORT_BY_NAME:
					return BasicComparable.compareString (getName(), anotherDoc.getName());
				case GenericBoxHandlerDefSortType.SORT_BY_CLAZZ:
					return BasicComparable.compareString (getClazz(), anotherDoc.getClazz());
				default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	@Override public String getDefinedName(){ return "GenericBoxHandlerDef"; }
	@Override public String getDefinedParentName(){ return "ASGenericData"; }

	 public String getFootprint() {
		  StringBuilder footprint = new StringBuilder ();
		  // Values are appended with no separator, so name a with clazz bc hashes the text abc; a
		  // null value adds the four letters null.
		  footprint.append(getName() );
		  footprint.append(getClazz() );
		  return MD5Util.getMD5Hash(footprint);              
	 }

	 public boolean equals(Object o){
	 	if (o==this) return true;
	 	if (!(o instanceof GenericBoxHandlerDefDocument)) return false;
	 	// Two documents are equal exactly when their ids match as strings; the fields are not
	 	// compared.
	 	return ((GenericBoxHandlerDefDocument)o).getId().equals(getId());
	 }


}
