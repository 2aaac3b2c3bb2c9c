/*
 * Rebuilds the repository's shared file list from a MediaStore query over external files. The
 * query is filtered by the selection string held in fileFilter and sorted newest first by
 * modification date. Only rows whose path can be read are kept, each turned into a MediaInfo with
 * id 1. The list is cleared before the query, so a null cursor also leaves it empty. Once reading
 * ends, the callback runs on the main dispatcher with true when nothing was kept.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanApkFilesJob(
    private val host: MediaRepository,
    private val ctx: Context,
    private val fileFilter: ObjectRef<String>,
    private val callback: (Boolean) -> Unit
) {
    suspend fun run() {
        host.fileList.clear()
        val cursor = ctx.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            MediaRepository.titleProjection,
            fileFilter.element,
            null,
            "date_modified DESC"
        )
        if (cursor != null) cursor.use {
            // Each of these throws IllegalArgumentException if MediaRepository.titleProjection
            // lacks that column, which aborts the whole scan.
            val dateIdx = cursor.getColumnIndexOrThrow("date_modified")
            val dataIdx = cursor.getColumnIndexOrThrow("_data")
            val titleIdx = cursor.getColumnIndexOrThrow("title")
            val sizeIdx = cursor.getColumnIndexOrThrow("_size")
            val durationIdx = cursor.getColumnIndexOrThrow("duration")
            while (cursor.moveToNext()) {
                val filePath = cursor.getString(dataIdx)
                val apkFile = File(filePath)
                // Rows whose file is gone or unreadable are skipped silently rather than listed.
                if (apkFile.canRead()) {
                    host.fileList.add(
                        MediaInfo(
                            1L,
                            cursor.getString(dataIdx),
                            cursor.getLong(dateIdx),
                            cursor.getLong(sizeIdx),
                            cursor.getLong(durationIdx),
                            cursor.getString(titleIdx) + "." + jg.f(cursor.getString(dataIdx)),
                            false,
                            false
                        )
                    )
                }
            }
            cursor.close()
        }
        withContext(Dispatchers.Main) {
            val empty = host.fileList.isEmpty()
            // The emptiness check runs on the main thread, after every row has been added.
            callback(empty)
        }
    }
}
