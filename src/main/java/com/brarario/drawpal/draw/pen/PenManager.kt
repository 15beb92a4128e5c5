/*
 * Maps a paint id to a pen, creating each pen once and returning that same cached object
 * afterwards, so its paint settings and stroke state carry over between strokes. init must run
 * before the first Crayon (1005) pen is made, or that pen keeps a null picture for as long as it
 * is cached.
 */
package com.brarario.drawpal.draw.pen

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brarario.drawpal.R
import com.brarario.drawpal.draw.pen.bean.PaintBean
import com.brarario.drawpal.draw.pen.core.BasePen
import com.brarario.drawpal.draw.pen.pic.PenPixel
import com.brarario.drawpal.draw.pen.pic.PicPen
import com.brarario.drawpal.draw.pen.shape.PenShape
import com.brarario.drawpal.draw.pen.shape.PenTriangle

/** One pen per id, made on first use. Any id not listed gets the plain stroke. */
object PenManager {
    const val ERASER = 208
    private val penCache = mutableMapOf<Int, BasePen>()
    private var crayon: Bitmap? = null

    /** Loads the Crayon brush's picture. */
    fun init(ctx: Context) {
        // Only the first call decodes; later calls keep that 64×64 bitmap.
        if (crayon == null) crayon = ContextCompat.getDrawable(ctx, R.mipmap.crayon)?.toBitmap(64, 64)
    }

    fun getPen(p: PaintBean): BasePen = penCache.getOrPut(p.id) {
        when (p.id) {
            1005 -> PicPen(p.id, crayon)
            1008 -> PenPixel(p.id)
            201, 202, 203 -> PenShape(p.id)
            205 -> PenTriangle(p.id)
            else -> PenLeaf(p.id)
        }
    }

    fun getPenCache(): MutableMap<Int, BasePen> = penCache
}
