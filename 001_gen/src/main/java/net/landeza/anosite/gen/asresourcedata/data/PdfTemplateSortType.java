package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.util.sorter.SortType;

	/**
	 * SortType for {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate}
	 * @see net.landeza.util.sorter.SortType
	 * @see net.landeza.util.sorter.IComparable
	 */
public class PdfTemplateSortType extends SortType{
	/**
	 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} ID.
	 */
	public static final int SORT_BY_ID = 1;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} name.
		 */
		public static final int SORT_BY_NAME = 2;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} showPageNumbers.
		 */
		public static final int SORT_BY_SHOWPAGENUMBERS = 3;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} applyBackgroundStyles.
		 */
		public static final int SORT_BY_APPLYBACKGROUNDSTYLES = 4;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} headerTemplate.
		 */
		public static final int SORT_BY_HEADERTEMPLATE = 5;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} headerMargin.
		 */
		public static final int SORT_BY_HEADERMARGIN = 6;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} footerTemplate.
		 */
		public static final int SORT_BY_FOOTERTEMPLATE = 7;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} footerMargin.
		 */
		public static final int SORT_BY_FOOTERMARGIN = 8;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PdfTemplate PdfTemplate} contentTemplate.
		 */
		public static final int SORT_BY_CONTENTTEMPLATE = 9;
	
	
	/**
		 * Default sorting type.
		 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	/**
	 * Creates a new SortType with default method SORT_BY_ID and default sorting direction.
	 */
	public PdfTemplateSortType() {
		// With no method given, sorting is by id.
		super(SORT_BY_DEFAULT);
	}
	
	/**
	 * Creates a new SortType with given method and default sorting direction.
	 * @param method sorting method.
	 */
	public PdfTemplateSortType(int method){
		// The method is stored as given. PdfTemplateDocument.compareTo throws a RuntimeException
		// for any value outside 1 to 9.
		super(method);
	}
	
	/**
	 * Creates a new SortType with given method and direction.
	 * @param method sorting method.
	 * @param up sorting direction.
	 */
	public PdfTemplateSortType(int method, boolean up){
		super(method, up);
	}
	
	/**
	 * Transforms a name of SortingType attribute to a method constant value.
	 * @param name name of sorting type
	 * @return SortType method constant value.
	 */
	public static int name2method(String name){
	// The returned numbers repeat the SORT_BY_ constants as literals, so renumbering a constant
	// means changing it here too. Names are matched case-sensitively, and a null name matches
	// nothing.
	if ("id".equals(name)) return 1;
		
		if ("name".equals(name)) return 2;
		
		if ("showPageNumbers".equals(name)) return 3;
		
		if ("applyBackgroundStyles".equals(name)) return 4;
		
		if ("headerTemplate".equals(name)) return 5;
		
		if ("headerMargin".equals(name)) return 6;
		
		if ("footerTemplate".equals(name)) return 7;
		
		if ("footerMargin".equals(name)) return 8;
		
		if ("contentTemplate".equals(name)) return 9;
		
	// An unknown or null name throws instead of falling back to SORT_BY_DEFAULT.
	throw new RuntimeException("Unknown sort type name: "+name);
	
	}


}
