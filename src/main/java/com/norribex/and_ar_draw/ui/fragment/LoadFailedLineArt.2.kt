package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.databinding.FragmentSketchBinding

/**
 * Only stores the bitmap; the displayed image stays unchanged.
 */
internal fun SketchFragment.lineArtAfterLoadFailed() {
    with(this.binding as FragmentSketchBinding) {
        imgAction.lineArt {
            genBitmap = it
        }
    }
}
