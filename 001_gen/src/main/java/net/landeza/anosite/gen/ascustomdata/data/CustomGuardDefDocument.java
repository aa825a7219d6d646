/*
 * Stores a guard definition's five parameters, description, name and clazz as string properties in
 * the inherited AbstractASGDocument store, under the PROP_ keys of CustomGuardDef. Every getter
 * and setter goes through getString and setString, so toString, compareTo and getFootprint all see
 * the same values however they were set. compareTo picks one property by a numeric method,
 * getFootprint hashes all eight properties, and equals looks only at the id.
 */
package net.landeza.anosite.gen.ascustomdata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class CustomGuardDefDocument extends AbstractASGDocument implements CustomGuardDef, IComparable {

	public CustomGuardDefDocument(){
		super("");
	}

	public CustomGuardDefDocument(String id){
		super(id);
	}

    /**
     * The template must be a CustomGuardDefDocument itself; the superclass constructor does the
     * copying.
     */
    public CustomGuardDefDocument(CustomGuardDefDocument toClone){
       super(toClone); 
    }
	
	/**
	 * Package-private constructor for the builder path. The superclass gets an empty id, then each
	 * of the builder's eight fields is copied through its setter, null ones included.
	 */
	CustomGuardDefDocument(CustomGuardDefBuilder builder){
        super("");
		setParameter1(builder.parameter1);
		setParameter2(builder.parameter2);
		setParameter3(builder.parameter3);
		setParameter4(builder.parameter4);
		setParameter5(builder.parameter5);
		setDescription(builder.description);
		setName(builder.name);
		setClazz(builder.clazz);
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
		// Produces one line of the form CustomGuardDef [id] parameter1: a, ..., clazz: c, with the
		// properties in declaration order. A null value prints as the text null.
		String ret = "";
		ret += "CustomGuardDef ";
		ret += "["+getId()+"] ";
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
		ret += ", ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "clazz: "+getClazz();
		return ret;
	}
	/* ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ toString ^^^^ ^^^^^^^^^^^^^^^^^^^^ */



	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv COMPARABLE PART vvvvvv */
    
	public int compareTo(CustomGuardDef comparable){
	    // Method 1 is the id case of the switch below, so the natural order is by id.
	    return compareTo(comparable, 1);
	}

	public int compareTo(IComparable anotherComparable, int method) {
		// Throws ClassCastException if the other object is not a CustomGuardDefDocument.
		CustomGuardDefDocument anotherDoc = (CustomGuardDefDocument)anotherComparable;
		// Method numbers follow property order with id first: 1 is id, 2 to 6 are parameter1 to
		// parameter5, 7 is description, 8 is name and 9 is clazz. For example, method 4 compares
		// parameter3.
		switch(method){
				case 1:
					return BasicComparable.compareString(getId(), anotherDoc.getId());
				case 2:
					return BasicComparable.compareString (getParameter1(), anotherDoc.getParameter1());
				case 3:
					return BasicComparable.compareString (getParameter2(), anotherDoc.getParameter2());
				case 4:
					return BasicComparable.compareString (getParameter3(), anotherDoc.getParameter3());
				case 5:
					return BasicComparable.compareString (getParameter4(), anotherDoc.getParameter4());
				case 6:
					return BasicComparable.compareString (getParameter5(), anotherDoc.getParameter5());
				case 7:
					return BasicComparable.compareString (getDescription(), anotherDoc.getDescription());
				case 8:
					return BasicComparable.compareString (getName(), anotherDoc.getName());
				case 9:
					return BasicComparable.compareString (getClazz(), anotherDoc.getClazz());
				// Values outside 1 to 9 fail here with a RuntimeException naming the method.
				default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	/**
	 * These overrides report this type as CustomGuardDef, with parent name ASCustomData.
	 */
	@Override public String getDefinedName(){ return "CustomGuardDef"; }
	@Override public String getDefinedParentName(){ return "ASCustomData"; }

	 /**
	  * MD5 of all eight properties concatenated in declaration order, without the id, so two
	  * guards with different ids but equal values get the same footprint. A null value is appended
	  * as the text null.
	  */
	 public String getFootprint() {
		  StringBuilder footprint = new StringBuilder ();
		  footprint.append(getParameter1() );
		  footprint.append(getParameter2() );
		  footprint.append(getParameter3() );
		  footprint.append(getParameter4() );
		  footprint.append(getParameter5() );
		  footprint.append(getDescription() );
		  footprint.append(getName() );
		  footprint.append(getClazz() );
		  return MD5Util.getMD5Hash(footprint);              
	 }

	 public boolean equals(Object o){
	 	if (o==this) return true;
	 	if (!(o instanceof CustomGuardDefDocument)) return false;
	 	// Equality is by id alone, so documents whose properties all differ still compare equal
	 	// when their ids match.
	 	return ((CustomGuardDefDocument)o).getId().equals(getId());
	 }


}
