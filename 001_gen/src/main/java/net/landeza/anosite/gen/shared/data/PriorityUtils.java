/*
 * Converts between int priority values and their names in both directions, and exposes the name
 * array PRIORITY_NAMES from IPriorityDefinition as a List. getName turns 1 to 100 into "P"
 * followed by the decimal number, and getValue reverses exactly that mapping. So
 * getValue(getName(v)) == v for every v from 1 to 100. Outside that range the two methods fall
 * back to separate sentinels: getName gives a text marker and getValue gives 0. All methods are
 * static and keep no state.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * Name and value lookups for the constants of the IPriorityDefinition interface.
 */

public class PriorityUtils implements IPriorityDefinition{
/**
 * Returns list of all constants.
 * @return a {@link java.util.List} object.
 */
public static List<String> getPriorityList() {
	// Arrays.asList wraps the array without copying it, so the returned list has a fixed size: add
	// and remove throw UnsupportedOperationException, and set writes through to PRIORITY_NAMES
	// itself.
	return Arrays.asList(PRIORITY_NAMES);
}

/**
 * Returns name of the constants.
 *
 * @param value int value of the constant.
 * @return a {@link java.lang.String} object.
 */
public static String getName(int value){
	// Only the values 1 through 100 have a case, and each name is "P" followed by the same number,
	// for example 42 gives "P42". Every other int, including 0, negatives and 101 or more, reaches
	// the default branch, so the method never returns null.
	switch(value){
		// Lowest mapped value; getName(0) already falls to the default branch and gives "Unknown:
		// 0".
		case 1: return  "P1";
		case 2: return  "P2";
		case 3: return  "P3";
		case 4: return  "P4";
		case 5: return  "P5";
		case 6: return  "P6";
		case 7: return  "P7";
		case 8: return  "P8";
		case 9: return  "P9";
		case 10: return  "P10";
		case 11: return  "P11";
		case 12: return  "P12";
		case 13: return  "P13";
		case 14: return  "P14";
		case 15: return  "P15";
		case 16: return  "P16";
		case 17: return  "P17";
		case 18: return  "P18";
		case 19: return  "P19";
		case 20: return  "P20";
		case 21: return  "P21";
		case 22: return  "P22";
		case 23: return  "P23";
		case 24: return  "P24";
		case 25: return  "P25";
		case 26: return  "P26";
		case 27: return  "P27";
		case 28: return  "P28";
		case 29: return  "P29";
		case 30: return  "P30";
		case 31: return  "P31";
		case 32: return  "P32";
		case 33: return  "P33";
		case 34: return  "P34";
		case 35: return  "P35";
		case 36: return  "P36";
		case 37: return  "P37";
		case 38: return  "P38";
		case 39: return  "P39";
		case 40: return  "P40";
		case 41: return  "P41";
		case 42: return  "P42";
		case 43: return  "P43";
		case 44: return  "P44";
		case 45: return  "P45";
		case 46: return  "P46";
		case 47: return  "P47";
		case 48: return  "P48";
		case 49: return  "P49";
		case 50: return  "P50";
		case 51: return  "P51";
		case 52: return  "P52";
		case 53: return  "P53";
		case 54: return  "P54";
		case 55: return  "P55";
		case 56: return  "P56";
		case 57: return  "P57";
		case 58: return  "P58";
		case 59: return  "P59";
		case 60: return  "P60";
		case 61: return  "P61";
		case 62: return  "P62";
		case 63: return  "P63";
		case 64: return  "P64";
		case 65: return  "P65";
		case 66: return  "P66";
		case 67: return  "P67";
		case 68: return  "P68";
		case 69: return  "P69";
		case 70: return  "P70";
		case 71: return  "P71";
		case 72: return  "P72";
		case 73: return  "P73";
		case 74: return  "P74";
		case 75: return  "P75";
		case 76: return  "P76";
		case 77: return  "P77";
		case 78: return  "P78";
		case 79: return  "P79";
		case 80: return  "P80";
		case 81: return  "P81";
		case 82: return  "P82";
		case 83: return  "P83";
		case 84: return  "P84";
		case 85: return  "P85";
		case 86: return  "P86";
		case 87: return  "P87";
		case 88: return  "P88";
		case 89: return  "P89";
		case 90: return  "P90";
		case 91: return  "P91";
		case 92: return  "P92";
		case 93: return  "P93";
		case 94: return  "P94";
		case 95: return  "P95";
		case 96: return  "P96";
		case 97: return  "P97";
		case 98: return  "P98";
		case 99: return  "P99";
		// Highest mapped value; a new priority above 100 also needs a matching line in getValue,
		// or its name will map back to 0.
		case 100: return  "P100";
		// The text after "Unknown: " is the raw number, for example -3 gives "Unknown: -3".
		// getValue does not recognise this string and maps it to 0.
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
	// The literal is the receiver of equals, so a null name matches nothing and ends at return 0
	// without a NullPointerException. Matching is exact and case-sensitive: "p5", " P5" and "P05"
	// all miss. The checks run in order, so an unknown name costs up to 100 comparisons.
	if ("P1".equals(name)) return 1;
	if ("P2".equals(name)) return 2;
	if ("P3".equals(name)) return 3;
	if ("P4".equals(name)) return 4;
	if ("P5".equals(name)) return 5;
	if ("P6".equals(name)) return 6;
	if ("P7".equals(name)) return 7;
	if ("P8".equals(name)) return 8;
	if ("P9".equals(name)) return 9;
	if ("P10".equals(name)) return 10;
	if ("P11".equals(name)) return 11;
	if ("P12".equals(name)) return 12;
	if ("P13".equals(name)) return 13;
	if ("P14".equals(name)) return 14;
	if ("P15".equals(name)) return 15;
	if ("P16".equals(name)) return 16;
	if ("P17".equals(name)) return 17;
	if ("P18".equals(name)) return 18;
	if ("P19".equals(name)) return 19;
	if ("P20".equals(name)) return 20;
	if ("P21".equals(name)) return 21;
	if ("P22".equals(name)) return 22;
	if ("P23".equals(name)) return 23;
	if ("P24".equals(name)) return 24;
	if ("P25".equals(name)) return 25;
	if ("P26".equals(name)) return 26;
	if ("P27".equals(name)) return 27;
	if ("P28".equals(name)) return 28;
	if ("P29".equals(name)) return 29;
	if ("P30".equals(name)) return 30;
	if ("P31".equals(name)) return 31;
	if ("P32".equals(name)) return 32;
	if ("P33".equals(name)) return 33;
	if ("P34".equals(name)) return 34;
	if ("P35".equals(name)) return 35;
	if ("P36".equals(name)) return 36;
	if ("P37".equals(name)) return 37;
	if ("P38".equals(name)) return 38;
	if ("P39".equals(name)) return 39;
	if ("P40".equals(name)) return 40;
	if ("P41".equals(name)) return 41;
	if ("P42".equals(name)) return 42;
	if ("P43".equals(name)) return 43;
	if ("P44".equals(name)) return 44;
	if ("P45".equals(name)) return 45;
	if ("P46".equals(name)) return 46;
	if ("P47".equals(name)) return 47;
	if ("P48".equals(name)) return 48;
	if ("P49".equals(name)) return 49;
	if ("P50".equals(name)) return 50;
	if ("P51".equals(name)) return 51;
	if ("P52".equals(name)) return 52;
	if ("P53".equals(name)) return 53;
	if ("P54".equals(name)) return 54;
	if ("P55".equals(name)) return 55;
	if ("P56".equals(name)) return 56;
	if ("P57".equals(name)) return 57;
	if ("P58".equals(name)) return 58;
	if ("P59".equals(name)) return 59;
	if ("P60".equals(name)) return 60;
	if ("P61".equals(name)) return 61;
	if ("P62".equals(name)) return 62;
	if ("P63".equals(name)) return 63;
	if ("P64".equals(name)) return 64;
	if ("P65".equals(name)) return 65;
	if ("P66".equals(name)) return 66;
	if ("P67".equals(name)) return 67;
	if ("P68".equals(name)) return 68;
	if ("P69".equals(name)) return 69;
	if ("P70".equals(name)) return 70;
	if ("P71".equals(name)) return 71;
	if ("P72".equals(name)) return 72;
	if ("P73".equals(name)) return 73;
	if ("P74".equals(name)) return 74;
	if ("P75".equals(name)) return 75;
	if ("P76".equals(name)) return 76;
	if ("P77".equals(name)) return 77;
	if ("P78".equals(name)) return 78;
	if ("P79".equals(name)) return 79;
	if ("P80".equals(name)) return 80;
	if ("P81".equals(name)) return 81;
	if ("P82".equals(name)) return 82;
	if ("P83".equals(name)) return 83;
	if ("P84".equals(name)) return 84;
	if ("P85".equals(name)) return 85;
	if ("P86".equals(name)) return 86;
	if ("P87".equals(name)) return 87;
	if ("P88".equals(name)) return 88;
	if ("P89".equals(name)) return 89;
	if ("P90".equals(name)) return 90;
	if ("P91".equals(name)) return 91;
	if ("P92".equals(name)) return 92;
	if ("P93".equals(name)) return 93;
	if ("P94".equals(name)) return 94;
	if ("P95".equals(name)) return 95;
	if ("P96".equals(name)) return 96;
	if ("P97".equals(name)) return 97;
	if ("P98".equals(name)) return 98;
	if ("P99".equals(name)) return 99;
	// This list mirrors the cases in getName one for one, so both must be edited together to keep
	// the round trip intact.
	if ("P100".equals(name)) return 100;
	// 0 is the no-match result, and it cannot be confused with a real priority because valid
	// values start at 1. Chaining the methods on an unknown name, getName(getValue("X")), gives
	// "Unknown: 0".
	return 0;
}
}
