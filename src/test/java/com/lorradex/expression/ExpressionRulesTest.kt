/*
 * Checks how expression nodes evaluate against one JSON document stored under "default_key". The
 * rules covered are: `+` joins strings, adds numbers, and widens an int sum that overflows to a
 * long; comparisons work across int, long and double; a JSON null stays null along a path and
 * through `+`; and paths handle array indices and a string that holds JSON. `op` attaches both
 * operands to any binary node.
 */
package com.lorradex.expression

import com.lorradex.node.ExpressionNode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the library needs none of the app
class ExpressionRulesTest {

    /**
     * "l" is too large for an int. "s" is JSON held as text, and "n" is a JSON null.
     */
    private val data = mapOf("default_key" to JSONObject(
        """{"i":2,"l":3000000000,"d":2.5,"tenth":0.1,"a":{"b":[10,20],"n":null,"s":"{\"x\":7}"}}"""))

    /**
     * Returns the node as its own type T, with both sides set.
     */
    private fun <T : BinaryOperatorNode> op(node: T, l: ExpressionNode, r: ExpressionNode) = node.apply { setLeft(l); setRight(r) }

    @Test
    fun plusConcatenatesWhenEitherSideIsAString() {
        assertEquals("n=2", op(AddNode(), StringNode("n="), VariableNode("i")).evaluate(data))
        assertEquals("20x", op(AddNode(), VariableNode("a.b[1]"), StringNode("x")).evaluate(data))
        assertEquals(3, op(AddNode(), NumberNode("1"), NumberNode("2")).evaluate(data))
        // 2147483647+1 overflows an int, so the result is the long 2147483648.
        assertEquals(2147483648L, op(AddNode(), NumberNode("2147483647"), NumberNode("1")).evaluate(data))
        assertEquals(4.5, op(AddNode(), VariableNode("d"), VariableNode("i")).evaluate(data))
    }

    @Test
    fun numbersCompareAcrossIntegerLongAndDouble() {
        assertEquals(true, op(GreaterThanNode(), VariableNode("l"), VariableNode("i")).evaluate(data))
        assertEquals(true, op(LessThanNode(), VariableNode("i"), VariableNode("d")).evaluate(data))
        assertEquals(false, op(GreaterThanNode(), VariableNode("d"), VariableNode("l")).evaluate(data))
        // 2.0 and the int 2 are equal in value, so the types do not matter.
        assertEquals(true, op(EqualNode(), NumberNode("2.0"), VariableNode("i")).evaluate(data))
        assertEquals(true, op(EqualNode(), NumberNode("0.1"), VariableNode("tenth")).evaluate(data))
        // Both sides are 3000000000, so not-equal is false.
        assertEquals(false, op(NotEqualNode(), NumberNode("3000000000"), VariableNode("l")).evaluate(data))
    }

    @Test
    fun jsonNullAtAPathIsNull() {
        assertNull(VariableNode("a.n").evaluate(data))
        assertNull(VariableNode("a.n.x").evaluate(data))
        // A null operand makes the sum null rather than a string or a number.
        assertNull(op(AddNode(), VariableNode("a.n"), NumberNode("1")).evaluate(data))
        assertEquals(true, op(EqualNode(), VariableNode("a.n"), KeywordNode("null")).evaluate(data))
    }

    @Test
    fun arrayIndexInAPath() {
        assertEquals(20, VariableNode("a.b[1]").evaluate(data))
        // An index past the array's end gives null, not an exception.
        assertNull(VariableNode("a.b[5]").evaluate(data))
        // The path continues into the JSON text held in "s".
        assertEquals(7, VariableNode("a.s.x").evaluate(data))
    }
}
