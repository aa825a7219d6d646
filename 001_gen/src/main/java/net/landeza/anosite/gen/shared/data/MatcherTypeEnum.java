/*
 * Assigns the codes 1 to 3 to the matcher types AND, CONTAINS and TELEPHONE. getConstantByValue
 * returns the matching constant or throws ConstantNotFoundException.
 */
package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

@SuppressWarnings("ALL")
/**
 * An enum containing all the values for MatcherType.
 */
public enum MatcherTypeEnum{
	AND (1)
,	CONTAINS (2)
,	TELEPHONE (3)
;
	private final int value;

	private MatcherTypeEnum(int value){this.value = value;}

	public int getValue(){
		return value;
	}

	/**
	 * Example: 2 returns CONTAINS, while any code outside 1 to 3 throws.
	 */
	public static MatcherTypeEnum getConstantByValue(int value) throws ConstantNotFoundException {
		for (MatcherTypeEnum e : values())
			if (e.getValue() == value)
				return e;
		throw new ConstantNotFoundException("Enum value not found by value "+value);
	}

}
