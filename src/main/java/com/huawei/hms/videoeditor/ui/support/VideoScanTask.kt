/*
 * Rebuilds the repository's audioList from MediaStore external video entries, newest modification
 * first, then reports on the main thread whether nothing was found. The list is cleared before the
 * query, so earlier results are dropped even when the query returns null, and the callback then
 * gets true. The query and cursor loop run on whatever dispatcher calls scan; only the callback is
 * switched to Main.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoScanTask(private val viewModel: MediaRepository, private val context: Context,
                    private val callback: (Boolean) -> Unit) {

    suspend fun scan() {
        viewModel.audioList.clear()
        val cursor = context.getContentResolver().query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaRepository.mediaProjection,
            null,
            null,
            "date_modified DESC",
        )
        if (cursor != null) { // 返回一个cursor遍历结果集
            val mediaId = cursor.getColumnIndex("_id")
            val mediaDuration = cursor.getColumnIndex("duration")
            val mediaModified = cursor.getColumnIndex("date_modified")
            val mediaPath = cursor.getColumnIndex("_data")
            val mediaName = cursor.getColumnIndex("_display_name")
            val mediaSizeIndex = cursor.getColumnIndex("_size")
            while (cursor.moveToNext()) {
                val duration = cursor.getLong(mediaDuration)
                val mediaSize = cursor.getLong(mediaSizeIndex)
                // Skips rows whose duration or size is zero or negative, so a video whose size
                // column reads 0 never reaches the list.
                if (duration <= 0 || mediaSize <= 0) {
                    continue
                }
                viewModel.audioList.add(
                    MediaInfo(
                        cursor.getLong(mediaId),
                        cursor.getString(mediaPath),
                        cursor.getLong(mediaModified),
                        mediaSize,
                        duration,
                        cursor.getString(mediaName),
                        false,
                        false
                    )
                )
            }
            cursor.close()
        }
        // The emptiness check runs after the loop has finished, so the callback sees the complete
        // list.
        withContext(Dispatchers.Main) {
            callback(viewModel.audioList.isEmpty())
        }
    }


}
