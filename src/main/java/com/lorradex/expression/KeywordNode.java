/*
 * Constant node for the keywords true, false and null, matched without regard to case. Evaluate
 * returns the stored value whatever the data holds.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点 - 关键字（null true false）
 *
 */
@ClassTag(codes = { 0, 1, 41, 106 })
public class KeywordNode implements com.lorradex.node.ExpressionNode {
	public final Object value;

	public KeywordNode(String value) {
		if (value.equalsIgnoreCase("true")) {
			this.value = true;
		} else if (value.equalsIgnoreCase("false")) {
			this.value = false;
		} else if (value.equalsIgnoreCase("null")) {
			this.value = null;
		} else {
			// Any other word is rejected here, so this node can only ever hold true, false or
			// null.
			throw new IllegalArgumentException();
		}
	}

	@Override
	public com.lorradex.token.TokenType getType() {
		return com.lorradex.token.OperandType.CONSTANT;
	}

	@Override
	public String toExpression() {
		// Booleans render lower-case whatever the source case, so TRUE renders as true, while null
		// renders as NULL.
		if(value!=null) {
			return value.toString();
		}else {
			return "NULL";
		}
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data) {
		return this.value;
	}


	@Override
	public String toString() {
		return "KeywordNode [keywordValue=" + value + "]";
	}

}
