/*
 * Holds a numeric literal parsed once at construction and returns it unchanged from evaluate, with
 * the literal's form deciding the boxed type.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点 - 数字字符存储
 *
 */
@ClassTag(codes = { 0, 1, 41, 185 })
public class NumberNode implements com.lorradex.node.ExpressionNode {
	public Number value;

	public NumberNode(String literal) {
		// 小数点下标
		final int dot = literal.indexOf('.');
		// With a dot, "1.5" becomes Float 1.5, while "5.0e38" exceeds Float's range of about
		// 3.4e38, turns infinite and is re-parsed as Double.
		if (dot >= 0) {
			Float value = Float.valueOf(literal);
			this.value = value;
			// 默认使用Float处理小数，当超过Float范围时使用Double
			if (Float.isInfinite(value)) {
				this.value = Double.valueOf(literal);
			}
		} else {
			// Without a dot, "42" becomes Integer, while "3000000000" overflows int, throws, and
			// is re-parsed as Long.
			try {
				this.value = Integer.valueOf(literal);
			} catch (NumberFormatException e) {
				this.value = Long.valueOf(literal);
			}
		}
	}

	@Override
	public com.lorradex.token.TokenType getType() {
		return com.lorradex.token.OperandType.NUMBER;
	}

	@Override
	public String toExpression() {
		// Renders the parsed value rather than the source text, so "1.50" renders as 1.5.
		return value.toString();
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data) {
		return this.value;
	}

	@Override
	public String toString() {
		return toExpression();
	}

}
