package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.databinding.FragmentSketchBinding

/**
 * Stores the value passed to the lineArt callback in genBitmap.
 */
internal fun DrawOnPaperFragment.applyLineArtAfterResourceReady() {
    binding.apply {
        imgAction.lineArt {
            genBitmap = it
        }
    }
}

/**
 * Stores the bitmap only, without updating the view or loading overlay.
 */
internal fun SketchFragment.lineArtAfterResourceReady() {
    with(this.binding as FragmentSketchBinding) {
        imgAction.lineArt {
            genBitmap = it
        }
    }
}
