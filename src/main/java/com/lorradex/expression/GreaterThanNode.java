/*
 * Evaluates a greater-than test: a null on either side yields null, the right side is skipped when
 * the left is null, and otherwise GreaterThan.compute decides.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 大于节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 73 })
public class GreaterThanNode extends BinaryOperatorNode {

	public GreaterThanNode() {
		super(com.lorradex.token.Operator.GT);
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data) {
		Object left = this.left.evaluate(data);
		if (left == null) {
			return null;
		}
		Object right = this.right.evaluate(data);
		if (right == null) {
			return null;
		}
		// The right operand must be a Number or the cast throws ClassCastException; the left is
		// passed uncast.
		return com.lorradex.arithmetic.GreaterThan.compute(left, (Number) right);
	}

}
