/*
 * Stores an access operation as a document whose name and description sit in properties keyed by
 * the interface's property-name constants, read and written through getString and setString.
 * Instances come from the public constructors, from the factory, or from the builder path, which
 * starts with an empty id and copies in the builder's fields. Comparison picks a property by
 * AccessOperationSortType code, the footprint hashes the property values, and equality depends on
 * the id alone.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents an access operation in the system.
 * 
 */

public class AccessOperationDocument extends AbstractASGDocument implements AccessOperation, IComparable
{

	public AccessOperationDocument ()
	{
		super("");
	}

	public AccessOperationDocument (final String anId)
	{
		super(anId);
	}

	public AccessOperationDocument (final AccessOperationDocument original)
	{
		super(original);
	}

	/**
	 * Package-private, so builders reach it only through AccessOperationFactory; the id starts
	 * empty and each builder field, set or not, is passed to its setter.
	 */
	AccessOperationDocument(final AccessOperationBuilder builder){
		super("");
		
		setName(builder.name);	
		setDescription(builder.description);
	}
	

	public String getName() {
		return getString(PROP_NAME);
	}

    public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}

	public String getDescription() {
		return getString(PROP_DESCRIPTION);
	}

    public void setDescription(String aValue){
		setString(PROP_DESCRIPTION, aValue);
	}

	
	public String toString(){
		String ret = "AccessOperation ";
		ret += "["+getId()+"] ";
		ret += PROP_NAME+": "+getName();
		ret += ", ";
		ret += PROP_DESCRIPTION+": "+getDescription();
		return ret;
	}

	/**
	 * Default ordering is by id, the same as passing SORT_BY_ID explicitly.
	 */
	public int compareTo(AccessOperation comparable) {
		return compareTo(comparable, AccessOperationSortType.SORT_BY_ID);
	}
	
	public int compareTo(IComparable anotherComparable, int method) {
		// The cast throws ClassCastException for any other IComparable implementation, so both
		// sides must be AccessOperationDocument instances.
		AccessOperationDocument other = (AccessOperationDocument)anotherComparable;
		switch(method){
			case AccessOperationSortType.SORT_BY_ID :
				return BasicComparable.compareString(this.getId(), other.getId());
			case AccessOperationSortType.SORT_BY_NAME :
				return BasicComparable.compareString(this.getName(), other.getName());
			case AccessOperationSortType.SORT_BY_DESCRIPTION :
				return BasicComparable.compareString(this.getDescription(), other.getDescription());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	

	public String getDefinedName() {
		return "AccessOperation";
	}

	public String getDefinedParentName() {
		return "AnoAccessConfiguration";
	}
	
	//--- generate footprint
	/**
		 * Creates footprint of this AccessOperation
		 * 
		 * @return 
		 *			MD5 Hash of this AccessOperation
		 */
		public String getFootprint() {
	        // The id is left out, so two documents with equal name and description but different
	        // ids share a footprint; a null value is appended as the text null.
	        StringBuilder footprint = new StringBuilder();
	        footprint.append(getName());
	footprint.append(getDescription());
	        return MD5Util.getMD5Hash(footprint);
		}
	//-- generate equals
	/**
		 * Compare this AccessOperation with the given AccessOperation
		 * 
		 * @return 
		 *			true if the ids are equal
		 */
		public boolean equals(Object anObject) {
			if (anObject == this)
				return true;
			
			if (anObject instanceof AccessOperationDocument )
			{
				AccessOperationDocument another = (AccessOperationDocument)anObject;
				

	
			if(another.getId().equals(this.getId()))
					return true;
					
				else
				return false;

			
			}
			
			return false;
		}
}
