package com.bellabex.compression.bean

/**
 * A file or folder of the phone-file lists. time is the shown modification time; isCheck is the
 * selection (Java reads it as getIsCheck/setIsCheck).
 */
data class FileInfo(
    val fileName: String,
    val filePath: String,
    val fileSize: Long,
    val time: String,
    val isDirectory: Boolean,
    @get:JvmName("getIsCheck") @set:JvmName("setIsCheck")
    var isCheck: Boolean = false
)
