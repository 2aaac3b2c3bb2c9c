/*
 * Payment request fields with empty-string defaults; sign, prepayid, packageX and appid may be
 * null.
 */
package com.bellabex.compression.bean

import com.google.gson.annotations.SerializedName

data class OrderInfoItemBean(
    val sign: String? = "",
    val timestamp: String = "",
    val noncestr: String = "",
    val partnerid: String = "",
    val prepayid: String? = "",
    @SerializedName("package")
    val packageX: String? = "",
    val appid: String? = null
)
