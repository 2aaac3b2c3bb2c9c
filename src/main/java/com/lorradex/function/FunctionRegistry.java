package com.lorradex.function;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The functions that method call nodes look up by name.
 */
public final class FunctionRegistry {

    private static final Map<String, ExpressionFunction> FUNCTIONS = new ConcurrentHashMap<>();

    private FunctionRegistry() {
    }

    /** Registers (or replaces) the function called by this name. */
    public static void register(String name, ExpressionFunction function) {
        FUNCTIONS.put(name, function);
    }

    /** The function registered under this name; an unknown name throws IllegalArgumentException. */
    public static ExpressionFunction get(String name) {
        ExpressionFunction function = FUNCTIONS.get(name);
        if (function == null) {
            throw new IllegalArgumentException("no function registered as " + name);
        }
        return function;
    }
}
