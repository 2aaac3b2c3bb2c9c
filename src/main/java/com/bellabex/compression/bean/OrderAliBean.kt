/*
 * Holds an order's info string and order number, both defaulting to empty strings.
 */
package com.bellabex.compression.bean

data class OrderAliBean(
    val order_info: String = "",
    val order_no: String = ""
)
