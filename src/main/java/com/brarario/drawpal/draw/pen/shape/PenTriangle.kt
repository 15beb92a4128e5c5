/*
 * Draws an isosceles triangle inside the box spanned by the touch-down corner and the current drag
 * corner. The base lies on the end corner's y and the apex sits at the start corner's y, halfway
 * across. touchDown stores the start corner, and touchMove and touchUp keep updating the end
 * corner. onDraw rebuilds mPath from these corners on every call, and touchUp finally refreshes
 * rectF to the box's normalized bounds.
 */
package com.brarario.drawpal.draw.pen.shape

import android.graphics.Canvas

/**
 * 三角形
 */
class PenTriangle(paintId: Int) : PenShape(paintId) {

    override fun onDraw(canvas: Canvas) {
        // Skips drawing until the end has moved away from the start.
        if (mStartX == mEndX && mStartY == mEndY) return
        mPath.reset()
        val startX = mStartX
        val startY = mEndY
        // Horizontal midpoint of the box: start 100 and end 300 give (300 − 100) / 2 + 100 = 200,
        // and it also works when the drag goes leftward.
        val middleX = (mEndX - mStartX) / 2 + mStartX
        val middleY = mStartY
        val endX = mEndX
        val endY = mEndY
        mPath.moveTo(startX, startY)
        // Each quadTo uses the segment's own start as its control point, so every side comes out
        // as a straight line.
        mPath.quadTo(startX, startY, middleX, middleY)
        mPath.quadTo(middleX, middleY, endX, endY)
        mPath.quadTo(endX, endY, startX, startY)

        canvas.drawPath(mPath, mPaint)
    }

    override fun touchDown(startX: Float, startY: Float) {
        super.touchDown(startX, startY)
        mStartX = startX
        mStartY = startY
    }

    override fun touchMove(currentX: Float, currentY: Float) {
        mEndX = currentX
        mEndY = currentY
    }

    override fun touchUp(endX: Float, endY: Float) {
        super.touchUp(endX, endY)
        mEndX = endX
        mEndY = endY
        freshRectF(mEndX, mEndY)
    }

    /**
     * The x and y arguments are ignored; min/max of the stored corners keep left ≤ right and top ≤
     * bottom whichever way the user dragged.
     */
    override fun freshRectF(x: Float, y: Float) {
        rectF.left = Math.min(mStartX, mEndX)
        rectF.right = Math.max(mStartX, mEndX)
        rectF.top = Math.min(mStartY, mEndY)
        rectF.bottom = Math.max(mStartY, mEndY)
    }
}
