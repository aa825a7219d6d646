/*
 * Translates localization codes to the same names that LandingPageLocalizationEnum uses and back,
 * reporting a miss through a return value instead of an exception.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * LandingPageLocalization definition.
 */
public class LandingPageLocalizationUtils implements ILandingPageLocalizationDefinition{

	public static List<String> getLandingPageLocalizationList(){
		return Arrays.asList(LANDINGPAGELOCALIZATION_NAMES);
	}

	public static String getName(int value){
		switch(value){
			case 1: return "CLEAN"; 
			case 2: return "DIRTY"; 
			case 3: return "SUPER_DIRTY"; 
		default:
			// Out-of-range input yields text such as "Unknown: 4" rather than an error.
			return "Unknown: "+value;
		}
	}

	public static int getValue(String name){
		if ("CLEAN".equals(name)) return 1;
		if ("DIRTY".equals(name)) return 2;
		if ("SUPER_DIRTY".equals(name)) return 3;
		// Zero stands for an unmatched, differently cased or null name.
		return 0;
	}

}
