package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

/**
 * Time control types.
 */
public enum TimeControlEnum {

    /**
     * Hourly time control.
     */
    HOURLY(1),

    /**
     * Daily time control.
     */
    DAILY(2);

    /**
     * Enum value.
     */
    private final int value;

    /**
     * Constructor.
     *
     * @param aValue int value.
     */
    private TimeControlEnum(int aValue) {
        this.value = aValue;
    }

    /**
     * Getter for value.
     *
     * @return int value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Getter for enum by value.
     *
     * @param value enum value.
     * @throws  ConstantNotFoundException if incorrect value was passed.
     */
    public static TimeControlEnum getConstantByValue(int value) throws ConstantNotFoundException{
        // The scan stops at the first constant whose value matches, so the values must stay
        // unique. HOURLY is 1 and DAILY is 2.
        for (TimeControlEnum eachElement : TimeControlEnum.values()) {
            if (eachElement.getValue() == value)
                return eachElement;
        }

        // Any value other than 1 or 2, including the 0 that TimeControlUtils.getValue returns on a
        // miss, ends here with a checked exception.
        throw new ConstantNotFoundException("Enum value not found by value "+value);
    }

}
