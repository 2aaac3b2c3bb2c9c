/*
 * Evaluates a minus expression: a null on either side yields null, the right side is skipped when
 * the left is null, and otherwise both values go to Subtraction.compute.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 减法节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 161 })
public class SubtractNode extends BinaryOperatorNode {

	public SubtractNode() {
		super(com.lorradex.token.Operator.MINUS);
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
		// Both operands must be Numbers or the casts throw ClassCastException.
		return com.lorradex.arithmetic.Subtraction.compute((Number) left, (Number) right);
	}

}
