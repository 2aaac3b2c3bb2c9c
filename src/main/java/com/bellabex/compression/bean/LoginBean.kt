package com.bellabex.compression.bean

import androidx.annotation.Keep

/**
 * The signed-in member the login endpoints answer: isVIP and v_t (VIP end, epoch ms) as in
 * VipBean, and the WeChat profile in wx. Kept in the preferences as JSON (g70.d).
 */
@Keep
data class LoginBean(
    val isVIP: Boolean?,
    val memberId: String?,
    val openId: String?,
    val v_t: Long,
    val wx: WxBean?
)
