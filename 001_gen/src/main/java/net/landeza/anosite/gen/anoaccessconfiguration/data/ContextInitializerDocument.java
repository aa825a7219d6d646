/*
 * Stores a context initializer's name, class name and description as string properties of the
 * underlying document, and offers ordering, a content hash and id-based equality. Getters and
 * setters pass through getString and setString under the property keys. Because of that, toString,
 * compareTo and getFootprint all read the values stored at the moment they run.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents a context initializer in the access configuration.
 * 
 */

public class ContextInitializerDocument extends AbstractASGDocument implements ContextInitializer, IComparable
{

	public ContextInitializerDocument ()
	{
		super("");
	}

	public ContextInitializerDocument (final String anId)
	{
		super(anId);
	}

	public ContextInitializerDocument (final ContextInitializerDocument original)
	{
		super(original);
	}

	/**
	 * Package-private path used with ContextInitializerBuilder: it starts with an empty id like
	 * the no-argument constructor and copies the builder's three fields through the normal
	 * setters.
	 */
	ContextInitializerDocument(final ContextInitializerBuilder builder){
		super("");
		
		setName(builder.name);	
		setClassName(builder.className);	
		setDescription(builder.description);
	}
	

	public String getName() {
		return getString(PROP_NAME);
	}

    public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}

	public String getClassName() {
		return getString(PROP_CLASS_NAME);
	}

    public void setClassName(String aValue){
		setString(PROP_CLASS_NAME, aValue);
	}

	public String getDescription() {
		return getString(PROP_DESCRIPTION);
	}

    public void setDescription(String aValue){
		setString(PROP_DESCRIPTION, aValue);
	}

	
	public String toString(){
		String ret = "ContextInitializer ";
		ret += "["+getId()+"] ";
		ret += PROP_NAME+": "+getName();
		ret += ", ";
		ret += PROP_CLASS_NAME+": "+getClassName();
		ret += ", ";
		ret += PROP_DESCRIPTION+": "+getDescription();
		return ret;
	}

	/**
	 * Natural order is by id, delegating to the two-argument compareTo with SORT_BY_ID.
	 */
	public int compareTo(ContextInitializer comparable) {
		return compareTo(comparable, ContextInitializerSortType.SORT_BY_ID);
	}
	
	/**
	 * The other object is cast to ContextInitializerDocument, so other implementations throw
	 * ClassCastException; unknown method codes throw RuntimeException.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		ContextInitializerDocument other = (ContextInitializerDocument)anotherComparable;
		switch(method){
			case ContextInitializerSortType.SORT_BY_ID :
				return BasicComparable.compareString(this.getId(), other.getId());
			case ContextInitializerSortType.SORT_BY_NAME :
				return BasicComparable.compareString(this.getName(), other.getName());
			case ContextInitializerSortType.SORT_BY_CLASSNAME :
				return BasicComparable.compareString(this.getClassName(), other.getClassName());
			case ContextInitializerSortType.SORT_BY_DESCRIPTION :
				return BasicComparable.compareString(this.getDescription(), other.getDescription());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	

	/**
	 * Fixed type name and parent name strings identify this document kind regardless of its
	 * content.
	 */
	public String getDefinedName() {
		return "ContextInitializer";
	}

	public String getDefinedParentName() {
		return "AnoAccessConfiguration";
	}
	
	//--- generate footprint
	/**
		 * Creates footprint of this ContextInitializer
		 * 
		 * @return 
		 *			MD5 Hash of this ContextInitializer
		 */
		public String getFootprint() {
	        // Concatenates name, class name and description without separators, so the id plays no
	        // part in the hash; a null field is appended as the text "null".
	        StringBuilder footprint = new StringBuilder();
	        footprint.append(getName());
	footprint.append(getClassName());
	footprint.append(getDescription());
	        return MD5Util.getMD5Hash(footprint);
		}
	//-- generate equals
	/**
		 * Compare this ContextInitializer with the given ContextInitializer
		 * 
		 * @return 
		 *			true if the ids are equal
		 */
		public boolean equals(Object anObject) {
			if (anObject == this)
				return true;
			
			// Equality rests only on the id, so two documents with the same id but different names
			// are equal, while other ContextInitializer implementations never are.
			if (anObject instanceof ContextInitializerDocument )
			{
				ContextInitializerDocument another = (ContextInitializerDocument)anObject;
				

	
			if(another.getId().equals(this.getId()))
					return true;
					
				else
				return false;

			
			}
			
			return false;
		}
}
