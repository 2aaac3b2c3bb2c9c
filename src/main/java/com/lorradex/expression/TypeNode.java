/*
 * Wraps a SymbolType token, reporting it as its own token type and its text as the expression. It
 * has no value, so evaluate always throws UnsupportedOperationException.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点 - 符号类型
 *
 */
@ClassTag(codes = { 0, 1, 41, 168 })
public class TypeNode implements com.lorradex.node.ExpressionNode {
	public com.lorradex.token.SymbolType type;

	public TypeNode(com.lorradex.token.SymbolType type) {
		this.type = type;
	}

	@Override
	public com.lorradex.token.TokenType getType() {
		return type;
	}

	@Override
	public String toExpression() {
		return type.getText();
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return toExpression();
	}

}
