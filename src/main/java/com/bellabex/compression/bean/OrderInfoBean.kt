/*
 * Wraps a nested OrderInfoItemBean with an order number; both are nullable and default to null.
 */
package com.bellabex.compression.bean

data class OrderInfoBean(
    val order_info: OrderInfoItemBean? = null,
    val order_no: String? = null
)
