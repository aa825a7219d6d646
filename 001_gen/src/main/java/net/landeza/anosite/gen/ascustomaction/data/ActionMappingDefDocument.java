/*
 * Stores an action mapping definition as named properties in the inherited document store, with
 * each getter and setter reading or writing one attribute under its property-name key. The builder
 * constructor copies the builder's buffered fields through those same setters. The
 * localizationBundles list is held as string property elements; it is converted on whole-list get
 * and set, while the element methods work on the stored list directly. Sorting picks a field by an
 * integer method from 1 to 7, matching ActionMappingDefSortType, and equality looks only at the
 * id, while the footprint hashes the content fields.
 */
package net.landeza.anosite.gen.ascustomaction.data;

public class ActionMappingDefDocument extends net.landeza.asg.data.AbstractASGDocument implements ActionMappingDef, net.landeza.util.sorter.IComparable{
	/**
	 * Default constructor.
	 */
	public ActionMappingDefDocument(){ super(""); }
	/**
	 * Constructor with 'id' parameter.
	 */
	public ActionMappingDefDocument(String id){ super(id); }
	/**
	 * Constructor that clones the document.
	 * @param toClone document to clone
	 */
	public ActionMappingDefDocument(ActionMappingDefDocument toClone){ super(toClone); }
	/**
	 * Constructor which uses builder.
	 * @param builder
	 */
	ActionMappingDefDocument(ActionMappingDefBuilder builder){
		// The id starts empty; the setters can only run after the base constructor, because they
		// write into the property store it creates.
		super("");
		setName(builder.name);
		setUrl(builder.url);
		setParameters(builder.parameters);
		setCommand(builder.command);
		// The builder's list goes through copyFromStringList before storing, so the stored
		// elements are property wrappers rather than plain strings.
		setLocalizationBundles(builder.localizationBundles);
		setAction(builder.action);
		setPage(builder.page);
	}
	public java.lang.String getName(){ return getString(PROP_NAME); }
	public void setName(java.lang.String value){ setString(PROP_NAME, value); }
	public java.lang.String getUrl(){ return getString(PROP_URL); }
	public void setUrl(java.lang.String value){ setString(PROP_URL, value); }
	public java.lang.String getParameters(){ return getString(PROP_PARAMETERS); }
	public void setParameters(java.lang.String value){ setString(PROP_PARAMETERS, value); }
	public int getCommand(){ return getInt(PROP_COMMAND); }
	public void setCommand(int value){ setInt(PROP_COMMAND, value); }
	/**
	 * Each call builds its result from the stored property list through copyToStringList; to
	 * change single entries, use the element methods below.
	 */
	public java.util.List<java.lang.String> getLocalizationBundles(){ return copyToStringList(getList(PROP_LOCALIZATION_BUNDLES)); }
	public void setLocalizationBundles(java.util.List<java.lang.String> value){ setList(PROP_LOCALIZATION_BUNDLES, copyFromStringList(value)); }
	public java.lang.String getAction(){ return getString(LINK_PROP_ACTION); }
	public void setAction(java.lang.String value){ setString(LINK_PROP_ACTION, value); }
	public java.lang.String getPage(){ return getString(LINK_PROP_PAGE); }
	public void setPage(java.lang.String value){ setString(LINK_PROP_PAGE, value); }
	/**
	 * Returns the textual representation for debugging and testing purpose.
	 * @return textual representation
	 */
	public java.lang.String toString(){
		// Only id, name, url, parameters, command and localizationBundles appear here; action and
		// page are not printed.
		String ret = "ActionMappingDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName(); 
		ret += ", ";
		ret += "url: "+getUrl(); 
		ret += ", ";
		ret += "parameters: "+getParameters(); 
		ret += ", ";
		ret += "command: "+getCommand(); 
		ret += ", ";
		ret += "localizationBundles: "+getLocalizationBundles(); 
		return ret;
	}
	/** 
	 * Proxy method for list 'localizationBundles'.
	 * @return size of the list
	 */
	public int getLocalizationBundlesSize(){return getList(PROP_LOCALIZATION_BUNDLES).size();}
	/** 
	 * Proxy method for list 'localizationBundles'.
	 */
	public void addLocalizationBundlesElement(java.lang.String localizationBundles){
		// Each element is wrapped as a StringProperty keyed by the value's own text, so a null
		// value gets the key "null" through string concatenation.
		getListPropertyAnyCase(PROP_LOCALIZATION_BUNDLES).add(new net.landeza.anodoc.data.StringProperty(localizationBundles+"",localizationBundles));
	}
	/** 
	 * Proxy method for list 'localizationBundles'.
	 * @param index
	 */
	public void removeLocalizationBundlesElement(int index){
		getListProperty(PROP_LOCALIZATION_BUNDLES).remove(index);
	}
	/** 
	 * Proxy method for list 'localizationBundles'.
	 * @param index1
	 * @param index2
	 */
	public void swapLocalizationBundlesElement(int index1, int index2){
		// Both strings are read before either is written, so the first write cannot overwrite a
		// value still needed; for ["a","b"], swap(0,1) sets tmp1="a", tmp2="b" and leaves
		// ["b","a"] with the same element objects in place.
		java.lang.String tmp1 = ((net.landeza.anodoc.data.StringProperty)getList(PROP_LOCALIZATION_BUNDLES).get(index1)).getString();
		java.lang.String tmp2 = ((net.landeza.anodoc.data.StringProperty)getList(PROP_LOCALIZATION_BUNDLES).get(index2)).getString();
		((net.landeza.anodoc.data.StringProperty)getList(PROP_LOCALIZATION_BUNDLES).get(index1)).setString(tmp2);
		((net.landeza.anodoc.data.StringProperty)getList(PROP_LOCALIZATION_BUNDLES).get(index2)).setString(tmp1);
	}
	/** 
	 * Proxy method for list 'localizationBundles'.
	 * @return element at the given index
	 */
	public java.lang.String getLocalizationBundlesElement(int index){
		// The cast relies on every element being a StringProperty, which is what the add method
		// and copyFromStringList store.
		net.landeza.anodoc.data.StringProperty p = (net.landeza.anodoc.data.StringProperty)getList(PROP_LOCALIZATION_BUNDLES).get(index);
		return p.getString();
	}
	/**
	 * Compares this object with another one using the standard sort method.
	 * @see net.landeza.util.sorter.IComparable#compareTo(net.landeza.util.sorter.IComparable) 
	 */
	public int compareTo(ActionMappingDef comparable){
		// Method 1 is the default, so plain comparison orders by id.
		return compareTo(comparable, 1);
	}
	/**
	 * Compares this object with another one using given sort method.
	 * @see net.landeza.util.sorter.IComparable#compareTo(net.landeza.util.sorter.IComparable, int) 
	 */
	public int compareTo(net.landeza.util.sorter.IComparable anotherComparable, int method){
		// The cast fails with ClassCastException for any other implementation; localizationBundles
		// has no sort method, and values outside 1 to 7 reach the default branch and throw.
		ActionMappingDefDocument anotherDoc = (ActionMappingDefDocument)anotherComparable;
		switch (method) {
			case 1 : return net.landeza.util.BasicComparable.compareString(getId(), anotherDoc.getId());
			case 2 : return net.landeza.util.BasicComparable.compareString(getName(), anotherDoc.getName());
			case 3 : return net.landeza.util.BasicComparable.compareString(getUrl(), anotherDoc.getUrl());
			case 4 : return net.landeza.util.BasicComparable.compareString(getParameters(), anotherDoc.getParameters());
			case 5 : return net.landeza.util.BasicComparable.compareInt(getCommand(), anotherDoc.getCommand());
			case 6 : return net.landeza.util.BasicComparable.compareString(getAction(), anotherDoc.getAction());
			case 7 : return net.landeza.util.BasicComparable.compareString(getPage(), anotherDoc.getPage());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	/** 
	 * @see net.landeza.asg.data.AbstractASGDocument#getDefinedName()
	 */
	public String getDefinedName(){
		return "ActionMappingDef";
	}
	/** 
	 * @see net.landeza.asg.data.AbstractASGDocument#getDefinedParentName()
	 */
	public String getDefinedParentName(){
		return "ASCustomAction";
	}
		/**
		 * The id is left out, so two documents with equal field values but different ids give the
		 * same MD5 footprint while equals still tells them apart.
		 */
		public String getFootprint(){
			StringBuilder footprint = new StringBuilder();
			footprint.append(getName());
			footprint.append(getUrl());
			footprint.append(getParameters());
			footprint.append(getCommand());
			footprint.append(getLocalizationBundles());
			footprint.append(getAction());
			footprint.append(getPage());
			return net.landeza.util.crypt.MD5Util.getMD5Hash(footprint);
		}
	/**
	 * Only the id decides equality; two documents with the same id but different names or urls are
	 * equal.
	 */
	public boolean equals(Object o){
		if (o==this) return true;
		if (!(o instanceof ActionMappingDefDocument)) return false;
		ActionMappingDefDocument other = (ActionMappingDefDocument) o;
		return other.getId().equals(getId());
	}

}
