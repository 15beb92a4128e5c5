package com.brarario.drawpal.draw.pen.shape

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.brarario.drawpal.draw.pen.core.BasePen
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A shape from the touch-down point to the current point: 201 line, 202 ellipse, 203 rectangle.
 * onDraw rebuilds the path on every call.
 */
open class PenShape(paintId: Int) : BasePen(paintId) {

    override fun touchMove(x: Float, y: Float) {
        mEndX = x
        mEndY = y
    }

    override fun touchUp(x: Float, y: Float) {
        mEndX = x
        mEndY = y
        freshRectF(x, y)
    }

    override fun freshRectF(x: Float, y: Float) {
        rectF.set(min(mStartX, mEndX), min(mStartY, mEndY), max(mStartX, mEndX), max(mStartY, mEndY))
    }

    override fun onDraw(canvas: Canvas) {
        mPath.reset()
        when (id) {
            201 -> {
                mPath.moveTo(mStartX, mStartY)
                mPath.lineTo(mEndX, mEndY)
            }
            202 -> mPath.addOval(min(mStartX, mEndX), min(mStartY, mEndY), max(mStartX, mEndX), max(mStartY, mEndY), android.graphics.Path.Direction.CW)
            else -> mPath.addRect(min(mStartX, mEndX), min(mStartY, mEndY), max(mStartX, mEndX), max(mStartY, mEndY), android.graphics.Path.Direction.CW)
        }
        canvas.drawPath(mPath, mPaint)
    }

    /**
     * The finished shape drawn into its own bitmap and that bitmap's box on the canvas: the bounds
     * grown by half the stroke. Null when the stroke never left its start.
     */
    fun cutOut(): Pair<Bitmap, RectF>? {
        if (mStartX == mEndX && mStartY == mEndY) return null
        val box = RectF(rectF)
        box.inset(-(size / 2 + 1), -(size / 2 + 1))
        val bitmap = Bitmap.createBitmap(ceil(box.width()).toInt(), ceil(box.height()).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(-box.left, -box.top)
        onDraw(canvas)
        box.right = box.left + bitmap.width
        box.bottom = box.top + bitmap.height
        return bitmap to box
    }
}
