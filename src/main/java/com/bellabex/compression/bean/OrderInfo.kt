/*
 * Seven required strings for a payment request; backticks make the keyword package usable as a
 * property name.
 */
package com.bellabex.compression.bean

data class OrderInfo(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
