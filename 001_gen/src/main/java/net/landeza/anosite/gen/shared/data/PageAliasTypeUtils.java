/*
 * Maps page-alias codes to capitalized names ("Mask", "Redirect") and back; these differ in case
 * from the PageAliasTypeEnum constant names.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * PageAliasType definition.
 */
public class PageAliasTypeUtils implements IPageAliasTypeDefinition{

	public static List<String> getPageAliasTypeList(){
		return Arrays.asList(PAGEALIASTYPE_NAMES);
	}

	public static String getName(int value){
		switch(value){
			case 1: return "Mask"; 
			case 2: return "Redirect"; 
		default:
			return "Unknown: "+value;
		}
	}

	/**
	 * Only the exact spellings "Mask" and "Redirect" match; "MASK" or null returns 0.
	 */
	public static int getValue(String name){
		if ("Mask".equals(name)) return 1;
		if ("Redirect".equals(name)) return 2;
		return 0;
	}

}
