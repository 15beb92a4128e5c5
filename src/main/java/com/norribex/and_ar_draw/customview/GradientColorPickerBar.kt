/*
 * Draws a rounded gradient bar centred across the view and a square thumb with rounded corners,
 * filled with the gradient's color at progress, laid out horizontally or vertically as the XML
 * orientation says. Sizes start as density-scaled defaults that layout attributes may override in
 * init. Setting colors or progress in code reports to the listener with fromUser false, while a
 * drag turns the touch point into progress and reports with fromUser true. The bar is inset by
 * half a thumb at each end, and onDraw and onTouchEvent share barLength to map progress to a
 * position and back.
 */
package com.norribex.and_ar_draw.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import com.norribex.and_ar_draw.R

/**
 * A bar filled with a gradient through colors and a round thumb on it. progress runs from 0 at the
 * start of the bar to 1 at its end; the color at the thumb, alpha included, is reported to the
 * OnChangeListener.
 */
class GradientColorPickerBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnChangeListener {
        fun onProgressChanged(
            gradientColorPickBar: GradientColorPickerBar,
            progress: Float,
            color: Int,
            fromUser: Boolean
        )
    }

    /**
     * Defaults are given in dp and scaled to pixels, so a barHeight of 8 is 16 px at density 2.
     */
    private val density = resources.displayMetrics.density
    private var barHeight = 8 * density
    private var barRadius = 4 * density
    private var thumbRadius = 10 * density
    private var thumbSize = 20 * density
    private var thumbStrokeWidth = 2 * density
    private var thumbStrokeColor = Color.WHITE
    private var vertical = false
    private var listener: OnChangeListener? = null

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val barRect = RectF()
    private val thumbRect = RectF()

    var colors: IntArray = intArrayOf(Color.BLACK, Color.WHITE)
        set(value) {
            // A single color is doubled so colorAt and LinearGradient always get at least two
            // entries; [RED] becomes [RED, RED].
            field = if (value.size == 1) intArrayOf(value[0], value[0]) else value
            notifyChange(false)
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped, so 1.4 becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            notifyChange(false)
            invalidate()
        }

    /** The gradient's color at the current progress. */
    val color: Int
        get() = colorAt(progress)

    /**
     * No listener is set yet, so the notifications from the setters below reach nobody; colors is
     * set before progress.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.GradientColorPickerBar).apply {
            barHeight = getDimension(R.styleable.GradientColorPickerBar_barHeight, barHeight)
            barRadius = getDimension(R.styleable.GradientColorPickerBar_barRadius, barRadius)
            thumbRadius = getDimension(R.styleable.GradientColorPickerBar_thumbRadius, thumbRadius)
            thumbSize = getDimension(R.styleable.GradientColorPickerBar_thumbSize, thumbSize)
            thumbStrokeWidth = getDimension(R.styleable.GradientColorPickerBar_thumbStrokeWidth, thumbStrokeWidth)
            thumbStrokeColor = getColor(R.styleable.GradientColorPickerBar_thumbStrokeColor, thumbStrokeColor)
            // An orientation value of 1 means vertical, and any other value means horizontal.
            vertical = getInt(R.styleable.GradientColorPickerBar_orientation, 0) == 1
            val entries = getResourceId(R.styleable.GradientColorPickerBar_colorEntries, 0)
            if (entries != 0) colors = resources.getIntArray(entries)
            progress = getFloat(R.styleable.GradientColorPickerBar_progress, progress)
            recycle()
        }
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
    }

    /** The color at a point of the gradient, 0..1, blending the two entries around it. */
    fun colorAt(position: Float): Int {
        // With three colors and position 0.75, scaled is 1.5 and index is 1, so the result lies
        // halfway between colors[1] and colors[2].
        val scaled = position.coerceIn(0f, 1f) * (colors.size - 1)
        // At position 1, scaled equals size - 1; capping index at size - 2 keeps index + 1 in
        // range and gives a fraction of 1, which is the last color itself.
        val index = scaled.toInt().coerceAtMost(colors.size - 2)
        return ColorUtils.blendARGB(colors[index], colors[index + 1], scaled - index)
    }

    private fun notifyChange(fromUser: Boolean) {
        listener?.onProgressChanged(this, progress, color, fromUser)
    }

    /**
     * The distance the thumb centre can travel: a 300 px wide view with a 20 px thumb gives 280
     * px.
     */
    private val barLength: Float
        get() = (if (vertical) height else width) - thumbSize

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = thumbSize / 2
        // Bar and thumb are centred across the view's thickness.
        val center = (if (vertical) width else height) / 2f
        if (vertical) {
            barRect.set(center - barHeight / 2, half, center + barHeight / 2, half + barLength)
        } else {
            barRect.set(half, center - barHeight / 2, half + barLength, center + barHeight / 2)
        }
        barPaint.shader = LinearGradient(
            barRect.left, barRect.top,
            if (vertical) barRect.left else barRect.right, if (vertical) barRect.bottom else barRect.top,
            colors, null, Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(barRect, barRadius, barRadius, barPaint)

        // Thumb centre along the bar: with half 10, barLength 280 and progress 0.5, it is at 150.
        val at = half + progress * barLength
        val cx = if (vertical) center else at
        val cy = if (vertical) at else center
        thumbRect.set(cx - half, cy - half, cx + half, cy + half)
        thumbPaint.color = color
        canvas.drawRoundRect(thumbRect, thumbRadius, thumbRadius, thumbPaint)
        thumbStrokePaint.color = thumbStrokeColor
        thumbStrokePaint.strokeWidth = thumbStrokeWidth
        // The stroke is drawn after the fill, so its outline sits on top of it.
        canvas.drawRoundRect(thumbRect, thumbRadius, thumbRadius, thumbStrokePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // While the finger is down, the parent is asked not to take over the gesture; on
                // UP it is allowed again.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                // The view is no longer than the thumb, so there is no track; the event is
                // consumed without dividing by a length of zero or less.
                if (barLength <= 0) return true
                // This reverses onDraw's mapping: a touch at x 150 with a 20 px thumb gives 140 /
                // 280 = 0.5.
                val at = (if (vertical) event.y else event.x) - thumbSize / 2
                val newProgress = (at / barLength).coerceIn(0f, 1f)
                // Moves that land on the same progress send no notification.
                if (newProgress != progress) {
                    // Set the field through the setter without its notify, then tell the change as the user's.
                    listener.also { listener = null; progress = newProgress; listener = it }
                    notifyChange(true)
                }
                return true
            }
        }
        // Other actions, such as cancel, are left to View's own handling.
        return super.onTouchEvent(event)
    }
}
