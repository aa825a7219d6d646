package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * Name and value lookups for the constants of the ITimeControlDefinition interface.
 */

public class TimeControlUtils implements ITimeControlDefinition{
/**
 * Returns list of all constants.
 * @return a {@link java.util.List} object.
 */
public static List<String> getTimeControlList() {
	// The returned list is a fixed-size view backed by TIMECONTROL_NAMES. Mutating it with set
	// alters the shared array.
	return Arrays.asList(TIMECONTROL_NAMES);
}

/**
 * Returns name of the constants.
 *
 * @param value int value of the constant.
 * @return a {@link java.lang.String} object.
 */
public static String getName(int value){
	switch(value){
		case 1: return  "HOURLY";
		case 2: return  "DAILY";
		// These numbers must match TimeControlEnum. An unknown value returns a label such as
		// "Unknown: 5" instead of throwing.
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
	if ("HOURLY".equals(name)) return 1;
	if ("DAILY".equals(name)) return 2;
	// The value 0 signals no match, including for null and for case variants such as "hourly".
	return 0;
}
}
