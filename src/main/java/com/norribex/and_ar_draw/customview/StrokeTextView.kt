/*
 * Draws the label twice over its normal rendering: an outlined copy with a glow, then a near-white
 * fill at the same spot, so the text looks framed by a colored stroke. Size, glow radius and an
 * asset font come from XML attributes read once in init, while setStrokeColor later recolors the
 * stroke and glow and redraws.
 */
package com.norribex.and_ar_draw.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.norribex.and_ar_draw.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * setStrokeColor sets this and shadowColor to the same value, replacing their different
     * defaults.
     */
    private var strokeColor: Int = Color.parseColor("#0E89A4")
    private var strokeWidth: Float = 1f
    private var shadowColor: Int = Color.parseColor("#2B8DA0")
    private var shadowRadius: Float = 8f
    private var gradientStartColor: Int = Color.CYAN
    private var gradientEndColor: Int = Color.BLUE

    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private val gradientPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var fontTypeFace: Typeface? = null

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StrokeTextView,
            0,
            0
        )
        try {
            // Dimensions are returned in pixels; the 8 fallback replaces the field's initial 1
            // when the attribute is absent.
            strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, 8f)
            shadowRadius =  a.getDimension(R.styleable.StrokeTextView_shadowRadius, 8f)
            gradientStartColor = a.getColor(R.styleable.StrokeTextView_gradientStartColor, Color.CYAN)
            gradientEndColor = a.getColor(R.styleable.StrokeTextView_gradientEndColor, Color.BLUE)
            val fontPath = a.getString(R.styleable.StrokeTextView_font_Typeface)
            // The font is loaded from assets only for a non-empty path; otherwise onDraw uses the
            // view's own typeface.
            if(!fontPath.isNullOrEmpty()) {
                fontTypeFace = Typeface.createFromAsset(context.assets,fontPath)
            }
        } finally {
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textWidth = width.toFloat()
        // The baseline sits 12 px below the vertical midpoint, so a 100 px tall view draws at y =
        // 62.
        val textHeight = (height.toFloat() / 2) + 12
        val text = text.toString()
        strokePaint.apply {
            color= strokeColor
            strokeWidth = this@StrokeTextView.strokeWidth
            textSize = this@StrokeTextView.textSize
            typeface = fontTypeFace ?: this@StrokeTextView.typeface
            textAlign = paint.textAlign
            setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
        }
        // Both passes start 8 px from the left and share one baseline, so the fill lands inside
        // the outline.
        canvas.drawText(text, 0f + 8f, textHeight, strokePaint)

        gradientPaint.apply {
            color = Color.parseColor("#FEFFFB")
            textSize = this@StrokeTextView.textSize
            typeface = fontTypeFace ?: this@StrokeTextView.typeface
        }
        canvas.drawText(text, 0f + 8f, textHeight, gradientPaint)
    }


    fun setStrokeColor(color: String) {
        strokeColor = android.graphics.Color.parseColor(color)
        shadowColor = android.graphics.Color.parseColor(color)
        invalidate() // Yeniden çiz
    }
}
