package com.lorradex.node;

import com.lorradex.token.TokenType;

import java.util.Map;

import org.json.JSONObject;

/**
 * A node of an expression tree. {@link #evaluate} reads the root object from the "default_key"
 * entry of the data map.
 */
public interface ExpressionNode {

    TokenType getType();

    /** The node written back as expression text. */
    String toExpression();

    Object evaluate(Map<String, JSONObject> data);
}
