/*
 * Fills the repository's videoList with audio entries from MediaStore that match the caller's
 * selection and path argument, newest modification first. It then reports on the main dispatcher
 * whether anything was found. Each call replaces earlier results, and the query runs on whatever
 * dispatcher the caller uses.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.huawei.hms.videoeditor.ui.support.MediaRepository

/**
 * Collects the audio files whose path starts with [path] into the helper's list,
 * then reports on the main thread whether the list is empty.
 */
suspend fun scanAudiosByPath(mediaHelper:MediaRepository,
                             context:Context,
                             selection:String,
                             path:String,
                             onResultCallback: (isEmpty: Boolean) -> Unit){
    // Clearing before the query means a null cursor leaves the list empty, so the callback then
    // reports true.
    mediaHelper.videoList.clear()
    // The path plus a trailing % fills the selection's placeholder, and sorting by DATE_MODIFIED
    // DESC puts the latest files first.
    val cursor = context.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        MediaRepository.musicProjection,
        selection,
        arrayOf("$path%"),
        MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
    )
    cursor?.run {
        val mediaIdIndex = getColumnIndex(MediaStore.Audio.Media._ID)
        val durationIndex = getColumnIndex(MediaStore.Audio.Media.DURATION)
        val sizeIndex = getColumnIndex(MediaStore.Audio.Media.SIZE)
        val dateModifiedIndex = getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)
        val filePathIndex = getColumnIndex(MediaStore.Audio.Media.DATA)
        val displayNameIndex = getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)

        while (moveToNext()) {
            val duration = getLong(durationIndex)
            // Entries with zero or negative duration or size are skipped, so a 0-byte file never
            // reaches the list.
            if (duration <= 0 || getLong(sizeIndex) <= 0) {
                continue

            }
            mediaHelper.videoList.add(MediaInfo(
                getLong(mediaIdIndex),
                getString(filePathIndex),
                getLong(dateModifiedIndex),
                getLong(sizeIndex),
                getLong(durationIndex),
                getString(displayNameIndex),
                false,
                false,
            ))
        }
        close()
    }
    withContext(Dispatchers.Main) {
        onResultCallback.invoke(mediaHelper.videoList.isEmpty())
    }
}
