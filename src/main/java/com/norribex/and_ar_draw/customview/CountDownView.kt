/*
 * Draws a circular countdown. startDraw stores a duration in seconds and runs a ValueAnimator from
 * 0 to that value; each update writes progress and asks for a redraw. onDraw paints a gift image
 * inset by the stroke width, then a purple arc that grows clockwise from the top as progress
 * rises, then the whole seconds left, centred. When the animation ends, isDrawing is cleared and
 * the listener given to setInterFace is told.
 */
package com.norribex.and_ar_draw.customview

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.norribex.and_ar_draw.R

class CountDownView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Called once for each countdown that runs to its end, from the animator's end event.
     */
    interface OnAnimationEnd{
        fun onAnimationFinish()
    }
    /**
     * Stroke paint for the arc. Its stroke width is also the inset for the arc and image
     * rectangles, which keeps the round-capped stroke inside the view.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 4f
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint().apply {
        color = Color.parseColor("#7242F9")
        textSize = 60f
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    private var isDrawing = false
    /**
     * Elapsed seconds as a float, from 0 up to durationSeconds. Only the animator writes it.
     */
    private var progress = 0f
    private var durationSeconds = 15
    private var onInterFace :OnAnimationEnd? = null
    private val rectF = RectF()
    private var animator: ValueAnimator? = null

    fun setInterFace (inter : OnAnimationEnd?){
        this.onInterFace = inter
    }
    fun setTime(){
    }
    /**
     * Calls made while isDrawing is true are ignored, so a running countdown keeps its duration;
     * a finished one can be started again.
     */
    fun startDraw(timeDraw: Int = 15) {
        if (isDrawing) return
        this.durationSeconds = timeDraw

        isDrawing = true
        startAnimation()
    }

    private fun startAnimation() {
        // The animator counts seconds rather than a fraction, so progress can be set against
        // durationSeconds directly. Duration is seconds × 1000 ms, so 15 gives 15000 ms.
        animator = ValueAnimator.ofFloat(0f, durationSeconds.toFloat()).apply {
            duration = durationSeconds * 1000L
            addUpdateListener { animation ->
                progress = animation.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // This is cleared before the callback runs, so the listener may call startDraw
                    // again from onAnimationFinish.
                    isDrawing = false
                    onInterFace?.onAnimationFinish()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator?.start()
    }

    // A countdown left running when the view goes away is stopped without its finish callback.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.removeAllListeners()
        animator?.cancel()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val diameter = viewWidth.coerceAtMost(viewHeight)

        rectF.apply {
            set(
                paint.strokeWidth,
                paint.strokeWidth,
                viewWidth - paint.strokeWidth,
                viewHeight - paint.strokeWidth
            )
        }
// Load hình nè
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.img_gift_countdown)
        val rect = RectF(paint.strokeWidth, paint.strokeWidth, viewWidth - paint.strokeWidth, viewHeight - paint.strokeWidth)
        val paint = Paint().apply { isAntiAlias = true }
        canvas.drawBitmap(bitmap, null, rect, paint)
// vẽ hình tròn
        this.paint.color = Color.parseColor("#7242F9")
        // At progress 5 of 15 the sweep is 360 × 5 / 15 = 120 degrees. Starting at -90 puts the
        // arc's start at twelve o'clock.
        val sweepAngle = (360 * progress / durationSeconds)
        canvas.drawArc(rectF, -90f, sweepAngle, false, this.paint)
// vẽ số nè
        val remainingTime = (durationSeconds - progress).toInt()
        context?.let {
            try {
                val customFont = ResourcesCompat.getFont(it, R.font.poppins_semibold)
                textPaint.apply {
                    typeface = customFont
                    // Each when branch below sets the size again before drawing, so this value is
                    // replaced.
                    textSize = (viewWidth / 2 - 15)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        when {
            remainingTime >= 10 -> {
                textPaint.textSize = viewWidth / 3 - 10
                canvas.drawText(
                    remainingTime.toString(),
                    viewWidth / 2,
                    viewHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint
                )
            }

            remainingTime in 1..9 -> {
                textPaint.textSize = viewWidth / 3 - 10
                canvas.drawText(
                    remainingTime.toString(),
                    viewWidth / 2,
                    viewHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint
                )
            }

            else -> {
                textPaint.textSize = viewWidth / 3 - 10
                canvas.drawText(
                    "0",
                    viewWidth / 2,
                    viewHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint
                )
            }
        }

    }
}
