package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

/**
 * Set events when tracking pixel should execute.
 */
public enum TrackingPixelEventsEnum {

    /**
     * Registration completed by the user.
     */
    REGISTRATION_COMPLETED(1),

    /**
     * Registration confirmed by user.
     */
    REGISTRATION_CONFIRMED(2),

    /**
     * Payment success is made by user.
     */
    PAYMENT_SUCCESS(3),

    /**
     * Landing page view is made by user.
     */
    LANDING_PAGE_VIEW(4);

    /**
     * Enum value.
     */
    private final int value;

    /**
     * Constructor.
     *
     * @param aValue int value.
     */
    private TrackingPixelEventsEnum(int aValue) {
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
    public static TrackingPixelEventsEnum getConstantByValue(int value) throws ConstantNotFoundException{
        // The lookup is a linear scan in declaration order, and it depends on the values 1 through
        // 4 staying unique. A duplicate would make the later constant unreachable.
        for (TrackingPixelEventsEnum eachElement : TrackingPixelEventsEnum.values()) {
            if (eachElement.getValue() == value)
                return eachElement;
        }

        // Values outside 1 through 4 throw a checked exception here, whereas
        // TrackingPixelEventsUtils.getName returns a string for the same values.
        throw new ConstantNotFoundException("Enum value not found by value "+value);
    }

}
