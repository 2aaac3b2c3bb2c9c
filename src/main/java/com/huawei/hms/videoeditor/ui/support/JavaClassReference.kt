/*
 * Wraps a Java Class as a declaration container without Kotlin reflection: members always throws,
 * and two references are equal exactly when they wrap the same Class.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KCallable

class JavaClassReference(override val jClass: Class<*>) : ClassBasedDeclarationContainer {

    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean {
        return other is JavaClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
