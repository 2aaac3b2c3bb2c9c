package com.bellabex.compression.bean

/**
 * A crop ratio choice: its label and its icon resource.
 */
data class IconBean(val name: String, val icon: Int)
