package com.brarario.drawpal.draw.core.utils

import android.graphics.Bitmap
import com.brarario.drawpal.draw.core.entity.PvsImageDecodeInfo
import kotlin.math.min
import kotlin.math.roundToInt

object DecodeUtils {
    /**
     * Fits bitmap into maxW x maxH keeping its aspect ratio. Null when the box or the bitmap is
     * empty.
     */
    fun decodeBitmap(bitmap: Bitmap, maxW: Int, maxH: Int): PvsImageDecodeInfo? {
        if (maxW <= 0 || maxH <= 0 || bitmap.width <= 0 || bitmap.height <= 0) return null
        val scale = min(maxW.toFloat() / bitmap.width, maxH.toFloat() / bitmap.height)
        val w = (bitmap.width * scale).roundToInt().coerceIn(1, maxW)
        val h = (bitmap.height * scale).roundToInt().coerceIn(1, maxH)
        return PvsImageDecodeInfo(Bitmap.createScaledBitmap(bitmap, w, h, true), w, h)
    }
}
