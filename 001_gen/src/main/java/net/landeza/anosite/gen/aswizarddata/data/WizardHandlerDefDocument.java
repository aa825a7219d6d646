/*
 * Stores a wizard handler definition as a generic ASG document whose name and clazz are string
 * properties keyed by the PROP_ constants. Adds a readable string form, ordering by id, name or
 * clazz for the sorter, an MD5 footprint of the content values, and equality by id.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class WizardHandlerDefDocument extends AbstractASGDocument implements WizardHandlerDef, IComparable {

	public WizardHandlerDefDocument(){
		super("");
	}

	public WizardHandlerDefDocument(String id){
		super(id);
	}

    public WizardHandlerDefDocument(WizardHandlerDefDocument toClone){
       super(toClone); 
    }
	
	/**
	 * Starts with an empty id and copies the builder's values through the setters, so they land in
	 * the same properties as any later change.
	 */
	WizardHandlerDefDocument(WizardHandlerDefBuilder builder){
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
		// Produces for example "WizardHandlerDef [h1] name: Start, clazz: a.B"; null values appear
		// as "null".
		String ret = "";
		ret += "WizardHandlerDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "clazz: "+getClazz();
		return ret;
	}
	/* ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ toString ^^^^ ^^^^^^^^^^^^^^^^^^^^ */



	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv COMPARABLE PART vvvvvv */
    
	public int compareTo(WizardHandlerDef comparable){
	    // Delegates with the fixed method code 1.
	    return compareTo(comparable, 1);
	}

	public int compareTo(IComparable anotherComparable, int method) {
		// The cast throws ClassCastException when the other object is not a
		// WizardHandlerDefDocument.
		WizardHandlerDefDocument anotherDoc = (WizardHandlerDefDocument)anotherComparable;
		switch(method){
				case WizardHandlerDefSortType.SORT_BY_ID:
					return BasicComparable.compareString(getId(), anotherDoc.getId());
				case WizardHandlerDefSortType.SORT_BY_NAME:
					return BasicComparable.compareString (getName(), anotherDoc.getName());
				case WizardHandlerDefSortType.SORT_BY_CLAZZ:
					return BasicComparable.compareString (getClazz(), anotherDoc.getClazz());
				// Unknown codes throw instead of returning 0, so sorting with an unsupported code
				// fails at once.
				default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	@Override public String getDefinedName(){ return "WizardHandlerDef"; }
	@Override public String getDefinedParentName(){ return "ASWizardData"; }

	 /**
	  * Hashes name followed by clazz; the id is left out, so two documents with equal values but
	  * different ids share a footprint.
	  */
	 public String getFootprint() {
		  StringBuilder footprint = new StringBuilder ();
		  footprint.append(getName() );
		  footprint.append(getClazz() );
		  return MD5Util.getMD5Hash(footprint);              
	 }

	 public boolean equals(Object o){
	 	if (o==this) return true;
	 	if (!(o instanceof WizardHandlerDefDocument)) return false;
	 	// Only ids are compared; the other document's id must not be null, or equals throws
	 	// NullPointerException.
	 	return ((WizardHandlerDefDocument)o).getId().equals(getId());
	 }


}
