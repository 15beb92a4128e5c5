/*
 * Shows a small popup holding an eraser size seek bar, placed relative to an anchor view. The
 * constructor inflates the layout, wraps it in a PopupWindow, sets the bar to the initial size
 * rounded to an integer and wires its listener; showToolTip then sizes and positions the window,
 * and dismissTooltip closes it. Each progress change reaches callbackTouchListener as a Float and
 * is dropped while that listener is null.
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
import com.norribex.and_ar_draw.databinding.ViewMenuEraserBinding
import com.norribex.and_ar_draw.utils.dpToPx
import kotlin.math.roundToInt

class MenuEraserView(private val ctx: Context,private val progressSize: Float) {

    private val tipWindow: PopupWindow
    private val contentView: View

    private var binding : ViewMenuEraserBinding

    var callbackTouchListener: OnEraserMenuListener? = null



    private fun initListener(){
        binding.seekBarSize.setOnProgressChangeListener (object : OnProgressListener{
            override fun onProgressChanged(progress: Int) {
                callbackTouchListener?.onChangeSizeEraserListener(progress.toFloat())
            }
        })
    }

    internal val isTooltipShown: Boolean
        get() = tipWindow != null && tipWindow.isShowing

    internal fun showToolTip(anchor: View) {
        // The window is a fixed 188 x 50 dp, focusable, and closes when the user touches outside
        // it.
        tipWindow.height = dpToPx(50)
        tipWindow.width = dpToPx(188)
        tipWindow.isOutsideTouchable = true
        tipWindow.isTouchable = true
        tipWindow.isFocusable = true
        tipWindow.setBackgroundDrawable(BitmapDrawable())
        tipWindow.contentView = contentView

        val anchorRect = Rect()

        //calculate anchor coordinates
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Top and bottom both take the anchor's top y, so the rect has zero height and its bottom
        // is the anchor's top edge.
        anchorRect.set(
            location[0],
            location[1],
            location[0] + anchor.width,
            location[1]
        )

        println("SHOWWWWWW: $tipWindow")

        // Shown 80dp above the anchor, shifted left by half the anchor width
        if (tipWindow != null) {
          // For an anchor at x = 300 that is 100 px wide, the popup's left edge lands at x = 250.
          tipWindow?.showAtLocation(
                anchor,
                Gravity.NO_GRAVITY,
                anchorRect.left - (anchorRect.width() * 0.5f).roundToInt(),
                anchorRect.bottom.minus(dpToPx(80))
            )
        }

    }


    internal fun dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing) {
            tipWindow.dismiss()
            // The content is hidden only when the window was showing; calling this while it is
            // closed does nothing.
            contentView.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "ContextMenuView"
    }

    init {
        val inflater = LayoutInflater.from(ctx)
        binding = ViewMenuEraserBinding.inflate(inflater,null,false)
        tipWindow = PopupWindow(binding.root)
        contentView = binding.root

        binding.root.post {

        }

        binding.seekBarSize.setProgress(progressSize.roundToInt())

        initListener()

    }


    interface OnEraserMenuListener {
        fun onChangeSizeEraserListener(value : Float)
    }
}
