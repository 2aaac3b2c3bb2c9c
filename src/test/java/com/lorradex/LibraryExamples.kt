/*
 * Two printed examples that also check their results. The first builds an expression tree by hand
 * from node objects, prints its text form, and evaluates it against JSON data stored under
 * "default_key". The second chains two `PlayerOptionsBridge` objects through a `Function`: calls
 * on the sending bridge reach a local `PlayerConfig` held by the receiving bridge, and the same
 * chaining carries preload callbacks to a listener. `mapConfig` supplies that local config as a
 * dynamic proxy that keeps values by property name.
 */
package com.lorradex

import com.lorradex.expression.AddNode
import com.lorradex.expression.ConditionalNode
import com.lorradex.expression.GreaterThanNode
import com.lorradex.expression.MethodCallNode
import com.lorradex.expression.NumberNode
import com.lorradex.expression.StringNode
import com.lorradex.expression.VariableNode
import com.lorradex.function.FunctionRegistry
import com.lorradex.playerbridge.PlayerConfig
import com.lorradex.playerbridge.PlayerOptionsBridge
import com.lorradex.playerbridge.PreloadCallbackBridge
import com.lorradex.playerbridge.PreloadCallbacks.PreloadListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.function.Function

/** One example per library (`mvn -B test -Dtest=LibraryExamples` prints them); each also checks its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the library needs none of the app
class LibraryExamples {

    @Test
    fun expressionTree() {
        // a.b[0] + 1 > 2 ? upper(a.name) : 'no'
        FunctionRegistry.register("upper") { _, args -> args[0].toString().uppercase() }
        val sum = AddNode().apply { setLeft(VariableNode("a.b[0]")); setRight(NumberNode("1")) }
        val test = GreaterThanNode().apply { setLeft(sum); setRight(NumberNode("2")) }
        val upper = MethodCallNode("upper").apply { setArguments(arrayOf(VariableNode("a.name"))) }
        val tree = ConditionalNode().apply { setCondition(test); setTrueBranch(upper); setFalseBranch(StringNode("no")) }
        println("expression: " + tree.toExpression())
        // With b[0]=5, 5+1=6>2 picks upper("lorra"), which is "LORRA". With b[0]=1, 1+1=2 is not
        // greater than 2, so the result is 'no'.
        for (json in listOf("""{"a":{"b":[5],"name":"lorra"}}""", """{"a":{"b":[1],"name":"lorra"}}""")) {
            println("  $json -> " + tree.evaluate(mapOf("default_key" to JSONObject(json))))
        }
        // The text form has no spaces and puts string literals in single quotes.
        assertEquals("a.b[0]+1>2?upper(a.name):'no'", tree.toExpression())
        assertEquals("LORRA", tree.evaluate(mapOf("default_key" to JSONObject("""{"a":{"b":[5],"name":"lorra"}}"""))))
        assertEquals("no", tree.evaluate(mapOf("default_key" to JSONObject("""{"a":{"b":[1],"name":"lorra"}}"""))))
    }

    @Test
    fun playerAndPreloadBridges() {
        val local = mapConfig()
        // receiving side wraps the local config; the sending side hands each call to it as a SparseArray message
        val receiver = PlayerOptionsBridge(local)
        // The sender owns no config; every call passes through this `Function` into the receiver.
        val sender: PlayerConfig = PlayerOptionsBridge(Function<Any?, Any?> { receiver.apply(it) })
        sender.scene = 7
        sender.setCodeId("code-1")
        // 3 000 000 000 is beyond the Int range, so this checks that a long crosses the bridge
        // whole.
        sender.current = 3_000_000_000L
        println("player: sender.setScene(7), setCodeId(\"code-1\") -> receiver's config scene=${local.scene} codeId=${local.codeId}")
        println("player: sender.getCurrent() -> ${sender.current}")
        assertEquals(7, local.scene)
        assertEquals("code-1", local.codeId)
        // The getter also travels through both bridges and reads the receiver's config.
        assertEquals(3_000_000_000L, sender.current)

        val heard = mutableListOf<String>()
        val listener = object : PreloadListener {
            override fun onVideoPreloadSuccess(config: PlayerConfig, code: Int) { heard += "success $code codeId=${config.codeId}" }
            override fun onVideoPreloadFail(config: PlayerConfig, code: Int, message: String) { heard += "fail $code $message" }
            override fun cancel(config: PlayerConfig, code: Int) { heard += "cancel $code" }
        }
        val listenerSide = PreloadCallbackBridge(listener)
        // This is the same chaining as the player bridges: calls on the notifier reach the
        // listener through `listenerSide`.
        val notifier = PreloadCallbackBridge(Function<Any?, Any?> { listenerSide.apply(it) })
        notifier.onVideoPreloadSuccess(local, 200)
        notifier.onVideoPreloadFail(local, 404, "not found")
        heard.forEach { println("preload: listener got $it") }
        // `cancel` is never called, so exactly two entries are heard, in call order.
        assertEquals(listOf("success 200 codeId=code-1", "fail 404 not found"), heard)
    }

    /** A PlayerConfig keeping its values by property name (getX/isX read what setX stored). */
    private fun mapConfig(): PlayerConfig {
        // All calls on the proxy share this map, so a later getter sees an earlier setter's value.
        val values = HashMap<String, Any?>()
        return Proxy.newProxyInstance(PlayerConfig::class.java.classLoader, arrayOf(PlayerConfig::class.java)) { _, m, args ->
            val name = m.name.removePrefix("get").removePrefix("set").removePrefix("is")
            when {
                // A setter stores its first argument and returns null, as a void method.
                m.name.startsWith("set") -> { values[name] = args[0]; null }
                // A proxy returning null for a primitive return type throws. These branches give
                // 0, 0L, false or 1f until a value has been set.
                m.returnType == Int::class.javaPrimitiveType -> values[name] ?: 0
                m.returnType == Long::class.javaPrimitiveType -> values[name] ?: 0L
                m.returnType == Boolean::class.javaPrimitiveType -> values[name] ?: false
                m.returnType == Float::class.javaPrimitiveType -> values[name] ?: 1f
                else -> values[name]
            }
        } as PlayerConfig
    }
}
