/*
 * Draws a difficulty as MAX_LEVEL rounded bars across the view's width. setLevel stores a clamped
 * count and redraws, and onDraw fills that many bars from the left and draws the rest in the pale
 * paint.
 */
package com.norribex.and_ar_draw.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.norribex.and_ar_draw.R

/**
 * A lesson's difficulty as a row of MAX_LEVEL bars, the first `level` of them filled.
 */
class ProgressDifficult @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var level = 0

    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.color_8A64E8) }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.color_F3F0FD) }

    /**
     * Levels outside 0..MAX_LEVEL are clamped into it.
     */
    fun setLevel(level: Int) {
        this.level = level.coerceIn(0, MAX_LEVEL)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = height / 2f
        // Bars share the width left after the MAX_LEVEL - 1 gaps, and each gap is half the height.
        // Width 100 and height 10 give gap 5 and bar width 16, so bars start at 0, 21, 42, 63 and
        // 84, and the last ends at 100.
        val barWidth = (width - gap * (MAX_LEVEL - 1)) / MAX_LEVEL
        val radius = height / 2f
        for (i in 0 until MAX_LEVEL) {
            val left = i * (barWidth + gap)
            canvas.drawRoundRect(left, 0f, left + barWidth, height.toFloat(), radius, radius, if (i < level) filledPaint else emptyPaint)
        }
    }

    companion object {
        const val MAX_LEVEL = 5
    }
}
