package com.brarario.drawpal.draw.pen.pic

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import com.brarario.drawpal.draw.pen.core.BasePen
import kotlin.random.Random

/**
 * The Crayon brush: stamps the picture along the stroke in the pen colour, each stamp a little
 * off the line and fainter or stronger, so the stroke looks grainy. The grain is seeded by the
 * stroke's start, so redrawing one stroke gives the same pixels.
 */
class PicPen(id: Int, private val picture: Bitmap?) : BasePen(id) {
    private val stampPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val measure = PathMeasure()
    private val pos = FloatArray(2)
    private val dst = RectF()

    override fun onDraw(canvas: Canvas) {
        val random = Random(mStartX.toBits() * 31 + mStartY.toBits())
        stampPaint.color = mPaint.color
        stampPaint.colorFilter = PorterDuffColorFilter(mPaint.color or (0xFF shl 24), PorterDuff.Mode.SRC_IN)
        val half = size / 2
        val step = maxOf(1f, size / 4)
        measure.setPath(mPath, false)
        var distance = 0f
        do {
            measure.getPosTan(distance, pos, null)
            val x = pos[0] + (random.nextFloat() - 0.5f) * half
            val y = pos[1] + (random.nextFloat() - 0.5f) * half
            stampPaint.alpha = (mPaint.alpha * (0.3f + 0.7f * random.nextFloat())).toInt()
            dst.set(x - half, y - half, x + half, y + half)
            if (picture != null) canvas.drawBitmap(picture, null, dst, stampPaint) else canvas.drawOval(dst, stampPaint)
            distance += step
        } while (distance <= measure.length)
    }
}
