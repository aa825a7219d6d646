/*
 * Converts link-type codes to lowercase names and back, and exposes LINKTYPES_NAMES as a list. The
 * names here are lowercase while the LinkTypesEnum constants are upper case, so an enum's name()
 * string cannot be passed to getValue directly.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * LinkTypes definition.
 */
public class LinkTypesUtils implements ILinkTypesDefinition{

	public static List<String> getLinkTypesList(){
		// The returned list is a fixed-size view over the array; add or remove throws
		// UnsupportedOperationException.
		return Arrays.asList(LINKTYPES_NAMES);
	}

	/**
	 * Example: 5 returns "next"; an unmapped code such as 0 returns "Unknown: 0" instead of
	 * throwing.
	 */
	public static String getName(int value){
		switch(value){
			case 1: return "none"; 
			case 2: return "alternate"; 
			case 3: return "stylesheet"; 
			case 4: return "start"; 
			case 5: return "next"; 
			case 6: return "prev"; 
			case 7: return "contents"; 
			case 8: return "index"; 
			case 9: return "glossary"; 
			case 10: return "copyright"; 
			case 11: return "chapter"; 
			case 12: return "section"; 
			case 13: return "subsection"; 
			case 14: return "appendix"; 
			case 15: return "help"; 
			case 16: return "bookmark"; 
			case 17: return "canonical"; 
		default:
			return "Unknown: "+value;
		}
	}

	/**
	 * Comparison is case-sensitive: "stylesheet" gives 3, but "STYLESHEET" or null gives 0, the
	 * not-found result, since no link type uses code 0.
	 */
	public static int getValue(String name){
		if ("none".equals(name)) return 1;
		if ("alternate".equals(name)) return 2;
		if ("stylesheet".equals(name)) return 3;
		if ("start".equals(name)) return 4;
		if ("next".equals(name)) return 5;
		if ("prev".equals(name)) return 6;
		if ("contents".equals(name)) return 7;
		if ("index".equals(name)) return 8;
		if ("glossary".equals(name)) return 9;
		if ("copyright".equals(name)) return 10;
		if ("chapter".equals(name)) return 11;
		if ("section".equals(name)) return 12;
		if ("subsection".equals(name)) return 13;
		if ("appendix".equals(name)) return 14;
		if ("help".equals(name)) return 15;
		if ("bookmark".equals(name)) return 16;
		if ("canonical".equals(name)) return 17;
		return 0;
	}

}
