package net.landeza.anosite.gen.assitedata.data;

import net.landeza.util.sorter.SortType;

/**
 * Class PageTemplateSortType represents sorting types for objects of PageTemplate type.<br>
 * It holds int constants for sorting methods which could be used.<br>
 * To search for right sorting method use name2method method.
 */
public class PageTemplateSortType extends SortType
{
	
		
	/**
	 *	Sort methods are used as first parameter in object constructor.
		<p>
		This is the constant to sort by ID.
		<br>
		@see				net.landeza.util.sorter
		@see				PageTemplateSortType
		@see				PageTemplate
		@see				IComparable
		@see				BasicComparable
	 */
	public final static int SORT_BY_ID = 1;
	/**
	 *	Sort methods are used as first parameter in object constructor.
		<p>
		This is the constant to sort by name.
		<br>
		@see				net.landeza.util.sorter
		@see				PageTemplateSortType
		@see				PageTemplate
		@see				IComparable
		@see				BasicComparable
	 */
	public final static int SORT_BY_NAME = 2;
	/**
	 *	Sort methods are used as first parameter in object constructor.
		<p>
		This is the constant to sort by description.
		<br>
		@see				net.landeza.util.sorter
		@see				PageTemplateSortType
		@see				PageTemplate
		@see				IComparable
		@see				BasicComparable
	 */
	public final static int SORT_BY_DESCRIPTION = 3;
	/**
	 *	Sort methods are used as first parameter in object constructor.
		<p>
		This is the constant to sort by layout.
		<br>
		@see				net.landeza.util.sorter
		@see				PageTemplateSortType
		@see				PageTemplate
		@see				IComparable
		@see				BasicComparable
	 */
	public final static int SORT_BY_LAYOUT = 4;
	/**
	 *	Sort methods are used as first parameter in object constructor.
		<p>
		This is the constant to sort by site.
		<br>
		@see				net.landeza.util.sorter
		@see				PageTemplateSortType
		@see				PageTemplate
		@see				IComparable
		@see				BasicComparable
	 */
	public final static int SORT_BY_SITE = 5;
	/**
	 * This is the default sort method (Sort_by_id).
	 */
	public  final static int SORT_BY_DEFAULT = SORT_BY_ID;
	
	/**
	 * Returns the right sort method for specified sort name.
	 * 
	 * @param name
	 *		    name of sorting method<br>
	 *	    Following names are available:<br>
	 *      <code>
	 * 		id<br>
	 * 		name<br>
	 * 		description<br>
	 * 		layout<br>
	 * 		site<br>
	 * 		</code>
	 * @return int 
	 *		    sort method 
	 * @throws RuntimeException
	 * 			    if specified sort type name is not supported
	 */
	public static int  name2method(String name){
		// Matching is exact and case-sensitive, so "Name" is rejected. A null name matches nothing
		// and throws with "null" in the message. The returned numbers are the ones
		// PageTemplateDocument.compareTo switches on.
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		if ("description".equals(name))
			return SORT_BY_DESCRIPTION;
		if ("layout".equals(name))
			return SORT_BY_LAYOUT;
		if ("site".equals(name))
			return SORT_BY_SITE;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
	

	/**
	 * Sorts by id, the same key PageTemplateDocument.compareTo(PageTemplate) uses.
	 */
	public PageTemplateSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	/**
	 * The method is passed on unchecked; a number outside 1 to 5 only fails later, when compareTo
	 * throws for it.
	 */
	public PageTemplateSortType(int method){
		super(method);
	}
	
	public PageTemplateSortType(int method, boolean order){
		super(method, order);
	}
}
