/*
 * Wraps a bare operator token. It reports the operator itself as its token type and its symbol as
 * text, but it has no operands, so evaluate always throws UnsupportedOperationException.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点 - 运算符
 *
 */
@ClassTag(codes = { 0, 1, 41, 124 })
public class OperatorNode implements com.lorradex.node.ExpressionNode {
	public final com.lorradex.token.Operator operator;

	public OperatorNode(com.lorradex.token.Operator operator) {
		this.operator = operator;
	}

	@Override
	public com.lorradex.token.TokenType getType() {
		// The Operator enum value doubles as the TokenType, unlike operand nodes, which return an
		// OperandType.
		return operator;
	}

	@Override
	public String toExpression() {
		return operator.getSymbol();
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
