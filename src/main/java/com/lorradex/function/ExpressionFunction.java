package com.lorradex.function;

import org.json.JSONObject;

/**
 * A function callable from an expression: it receives the root object of the data and the
 * evaluated argument values.
 */
public interface ExpressionFunction {

    Object invoke(JSONObject root, Object[] arguments);
}
