/*
 * Pairs one Config with one User in a single kept data object.
 */
package com.bellabex.compression.bean

import androidx.annotation.Keep

@Keep
data class ConfigMsg(
    val config: Config,
    val user: User
)
