/*
 * Each extension asks imgAction for its line art and keeps the value passed to the callback in
 * genBitmap.
 */
package com.norribex.and_ar_draw.ui.fragment

internal fun DrawOnPaperFragment.applyLineArtAfterLoadFailed() {
    binding.apply {
        imgAction.lineArt {
            genBitmap = it
        }
    }
}

internal fun SketchFragment.lineArtAfterLoadFailed() {
    with(binding) {
        imgAction.lineArt {
            genBitmap = it
        }
    }
}
