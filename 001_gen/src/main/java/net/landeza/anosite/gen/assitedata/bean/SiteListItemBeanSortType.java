/*
 * Defines the seven sort codes that SiteListItemBean.compareTo switches on, and converts between
 * those codes and their string names. The default constructor picks name sorting. Column and
 * direction are stored by the SortType base class.
 */
package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.sorter.SortType;

public class SiteListItemBeanSortType extends SortType
{
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_TITLEEN = 3;
	public static final int SORT_BY_TOPNAVI = 4;
	public static final int SORT_BY_MAINNAVI = 5;
	public static final int SORT_BY_STARTPAGE = 6;
	public static final int SORT_BY_SEARCHPAGE = 7;

	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public SiteListItemBeanSortType()
	{
		super(SORT_BY_DEFAULT);
	}

	public SiteListItemBeanSortType(int aMethod)
	{
		super(aMethod);
	}
	public SiteListItemBeanSortType(int aMethod, boolean anOrder)
	{
		super(aMethod, anOrder);
	}

	/**
	 * Exact, case-sensitive match, so "titleEN" maps to 3, while "titleen" or null throws
	 * RuntimeException.
	 */
	public static int name2method(String aName)
	{
if ("id".equals(aName))
	return SORT_BY_ID;
if ("name".equals(aName))
	return SORT_BY_NAME;
if ("titleEN".equals(aName))
	return SORT_BY_TITLEEN;
if ("topNavi".equals(aName))
	return SORT_BY_TOPNAVI;
if ("mainNavi".equals(aName))
	return SORT_BY_MAINNAVI;
if ("startpage".equals(aName))
	return SORT_BY_STARTPAGE;
if ("searchpage".equals(aName))
	return SORT_BY_SEARCHPAGE;
throw new RuntimeException("Unknown sort type name: "+aName);
	}

	/**
	 * Inverse of name2method: each code from 1 to 7 returns the name that maps back to it, and any
	 * other code throws.
	 */
	public static String method2name(int aMethod)
	{
switch(aMethod){
case SORT_BY_ID:
	return "id";
case SORT_BY_NAME:
	return "name";
case SORT_BY_TITLEEN:
	return "titleEN";
case SORT_BY_TOPNAVI:
	return "topNavi";
case SORT_BY_MAINNAVI:
	return "mainNavi";
case SORT_BY_STARTPAGE:
	return "startpage";
case SORT_BY_SEARCHPAGE:
	return "searchpage";
	default:
		throw new RuntimeException("Unknown sort type method: "+aMethod);
}
	}

	/**
	 * Example: sort by 6 with a false sort order yields "startpage_DESC".
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder()?"ASC":"DESC");
	}

}
