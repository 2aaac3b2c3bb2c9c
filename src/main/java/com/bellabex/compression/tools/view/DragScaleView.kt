/*
 * Draws a crop frame inset by edgeMargin from the view's own bounds, with a tinted fill, a
 * rule-of-thirds grid and L-shaped corner marks, and lets the user move or resize the whole view
 * by touch. The view is its own touch listener. ACTION_DOWN records the view's bounds in its
 * parent and picks a drag mode from where the finger landed. ACTION_MOVE applies the
 * raw-coordinate delta, either by shifting the view or by resizing the recorded bounds through the
 * resize helpers, and ACTION_UP clears the mode. Bounds are clamped against screenWidth and
 * screenHeight, which setSizeAndColor can replace, and the OnDragFinishListener is called after
 * every touch event.
 */
package com.bellabex.compression.tools.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.bellabex.compression.R

class DragScaleView : View, View.OnTouchListener {
    var screenWidth = 0 // 屏幕宽度
    var screenHeight = 0 // 屏幕高度
    var lastX = 0 // 上次手指触摸的X坐标
    var lastY = 0 // 上次手指触摸的Y坐标
    private var oriLeft = 0 // 原始左坐标
    private var oriRight = 0 // 原始右坐标
    private var oriTop = 0 // 原始顶部坐标
    private var oriBottom = 0 // 原始底部坐标
    /**
     * Touch region chosen on ACTION_DOWN: 17 to 20 are the top-left, top-right, bottom-left and
     * bottom-right corners, 21 to 24 the top, left, bottom and right edges, 25 the interior
     * (move), and 0 means no gesture since the last ACTION_UP.
     */
    private var dragMode:Int  = 0 // 当前拖动模式
    /**
     * Pixel inset of the drawn frame from the view edges, and how far past each screen edge the
     * view may be laid out.
     */
    private val edgeMargin = 25

    // 视图宽度
    private var viewWidth = 0

    // 绘制用的画笔
    var borderPaint: Paint = Paint() // 边框画笔
    var fillPaint: Paint = Paint() // 填充画笔
    // 目标视图
    private var targetView: View? = null
    private lateinit var linePaint: Paint // 绘制网格线的画笔
    // 控制点大小
    private var handleSize = 0

    // 边框宽度
    private var borderWidth = 0

    private var handleLength = 0 // 控制点长度


    /**
     * Frame edges in view coordinates; onDraw overwrites all four from the current size on every
     * draw, so values set elsewhere last only until the next draw.
     */
    var rectLeft = 0f // 裁剪框左边
    var rectTop = 0f // 裁剪框顶部
    var rectRight = 0f // 裁剪框右边
    var rectBottom = 0f // 裁剪框底部
    var rectBottom02 = 0
    var tag = false

    /**
     * Together with rectBottom02, these hold the bounds most recently passed to layout during
     * ACTION_MOVE, in parent coordinates.
     */
    var rectLeft02 = 0 // 裁剪框左边
    var rectRight02 = 0 // 裁剪框右边
    var rectTop02= 0 // 裁剪框顶部

    // 触摸事件监听器
    lateinit var mOnTouchListener: OnDragFinishListener

    // 触摸事件监听器接口定义
    interface OnDragFinishListener {
        fun onDragFinish()
    }

    // 构造函数，初始化视图
    constructor(context: Context) : super(context) {
        Log.i("===","初始化1")
        // Passing this resolves to View.setOnTouchListener, since the class is a
        // View.OnTouchListener and not an OnDragFinishListener; the same-named method further down
        // takes the other type.
        this.setOnTouchListener(this)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setOnTouchListener(this)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        Log.i("===","初始化3")
        this.setOnTouchListener(this)
        initViews()
    }

    // 初始化视图
    private fun initViews() {
        // 获取屏幕高度和宽度
        screenHeight = resources.displayMetrics.heightPixels
        screenWidth = resources.displayMetrics.widthPixels
        // 加载拖动图标
        ContextCompat.getDrawable(context, R.drawable.ic_drag_icon)
        ContextCompat.getDrawable(context, R.drawable.ic_drag_icon)
        handleSize = this.resources.getDimension(R.dimen.dp16).toInt()
        borderWidth = this.resources.getDimension(R.dimen.dp1).toInt()

        // Nothing is measured yet during construction, so measuredWidth reads 0 here;
        // onSizeChanged sets viewWidth and handleLength once the real width is known.
        viewWidth = measuredWidth
        measuredHeight
        handleLength = viewWidth / 30


        linePaint = Paint()
        linePaint.setAntiAlias(true)
        linePaint.setColor(Color.WHITE)
        linePaint.setStyle(Paint.Style.STROKE)

    }

