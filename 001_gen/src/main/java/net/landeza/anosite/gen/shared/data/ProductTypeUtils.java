package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * Name and value lookups for the constants of the IProductTypeDefinition interface.
 */

public class ProductTypeUtils implements IProductTypeDefinition{
/**
 * Returns list of all constants.
 * @return a {@link java.util.List} object.
 */
public static List<String> getProductTypeList() {
	// The returned list is a fixed-size view backed by PRODUCTTYPE_NAMES, so writes through set
	// change the shared array.
	return Arrays.asList(PRODUCTTYPE_NAMES);
}

/**
 * Returns name of the constants.
 *
 * @param value int value of the constant.
 * @return a {@link java.lang.String} object.
 */
public static String getName(int value){
	switch(value){
		case 1: return  "DESKTOP";
		case 2: return  "MOBILE";
		// These numbers must stay equal to ProductTypeEnum values, because nothing links the two
		// tables.
		default: return "Unknown: " + value;
	}
}

/**
 * Returns value of the given constant.
 *
 * @param name a {@link java.lang.String} object.
 * @return a int.
 */
public static int getValue(String name){
	if ("DESKTOP".equals(name)) return 1;
	if ("MOBILE".equals(name)) return 2;
	// The value 0 means no match, including for null and for case variants such as "desktop".
	return 0;
}
}
