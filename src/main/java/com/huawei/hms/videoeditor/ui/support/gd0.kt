package com.huawei.hms.videoeditor.ui.support

/**
 * The list itself as a mutable list (not a copy); null stays null.
 */
object gd0 {
    @JvmStatic
    fun <T> a(list: List<T>?): MutableList<T>? = list as MutableList<T>?
}
