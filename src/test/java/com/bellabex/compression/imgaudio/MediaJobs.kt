package com.bellabex.compression.imgaudio

import android.provider.MediaStore
import com.bellabex.compression.AppTest
import java.io.File

/** What the image and audio job tests share: the files a job writes and what the media store holds of them. */
abstract class MediaJobs : AppTest() {
    fun files(rel: String): List<File> = shared(rel).listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()

    /** The media store's display names in [rel] (a RELATIVE_PATH like "DCIM/Compression/"). */
    fun indexed(rel: String): List<String> =
        mediaStore(MediaStore.MediaColumns.RELATIVE_PATH, rel, MediaStore.MediaColumns.DISPLAY_NAME).sorted()
}
