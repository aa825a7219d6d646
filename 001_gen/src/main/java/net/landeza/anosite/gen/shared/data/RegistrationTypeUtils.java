package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * Name and value lookups for the constants of the IRegistrationTypeDefinition interface.
 */

public class RegistrationTypeUtils implements IRegistrationTypeDefinition{
/**
 * Returns list of all constants.
 * @return a {@link java.util.List} object.
 */
public static List<String> getRegistrationTypeList() {
	// The returned list is a fixed-size view backed by REGISTRATIONTYPE_NAMES, so add throws and
	// set writes through to the shared array.
	return Arrays.asList(REGISTRATIONTYPE_NAMES);
}

/**
 * Returns name of the constants.
 *
 * @param value int value of the constant.
 * @return a {@link java.lang.String} object.
 */
public static String getName(int value){
	switch(value){
		case 1: return  "SHORT";
		case 2: return  "LONG";
		// These numbers must stay in step with RegistrationTypeEnum. An unmatched value yields
		// text, for example "Unknown: 3", and not an exception.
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
	if ("SHORT".equals(name)) return 1;
	if ("LONG".equals(name)) return 2;
	// The value 0 is returned for null, empty or unmatched names. It is not a valid registration
	// type, and RegistrationTypeEnum.getConstantByValue(0) throws.
	return 0;
}
}
