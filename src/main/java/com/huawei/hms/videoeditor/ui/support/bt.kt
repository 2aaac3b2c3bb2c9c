package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.FileInfo
import com.bellabex.compression.bean.MultipleItem
import java.io.File
import java.util.Locale

/**
 * File-list helpers: a turns a folder listing into FileInfo rows (folders first, then by name);
 * b, c and d sort list rows by date (newest first), by name and by size (largest first).
 */
object bt {
    @JvmStatic
    fun a(files: Array<File>): ArrayList<FileInfo> {
        val list = ArrayList<FileInfo>()
        val sorted = files.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase(Locale.getDefault()) }))
        for (file in sorted) {
            list.add(
                FileInfo(
                    file.name, file.path, if (file.isDirectory) 0L else file.length(),
                    DnsTimeUtils.formatDate(file.lastModified()), file.isDirectory
                )
            )
        }
        return list
    }

    @JvmStatic
    fun b(): Comparator<MultipleItem> = compareByDescending { File(it.data.filePath).lastModified() }

    @JvmStatic
    fun c(): Comparator<MultipleItem> = compareBy { it.data.fileName.lowercase(Locale.getDefault()) }

    @JvmStatic
    fun d(): Comparator<MultipleItem> = compareByDescending { it.data.fileSize }
}
