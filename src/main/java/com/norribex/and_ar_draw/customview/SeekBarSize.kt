/*
 * Wraps a ProgressBar so that horizontal touch sets progress in proportion to max, and draws an
 * optional icon at the left and the progress number toward the right, over ProgressBar's own
 * drawing. It reads only imageEnabled and defaultImage from the CustomSeekBarHorizontal attribute
 * set, turning the drawable into a 40×40 bitmap once at init. Each onDraw rescales that bitmap to
 * the canvas height and sizes the text to half the view height, so both follow the view's size.
 * Every touch update is reported to OnProgressListener.
 */
package com.norribex.and_ar_draw.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.ProgressBar

import androidx.core.graphics.drawable.toBitmapOrNull

import com.norribex.and_ar_draw.R

class SeekBarSize : ProgressBar {


    private val dRect = Rect()
    /**
     * The 20 set here is replaced on each draw, because drawText sets textSize to height / 2
     * first.
     */
    private var mTextPaint: Paint =
        Paint().apply {
        this.isAntiAlias = true
        this.color = Color.BLACK
        this.textSize = 20F
    }

    private var mEnabled = true
    private var mTextEnabled = true
    private var mImageEnabled = false
    private var mDefaultImage: Bitmap? = null

    private var progressChangeListener: OnProgressListener? = null

    constructor(context: Context,attrs: AttributeSet):this(context, attrs, 0)
    constructor(context: Context,attrs: AttributeSet,defStyleAttr: Int):super(context, attrs,defStyleAttr){
        init(context,attrs)
    }

    /**
     * attrs is always non-null here, since both constructors require it.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBarHorizontal, 0, 0)


        mImageEnabled = ta.getBoolean(R.styleable.CustomSeekBarHorizontal_imageEnabled, mImageEnabled)
        // A missing defaultImage with imageEnabled true fails inflation with
        // IllegalStateException.
        if (mImageEnabled) {
            Log.d("TAG123", "init: "+ mImageEnabled+"  -- "+ta.getDrawable(R.styleable.CustomSeekBarHorizontal_defaultImage) )
            if (ta.getDrawable(R.styleable.CustomSeekBarHorizontal_defaultImage) == null) {
                throw IllegalStateException(
                    "Required value was null."
                )
            }

            // toBitmapOrNull renders the drawable at 40×40. A null result leaves mDefaultImage
            // null, and onDraw then skips the icon.
            mDefaultImage = ta.getDrawable(R.styleable.CustomSeekBarHorizontal_defaultImage)?.toBitmapOrNull(40,40)
        }

        ta.recycle()

    }


    fun setOnProgressChangeListener(listener: OnProgressListener) {
        this.progressChangeListener = listener
    }

    /**
     * super.onDraw runs first, so ProgressBar's drawing sits beneath the icon and the number.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        Log.d("TAG123", "onDraw: "+mImageEnabled+" "+this.mDefaultImage)

        if (mImageEnabled && this.mDefaultImage != null) {
            drawIcon(mDefaultImage, canvas)
        }
        drawText(canvas, mTextPaint, progress.toString())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Scales the touch to the current max. The touch x is already local to the view,
                // so with max 50, width 500 and x 250 this gives 25.
                progress = (event.x / width * max).toInt()
                // progress is read back after ProgressBar clamps it to 0..max. With max 50 and
                // width 500, x = 600 reports 50, and a negative x reports 0.
                progressChangeListener?.onProgressChanged(progress)
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * Centre alignment at x = width - text width puts the text's centre one text-width in from the
     * right edge. A baseline at (height + text height) / 2 centres it vertically. With height 60,
     * the text size becomes 30.
     */
    private fun drawText(canvas: Canvas, paint: Paint, text: String) {
        canvas.getClipBounds(dRect)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = (height/2).toFloat()
        paint.getTextBounds(text, 0, text.length, dRect)
        canvas.drawText(
            text,
            (width - dRect.width()).toFloat(),
            (height + dRect.height()) / 2f,
            paint
        )
    }


    /**
     * The bitmap is first scaled to a square of canvas height, then drawn into a rect from (16, 8)
     * to (width + 8, height - 8). With canvas height 60, that rect is (16, 8)-(68, 52), so the
     * icon is squeezed to 52×44.
     */
    private fun drawIcon(bitmap: Bitmap?, canvas: Canvas) {
        Log.d("TAG123", "drawIcon: "+left+"  -- "+top)
        if (bitmap == null || bitmap.height < 1) {
            return
        }

        val mBitmap = getResizedBitmap(bitmap, canvas.height,canvas.height)

        val margin = 8f

        canvas.drawBitmap(
            mBitmap, null, RectF(
                margin+8f,
                margin,
                mBitmap.width.toFloat()+margin,
                mBitmap.height - margin
            ), null
        )
    }

    /**
     * The scale factors are target size over source size, so the 40×40 bitmap grows by 1.5 for a
     * 60 px canvas. Filtering is off, so pixels are sampled without smoothing.
     */
    private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height

        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()

        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)

        return resizedBitmap
    }
}
