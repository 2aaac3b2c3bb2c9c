/*
 * Collects MediaStore external file rows whose DATA path contains a given string, newest modified
 * first, into the single mediaList owned by instance. scanByPath cancels any earlier scan and
 * launches a GlobalScope coroutine. That coroutine waits for the old scan to end, calls the
 * callback with true, refills the list, then calls it with false. The callback therefore runs on a
 * Dispatchers.Default thread, and mediaList is complete only after the false call.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ScanHelper {
    var scanJob: Job? = null
    /**
     * Cleared and refilled in place by each scan, so any held reference sees the changes.
     */
    val mediaList: ArrayList<MediaInfo> = ArrayList()

    companion object {
        @JvmField
        val instance = ScanHelper()

        @JvmField
        val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        @OptIn(DelicateCoroutinesApi::class)
        fun scanByPath(context: Context, path: String, callback: ((Boolean) -> Unit)?) {
            val helper = instance
            // A new scan replaces any scan still running
            val previous = helper.scanJob
            previous?.cancel()
            helper.scanJob = GlobalScope.launch {
                // Joining the cancelled job keeps two scans from writing mediaList at once; the
                // old one stops at its own join or its next isActive check.
                previous?.join()
                if (callback != null) {
                    callback(true)
                }
                helper.mediaList.clear()
                val cursor = context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    PROJECTION,
                    MediaStore.Files.FileColumns.DATA + " like ?",
                    arrayOf("%$path%"),
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                )
                if (cursor != null) {
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    val nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val modifyColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    // A cancelled scan stops between rows, leaving a partial list that the next
                    // scan clears.
                    while (isActive && cursor.moveToNext()) {
                        helper.mediaList.add(
                            MediaInfo(
                                cursor.getLong(idColumn),
                                cursor.getString(pathColumn),
                                cursor.getLong(modifyColumn),
                                cursor.getLong(sizeColumn),
                                0L,
                                cursor.getString(nameColumn),
                                false,
                                false
                            )
                        )
                    }
                    cursor.close()
                }
                if (callback != null) {
                    callback(false)
                }
            }
        }
    }
}
