/*
 * Maps matcher-type codes to the names used by MatcherTypeEnum and back, returning placeholder
 * values rather than throwing on a miss.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * MatcherType definition.
 */
public class MatcherTypeUtils implements IMatcherTypeDefinition{

	public static List<String> getMatcherTypeList(){
		return Arrays.asList(MATCHERTYPE_NAMES);
	}

	public static String getName(int value){
		switch(value){
			case 1: return "AND"; 
			case 2: return "CONTAINS"; 
			case 3: return "TELEPHONE"; 
		default:
			// Example: 9 yields "Unknown: 9".
			return "Unknown: "+value;
		}
	}

	public static int getValue(String name){
		if ("AND".equals(name)) return 1;
		if ("CONTAINS".equals(name)) return 2;
		if ("TELEPHONE".equals(name)) return 3;
		// Zero is returned for an unknown, null or lowercase name.
		return 0;
	}

}
