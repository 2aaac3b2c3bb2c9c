/*
 * Pairs a value with its integer position, using data-class equality and copying.
 */
package com.huawei.hms.videoeditor.ui.support

data class IndexedValue<T>(public val index: Int, public val value: T)
