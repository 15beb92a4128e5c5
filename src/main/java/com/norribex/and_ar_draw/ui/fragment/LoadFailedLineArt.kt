package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.databinding.FragmentSketchBinding

/**
 * Same as the ready path: genBitmap takes the lineArt callback value.
 */
internal fun DrawOnPaperFragment.applyLineArtAfterLoadFailed() {
    binding.apply {
        imgAction.lineArt {
            genBitmap = it
        }
    }
}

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
