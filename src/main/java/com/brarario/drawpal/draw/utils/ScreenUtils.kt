package com.brarario.drawpal.draw.utils

object ScreenUtils {
    private const val MAX_LAYER_COUNT = 100

    /** How many canvas-sized ARGB layers fit in a quarter of the heap, at most 100. */
    fun getMaxLayerCount(w: Int, h: Int): Int {
        if (w <= 0 || h <= 0) return MAX_LAYER_COUNT
        val count = Runtime.getRuntime().maxMemory() / 4 / (w.toLong() * h * 4)
        return count.toInt().coerceIn(1, MAX_LAYER_COUNT)
    }
}
