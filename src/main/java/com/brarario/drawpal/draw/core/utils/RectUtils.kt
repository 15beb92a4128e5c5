package com.brarario.drawpal.draw.core.utils

import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.min
import kotlin.math.roundToInt

object RectUtils {
    /** The content fitted into the view and centred; empty when any size is not positive. */
    fun getShowRect(viewW: Int, viewH: Int, contentW: Int, contentH: Int): Rect {
        if (viewW <= 0 || viewH <= 0 || contentW <= 0 || contentH <= 0) return Rect()
        val scale = min(viewW.toFloat() / contentW, viewH.toFloat() / contentH)
        val w = (contentW * scale).roundToInt()
        val h = (contentH * scale).roundToInt()
        val left = (viewW - w) / 2
        val top = (viewH - h) / 2
        return Rect(left, top, left + w, top + h)
    }

    /** Scales r in place about its centre. */
    fun scaleRect(r: RectF, s: Float) {
        val cx = r.centerX()
        val cy = r.centerY()
        r.set(cx - r.width() * s / 2, cy - r.height() * s / 2, cx + r.width() * s / 2, cy + r.height() * s / 2)
    }
}
