/*
 * A wizard definition stored as a document. The name and access operation are kept as string
 * properties under the keys from WizardDef. Instances can be sorted by id, name or access
 * operation. getFootprint hashes the two values, and equality depends on the id alone.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class WizardDefDocument extends AbstractASGDocument implements WizardDef, IComparable {

	public WizardDefDocument(){
		super("");
	}

	public WizardDefDocument(String id){
		super(id);
	}

    public WizardDefDocument(WizardDefDocument toClone){
       super(toClone); 
    }
	
	/**
	 * Used by builders in this package. It starts with an empty id and copies both builder values
	 * as they are, null included.
	 */
	WizardDefDocument(WizardDefBuilder builder){
        super("");
		setName(builder.name);
		setAccessOperation(builder.accessOperation);
	}

	public String getName(){
		return getString(PROP_NAME);
	}
	public void setName(String value){
		setString(PROP_NAME, value);
	}
	public String getAccessOperation(){
		return getString(LINK_PROP_ACCESS_OPERATION);
	}
	public void setAccessOperation(String value){
		setString(LINK_PROP_ACCESS_OPERATION, value);
	}
	
	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv toString vvvv vvvvvvvvvvvvvvvvvvvv */
	public String toString(){
		String ret = "";
		ret += "WizardDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "accessOperation: "+getAccessOperation();
		return ret;
	}
	/* ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ toString ^^^^ ^^^^^^^^^^^^^^^^^^^^ */



	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv COMPARABLE PART vvvvvv */
    
	public int compareTo(WizardDef comparable){
	    // Forwards with the fixed method number 1, so the argument must also be a
	    // WizardDefDocument or the cast in the two-argument method fails.
	    return compareTo(comparable, 1);
	}

	public int compareTo(IComparable anotherComparable, int method) {
		WizardDefDocument anotherDoc = (WizardDefDocument)anotherComparable;
		switch(method){
				case WizardDefSortType.SORT_BY_ID:
					// Ids are compared here as strings, not parsed as numbers.
					return BasicComparable.compareString(getId(), anotherDoc.getId());
				case WizardDefSortType.SORT_BY_NAME:
					return BasicComparable.compareString (getName(), anotherDoc.getName());
				case WizardDefSortType.SORT_BY_ACCESSOPERATION:
					return BasicComparable.compareString (getAccessOperation(), anotherDoc.getAccessOperation());
				// A method number other than these three throws instead of treating the two
				// documents as equal.
				default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	@Override public String getDefinedName(){ return "WizardDef"; }
	@Override public String getDefinedParentName(){ return "ASWizardData"; }

	 public String getFootprint() {
		  StringBuilder footprint = new StringBuilder ();
		  footprint.append(getName() );
		  footprint.append(getAccessOperation() );
		  // Only the name and access operation go into the hash; the id does not, so copies with
		  // the same content get the same footprint. A null value is appended as the text "null".
		  return MD5Util.getMD5Hash(footprint);              
	 }

	 public boolean equals(Object o){
	 	if (o==this) return true;
	 	if (!(o instanceof WizardDefDocument)) return false;
	 	// Two documents with the same id are equal whatever their name or access operation.
	 	return ((WizardDefDocument)o).getId().equals(getId());
	 }


}
