/*
 * Base for two-operand nodes: it holds the operator token and the left and right subtrees, which
 * the setters attach after construction. Text is rebuilt by joining left, symbol and right, and
 * every subclass reports OPERATOR_RESULT as its token type.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

/**
 * 双目运算符节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 158 })
public abstract class BinaryOperatorNode implements com.lorradex.node.ExpressionNode {

	public com.lorradex.node.ExpressionNode left;

	public com.lorradex.node.ExpressionNode right;

	public com.lorradex.token.Operator operator;

	public BinaryOperatorNode(com.lorradex.token.Operator operator) {
		this.operator = operator;
	}

	public void setLeft(com.lorradex.node.ExpressionNode left) {
		this.left = left;
	}

	public void setRight(com.lorradex.node.ExpressionNode right) {
		this.right = right;
	}

	@Override
	public com.lorradex.token.TokenType getType() {
		return com.lorradex.token.OperandType.OPERATOR_RESULT;
	}

	@Override
	public String toExpression() {
		// No parentheses are added, so a subtraction with left a+b and right c renders as a+b-c;
		// both children must be set or this throws NullPointerException.
		return left.toExpression() + operator.getSymbol() + right.toExpression();
	}

	@Override
	public String toString() {
		return toExpression();
	}

}
