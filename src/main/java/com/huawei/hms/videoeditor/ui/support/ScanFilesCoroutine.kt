/*
 * Rebuilds mediaRepository.fileList from MediaStore's external files table, newest modified first,
 * using the caller's selection and MediaRepository.titleProjection. It keeps only rows whose file
 * is readable. It then switches to Dispatchers.Main and reports through ScanFilesCallbackCoroutine
 * whether the list ended up empty. The query itself runs on the caller's dispatcher.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanFilesCoroutine(
    private val mediaRepository: MediaRepository,
    private val context: Context,
    private val selection: Ref.ObjectRef<String>,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        // Cleared before querying, so a null cursor or no readable files leaves it empty and the
        // callback gets true.
        mediaRepository.fileList.clear()
        val cursor = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            MediaRepository.titleProjection,
            selection.element,
            null,
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )

        if (cursor != null) {
            try {
            val dateColumn = cursor.getColumnIndexOrThrow("date_modified")
            val dataColumn = cursor.getColumnIndexOrThrow("_data")
            val titleColumn = cursor.getColumnIndexOrThrow("title")
            val sizeColumn = cursor.getColumnIndexOrThrow("_size")
            val durationColumn = cursor.getColumnIndexOrThrow("duration")

            while (cursor.moveToNext()) {
                val path = cursor.getString(dataColumn)
                val file = File(path)
                // Only files the app can actually read are listed
                if (file.canRead()) {
                    val filePath = cursor.getString(dataColumn)
                    // The name is the title, a dot, then what jg.f returns for the path.
                    val name = "${cursor.getString(titleColumn)}.${jg.f(cursor.getString(dataColumn))}"
                    mediaRepository.fileList.add(
                        MediaInfo(
                            1L,
                            filePath,
                            cursor.getLong(dateColumn),
                            cursor.getLong(sizeColumn),
                            cursor.getLong(durationColumn),
                            name,
                            false,
                            false
                        )
                    )
                }
            }
            } finally {
                // Runs even when a column lookup throws because titleProjection lacks a named
                // column.
                cursor.close()
            }
        }

        withContext(Dispatchers.Main) {
            ScanFilesCallbackCoroutine(callback, mediaRepository)()
        }
    }
}
