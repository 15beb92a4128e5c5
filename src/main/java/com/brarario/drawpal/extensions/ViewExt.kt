/*
 * Gives a view a rounded, tinted background that casts a soft, centred shadow. The view's bottom
 * padding sets both how far the shape is inset and how wide the blur is. A helper scales a
 * colour's alpha by a ratio to fade the shadow.
 */
package com.brarario.drawpal.extensions

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

import com.brarario.drawpal.R

import kotlin.math.roundToInt

fun View.wrapInCustomShadow(shadowColor: Int, radiusValue: Int = 16, ratio: Float = 0.8f) {
    val shadowColor = ContextCompat.getColor(this.context, shadowColor)
    val bgCorlor = ContextCompat.getColor(this.context, R.color.whiteFAFAFA)

    val border = ShapeDrawable()
    border.setTint(shadowColor)

    // Eight values, an x and a y radius for each of the four corners, all the same converted
    // radius.
    val radii = floatArrayOf(
        radiusValue.dpToPx(context.resources), radiusValue.dpToPx(context.resources), radiusValue.dpToPx(
            context.resources
        ), radiusValue.dpToPx(context.resources), radiusValue.dpToPx(context.resources), radiusValue.dpToPx(
            context.resources
        ), radiusValue.dpToPx(context.resources), radiusValue.dpToPx(context.resources)
    )

    border.setShape(RoundRectShape(radii, null, null))

    // The blur radius is the bottom padding minus 4dp: with 24px of padding at density 2, that is
    // 24 - 8 = 16px. Both offsets are zero, so the shadow spreads evenly on all sides.
    border.paint.setShadowLayer(
        this.paddingBottom.toFloat() - 4.dpToPx(resources), 0f, 0f, getColorWithAlpha(shadowColor, ratio)
    )
    // Before Android 9 hardware layers draw no shadow layer on shapes.
    setLayerType(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_HARDWARE, border.paint)
    val array = arrayOf(border)
    val background = LayerDrawable(array)
    val padding = this.paddingBottom
    // The shape is inset by the bottom padding on every side, which leaves room inside the view's
    // bounds for the blur to be drawn.
    background.setLayerInset(0, padding, padding, padding, padding)

    this.background = background
}

// Hàm phụ trợ để tạo màu có alpha cụ thể
fun View.getColorWithAlpha(color: Int, ratio: Float): Int {
    // An opaque colour with ratio 0.8 gets alpha 255 × 0.8 = 204. The red, green and blue parts
    // are kept as they are.
    val alpha = (Color.alpha(color) * ratio).roundToInt()
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return Color.argb(alpha, red, green, blue)
}
