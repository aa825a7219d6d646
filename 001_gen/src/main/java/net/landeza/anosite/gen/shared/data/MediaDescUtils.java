/*
 * Converts media-descriptor codes to lowercase names and back, and exposes MEDIADESC_NAMES as a
 * list. The names are lowercase while the MediaDescEnum constants are upper case.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * MediaDesc definition.
 */
public class MediaDescUtils implements IMediaDescDefinition{

	public static List<String> getMediaDescList(){
		return Arrays.asList(MEDIADESC_NAMES);
	}

	/**
	 * Example: 2 returns "screen"; an unmapped code returns "Unknown: " followed by the code.
	 */
	public static String getName(int value){
		switch(value){
			case 1: return "all"; 
			case 2: return "screen"; 
			case 3: return "tty"; 
			case 4: return "tv"; 
			case 5: return "projection"; 
			case 6: return "handheld"; 
			case 7: return "print"; 
			case 8: return "braille"; 
			case 9: return "aural"; 
			case 10: return "none"; 
			case 11: return "bogus"; 
		default:
			return "Unknown: "+value;
		}
	}

	/**
	 * Matching is case-sensitive, so "Print" gives 0. The name "none" maps to 10 here but to 1 in
	 * LinkTypesUtils, so a code is only meaningful together with its own table.
	 */
	public static int getValue(String name){
		if ("all".equals(name)) return 1;
		if ("screen".equals(name)) return 2;
		if ("tty".equals(name)) return 3;
		if ("tv".equals(name)) return 4;
		if ("projection".equals(name)) return 5;
		if ("handheld".equals(name)) return 6;
		if ("print".equals(name)) return 7;
		if ("braille".equals(name)) return 8;
		if ("aural".equals(name)) return 9;
		if ("none".equals(name)) return 10;
		if ("bogus".equals(name)) return 11;
		return 0;
	}

}
