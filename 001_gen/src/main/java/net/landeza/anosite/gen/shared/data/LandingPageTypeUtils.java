/*
 * Maps landing-page type codes to the names used by LandingPageTypeEnum and back, and exposes
 * LANDINGPAGETYPE_NAMES as a fixed-size list.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * LandingPageType definition.
 */
public class LandingPageTypeUtils implements ILandingPageTypeDefinition{

	public static List<String> getLandingPageTypeList(){
		return Arrays.asList(LANDINGPAGETYPE_NAMES);
	}

	public static String getName(int value){
		switch(value){
			case 1: return "LANDING"; 
			case 2: return "SPC"; 
			case 3: return "AFF"; 
		default:
			// A missing code gives a readable string such as "Unknown: 0", so callers cannot rely
			// on catching an error.
			return "Unknown: "+value;
		}
	}

	public static int getValue(String name){
		if ("LANDING".equals(name)) return 1;
		if ("SPC".equals(name)) return 2;
		if ("AFF".equals(name)) return 3;
		// Zero marks a name that is unknown, null or not in upper case.
		return 0;
	}

}
