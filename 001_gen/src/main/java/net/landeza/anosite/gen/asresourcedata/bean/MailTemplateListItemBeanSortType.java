/*
 * Maps four sort-key names to codes 1 to 4 and back, and forms a key such as "senderEN_ASC" from
 * the code and direction stored by SortType. Each code here is a case in
 * MailTemplateListItemBean.compareTo. The no-argument constructor picks the name code.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.util.sorter.SortType;

public class MailTemplateListItemBeanSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_SENDEREN = 3;
	public static final int SORT_BY_SUBJECTEN = 4;

	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public MailTemplateListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public MailTemplateListItemBeanSortType(int aMethod){
		super(aMethod);
	}
	
	public MailTemplateListItemBeanSortType(int aMethod, boolean anOrder){
		super(aMethod, anOrder);
	}
	
	/**
	 * Case-sensitive exact match. "senderen" and null both fall through to the exception.
	 */
	public static int name2method(String aName){
		if ("id".equals(aName))
			return SORT_BY_ID;
		if ("name".equals(aName))
			return SORT_BY_NAME;
		if ("senderEN".equals(aName))
			return SORT_BY_SENDEREN;
		if ("subjectEN".equals(aName))
			return SORT_BY_SUBJECTEN;
		throw new RuntimeException("Unknown sort type name: "+aName);
	}
	
	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID: return "id";
			case SORT_BY_NAME: return "name";
			case SORT_BY_SENDEREN: return "senderEN";
			case SORT_BY_SUBJECTEN: return "subjectEN";
			default: throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	@Override
	public String getMethodAndOrderCode(){
		// Code 4 with a true sort order gives "subjectEN_ASC". A code outside 1 to 4 throws from
		// method2name.
		StringBuilder ret = new StringBuilder(method2name(getSortBy()));
		ret.append('_').append(getSortOrder() ? "ASC" : "DESC");
		return ret.toString();
	}
}
