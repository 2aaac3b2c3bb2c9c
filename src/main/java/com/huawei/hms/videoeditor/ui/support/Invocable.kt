package com.huawei.hms.videoeditor.ui.support

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KParameter
import kotlin.reflect.KType

interface Invocable<out R> : KAnnotatedElement {
    /**
     * Invokes the function represented by this object with the given [args].
     */
    public fun call(vararg args: Any?): R

    /**
     * Takes arguments keyed by parameter, unlike call, which takes them by position.
     */
    public fun callBy(args: Map<KParameter, Any?>): R

    public val parameters: List<KParameter>
    /** Whether the signature of this callable has the `suspend` modifier. */
    public val isSuspend: Boolean

    public val returnType: KType

    public val typeParameters: List<Any>
    public val visibility: Visibility?

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isAbstract: Boolean
}
