package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * Name and value lookups for the constants of the ITrackingPixelEventsDefinition interface.
 */

public class TrackingPixelEventsUtils implements ITrackingPixelEventsDefinition{
/**
 * Returns list of all constants.
 * @return a {@link java.util.List} object.
 */
public static List<String> getTrackingPixelEventsList() {
	// The returned list is a fixed-size view backed by TRACKINGPIXELEVENTS_NAMES. A set on it
	// writes into the shared array, and add or remove throws.
	return Arrays.asList(TRACKINGPIXELEVENTS_NAMES);
}

/**
 * Returns name of the constants.
 *
 * @param value int value of the constant.
 * @return a {@link java.lang.String} object.
 */
public static String getName(int value){
	switch(value){
		case 1: return  "REGISTRATION_COMPLETED";
		case 2: return  "REGISTRATION_CONFIRMED";
		case 3: return  "PAYMENT_SUCCESS";
		case 4: return  "LANDING_PAGE_VIEW";
		// The values 1 through 4 must match TrackingPixelEventsEnum. Any other value, for example
		// 0, returns "Unknown: 0".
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
	if ("REGISTRATION_COMPLETED".equals(name)) return 1;
	if ("REGISTRATION_CONFIRMED".equals(name)) return 2;
	if ("PAYMENT_SUCCESS".equals(name)) return 3;
	if ("LANDING_PAGE_VIEW".equals(name)) return 4;
	// The value 0 marks no match for null, empty or differently cased names. Passing it to
	// TrackingPixelEventsEnum.getConstantByValue throws.
	return 0;
}
}
