/*
 * Helpers that drive a view by hand: layoutAt gives the view exact bounds, and swipe then replays
 * one finger through dispatchTouchEvent.
 */
package com.brarario.drawpal.draw.core.widget

import android.view.MotionEvent
import android.view.View

/** Sends one finger through the points: down at the first, moves, up at the last. */
fun View.swipe(vararg points: Pair<Float, Float>): Boolean {
    var handled = true
    points.forEachIndexed { i, (x, y) ->
        val action = when (i) {
            // With a single point, the index matches this branch first, so a one-point swipe sends
            // only ACTION_DOWN and no up.
            0 -> MotionEvent.ACTION_DOWN
            points.lastIndex -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        val event = MotionEvent.obtain(0L, i * 16L, action, x, y, 0)
        // The dispatch comes before the `&&`, so every event is still sent after one was refused.
        handled = dispatchTouchEvent(event) && handled
        event.recycle()
    }
    return handled
}

fun View.layoutAt(width: Int, height: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}
