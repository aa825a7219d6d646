package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.util.sorter.SortType;

/**
 * This class represents a sort type. <br>
 * Sorttype - mean a sort type, like sort by id, age, etc descending/ascending - defines an order of sort, either 
 * ascending (0-9) or descending(9-0). 
 * 
 */
public class MailTemplateSortType extends SortType{	
	public MailTemplateSortType(){
		// Sorting defaults to the id.
		super(SORT_BY_ID);
	}

	public MailTemplateSortType(int type){
		super(type);
	}

	public MailTemplateSortType(int method, boolean order){
		super(method, order);
	}

	/**
	 * These codes are the cases switched on in MailTemplateDocument.compareTo. A new code needs a
	 * matching case there, or sorting throws.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_SENDER = 3;
	public static final int SORT_BY_SENDERNAME = 4;
	public static final int SORT_BY_SUBJECT = 5;
	public static final int SORT_BY_MESSAGE = 6;
	public static final int SORT_BY_MJML = 7;
	public static final int SORT_BY_PLAINMESSAGE = 8;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	/**
	 * Names are matched case-sensitively against the property names. Null or an unknown name
	 * throws.
	 */
	public static int name2method(String name){
		if ("id".equals(name)) return SORT_BY_ID;
		if ("name".equals(name)) return SORT_BY_NAME;
		if ("sender".equals(name)) return SORT_BY_SENDER;
		if ("senderName".equals(name)) return SORT_BY_SENDERNAME;
		if ("subject".equals(name)) return SORT_BY_SUBJECT;
		if ("message".equals(name)) return SORT_BY_MESSAGE;
		if ("mjml".equals(name)) return SORT_BY_MJML;
		if ("plainMessage".equals(name)) return SORT_BY_PLAINMESSAGE;
		throw new RuntimeException("Unknown sort type name: " + name);
	}
//end of generated code
}
