/*
 * Holds view helpers: a click setter routed through OnSingleClickListener, two ways to render a
 * view into a bitmap, deferring work until a view has a size, text colors for selected and
 * unselected states, and a touch-slop test that tells a tap from a drag. Both bitmap helpers
 * re-layout the view at the origin before drawing it, so they change the view's layout position as
 * a side effect.
 */
package com.norribex.and_ar_draw.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norribex.and_ar_draw.R

/**
 * The lambda runs from onSingleClick, so any filtering of clicks comes from OnSingleClickListener
 * rather than from this function.
 */
fun View.setOnSingleClickListener(listener: (v: View) -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            listener.invoke(v)
        }

    })
}

@SuppressLint("NewApi")
fun getBitmapFromViewAtMost(ctx: Context, view: View): Bitmap? {
    val lp = ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // This replaces the view's own layout params with wrap-content, so the AT_MOST measure below
    // sizes the view to its content, capped at the screen's pixel size.
    view.setLayoutParams(lp)
    val displayMetrics = ctx.resources.displayMetrics
    view.measure(
        View.MeasureSpec.makeMeasureSpec(
            displayMetrics.widthPixels,
            View.MeasureSpec.AT_MOST
        ), View.MeasureSpec.makeMeasureSpec(
            displayMetrics.heightPixels,
            View.MeasureSpec.AT_MOST
        )
    )
    // A zero measured width or height makes createBitmap throw, and the catch then turns that into
    // a null result.
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    var result: Bitmap? = null
    try {
        result =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
    } catch (e: Exception) {
        result = null
    }

    return result
}

/**
 * Runs block at once if the view already has a size. Otherwise it adds a global layout listener
 * that waits for a layout pass with both dimensions positive, removes itself so that block runs
 * only once, and then runs it.
 */
inline fun View.afterMeasured(crossinline block: () -> Unit) = if (measuredWidth > 0 && measuredHeight > 0)
    block()
else
    with(viewTreeObserver) {
        addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    block()
                }
            }
        })
    }

fun TextView.colorSelected() {
    val color = this.resources.getColor(R.color.color_8A64E8)
    this.setTextColor(color)
}

fun TextView.colorUnSelected() {
    val color = this.resources.getColor(R.color.color_989996)
    this.setTextColor(color)
}

/**
 * Both offsets must stay within the system touch slop. For example, a move of 3px by 2px with a
 * slop of 8px counts as a click.
 */
fun View.checkTouchIsClick(distanceX: Float, distanceY: Float): Boolean {
    return kotlin.math.abs(distanceX) <= ViewConfiguration.get(context).scaledTouchSlop
            && kotlin.math.abs(distanceY) <= ViewConfiguration.get(context).scaledTouchSlop
}

@SuppressLint("ClickableViewAccessibility")
fun View.loadBitmap(): Bitmap? {
    return try {
        val height = measuredHeight
        val width = measuredWidth
        // The bitmap uses the existing measured size, so a view that was never measured gives 0 by
        // 0 and ends up as null.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling with white first makes transparent areas of the view come out white in the
        // bitmap.
        canvas.drawColor(Color.WHITE)
        layout(0, 0, width, height)
        draw(canvas)
        bitmap
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
}
