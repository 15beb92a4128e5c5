/*
 * Shows a small popup next to an anchor view, listing four fixed shape brushes. The entry equal to
 * a given current shape is marked and scrolled into view. The popup's content is inflated once
 * when the object is built, and then filled and wired to its adapter. Picking a shape passes the
 * chosen PaintBean to the registered listener and then closes the popup.
 */
package com.brarario.drawpal.ui.customView.contextMenu.tool

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.ViewMenuShapeBinding
import com.norribex.and_ar_draw.ui.adapter.ShapeAdapter
import com.norribex.and_ar_draw.utils.dpToPx
import com.brarario.drawpal.draw.pen.bean.PaintBean
import com.brarario.drawpal.draw.pen.bean.PenType
import com.brarario.drawpal.extensions.addItemDecoration

import kotlin.math.roundToInt

class ContextMenuShapeView(
    private val ctx: Context, private val currentShape: PaintBean? = null, private val currentColor:Int = Color.BLACK
) {

    /**
     * Stays null until setCallbackClickListener is called; while it is null, a selection only
     * closes the popup.
     */
    private var callbackClickListener: OnClickMenuListener? = null
    private val shapeAdapter = ShapeAdapter()
    private var tipWindow: PopupWindow
    private lateinit var binding: ViewMenuShapeBinding
    private var contentView: View

    /**
     * The binding has to be inflated before the popup window and contentView can be built from its
     * root. initUi and initListener both depend on those fields being set.
     */
    init {
        binding = ViewMenuShapeBinding.inflate(LayoutInflater.from(ctx), null, false)
        tipWindow = PopupWindow(binding.root)
        contentView = binding.root

        initUi()
        initListener()
    }

    companion object {
        const val TAG = "ContextMenuView"
    }

    fun setCallbackClickListener(listener: OnClickMenuListener?) {
        callbackClickListener = listener
    }

    internal fun isTooltipShown(): Boolean {
        return tipWindow.isShowing
    }

    private fun initUi() {
        val defaultShape = ArrayList<PaintBean>()
        defaultShape.add(PaintBean(203, PenType.SHAPE, "Rectangle", "", R.drawable.ic_rectangle,currentColor))
        defaultShape.add(PaintBean(201, PenType.SHAPE, "Line", "", R.drawable.ic_line, currentColor))
        defaultShape.add(PaintBean(205, PenType.SHAPE, "Triangle", "", R.drawable.ic_triangle, currentColor))
        defaultShape.add(PaintBean(202, PenType.SHAPE, "Ellipse", "", R.drawable.ic_circle, currentColor))
        // This match depends on PaintBean equality. If currentShape is null or matches none of the
        // four entries, currentIndex is -1, and that value is passed to both the adapter and
        // scrollToPosition.
        val currentIndex = defaultShape.indexOf(currentShape)

        shapeAdapter.setData(defaultShape)
        shapeAdapter.setPositionClick(currentIndex)

        binding.rcvShape.adapter = shapeAdapter

        addItemDecoration(binding.rcvShape, 0, 0)
        binding.rcvShape.scrollToPosition(currentIndex)
    }

    /**
     * The popup is 140 by 100, and a touch outside it can dismiss it. The x position is the
     * anchor's right edge minus one and a half anchor widths minus 20dp. For a 100px-wide anchor
     * whose right edge is at 600, x is 600 - 150 - dpToPx(20). The y position places the popup
     * 230dp above the anchor's bottom edge.
     */
    internal fun showToolTip(anchor: View) {
        tipWindow.height = dpToPx(140)
        tipWindow.width = dpToPx(100)
        tipWindow.isOutsideTouchable = true
        tipWindow.isTouchable = true
        tipWindow.isFocusable = true
        tipWindow.setBackgroundDrawable(BitmapDrawable())
        tipWindow.contentView = contentView

        val screenPos = IntArray(2)
        anchor.getLocationOnScreen(screenPos)

        val anchorRect =
            Rect(screenPos[0], screenPos[1], screenPos[0] + anchor.width, screenPos[1] + anchor.height)

        tipWindow.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            anchorRect.right - (anchorRect.width() * 1.5F).roundToInt() - dpToPx(20),
            anchorRect.bottom - dpToPx(230)
        )

    }

    internal fun dismissTooltip() {
        if (tipWindow.isShowing) {
            tipWindow.dismiss()
            // Runs only after a real dismiss; calling this when the popup is not showing changes
            // nothing.
            contentView.visibility = View.GONE
        }
    }

    /**
     * The callback is set here rather than in the adapter, so that every selection also closes the
     * popup.
     */
    private fun initListener() {
        shapeAdapter.onShapeSelectedListener = { shapeType ->
            callbackClickListener?.onSelectShape(shapeType)
            dismissTooltip()
        }
    }

    /**
     * Receives the PaintBean of the shape that was tapped.
     */
    interface OnClickMenuListener {
        fun onSelectShape(shapeType: PaintBean)
    }
}
