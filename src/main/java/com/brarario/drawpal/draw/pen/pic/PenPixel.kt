/*
 * Walks the stroke in steps of half a cell, maps each position to a grid cell the size of the pen,
 * and fills each cell at most once per onDraw call.
 */
package com.brarario.drawpal.draw.pen.pic

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PathMeasure
import com.brarario.drawpal.draw.pen.core.BasePen
import kotlin.math.floor

/** The Pixel brush: fills every grid cell of the pen size that the stroke passes through, once. */
class PenPixel(id: Int) : BasePen(id) {
    private val fill = Paint()
    private val measure = PathMeasure()
    private val pos = FloatArray(2)

    override fun onDraw(canvas: Canvas) {
        val cell = size
        fill.color = mPaint.color
        val cells = HashSet<Long>()
        measure.setPath(mPath, false)
        var distance = 0f
        do {
            measure.getPosTan(distance, pos, null)
            val cx = floor(pos[0] / cell)
            val cy = floor(pos[1] / cell)
            // The cell key packs x in the high 32 bits and y in the low 32; with size 8, point
            // (17,3) gives cell (2,0), filled over 16..24 by 0..8.
            if (cells.add(cx.toLong() shl 32 or (cy.toLong() and 0xFFFFFFFFL))) {
                canvas.drawRect(cx * cell, cy * cell, (cx + 1) * cell, (cy + 1) * cell, fill)
            }
            distance += cell / 2
        } while (distance <= measure.length)
    }
}
