/*
 * Holds a media link's name, href, type, media, rel, rev, charset, hreflang, browser filtering,
 * onload script, guard list and file id as named properties of an AbstractASGDocument, each
 * accessor reading or writing through the inherited typed helpers with the MediaLink constant as
 * key. Guards are held as StringProperty elements and converted from and to plain strings whenever
 * the whole list is read or replaced, while the element methods work on the stored properties
 * directly. Sorting picks one of twelve numeric codes, the footprint hashes all values except the
 * id, and equality uses the id only.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class MediaLinkDocument extends AbstractASGDocument implements MediaLink, IComparable
{
	public MediaLinkDocument(){
		super("");
		
	}

	public MediaLinkDocument(String id){
		super(id);
	}

	public MediaLinkDocument(MediaLinkDocument toClone){
		super(toClone);
	}
	/**
	 * Reached from MediaLinkBuilder.build() through the factory; the id stays empty and each
	 * builder field, nulls included, goes through its public setter.
	 */
	MediaLinkDocument(MediaLinkBuilder builder){
		super("");
		setName(builder.name);
		setHref(builder.href);
		setType(builder.type);
		setMedia(builder.media);
		setRel(builder.rel);
		setRev(builder.rev);
		setCharset(builder.charset);
		setHreflang(builder.hreflang);
		setBrowserFiltering(builder.browserFiltering);
		setOnload(builder.onload);
		setGuards(builder.guards);
		setFile(builder.file);
	}
	
	public String getName(){
		return getString(PROP_NAME);
	}

	public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}

	public String getHref(){
		return getString(PROP_HREF);
	}

	public void setHref(String aValue){
		setString(PROP_HREF, aValue);
	}

	public String getType(){
		return getString(PROP_TYPE);
	}

	public void setType(String aValue){
		setString(PROP_TYPE, aValue);
	}

	public int getMedia(){
		return getInt(PROP_MEDIA);
	}

	public void setMedia(int aValue){
		setInt(PROP_MEDIA, aValue);
	}

	public int getRel(){
		return getInt(PROP_REL);
	}

	public void setRel(int aValue){
		setInt(PROP_REL, aValue);
	}

	public int getRev(){
		return getInt(PROP_REV);
	}

	public void setRev(int aValue){
		setInt(PROP_REV, aValue);
	}

	public String getCharset(){
		return getString(PROP_CHARSET);
	}

	public void setCharset(String aValue){
		setString(PROP_CHARSET, aValue);
	}

	public String getHreflang(){
		return getString(PROP_HREFLANG);
	}

	public void setHreflang(String aValue){
		setString(PROP_HREFLANG, aValue);
	}

	public String getBrowserFiltering(){
		return getString(PROP_BROWSER_FILTERING);
	}

	public void setBrowserFiltering(String aValue){
		setString(PROP_BROWSER_FILTERING, aValue);
	}

	public String getOnload(){
		return getString(PROP_ONLOAD);
	}

	public void setOnload(String aValue){
		setString(PROP_ONLOAD, aValue);
	}

	public List<String> getGuards(){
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


	/**
	 * Prints the id and eleven values ending with guards; the file id is not included.
	 */
	public String toString(){
		 String ret = "MediaLink ";			ret += "["+getId()+"] ";			ret += PROP_NAME+": "+getName();			ret += ", ";			ret += PROP_HREF+": "+getHref();			ret += ", ";			ret += PROP_TYPE+": "+getType();			ret += ", ";			ret += PROP_MEDIA+": "+getMedia();			ret += ", ";			ret += PROP_REL+": "+getRel();			ret += ", ";			ret += PROP_REV+": "+getRev();			ret += ", ";			ret += PROP_CHARSET+": "+getCharset();			ret += ", ";			ret += PROP_HREFLANG+": "+getHreflang();			ret += ", ";			ret += PROP_BROWSER_FILTERING+": "+getBrowserFiltering();			ret += ", ";			ret += PROP_ONLOAD+": "+getOnload();			ret += ", ";			ret += PROP_GUARDS+": "+getGuards();
		 return ret;
	}

	public int getGuardsSize() {
	    // Counts the stored guard properties directly rather than building a string list.
	    return getList(PROP_GUARDS).size();
	}
	
	public void addGuardsElement(String guard){
	    // The property name is ""+guard, so adding a null guard stores a property named "null".
	    getListPropertyAnyCase(PROP_GUARDS).add(new StringProperty(""+guard,guard));
	}

	public void removeGuardsElement(int index){
	    getListProperty(PROP_GUARDS).remove(index);
	}

	public void swapGuardsElement(int index1, int index2) {
	    // Reads both values before writing, so swap(1, 2) on [x, y, z] yields [x, z, y]; only the
	    // strings move, not the property objects, and equal indexes leave the list unchanged.
	    String tmp1 = ((StringProperty)getList(PROP_GUARDS).get(index1)).getString();
	    String tmp2 = ((StringProperty)getList(PROP_GUARDS).get(index2)).getString();
	    ((StringProperty)getList(PROP_GUARDS).get(index1)).setString(tmp2);
	    ((StringProperty)getList(PROP_GUARDS).get(index2)).setString(tmp1);
	}
	
	public String getGuardsElement(int index) {
		// Throws ClassCastException if the element at that index is not a StringProperty.
		StringProperty p = (StringProperty) getList(PROP_GUARDS).get(index);
		return p.getString();
	}

	public int compareTo(MediaLink comparable) {
		// Code 1 compares ids, giving id order as the natural order.
		return compareTo(comparable, 1);
	}
	
	// sort methods: 1 id, 2 name, 3 href, 4 type, 5 media, 6 rel, 7 rev, 8 charset, 9 hreflang, 10 browserFiltering, 11 onload, 12 file
	public int compareTo(IComparable anotherComparable, int method) {
		// The argument must be another MediaLinkDocument, or the cast throws; guards have no sort
		// code, and any code outside 1 to 12 throws RuntimeException.
		MediaLinkDocument anotherDoc = (MediaLinkDocument)anotherComparable;
		switch (method){
			case 1:	return BasicComparable.compareString(this.getId(), anotherDoc.getId());
			case 2:	return BasicComparable.compareString(this.getName(), anotherDoc.getName());
			case 3:	return BasicComparable.compareString(this.getHref(), anotherDoc.getHref());
			case 4:	return BasicComparable.compareString(this.getType(), anotherDoc.getType());
			case 5:	return BasicComparable.compareInt(this.getMedia(), anotherDoc.getMedia());
			case 6:	return BasicComparable.compareInt(this.getRel(), anotherDoc.getRel());
			case 7:	return BasicComparable.compareInt(this.getRev(), anotherDoc.getRev());
			case 8:	return BasicComparable.compareString(this.getCharset(), anotherDoc.getCharset());
			case 9:	return BasicComparable.compareString(this.getHreflang(), anotherDoc.getHreflang());
			case 10:	return BasicComparable.compareString(this.getBrowserFiltering(), anotherDoc.getBrowserFiltering());
			case 11:	return BasicComparable.compareString(this.getOnload(), anotherDoc.getOnload());
			case 12:	return BasicComparable.compareString(this.getFile(), anotherDoc.getFile());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	/**
	 * Returns a fixed type name; its parent name below is the same ASSiteData that
	 * EntryPointDocument reports.
	 */
	public String getDefinedName() { 
        return "MediaLink"; 
    } 

    public String getDefinedParentName() { 
        return "ASSiteData"; 
    }  
    
    public String getFootprint(){
    	// Appends all values except the id in a fixed order, nulls as "null", then MD5-hashes the
    	// text; changing the order of these appends changes every footprint, and identical content
    	// under different ids gives the same footprint.
    	StringBuilder footprint = new StringBuilder();
    	footprint.append(this.getName());
		footprint.append(this.getHref());
		footprint.append(this.getType());
		footprint.append(this.getMedia());
		footprint.append(this.getRel());
		footprint.append(this.getRev());
		footprint.append(this.getCharset());
		footprint.append(this.getHreflang());
		footprint.append(this.getBrowserFiltering());
		footprint.append(this.getOnload());
		footprint.append(this.getGuards());
		footprint.append(this.getFile());
		
		return MD5Util.getMD5Hash(footprint);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut; otherwise only another MediaLinkDocument with an equal id counts,
        // whatever its other values.
        if (o == this)
            return true;
        if ((o instanceof MediaLinkDocument) && ((MediaLinkDocument) o).getId().equals(getId()))
            return true;
        return false;
    }
}
