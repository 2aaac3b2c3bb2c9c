// Stand-in for the device's media framework behind MediaMetadataRetriever: the facts of a media file are read
// with Debian's ffprobe and a frame is taken with ffmpeg.
package com.bellabex.compression.host

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.concurrent.TimeUnit

@Implements(MediaMetadataRetriever::class)
class MetadataRetrieverStandIn {
    private var path: String? = null

    @Implementation
    fun setDataSource(path: String?) { this.path = path }

    /**
     * The headers are ignored in this stub, unlike Android's MediaMetadataRetriever, which sends
     * them with the request when the source is a network URL.
     */
    @Implementation
    fun setDataSource(path: String?, headers: Map<String, String>?) { this.path = path }

    @Implementation
    fun setDataSource(context: Context, uri: Uri) { path = DeviceHost.pathOf(context, uri.toString()) }

    @Implementation
    fun extractMetadata(keyCode: Int): String? {
        val file = path ?: return null
        val p = DeviceHost.probe(file)
        return when (keyCode) {
            MediaMetadataRetriever.METADATA_KEY_DURATION -> p.durationMs.toString()
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH -> if (p.hasVideo) p.width.toString() else null
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT -> if (p.hasVideo) p.height.toString() else null
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION -> if (p.hasVideo) p.rotation.toString() else null
            MediaMetadataRetriever.METADATA_KEY_BITRATE -> p.bitRate.toString()
            MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO -> if (p.hasVideo) "yes" else null
            MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO -> if (p.hasAudio) "yes" else null
            MediaMetadataRetriever.METADATA_KEY_MIMETYPE -> MediaProviderStandIn.mimeOf(file)
            else -> null
        }
    }

    /**
     * The option is ignored in this stub, so the frame is whichever one ffmpeg reaches when
     * seeking to timeUs. Android picks the frame by option; OPTION_CLOSEST_SYNC gives a sync frame
     * near that time.
     */
    @Implementation
    fun getFrameAtTime(timeUs: Long, option: Int): Bitmap? {
        val file = path ?: return null
        val png = File.createTempFile("frame", ".png")
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-ss", (timeUs / 1_000_000.0).toString(),
            "-i", file, "-frames:v", "1", png.path).redirectErrorStream(true).start()
        p.inputStream.readBytes()
        p.waitFor(30, TimeUnit.SECONDS)
        return BitmapFactory.decodeFile(png.path).also { png.delete() }
    }

    @Implementation
    fun getFrameAtTime(timeUs: Long): Bitmap? = getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

    @Implementation
    fun getFrameAtTime(): Bitmap? = getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
}
