/*
 * Stores a guard definition's eight text properties in the inherited document, each under its
 * PROP_ key from GenericGuardDef. The factory creates instances with an empty or given id, as
 * copies, or from a builder. compareTo selects one field by a GenericGuardDefSortType code, equals
 * looks only at ids, and getFootprint hashes the field values, so the three answer different
 * questions about two documents.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class GenericGuardDefDocument extends AbstractASGDocument implements GenericGuardDef, IComparable {

	public GenericGuardDefDocument(){
		super("");
	}

	public GenericGuardDefDocument(String id){
		super(id);
	}

    /**
     * Copying is handed entirely to the parent constructor.
     */
    public GenericGuardDefDocument(GenericGuardDefDocument toClone){
       super(toClone); 
    }
	
	/**
	 * Starts with an empty id and then runs the eight setters in the builder's field order; any
	 * field never set on the builder is written as null.
	 */
	GenericGuardDefDocument(GenericGuardDefBuilder builder){
        super("");
		setName(builder.name);
		setClazz(builder.clazz);
		setParameter1(builder.parameter1);
		setParameter2(builder.parameter2);
		setParameter3(builder.parameter3);
		setParameter4(builder.parameter4);
		setParameter5(builder.parameter5);
		setDescription(builder.description);
	}

	/**
	 * Every accessor below goes through getString and setString with the matching PROP_ key. A new
	 * property therefore needs a key in GenericGuardDef, an accessor pair here, a builder field, a
	 * sort code and a footprint line before it is handled in all the same places.
	 */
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
	public String getParameter1(){
		return getString(PROP_PARAMETER1);
	}
	public void setParameter1(String value){
		setString(PROP_PARAMETER1, value);
	}
	public String getParameter2(){
		return getString(PROP_PARAMETER2);
	}
	public void setParameter2(String value){
		setString(PROP_PARAMETER2, value);
	}
	public String getParameter3(){
		return getString(PROP_PARAMETER3);
	}
	public void setParameter3(String value){
		setString(PROP_PARAMETER3, value);
	}
	public String getParameter4(){
		return getString(PROP_PARAMETER4);
	}
	public void setParameter4(String value){
		setString(PROP_PARAMETER4, value);
	}
	public String getParameter5(){
		return getString(PROP_PARAMETER5);
	}
	public void setParameter5(String value){
		setString(PROP_PARAMETER5, value);
	}
	public String getDescription(){
		return getString(PROP_DESCRIPTION);
	}
	public void setDescription(String value){
		setString(PROP_DESCRIPTION, value);
	}
	
	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv toString vvvv vvvvvvvvvvvvvvvvvvvv */
	public String toString(){
		// Fields follow in declaration order after the bracketed id, each written as label: value
		// and joined by a comma and space, for example GenericGuardDef [5] name: g, clazz: c,
		// parameter1: p, continuing through description.
		String ret = "";
		ret += "GenericGuardDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "clazz: "+getClazz();
		ret += ", ";
		ret += "parameter1: "+getParameter1();
		ret += ", ";
		ret += "parameter2: "+getParameter2();
		ret += ", ";
		ret += "parameter3: "+getParameter3();
		ret += ", ";
		ret += "parameter4: "+getParameter4();
		ret += ", ";
		ret += "parameter5: "+getParameter5();
		ret += ", ";
		ret += "description: "+getDescription();
		return ret;
	}
	/* ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ toString ^^^^ ^^^^^^^^^^^^^^^^^^^^ */



	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv COMPARABLE PART vvvvvv */
    
	public int compareTo(GenericGuardDef comparable){
	    // Passes code 1, SORT_BY_ID, so this overload orders by id only.
	    return compareTo(comparable, 1);
	}

	public int compareTo(IComparable anotherComparable, int method) {
		// The other object must be a GenericGuardDefDocument, otherwise the cast throws
		// ClassCastException.
		GenericGuardDefDocument anotherDoc = (GenericGuardDefDocument)anotherComparable;
		// Each code picks exactly one field, and no second field breaks ties.
		switch(method){
				case GenericGuardDefSortType.SORT_BY_ID:
					return BasicComparable.compareString(getId(), anotherDoc.getId());
				case GenericGuardDefSortType.SORT_BY_NAME:
					return BasicComparable.compareString (getName(), anotherDoc.getName());
				case GenericGuardDefSortType.SORT_BY_CLAZZ:
					return BasicComparable.compareString (getClazz(), anotherDoc.getClazz());
				case GenericGuardDefSortType.SORT_BY_PARAMETER1:
					return BasicComparable.compareString (getParameter1(), anotherDoc.getParameter1());
				case GenericGuardDefSortType.SORT_BY_PARAMETER2:
					return BasicComparable.compareString (getParameter2(), anotherDoc.getParameter2());
				case GenericGuardDefSortType.SORT_BY_PARAMETER3:
					return BasicComparable.compareString (getParameter3(), anotherDoc.getParameter3());
				case GenericGuardDefSortType.SORT_BY_PARAMETER4:
					return BasicComparable.compareString (getParameter4(), anotherDoc.getParameter4());
				case GenericGuardDefSortType.SORT_BY_PARAMETER5:
					return BasicComparable.compareString (getParameter5(), anotherDoc.getParameter5());
				case GenericGuardDefSortType.SORT_BY_DESCRIPTION:
					return BasicComparable.compareString (getDescription(), anotherDoc.getDescription());
				// Codes other than 1 to 9 throw rather than falling back to sorting by id.
				default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	@Override public String getDefinedName(){ return "GenericGuardDef"; }
	@Override public String getDefinedParentName(){ return "ASGenericData"; }

	 /**
	  * MD5 of all eight fields appended in a fixed order from name to description. The id is not
	  * part of it, so documents with different ids but equal fields share a footprint.
	  */
	 public String getFootprint() {
		  StringBuilder footprint = new StringBuilder ();
		  // With no separators, name g and clazz c give the text gc before the parameters are
		  // added; a null value adds the letters null.
		  footprint.append(getName() );
		  footprint.append(getClazz() );
		  footprint.append(getParameter1() );
		  footprint.append(getParameter2() );
		  footprint.append(getParameter3() );
		  footprint.append(getParameter4() );
		  footprint.append(getParameter5() );
		  footprint.append(getDescription() );
		  return MD5Util.getMD5Hash(footprint);              
	 }

	 public boolean equals(Object o){
	 	if (o==this) return true;
	 	if (!(o instanceof GenericGuardDefDocument)) return false;
	 	// Only ids are compared, so two documents with identical fields but ids 1 and 2 are not
	 	// equal even though their footprints match.
	 	return ((GenericGuardDefDocument)o).getId().equals(getId());
	 }


}
