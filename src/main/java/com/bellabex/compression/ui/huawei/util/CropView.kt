package com.bellabex.compression.ui.huawei.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.videoeditor.ui.support.CropEdgeSelector

/**
 * Crop frame over the preview of VideoCutSizeHwActivity. The picture (bounds) and the crop are
 * kept in the asset's own, unturned units; the view draws them fitted to its size and turned by
 * the rotation it is given (degrees, clockwise positive, as Canvas.rotate). Edges, corners and the
 * whole frame can be dragged; a ratio, when set, is kept for the picture as it shows on screen.
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCropChangeListener {
        fun onCropChanged()
    }

    /** Which edge is held; created with the crop rect. */
    @JvmField
    var cropHelper: CropEdgeSelector? = null

    private var listener: OnCropChangeListener? = null
    private val bounds = RectF()
    private val crop = RectF()
    private var rotationDegrees = 0
    /** Width / height kept on screen; 0 for a free crop. */
    private var ratio = 0f
    private val toView = Matrix()
    private val toAsset = Matrix()
    private var scale = 1f
    private val point = FloatArray(2)
    private var lastX = 0f
    private var lastY = 0f

    private val density = resources.displayMetrics.density
    private val maskPaint = Paint().also { it.color = 0x99000000.toInt() }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = Color.WHITE
        it.style = Paint.Style.STROKE
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = 0x80FFFFFF.toInt()
        it.style = Paint.Style.STROKE
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Color.WHITE }

    fun setIcropListener(cropListener: OnCropChangeListener?) {
        listener = cropListener
    }

    /** Sets the crop (cropRect) within the picture (boundsRect), both in asset units, and the turn. */
    fun setCropRect(cropRect: RectF?, boundsRect: RectF?, rotation: Int) {
        val picture = boundsRect ?: cropRect ?: return
        bounds.set(picture)
        crop.set(cropRect ?: picture)
        if (!crop.intersect(bounds)) crop.set(bounds)
        rotationDegrees = rotation
        ratio = 0f
        cropHelper = CropEdgeSelector(crop, bounds)
        invalidate()
    }

    /** A copy of the crop in asset units; null before setCropRect. */
    fun getCrop(): RectF? = if (bounds.isEmpty) null else RectF(crop)

    /** Turns the frame to degree (clockwise positive), keeping crop (or fallback) and the chosen ratio. */
    fun rotateCrop(current: RectF?, fallback: RectF?, degree: Int) {
        (current ?: fallback)?.let {
            crop.set(it)
            if (!crop.intersect(bounds)) crop.set(bounds)
        }
        rotationDegrees = degree
        if (ratio > 0f) fitRatio()
        invalidate()
        listener?.onCropChanged()
    }

    /** Width / height of the picture as it shows on screen. */
    fun getPictureRatio(): Float {
        if (bounds.isEmpty) return 0f
        return if (isQuarterTurn()) bounds.height() / bounds.width() else bounds.width() / bounds.height()
    }

    /** Keeps width / height at displayRatio on screen (the largest such crop, centred); 0 frees it and takes the whole picture. */
    fun setCropRatio(displayRatio: Float) {
        ratio = if (displayRatio > 0f) displayRatio else 0f
        if (ratio > 0f) fitRatio() else crop.set(bounds)
        invalidate()
        listener?.onCropChanged()
    }

    private fun isQuarterTurn(): Boolean = Math.abs(rotationDegrees) % 180 == 90

    /** The kept ratio in asset units, where a quarter turn swaps width and height. */
    private fun assetRatio(): Float = if (isQuarterTurn()) 1f / ratio else ratio

    private fun fitRatio() {
        if (bounds.isEmpty) return
        val r = assetRatio()
        var w = bounds.width()
        var h = w / r
        if (h > bounds.height()) {
            h = bounds.height()
            w = h * r
        }
        crop.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2)
    }

    private fun updateMatrix() {
        val boxW = if (isQuarterTurn()) bounds.height() else bounds.width()
        val boxH = if (isQuarterTurn()) bounds.width() else bounds.height()
        val availW = (width - paddingLeft - paddingRight).toFloat()
        val availH = (height - paddingTop - paddingBottom).toFloat()
        scale = if (boxW > 0 && boxH > 0 && availW > 0 && availH > 0) minOf(availW / boxW, availH / boxH) else 1f
        toView.reset()
        toView.postTranslate(-bounds.centerX(), -bounds.centerY())
        toView.postRotate(rotationDegrees.toFloat())
        toView.postScale(scale, scale)
        toView.postTranslate(paddingLeft + availW / 2, paddingTop + availH / 2)
        toView.invert(toAsset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bounds.isEmpty) return
        updateMatrix()
        canvas.save()
        canvas.concat(toView)
        canvas.drawRect(bounds.left, bounds.top, bounds.right, crop.top, maskPaint)
        canvas.drawRect(bounds.left, crop.bottom, bounds.right, bounds.bottom, maskPaint)
        canvas.drawRect(bounds.left, crop.top, crop.left, crop.bottom, maskPaint)
        canvas.drawRect(crop.right, crop.top, bounds.right, crop.bottom, maskPaint)
        gridPaint.strokeWidth = density / scale
        for (i in 1..2) {
            val x = crop.left + crop.width() * i / 3
            val y = crop.top + crop.height() * i / 3
            canvas.drawLine(x, crop.top, x, crop.bottom, gridPaint)
            canvas.drawLine(crop.left, y, crop.right, y, gridPaint)
        }
        borderPaint.strokeWidth = 2 * density / scale
        canvas.drawRect(crop, borderPaint)
        val arm = minOf(16 * density / scale, crop.width() / 3, crop.height() / 3)
        val thick = 4 * density / scale
        for ((cx, cy) in listOf(crop.left to crop.top, crop.right to crop.top, crop.left to crop.bottom, crop.right to crop.bottom)) {
            val dx = if (cx == crop.left) 1 else -1
            val dy = if (cy == crop.top) 1 else -1
            canvas.drawRect(minOf(cx, cx + dx * arm), minOf(cy, cy + dy * thick), maxOf(cx, cx + dx * arm), maxOf(cy, cy + dy * thick), cornerPaint)
            canvas.drawRect(minOf(cx, cx + dx * thick), minOf(cy, cy + dy * arm), maxOf(cx, cx + dx * thick), maxOf(cy, cy + dy * arm), cornerPaint)
        }
        canvas.restore()
    }

    private fun toAssetPoint(x: Float, y: Float): FloatArray {
        point[0] = x
        point[1] = y
        toAsset.mapPoints(point)
        return point
    }

    /** Edge bits under the asset point: 1 left, 2 top, 4 right, 8 bottom (corners combine), 16 inside, 0 none. */
    private fun edgeAt(x: Float, y: Float, helper: CropEdgeSelector): Int {
        val reach = helper.touchPadding * density / scale
        val corner = helper.cornerRadius * density / scale
        val nearLeft = Math.abs(x - crop.left) <= reach
        val nearRight = Math.abs(x - crop.right) <= reach
        val nearTop = Math.abs(y - crop.top) <= reach
        val nearBottom = Math.abs(y - crop.bottom) <= reach
        val inY = y >= crop.top - reach && y <= crop.bottom + reach
        val inX = x >= crop.left - reach && x <= crop.right + reach
        // corners first, within cornerRadius of both edges
        if (Math.abs(x - crop.left) <= corner && Math.abs(y - crop.top) <= corner) return 3
        if (Math.abs(x - crop.right) <= corner && Math.abs(y - crop.top) <= corner) return 6
        if (Math.abs(x - crop.right) <= corner && Math.abs(y - crop.bottom) <= corner) return 12
        if (Math.abs(x - crop.left) <= corner && Math.abs(y - crop.bottom) <= corner) return 9
        if (helper.cornerOnly) return if (crop.contains(x, y)) 16 else 0
        return when {
            nearLeft && inY -> 1
            nearRight && inY -> 4
            nearTop && inX -> 2
            nearBottom && inX -> 8
            crop.contains(x, y) -> 16
            else -> 0
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val helper = cropHelper ?: return false
        if (!isEnabled || bounds.isEmpty) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                updateMatrix()
                val p = toAssetPoint(event.x, event.y)
                val edge = edgeAt(p[0], p[1], helper)
                if (edge == 0) return false
                helper.setEdge(edge)
                lastX = p[0]
                lastY = p[1]
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (helper.selectedEdge == 0) return false
                val p = toAssetPoint(event.x, event.y)
                drag(helper.selectedEdge, p[0] - lastX, p[1] - lastY)
                lastX = p[0]
                lastY = p[1]
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (helper.selectedEdge == 0) return false
                helper.setEdge(0)
                invalidate()
                listener?.onCropChanged()
                return true
            }
        }
        return false
    }

    private fun drag(edge: Int, dx: Float, dy: Float) {
        if (edge == 16) {
            val moveX = dx.coerceIn(bounds.left - crop.left, bounds.right - crop.right)
            val moveY = dy.coerceIn(bounds.top - crop.top, bounds.bottom - crop.bottom)
            crop.offset(moveX, moveY)
            return
        }
        val minSize = MIN_CROP_DP * density / scale
        val next = RectF(crop)
        if (edge and 1 != 0) next.left = (crop.left + dx).coerceIn(bounds.left, maxOf(bounds.left, crop.right - minSize))
        if (edge and 4 != 0) next.right = (crop.right + dx).coerceIn(minOf(crop.left + minSize, bounds.right), bounds.right)
        if (edge and 2 != 0) next.top = (crop.top + dy).coerceIn(bounds.top, maxOf(bounds.top, crop.bottom - minSize))
        if (edge and 8 != 0) next.bottom = (crop.bottom + dy).coerceIn(minOf(crop.top + minSize, bounds.bottom), bounds.bottom)
        if (ratio > 0f) {
            val r = assetRatio()
            val horizontal = edge and 5 != 0
            val vertical = edge and 10 != 0
            if (horizontal) {
                // width leads; height follows, anchored at the held corner's opposite side or centred
                val h = next.width() / r
                when {
                    edge and 2 != 0 -> next.top = next.bottom - h
                    edge and 8 != 0 -> next.bottom = next.top + h
                    else -> {
                        next.top = crop.centerY() - h / 2
                        next.bottom = crop.centerY() + h / 2
                    }
                }
            } else if (vertical) {
                val w = next.height() * r
                next.left = crop.centerX() - w / 2
                next.right = crop.centerX() + w / 2
            }
            // a drag that would leave the picture or go below the smallest size is not taken
            if (next.left < bounds.left - 0.5f || next.top < bounds.top - 0.5f ||
                next.right > bounds.right + 0.5f || next.bottom > bounds.bottom + 0.5f ||
                next.width() < minSize || next.height() < minSize
            ) return
            next.intersect(bounds)
        }
        crop.set(next)
    }

    companion object {
        private const val MIN_CROP_DP = 48f
    }
}
