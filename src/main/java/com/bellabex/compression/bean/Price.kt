/*
 * Describes one price option; select is the only var, so the selection flag can change on an
 * existing instance while every other field stays fixed.
 */
package com.bellabex.compression.bean

data class Price(
    val amount: Int,
    val appDesc: String,
    val appleProductId: Any,
    val discount: Double,
    val discountDesc: Any,
    val discountPriceDesc: Any,
    val id: Int,
    val sortNumber: Int,
    var select: Boolean,
    val name: String,
    val originalPrice: Double,
    val originalPriceDesc: Any
)
