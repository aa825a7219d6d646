package net.landeza.anosite.gen.ascustomaction.data;

/**
 * equals compares by id only, while the footprint covers name, clazz and accessOperation but not
 * the id.
 */
public class CustomActionDefDocument extends net.landeza.asg.data.AbstractASGDocument implements CustomActionDef, net.landeza.util.sorter.IComparable{
	/**
	 * Default constructor.
	 */
	public CustomActionDefDocument(){ super(""); }
	/**
	 * Constructor with 'id' parameter.
	 */
	public CustomActionDefDocument(String id){ super(id); }
	/**
	 * Constructor that clones the document.
	 * @param toClone document to clone
	 */
	public CustomActionDefDocument(CustomActionDefDocument toClone){ super(toClone); }
	/**
	 * Constructor which uses builder.
	 * @param builder
	 */
	CustomActionDefDocument(CustomActionDefBuilder builder){
		// The id starts empty; only the attributes come from the builder.
		super("");
		setName(builder.name);
		setClazz(builder.clazz);
		setAccessOperation(builder.accessOperation);
	}
	public java.lang.String getName(){ return getString(PROP_NAME); }
	public void setName(java.lang.String value){ setString(PROP_NAME, value); }
	public java.lang.String getClazz(){ return getString(PROP_CLAZZ); }
	public void setClazz(java.lang.String value){ setString(PROP_CLAZZ, value); }
	public java.lang.String getAccessOperation(){ return getString(LINK_PROP_ACCESS_OPERATION); }
	public void setAccessOperation(java.lang.String value){ setString(LINK_PROP_ACCESS_OPERATION, value); }
	/**
	 * Returns the textual representation for debugging and testing purpose.
	 * @return textual representation
	 */
	public java.lang.String toString(){
		// Shows id, name and clazz, but not accessOperation.
		String ret = "CustomActionDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName(); 
		ret += ", ";
		ret += "clazz: "+getClazz(); 
		return ret;
	}
	/**
	 * Compares this object with another one using the standard sort method.
	 * @see net.landeza.util.sorter.IComparable#compareTo(net.landeza.util.sorter.IComparable) 
	 */
	public int compareTo(CustomActionDef comparable){
		return compareTo(comparable, 1);
	}
	/**
	 * Compares this object with another one using given sort method.
	 * @see net.landeza.util.sorter.IComparable#compareTo(net.landeza.util.sorter.IComparable, int) 
	 */
	public int compareTo(net.landeza.util.sorter.IComparable anotherComparable, int method){
		// Only CustomActionDefDocument can be compared, or ClassCastException is thrown. Methods 1
		// to 4 match CustomActionDefSortType, and any other number throws.
		CustomActionDefDocument anotherDoc = (CustomActionDefDocument)anotherComparable;
		switch (method) {
			case 1 : return net.landeza.util.BasicComparable.compareString(getId(), anotherDoc.getId());
			case 2 : return net.landeza.util.BasicComparable.compareString(getName(), anotherDoc.getName());
			case 3 : return net.landeza.util.BasicComparable.compareString(getClazz(), anotherDoc.getClazz());
			case 4 : return net.landeza.util.BasicComparable.compareString(getAccessOperation(), anotherDoc.getAccessOperation());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	/** 
	 * @see net.landeza.asg.data.AbstractASGDocument#getDefinedName()
	 */
	public String getDefinedName(){
		return "CustomActionDef";
	}
	/** 
	 * @see net.landeza.asg.data.AbstractASGDocument#getDefinedParentName()
	 */
	public String getDefinedParentName(){
		return "ASCustomAction";
	}
		/**
		 * No separators, and null appends "null", so name "ab" with clazz "c" gives the same hash
		 * input as "a" with "bc".
		 */
		public String getFootprint(){
			StringBuilder footprint = new StringBuilder();
			footprint.append(getName());
			footprint.append(getClazz());
			footprint.append(getAccessOperation());
			return net.landeza.util.crypt.MD5Util.getMD5Hash(footprint);
		}
	/**
	 * Equality is by id alone, so two documents with empty ids are equal.
	 */
	public boolean equals(Object o){
		if (o==this) return true;
		if (!(o instanceof CustomActionDefDocument)) return false;
		CustomActionDefDocument other = (CustomActionDefDocument) o;
		return other.getId().equals(getId());
	}

}
