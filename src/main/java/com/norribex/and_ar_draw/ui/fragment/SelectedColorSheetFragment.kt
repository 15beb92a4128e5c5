/*
 * A color-picking sheet: the user taps a swatch from listColorDraw, tunes its alpha on a gradient
 * bar, sees the result in a preview, and on accept the final color goes to both stored callbacks.
 * Callbacks and the starting color live in companion fields that newInstance writes before
 * showing. colorSeekbar carries the current color from swatch clicks and bar moves to the accept
 * button.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.customview.GradientColorPickerBar
import com.norribex.and_ar_draw.databinding.FragmentSheetSelectedColorBinding
import com.norribex.and_ar_draw.ui.adapter.ColorPickerAdapter
import com.norribex.and_ar_draw.utils.listColorDraw
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectedColorSheetFragment : Hilt_SelectedColorSheetFragment<FragmentSheetSelectedColorBinding>() {
    /**
     * These fields are static, so every instance reads the same values and each new show
     * overwrites what the previous one set.
     */
    companion object {
        private var itemColorSelected: ((Int?)-> Unit?)? = null
        private var itemPencilSelected: ((Int?)-> Unit?)? = null
        var colorSelectedT : Int? = "#000000".toColorInt()
        var opacityT : Int? = 100

        @JvmStatic
        private fun newInstance(
            colorSelected: ((Int?) -> Unit?)? = null,
            colorPencilSelected: ((Int?) -> Unit?)? = null,
            colorSelect: Int? = "#000000".toColorInt(),
            opacity: Int? = 100
        ): SelectedColorSheetFragment {
            // Although inside apply on a new instance, these assignments write the companion
            // fields, not fields of that instance.
            return SelectedColorSheetFragment().apply {
                itemColorSelected = colorSelected
                itemPencilSelected = colorPencilSelected
                colorSelectedT = colorSelect
                opacityT = opacity
            }
        }

        @JvmStatic
        fun show(
            activity: FragmentActivity?,
            colorSelect: Int? = "#000000".toColorInt(),
            opacity: Int? = 100,
            colorSelected: ((Int?) -> Unit?)? = null,
            colorPenSelected: ((Int?) -> Unit?)? = null,
        ) {
            // With no activity nothing is created or shown.
            activity ?: return
            newInstance(colorSelected, colorPenSelected, colorSelect, opacity).show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Built when the fragment is constructed, so its list is filled with listColorDraw before any
     * view exists.
     */
    private val colorPickerAdapter: ColorPickerAdapter = ColorPickerAdapter(
        false,
        listener = object : ColorPickerAdapter.Listener {
            override fun onItemClicked(color: Int) {
                // Alpha bar runs from fully transparent to fully opaque of the picked color
                val colors =
                    intArrayOf(
                        ColorUtils.setAlphaComponent(color, 0),
                        ColorUtils.setAlphaComponent(color, 255)
                    )
                binding.alphaSeekbar.colors = colors
                binding.alphaSeekbar.progress = 1.0f
                binding.imgPreview.setBackgroundColor(color)
                // Tapping a swatch resets the chosen color to the swatch itself, dropping any
                // alpha set on the bar for the previous swatch.
                colorSeekbar = color
            }
        }
    ).apply {
        updateAll(listColorDraw)
    }
    /**
     * Holds the color that accept sends; it stays null until a swatch is selected or the bar
     * reports a color.
     */
    var colorSeekbar: Int? = null

    override fun getTheme(): Int {
        return R.style.styleSelectColor
    }

    override fun binding(
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSheetSelectedColorBinding = FragmentSheetSelectedColorBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            // The selection is set from colorSelectedT before the adapter is attached to the list.
            colorPickerAdapter.setItemSelected(colorSelectedT)
            rcvColorPick.adapter = colorPickerAdapter

            // If the adapter reports no selection, nothing here runs and colorSeekbar stays null.
            colorPickerAdapter.getColorSelected()?.let { color ->
                val colors =
                    intArrayOf(
                        ColorUtils.setAlphaComponent(color, 0),
                        ColorUtils.setAlphaComponent(color, 255)
                    )
                alphaSeekbar.colors = colors
                alphaSeekbar.progress = 1.0f
                imgPreview.setBackgroundColor(color)
                colorSeekbar = color
            }
            alphaSeekbar.setOnChangeListener(object : GradientColorPickerBar.OnChangeListener {
                override fun onProgressChanged(
                    gradientColorPickBar: GradientColorPickerBar,
                    progress: Float,
                    color: Int,
                    fromUser: Boolean
                ) {
                    // The bar's color replaces the swatch color, so accept delivers the
                    // alpha-adjusted value.
                    colorSeekbar = color
                    imgPreview.setBackgroundColor(color)
                }
            })
        }
    }

    // The shared callbacks hold the screen that showed the sheet, so they go with it.
    override fun onDestroy() {
        super.onDestroy()
        itemColorSelected = null
        itemPencilSelected = null
    }

    override fun initOnClickListener() {
        binding.run {
            imgCancel.setOnClickListener {
                dismiss()
            }
            imgAccept.setOnClickListener {
                // With a null color, accept neither calls back nor dismisses, and the sheet stays
                // open.
                colorSeekbar?.let {
                    itemColorSelected?.invoke(it)
                    itemPencilSelected?.invoke(it)
                    dismiss()
                }
            }
        }
    }
}
