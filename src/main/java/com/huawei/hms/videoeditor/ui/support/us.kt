package com.huawei.hms.videoeditor.ui.support

/**
 * Provides a value.
 *
 * @param T Type of value.
 */
interface us<T> {
    /**
     * Obtains the value.
     */
    val value: T
}
