/*
 * Evaluates != as the exact inverse of EqualNode: both sides are always evaluated, two nulls are
 * not unequal, one null is unequal, numbers use NumberEquality and anything else uses equals.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 不等于节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 88 })
public class NotEqualNode extends BinaryOperatorNode {

	public NotEqualNode() {
		super(com.lorradex.token.Operator.NOT_EQ);
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data) {
		Object left = this.left.evaluate(data);
		Object right = this.right.evaluate(data);

		if (left == null && right == null) {
			return false;
		} else if (left == null && right != null) {
			return true;
		} else if (left != null && right == null) {
			return true;
		} else if (left instanceof Number && right instanceof Number) {
			// Number.equals needs matching classes, so Integer 1 and Long 1 would differ; numeric
			// pairs go to NumberEquality and the result is negated.
			return !com.lorradex.arithmetic.NumberEquality.isEqual((Number) left, (Number) right);
		} else {
			return !left.equals(right);
		}
	}

}
