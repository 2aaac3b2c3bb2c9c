/*
 * Fills a strip with thumbnails of one video asset. setVideoAsset clears the old frames, then a
 * background thread reads FRAME_COUNT frames into its own list and hands it to the main thread
 * with post, where it replaces frames. onDraw lays the frames out in equal cells. loadId ties each
 * load to the latest call, so a load started for an earlier asset stops early and its result is
 * dropped.
 */
package com.bellabex.compression.ui.huawei.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.View
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset

/**
 * Thumbnail strip of the whole video file under VideoCropView: frames taken at even steps over the
 * asset's originLength, read on a worker thread. Where no frame could be read the strip stays a
 * plain bar.
 */
class VideoTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val framePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val barPaint = Paint().also { it.color = Color.DKGRAY }
    private val frames = ArrayList<Bitmap?>()
    private var asset: HVEVideoAsset? = null
    @Volatile
    private var loadId = 0

    fun setVideoAsset(videoAsset: HVEVideoAsset?) {
        asset = videoAsset
        // Old thumbnails vanish at once rather than showing under the new asset.
        frames.clear()
        val id = ++loadId
        invalidate()
        val path = videoAsset?.path ?: return
        val length = videoAsset.originLength
        // No thread is started without a path or a positive length; the strip then stays a plain
        // bar.
        if (length <= 0) return
        Thread({
            val loaded = ArrayList<Bitmap?>()
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                for (i in 0 until FRAME_COUNT) {
                    if (id != loadId) return@Thread
                    // The middle of each of the equal slices, in microseconds: for an 8000 ms
                    // asset, i 0 gives 500000 and i 7 gives 7500000.
                    val timeUs = (length * 1000L) * (2 * i + 1) / (2 * FRAME_COUNT)
                    val frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    // Unreadable frames stay as null entries, so each later frame keeps its own
                    // slice's cell.
                    loaded.add(frame?.let { scaleDown(it) })
                }
            } catch (e: RuntimeException) {
                // unreadable file: keep the plain bar
            } finally {
                try {
                    retriever.release()
                } catch (e: Exception) {
                    // nothing to release
                }
            }
            post {
                if (id == loadId) {
                    frames.clear()
                    frames.addAll(loaded)
                    invalidate()
                }
            }
        }, "VideoTrackView").start()
    }

    private fun scaleDown(frame: Bitmap): Bitmap {
        val targetHeight = THUMB_HEIGHT
        if (frame.height <= targetHeight) return frame
        // Keeps the aspect: a 1920 by 1080 frame becomes 213 by 120.
        val targetWidth = maxOf(1, frame.width * targetHeight / frame.height)
        val scaled = Bitmap.createScaledBitmap(frame, targetWidth, targetHeight, true)
        // The full-size frame is freed only when a new bitmap was made.
        if (scaled != frame) frame.recycle()
        return scaled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        if (right <= left || bottom <= top) return
        canvas.drawRect(left, top, right, bottom, barPaint)
        if (asset == null || frames.isEmpty()) return
        val cell = (right - left) / frames.size
        val dst = RectF()
        val src = Rect()
        for ((i, frame) in frames.withIndex()) {
            if (frame == null || frame.isRecycled) continue
            dst.set(left + i * cell, top, left + (i + 1) * cell, bottom)
            // centre-crop the frame to the cell's shape
            val cellRatio = dst.width() / dst.height()
            val frameRatio = frame.width.toFloat() / frame.height
            // A wider frame loses its sides and a taller one its top and bottom: a 40 by 60 cell
            // and a 213 by 120 frame give a source from 66 to 146 across.
            if (frameRatio > cellRatio) {
                val w = (frame.height * cellRatio).toInt().coerceAtLeast(1)
                val x = (frame.width - w) / 2
                src.set(x, 0, x + w, frame.height)
            } else {
                val h = (frame.width / cellRatio).toInt().coerceAtLeast(1)
                val y = (frame.height - h) / 2
                src.set(0, y, frame.width, y + h)
            }
            canvas.drawBitmap(frame, src, dst, framePaint)
        }
    }

    companion object {
        private const val FRAME_COUNT = 8
        private const val THUMB_HEIGHT = 120
    }
}
