/*
 * Evaluates a function call by name. Each argument subtree is evaluated in order, and the values
 * are recorded in a fresh CallContext kept on the node. The function that FunctionRegistry holds
 * under functionName is then invoked with the "default_key" JSON object from data and those
 * values. toExpression rebuilds the call text from the name and the argument subtrees.
 */
package com.lorradex.expression;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONObject;

/**
 * 函数调用节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 58 })
public class MethodCallNode implements com.lorradex.node.ExpressionNode {

    public String functionName;

    public boolean strict;

    // Must be set before evaluate, since a null array throws NullPointerException there.
    public com.lorradex.node.ExpressionNode[] arguments;

    public com.lorradex.call.CallContext callContext;

    public MethodCallNode(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public com.lorradex.token.TokenType getType() {
        return com.lorradex.token.CallType.METHOD;
    }

    public void setArguments(com.lorradex.node.ExpressionNode[] arguments) {
        this.arguments = arguments;
    }

    public boolean getStrict() {
        return strict;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        // A new context replaces the previous one on every evaluation, so callContext reflects
        // only the latest call.
        callContext = new com.lorradex.call.CallContext();
        callContext.setFunctionName(functionName);
        Object[] argumentValues = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            // A null argument slot stays null in argumentValues instead of failing.
            if (arguments[i] != null) {
                argumentValues[i] = arguments[i].evaluate(data);
            }
        }
        callContext.setArguments(argumentValues);
        // Unlike VariableNode, data is not checked here, so a null map throws
        // NullPointerException.
        return com.lorradex.function.FunctionRegistry.get(functionName).invoke(data.get("default_key"),argumentValues);
    }

    @Override
    public String toExpression() {
        StringBuilder sb = new StringBuilder();
        sb.append(functionName).append("(");
        if (arguments != null && arguments.length > 0) {
            for (int i = 0; i < arguments.length; i++) {
                // Arguments are separated by commas, so a call with a and b renders as f(a,b).
                sb.append(i > 0 ? "," : "").append(arguments[i].toExpression());
            }
        }
        sb.append(")");
        return sb.toString();
    }

}
