/*
 * Converts a whole number of density-independent pixels to a pixel length for the given resources'
 * display metrics.
 */
package com.brarario.drawpal.extensions

import android.content.res.Resources
import android.util.TypedValue

fun Int.dpToPx(resources: Resources): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics
    )
}
