/*
 * Gives each link type a code from 1 to 17 in declaration order. getConstantByValue walks values()
 * until a code matches and throws ConstantNotFoundException when none does.
 */
package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

@SuppressWarnings("ALL")
/**
 * An enum containing all the values for LinkTypes.
 */
public enum LinkTypesEnum{
	NONE (1)
,	ALTERNATE (2)
,	STYLESHEET (3)
,	START (4)
,	NEXT (5)
,	PREV (6)
,	CONTENTS (7)
,	INDEX (8)
,	GLOSSARY (9)
,	COPYRIGHT (10)
,	CHAPTER (11)
,	SECTION (12)
,	SUBSECTION (13)
,	APPENDIX (14)
,	HELP (15)
,	BOOKMARK (16)
,	CANONICAL (17)
;
	private final int value;

	private LinkTypesEnum(int value){this.value = value;}

	public int getValue(){
		return value;
	}

	/**
	 * Example: 17 returns CANONICAL, while 18 throws after all seventeen constants are checked.
	 */
	public static LinkTypesEnum getConstantByValue(int value) throws ConstantNotFoundException {
		for (LinkTypesEnum e : values())
			if (e.getValue() == value)
				return e;
		throw new ConstantNotFoundException("Enum value not found by value "+value);
	}

}
