package com.huawei.hms.videoeditor.ui.support

import kotlin.reflect.KAnnotatedElement as Callable
import kotlin.reflect.KParameter as ParameterInfo
import kotlin.reflect.KType as TypeInfo

interface Invocable<out R> : Callable {
    /**
     * Invokes the function represented by this object with the given [args].
     */
    public fun call(vararg args: Any?): R

    /**
     * Takes arguments keyed by parameter, unlike call, which takes them by position.
     */
    public fun callBy(args: Map<ParameterInfo, Any?>): R

    public val parameters: List<ParameterInfo>
    /** Whether the signature of this callable has the `suspend` modifier. */
    public val isSuspend: Boolean

    public val returnType: TypeInfo

    public val typeParameters: List<Any>
    public val visibility: Visibility?

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isAbstract: Boolean
}
