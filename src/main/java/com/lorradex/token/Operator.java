package com.lorradex.token;

/**
 * Binary operators and the text they are written with.
 */
public enum Operator implements TokenType {
    PLUS("+"),
    MINUS("-"),
    MOD("%"),
    LT("<"),
    GT(">"),
    EQ("=="),
    NOT_EQ("!=");

    private final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
