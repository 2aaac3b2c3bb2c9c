/*
 * Holds an appid and a noncestr string pair, with no behavior of its own.
 */
package com.bellabex.compression.bean

data class TestBean(
        val appid: String,
        val noncestr: String
)
