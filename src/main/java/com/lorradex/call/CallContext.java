package com.lorradex.call;

/**
 * The function name and evaluated argument values of the latest call of a method call node.
 */
public class CallContext {

    public String functionName;

    public Object[] arguments;

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }
}
