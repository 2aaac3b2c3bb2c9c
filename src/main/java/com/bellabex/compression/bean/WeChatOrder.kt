/*
 * Pairs an OrderInfo with its order number string, with no behavior of its own.
 */
package com.bellabex.compression.bean

data class WeChatOrder(
    val order_info: OrderInfo,
    val order_no: String
)
