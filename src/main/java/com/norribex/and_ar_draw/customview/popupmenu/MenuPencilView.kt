/*
 * Shows a pencil-settings popup with a size seek bar, an opacity seek bar and a brush preview, all
 * seeded from the constructor values. Seek-bar changes and taps on the brush chooser are passed on
 * to whatever OnTouchMenuListener is set at that moment. showToolTip sizes the PopupWindow and
 * places it above the anchor view, and dismissTooltip hides it. The listener is read when each
 * event fires, so it can be set or replaced after construction.
 */
package com.norribex.and_ar_draw.customview.popupmenu

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.norribex.and_ar_draw.customview.OnProgressListener
import com.norribex.and_ar_draw.databinding.ViewMenuPencilBinding
import com.norribex.and_ar_draw.utils.dpToPx
import com.norribex.and_ar_draw.utils.listBrush
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import kotlin.math.roundToInt

class MenuPencilView(private val ctx: Context, private val progressSize: Float, private val progressOpacity: Int, private val positionPreview: Int) {

    companion object {
        const val TAG = "ContextMenuView"
    }

    private lateinit var binding: ViewMenuPencilBinding
    private val tipWindow: PopupWindow?
    private val contentView: View

    private var callbackTouchListener: OnTouchMenuListener? = null

    init {
        val inflater = LayoutInflater.from(ctx)
        binding = ViewMenuPencilBinding.inflate(inflater, null, false)
        tipWindow = PopupWindow(binding.root)
        contentView = binding.root

        binding.root.post {
        }
        // The seek bar takes an Int, so the size is rounded first; for example, 12.6 becomes 13.
        binding.seekBarSize.setProgress(progressSize.roundToInt())
        binding.seekBarOpacity.setProgress(progressOpacity)
        // getOrNull leaves the layout's default preview when positionPreview is outside listBrush,
        // for example -1.
        listBrush.getOrNull(positionPreview)?.let {
            binding.imgPreview.setImageResource(it.preview)
        }

        initListener()
    }

    fun getCallbackTouchListener(): OnTouchMenuListener? {
        return callbackTouchListener
    }

    fun setCallbackTouchListener(callbackTouchListener: OnTouchMenuListener?) {
        this.callbackTouchListener = callbackTouchListener
    }

    /**
     * This is true only while the popup is actually on screen, not merely created.
     */
    internal val isTooltipShown: Boolean
        get() = tipWindow != null && tipWindow.isShowing

    internal fun showToolTip(anchor: View) {
        if (tipWindow != null) {
            tipWindow.height = dpToPx(150)
        }
        if (tipWindow != null) {
            tipWindow.width = dpToPx(188)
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
            // An empty background drawable is set together with the outside-touchable and
            // focusable flags, so a tap outside the popup can close it.
            tipWindow.setBackgroundDrawable(BitmapDrawable())
        }
        if (tipWindow != null) {
            tipWindow.contentView = contentView
        }

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        // Top and bottom both use location[1], so the rect has zero height and popupY is the
        // anchor's top edge on screen.
        val anchorRect = Rect(
            location[0], location[1],
            location[0] + anchor.width, location[1])
        val popupY =
            (anchorRect.bottom)
        // The popup is shifted left by one and a half anchor widths; for example, an anchor at
        // x=300 that is 100 px wide gives popupX = 300 - 150 = 150.
        var popupX: Int = anchorRect.left - (anchorRect.width() * 1.5f).roundToInt()
        println("SHOWWWWWW: $tipWindow")
        if (tipWindow != null) {
            // The popup is 150dp tall and placed 160dp above the anchor's top, which leaves about
            // a 10dp gap above the anchor.
            tipWindow.showAtLocation(
                anchor, Gravity.NO_GRAVITY, popupX, popupY -
                    dpToPx(160)
            )
        }
    }

    fun changePreviewBrush(id: Int) {
        listBrush.getOrNull(id)?.let {
            binding.imgPreview.setImageResource(it.preview)
        }
    }

    internal fun dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing) {
            tipWindow.dismiss()
            contentView.visibility = View.GONE
        }
    }

    /**
     * Size progress is passed on as a Float and opacity as an Int. Each handler does nothing while
     * no listener is set.
     */
    private fun initListener() {
        binding.seekBarSize.setOnProgressChangeListener(object : OnProgressListener {
            override fun onProgressChanged(progress: Int) {
                callbackTouchListener?.onChangeSizeListener(progress.toFloat())
            }
        })

        binding.seekBarOpacity.setOnProgressChangeListener(object : OnProgressListener {
            override fun onProgressChanged(progress: Int) {
                callbackTouchListener?.onChangeOpacityListener(progress)
            }
        })

        binding.ctlChooseBrush.setOnSingleClickListener {
            callbackTouchListener?.onChangeBrushListener()
        }
    }

    interface OnTouchMenuListener {
        fun onChangeSizeListener(value: Float)
        fun onChangeOpacityListener(value: Int)
        fun onChangeBrushListener()
    }
}
