/*
 * Backs the Script interface with an AbstractASGDocument, storing name, link, content,
 * browserFiltering and file as string properties and guards as a list of StringProperty entries.
 * The whole-list methods convert between String lists and the stored entries, while the element
 * methods work on the stored entries directly. Documents are ordered by a ScriptSortType number,
 * hashed over their content by getFootprint, and equal when their ids match.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class ScriptDocument extends AbstractASGDocument implements Script, IComparable
{
	public ScriptDocument(){
		super("");
		
	}

	public ScriptDocument(String id){
		super(id);
	}

	public ScriptDocument(ScriptDocument toClone){
		super(toClone);
	}
	/**
	 * Starts with id "" and copies every builder value through the public setters, so each value
	 * takes the same path as a later set call. Guards go through setGuards and its
	 * copyFromStringList conversion.
	 */
	ScriptDocument(ScriptBuilder builder){
		super("");
		setName(builder.name);
		setLink(builder.link);
		setContent(builder.content);
		setBrowserFiltering(builder.browserFiltering);
		setGuards(builder.guards);
		setFile(builder.file);
	}
	
	public String getName(){
		return getString(PROP_NAME);
	}

	public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}

	public String getLink(){
		return getString(PROP_LINK);
	}

	public void setLink(String aValue){
		setString(PROP_LINK, aValue);
	}

	public String getContent(){
		return getString(PROP_CONTENT);
	}

	public void setContent(String aValue){
		setString(PROP_CONTENT, aValue);
	}

	public String getBrowserFiltering(){
		return getString(PROP_BROWSER_FILTERING);
	}

	public void setBrowserFiltering(String aValue){
		setString(PROP_BROWSER_FILTERING, aValue);
	}

	public List<String> getGuards(){
		// Runs the stored guard entries through copyToStringList, so callers get plain strings
		// rather than StringProperty objects.
		return copyToStringList(getList(PROP_GUARDS));
	}

	public void setGuards(List<String> aValue){
		setList(PROP_GUARDS, copyFromStringList(aValue));
	}

	// get the file of wrappee object
	public String getFile(){
		return getString(LINK_PROP_FILE);
	}

	public void setFile(String anId){
		setString(LINK_PROP_FILE, anId);
	}


	public String toString(){
		 String ret = "Script ";
		 ret += "["+getId()+"] ";
		 ret += PROP_NAME+": "+getName();
		 ret += ", ";
		 ret += PROP_LINK+": "+getLink();
		 ret += ", ";
		 ret += PROP_CONTENT+": "+getContent();
		 ret += ", ";
		 ret += PROP_BROWSER_FILTERING+": "+getBrowserFiltering();
		 ret += ", ";
		 ret += PROP_GUARDS+": "+getGuards();
		 return ret;
	}

	public int getGuardsSize() {
	    // Counts the stored entries directly, without converting them to strings.
	    return getList(PROP_GUARDS).size();
	}
	
	public void addGuardsElement(String guard){
	    // The first argument is built with ""+guard, so a null guard yields "null" there while the
	    // stored string stays null. This method uses getListPropertyAnyCase, whereas remove uses
	    // getListProperty.
	    getListPropertyAnyCase(PROP_GUARDS).add(new StringProperty(""+guard,guard));
	}

	public void removeGuardsElement(int index){
	    getListProperty(PROP_GUARDS).remove(index);
	}

	public void swapGuardsElement(int index1, int index2) {
	    // Both strings are read before either is written, since writing first would overwrite one
	    // before it was saved. The entries stay in place and only their strings are exchanged.
	    String tmp1 = ((StringProperty)getList(PROP_GUARDS).get(index1)).getString();
	    String tmp2 = ((StringProperty)getList(PROP_GUARDS).get(index2)).getString();
	    ((StringProperty)getList(PROP_GUARDS).get(index1)).setString(tmp2);
	    ((StringProperty)getList(PROP_GUARDS).get(index2)).setString(tmp1);
	}
	
	public String getGuardsElement(int index) {
		// Every guards entry is expected to be a StringProperty; any other type makes this cast
		// throw ClassCastException.
		StringProperty p = (StringProperty) getList(PROP_GUARDS).get(index);
		return p.getString();
	}

	public int compareTo(Script comparable) {
		return compareTo(comparable, 1);
	}
	
	public int compareTo(IComparable anotherComparable, int method) {
		// The other object must be a ScriptDocument, or this cast throws. Guards has no case in
		// this switch, and any number not listed throws RuntimeException.
		ScriptDocument anotherDoc = (ScriptDocument)anotherComparable;
		switch (method){
			case ScriptSortType.SORT_BY_DEFAULT:	return BasicComparable.compareString(this.getId(), anotherDoc.getId());
			case ScriptSortType.SORT_BY_NAME:	return BasicComparable.compareString(this.getName(), anotherDoc.getName());
			case ScriptSortType.SORT_BY_LINK:	return BasicComparable.compareString(this.getLink(), anotherDoc.getLink());
			case ScriptSortType.SORT_BY_CONTENT:	return BasicComparable.compareString(this.getContent(), anotherDoc.getContent());
			case ScriptSortType.SORT_BY_BROWSERFILTERING:	return BasicComparable.compareString(this.getBrowserFiltering(), anotherDoc.getBrowserFiltering());
			case ScriptSortType.SORT_BY_FILE:	return BasicComparable.compareString(this.getFile(), anotherDoc.getFile());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	public String getDefinedName() { 
        return "Script"; 
    } 

    public String getDefinedParentName() { 
        return "ASSiteData"; 
    }  
    
    public String getFootprint(){
    	StringBuilder footprint = new StringBuilder();
    	footprint.append(this.getName());
		footprint.append(this.getLink());
		footprint.append(this.getContent());
		footprint.append(this.getBrowserFiltering());
		// Guards are appended in the list's string form and file is included, but the id is not,
		// so documents with equal content give equal hashes.
		footprint.append(this.getGuards());
		footprint.append(this.getFile());
		
		return MD5Util.getMD5Hash(footprint);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Identity rests on the id alone, not on the stored values.
        if ((o instanceof ScriptDocument) && ((ScriptDocument) o).getId().equals(getId()))
            return true;
        return false;
    }
}
