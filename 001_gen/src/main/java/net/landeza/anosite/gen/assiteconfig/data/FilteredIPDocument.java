/*
 * A filtered IP document that keeps address, mask and allowance as named properties through the
 * inherited typed getters and setters, keyed by the FilteredIP property names. It orders by id or
 * any property, hashes the property values into a footprint, and treats documents with the same id
 * as equal.
 */
package net.landeza.anosite.gen.assiteconfig.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class FilteredIPDocument extends AbstractASGDocument implements FilteredIP
		, IComparable {

	public FilteredIPDocument(){
		super("");
	}

	public FilteredIPDocument(String id){
		super(id);
	}

	public FilteredIPDocument(FilteredIPDocument toClone){
		super(toClone);
	}
	
	/**
	 * Starts with an empty id and copies the builder's values; fields never set on the builder
	 * arrive as null or 0.
	 */
	FilteredIPDocument(FilteredIPBuilder builder){
		super("");
		setIpAddress(builder.ipAddress);
		setMask(builder.mask);
		setAllowance(builder.allowance);
	}



	@Override
	public String getIpAddress(){
		return getString(PROP_IP_ADDRESS);
	}

	@Override
	public void setIpAddress(String value){
		setString(PROP_IP_ADDRESS, value );
	}

	@Override
	public int getMask(){
		return getInt(PROP_MASK);
	}

	@Override
	public void setMask(int value){
		setInt(PROP_MASK, value );
	}

	@Override
	public int getAllowance(){
		return getInt(PROP_ALLOWANCE);
	}

	@Override
	public void setAllowance(int value){
		setInt(PROP_ALLOWANCE, value );
	}

	@Override
	public String toString(){
		String ret = "FilteredIP ";
		ret += "[" + getId() + "] ";
		ret += PROP_IP_ADDRESS+": "+getIpAddress();
		ret += ", ";
		ret += PROP_MASK+": "+getMask();
		ret += ", ";
		ret += PROP_ALLOWANCE+": "+getAllowance();
		return ret;
	}

	public int compareTo(FilteredIP comparable){
		// The one-argument form sorts by FilteredIPSortType.SORT_BY_DEFAULT, which is the id.
		return compareTo(comparable, FilteredIPSortType.SORT_BY_DEFAULT);
	}

	public int compareTo(IComparable anotherComparable, int method){
		// The other object must be a FilteredIPDocument or the cast throws ClassCastException;
		// unknown method codes throw a RuntimeException below.
		FilteredIPDocument anotherDoc = (FilteredIPDocument) anotherComparable;
		switch(method){
			case FilteredIPSortType.SORT_BY_ID				: return BasicComparable.compareString(getId(), anotherDoc.getId());
			case FilteredIPSortType.SORT_BY_IPADDRESS				: return BasicComparable.compareString(getIpAddress(), anotherDoc.getIpAddress());
			case FilteredIPSortType.SORT_BY_MASK				: return BasicComparable.compareInt(getMask(), anotherDoc.getMask());
			case FilteredIPSortType.SORT_BY_ALLOWANCE				: return BasicComparable.compareInt(getAllowance(), anotherDoc.getAllowance());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}


	@Override
	public String getDefinedName(){
		return "FilteredIP";
	}

	@Override
	public String getDefinedParentName(){
		return "ASSiteConfig";
	}

	/**
	 * Returns the MD5 hash of all property values.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		// Only the three property values feed the hash, appended one after another with no
		// separators; the id is not part of it.
		footprint.append(getIpAddress());
		footprint.append(getMask());
		footprint.append(getAllowance());
		return MD5Util.getMD5Hash(footprint);
	}
	
	/**
	 * Simple equals.
	 */
	@Override
	public boolean equals(Object o){
		if (o==this)
			return true;
		if (!(o instanceof FilteredIPDocument))
			return false;
		// Documents with matching ids are equal whatever their property values.
		return ((FilteredIPDocument)o).getId().equals(getId());
	}
}
