package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.LoginBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The app's preferences over MMKV (callers also name it Preferences, SpUtils and SPEdit). Values go first
 * and keys second in [e].
 */
object g70 {
    /** The store; set by every call, so it follows MMKV.initialize. */
    @JvmField
    var a: MMKV? = null

    private fun store(): MMKV = MMKV.defaultMMKV().also { a = it }

    @JvmStatic
    fun a(key: String, def: Boolean): Boolean? = store().decodeBool(key, def)

    /** An absent key reads as 0. */
    @JvmStatic
    fun b(key: String): Int? = store().decodeInt(key, 0)

    @JvmStatic
    fun c(key: String, def: String): String? = store().decodeString(key, def)

    /** Stores the signed-in user's bean. */
    @JvmStatic
    fun d(bean: LoginBean?) {
        store().encode("LoginBean", bean?.let { Gson().toJson(it) })
    }

    /** The signed-in user's bean, or null. */
    @JvmStatic
    fun d(): LoginBean? = store().decodeString("LoginBean")?.let { Gson().fromJson(it, LoginBean::class.java) }

    @JvmStatic
    fun e(value: Any?, key: String) {
        val mmkv = store()
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            null -> mmkv.removeValueForKey(key)
            else -> mmkv.encode(key, value.toString())
        }
    }
}
