/*
 * Turns touches on a horizontal bar into a start and end range over a duration in milliseconds,
 * and draws that range. setMediaFileInfo must be called first: until it gives a positive duration,
 * every touch is refused. A press picks the nearer handle. Each move maps the finger's x to
 * milliseconds through msOf and clamps it against the other handle, and onDraw maps the three
 * stored times back to pixels through xOf. The listener hears onCutStart on the press and
 * onCutStop with the final range on release or cancel.
 */
package com.bellabex.compression.tools.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.videoeditor.ui.support.DnsTimeUtils

/**
 * Shows a video's duration as a bar with a start and an end handle. Dragging a handle picks the range;
 * the listener hears when a drag starts and, when it ends, the range in milliseconds.
 */
class VDurationCutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface RangeChangeListener {
        fun onCutStart()
        fun onCutStop(start: Int, end: Int)
    }

    private var listener: RangeChangeListener? = null
    private var durationMs = 0L
    private var startMs = 0L
    private var endMs = 0L
    // 0 none, 1 start handle, 2 end handle
    private var dragging = 0

    private val density = resources.displayMetrics.density
    private val handleRadius = 10 * density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DDDDDD") }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3B86F2") }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#253FC9") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#31384C")
        textSize = 12 * density
    }

    /** The video's duration in ms; the range starts as the whole video. */
    fun setMediaFileInfo(duration: Long?) {
        durationMs = duration ?: 0L
        startMs = 0L
        endMs = durationMs
        invalidate()
    }

    fun setRangeChangeListener(listener: RangeChangeListener?) {
        this.listener = listener
    }

    /**
     * The bar is inset by a handle radius on each side, so a handle at 0 or at the full duration
     * is drawn whole.
     */
    private val barLeft get() = paddingLeft + handleRadius
    private val barRight get() = width - paddingRight - handleRadius
    private val barY get() = height / 2f

    private fun xOf(ms: Long): Float =
        if (durationMs <= 0) barLeft else barLeft + (barRight - barLeft) * ms / durationMs

    /**
     * Inverse of xOf, clamped to the bar: with the bar from 100 to 500 px and a 10000 ms duration,
     * x 300 gives 5000 ms and x 50 gives 0.
     */
    private fun msOf(x: Float): Long {
        if (durationMs <= 0 || barRight <= barLeft) return 0L
        val fraction = ((x - barLeft) / (barRight - barLeft)).coerceIn(0f, 1f)
        return (durationMs * fraction).toLong()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barHalf = 3 * density
        canvas.drawRect(barLeft, barY - barHalf, barRight, barY + barHalf, barPaint)
        val startX = xOf(startMs)
        val endX = xOf(endMs)
        canvas.drawRect(startX, barY - barHalf, endX, barY + barHalf, rangePaint)
        canvas.drawCircle(startX, barY, handleRadius, handlePaint)
        canvas.drawCircle(endX, barY, handleRadius, handlePaint)
        val textY = barY + handleRadius + textPaint.textSize + 2 * density
        canvas.drawText(format(startMs), barLeft - handleRadius, textY, textPaint)
        val endText = format(endMs)
        canvas.drawText(endText, barRight + handleRadius - textPaint.measureText(endText), textY, textPaint)
        val total = format(endMs - startMs) + " / " + format(durationMs)
        canvas.drawText(total, (width - textPaint.measureText(total)) / 2, barY - handleRadius - 4 * density, textPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (durationMs <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val toStart = Math.abs(event.x - xOf(startMs))
                val toEnd = Math.abs(event.x - xOf(endMs))
                // On a tie, the side of the touch decides. When the handles overlap and the touch
                // lands exactly on them, the start handle is taken only if the end sits at the
                // full duration, so the range can still be widened.
                val pickStart = if (toStart != toEnd) toStart < toEnd
                else if (event.x != xOf(startMs)) event.x < xOf(startMs)
                else endMs >= durationMs
                dragging = if (pickStart) 1 else 2
                // Keeps an enclosing scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onCutStart()
                move(event.x)
            }
            MotionEvent.ACTION_MOVE -> move(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                move(event.x)
                dragging = 0
                // Reported once per gesture, with the range after the last clamp; a cancel reports
                // it just as a release does.
                listener?.onCutStop(startMs.toInt(), endMs.toInt())
            }
        }
        return true
    }

    /** The start stays before the end and the end after the start. */
    private fun move(x: Float) {
        val ms = msOf(x)
        if (dragging == 1) {
            // The start may reach the end, so the range can shrink to zero length.
            startMs = ms.coerceAtMost(endMs)
        } else if (dragging == 2) {
            endMs = ms.coerceAtLeast(startMs)
        }
        invalidate()
    }

    private fun format(ms: Long): String = DnsTimeUtils.formatDuration(ms)
}
