/*
 * Shows a popup listing shapes in a RecyclerView backed by ShapeAdapter. The adapter's selection
 * callback passes the chosen PaintBean to the current OnClickMenuListener and then closes the
 * popup. showToolTip sizes the window and places it above and to the left of the anchor view, and
 * dismissTooltip hides it. The listener is read when a selection happens, so setting it after
 * construction takes effect.
 */
package com.norribex.and_ar_draw.customview.popupmenu

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.norribex.and_ar_draw.databinding.ViewMenuShapeBinding
import com.norribex.and_ar_draw.ui.adapter.ShapeAdapter
import com.norribex.and_ar_draw.utils.dpToPx
import com.brarario.drawpal.draw.pen.bean.PaintBean
import kotlin.math.roundToInt

class MenuShapeView(
    private val ctx: Context,
    private val currentShape: PaintBean? = null,
    private val currentColor: Int = Color.BLACK
) {

    companion object {
        const val TAG = "ContextMenuView"
    }

    private lateinit var binding: ViewMenuShapeBinding
    private val tipWindow: PopupWindow?
    private val contentView: View

    private var callbackClickListener: OnClickMenuListener? = null
    private val shapeAdapter = ShapeAdapter()

    init {
        val inflater = LayoutInflater.from(ctx)
        binding = ViewMenuShapeBinding.inflate(inflater, null, false)
        tipWindow = PopupWindow(binding.root)
        contentView = binding.root
        initUi()
        initListener()
    }

    fun getCallbackClickListener(): OnClickMenuListener? {
        return callbackClickListener
    }

    fun setCallbackClickListener(callbackClickListener: OnClickMenuListener?) {
        this.callbackClickListener = callbackClickListener
    }

    internal val isTooltipShown: Boolean
        get() = tipWindow != null && tipWindow.isShowing


    /**
     * The adapter receives its list before it is attached to rcvShape.
     */
    private fun initUi() {
        val list = ArrayList<PaintBean>()
        shapeAdapter.setData(list)
        binding.rcvShape.adapter = shapeAdapter
    }

    internal fun showToolTip(anchor: View) {
        if (tipWindow != null) {
            tipWindow.height = dpToPx(260)
        }
        if (tipWindow != null) {
            tipWindow.width = dpToPx(100)
        }
        if (tipWindow != null) {
            tipWindow.isOutsideTouchable = true
        }
        if (tipWindow != null) {
            tipWindow.isTouchable = true
        }
        if (tipWindow != null) {
            tipWindow.isFocusable = true
        }
        if (tipWindow != null) {
            tipWindow.setBackgroundDrawable(BitmapDrawable())
        }
        if (tipWindow != null) {
            tipWindow.contentView = contentView
        }

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        // Unlike the pencil menu, this rect uses the anchor's full height, so popupY is the
        // anchor's bottom edge.
        val anchorRect = Rect(location[0], location[1], location[0] + anchor.width, location[1] + anchor.height)
        val popupY =
            (anchorRect.bottom)
        // For example, with an anchor at x=500 that is 80 px wide, right is 580 and popupX = 580 -
        // 120 - dpToPx(20).
        val popupX: Int = anchorRect.right - (anchorRect.width() * 1.5f).roundToInt() - dpToPx(20)
        if (tipWindow != null) {
            // The popup is 260dp tall and placed 350dp above the anchor's bottom, so its lower
            // edge sits 90dp above that point.
            tipWindow.showAtLocation(
                anchor, Gravity.NO_GRAVITY, popupX, popupY -
                        dpToPx(350)
            )
        }
    }

    /**
     * This acts only while the popup is showing, so calling it again after the popup is hidden
     * does nothing.
     */
    internal fun dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing) {
            tipWindow.dismiss()
            contentView.visibility = View.GONE
        }
    }

    /**
     * The listener is told about the selection before the popup closes.
     */
    private fun initListener() {
        shapeAdapter.onShapeSelectedListener = { shapeType ->
            callbackClickListener?.onSelectShape(shapeType)
            dismissTooltip()
        }
    }

    interface OnClickMenuListener {
        fun onSelectShape(shapeType: PaintBean)
    }
}
