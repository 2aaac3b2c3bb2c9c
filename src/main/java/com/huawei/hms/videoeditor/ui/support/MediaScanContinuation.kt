/*
 * Refills a MediaRepository's file list from the MediaStore Files table, newest first, keeping
 * only readable files. The selection comes from the ObjectRef. It then reports on the main thread
 * whether the list is empty.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun scanFilesZip(
    media: MediaRepository,
    context: Context,
    it: ObjectRef<String>,
    callback: (mediaEmpty: Boolean) -> Unit
) {
    // The list is cleared first so entries from an earlier scan do not remain.
    media.fileList.clear()

    val contentUri = MediaStore.Files.getContentUri("external")
    // it.element is the whole selection clause. No selection arguments are bound.
    context.contentResolver.query(
        contentUri,
        MediaRepository.titleProjection,
        it.element,
        null,
        "date_modified DESC"
    )
        ?.apply {
            // getColumnIndexOrThrow throws IllegalArgumentException if the projection lacks any of
            // these columns.
            val dateModifiedIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val dataIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val titleIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
            val sizeColumnIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val durationIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)
            while (moveToNext()) {
                // Rows whose file path this process cannot read are dropped.
                val canRead = File(getString(dataIndex)).canRead()
                if (!canRead) {
                    continue
                }
                // Every entry gets the image media type as its first value. Its name is the title
                // joined by a dot with what jg.f returns for the path.
                media.fileList.add(
                    MediaInfo(
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toLong(),
                        getString(dataIndex), getLong(dateModifiedIndex),
                        getLong(sizeColumnIndex),
                        getLong(durationIndex),
                        getString(titleIndex) + "." + jg.f(getString(dataIndex)),
                        false,
                        false
                    )
                )
            }
            close()
        }
    withContext(Dispatchers.Main) {
        // The callback gets true when nothing was added.
        callback(media.fileList.isEmpty())
    }
}
