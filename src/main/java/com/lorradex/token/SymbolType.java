package com.lorradex.token;

/**
 * Punctuation of the expression text and the text each is written with.
 */
public enum SymbolType implements TokenType {
    LEFT_PAREN("("),
    RIGHT_PAREN(")"),
    COMMA(","),
    QUESTION("?"),
    COLON(":");

    private final String text;

    SymbolType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
