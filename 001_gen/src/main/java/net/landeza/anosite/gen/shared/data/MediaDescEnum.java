/*
 * Gives each media descriptor a code from 1 to 11 in declaration order. getConstantByValue scans
 * the constants in order and throws ConstantNotFoundException for a code that none of them
 * carries.
 */
package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

@SuppressWarnings("ALL")
/**
 * An enum containing all the values for MediaDesc.
 */
public enum MediaDescEnum{
	ALL (1)
,	SCREEN (2)
,	TTY (3)
,	TV (4)
,	PROJECTION (5)
,	HANDHELD (6)
,	PRINT (7)
,	BRAILLE (8)
,	AURAL (9)
,	NONE (10)
,	BOGUS (11)
;
	private final int value;

	private MediaDescEnum(int value){this.value = value;}

	public int getValue(){
		return value;
	}

	/**
	 * Example: 7 returns PRINT, while 12 throws.
	 */
	public static MediaDescEnum getConstantByValue(int value) throws ConstantNotFoundException {
		for (MediaDescEnum e : values())
			if (e.getValue() == value)
				return e;
		throw new ConstantNotFoundException("Enum value not found by value "+value);
	}

}
