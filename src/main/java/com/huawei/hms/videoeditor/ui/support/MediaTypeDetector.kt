package com.huawei.hms.videoeditor.ui.support

import java.util.Locale

/**
 * Tells the kind of a file from its extension: codes 1 to 7 are audio formats, 21 to 25 image and
 * video formats; null for anything else.
 */
object MediaTypeDetector {

    enum class FileType(val code: Int, vararg val extensions: String) {
        MP3(1, "mp3"),
        WAV(2, "wav"),
        AAC(3, "aac"),
        M4A(4, "m4a"),
        FLAC(5, "flac"),
        AMR(6, "amr", "awb"),
        OGG(7, "ogg", "opus"),
        JPEG(21, "jpg", "jpeg"),
        PNG(22, "png"),
        IMAGE(23, "webp", "gif", "bmp"),
        MP4(24, "mp4", "m4v", "3gp"),
        VIDEO(25, "mkv", "mov", "avi", "flv", "ts", "wmv", "amv")
    }

    @JvmStatic
    fun getFileType(fileName: String?): FileType? {
        if (fileName == null) {
            return null
        }
        val dot = fileName.lastIndexOf('.')
        if (dot < 0) {
            return null
        }
        val ext = fileName.substring(dot + 1).lowercase(Locale.ROOT)
        return FileType.values().firstOrNull { ext in it.extensions }
    }
}
