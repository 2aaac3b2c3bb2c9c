/*
 * Pairs a Long v_t with a String m_id, defaulting to 0 and an empty string.
 */
package com.bellabex.compression.bean

data class PayRulsetBean(
    val v_t: Long = 0L,
    val m_id: String = ""
)
