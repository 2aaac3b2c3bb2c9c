package com.bellabex.compression.bean

/**
 * An output format offered in the format dialog, by its extension.
 */
data class FormatBean(val fileName: String)
