/*
 * Stores a page alias in the generic property store of AbstractASGDocument: each accessor reads or
 * writes one named property, and the pathes list is held as StringProperty elements. Constructors
 * cover a fresh document, one with a given id, a copy, and one filled from a PageAliasBuilder. The
 * rest covers list element access, comparison by a chosen sort method, an MD5 footprint of the
 * content and equality by id.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class PageAliasDocument extends AbstractASGDocument implements PageAlias, IComparable
{
	public PageAliasDocument(){
		super("");
		
	}

	public PageAliasDocument(String id){
		super(id);
	}

	public PageAliasDocument(PageAliasDocument toClone){
		super(toClone);
	}
	/**
	 * A document built from a builder always starts with an empty id.
	 */
	PageAliasDocument(PageAliasBuilder builder){
		super("");
		setName(builder.name);
		setParameters(builder.parameters);
		setType(builder.type);
		setPathes(builder.pathes);
		setTargetPage(builder.targetPage);
	}
	
	public String getName(){
		return getString(PROP_NAME);
	}

	public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}

	public String getParameters(){
		return getString(PROP_PARAMETERS);
	}

	public void setParameters(String aValue){
		setString(PROP_PARAMETERS, aValue);
	}

	public int getType(){
		return getInt(PROP_TYPE);
	}

	public void setType(int aValue){
		setInt(PROP_TYPE, aValue);
	}

	/**
	 * Converts the stored StringProperty list to plain strings each time it is read.
	 */
	public List<String> getPathes(){
		return copyToStringList(getList(PROP_PATHES));
	}

	public void setPathes(List<String> aValue){
		setList(PROP_PATHES, copyFromStringList(aValue));
	}

	// get the target page of wrappee object
	public String getTargetPage(){
		return getString(LINK_PROP_TARGET_PAGE);
	}

	public void setTargetPage(String anId){
		setString(LINK_PROP_TARGET_PAGE, anId);
	}


	public String toString(){
		 String ret = "PageAlias ";
		 ret += "["+getId()+"] ";
		 ret += PROP_NAME+": "+getName();
		 ret += ", ";
		 ret += PROP_PARAMETERS+": "+getParameters();
		 ret += ", ";
		 ret += PROP_TYPE+": "+getType();
		 ret += ", ";
		 ret += PROP_PATHES+": "+getPathes();
		 return ret;
	}

	/**
	 * Counts the raw stored list, without converting it as getPathes does.
	 */
	public int getPathesSize() {
	    return getList(PROP_PATHES).size();
	}
	
	public void addPathesElement(String pathes){
	    // Each new element is a StringProperty whose first argument is the value as text, so a
	    // null value becomes "null" there.
	    getListPropertyAnyCase(PROP_PATHES).add(new StringProperty(""+pathes,pathes));
	}

	public void removePathesElement(int index){
	    getListProperty(PROP_PATHES).remove(index);
	}

	/**
	 * Both values are read before either is written, so the swap needs no other state; swapping an
	 * index with itself leaves the list unchanged.
	 */
	public void swapPathesElement(int index1, int index2) {
	    String tmp1 = ((StringProperty)getList(PROP_PATHES).get(index1)).getString();
	    String tmp2 = ((StringProperty)getList(PROP_PATHES).get(index2)).getString();
	    ((StringProperty)getList(PROP_PATHES).get(index1)).setString(tmp2);
	    ((StringProperty)getList(PROP_PATHES).get(index2)).setString(tmp1);
	}
	
	public String getPathesElement(int index) {
		StringProperty p = (StringProperty) getList(PROP_PATHES).get(index);
		return p.getString();
	}

	public int compareTo(PageAlias comparable) {
		return compareTo(comparable, 1);
	}
	
	/**
	 * Casts the other object to PageAliasDocument, so it must be one; an unknown method code
	 * throws a RuntimeException.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		PageAliasDocument anotherDoc = (PageAliasDocument)anotherComparable;
		switch (method){
			case PageAliasSortType.SORT_BY_DEFAULT:	return BasicComparable.compareString(this.getId(), anotherDoc.getId());
			case PageAliasSortType.SORT_BY_NAME:	return BasicComparable.compareString(this.getName(), anotherDoc.getName());
			case PageAliasSortType.SORT_BY_PARAMETERS:	return BasicComparable.compareString(this.getParameters(), anotherDoc.getParameters());
			case PageAliasSortType.SORT_BY_TYPE:	return BasicComparable.compareInt(this.getType(), anotherDoc.getType());
			case PageAliasSortType.SORT_BY_TARGETPAGE:	return BasicComparable.compareString(this.getTargetPage(), anotherDoc.getTargetPage());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	public String getDefinedName() { 
        return "PageAlias"; 
    } 

    public String getDefinedParentName() { 
        return "ASSiteData"; 
    }  
    
    /**
     * Hashes name, parameters, type, the pathes list and the target page concatenated in that
     * order; the id is not part of it, so documents with the same content share a footprint.
     */
    public String getFootprint(){
    	StringBuilder footprint = new StringBuilder();
    	footprint.append(this.getName());
		footprint.append(this.getParameters());
		footprint.append(this.getType());
		footprint.append(this.getPathes());
		footprint.append(this.getTargetPage());
		
		return MD5Util.getMD5Hash(footprint);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Equality rests only on the id, so two documents with different content but the same id
        // are equal.
        if ((o instanceof PageAliasDocument) && ((PageAliasDocument) o).getId().equals(getId()))
            return true;
        return false;
    }
}
