/*
 * Blends two packed ARGB colors channel by channel.
 */
package com.norribex.bottomnavigation.customview

object ColorHelper {

    // Blends each ARGB channel, weighting color1 by amount and color2 by (1 - amount).
    fun mixTwoColors(color1: Int, color2: Int, amount: Float): Int {
        // Amount 1 returns color1 and amount 0 returns color2.
        val ratio = 1f - amount
        // toInt truncates, so channels 0 and 255 mixed at 0.5 give 127.
        val a = ((color1 shr 24 and 0xFF) * amount + (color2 shr 24 and 0xFF) * ratio).toInt()
        val r = ((color1 shr 16 and 0xFF) * amount + (color2 shr 16 and 0xFF) * ratio).toInt()
        val g = ((color1 shr 8 and 0xFF) * amount + (color2 shr 8 and 0xFF) * ratio).toInt()
        val b = ((color1 and 0xFF) * amount + (color2 and 0xFF) * ratio).toInt()
        // Each channel is masked to 8 bits before being shifted back into place.
        return (a and 0xFF shl 24 or (r and 0xFF shl 16) or (g and 0xFF shl 8) or (b and 0xFF))
    }

}
