/*
 * String literal node: evaluate returns the text whatever the data holds, and its token type is
 * STRING.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点 - 字符串
 *
 */
@ClassTag(codes = { 0, 1, 41, 96 })
public class StringNode implements com.lorradex.node.ExpressionNode {

	public final String text;

	public StringNode(String text) {
		this.text = text;
	}

	@Override
	public com.lorradex.token.TokenType getType() {
		return com.lorradex.token.OperandType.STRING;
	}

	@Override
	public String toExpression() {
		// The stored text carries no quotes; they are added only when rendering, so text abc
		// renders as 'abc'.
		return "'" + text + "'";
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data) {
		return text;
	}

	@Override
	public String toString() {
		return toExpression();
	}

}
