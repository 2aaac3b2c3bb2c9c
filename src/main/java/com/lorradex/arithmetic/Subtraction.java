/*
 * Subtracts b from a. A floating operand gives a double difference; otherwise exact long
 * subtraction is narrowed back by NumberRules.integral.
 */
package com.lorradex.arithmetic;

/**
 * a - b under the {@link NumberRules}.
 */
public final class Subtraction {

    private Subtraction() {
    }

    public static Number compute(Number a, Number b) {
        if (NumberRules.isFloating(a) || NumberRules.isFloating(b)) {
            return NumberRules.toDouble(a) - NumberRules.toDouble(b);
        }
        // Integer.MIN_VALUE - 1 returns Long -2147483649, while long overflow throws
        // ArithmeticException.
        return NumberRules.integral(Math.subtractExact(a.longValue(), b.longValue()), a, b);
    }
}
