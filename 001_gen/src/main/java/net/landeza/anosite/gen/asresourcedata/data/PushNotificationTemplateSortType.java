package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.util.sorter.SortType;

	/**
	 * SortType for {@link net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate PushNotificationTemplate}
	 * @see net.landeza.util.sorter.SortType
	 * @see net.landeza.util.sorter.IComparable
	 */
public class PushNotificationTemplateSortType extends SortType{
	/**
	 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate PushNotificationTemplate} ID.
	 */
	public static final int SORT_BY_ID = 1;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate PushNotificationTemplate} name.
		 */
		public static final int SORT_BY_NAME = 2;
	
		/**
		 * SortingType constant for sorting by {@link net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate PushNotificationTemplate} message.
		 */
		public static final int SORT_BY_MESSAGE = 3;
	
	
	/**
		 * Default sorting type.
		 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	/**
	 * Creates a new SortType with default method SORT_BY_ID and default sorting direction.
	 */
	public PushNotificationTemplateSortType() {
		// SORT_BY_DEFAULT equals SORT_BY_ID, so the no-argument form sorts by id.
		super(SORT_BY_DEFAULT);
	}
	
	/**
	 * Creates a new SortType with given method and default sorting direction.
	 * @param method sorting method.
	 */
	public PushNotificationTemplateSortType(int method){
		super(method);
	}
	
	/**
	 * Creates a new SortType with given method and direction.
	 * @param method sorting method.
	 * @param up sorting direction.
	 */
	public PushNotificationTemplateSortType(int method, boolean up){
		super(method, up);
	}
	
	/**
	 * Transforms a name of SortingType attribute to a method constant value.
	 * @param name name of sorting type
	 * @return SortType method constant value.
	 */
	public static int name2method(String name){
	// The literals 1, 2 and 3 must stay equal to SORT_BY_ID, SORT_BY_NAME and SORT_BY_MESSAGE.
	// They are not read from those constants.
	if ("id".equals(name)) return 1;
		
		if ("name".equals(name)) return 2;
		
		if ("message".equals(name)) return 3;
		
	// Names are matched exactly and case-sensitively, so "Name" or null end up here.
	throw new RuntimeException("Unknown sort type name: "+name);
	
	}


}
