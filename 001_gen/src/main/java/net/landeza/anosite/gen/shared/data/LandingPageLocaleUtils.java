/*
 * Converts landing-page locale codes to names and back with hard-coded tables that use the same
 * numbers and spellings as LandingPageLocaleEnum, so adding a locale means editing both files. The
 * name list comes from LANDINGPAGELOCALE_NAMES, inherited through the definition interface.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * LandingPageLocale definition.
 */
public class LandingPageLocaleUtils implements ILandingPageLocaleDefinition{

	public static List<String> getLandingPageLocaleList(){
		// Arrays.asList returns a fixed-size view backed by the array, so calling add or remove on
		// the result throws UnsupportedOperationException.
		return Arrays.asList(LANDINGPAGELOCALE_NAMES);
	}

	/**
	 * Unlike the enum lookup this never throws: an unmapped code such as 16 yields the text
	 * "Unknown: 16".
	 */
	public static String getName(int value){
		switch(value){
			case 1: return "GENERAL"; 
			case 2: return "EN"; 
			case 3: return "RU"; 
			case 4: return "UA"; 
			case 5: return "PL"; 
			case 6: return "DK"; 
			case 7: return "DE"; 
			case 8: return "FR"; 
			case 9: return "AT"; 
			case 10: return "CH"; 
			case 11: return "NO"; 
			case 12: return "SE"; 
			case 13: return "SK"; 
			case 14: return "CZ"; 
			case 15: return "CH_FR"; 
		default:
			return "Unknown: "+value;
		}
	}

	/**
	 * Matching is exact and case-sensitive, so "en", "ch-fr" or null all fall through.
	 */
	public static int getValue(String name){
		if ("GENERAL".equals(name)) return 1;
		if ("EN".equals(name)) return 2;
		if ("RU".equals(name)) return 3;
		if ("UA".equals(name)) return 4;
		if ("PL".equals(name)) return 5;
		if ("DK".equals(name)) return 6;
		if ("DE".equals(name)) return 7;
		if ("FR".equals(name)) return 8;
		if ("AT".equals(name)) return 9;
		if ("CH".equals(name)) return 10;
		if ("NO".equals(name)) return 11;
		if ("SE".equals(name)) return 12;
		if ("SK".equals(name)) return 13;
		if ("CZ".equals(name)) return 14;
		if ("CH_FR".equals(name)) return 15;
		// Zero is the not-found result because no locale uses code 0.
		return 0;
	}

}
