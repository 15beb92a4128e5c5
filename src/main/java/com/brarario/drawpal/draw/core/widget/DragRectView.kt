/*
 * Edits the pending layer in place: each touch changes the layer's pos, matrix, scale and rotation
 * directly, reports through OnDragGestureListener, and then asks the linked PvsEditView to redraw.
 * A copy taken at touch-down is the base for scaling and rotating, and it is the old layer handed
 * to the end callbacks. The frame is drawn rotated about the centre of pos. Touches are rotated
 * back the same way before the corner tests, so the hit tests work in the unrotated box.
 */
package com.brarario.drawpal.draw.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.brarario.drawpal.R
import com.brarario.drawpal.draw.core.entity.PvsLayer
import com.brarario.drawpal.draw.extension.dp
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The frame around the pending layer. A drag inside moves the layer, the bottom-right handle
 * scales and rotates it about its centre, the top-left handle deletes it, the top-right one copies
 * it, the bottom-left one (text layers) edits it, and a touch outside ends the editing. The
 * layer's pos, scale, rotation and matrix are kept in step. mode: 1 move, 2 scale, 4 rotate.
 */
class DragRectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), PvsEditView.OnCanvasSizeChangeListener {

    /**
     * In the end callbacks, the old layer is the touch-down copy and the new one is the edited
     * layer itself.
     */
    interface OnDragGestureListener {
        fun onTranslation(pvsLayer: PvsLayer?, rectF: RectF)
        fun onTranslationEnd(pvsOldLayer: PvsLayer?, pvsNewLayer: PvsLayer?, newRectF: RectF)
        fun onScaleAndRotate(pvsLayer: PvsLayer?, rectF: RectF, zoomPercent: Float, rotation: Float)
        fun onScaleAndRotateEnd(pvsOldLayer: PvsLayer?, pvsNewLayer: PvsLayer?, newRectF: RectF, newZoomPercent: Float, newRotation: Float)
        fun onSwitchLayer(pvsLayer: PvsLayer?)
        fun onClickCloseEditStatus()
        fun onClickDelete(pvsLayer: PvsLayer?)
        fun onClickCopy(pvsLayer: PvsLayer?)
        fun onClickEdit(pvsLayer: PvsLayer?)
    }

