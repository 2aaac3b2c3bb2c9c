package com.huawei.hms.videoeditor.ui.support

class JavaClassReference(override val jClass: Class<*>) : ClassBasedContainer {

    /**
     * Two references are equal exactly when they wrap the same Java class.
     */
    override fun equals(other: Any?): Boolean {
        return other is JavaClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
