/*
 * A Lazy that already holds its value: value returns the constructor argument, and isInitialized
 * is always true.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.Serializable

/**
 * 初始化值
 */
public class InitializedValue<out T>(private val initializedValue: T) : Lazy<T>, Serializable {
    override val value: T get() = initializedValue

    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
