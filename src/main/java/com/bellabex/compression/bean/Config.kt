/*
 * Holds configuration values, including the VIP price list and its price_switch flag, and @Keep
 * preserves the field names when the code is shrunk.
 */
package com.bellabex.compression.bean

import androidx.annotation.Keep

@Keep
data class Config(
    val f_t: Int,
    val price: List<Price>,//会员购买信息
    val price_switch: Boolean,//开关
    val u_t: Int
)
