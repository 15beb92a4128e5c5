/*
 * Converts the action image to line art, then shows the resulting bitmap and hides the loading
 * overlay.
 */
package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.databinding.FragmentSketchBinding
import com.norribex.and_ar_draw.utils.gone

internal fun applyLineArt(binding: FragmentSketchBinding, fragment: SketchFragment) {
    binding.imgAction.lineArt {
        // With no activity attached, the result is dropped, and genBitmap stays unchanged.
        fragment.activity?.runOnUiThread {
            fragment.genBitmap = it
            binding.imgAction.setImageBitmap(it)
            binding.ctlLoading.gone()
        }
    }
}
