/*
 * Pairs each landing-page locale constant with a fixed integer code, numbered 1 to 15 in
 * declaration order. getConstantByValue turns a code back into its constant by scanning values()
 * in order and throws ConstantNotFoundException when nothing matches.
 */
package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

@SuppressWarnings("ALL")
/**
 * An enum containing all the values for LandingPageLocale.
 */
public enum LandingPageLocaleEnum{
	GENERAL (1)
,	EN (2)
,	RU (3)
,	UA (4)
,	PL (5)
,	DK (6)
,	DE (7)
,	FR (8)
,	AT (9)
,	CH (10)
,	NO (11)
,	SE (12)
,	SK (13)
,	CZ (14)
,	CH_FR (15)
;
	private final int value;

	private LandingPageLocaleEnum(int value){this.value = value;}

	public int getValue(){
		return value;
	}

	/**
	 * Example: 15 returns CH_FR, while 0 or 16 reaches the throw only after all fifteen constants
	 * have been checked.
	 */
	public static LandingPageLocaleEnum getConstantByValue(int value) throws ConstantNotFoundException {
		for (LandingPageLocaleEnum e : values())
			if (e.getValue() == value)
				return e;
		throw new ConstantNotFoundException("Enum value not found by value "+value);
	}

}
