package com.lorradex.token;

/**
 * Kinds of value nodes.
 */
public enum OperandType implements TokenType {
    /** true, false or null */
    CONSTANT,
    NUMBER,
    STRING,
    /** a path into the root JSON object */
    VARIABLE,
    /** the value an operator node computes */
    OPERATOR_RESULT
}