    /**
     * Bit flags: 1 allows moving, 2 scaling and 4 rotating, so 7 allows all three. The
     * bottom-right handle exists when bit 2 or bit 4 is set. Mode 1 therefore leaves only move,
     * delete and copy, and mode 3 scales without turning.
     */
    var mode = 7
    private var editView: PvsEditView? = null
    private var layer: PvsLayer? = null
    /**
     * A value of 2 shows the bottom-left edit handle and lets it be touched.
     */
    private var editType = 0
    private var listener: OnDragGestureListener? = null
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2.dp
        color = Color.RED
    }
    /**
     * Half the side of each handle icon; a touch within 1.5 times this counts as a hit, e.g. 18 dp
     * for 12 dp.
     */
    private val handleRadius = 12.dp
    private val close = ContextCompat.getDrawable(context, R.mipmap.lib_image_btn_guanbi)
    private val copy = ContextCompat.getDrawable(context, R.mipmap.lib_image_btn_fuzhi)
    private val edit = ContextCompat.getDrawable(context, R.mipmap.lib_image_btn_bianji)
    private val rotate = ContextCompat.getDrawable(context, R.mipmap.lib_image_btn_rotating)
    private var gesture = NONE
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var before: PvsLayer? = null

    fun setPvsEditView(view: PvsEditView) {
        editView = view
    }

    fun setBolderColor(color: Int) {
        framePaint.color = color
        invalidate()
    }

    fun setOnDragGestureListener(listener: OnDragGestureListener?) {
        this.listener = listener
    }

    fun setPvsLayer(layer: PvsLayer) {
        this.layer = layer
        invalidate()
    }

    fun setEditTypeAndShow(type: Int, layer: PvsLayer) {
        editType = type
        this.layer = layer
        visibility = VISIBLE
        invalidate()
    }

    override fun onCanvasSizeChange(width: Int, height: Int) {
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no layer the touch is not consumed, so it is left to other views.
        val layer = layer ?: return false
        val pos = layer.pos
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val p = floatArrayOf(event.x, event.y)
                // Undoes the frame's rotation about the centre, so a touch on a drawn corner lands
                // on the matching corner of the unrotated pos.
                Matrix().apply { setRotate(-layer.rotation, pos.centerX(), pos.centerY()) }.mapPoints(p)
                // The order decides overlaps: the corner handles are tested before the body, so a
                // press on a corner inside the box picks the handle. Anything left closes editing,
                // and that includes the body when mode lacks the move bit.
                gesture = when {
                    near(p, pos.left, pos.top) -> DELETE
                    near(p, pos.right, pos.top) -> COPY
                    editType == 2 && near(p, pos.left, pos.bottom) -> EDIT
                    near(p, pos.right, pos.bottom) && mode and 6 != 0 -> SCALE
                    pos.contains(p[0], p[1]) && mode and 1 != 0 -> MOVE
                    else -> CLOSE
                }
                // Taken for every gesture, delete and close included.
                before = layer.copy()
                lastX = event.x
                lastY = event.y
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving adds each event's delta to the current state, while scaling below
                // recomputes from the touch-down copy each time, so its steps do not compound.
                if (gesture == MOVE) translate(layer, event.x - lastX, event.y - lastY)
                val start = before
                if (gesture == SCALE && start != null) scaleAndRotate(layer, start, event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                when (gesture) {
                    // Fresh RectF copies, since pos is the layer's live rectangle and keeps
                    // changing on later edits.
                    MOVE -> listener?.onTranslationEnd(before, layer, RectF(pos))
                    // scaleX serves as the zoom, as scaleAndRotate multiplies both axes by the
                    // same ratio.
                    SCALE -> listener?.onScaleAndRotateEnd(before, layer, RectF(pos), layer.scaleX, layer.rotation)
                    DELETE -> {
                        // The field is cleared, but the local layer still goes to the listener.
                        hide()
                        listener?.onClickDelete(layer)
                    }
                    COPY -> listener?.onClickCopy(layer)
                    EDIT -> listener?.onClickEdit(layer)
                    CLOSE -> {
                        hide()
                        listener?.onClickCloseEditStatus()
                    }
                }
                gesture = NONE
            }
        }
        invalidate()
        editView?.onUpdate()
        return true
    }

    private fun near(p: FloatArray, x: Float, y: Float) = hypot(p[0] - x, p[1] - y) <= handleRadius * 1.5f

    private fun hide() {
        layer = null
        visibility = GONE
    }

    /**
     * Frame and content move by the same screen delta: pos is offset and the matrix gets a
     * matching post-translation.
     */
    private fun translate(layer: PvsLayer, dx: Float, dy: Float) {
        val pos = RectF(layer.pos)
        pos.offset(dx, dy)
        layer.matrix.postTranslate(dx, dy)
        layer.setPos(pos)
        listener?.onTranslation(layer, RectF(pos))
    }

    /** Scale and rotation from the finger's distance and angle to the centre, against the touch-down. */
    private fun scaleAndRotate(layer: PvsLayer, start: PvsLayer, x: Float, y: Float) {
        val cx = start.pos.centerX()
        val cy = start.pos.centerY()
        val startDistance = hypot(downX - cx, downY - cy)
        // E.g. centre (100,100), touch-down at (150,100), finger now at (100,200): the distances
        // 50 and 100 give ratio 2, and the angles 0 and 90 give a 90 degree turn. A touch-down
        // exactly on the centre gives ratio 1 rather than a division by zero.
        val ratio = if (mode and 2 != 0 && startDistance > 0f) hypot(x - cx, y - cy) / startDistance else 1f
        val angle = if (mode and 4 != 0) degrees(x - cx, y - cy) - degrees(downX - cx, downY - cy) else 0f
        val pos = RectF(start.pos)
        // pos grows about the start centre and stays axis-aligned; the turn lives only in rotation
        // and the matrix.
        pos.set(cx - pos.width() * ratio / 2, cy - pos.height() * ratio / 2, cx + pos.width() * ratio / 2, cy + pos.height() * ratio / 2)
        // Reset to the touch-down matrix each time, then scaled and turned about the same centre
        // as pos.
        layer.matrix.set(start.matrix)
        layer.matrix.postScale(ratio, ratio, cx, cy)
        layer.matrix.postRotate(angle, cx, cy)
        layer.setPos(pos)
        layer.scaleX = start.scaleX * ratio
        layer.scaleY = start.scaleY * ratio
        layer.rotation = start.rotation + angle
        listener?.onScaleAndRotate(layer, RectF(pos), layer.scaleX, layer.rotation)
    }

    /**
     * With screen y pointing down, a growing angle turns clockwise, the same way as Canvas.rotate,
     * so the frame follows the finger.
     */
    private fun degrees(dx: Float, dy: Float) = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()

    override fun onDraw(canvas: Canvas) {
        val layer = layer ?: return
        val pos = layer.pos
        canvas.save()
        canvas.rotate(layer.rotation, pos.centerX(), pos.centerY())
        canvas.drawRect(pos, framePaint)
        drawHandle(canvas, close, pos.left, pos.top)
        drawHandle(canvas, copy, pos.right, pos.top)
        if (editType == 2) drawHandle(canvas, edit, pos.left, pos.bottom)
        if (mode and 6 != 0) drawHandle(canvas, rotate, pos.right, pos.bottom)
        canvas.restore()
    }

    /**
     * The icon is a square of side 2 x handleRadius centred on the corner; a missing drawable is
     * skipped.
     */
    private fun drawHandle(canvas: Canvas, icon: android.graphics.drawable.Drawable?, x: Float, y: Float) {
        icon?.setBounds((x - handleRadius).toInt(), (y - handleRadius).toInt(), (x + handleRadius).toInt(), (y + handleRadius).toInt())
        icon?.draw(canvas)
    }

    private companion object {
        const val NONE = 0
        const val MOVE = 1
        const val SCALE = 2
        const val DELETE = 3
        const val COPY = 4
        const val EDIT = 5
        const val CLOSE = 6
    }
}
