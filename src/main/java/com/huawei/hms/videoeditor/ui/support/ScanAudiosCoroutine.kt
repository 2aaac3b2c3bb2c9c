/*
 * Fills the repository's videoList with audio entries from the MediaStore external audio table,
 * newest modification date first, then reports on the main thread whether the list came out empty.
 * The query runs on whatever dispatcher the caller uses, and only the callback is moved to Main.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.huawei.hms.videoeditor.ui.support.MediaRepository

suspend fun MediaRepository.scanAudios(context: Context, callback: (Boolean) -> Unit) {
    // The list is cleared first, so repeated scans replace earlier results instead of adding to
    // them.
    videoList.clear()
    // If the query returns null, the block is skipped and the callback still runs, reporting true
    // for the empty list.
    context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaRepository.musicProjection,
        null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
    )?.use { query ->
        val columnIdIndex = query.getColumnIndex(MediaStore.Audio.Media._ID)
        val columnDurationIndex = query.getColumnIndex(MediaStore.Audio.Media.DURATION)
        val columnDataIndex = query.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)
        val columnPathIndex = query.getColumnIndex(MediaStore.Audio.Media.DATA)
        val columnNameIndex = query.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
        val columnSizeIndex = query.getColumnIndex(MediaStore.Audio.Media.SIZE)

        while (query.moveToNext()) {
            val videoDuration = query.getLong(columnDurationIndex)
            val videoSize = query.getLong(columnSizeIndex)
            // Despite its name, this holds the display name, which the filter below checks for
            // null.
            val videoPath = query.getString(columnNameIndex)

            // Skip entries of one second or less, empty files and unnamed files
            if (videoDuration > 1000 && videoSize > 0 && videoPath != null) {
                val id = query.getLong(columnIdIndex)
                val duration = query.getLong(columnDurationIndex)
                val path = query.getString(columnPathIndex)
                val displayName = query.getString(columnNameIndex)
                val modifiedDate = query.getLong(columnDataIndex)
                val size = query.getLong(columnSizeIndex)
                videoList.add(
                    MediaInfo(id, path, modifiedDate, size, duration, displayName, false, false)
                )
            }
        }
        query.close()
    }
    // The callback receives true when nothing passed the filter, and false otherwise.
    withContext(Dispatchers.Main) {
        callback.invoke(videoList.isEmpty())
    }
}
