/*
 * Assigns code 1 to CLEAR and code 2 to DEFAULT. getConstantByValue searches the constants and
 * throws ConstantNotFoundException when the code is unknown.
 */
package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

@SuppressWarnings("ALL")
/**
 * An enum containing all the values for PaymentPageLookVersion.
 */
public enum PaymentPageLookVersionEnum{
	CLEAR (1)
,	DEFAULT (2)
;
	private final int value;

	private PaymentPageLookVersionEnum(int value){this.value = value;}

	public int getValue(){
		return value;
	}

	/**
	 * Example: 1 returns CLEAR, while 3 throws.
	 */
	public static PaymentPageLookVersionEnum getConstantByValue(int value) throws ConstantNotFoundException {
		for (PaymentPageLookVersionEnum e : values())
			if (e.getValue() == value)
				return e;
		throw new ConstantNotFoundException("Enum value not found by value "+value);
	}

}
