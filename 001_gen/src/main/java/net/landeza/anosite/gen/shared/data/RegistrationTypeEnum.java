package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

/**
 * Possible registration types: long or short registration.
 */
public enum RegistrationTypeEnum {

    /**
     * Short registration type.
     */
    SHORT(1),

    /**
     * Long registration type.
     */
    LONG(2);

    /**
     * Enum value.
     */
    private final int value;

    /**
     * Constructor.
     *
     * @param aValue int value.
     */
    private RegistrationTypeEnum(int aValue) {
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
    public static RegistrationTypeEnum getConstantByValue(int value) throws ConstantNotFoundException{
        // The scan relies on each value being unique. SHORT is 1 and LONG is 2, so the first match
        // is the only match.
        for (RegistrationTypeEnum eachElement : RegistrationTypeEnum.values()) {
            if (eachElement.getValue() == value)
                return eachElement;
        }

        // The message carries the rejected number, so a stored 0 coming from
        // RegistrationTypeUtils.getValue on a bad name fails here rather than passing silently.
        throw new ConstantNotFoundException("Enum value not found by value "+value);
    }

}
