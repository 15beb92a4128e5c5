package com.norribex.and_ar_draw.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.norribex.and_ar_draw.R

/**
 * Clips the image to a rounded rectangle whose radius comes from the CornerImage_corner attribute;
 * with no attribute the radius is 0 and corners stay square.
 */
class CornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private  var cornerRadius: Float = 0f

    private val path = Path()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerImage, 0, 0)
        cornerRadius = typedArray.getDimension(R.styleable.CornerImage_corner, 0f)
        // The TypedArray must be recycled once the radius is read.
        typedArray.recycle()

    }


    override fun onDraw(canvas: Canvas) {
        // Eight values, one x/y radius pair per corner, clockwise from top-left.
        val corners = floatArrayOf(
            cornerRadius, cornerRadius, // Top Left corner
            cornerRadius, cornerRadius,  // Top Right corner
            cornerRadius, cornerRadius,  // Bottom Right corner
            cornerRadius, cornerRadius // Bottom Left corner
        )

        // Clip the drawing area to a rounded rectangle of the current size
        path.reset()
        path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), corners, Path.Direction.CW)
        // The clip has to be set before super.onDraw so the image is drawn only inside the rounded
        // shape.
        canvas.clipPath(path)

        super.onDraw(canvas)
    }
}
