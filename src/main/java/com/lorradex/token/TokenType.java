package com.lorradex.token;

/**
 * The kind of an expression token or node: an {@link Operator}, an {@link OperandType}, a
 * {@link CallType} or a {@link SymbolType}.
 */
public interface TokenType {
}