    // 重写onDraw方法，绘制视图的内容
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


         // 设置边框画笔的宽度
        borderPaint.strokeWidth = borderWidth.toFloat() // 设置边框画笔的宽度
        borderPaint.style = Paint.Style.STROKE // 设置边框画笔的样式为描边
        canvas.apply {

            Log.i("===","初始化")

            Log.i("====","oriLeft:${oriLeft}  oriTop:${oriTop}  oriRight:${oriRight} oriBottom:${oriBottom}")
            Log.i("====","rectLeft:${rectLeft}  rectTop:${rectTop}  rectRight:${rectRight} rectBottom:${rectBottom}")
            Log.i("====","rectLeft02:${rectLeft02}  rectTop02:${rectTop02}  rectRight02:${rectRight02} rectBottom02:${rectBottom02}")




           // The frame is inset by edgeMargin on all sides: a 600 x 400 view gives the rect (25,
           // 25)-(575, 375).
           rectTop=edgeMargin.toFloat()
           rectLeft=edgeMargin.toFloat()
           rectBottom=(this@DragScaleView.height-edgeMargin).toFloat()
           rectRight=(this@DragScaleView.width-edgeMargin).toFloat()

            drawRect(rectLeft,rectTop,rectRight,rectBottom,borderPaint)
            // The fill colour has partial alpha, so content behind the frame stays visible through
            // the tint.
            fillPaint.color = Color.parseColor("#99363636")
            fillPaint.strokeWidth = 4F
            fillPaint.style = Paint.Style.FILL
            drawRect(rectLeft, rectTop, rectRight, rectBottom, fillPaint)

            // Grid lines sit at one and two thirds of each side: with rectLeft 25 and rectRight
            // 575, the vertical lines fall at about 208.3 and 391.7.
            linePaint.setStrokeWidth(1f)

            // 绘制第一条网格线
            val firstThirdDivisionX: Float = rectLeft + (rectRight - rectLeft) / 3
            drawLine(firstThirdDivisionX, rectTop, firstThirdDivisionX, rectBottom, linePaint)

            // 绘制第二条网格线
            val secondThirdDivisionX: Float = rectLeft + 2 * (rectRight - rectLeft) / 3
            drawLine(secondThirdDivisionX, rectTop, secondThirdDivisionX, rectBottom, linePaint)

            // 绘制第三条横向线
            val firstThirdDivisionY: Float = rectTop + (rectBottom - rectTop) / 3
            drawLine(rectLeft, firstThirdDivisionY, rectRight, firstThirdDivisionY, linePaint)

            // 绘制第四条横向线
            val secondThirdDivisionY: Float = rectTop + 2 * (rectBottom - rectTop) / 3
            drawLine(rectLeft, secondThirdDivisionY, rectRight, secondThirdDivisionY, linePaint)


            // 绘制四个角的控制点
            linePaint.setStrokeWidth(1f)
            // Each corner gets two strokes: a horizontal one that starts handleSize/2 outside the
            // corner and runs handleLength inward, and a vertical one that runs handleLength
            // inward from the corner.
            drawLine(rectLeft - handleSize / 2, rectTop, rectLeft + handleLength, rectTop, linePaint)
            drawLine(
                rectLeft,
                rectTop,
                rectLeft,
                rectTop + handleLength,
                linePaint
            )
            drawLine(
                rectRight + handleSize / 2,
                rectTop,
                rectRight - handleLength,
                rectTop,
                linePaint
            )
            drawLine(
                rectRight,
                rectTop,
                rectRight,
                rectTop + handleLength,
                linePaint
            )

            drawLine(
                rectLeft,
                rectBottom,
                rectLeft,
                rectBottom - handleLength,
                linePaint
            )
            drawLine(rectLeft - handleSize / 2, rectBottom, rectLeft + handleLength, rectBottom, linePaint)
            drawLine(
                rectRight + handleSize / 2,
                rectBottom,
                rectRight - handleLength,
                rectBottom,
                linePaint
            )
            drawLine(
                rectRight,
                rectBottom,
                rectRight,
                rectBottom - handleLength,
                linePaint
            )
            // 如果目标视图为空，则设置目标视图为当前视图
            if (targetView == null) {
                // Drawing sets targetView if no touch has set it yet, so the corner-location
                // getters return values after the first draw instead of null.
                targetView = this@DragScaleView
            }
        }


    }

    // 重写onSizeChanged方法，设置视图的大小和位置
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        // Corner marks scale with width: a 600 px wide view gives handleLength 20.
        handleLength = viewWidth / 30
        // 设置四个控制点的位置
        val topLeftPoint: Rect = Rect(0, 0, edgeMargin * 2, edgeMargin * 2)
        val topRightPoint: Rect = Rect(width - edgeMargin * 2, 0, width, edgeMargin * 2)
        val bottomLeftPoint: Rect =
            Rect(0, height - edgeMargin * 2, edgeMargin * 2, height)
        val bottomRightPoint: Rect =
            Rect(width - edgeMargin * 2, height - edgeMargin * 2, width, height)
    }

    // 实现View.OnTouchListener接口的onTouch方法，处理Touch事件
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // 设置目标视图
        targetView = v
        // The x and y values are read in view coordinates only to pick the mode on DOWN; deltas
        // use raw screen coordinates because the view itself moves under the finger, which would
        // skew view-relative positions.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                        // 记录原始坐标
                        oriLeft = v.left + 0
                        oriRight = v.right + 0
                        oriTop = v.top + 0
                        oriBottom =v.bottom + 0
                        // 记录上次Touch事件的坐标
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                        // 获取当前Touch事件的位置
                        val curX: Int = event.x.toInt()
                        val curY: Int = event.y.toInt()
                        val height: Int = v.bottom - v.top
                        // 根据当前位置设置拖动模式
                        dragMode = if (curX < 50 && curY < 50) {
                            17
                        } else if (curY < 50 && (v.right - v.left - curX) < 50) {
                            18
                        } else if (curX < 50 && (v.bottom - v.top - curY) < 50) {
                            19
                        } else if ((v.right - v.left - curX) < 50 && (v.bottom - v.top - curY) < 50) {
                            20
                        } else if (curX < 50) {
                            22
                        } else if (curY < 50) {
                            21
                        } else if ((v.right - v.left - curX) < 50) {
                            24
                        } else if ((height - curY) < 50) {
                            23
                        } else {
                            25
                        }

            }

            MotionEvent.ACTION_MOVE -> {

            // 获取当前Touch事件的坐标
            val curX: Int = event.rawX.toInt()
             val curY: Int = event.rawY.toInt()
             // 计算移动的距离
             val offsetX: Int = curX - lastX
             val offsetY: Int = curY - lastY
             // 根据拖动模式处理
             when (dragMode) {
                 25 -> {
                      var left: Int = v.left + offsetX
                          var top: Int = v.top + offsetY
                          var right:Int = v.right + offsetX
                          var bottom: Int = v.bottom + offsetY
                          // 限制视图不要拖动出屏幕
                          val boundary = -edgeMargin
                          // Clamping keeps width and height unchanged by moving the opposite edge
                          // along with the clamped one. Example: with screenWidth 1080 and width
                          // 400, right at 1300 exceeds 1105, so right becomes 1105 and left 705.
                          if (left < boundary) {
                              left = boundary
                              right = left + v.width
                          }
                          if (right > screenWidth + edgeMargin) {
                              right = screenWidth + edgeMargin
                              left = right - v.width
                          }
                          if (top < boundary) {
                              top = boundary
                              bottom = top + v.height
                          }
                          if (bottom > screenHeight + edgeMargin) {
                              bottom = screenHeight + edgeMargin
                              top = bottom - v.height
                          }
                     rectLeft02=left
                     rectTop02=top
                     rectRight02=right
                     rectBottom02=bottom
                     Log.i("====2","left:${left}  top:${top}  right:${right}  bottom:${bottom}")
                     // 更新视图位置
                      v.layout(left, top, right, bottom)
                 }

                // Corner modes combine one horizontal and one vertical resize; edge modes apply
                // just one; any other mode leaves the recorded bounds as they are.
                17 -> {
                    resizeLeft(offsetX)
                    resizeTop(offsetY)
                }
                18 -> {
                    resizeRight(offsetX)
                    resizeTop(offsetY)
                }
                19 -> {
                    resizeLeft(offsetX)
                    resizeBottom(offsetY)
                }
                23 -> resizeBottom(offsetY)
                21 -> resizeTop(offsetY)
                22 -> resizeLeft(offsetX)
                24 -> resizeRight(offsetX)
                20 -> {
                    resizeRight(offsetX)
                    resizeBottom(offsetY)
                }
            }
            // 更新视图位置

           if (dragMode != 25) {

                // For every mode other than 25, including 0 after ACTION_UP, the view is laid out
                // to the recorded, possibly resized, bounds.
                rectLeft02=oriLeft
               rectTop02=oriTop
               rectRight02=oriRight
               rectBottom02=oriBottom
               // 更新视图位置
               v.layout(oriLeft, oriTop, oriRight, oriBottom)
           }
            // 更新最后一次Touch事件的坐标
            lastX = event.rawX.toInt()
            lastY = event.rawY.toInt()
            // Redraw so the frame, grid and corner marks follow the view's new size.
            invalidate()
        }

            MotionEvent.ACTION_UP ->{
                // 抬起Touch事件
                dragMode = 0; // 重置拖动模式
            }
        }
        // 通知触摸事件
        Log.i("===","sssss")
        // Runs after every event type, not only on lift, and throws if no listener was set,
        // because mOnTouchListener is lateinit.
        mOnTouchListener.onDragFinish()
        // Consuming every event, ACTION_DOWN included, is what makes the view receive the
        // following MOVE and UP events.
        return true
    }

