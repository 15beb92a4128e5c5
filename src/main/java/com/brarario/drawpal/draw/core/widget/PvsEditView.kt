package com.brarario.drawpal.draw.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer
import com.brarario.drawpal.draw.core.entity.PvsImageLayer
import com.brarario.drawpal.draw.core.entity.PvsLayer
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.brarario.drawpal.draw.core.entity.PvsTextLayer
import com.brarario.drawpal.draw.core.entity.PvsTimeLine
import com.brarario.drawpal.draw.core.utils.RectUtils
import com.brarario.drawpal.draw.operation.OperationUtils
import com.brarario.drawpal.draw.pen.core.BasePen
import com.brarario.drawpal.draw.pen.shape.PenShape

/**
 * The drawing surface. onDraw paints the whole drawing: the background over the canvas box, the
 * shown layers bottom to top with their alpha, the pending layer, and the shape being dragged out.
 * A stroke of the current pen paints into the target rich layer; a finished shape goes to
 * PvsRichLayer.onShapeGenerated as its own bitmap when that is set.
 */
class PvsEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class EditMode { EDITOR, DISTORT }

    fun interface OnCanvasSizeChangeListener {
        fun onCanvasSizeChange(width: Int, height: Int)
    }

    val pvsTimeLine = PvsTimeLine()
    var currentPen: BasePen? = null
    var editMode = EditMode.EDITOR
    var isSimulation = false
    private var canvasWidth = 0
    private var canvasHeight = 0
    private val canvasSizeListeners = mutableListOf<OnCanvasSizeChangeListener>()
    private var cutBmpGenerated: ((Bitmap?, RectF) -> Unit)? = null
    private var layerUpdate: ((PvsLayer?, PvsLayer?) -> Unit)? = null
    private var drawTimesChanged: (() -> Unit)? = null
    // The layer the current stroke paints into, and a copy of it from before the stroke.
    private var target: PvsRichLayer? = null
    private var snapshot: PvsRichLayer? = null

    fun setOnCutBmpGenerated(callback: (Bitmap?, RectF) -> Unit) {
        cutBmpGenerated = callback
    }

    /** Called once per changed rich layer with its copy from before and the layer itself. */
    fun onLayerUpdate(callback: (PvsLayer?, PvsLayer?) -> Unit) {
        layerUpdate = callback
    }

    fun setDrawTimesChanged(callback: () -> Unit) {
        drawTimesChanged = callback
    }

    fun addCanvasSizeChangeListener(listener: OnCanvasSizeChangeListener) {
        canvasSizeListeners.add(listener)
    }

    fun changeCanvasSize(width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        canvasWidth = width
        canvasHeight = height
        canvasSizeListeners.forEach { it.onCanvasSizeChange(width, height) }
        onUpdate()
    }

    fun init(bg: PvsBackgroundLayer) {
        pvsTimeLine.bgLayer = bg
        onUpdate()
    }

    /** Puts a pending layer on top, through OperationUtils where it has an undo type. */
    fun addSubLayer(layer: PvsLayer) {
        val index = pvsTimeLine.layerList.size
        when (layer) {
            is PvsImageLayer -> OperationUtils.addImageLayer(index, layer)
            is PvsTextLayer -> OperationUtils.addTextLayer(index, layer)
            is PvsRichLayer -> OperationUtils.addRichLayer(index, layer)
            else -> pvsTimeLine.layerList.add(layer)
        }
        onUpdate()
    }

    fun stopDistort() {
        editMode = EditMode.EDITOR
        onUpdate()
    }

    fun onUpdate() {
        invalidate()
    }

    /**
     * The selected shown rich layer, else the topmost shown one. Looked up on every stroke, since
     * undo puts a copy in the list. With no rich layer at all, one the size of the view is added.
     */
    internal fun targetLayer(): PvsRichLayer? {
        val layers = pvsTimeLine.layerList
        val shown = layers.filterIsInstance<PvsRichLayer>().filter { it.isShow }
        shown.lastOrNull { it.isSelected }?.let { return it }
        shown.lastOrNull()?.let { return it }
        val w = pvsTimeLine.viewWidth.takeIf { it > 0 } ?: width
        val h = pvsTimeLine.viewHeight.takeIf { it > 0 } ?: height
        if (layers.any { it is PvsRichLayer } || w <= 0 || h <= 0) return null
        return PvsRichLayer(w, h).also {
            it.isSelected = true
            layers.add(it)
        }
    }

    internal fun layerChanged(before: PvsRichLayer, after: PvsRichLayer) {
        layerUpdate?.invoke(before, after)
        drawTimesChanged?.invoke()
        invalidate()
    }

    internal fun cutGenerated(bitmap: Bitmap, box: RectF) {
        cutBmpGenerated?.invoke(bitmap, box)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pen = currentPen
        if (pen == null || editMode != EditMode.EDITOR) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val layer = targetLayer() ?: return false
                target = layer
                snapshot = layer.copy()
                pen.touchDown(event.x, event.y)
                pen.dragPenListener?.touchDown(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val layer = target ?: return false
                pen.touchMove(event.x, event.y)
                if (pen !is PenShape) snapshot?.let { repaint(layer, it, pen) }
                pen.dragPenListener?.touchMove(event)
            }
            MotionEvent.ACTION_UP -> {
                val layer = target ?: return false
                val before = snapshot ?: return false
                target = null
                snapshot = null
                pen.touchUp(event.x, event.y)
                pen.dragPenListener?.touchUp(pen.points)
                val onShape = PvsRichLayer.onShapeGenerated
                if (pen is PenShape && onShape != null) {
                    pen.cutOut()?.let { (bitmap, box) ->
                        onShape.invoke(bitmap, box)
                        drawTimesChanged?.invoke()
                    }
                } else {
                    repaint(layer, before, pen)
                    layerChanged(before, layer)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                snapshot?.let { target?.restoreFrom(it) }
                target = null
                snapshot = null
            }
        }
        invalidate()
        return true
    }

    /** The layer as before the stroke, with the whole stroke so far drawn on it. */
    private fun repaint(layer: PvsRichLayer, before: PvsRichLayer, pen: BasePen) {
        layer.restoreFrom(before)
        pen.onDraw(layer.canvas)
    }

    override fun onDraw(canvas: Canvas) {
        val paint = pvsTimeLine.paint
        pvsTimeLine.bgLayer?.takeIf { it.isShow }?.let { bg ->
            val box = RectUtils.getShowRect(width, height, canvasWidth, canvasHeight)
            bg.setPos(if (box.isEmpty) RectF(0f, 0f, width.toFloat(), height.toFloat()) else RectF(box))
            drawLayer(canvas, bg, paint)
        }
        pvsTimeLine.layerList.forEach { if (it.isShow) drawLayer(canvas, it, paint) }
        pvsTimeLine.preAddLayer?.let { drawLayer(canvas, it, paint) }
        val pen = currentPen
        if (target != null && pen is PenShape) pen.onDraw(canvas)
    }

    private fun drawLayer(canvas: Canvas, layer: PvsLayer, paint: Paint) {
        val count = if (layer.alpha < 255) {
            canvas.saveLayerAlpha(0f, 0f, width.toFloat(), height.toFloat(), layer.alpha)
        } else {
            canvas.save()
        }
        layer.draw(canvas, paint)
        canvas.restoreToCount(count)
    }
}
