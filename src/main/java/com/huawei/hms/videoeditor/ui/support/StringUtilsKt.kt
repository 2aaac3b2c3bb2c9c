/*
 * Returns at most the first requestedLength characters; take(10, "abc") gives "abc", and a
 * negative count throws.
 */
package com.huawei.hms.videoeditor.ui.support

fun take(
    requestedLength: Int,
    str: String
): String {
    if (!(requestedLength >= 0)) {
        throw IllegalArgumentException("Requested character count $requestedLength is less than zero.")
    }
    var end = requestedLength
    val length = str.length
    if (end > length) end = length
    return str.substring(0, end)
}