// 获取右上角控制点坐标
fun getRightTopLocation(): IntArray? {
    // Returns the frame's top-right corner in parent coordinates, using this view's width; it is
    // null until onDraw or onTouch has set targetView.
    if(targetView!=null){
        val location = intArrayOf(  targetView!!.left+width-edgeMargin,
            targetView!!.top+edgeMargin)
        Log.e("DragScaleView", "getLeftTopLocation: " + location[0] + "\n" + location[1])
        return location
    }
    return null
}

// 获取右下角控制点坐标
fun getRightBottomLocation(): IntArray? {

    if(targetView!=null){
        return  intArrayOf(  targetView!!.left+width-edgeMargin,
            targetView!!.top+height-edgeMargin)
    }
    return null
}

// 获取左上角控制点坐标
val leftTopLocation: IntArray?
    get() {
        // Top-left frame corner in parent coordinates: the target's left and top moved inward by
        // edgeMargin; null until targetView is set.
        if (targetView != null) {
            val location =
                intArrayOf(targetView!!.left + edgeMargin, targetView!!.top + edgeMargin)
            Log.e("DragScaleView", "getLeftTopLocation: " + location[0] + "\n" + location[1])
            return location
        }
        return null
    }

    // 获取左下角控制点坐标
    val leftBottomLocation: IntArray?
        get() {
            if (targetView != null) {
                return intArrayOf(
                    targetView!!.left + edgeMargin,
                    targetView!!.top + height - edgeMargin
                )
            }
            return null
        }

    // 设置触摸事件监听器
    fun setOnTouchListener(listener: OnDragFinishListener) {
        // Differs from View.setOnTouchListener by parameter type; this one sets the receiver of
        // onDragFinish.
        this.mOnTouchListener = listener
    }

    // 设置屏幕尺寸和边框颜色
    fun setSizeAndColor(width: Int, height: Int, color: Int) {
        // Replaces the bounds that moves and resizes are clamped against, and recolours the border
        // and grid; linePaint is ready here because every constructor runs initViews.
        this.screenHeight = height
        this.screenWidth = width
        borderPaint.color = color
        linePaint.color = color
        invalidate()
    }

    /**
     * Moves the left edge and keeps the width at least 100 px (two margins plus 50). Example:
     * oriLeft 100, oriRight 300 and offset +120 give 220, leaving 300 - 220 - 50 = 30, so oriLeft
     * is set back to 200.
     */
    private fun resizeLeft(offsetX: Int) {
        oriLeft += offsetX
        if (oriLeft < -edgeMargin) oriLeft = -edgeMargin
        if (oriRight - oriLeft - edgeMargin * 2 < 50) {
            oriLeft = oriRight - edgeMargin * 2 - 50
        }
    }

    private fun resizeTop(offsetY: Int) {
        oriTop += offsetY
        if (oriTop < -edgeMargin) oriTop = -edgeMargin
        if (oriBottom - oriTop - edgeMargin * 2 < 50) {
            oriTop = oriBottom - edgeMargin * 2 - 50
        }
    }

    /**
     * Mirrors resizeLeft for the right edge, capped at screenWidth + edgeMargin; the minimum-width
     * rule wins over that cap because it is checked last.
     */
    private fun resizeRight(offsetX: Int) {
        oriRight += offsetX
        if (oriRight > screenWidth + edgeMargin) oriRight = screenWidth + edgeMargin
        if (oriRight - oriLeft - edgeMargin * 2 < 50) {
            oriRight = oriLeft + edgeMargin * 2 + 50
        }
    }

    private fun resizeBottom(offsetY: Int) {
        oriBottom += offsetY
        if (oriBottom > screenHeight + edgeMargin) oriBottom = screenHeight + edgeMargin
        if (oriBottom - oriTop - edgeMargin * 2 < 50) {
            oriBottom = oriTop + edgeMargin * 2 + 50
        }
    }

    /**
     * Size of the drawn frame: the view's size minus edgeMargin on both sides, for example 400 -
     * 50 = 350.
     */
    val cutHeight: Int
        get() = this.height - edgeMargin * 2

    val cutWidth: Int
        get() = this.width - edgeMargin * 2
}
