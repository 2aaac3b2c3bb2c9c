package com.lorradex.arithmetic;

/**
 * left < right across number types; left may also be a String that reads as a number. NaN
 * compares false.
 */
public final class LessThan {

    private LessThan() {
    }

    public static Boolean compute(Object left, Number right) {
        Number l = NumberRules.toNumber(left);
        if (NumberRules.isNaN(l) || NumberRules.isNaN(right)) {
            return false;
        }
        return NumberRules.compare(l, right) < 0;
    }
}
