package com.lorradex.token;

/**
 * Kinds of call nodes.
 */
public enum CallType implements TokenType {
    METHOD
}
