package com.bellabex.compression.bean

/**
 * A row of the file lists: itemType 1 is a folder, 2 a file.
 */
data class MultipleItem(val itemType: Int, val data: FileInfo)
