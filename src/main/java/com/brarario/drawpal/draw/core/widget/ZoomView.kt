/*
 * Moves the single child by touch while drag mode is on. onInterceptTouchEvent takes each gesture
 * from the child, and onTouchEvent turns one finger into translation. Two fingers give a scale and
 * a rotation, measured against the child's values and the finger geometry captured when the second
 * finger came down. The gesture fields persist between events and are reset at each down or
 * pointer change. Each move and each reset reports the scale in percent and the rotation in whole
 * degrees to the listener.
 */
package com.brarario.drawpal.draw.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * Holds the canvas. In drag mode one finger pans it and two fingers zoom and rotate it, through
 * the child's translation, scale and rotation, so that touches reach the canvas in its own
 * coordinates once drag mode is off. The zoom is reported in percent, 100 being unzoomed.
 */
class ZoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface ZoomLayoutGestureListener {
        fun onZooming()
        fun onZoomChanged(scale: Int, rotate: Int)
    }

    private var listener: ZoomLayoutGestureListener? = null
    private var drag = false
    private var lastX = 0f
    private var lastY = 0f
    private var startDistance = 0f
    private var startAngle = 0f
    private var startScale = 1f
    private var startRotation = 0f

    fun setZoomLayoutGestureListener(listener: ZoomLayoutGestureListener?) {
        this.listener = listener
    }

    fun setDrag(drag: Boolean) {
        this.drag = drag
    }

    fun resetRotation() {
        getChildAt(0)?.rotation = 0f
        reportZoom()
    }

    /**
     * Also clears the pan, so the child returns to its laid-out place; the rotation is kept.
     */
    fun resetScale() {
        getChildAt(0)?.apply {
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
        }
        reportZoom()
    }

    /**
     * Returning true while drag is on sends the rest of the gesture to onTouchEvent instead of the
     * child.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = drag

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val child = getChildAt(0)
        // Returning false at the down means no further events of that gesture arrive here.
        if (!drag || child == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // Only the second finger starts a pinch; a third finger changes nothing, and moves
            // keep using pointers 0 and 1.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                startDistance = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
                startAngle = angle(event)
                startScale = child.scaleX
                startRotation = child.rotation
                lastX = (event.getX(0) + event.getX(1)) / 2
                lastY = (event.getY(0) + event.getY(1)) / 2
            }
            MotionEvent.ACTION_MOVE -> {
                listener?.onZooming()
                var x = event.x
                var y = event.y
                if (event.pointerCount >= 2 && startDistance > 0f) {
                    val distance = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
                    // Scale is relative to the pinch start: with startScale 2, fingers going from
                    // 100 px to 150 px apart give 3, then clamped to 0.2..10.
                    val scale = (startScale * distance / startDistance).coerceIn(MIN_SCALE, MAX_SCALE)
                    child.scaleX = scale
                    child.scaleY = scale
                    child.rotation = startRotation + angle(event) - startAngle
                    x = (event.getX(0) + event.getX(1)) / 2
                    y = (event.getY(0) + event.getY(1)) / 2
                }
                // Pans by the step of the finger, or of the two fingers' midpoint, since the last
                // event, so a moving pinch also shifts the child.
                child.translationX += x - lastX
                child.translationY += y - lastY
                lastX = x
                lastY = y
                reportZoom()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Panning goes on with the finger that stays.
                val stay = if (event.actionIndex == 0) 1 else 0
                // A zero distance turns the pinch branch of ACTION_MOVE off until the next second
                // finger comes down.
                startDistance = 0f
                lastX = event.getX(stay)
                lastY = event.getY(stay)
            }
        }
        return true
    }

    /**
     * Degrees of the line from pointer 0 to pointer 1, between -180 and 180.
     */
    private fun angle(event: MotionEvent): Float {
        val radians = atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0))
        return Math.toDegrees(radians.toDouble()).toFloat()
    }

    private fun reportZoom() {
        val child = getChildAt(0) ?: return
        // Scale 1.25 is reported as 125; the rotation is rounded but not wrapped, so it can pass
        // 360 or go below 0.
        listener?.onZoomChanged((child.scaleX * 100).roundToInt(), child.rotation.roundToInt())
    }

    private companion object {
        const val MIN_SCALE = 0.2f
        const val MAX_SCALE = 10f
    }
}
