/*
 * A fluent builder: each setter stores one value and returns the same builder, and build passes it
 * to FilteredIPFactory, which copies the fields into a new document with an empty id.
 */
package net.landeza.anosite.gen.assiteconfig.data;

import net.landeza.asg.data.Builder;

/**
 * Convenience builder for 'FilteredIP'.
 */
public class FilteredIPBuilder implements Builder<FilteredIP>{

	protected String ipAddress;
	
	
	protected int mask;
	protected int allowance;
	
	public FilteredIPBuilder ipAddress(String aValue){
		ipAddress = aValue;
		return this;
	}
	
	
	public FilteredIPBuilder mask(int aValue){
		mask = aValue;
		return this;
	}
	
	public FilteredIPBuilder allowance(int aValue){
		allowance = aValue;
		return this;
	}
	
	public  FilteredIP build(){
		return FilteredIPFactory.createFilteredIP(this);
	}
}
