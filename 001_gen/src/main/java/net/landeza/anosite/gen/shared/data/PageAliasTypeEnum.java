/*
 * Assigns code 1 to MASK and code 2 to REDIRECT. getConstantByValue turns a code back into its
 * constant and throws ConstantNotFoundException otherwise.
 */
package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

@SuppressWarnings("ALL")
/**
 * An enum containing all the values for PageAliasType.
 */
public enum PageAliasTypeEnum{
	MASK (1)
,	REDIRECT (2)
;
	private final int value;

	private PageAliasTypeEnum(int value){this.value = value;}

	public int getValue(){
		return value;
	}

	/**
	 * Example: 2 returns REDIRECT, while 0 throws.
	 */
	public static PageAliasTypeEnum getConstantByValue(int value) throws ConstantNotFoundException {
		for (PageAliasTypeEnum e : values())
			if (e.getValue() == value)
				return e;
		throw new ConstantNotFoundException("Enum value not found by value "+value);
	}

}
