/*
 * Checks that ZoomView passes touches to its child until drag mode is on. After that, one finger
 * should move the child, and two fingers should scale and rotate it. The child records any touch
 * that reaches it. The 400×400 layout gives the gestures real bounds. A listener captures what the
 * view reports as whole-number percent and degrees.
 */
package com.brarario.drawpal.draw.core.widget

import android.app.Application
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZoomViewTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by the child whenever an event reaches it, which shows the container let the touch
     * through.
     */
    private var touchedChild = false
    private val child = object : View(context) {
        override fun onTouchEvent(event: MotionEvent): Boolean {
            touchedChild = true
            return true
        }
    }
    private val zoom = ZoomView(context).apply {
        addView(child)
        layoutAt(400, 400)
    }

    /**
     * Builds a two-pointer event with pointer ids 0 and 1 at the given points. The pointer count
     * of 2 matches both arrays.
     */
    private fun twoFingers(action: Int, x0: Float, y0: Float, x1: Float, y1: Float): MotionEvent {
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = arrayOf(MotionEvent.PointerCoords().apply { x = x0; y = y0 }, MotionEvent.PointerCoords().apply { x = x1; y = y1 })
        return MotionEvent.obtain(0L, 0L, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun dragModePansAndPinchZoomsAndRotatesTheCanvas() {
        var reported = 0 to 0
        zoom.setZoomLayoutGestureListener(object : ZoomView.ZoomLayoutGestureListener {
            override fun onZooming() {}
            override fun onZoomChanged(scale: Int, rotate: Int) {
                reported = scale to rotate
            }
        })
        // Before drag mode, the swipe goes to the child and leaves its translation at 0.
        zoom.swipe(100f to 100f, 150f to 120f)
        assertTrue(touchedChild)
        assertEquals(0f, child.translationX)

        zoom.setDrag(true)
        // From (100,100) to (150,120) the child should move by 50 and 20. The last point repeats
        // so that the up event comes after a move to the same spot.
        zoom.swipe(100f to 100f, 150f to 120f, 150f to 120f)
        assertEquals(50f, child.translationX)
        assertEquals(20f, child.translationY)

        zoom.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        // The second finger lands 200 px to the right of the first, so the pinch starts from a
        // horizontal span of 200.
        zoom.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f, 300f, 200f))
        // Twice as far apart, turned a quarter: 200% and 90 degrees.
        zoom.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 200f, 0f, 200f, 400f))
        assertEquals(2f, child.scaleX)
        assertEquals(90f, child.rotation)
        // The scale 2f is reported as 200 and the rotation as 90, both as whole numbers.
        assertEquals(200 to 90, reported)
    }
}
