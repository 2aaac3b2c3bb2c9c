/*
 * Refills a ScanHelper's media list with images from MediaStore, newest first. It then reports on
 * the main thread whether the list ended up empty.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanImageByPath(
    imageScan: ScanHelper,
    context: Context,
    pathWithPercent: String,
    path: String,
    callback: (shouldContinue: Boolean) -> Unit
) {
    // The list is cleared first so results from an earlier scan are not mixed in.
    imageScan.mediaList.clear()

    val videoUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // The caller's selection gets one bound argument, the path with % appended. A null cursor
    // skips the loop, but the callback still runs.
    context.contentResolver.query(
        videoUri,
        ScanHelper.PROJECTION,
        pathWithPercent,
        arrayOf("$path%"),
        "date_modified DESC"
    )?.apply {
        val idColumn = getColumnIndex(MediaStore.Images.Media._ID)
        val dateModifiedIndex = getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
        val dataIndex = getColumnIndex(MediaStore.Images.Media.DATA)
        val titleIndex = getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
        val sizeIndex = getColumnIndex(MediaStore.Images.Media.SIZE)

        while (moveToNext()) {
            val size = getLong(sizeIndex)
            // Rows whose size is zero or negative are skipped, so a size of 0 adds nothing.
            if (size <= 0) {
                continue
            }

            imageScan.mediaList.add(
                MediaInfo(
                getLong(idColumn),
                    getString(dataIndex), getLong(dateModifiedIndex),
                    size,
                    5,
                    getString(titleIndex),
                    false,
                    false
                )
            )
        }
        close()
    }
    withContext(Dispatchers.Main) {
        // The callback gets true when no image was added.
        callback(imageScan.mediaList.isEmpty())
    }
}
