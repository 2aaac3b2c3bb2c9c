// Stand-in for the parts of an Android device that Robolectric does not bring: the system media provider
// (MediaStore) and its scanner, media metadata and playback lengths, mounted shared storage. Used by the tests
// and the start command; Debian's ffprobe reads the media facts a device's media framework would.
package com.bellabex.compression.host

import android.content.Context
import android.content.pm.PermissionGroupInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

object DeviceHost {
    /** Puts the device parts in place for the current Robolectric application; call before starting screens. */
    @JvmStatic
    fun install(context: Context) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // the shared storage volume and the storage permission group a device declares
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(context.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply { name = "android.permission-group.STORAGE" })
        Robolectric.setupContentProvider(MediaProviderStandIn::class.java, MediaStore.AUTHORITY)
        val sourceName = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val path = pathOf(context, sourceName.get(source) as String)
            ShadowMediaPlayer.MediaInfo(path?.let { probe(it).durationMs.toInt() } ?: 1000, 0)
        }
    }

    /** The file behind a path, file: or content://media Uri string, or null. */
    @JvmStatic
    fun pathOf(context: Context, source: String): String? {
        if (source.startsWith("/")) return source
        val uri = Uri.parse(source)
        return when (uri.scheme) {
            "file" -> uri.path
            "content" -> context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
            else -> null
        }
    }

    class Probe(val durationMs: Long, val width: Int, val height: Int, val rotation: Int, val bitRate: Long,
                val hasVideo: Boolean, val hasAudio: Boolean)

    /** Media facts of a file read with ffprobe; zeros for what it has not. */
    @JvmStatic
    fun probe(path: String): Probe {
        val facts = HashMap<String, String>()
        var hasVideo = false
        var hasAudio = false
        if (File(path).isFile) {
            val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "format=duration,bit_rate:stream=codec_type,width,height:stream_tags=rotate",
                "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start()
            p.inputStream.bufferedReader().forEachLine { line ->
                val kv = line.split("=", limit = 2)
                if (kv.size == 2) {
                    if (kv[0] == "codec_type") { hasVideo = hasVideo || kv[1] == "video"; hasAudio = hasAudio || kv[1] == "audio" }
                    facts.putIfAbsent(kv[0], kv[1])
                }
            }
            p.waitFor(30, TimeUnit.SECONDS)
        }
        fun num(key: String) = facts[key]?.toDoubleOrNull() ?: 0.0
        return Probe((num("duration") * 1000).toLong(), num("width").toInt(), num("height").toInt(),
            num("TAG:rotate").toInt(), num("bit_rate").toLong(), hasVideo, hasAudio)
    }
}
