/*
 * Assigns the codes 1 to 3 to the landing-page types LANDING, SPC and AFF. getConstantByValue
 * searches the constants linearly and throws ConstantNotFoundException for any other code.
 */
package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

@SuppressWarnings("ALL")
/**
 * An enum containing all the values for LandingPageType.
 */
public enum LandingPageTypeEnum{
	LANDING (1)
,	SPC (2)
,	AFF (3)
;
	private final int value;

	private LandingPageTypeEnum(int value){this.value = value;}

	public int getValue(){
		return value;
	}

	/**
	 * Example: 3 returns AFF, while 5 throws.
	 */
	public static LandingPageTypeEnum getConstantByValue(int value) throws ConstantNotFoundException {
		for (LandingPageTypeEnum e : values())
			if (e.getValue() == value)
				return e;
		throw new ConstantNotFoundException("Enum value not found by value "+value);
	}

}
