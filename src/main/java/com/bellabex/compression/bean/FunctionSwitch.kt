package com.bellabex.compression.bean

import androidx.annotation.Keep

@Keep
//每日使用次数
//times 每日免费次数、videoTimes 每日看视频次数、responseTimestamp 服务器时间
data class FunctionSwitch(
    val responseTimestamp: Long,
    val times: Int,
    val videoTimes: Int
)
