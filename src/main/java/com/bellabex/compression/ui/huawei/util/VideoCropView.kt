package com.bellabex.compression.ui.huawei.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Trim frame over the thumbnail track of VideoCutTimeHwActivity. The full width between the two
 * handles stands for the asset's originLength; the trimmed parts at each end are masked. Dragging
 * the left handle (isCanMove 0) or the right handle (isCanMove 1) and letting go reports the cut in
 * ms through CutListener.onCutChanged: positive trims more, negative gives trimmed time back.
 */
class VideoCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface CutListener {
        fun onCutStart()
        fun onCutChanged(isCanMove: Int, cutTime: Long)
        fun onCutPause()
    }

    /** Length of the trimmed asset, ms. */
    var duration = 0L
    /** Length of the whole file, ms. */
    var originLength = 0L
    var trimIn = 0L
    var trimOut = 0L
    /** Drag of the left handle in px since the last cut; positive moves it right. */
    var startOffset = 0.0
    /** Drag of the right handle in px since the last cut; negative moves it left. */
    var endOffset = 0.0
    /** The cut last reported, ms. */
    var cutTime = 0L
    var borderColor = Color.WHITE
    var borderPaint: Paint? = null
    var maskPaint: Paint? = null
    var blackPaint: Paint? = null

    private var cutListener: CutListener? = null
    private val handleWidth = 16f * resources.displayMetrics.density
    private val borderWidth = 3f * resources.displayMetrics.density
    /** -1 when no handle is held, else 0 (left) or 1 (right). */
    private var dragging = -1
    private var downX = 0f
    private var offsetAtDown = 0.0

    fun setCutVideoListener(listener: CutListener) {
        cutListener = listener
    }

    private fun trackLeft(): Float = paddingLeft + handleWidth

    private fun trackRight(): Float = width - paddingRight - handleWidth

    private fun pxPerMs(): Double {
        val track = trackRight() - trackLeft()
        return if (originLength > 0 && track > 0) track.toDouble() / originLength else 0.0
    }

    /** x of the left edge of the kept range. */
    private fun startX(): Float = (trackLeft() + trimIn * pxPerMs() + startOffset).toFloat()

    /** x of the right edge of the kept range. */
    private fun endX(): Float = (trackRight() - trimOut * pxPerMs() + endOffset).toFloat()

    /** Shortest kept range while dragging, in ms: one second, or the whole range when shorter. */
    private fun minKeptMs(): Long = minOf(MIN_KEPT_MS, duration.coerceAtLeast(0L))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val border = borderPaint ?: Paint().also { it.color = borderColor }
        val mask = maskPaint ?: Paint().also { it.color = 0x73000000 }
        val black = blackPaint ?: Paint().also { it.color = Color.BLACK }
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val left = startX()
        val right = endX()
        if (left > trackLeft()) canvas.drawRect(trackLeft(), top, left, bottom, mask)
        if (right < trackRight()) canvas.drawRect(right, top, trackRight(), bottom, mask)
        canvas.drawRect(left - handleWidth, top, left, bottom, border)
        canvas.drawRect(right, top, right + handleWidth, bottom, border)
        canvas.drawRect(left, top, right, top + borderWidth, border)
        canvas.drawRect(left, bottom - borderWidth, right, bottom, border)
        // a grip line in each handle
        val gripTop = top + (bottom - top) / 3
        val gripBottom = bottom - (bottom - top) / 3
        val grip = handleWidth / 8
        canvas.drawRect(left - handleWidth / 2 - grip, gripTop, left - handleWidth / 2 + grip, gripBottom, black)
        canvas.drawRect(right + handleWidth / 2 - grip, gripTop, right + handleWidth / 2 + grip, gripBottom, black)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || originLength <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                dragging = when {
                    x >= startX() - handleWidth * 1.5f && x <= startX() + handleWidth / 2 -> 0
                    x >= endX() - handleWidth / 2 && x <= endX() + handleWidth * 1.5f -> 1
                    else -> -1
                }
                if (dragging < 0) return false
                downX = x
                offsetAtDown = if (dragging == 0) startOffset else endOffset
                parent?.requestDisallowInterceptTouchEvent(true)
                cutListener?.onCutStart()
                cutListener?.onCutPause()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging < 0) return false
                moveHandle(offsetAtDown + (event.x - downX))
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging < 0) return false
                val side = dragging
                dragging = -1
                val pxPerMs = pxPerMs()
                val offset = if (side == 0) startOffset else -endOffset
                cutTime = if (pxPerMs > 0) Math.round(offset / pxPerMs) else 0L
                invalidate()
                cutListener?.onCutChanged(side, cutTime)
                return true
            }
        }
        return false
    }

    /** Sets the held handle's offset, kept between the track's end and the other handle less the shortest range. */
    private fun moveHandle(offset: Double) {
        val pxPerMs = pxPerMs()
        if (pxPerMs <= 0) return
        val keptMinPx = minKeptMs() * pxPerMs
        if (dragging == 0) {
            // from giving back all of trimIn to leaving the shortest range before the right handle
            val lowest = -trimIn * pxPerMs
            val highest = (duration - minKeptMs()) * pxPerMs + endOffset
            startOffset = offset.coerceIn(lowest, maxOf(lowest, highest))
        } else {
            val highest = trimOut * pxPerMs
            val lowest = -(duration * pxPerMs - keptMinPx) + startOffset
            endOffset = offset.coerceIn(minOf(lowest, highest), highest)
        }
    }

    companion object {
        const val MIN_KEPT_MS = 1000L
    }
}
