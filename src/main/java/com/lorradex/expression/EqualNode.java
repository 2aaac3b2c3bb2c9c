/*
 * Evaluates == with null-aware rules: both sides are always evaluated, two nulls are equal, one
 * null is unequal, numbers go to NumberEquality.isEqual and anything else uses equals.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 等于节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 52 })
public class EqualNode extends BinaryOperatorNode {

	public EqualNode() {
		super(com.lorradex.token.Operator.EQ);
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data) {
		Object left = this.left.evaluate(data);
		Object right = this.right.evaluate(data);

		if (left == null && right == null) {
			return true;
		} else if (left == null && right != null) {
			return false;
		} else if (left != null && right == null) {
			return false;
		} else if (left instanceof Number && right instanceof Number) {
			return com.lorradex.arithmetic.NumberEquality.isEqual((Number) left, (Number) right);
		} else {
			return left.equals(right);
		}

	}

}
