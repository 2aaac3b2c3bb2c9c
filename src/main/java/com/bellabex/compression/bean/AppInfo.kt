/*
 * Carries the flags and identifiers that decide what the app shows, such as the advert, VIP,
 * agreement, forced-update and QQ or WeChat switches, together with appId, packageName and
 * versionNumber.
 */
package com.bellabex.compression.bean

import androidx.annotation.Keep

@Keep
//控制应用显示的内容
//APPID注册的客户端ID、versionNumber客户端版本号、packageName包名
//aBooleanVip 会员购买
//aBooleanAd 添加广告
data class AppInfo(
    val aBoolean: Boolean,
    val aBooleanAd: Boolean,
    val aBooleanAgreement: Boolean,
    val aBooleanForceUpdate: Boolean,
    val aBooleanView: Boolean,
    val aBooleanVip: Boolean,
    val aBooleanViewQQ: Boolean,
    val aBooleanViewWeChat: Boolean,
    val appId: Int,
    val forceUpdateDesc: Boolean,
    val functionName: String,
    val packageName: String,
    val versionNumber: String
)
