package com.lorradex.arithmetic;

/**
 * a % b under the {@link NumberRules}; an integral b of 0 throws ArithmeticException.
 */
public final class Modulo {

    private Modulo() {
    }

    public static Number compute(Number a, Number b) {
        if (NumberRules.isFloating(a) || NumberRules.isFloating(b)) {
            return NumberRules.toDouble(a) % NumberRules.toDouble(b);
        }
        return NumberRules.integral(a.longValue() % b.longValue(), a, b);
    }
}
