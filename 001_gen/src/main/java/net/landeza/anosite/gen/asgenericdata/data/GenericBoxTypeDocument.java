/*
 * Stores a box type's name and rendererpage as string properties of the inherited document, keyed
 * by the PROP_ constants of GenericBoxType. The factory reaches the constructors for an empty id,
 * a given id, a copy, or builder values. Sort order comes from a GenericBoxTypeSortType code,
 * equality compares ids only, and the footprint hashes the two field values.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class GenericBoxTypeDocument extends AbstractASGDocument implements GenericBoxType, IComparable {

	public GenericBoxTypeDocument(){
		super("");
	}

	public GenericBoxTypeDocument(String id){
		super(id);
	}

    public GenericBoxTypeDocument(GenericBoxTypeDocument toClone){
       super(toClone); 
    }
	
	/**
	 * Package-private and reached through the factory; any builder field never set arrives as
	 * null.
	 */
	GenericBoxTypeDocument(GenericBoxTypeBuilder builder){
        super("");
		setName(builder.name);
		setRendererpage(builder.rendererpage);
	}

	public String getName(){
		return getString(PROP_NAME);
	}
	public void setName(String value){
		setString(PROP_NAME, value);
	}
	public String getRendererpage(){
		return getString(PROP_RENDERERPAGE);
	}
	public void setRendererpage(String value){
		setString(PROP_RENDERERPAGE, value);
	}
	
	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv toString vvvv vvvvvvvvvvvvvvvvvvvv */
	public String toString(){
		// For id 3, name x and rendererpage p, the result is GenericBoxType [3] name: x,
		// rendererpage: p.
		String ret = "";
		ret += "GenericBoxType ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "rendererpage: "+getRendererpage();
		return ret;
	}
	/* ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ toString ^^^^ ^^^^^^^^^^^^^^^^^^^^ */



	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv COMPARABLE PART vvvvvv */
    
	public int compareTo(GenericBoxType comparable){
	    return compareTo(comparable, 1);
	}

	/**
	 * An unknown code such as 4 reaches the default branch and throws.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		// The other object must be a GenericBoxTypeDocument, otherwise the cast throws
		// ClassCastException.
		GenericBoxTypeDocument anotherDoc = (GenericBoxTypeDocument)anotherComparable;
		switch(method){
				case GenericBoxTypeSortType.SORT_BY_ID:
					return BasicComparable.compareString(getId(), anotherDoc.getId());
				case GenericBoxTypeSortType.SORT_BY_NAME:
					return BasicComparable.compareString (getName(), anotherDoc.getName());
				case GenericBoxTypeSortType.SORT_BY_RENDERERPAGE:
					return BasicComparable.compareString (getRendererpage(), anotherDoc.getRendererpage());
				default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	@Override public String getDefinedName(){ return "GenericBoxType"; }
	@Override public String getDefinedParentName(){ return "ASGenericData"; }

	 public String getFootprint() {
		  StringBuilder footprint = new StringBuilder ();
		  // Name and rendererpage are appended with no separator before hashing, so name a with
		  // rendererpage bc hashes abc.
		  footprint.append(getName() );
		  footprint.append(getRendererpage() );
		  return MD5Util.getMD5Hash(footprint);              
	 }

	 public boolean equals(Object o){
	 	if (o==this) return true;
	 	if (!(o instanceof GenericBoxTypeDocument)) return false;
	 	// The result depends on ids alone, so two documents with equal fields but different ids
	 	// are not equal.
	 	return ((GenericBoxTypeDocument)o).getId().equals(getId());
	 }


}
