/*
 * Assigns the codes 1 to 3 to the localization levels CLEAN, DIRTY and SUPER_DIRTY.
 * getConstantByValue returns the constant with the matching code and throws
 * ConstantNotFoundException otherwise.
 */
package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

@SuppressWarnings("ALL")
/**
 * An enum containing all the values for LandingPageLocalization.
 */
public enum LandingPageLocalizationEnum{
	CLEAN (1)
,	DIRTY (2)
,	SUPER_DIRTY (3)
;
	private final int value;

	private LandingPageLocalizationEnum(int value){this.value = value;}

	public int getValue(){
		return value;
	}

	/**
	 * Example: 2 returns DIRTY, while 0 or 4 throws.
	 */
	public static LandingPageLocalizationEnum getConstantByValue(int value) throws ConstantNotFoundException {
		for (LandingPageLocalizationEnum e : values())
			if (e.getValue() == value)
				return e;
		throw new ConstantNotFoundException("Enum value not found by value "+value);
	}

}
