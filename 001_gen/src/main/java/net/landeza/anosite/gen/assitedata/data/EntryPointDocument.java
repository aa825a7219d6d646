/*
 * Stores an entry point's name, type, default flag, domain list and start page and site ids as
 * named properties of an AbstractASGDocument, reading and writing each through the inherited typed
 * getters and setters keyed by the EntryPoint constants. Domains are held as StringProperty
 * elements and converted to and from plain strings whenever the whole list is read or replaced.
 * Instances sort by one of the EntryPointSortType codes, carry an MD5 footprint of their values,
 * and count as equal by id alone.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class EntryPointDocument extends AbstractASGDocument implements EntryPoint, IComparable
{
	public EntryPointDocument(){
		super("");
		
	}

	public EntryPointDocument(String id){
		super(id);
	}

	public EntryPointDocument(EntryPointDocument toClone){
		super(toClone);
	}
	/**
	 * Reached from EntryPointBuilder.build() through the factory; the id stays empty and every
	 * builder field, nulls included, goes through its public setter.
	 */
	EntryPointDocument(EntryPointBuilder builder){
		super("");
		setName(builder.name);
		setType(builder.type);
		setDefaultEntry(builder.defaultEntry);
		setDomains(builder.domains);
		setStartPage(builder.startPage);
		setStartSite(builder.startSite);
	}
	
	public String getName(){
		return getString(PROP_NAME);
	}

	public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}
	/**
	 * Returns the value of the property "type".
     * @return "type" attribute
     */
	public int getType(){
		return getInt(PROP_TYPE);
	}

	public void setType(int aValue){
		setInt(PROP_TYPE, aValue);
	}
	/**
	 * Returns the value of the property "defaultEntry".
	 *
     * @return "defaultEntry" attribute
     */
	public boolean getDefaultEntry(){
		return getBoolean(PROP_DEFAULT_ENTRY);
	}

	public void setDefaultEntry(boolean aValue){
		setBoolean(PROP_DEFAULT_ENTRY, aValue);
	}

	public List<String> getDomains(){
		return copyToStringList(getList(PROP_DOMAINS));
	}

	public void setDomains(List<String> aValue){
		setList(PROP_DOMAINS, copyFromStringList(aValue));
	}

	// get the start page of wrappee object
	public String getStartPage(){
		return getString(LINK_PROP_START_PAGE);
	}

	public void setStartPage(String anId){
		setString(LINK_PROP_START_PAGE, anId);
	}

	public String getStartSite(){
		return getString(LINK_PROP_START_SITE);
	}

	public void setStartSite(String anId){
		setString(LINK_PROP_START_SITE, anId);
	}


	/**
	 * The text holds the id, name, type, defaultEntry and domains; the start page and start site
	 * ids are not printed.
	 */
	public String toString(){
		 String ret = "EntryPoint ";			ret += "["+getId()+"] ";			ret += PROP_NAME+": "+getName();			ret += ", ";			ret += PROP_TYPE+": "+getType();			ret += ", ";			ret += PROP_DEFAULT_ENTRY+": "+getDefaultEntry();			ret += ", ";			ret += PROP_DOMAINS+": "+getDomains();
		 return ret;
	}

	public int getDomainsSize() {
	    return getList(PROP_DOMAINS).size();
	}
	
	public void addDomainsElement(String domain){
	    // The property name is built as ""+domain, so adding a null domain stores a property named
	    // "null".
	    getListPropertyAnyCase(PROP_DOMAINS).add(new StringProperty(""+domain,domain));
	}

	public void removeDomainsElement(int index){
	    getListProperty(PROP_DOMAINS).remove(index);
	}

	/**
	 * Both strings are read before either is written, so swapping 0 and 1 in [a, b] gives [b, a];
	 * the property objects stay in place and only their string values change.
	 */
	public void swapDomainsElement(int index1, int index2) {
	    String tmp1 = ((StringProperty)getList(PROP_DOMAINS).get(index1)).getString();
	    String tmp2 = ((StringProperty)getList(PROP_DOMAINS).get(index2)).getString();
	    ((StringProperty)getList(PROP_DOMAINS).get(index1)).setString(tmp2);
	    ((StringProperty)getList(PROP_DOMAINS).get(index2)).setString(tmp1);
	}
	
	public String getDomainsElement(int index) {
		StringProperty p = (StringProperty) getList(PROP_DOMAINS).get(index);
		return p.getString();
	}

	public int compareTo(EntryPoint comparable) {
		// Sort code 1 is EntryPointSortType.SORT_BY_ID, so the natural order is by id.
		return compareTo(comparable, 1);
	}
	
	public int compareTo(IComparable anotherComparable, int method) {
		// The argument must be an EntryPointDocument, or the cast throws ClassCastException; a
		// method code outside the listed cases throws RuntimeException.
		EntryPointDocument anotherDoc = (EntryPointDocument)anotherComparable;
		switch (method){
			case EntryPointSortType.SORT_BY_DEFAULT:	return BasicComparable.compareString(this.getId(), anotherDoc.getId());
			case EntryPointSortType.SORT_BY_NAME:	return BasicComparable.compareString(this.getName(), anotherDoc.getName());
			case EntryPointSortType.SORT_BY_TYPE:	return BasicComparable.compareInt(this.getType(), anotherDoc.getType());
			case EntryPointSortType.SORT_BY_DEFAULTENTRY:	return BasicComparable.compareBoolean(this.getDefaultEntry(), anotherDoc.getDefaultEntry());
			case EntryPointSortType.SORT_BY_STARTPAGE:	return BasicComparable.compareString(this.getStartPage(), anotherDoc.getStartPage());
			case EntryPointSortType.SORT_BY_STARTSITE:	return BasicComparable.compareString(this.getStartSite(), anotherDoc.getStartSite());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	public String getDefinedName() { 
        return "EntryPoint"; 
    } 

    public String getDefinedParentName() { 
        return "ASSiteData"; 
    }  
    
    public String getFootprint(){
    	// Appends the values in a fixed order and hashes the text with MD5; the id is left out, so
    	// two entries with equal values share a footprint whatever their ids, and a null value
    	// appends as "null".
    	StringBuilder footprint = new StringBuilder();
    	footprint.append(this.getName());
		footprint.append(this.getType());
		footprint.append(this.getDefaultEntry());
		footprint.append(this.getDomains());
		footprint.append(this.getStartPage());
		footprint.append(this.getStartSite());
		
		return MD5Util.getMD5Hash(footprint);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Equality depends only on the id, so two documents with the same id are equal even when
        // their other properties differ.
        if ((o instanceof EntryPointDocument) && ((EntryPointDocument) o).getId().equals(getId()))
            return true;
        return false;
    }
}
