package com.lorradex.arithmetic;

/**
 * Equality of numbers by value across types (1 == 1L == 1.0); NaN equals nothing.
 */
public final class NumberEquality {

    private NumberEquality() {
    }

    public static boolean isEqual(Number a, Number b) {
        if (NumberRules.isNaN(a) || NumberRules.isNaN(b)) {
            return false;
        }
        return NumberRules.compare(a, b) == 0;
    }
}
