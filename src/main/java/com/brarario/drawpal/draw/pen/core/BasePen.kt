/*
 * Holds the per-stroke state every pen shares: the paint, the path, the touch points in order, and
 * the stroke's start, end and bounds. A stroke starts with touchDown, which resets all of it, then
 * takes any number of touchMove calls and one touchUp. Subclasses override these steps or onDraw
 * to change the shape or how it is painted.
 */
package com.brarario.drawpal.draw.pen.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import com.brarario.drawpal.draw.pen.bean.ControllerPoint
import java.util.Stack

/**
 * A pen turns one touch stroke into mPath, smoothed through the midpoints of its points, and
 * draws it with onDraw. rectF grows to the bounds of the stroke.
 */
abstract class BasePen(val id: Int) {
    protected val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 8f
    }
    protected val mPath = Path()
    protected val rectF = RectF()
    protected var mStartX = 0f
    protected var mStartY = 0f
    protected var mEndX = 0f
    protected var mEndY = 0f
    /**
     * Every point of the current stroke, from touchDown to touchUp; touchDown clears it.
     */
    val points = Stack<ControllerPoint>()
    internal var dragPenListener: OnDragPenListener? = null
        private set

    val size: Float
        get() = mPaint.strokeWidth

    fun setOnDragPenListener(listener: OnDragPenListener?) {
        dragPenListener = listener
    }

    /** Keeps the alpha set by setAlpha. */
    open fun setColor(color: Int) {
        // Setting a colour also sets its alpha, so the old alpha is saved and put back: alpha 128
        // then setColor(0xFF0000FF) still gives 128.
        val alpha = mPaint.alpha
        mPaint.color = color
        mPaint.alpha = alpha
    }

    open fun setSize(size: Int) {
        // Zero or negative sizes become 1 px.
        mPaint.strokeWidth = size.coerceAtLeast(1).toFloat()
    }

    open fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha.coerceIn(0, 255)
    }

    open fun touchDown(x: Float, y: Float) {
        mPath.reset()
        mPath.moveTo(x, y)
        points.clear()
        points.push(ControllerPoint(x, y))
        mStartX = x
        mStartY = y
        mEndX = x
        mEndY = y
        rectF.set(x, y, x, y)
    }

    open fun touchMove(x: Float, y: Float) {
        // Each point becomes the control of a curve ending at the midpoint with the previous
        // point: (0,0), (10,0), (20,10) curve to (5,0), then through (10,0) to (15,5).
        mPath.quadTo(mEndX, mEndY, (x + mEndX) / 2, (y + mEndY) / 2)
        points.push(ControllerPoint(x, y))
        mEndX = x
        mEndY = y
        freshRectF(x, y)
    }

    open fun touchUp(x: Float, y: Float) {
        // The last gap is closed with a straight line to where the finger lifted.
        mPath.lineTo(x, y)
        points.push(ControllerPoint(x, y))
        freshRectF(x, y)
    }

    open fun freshRectF(x: Float, y: Float) {
        rectF.union(x, y)
    }

    open fun onDraw(canvas: Canvas) {
        canvas.drawPath(mPath, mPaint)
    }

    interface OnDragPenListener {
        fun touchDown(e: MotionEvent) {}
        fun touchMove(e: MotionEvent) {}
        fun touchUp(point: Stack<ControllerPoint>) {}
    }
}
