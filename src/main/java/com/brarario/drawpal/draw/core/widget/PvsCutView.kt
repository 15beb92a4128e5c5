/*
 * Turns a finger-drawn lasso into a cut: startCut arms the view with an edit view, finish disarms
 * it, and isCutting reports which state it is in. The path is kept in view coordinates and used
 * unchanged on the target layer's bitmap, which PvsEditView draws at the origin. On release, the
 * enclosed pixels are copied out and cleared from the layer. The change is then reported to the
 * edit view, and the new bitmap is handed on with its box.
 */
package com.brarario.drawpal.draw.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The lasso cut over the edit view. Once started, a finger outlines a region; on release that
 * region is moved out of the edit view's target layer into a bitmap of its own, which goes to the
 * edit view's cut callback. Idle, it takes no touches.
 */
class PvsCutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var editView: PvsEditView? = null
    private val path = Path()
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.GRAY
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun startCut(editView: PvsEditView) {
        this.editView = editView
        path.reset()
        invalidate()
    }

    fun isCutting(): Boolean = editView != null

    /** The width of the lasso line. */
    fun setPenSize(size: Float) {
        outlinePaint.strokeWidth = size.coerceAtLeast(1f)
        invalidate()
    }

    fun finish() {
        editView = null
        path.reset()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val edit = editView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                // Closing joins the last point to the first, so the region is bounded even when
                // the finger stops short of the start.
                path.close()
                cut(edit)
                path.reset()
            }
        }
        invalidate()
        return true
    }

    private fun cut(edit: PvsEditView) {
        val layer = edit.targetLayer() ?: return
        val bounds = RectF()
        path.computeBounds(bounds, true)
        val box = Rect()
        bounds.roundOut(box)
        // Limits the box to the layer bitmap; a lasso wholly outside it ends the cut with no
        // change.
        if (!box.intersect(0, 0, layer.bitmap.width, layer.bitmap.height) || box.isEmpty) return
        val bitmap = Bitmap.createBitmap(box.width(), box.height(), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // Shifts the box's top-left to the new bitmap's origin, and the clip then keeps only
            // the pixels inside the lasso.
            translate(-box.left.toFloat(), -box.top.toFloat())
            clipPath(path)
            drawBitmap(layer.bitmap, 0f, 0f, null)
        }
        // Copied before clearing, so layerChanged receives the pixels as they were.
        val before = layer.copy()
        // CLEAR turns every pixel under the filled lasso transparent.
        layer.canvas.drawPath(path, clearPaint)
        edit.layerChanged(before, layer)
        edit.cutGenerated(bitmap, RectF(box))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, outlinePaint)
    }
}
