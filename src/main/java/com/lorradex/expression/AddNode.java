/*
 * Evaluates a plus expression: a null operand yields null, and the right side is not evaluated
 * when the left is null. If either value is a String the two are joined as text, else both go to
 * Addition.compute as numbers.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 加法节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 164 })
public class AddNode extends BinaryOperatorNode {

    /**
     * 线程缓存加法计算的StringBuilder
     */
    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<StringBuilder>() {
        @Override
        public StringBuilder initialValue() {
            return createBuilder();
        }

        public StringBuilder createBuilder() {
            return new StringBuilder();
        }
    };

    public AddNode() {
        super(com.lorradex.token.Operator.PLUS);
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
        if (left instanceof String || right instanceof String) {
            // Each thread gets its own builder through initialValue on first get, so "a" plus 1
            // yields "a1" without sharing a buffer.
            StringBuilder builder = builders.get();
            builder.append(left);
            builder.append(right);
            String value = builder.toString();
            // The builder is reused, so it must be emptied here or the next join on this thread
            // would start with this result.
            builder.setLength(0);
            return value;
        } else {
            return com.lorradex.arithmetic.Addition.compute((Number) left, (Number) right);
        }
    }

}
