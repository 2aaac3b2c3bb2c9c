package com.lorradex.node;

/**
 * A node with three operands: condition ? trueBranch : falseBranch.
 */
public interface TernaryNode extends ExpressionNode {

    void setCondition(ExpressionNode condition);

    void setTrueBranch(ExpressionNode trueBranch);

    void setFalseBranch(ExpressionNode falseBranch);
}
