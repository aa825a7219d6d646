package net.landeza.anosite.gen.shared.data;

import net.landeza.asg.exception.ConstantNotFoundException;

/**
 * Types of product.
 */
public enum ProductTypeEnum {

    /**
     * Desktop.
     */
    DESKTOP(1),

    /**
     * Mobile.
     */
    MOBILE(2);

    /**
     * Enum value.
     */
    private final int value;

    /**
     * Constructor.
     *
     * @param aValue int value.
     */
    private ProductTypeEnum(int aValue) {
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
    public static ProductTypeEnum getConstantByValue(int value) throws ConstantNotFoundException{
        for (ProductTypeEnum eachElement : ProductTypeEnum.values()) {
            // The lookup is a linear scan over values(). If two constants ever shared a value, the
            // one declared first would win.
            if (eachElement.getValue() == value)
                return eachElement;
        }

        // This differs from ProductTypeUtils.getName, which returns a string for unknown values.
        // Here an unknown value fails with a checked exception.
        throw new ConstantNotFoundException("Enum value not found by value "+value);
    }

}
