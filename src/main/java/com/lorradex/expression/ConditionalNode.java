/*
 * Evaluates condition?ifTrue:ifFalse. The condition subtree runs first, and only the chosen branch
 * is evaluated afterwards, so the other branch never runs. All three subtrees are attached through
 * the TernaryNode setters and must be set before evaluate or toExpression.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 条件节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 40 })
public class ConditionalNode implements com.lorradex.node.TernaryNode {

	public com.lorradex.node.ExpressionNode condition;

	public com.lorradex.node.ExpressionNode ifTrue;

	public com.lorradex.node.ExpressionNode ifFalse;

	@Override
	public void setCondition(com.lorradex.node.ExpressionNode condition) {
		this.condition = condition;
	}

	@Override
	public void setTrueBranch(com.lorradex.node.ExpressionNode ifTrue) {
		this.ifTrue = ifTrue;
	}

	@Override
	public void setFalseBranch(com.lorradex.node.ExpressionNode ifFalse) {
		this.ifFalse = ifFalse;
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data) {
		Object condition = this.condition.evaluate(data);
		// A null condition, such as a missing variable, makes the whole result null rather than
		// choosing a branch.
		if (condition == null) {
			return null;
		}
		// The cast unboxes the value, so the condition must evaluate to a Boolean or a
		// ClassCastException is thrown.
		if ((boolean) condition) {
			return ifTrue.evaluate(data);
		} else {
			return ifFalse.evaluate(data);
		}
	}

	@Override
	public String toString() {
		return toExpression();
	}

	@Override
	public String toExpression() {
		return condition.toExpression() + "?" + ifTrue.toExpression() + ":" + ifFalse.toExpression();
	}

	@Override
	public com.lorradex.token.TokenType getType() {
		return com.lorradex.token.OperandType.OPERATOR_RESULT;
	}

}
