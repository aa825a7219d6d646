/*
 * Static creation points for FilteredIP documents: a copy of a template, an empty id, a builder,
 * or a given id.
 */
package net.landeza.anosite.gen.assiteconfig.data;

public class FilteredIPFactory {

	public static FilteredIP createFilteredIP(FilteredIP template){
		// The template must be a FilteredIPDocument; any other FilteredIP implementation makes the
		// cast throw ClassCastException.
		return new FilteredIPDocument((FilteredIPDocument)template);
	}

	public static FilteredIP createFilteredIP(){
		return new FilteredIPDocument("");
	}
	
	static FilteredIP createFilteredIP(FilteredIPBuilder builder){
		return new FilteredIPDocument(builder);
	}
	
	/**
	 * Call only for import!
	 */
	public static FilteredIP createFilteredIPForImport(String anId){
		return new FilteredIPDocument(anId);
	}
	
	/**
	 * Factory method.
	 */
	public static FilteredIP createFilteredIP(String anId){
		return new FilteredIPDocument(anId);
	}
}
