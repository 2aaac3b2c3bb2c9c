package com.lorradex.arithmetic;

import java.math.BigDecimal;

/**
 * The number rules shared by the operations: Integer (and Short/Byte) with Integer stays Integer
 * and widens to Long when the result leaves the int range; with a Long it is Long (overflow of long
 * throws ArithmeticException); with a Double, Float or BigDecimal it is Double. Comparisons are
 * exact across types (a Float 0.1 from a literal equals a Double 0.1 from JSON).
 */
final class NumberRules {

    private NumberRules() {
    }

    static boolean isFloating(Number n) {
        return n instanceof Double || n instanceof Float || n instanceof BigDecimal;
    }

    private static boolean isInt(Number n) {
        return n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    /** A Float by the digits it is written with (0.1f gives 0.1, not 0.10000000149011612). */
    static double toDouble(Number n) {
        return n instanceof Float ? Double.parseDouble(n.toString()) : n.doubleValue();
    }

    /** The long result as Integer when both operands are int-sized and it fits, else as Long. */
    static Number integral(long result, Number a, Number b) {
        if (isInt(a) && isInt(b) && result == (int) result) {
            return (int) result;
        }
        return result;
    }

    /** A Number as it is; a String that reads as a number; anything else throws. */
    static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return new BigDecimal(((String) value).trim());
            } catch (NumberFormatException e) {
                // fall through
            }
        }
        throw new IllegalArgumentException("not a number: " + value);
    }

    static boolean isNaN(Number n) {
        return Double.isNaN(n.doubleValue());
    }

    /** Compares two numbers that are not NaN. */
    static int compare(Number a, Number b) {
        double da = a.doubleValue();
        double db = b.doubleValue();
        if (Double.isInfinite(da) || Double.isInfinite(db)) {
            return Double.compare(da, db);
        }
        return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
    }
}
