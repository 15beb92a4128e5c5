package com.norribex.and_ar_draw.customview

/** Told the new progress of SeekBarSize each time the user moves it. */
interface OnProgressListener {
    fun onProgressChanged(progress: Int)
}
